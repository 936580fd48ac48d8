package com.lanrovio.chsdemo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanrovio.chsdemo.R;

/**
 * Tells that an address cannot deliver all or part of the goods and asks whether to go on. Either
 * button closes the dialog; confirm then calls the listener (use or save the address anyway, or
 * leave the payment screen).
 */
public class PaySelectAddressDialog extends Dialog {
    private OnOkClickLisenter mOnOkClickLisenter;

    String title;

    String content;

    private TextView tv_title;
    private TextView tv_content;
    private TextView tv_cancel;
    private TextView tv_sure;

    public PaySelectAddressDialog(Context context, String title, String content) {
        super(context, R.style.custom_dialog);
        this.title = title;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_select_address);

        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_sure = findViewById(R.id.tv_sure);
        tv_title.setText(title);
        tv_content.setText(content);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss runs first, since callers finish their screen in OnOK.
                dismiss();
                if (mOnOkClickLisenter != null) {
                    mOnOkClickLisenter.OnOK();
                }
            }
        });
    }

    public void setOnOkClickLisenter(OnOkClickLisenter lisenter) {
        this.mOnOkClickLisenter = lisenter;
    }

    public interface OnOkClickLisenter {
        void OnOK();
    }

}
