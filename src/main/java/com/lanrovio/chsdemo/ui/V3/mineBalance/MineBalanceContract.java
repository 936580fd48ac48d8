/*
 * Groups the balance screen's two contracts: IVIew holds the success callbacks that
 * MineBalanceActivity implements, and Ipresent holds the three requests that the activity issues
 * through its presenter.
 */
package com.lanrovio.chsdemo.ui.V3.mineBalance;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsdemo.bean.request.V3.MineBalanceListRequest;
import com.lanrovio.chsdemo.bean.response.V3.GetBalanceMessageBean;
import com.lanrovio.chsdemo.bean.response.V3.MineBalanceInfoBean;
import com.lanrovio.chsdemo.bean.response.V3.MineBalanceSelectTypeBean;

import java.util.List;

public class MineBalanceContract {

    interface IVIew extends YCIBaseView {
        void getBalanceMessageSuccess(GetBalanceMessageBean getBalanceMessageBean);
        void getBalanceInfoSuccess(MineBalanceInfoBean mineBalanceInfoBean);
        void getBalanceSelectTypeSuccess(List<MineBalanceSelectTypeBean> mineBalanceSelectTypeBeans);
    }

    interface Ipresent{
        void getBalanceMessage();
        /**
         * The request carries the type, yearMonth, page index and page size, all filled in by
         * MineBalanceActivity.getBalanceList.
         */
        void getBalanceList(MineBalanceListRequest request);
        void getBalanceSelectType();
    }
}
