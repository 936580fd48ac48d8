/*
 * Pairs the two sides of the invite screen. Ipresent takes a lookup request and a save request,
 * and IVIew receives their results alongside the base view callbacks for errors, missing data and
 * request end. Both interfaces are package-private.
 */
package com.lanrovio.chsdemo.ui.V3.inviteUser;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsdemo.bean.request.V3.GetInviteUserInfoRequest;
import com.lanrovio.chsdemo.bean.request.V3.SetUserCommendRemmberRequest;
import com.lanrovio.chsdemo.bean.response.V3.GetInviteUserInfoBean;

public class InviteUserContract {

    interface IVIew extends YCIBaseView {

        void getCommendMemberInfoSuccess(GetInviteUserInfoBean getInviteUserInfoBean);

        void setUserCommendInfoSuccess(boolean setResult);
    }

    interface Ipresent {
        void getCommendMemberInfo(GetInviteUserInfoRequest getInviteUserInfoRequest);

        void setUserCommendMember(SetUserCommendRemmberRequest setUserCommendRemmberRequest);
    }

}
