/*
 * Pairs the view callback that receives the loaded user header info with the presenter call that
 * requests it.
 */
package com.lanrovio.chsdemo.ui.mine;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsdemo.bean.response.HeaderInfo;

public class MineContract {

    interface IVIew extends  YCIBaseView{
        void getUserInfoSuccess(HeaderInfo headerInfo);
    }

    interface Ipresent{
        void getUserInfo();
    }
}
