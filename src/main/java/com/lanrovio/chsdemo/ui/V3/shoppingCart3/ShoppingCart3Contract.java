/*
 * Defines the shopping-cart screen's view and presenter interfaces. Ipresent takes typed request
 * beans to list the cart, add, decrease or delete products, select a head entry and fetch city
 * info. IVIew declares callbacks that receive response beans or boolean outcomes for those same
 * operations.
 */
package com.lanrovio.chsdemo.ui.V3.shoppingCart3;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsdemo.bean.request.V3.AddToShoppingCart3Request;
import com.lanrovio.chsdemo.bean.request.V3.DeleteShoppingCartRequestV3;
import com.lanrovio.chsdemo.bean.request.V3.GetCityInfoRequest;
import com.lanrovio.chsdemo.bean.request.V3.HomeSelectHeadRequest;
import com.lanrovio.chsdemo.bean.request.V3.ShoppingCart3Request;
import com.lanrovio.chsdemo.bean.response.V3.GetCityInfoBean;
import com.lanrovio.chsdemo.bean.response.V3.HomeSelectHeadBean;
import com.lanrovio.chsdemo.bean.response.V3.ShoppingCartBean3;

public class ShoppingCart3Contract {
    interface IVIew extends YCIBaseView {
        /**
         * This has the same name as the presenter's getShoppingCartList, but it takes the response
         * bean instead of the request.
         */
        void getShoppingCartList(ShoppingCartBean3 bean);

        void addToShoppingCartSuccess(boolean success);

        void deleteProductSuccess(boolean success);

        void selectHeadListSuccess(HomeSelectHeadBean bean);

        void getCityInfoSuccess(GetCityInfoBean bean);

        void minusToShoppingCartSuccess(boolean success);


    }

    interface Ipresent {

        void getShoppingCartList(ShoppingCart3Request request);

        void addToShoppingCart(AddToShoppingCart3Request request);

        /**
         * Takes the same request type as addToShoppingCart. Its outcome has its own callback on
         * the view side, minusToShoppingCartSuccess.
         */
        void minusToShoppingCart(AddToShoppingCart3Request request);

        void deleteProduct(DeleteShoppingCartRequestV3 request);

        void selectHead(HomeSelectHeadRequest request);

        void getCityInfo(GetCityInfoRequest request);

    }
}
