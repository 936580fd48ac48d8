package com.lanrovio.chsdemo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lanrovio.chsdemo.R;

/**
 * Explains how the account balance may be used when paying. The rules themselves are the
 * layout's text; a non-empty content replaces them. The button only closes the dialog.
 */
public class BalanceRuleDialog extends Dialog {

    String title;

    String content;

    private TextView tv_title;
    private TextView tv_content;
    private TextView tv_sure;

    public BalanceRuleDialog(Context context, String title, String content) {
        super(context, R.style.custom_dialog);
        this.title = title;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_balance_rule);

        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_sure = findViewById(R.id.tv_sure);
        tv_title.setText(title);
        // Callers pass "" and rely on the rules in the layout.
        if (!TextUtils.isEmpty(content)) {
            tv_content.setText(content);
        }

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
