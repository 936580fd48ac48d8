package com.lanrovio.chsdemo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lanrovio.chsdemo.R;

/**
 * Shown on the address picker when no local delivery or no nearby head is found. OnOK keeps the
 * user choosing (another city or address); Canel takes the all-country storehouse instead. Either
 * button closes the dialog before calling the listener.
 */
public class SelectHeadAlertDialog extends Dialog {
    private OnOkClickLisenter mOnOkClickLisenter;

    String title;

    String content;

    private TextView tv_title;
    private TextView tv_content;
    private TextView tv_cancel;
    private TextView tv_sure;

    public SelectHeadAlertDialog(Context context, String title, String content) {
        super(context, R.style.custom_dialog);
        this.title = title;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_head_alert);

        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_sure = findViewById(R.id.tv_sure);
        // Callers pass an empty title; the question alone is shown then.
        if (TextUtils.isEmpty(title)) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setText(title);
        }
        tv_content.setText(content);

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (mOnOkClickLisenter != null) {
                    mOnOkClickLisenter.OnOK();
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Callers finish their screen in Canel, so the dialog closes first.
                dismiss();
                if (mOnOkClickLisenter != null) {
                    mOnOkClickLisenter.Canel();
                }
            }
        });
    }

    public void setOnOkClickLisenter(OnOkClickLisenter lisenter) {
        this.mOnOkClickLisenter = lisenter;
    }

    /**
     * OnOK means "choose again"; Canel means "enter the all-country storehouse".
     */
    public interface OnOkClickLisenter {
        void OnOK();

        void Canel();
    }

}
