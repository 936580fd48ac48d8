package com.lanrovio.chsdemo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.lanrovio.chsdemo.R;

/**
 * Centered spinner with a message, for work the screen waits on (e.g. clearing the cache). The
 * caller shows and dismisses it; a tap outside does not close it.
 */
public class MyProgressDialog extends Dialog {

    private String message;

    private TextView tv_message;

    public MyProgressDialog(Context context, String message) {
        super(context, R.style.custom_dialog);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_my_progress);
        setCanceledOnTouchOutside(false);

        tv_message = findViewById(R.id.tv_message);
        tv_message.setText(message);
    }

}
