/*
 * Pairs the presenter operations for the product-search screen with the view callbacks that report
 * their results. A caller invokes a presenter method and gets the outcome through the matching
 * success method on the view. Empty results, errors and end of request arrive through methods
 * inherited from YCIBaseView.
 */
package com.lanrovio.chsdemo.ui.searchProductResult;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsdemo.bean.request.HomeMessageRequest;
import com.lanrovio.chsdemo.bean.request.RealTimeSearchRequest;
import com.lanrovio.chsdemo.bean.response.SearchRealTimeBean;
import com.lanrovio.chsdemo.bean.response.V3.SearchCommendBean;
import com.lanrovio.chsdemo.bean.response.V3.SearchProductListBean;

import java.util.List;

public class SearchProductResultContract {
    /**
     * Presenter side, implemented by SearchProductResultPresentImpl. Each method sends one request
     * and answers asynchronously through IVIew.
     */
    interface Ipresent{
        /**
         * 根据仓库编码和商品名称分页查询商品
         */
        void searchProductResult(List<String> storehouseCodeList, String goodsName, int pageIndex, int pageSize);

        /**
         * 搜索实时联想词条
         */
        void realTimeSearch(RealTimeSearchRequest realTimeSearchRequest);
        /**
         * 搜索实时推荐商品
         */
        void getSearchCommend(HomeMessageRequest homeMessageRequest);

    }
    /**
     * View side. Only the success callbacks are declared here; noData, dataError, httpError and
     * requestEnd come from YCIBaseView.
     */
    interface IVIew extends YCIBaseView {
        /**
         * 获取查询结果成功的回调方法
         *
         */
        void searchProductResultSuccess(SearchProductListBean searchProductListBean);

        /**
         * 实时查询成功的回调方法
         */
        void realTimeSearchSuccess(List<SearchRealTimeBean> searchRealTimeBeans);

        /*
            获取实时推荐商品的回调方法
         */
        void getSearchCommendSuccess(List<SearchCommendBean> searchCommendBeans);
    }

}
