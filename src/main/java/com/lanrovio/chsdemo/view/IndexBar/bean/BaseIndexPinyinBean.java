/*
 * Gives every list item the pinyin and letter-tag fields that IndexBarDataHelperImpl fills in, and
 * exposes that tag as the suspension header.
 */
package com.lanrovio.chsdemo.view.IndexBar.bean;

import com.lanrovio.chsdemo.view.suspension.ISuspensionInterface;

import java.io.Serializable;

/**
 * 描述  索引栏数据源的基类：getTarget() 给出需要转成拼音的字段，
 * 转换后的拼音存在 baseIndexPinyin，拼音首字母（索引 Tag）存在 baseIndexTag，悬停时显示这个 Tag。
 */
public abstract class BaseIndexPinyinBean implements ISuspensionInterface, Serializable {
    //拼音
    private String baseIndexPinyin;
    //所属的分类（城市的汉语拼音首字母）
    private String baseIndexTag;

    //需要转化成拼音的目标字段
    public abstract String getTarget();

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    /**
     * convert sets this to the target text only when it is empty.
     */
    public void setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
    }

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }

    @Override
    public String getSuspensionTag() {
        // Returning the index tag puts items that share a letter under one header.
        return baseIndexTag;
    }

    @Override
    public boolean isShowSuspension() {
        // Always true here; subclasses can override it.
        return true;
    }
}
