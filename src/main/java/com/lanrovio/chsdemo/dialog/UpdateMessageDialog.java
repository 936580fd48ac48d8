package com.lanrovio.chsdemo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrovio.chsdemo.R;

/**
 * Edits one text field of the user's profile: the title names the field and the edit box starts
 * with its current value. Confirm closes the dialog and calls sure, where the caller reads the new
 * value through getText.
 */
public class UpdateMessageDialog extends Dialog {
    OnLogOutLisenter lisenter;

    String title;

    String content;

    private TextView tv_title;
    private EditText edit_alert;
    private TextView tv_cancel;
    private TextView tv_sure;

    public UpdateMessageDialog(Context context, String title, String content) {
        super(context, R.style.custom_dialog);
        this.title = title;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_message);

        tv_title = findViewById(R.id.tv_title);
        edit_alert = findViewById(R.id.edit_alert);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_sure = findViewById(R.id.tv_sure);
        tv_title.setText(title);
        edit_alert.setText(content);
        // The cursor starts after the current value.
        edit_alert.setSelection(edit_alert.getText().length());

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

    /**
     * The edit box's text as it is now; valid once the dialog has been shown.
     */
    public String getText() {
        return edit_alert.getText().toString();
    }

    public void setOnLogOutLisenter(OnLogOutLisenter lisenter) {
        this.lisenter = lisenter;
    }

    public interface OnLogOutLisenter {
        void sure();
    }

}
