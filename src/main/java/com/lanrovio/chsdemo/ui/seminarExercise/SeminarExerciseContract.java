/*
 * Groups the two interfaces linking the seminar exercise screen and its presenter. Ipresent sends
 * a product-list or add-to-cart request, and IVIew receives the results. SeminarExerciseActivity
 * implements IVIew, and SeminarExercisePresentImpl implements Ipresent.
 */
package com.lanrovio.chsdemo.ui.seminarExercise;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsdemo.bean.request.AddToShoppingCartRequest;
import com.lanrovio.chsdemo.bean.request.SeminarExerciseCommendRequest;
import com.lanrovio.chsdemo.bean.response.SeminarExeriseListBean;

public  class SeminarExerciseContract {

    interface IVIew extends YCIBaseView {
        void addToShoppingCartSuccess(boolean success);//加入购物车
        /**
         * Called with each page of the banner's product list; the view decides from its own page
         * counter whether to replace or append.
         */
        void getCommendProductListSuccess(SeminarExeriseListBean seminarExeriseListBean);

    }
    interface Ipresent {
        void addToShoppingCart(AddToShoppingCartRequest addToShoppingCartRequest);
        void getCommendProductList(SeminarExerciseCommendRequest seminarExerciseCommendRequest);
    }
}
