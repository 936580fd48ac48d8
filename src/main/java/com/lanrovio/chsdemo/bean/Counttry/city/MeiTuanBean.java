package com.lanrovio.chsdemo.bean.Counttry.city;

import com.lanrovio.chsdemo.view.IndexBar.bean.BaseIndexPinyinBean;

/**
 * One city in the city picker list (also kept as the picked-city history). The city name is what
 * the index bar turns into pinyin and sorts by.
 */
public class MeiTuanBean extends BaseIndexPinyinBean {
    private String city;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    @Override
    public String getTarget() {
        return city;
    }
}
