package com.lanrovio.chsdemo.view.IndexBar.helper;

import android.text.TextUtils;

import com.lanrovio.chsdemo.view.IndexBar.bean.BaseIndexPinyinBean;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The index bar's data helper. The platform has no Chinese-to-pinyin conversion, so the pinyin is
 * expected on the beans already (setBaseIndexPinyin); a bean without one falls back to its target
 * text, which files a Chinese name under "#".
 */
public class IndexBarDataHelperImpl implements IIndexBarDataHelper {

    private static final String OTHER_TAG = "#";

    @Override
    public IIndexBarDataHelper convert(List<? extends BaseIndexPinyinBean> datas) {
        for (BaseIndexPinyinBean bean : datas) {
            if (TextUtils.isEmpty(bean.getBaseIndexPinyin())) {
                bean.setBaseIndexPinyin(bean.getTarget() == null ? "" : bean.getTarget());
            }
        }
        return this;
    }

    /**
     * The tag is the upper-case first letter of the pinyin, or "#" when that is no letter A-Z.
     */
    @Override
    public IIndexBarDataHelper fillInexTag(List<? extends BaseIndexPinyinBean> datas) {
        for (BaseIndexPinyinBean bean : datas) {
            String pinyin = bean.getBaseIndexPinyin();
            String first = TextUtils.isEmpty(pinyin) ? "" : pinyin.substring(0, 1).toUpperCase(Locale.ENGLISH);
            bean.setBaseIndexTag(first.length() == 1 && first.charAt(0) >= 'A' && first.charAt(0) <= 'Z' ? first : OTHER_TAG);
        }
        return this;
    }

    /**
     * Sorts by tag, "#" last, then by pinyin, so each letter's beans follow one another. Needs the
     * tags filled first.
     */
    @Override
    public IIndexBarDataHelper sortSourceDatas(List<? extends BaseIndexPinyinBean> datas) {
        Collections.sort(datas, new Comparator<BaseIndexPinyinBean>() {
            @Override
            public int compare(BaseIndexPinyinBean o1, BaseIndexPinyinBean o2) {
                boolean other1 = OTHER_TAG.equals(o1.getBaseIndexTag());
                boolean other2 = OTHER_TAG.equals(o2.getBaseIndexTag());
                if (other1 != other2) {
                    return other1 ? 1 : -1;
                }
                int byTag = o1.getBaseIndexTag().compareTo(o2.getBaseIndexTag());
                if (byTag != 0) {
                    return byTag;
                }
                return o1.getBaseIndexPinyin().toLowerCase(Locale.ENGLISH)
                        .compareTo(o2.getBaseIndexPinyin().toLowerCase(Locale.ENGLISH));
            }
        });
        return this;
    }

    /**
     * Adds each tag of the sorted beans once to mIndexDatas, in list order.
     */
    @Override
    public IIndexBarDataHelper getSortedIndexDatas(List<? extends BaseIndexPinyinBean> sourceDatas, List<String> mIndexDatas) {
        for (BaseIndexPinyinBean bean : sourceDatas) {
            if (!mIndexDatas.contains(bean.getBaseIndexTag())) {
                mIndexDatas.add(bean.getBaseIndexTag());
            }
        }
        return this;
    }
}
