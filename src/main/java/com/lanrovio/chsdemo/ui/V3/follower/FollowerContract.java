/*
 * Pairs the follower screen's presenter requests with the view callbacks they report to:
 * getMyFollowerList ends in getMyFollowerLisSuccess and getMyCommmendMessage ends in
 * getMyCommendMessage.
 */
package com.lanrovio.chsdemo.ui.V3.follower;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsdemo.bean.request.V3.GetFollowerList;
import com.lanrovio.chsdemo.bean.response.V3.GetMyCommendMessage;
import com.lanrovio.chsdemo.bean.response.V3.GetMyFollowerListBean;

public class FollowerContract {

    interface IVIew extends YCIBaseView {

        void getMyFollowerLisSuccess(GetMyFollowerListBean getMyFollowerListBean);

        void getMyCommendMessage(GetMyCommendMessage getMyCommendMessage);
    }

    interface Ipresent {

        void getMyFollowerList(GetFollowerList getFollowerList);

        void getMyCommmendMessage();
    }
}
