package com.lanrovio.chsdemo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanrovio.chsdemo.R;

/**
 * Shows an order's pickup code large enough to read out at the head's point. The copy button
 * closes the dialog and calls sure, where the caller puts the code on the clipboard.
 */
public class PickUpCodeDialog extends Dialog {
    OnLogOutLisenter lisenter;

    private String code;

    private TextView tv_code;
    private TextView tv_copy;
    private TextView tv_cancel;

    public PickUpCodeDialog(Context context, String code) {
        super(context, R.style.custom_dialog);
        this.code = code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pick_up_code);

        tv_code = findViewById(R.id.tv_code);
        tv_copy = findViewById(R.id.tv_copy);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_code.setText(code);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (lisenter != null) {
                    lisenter.sure();
                }
            }
        });
    }

    public void setOnLogOutLisenter(OnLogOutLisenter lisenter) {
        this.lisenter = lisenter;
    }

    public interface OnLogOutLisenter {
        void sure();
    }

}
