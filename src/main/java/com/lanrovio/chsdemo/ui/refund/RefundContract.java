/*
 * Pairs the refund screen's view callbacks with the presenter's requests: RefundPresentImpl
 * answers getRefundMoneyCount with getRefundMoneyCountSuccess, getRefundCauseData with
 * getRefundOrderDataSuccess, UploadPhoto with UploadPhotoSuccess, setRefundOrderData with
 * commitRefundOrderData and getLogisticsCompany with getLogisticsCompanySuccess. Failures and the
 * end of every request reach the view through dataError, httpError and requestEnd, which it gets
 * from YCIBaseView.
 */
package com.lanrovio.chsdemo.ui.refund;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsdemo.bean.request.GetRefundMoneyRequest;
import com.lanrovio.chsdemo.bean.request.UploadRefundDataRequest;
import com.lanrovio.chsdemo.bean.response.RefundCauseDataList;
import com.lanrovio.chsdemo.bean.response.UploadPhotoBean;
import com.lanrovio.chsdemo.bean.response.V3.GetLogisticsCompanyBean;
import com.lanrovio.chsdemo.bean.response.V3.RefundOrderMoneyBean;

import java.util.List;

public class RefundContract {
    interface IVIew extends YCIBaseView {
        void getRefundMoneyCountSuccess(RefundOrderMoneyBean refundOrderDate);
        void getRefundOrderDataSuccess(List<RefundCauseDataList> refundCauseDataLists);
        void commitRefundOrderData(boolean success);
        void UploadPhotoSuccess(List<UploadPhotoBean> uploadPhotoBeanList);
        void getLogisticsCompanySuccess(List<GetLogisticsCompanyBean> logisticsCompanyBeans);
    }

    interface Ipresent {
       void getRefundMoneyCount(GetRefundMoneyRequest getRefundMoneyRequest);
       void getRefundCauseData();
       void UploadPhoto(List<String> imagePaths);
       void setRefundOrderData( UploadRefundDataRequest uploadRefundDataRequest);
       void getLogisticsCompany();
    }
}
