/*
 * Pairs the withdraw screen's view and presenter interfaces. Each of the three presenter requests
 * has a matching success callback on the view, while failures go through httpError and dataError,
 * which the view also implements.
 */
package com.lanrovio.chsdemo.ui.V3.withDraw;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsdemo.bean.request.V3.ApplyWithDrawRequest;
import com.lanrovio.chsdemo.bean.request.V3.ComputeWithDrawTaxRequest;
import com.lanrovio.chsdemo.bean.response.V3.GetWithDrawMessageSuccessBean;
import com.lanrovio.chsdemo.bean.response.V3.GetWithDrawTaxBean;

public class WithDrawContract {
    interface IVIew extends YCIBaseView {
        void getWithDrawMessageSuccess(GetWithDrawMessageSuccessBean getWithDrawMessageSuccessBean);

        /**
         * Receives the server's yes/no answer to an application.
         */
        void applyWithDrawSuccess(Boolean aBoolean);

        void computeWithDrawTaxSuccess(GetWithDrawTaxBean getWithDrawTaxBean);
    }

    interface Ipresent {
        void getWithDrawMessage();

        void applyWithDraw(ApplyWithDrawRequest applyWithDrawRequest);

        void computeWithDrawTax(ComputeWithDrawTaxRequest computeWithDrawTaxRequest);
    }
}
