/*
 * Lists a fixed set of cities, sorted by pinyin with a letter index, above a grid of recently
 * picked cities, and returns the tapped one to the caller. initView turns CITIES into cityList and
 * the name-to-code map. It then gives that one list to the index bar, the sticky header decoration
 * and the adapter. Both adapters share one click listener that leads to selectCity, which rewrites
 * the history kept in YCAppContext and then finishes. The located-city row reads the stored "city"
 * preference twice: once when it is shown and again when it is tapped.
 */
package com.lanrovio.chsdemo.ui.V3.selectCity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.YCAppContext;
import com.lanrovio.chsdemo.adapter.V3.city.CityAdapter;
import com.lanrovio.chsdemo.adapter.V3.city.OnItemClickListener;
import com.lanrovio.chsdemo.bean.Counttry.city.MeiTuanBean;
import com.lanrovio.chsdemo.utils.SharedPreferencesHelper;
import com.lanrovio.chsdemo.view.IndexBar.widget.IndexBar;
import com.lanrovio.chsdemo.view.suspension.SuspensionDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择城市. The caller starts it for a result and reads "cityName" back, with either "cityCode"
 * (a city from the list or the history) or "is_location" 1 (the located city, whose stored
 * coordinates the caller then resolves). Going back returns no result.
 */
public class MeituanSelectCityActivity extends YCBaseActivity {

