/*
 * Pairs the shopping cart view callbacks with the presenter requests. The fragment builds a
 * request bean and calls the matching Ipresent method, and the presenter answers through the IVIew
 * method of the same action.
 */
package com.lanrovio.chsdemo.ui.shoppingCart;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsdemo.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsdemo.bean.request.DeleteShoppingCartRequest;
import com.lanrovio.chsdemo.bean.request.ShoppingCartRequest;
import com.lanrovio.chsdemo.bean.response.ShoppingCartBean;

import java.util.List;

public class ShoppingCartContract {
    //数据交互接口
    interface IVIew extends YCIBaseView {
        /**
         * Delivers one page of cart rows; the fragment either replaces its list or appends to it,
         * depending on its page counter.
         */
        void getShoppingCartList(List<ShoppingCartBean> shoppingCartBeans);
        /**
         * The flag reports whether the server accepted the change; the fragment changes its local
         * quantity only when it is true.
         */
        void addToShoppingCartSuccess(boolean shopping);
        void minusToShoppingCartSuccess(boolean shopping);
        void deleteProductSuccess(boolean shopping);
    }

    interface Ipresent {
        /**
         * 请求购物车数据
         */
        void getShoppingCartList(ShoppingCartRequest shoppingCartRequest);
        /**
         * 添加进购物车
         */
        void addToShoppingCart(AddToShoppingCartRequest addToShoppingCartRequest);
        /**
         * 从购物车减1
         */
        void minusToShoppingCart(AddToShoppingCartRequest addToShoppingCartRequest);
        /**
         * 删除商品
         */
        void deleteProduct(DeleteShoppingCartRequest deleteShoppingCartRequest);
    }
}
