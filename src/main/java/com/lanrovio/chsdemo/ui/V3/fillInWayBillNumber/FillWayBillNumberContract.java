/*
 * Pairs the view and presenter interfaces of the waybill screen: the presenter starts the company
 * fetch and the submission, and the view receives each result. Both interfaces are
 * package-private, so only this package can implement them.
 */
package com.lanrovio.chsdemo.ui.V3.fillInWayBillNumber;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsdemo.bean.request.V3.FillWayBillNumberRequest;
import com.lanrovio.chsdemo.bean.response.V3.GetLogisticsCompanyBean;

import java.util.List;

public class FillWayBillNumberContract {
        interface IVIew extends YCIBaseView{
            //获取物流发货公司成功
            void getLogisticsCompanySuccess(List<GetLogisticsCompanyBean> getLogisticsCompanyBean);
            //上传物流
            void setLogisticsMessageSuccess(boolean b);
        }
        interface  Ipresent{
            void getLogisticsCompany();
            void setLogisticsMessage(FillWayBillNumberRequest fillWayBillNumberRequest);
        }
}
