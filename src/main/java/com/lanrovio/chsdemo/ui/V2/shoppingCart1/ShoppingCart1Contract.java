/*
 * Pairs the shopping cart screen's view and presenter contracts. The view asks the presenter to
 * load, add, reduce or delete cart items using request objects. The presenter reports back through
 * the matching view callback with a list or a success flag.
 */
package com.lanrovio.chsdemo.ui.V2.shoppingCart1;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsdemo.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsdemo.bean.request.DeleteShoppingCartRequest;
import com.lanrovio.chsdemo.bean.request.ShoppingCartRequest;
import com.lanrovio.chsdemo.bean.response.ShoppingCartBean;

import java.util.List;

public class ShoppingCart1Contract {
    interface IVIew extends YCIBaseView {

        /**
         * Receives one page of cart items; the fragment treats a page shorter than its page size
         * as the last page.
         */
        void getShoppingCartList(List<ShoppingCartBean> data);

        void addToShoppingCartSuccess(boolean data);

        void minusToShoppingCartSuccess(boolean data);

        void deleteProductSuccess(boolean data);

    }


    interface Ipresent  {

        void getShoppingCartList(ShoppingCartRequest request);

        void addToShoppingCart(AddToShoppingCartRequest request);

        void minusToShoppingCart(AddToShoppingCartRequest request);

        void deleteProduct(DeleteShoppingCartRequest request);

    }
}
