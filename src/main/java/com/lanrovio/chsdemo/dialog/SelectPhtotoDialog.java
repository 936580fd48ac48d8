/*
 * Two-choice photo-source dialog: picking the album calls OnOK and picking the camera calls
 * takePhoto. Either choice then dismisses the dialog, even when no listener is registered. Tapping
 * the surrounding area just closes it.
 */
package com.lanrovio.chsdemo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrovio.chsdemo.R;

public class SelectPhtotoDialog extends Dialog {
    private OnOkClickLisenter mOnOkClickLisenter;

    String title;

    String content;

    private RelativeLayout ll_dismiss;

    private TextView tv_photo_album;

    private TextView tv_take_photo;


    /**
     * Only title and content are kept; the context goes to the Dialog superclass alone.
     */
    public SelectPhtotoDialog(Context context, String title, String content) {
        super(context, R.style.sign_dialog);
        this.title = title;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.get_photo_dialog);


        tv_photo_album = findViewById(R.id.tv_photo_album);
        tv_take_photo = findViewById(R.id.tv_take_photo);
        ll_dismiss = findViewById(R.id.ll_dismiss);


        ll_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_photo_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The null check lets the dialog be used without a listener; the choice then only
                // closes it.
                if (mOnOkClickLisenter != null) {
                    mOnOkClickLisenter.OnOK();
                }
                dismiss();
            }
        });
        tv_take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnOkClickLisenter != null) {
                    mOnOkClickLisenter.takePhoto();
                }
                dismiss();
            }
        });

    }

    public void setOnOkClickLisenter(OnOkClickLisenter lisenter) {
        this.mOnOkClickLisenter = lisenter;
    }

    /**
     * OnOK stands for the album choice and takePhoto for the camera choice; neither is called when
     * the dialog is closed through ll_dismiss.
     */
    public interface OnOkClickLisenter {
        void OnOK();
        void takePhoto();

    }

}
