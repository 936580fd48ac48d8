/*
 * Pairs the detail screen's view callbacks with the presenter's requests: IVIew receives the
 * loaded goods detail and the add-to-cart result, and Ipresent starts each of those two requests.
 */
package com.lanrovio.chsdemo.ui.goodsDetail;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsdemo.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsdemo.bean.response.GoodsDetailBean;

public class GoodsDetailContract {
    interface IVIew extends YCIBaseView {
        void getGoodsDetailMessagesSuccess(GoodsDetailBean goodsDetailBean);
        void addToShoppingCartSuccess(boolean success);
    }

    interface Ipresent {
        void getGoodsDetailMessage(String goodsId, String storehouseCode);
        void addToShoppingCart(AddToShoppingCartRequest request);
    }
}
