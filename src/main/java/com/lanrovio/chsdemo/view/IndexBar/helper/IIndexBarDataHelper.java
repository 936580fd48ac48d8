package com.lanrovio.chsdemo.view.IndexBar.helper;

import com.lanrovio.chsdemo.view.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;

/**
 * 描述  索引栏的辅助实用类，将原始数据进行转换、排序等等操作，将其转换为可用的数据
 * 第一步：转换源数据
 * 第二步：填充IndexTag
 * 第三步：排序源数据
 * 第四步：获取排好序的索引数据源  Tag与数据
 */
public interface IIndexBarDataHelper {

    //转换源数据
    IIndexBarDataHelper convert(List<? extends BaseIndexPinyinBean> datas);
    //填充IndexTag
    IIndexBarDataHelper fillInexTag(List<? extends BaseIndexPinyinBean> datas);
    //排序源数据
    IIndexBarDataHelper sortSourceDatas(List<? extends BaseIndexPinyinBean> datas);
    //获取排好序的IndexTag List
    IIndexBarDataHelper getSortedIndexDatas(List<? extends BaseIndexPinyinBean> sourceDatas, List<String> mIndexDatas);
}
