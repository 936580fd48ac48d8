/*
 * Shows an inviting member's name and avatar taken from a GetInviteUserInfoBean and asks the user
 * to confirm or cancel. The bean must be non-null by the time onCreate runs, because its getters
 * are read there directly.
 */
package com.lanrovio.chsdemo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanrovio.baselib.views.CircleImageView;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.bean.response.V3.GetInviteUserInfoBean;

public class InviteUserDialog extends Dialog {
    private OnOkClickLisenter mOnOkClickLisenter;
    private Context          mContext;

    String                    title;

    String                    content;

    private TextView         tv_name;

    private CircleImageView iv_header;

    private TextView         btn_ok;
    private TextView         btn_cancel;

    private GetInviteUserInfoBean getInviteUserInfoBean;

    /**
     * Keeps both arguments for onCreate; no view is touched here because the layout is not set
     * until onCreate.
     */
    public InviteUserDialog(Context context, GetInviteUserInfoBean getInviteUserInfoBean) {

        super(context, R.style.sign_dialog);

        this.getInviteUserInfoBean = getInviteUserInfoBean;
        mContext = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_inviteuser);

        tv_name = findViewById(R.id.tv_name);
        tv_name.setText(getInviteUserInfoBean.getMemberName());
        iv_header = findViewById(R.id.iv_header);
        // When the photo path fails to load, Glide shows the default head-portrait image instead.
        Glide.with(mContext).load(getInviteUserInfoBean.getPhotoPath()).error(R.mipmap.ic_headportrait).into(iv_header);
        btn_ok = findViewById(R.id.btn_ok);
        btn_cancel = findViewById(R.id.btn_cancel);

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the OK button does nothing and the dialog stays open; with
                // one, the dialog is dismissed first and OnOK runs after.
                if (mOnOkClickLisenter != null) {
                    dismiss();
                    mOnOkClickLisenter.OnOK();
                }
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the dialog without telling the listener.
                dismiss();
            }
        });

    }

    public void setOnOkClickLisenter(OnOkClickLisenter lisenter) {
        this.mOnOkClickLisenter = lisenter;
    }

    /**
     * Single callback fired only by the OK button.
     */
    public interface OnOkClickLisenter {
        void OnOK();
    }

}