    /**
     * The cities offered: name, pinyin and city code. The backend has no city list, and the
     * platform cannot turn Chinese into pinyin, so both are written here; the pinyin orders the
     * list and gives its index letter, and the code is the map city code the caller sends to
     * public/city/info.
     */
    private static final String[][] CITIES = {
            {"北京市", "beijing", "131"},
            {"上海市", "shanghai", "289"},
            {"天津市", "tianjin", "332"},
            {"重庆市", "chongqing", "132"},
            {"广州市", "guangzhou", "257"},
            {"深圳市", "shenzhen", "340"},
            {"杭州市", "hangzhou", "179"},
            {"宁波市", "ningbo", "180"},
            {"温州市", "wenzhou", "178"},
            {"绍兴市", "shaoxing", "293"},
            {"湖州市", "huzhou", "294"},
            {"嘉兴市", "jiaxing", "334"},
            {"金华市", "jinhua", "333"},
            {"衢州市", "quzhou", "243"},
            {"台州市", "taizhou", "244"},
            {"舟山市", "zhoushan", "245"},
            {"丽水市", "lishui", "292"},
            {"南京市", "nanjing", "315"},
            {"苏州市", "suzhou", "224"},
            {"无锡市", "wuxi", "317"},
            {"武汉市", "wuhan", "218"},
            {"成都市", "chengdu", "75"},
            {"西安市", "xian", "233"},
            {"长沙市", "changsha", "158"},
            {"郑州市", "zhengzhou", "268"},
            {"沈阳市", "shenyang", "58"},
            {"大连市", "dalian", "167"},
            {"青岛市", "qingdao", "236"},
            {"济南市", "jinan", "288"},
            {"厦门市", "xiamen", "194"},
            {"福州市", "fuzhou", "300"},
            {"合肥市", "hefei", "127"},
            {"南昌市", "nanchang", "163"},
            {"昆明市", "kunming", "104"},
            {"贵阳市", "guiyang", "146"},
            {"南宁市", "nanning", "261"},
            {"海口市", "haikou", "125"},
            {"东莞市", "dongguan", "119"},
            {"佛山市", "foshan", "138"},
            {"哈尔滨市", "haerbin", "48"},
            {"长春市", "changchun", "53"},
            {"石家庄市", "shijiazhuang", "150"},
            {"太原市", "taiyuan", "176"},
            {"呼和浩特市", "huhehaote", "321"},
            {"兰州市", "lanzhou", "36"},
            {"西宁市", "xining", "66"},
            {"银川市", "yinchuan", "360"},
            {"乌鲁木齐市", "wulumuqi", "92"},
            {"拉萨市", "lasa", "100"},
    };

    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_location_city)
    TextView tv_location_city;
    @BindView(R.id.ll_history)
    LinearLayout ll_history;
    @BindView(R.id.recy_history)
    RecyclerView recy_history;
    /**
     * The full list; its layout manager is shared with index_bar, so tapping a letter scrolls this
     * list.
     */
    @BindView(R.id.recy_city)
    RecyclerView recy_city;
    /**
     * Letter index beside the list; while a letter is pressed it shows that letter in
     * tv_index_hint.
     */
    @BindView(R.id.index_bar)
    IndexBar index_bar;
    @BindView(R.id.tv_index_hint)
    TextView tv_index_hint;

    /**
     * Filled from CITIES in initView. The same list instance is shared by the index bar, the
     * header decoration and the adapter, so it must be changed in place and never replaced.
     */
    private List<MeiTuanBean> cityList = new ArrayList<>();
    /**
     * City name to code, filled together with cityList. selectCity looks codes up by name, so a
     * history entry whose name is not in CITIES gets a null cityCode.
     */
    private Map<String, String> cityCodes = new HashMap<>();

    /**
     * Nothing is injected; this screen uses no presenter.
     */
    @Override
    protected void setupActivityComponent() {

    }

    @Override
    protected void initView() {
        tv_back.setText("选择城市");
        // Empty before any location fix; the row then shows a placeholder and tapping it does
        // nothing.
        String locationCity = SharedPreferencesHelper.getInstance().getString("city");
        tv_location_city.setText(TextUtils.isEmpty(locationCity) ? "暂未获取到定位" : locationCity);

        // Each row gives a bean and a map entry: {"北京市", "beijing", "131"} yields a bean with city
        // 北京市 and pinyin beijing, and maps 北京市 to "131". The beans are added in CITIES order and
        // sorted later.
        for (String[] city : CITIES) {
            MeiTuanBean meiTuanBean = new MeiTuanBean();
            meiTuanBean.setCity(city[0]);
            meiTuanBean.setBaseIndexPinyin(city[1]);
            cityList.add(meiTuanBean);
            cityCodes.put(city[0], city[2]);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recy_city.setLayoutManager(linearLayoutManager);
        // The index bar sorts cityList in place, so the adapter and the letter headers below see
        // the sorted order.
        index_bar.setPressedShowTextView(tv_index_hint)
                .setLayoutManager(linearLayoutManager)
                .setSourceDatas(cityList);
        // Draws the floating letter headers from the sorted cityList.
        recy_city.addItemDecoration(new SuspensionDecoration(this, cityList));
        CityAdapter cityAdapter = new CityAdapter(this, cityList);
        recy_city.setAdapter(cityAdapter);
        // The history grid below uses the same listener, so a tap in either view goes through
        // selectCity.
        cityAdapter.setOnItemClickListener(onCityClickListener);

        // Last picked first, as selectCity stores them.
        List<MeiTuanBean> historyList = YCAppContext.getInstance().getHistoryList();
        // With no history the whole history block is hidden, and its RecyclerView gets no layout
        // manager or adapter.
        if (historyList == null || historyList.isEmpty()) {
            ll_history.setVisibility(View.GONE);
        } else {
            // Three history cities per row.
            recy_history.setLayoutManager(new GridLayoutManager(this, 3));
            CityAdapter historyAdapter = new CityAdapter(this, historyList);
            recy_history.setAdapter(historyAdapter);
            historyAdapter.setOnItemClickListener(onCityClickListener);
        }
    }

    /**
     * A single instance serves both adapters and is assigned before initView runs, so it is never
     * null when set on them.
     */
    private OnItemClickListener<MeiTuanBean> onCityClickListener = new OnItemClickListener<MeiTuanBean>() {
        @Override
        public void onItemClick(ViewGroup parent, View view, MeiTuanBean meiTuanBean, int position) {
            selectCity(meiTuanBean);
        }

        @Override
        public boolean onItemLongClick(ViewGroup parent, View view, MeiTuanBean meiTuanBean, int position) {
            // Returning false leaves long presses unhandled.
            return false;
        }
    };

    /**
     * Puts the city first in the history (dropping its earlier entry) and hands it back to the
     * caller.
     */
    private void selectCity(MeiTuanBean meiTuanBean) {
        // The picked city goes first. Example: the old history [杭州市, 北京市, 上海市] plus a pick of 北京市
        // gives [北京市, 杭州市, 上海市]. The list is not trimmed, so every new city makes it one longer.
        List<MeiTuanBean> historyList = new ArrayList<>();
        historyList.add(meiTuanBean);
        List<MeiTuanBean> oldHistoryList = YCAppContext.getInstance().getHistoryList();
        if (oldHistoryList != null) {
            for (MeiTuanBean oldCity : oldHistoryList) {
                // Entries are matched by name, not by object, so an older bean with the same name
                // is dropped.
                if (!meiTuanBean.getCity().equals(oldCity.getCity())) {
                    historyList.add(oldCity);
                }
            }
        }
        // Saved back into YCAppContext, where the next initView reads it.
        YCAppContext.getInstance().setHistoryList(historyList);

        // The launching intent is reused as the result, so its original extras go back to the
        // caller too.
        Intent intent = getIntent();
        intent.putExtra("cityName", meiTuanBean.getCity());
        intent.putExtra("cityCode", cityCodes.get(meiTuanBean.getCity()));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * ll_back only finishes, so the caller gets RESULT_CANCELED with no data.
     */
    @OnClick({R.id.ll_back, R.id.tv_location_city})
    void onClickView(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_location_city:
                // Nothing to hand back until a location fix has named the city.
                String locationCity = SharedPreferencesHelper.getInstance().getString("city");
                if (TextUtils.isEmpty(locationCity)) {
                    break;
                }
                // A located pick sends no cityCode, only is_location set to 1.
                Intent intent = getIntent();
                intent.putExtra("cityName", locationCity);
                intent.putExtra("is_location", 1);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    protected int bindLayout() {
        // The layout whose ids the view binding looks up.
        return R.layout.ac_select_city;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    /**
     * Everything is set up in initView; nothing loads later.
     */
    @Override
    protected void initData() {

    }
}
