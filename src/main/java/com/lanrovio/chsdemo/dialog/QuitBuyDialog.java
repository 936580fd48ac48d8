package com.lanrovio.chsdemo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanrovio.chsdemo.R;

/**
 * Asked when leaving the order payment screen: stay, or give up this purchase. Either button
 * closes the dialog; giving up then calls sure, where the caller finishes its screen.
 */
public class QuitBuyDialog extends Dialog {
    OnLogOutLisenter lisenter;

    private TextView tv_cancel;
    private TextView tv_sure;

    public QuitBuyDialog(Context context) {
        super(context, R.style.custom_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_quit_buy);

        tv_cancel = findViewById(R.id.tv_cancel);
        tv_sure = findViewById(R.id.tv_sure);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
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
