/*
 * Lets a user name who invited them, by typing either an invitation code or a mobile number, or
 * skip that step. A lookup goes through the presenter. When it returns a member id, a dialog shows
 * the inviter, and its OK button sends that id back through the presenter to be saved as the
 * recommender. Skipping, or pressing back when type is not 2, saves an empty id instead. The
 * launch extra "type" decides the exit once a save succeeds: 1 opens MainActivity, and any other
 * value returns RESULT_OK to the caller.
 */
package com.lanrovio.chsdemo.ui.V3.inviteUser;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.net.YCException;
import com.lanrovio.baselib.utils.ToastUtil;
import com.lanrovio.baselib.views.PwdOrClearEditText;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.bean.request.V3.GetInviteUserInfoRequest;
import com.lanrovio.chsdemo.bean.request.V3.SetUserCommendRemmberRequest;
import com.lanrovio.chsdemo.bean.response.V3.GetInviteUserInfoBean;
import com.lanrovio.chsdemo.dialog.InviteUserDialog;
import com.lanrovio.chsdemo.ui.V3.inviteUser.di.DaggerInviteUserComponent;
import com.lanrovio.chsdemo.ui.V3.inviteUser.di.InviteUserModule;
import com.lanrovio.chsdemo.ui.main.MainActivity;

public class InviteUserActivity extends YCBaseActivity<InviteUserContract.IVIew, InviteUserPresentImpl> implements InviteUserContract.IVIew {
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.ll_invite_message)
    LinearLayout ll_invite_message;
    @BindView(R.id.iv_header)
    ImageView iv_header;
    @BindView(R.id.tv_name)
    TextView tv_name;
    private int from = 1;
    private int pageSize = 5;
    @BindView(R.id.tv_invite_code)
    PwdOrClearEditText editInviteCode;
    @BindView(R.id.tv_login)
    TextView tv_login;
    private String recommendMemberId;
    /**
     * Read from the launch intent's "type" extra in initView, defaulting to 1 when the extra is
     * absent; only the values 1 and 2 are tested anywhere below.
     */
    private int type = 1;

    @Override
    protected void setupActivityComponent() {
        DaggerInviteUserComponent.builder()
                .yCAppComponent(YCAppContext.getInstance().getAppComponent())
                .inviteUserModule(new InviteUserModule())
                .build()
                .inject(this);
    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_invite_user;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type", 1);
        tv_back.setVisibility(View.GONE);
        editInviteCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    tv_login.setAlpha(1.0f);
                } else {
                    tv_login.setAlpha(0.4f);
                }
            }
        });

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.ll_back, R.id.ll_skip, R.id.tv_login})
    void OnClickView(View v) {
        // One handler serves all three clicks, routed by view id.
        switch (v.getId()) {
            case R.id.ll_back:
                // With type 2, back returns RESULT_OK with the launching intent and saves nothing.
                // Any other type, 1 included, sends an empty recommender id, and the screen closes
                // only if that save reports true.
                if (type == 2) {
                    Intent intent = getIntent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    SetUserCommendRemmberRequest setUserCommendRemmberRequest = new SetUserCommendRemmberRequest();
                    setUserCommendRemmberRequest.setRecommendMemberId("");
                    mPresenter.setUserCommendMember(setUserCommendRemmberRequest);
                }
                break;
            case R.id.ll_skip:
                // Skip mirrors back with the test reversed: type 1 saves an empty id, while every
                // other type, 2 included, just returns RESULT_OK. For example, with type 3, back
                // sends a save and skip closes at once.
                if (type == 1) {
                    SetUserCommendRemmberRequest setUserCommendRemmberRequest = new SetUserCommendRemmberRequest();
                    setUserCommendRemmberRequest.setRecommendMemberId("");
                    mPresenter.setUserCommendMember(setUserCommendRemmberRequest);
                } else {
                    Intent intent = getIntent();
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            case R.id.tv_login:
                //1.输入手机号码
                //2.输入邀请码
                if (!TextUtils.isEmpty(editInviteCode.getText().toString())) {
                    // A trimmed length of 6 is sent as an invitation code and 11 as a mobile
                    // number. Any other length sends nothing and shows no message. The value sent
                    // is the trimmed text.
                    if (editInviteCode.getText().toString().trim().length() == 6) {
                        // Each branch fills only one request field, the invitation code here and
                        // the mobile number below, so the server can tell which kind of lookup it
                        // is.
                        GetInviteUserInfoRequest getInviteUserInfoRequest = new GetInviteUserInfoRequest();
                        getInviteUserInfoRequest.setInvitationCode(editInviteCode.getText().toString().trim());
                        mPresenter.getCommendMemberInfo(getInviteUserInfoRequest);
                    } else if (editInviteCode.getText().toString().trim().length() == 11) {
                        GetInviteUserInfoRequest getInviteUserInfoRequest = new GetInviteUserInfoRequest();
                        getInviteUserInfoRequest.setMobile(editInviteCode.getText().toString().trim());
                        mPresenter.getCommendMemberInfo(getInviteUserInfoRequest);
                    }
                }
                break;
        }
    }

    @Override
    public void httpError(YCException e) {
        // Both error callbacks show the exception's message as a toast and leave the screen open,
        // so the user can try again.
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void dataError(YCException e) {
        ToastUtil.show(e.getMsg());
    }

    @Override
    public void noData(int code) {
        // Only code 1, which the presenter sends when the lookup returns an empty member id, shows
        // the not-found message; other codes are ignored.
        if (code == 1) {
            ToastUtil.show("该邀请人不存在");
        }
    }

    @Override
    public void requestEnd() {

    }

    @Override
    public void getCommendMemberInfoSuccess(GetInviteUserInfoBean getInviteUserInfoBean) {
        // The presenter forwards the bean even when its member id is empty, so this check decides
        // between opening the dialog and showing the not-found message.
        if (!TextUtils.isEmpty(getInviteUserInfoBean.getMemberId())) {
            recommendMemberId = getInviteUserInfoBean.getMemberId();
            InviteUserDialog dialogmaDialog = new InviteUserDialog(this, getInviteUserInfoBean);
            // The OK callback reads recommendMemberId when tapped, not when the dialog was built,
            // so it sends whatever the most recent successful lookup stored. Unlike the skip and
            // back paths, it calls setShowLoading(true) before sending the save.
            dialogmaDialog.setOnOkClickLisenter(new InviteUserDialog.OnOkClickLisenter() {
                @Override
                public void OnOK() {
                    mPresenter.setShowLoading(true);
                    SetUserCommendRemmberRequest setUserCommendRemmberRequest = new SetUserCommendRemmberRequest();
                    setUserCommendRemmberRequest.setRecommendMemberId(recommendMemberId);
                    mPresenter.setUserCommendMember(setUserCommendRemmberRequest);
                }
            });
            dialogmaDialog.show();
        } else {
            ToastUtil.show("该邀请人不存在");
        }
    }

    @Override
    public void setUserCommendInfoSuccess(boolean setResult) {
        // A false result leaves the user on this screen with no message. On true, type 1 opens
        // MainActivity and closes this screen, and any other type returns RESULT_OK with the
        // launching intent, matching the skip and back exits.
        if (setResult) {
            if (type == 1) {
                startActivity(MainActivity.class);
                finish();
            } else {
                Intent intent = getIntent();
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }
}
