/*
 * Pairs the settings view, which receives the logout result, with the presenter that starts
 * logout.
 */
package com.lanrovio.chsdemo.ui.mine_set;

import com.lanrovio.baselib.base.YCIBaseView;

public class SettingContract {
    interface IVIew extends YCIBaseView {
        void logoutSuccess(Boolean loginInfo);
    }

    interface Ipresent {
        void logout();
    }
}
