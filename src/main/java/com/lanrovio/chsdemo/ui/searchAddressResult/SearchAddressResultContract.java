/*
 * Pairs the search screen's callback for a non-empty result list with the presenter call that
 * starts a keyword search.
 */
package com.lanrovio.chsdemo.ui.searchAddressResult;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsdemo.bean.response.HeadRecords;

import java.util.List;

public class SearchAddressResultContract {
    interface IVIew extends YCIBaseView{
        void searchAddressResultSuccess(List<HeadRecords> searchAddressResultList);
    }

    interface Ipresent{
        void searchAddressResult(String keyWord);
    }
}
