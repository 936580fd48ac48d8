package com.lanrovio.chsdemo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanrovio.chsdemo.R;

/**
 * Asks before dialling: shows the title and the phone number with cancel / call. Either button
 * closes the dialog; call then hands over to the listener, which opens the dialler.
 */
public class CallPhoneDialog extends Dialog {
    private OnOkClickLisenter mOnOkClickLisenter;

    String title;

    /**
     * The number shown; dialling it is left to the listener.
     */
    String phone;

    private TextView tv_title;
    private TextView tv_phone;
    private TextView tv_cancel;
    private TextView tv_sure;

    public CallPhoneDialog(Context context, String title, String phone) {
        super(context, R.style.custom_dialog);
        this.title = title;
        this.phone = phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_call_phone);

        tv_title = findViewById(R.id.tv_title);
        tv_phone = findViewById(R.id.tv_phone);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_sure = findViewById(R.id.tv_sure);
        tv_title.setText(title);
        tv_phone.setText(phone);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
