/*
 * The constructor only stores the title and the question, and onCreate copies them into the
 * layout's views. Dialog runs onCreate when the dialog is first shown, so the text views do not
 * exist before that. The confirm handler looks up the listener at tap time, so
 * setOnOkClickLisenter may be called before or after show, as long as it comes before the tap.
 */
package com.lanrovio.chsdemo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanrovio.chsdemo.R;

/**
 * Centered confirmation with a title, a question and cancel / confirm. Either button closes the
 * dialog; confirm then calls the listener.
 */
public class SureAndCancelDialog extends Dialog {
    private OnOkClickLisenter mOnOkClickLisenter;

    String title;

    String content;

    private TextView tv_title;
    private TextView tv_content;
    private TextView tv_cancel;
    private TextView tv_sure;

    /**
     * The dialog takes its look from R.style.custom_dialog. Nothing is inflated here, so no view
     * may be touched until the dialog has been shown.
     */
    public SureAndCancelDialog(Context context, String title, String content) {
        super(context, R.style.custom_dialog);
        this.title = title;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or each of them returns
        // null.
        setContentView(R.layout.dialog_sure_cancel);

        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_sure = findViewById(R.id.tv_sure);
        // A null title or content shows as empty text, because TextView.setText treats null as "".
        tv_title.setText(title);
        tv_content.setText(content);

        // Cancel never reaches the listener, so the caller cannot tell it apart from a back press
        // or a tap outside.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss runs before the callback, so the callback may finish the screen.
                dismiss();
                // With no listener set, confirm only closes the dialog, just as cancel does.
                if (mOnOkClickLisenter != null) {
                    mOnOkClickLisenter.OnOK();
                }
            }
        });
    }

    /**
     * Each call replaces the previous listener.
     */
    public void setOnOkClickLisenter(OnOkClickLisenter lisenter) {
        this.mOnOkClickLisenter = lisenter;
    }

    public interface OnOkClickLisenter {
        void OnOK();
    }

}
