/*
 * Pairs the classify screen's presenter and view contracts: the presenter takes a tab request, and
 * on success the view receives the list of big-category tab beans.
 */
package com.lanrovio.chsdemo.ui.V2.classify1Fragment;

import com.lanrovio.baselib.base.YCIBaseView;
import com.lanrovio.chsdemo.bean.request.V3.HomeTabRequest;
import com.lanrovio.chsdemo.bean.response.ClassIfyTabListBean;

import java.util.List;

public class Classify1Contract {

    interface Ipresent
    {
        /**
         * 首页分类商品
         * @param homeTabRequest
         */
        void getHomeTabList(HomeTabRequest homeTabRequest);
    }

    interface IVIew extends YCIBaseView
    {
        /**
         * 首页分类商品
         */
        void getHomeTabListSuccess(List<ClassIfyTabListBean> tabListBeanList);
    }
}
