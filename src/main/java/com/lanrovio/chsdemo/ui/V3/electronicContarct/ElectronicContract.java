/*
 * MVP contract for the electronic-contract screen. IVIew holds the callbacks that receive results,
 * and Ipresent holds the matching requests. Sending a code, saving payment details, checking a
 * phone and loading contract info each pair with one success callback. Both nested interfaces are
 * package-private, so only classes in this package can implement them.
 */
package com.lanrovio.chsdemo.ui.V3.electronicContarct;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsdemo.bean.request.SendCodeRequest;
import com.lanrovio.chsdemo.bean.request.V3.CheckPhoneRequest;
import com.lanrovio.chsdemo.bean.request.V3.SaveAlipayMessageRequest;
import com.lanrovio.chsdemo.bean.response.V3.GetContarctInfoBean;
import com.lanrovio.chsdemo.bean.response.V3.SaveAlipayMessageBean;

public class ElectronicContract {

    interface IVIew extends YCIBaseView {

        /**
         * The code and phone-check results arrive only as a boolean, while the other two calls
         * return response beans.
         */
        void getCodeSuccess(boolean getCodeSuccess);

        void saveAlipaySuccess(SaveAlipayMessageBean saveAlipayMessageBean);

        void checkPhoneSuccess(boolean checkPhoneSuccess);

        void getContractInfoSuccess(GetContarctInfoBean getContarctInfoBean);

    }

    interface Ipresent {

        void sendCode(SendCodeRequest sendCodeRequest);

        void saveAlipayMessage(SaveAlipayMessageRequest saveAlipayMessageRequest);

        void checkPhone(CheckPhoneRequest checkPhoneRequest);

        /**
         * Unlike the other requests, this one takes no request object.
         */
        void getContractInfo();

    }
}
