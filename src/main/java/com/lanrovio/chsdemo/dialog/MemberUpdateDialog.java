/*
 * Member-upgrade dialog that shows a background image loaded by Glide from backPhoto and offers an
 * OK button plus two ways to close. OK notifies the optional listener and then always dismisses.
 * InviteUserDialog differs here: it ignores OK when no listener is set.
 */
package com.lanrovio.chsdemo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanrovio.baselib.views.CircleImageView;
import com.lanrovio.chsdemo.R;

public class MemberUpdateDialog extends Dialog {
    private OnOkClickLisenter mOnOkClickLisenter;
    private Context          mContext;

    String                    title;

    String                    content;

    private CircleImageView iv_header;

    private TextView         btn_ok;
    private ImageView btn_cancel;
    private ImageView         iv_back;
    private TextView         tv_member;

    private String backPhoto;

    /**
     * Stores the arguments; backPhoto is read in onCreate to fill iv_back.
     */
    public MemberUpdateDialog(Context context,String title,String content, String backPhoto) {

        super(context, R.style.sign_dialog);
        mContext = context;
        this.title = title;
        this.backPhoto = backPhoto;
        this.content = content;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must precede every findViewById call below, which would otherwise return
        // null.
        setContentView(R.layout.dialog_member_update);

        iv_header = findViewById(R.id.iv_header);
        iv_back = findViewById(R.id.iv_back);
        Glide.with(mContext).load(backPhoto).into(iv_back);
        // Tapping the background image itself closes the dialog.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btn_ok = findViewById(R.id.btn_ok);
        // The cancel control is an ImageView found under the close id, not a text button.
        btn_cancel = findViewById(R.id.iv_close);

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional; dismiss runs either way, after OnOK.
                if (mOnOkClickLisenter != null) {
                    mOnOkClickLisenter.OnOK();
                }
                dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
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
