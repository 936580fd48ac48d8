/*
 * Centered dialog that lists red-packet entries in a RecyclerView backed by RedPacketAdapter. It
 * is closed by its close icon, a tap outside or the back key. The list comes from the two-argument
 * constructor; the one-argument constructor leaves it as an empty list.
 */
package com.lanrovio.chsdemo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.adapter.RedPacketAdapter;
import com.lanrovio.chsdemo.bean.response.RedPacketList;

import java.util.ArrayList;
import java.util.List;

public class ShowRedPacketDialog extends Dialog {

    private EditText edit_alert;
    private TextView tv_title;
    OnLogOutLisenter lisenter;
    private List<RedPacketList.Redpapers> redPacketList=new ArrayList<>();
    private RecyclerView recy_red_packet;
    Context mContext;
    public ShowRedPacketDialog(@NonNull Context context) {
        super(context, R.style.custom_dialog);
        mContext = context;
    }

    public ShowRedPacketDialog(@NonNull Context context, List<RedPacketList.Redpapers> redPacketList) {
        super(context, R.style.custom_dialog);
        mContext = context;
        this.redPacketList = redPacketList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; Android throws if a window feature is requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_redpacked);
        // With both flags on, a tap outside the window or the back key cancels the dialog.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Centers the window; the other window attributes keep the values set by the style.
        wlp.gravity = Gravity.CENTER;

        window.setAttributes(wlp);

        recy_red_packet = findViewById(R.id.recy_red_packet);

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // A default LinearLayoutManager lays the rows out vertically.
        recy_red_packet.setLayoutManager(new LinearLayoutManager(getContext()));
        recy_red_packet.setAdapter(new RedPacketAdapter(mContext,redPacketList));

    }



    /**
     * Returns an empty string while edit_alert is null instead of throwing, otherwise the field's
     * current text.
     */
    public String getText() {
        return edit_alert == null ? "" : edit_alert.getText().toString();
    }

    public void setOnLogOutLisenter(OnLogOutLisenter lisenter) {
        this.lisenter = lisenter;
    }

    /**
     * Single callback; setOnLogOutLisenter stores it in lisenter.
     */
    public interface OnLogOutLisenter {
        void sure();
    }



}
