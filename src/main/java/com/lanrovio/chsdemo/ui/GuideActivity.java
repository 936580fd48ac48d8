/*
 * Builds three guide pages from the parallel titles and texts arrays. The adapter inflates a fresh
 * page for each position, fills in the title, the text and an "n/total" index, and wires the start
 * button only on the last page. That button saves the guide flag, starts MainActivity and finishes
 * this screen, in that order.
 */
package com.lanrovio.chsdemo.ui;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.lanrovio.baselib.base.YCBaseActivity;
import com.lanrovio.baselib.utils.SPUtil;
import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.ui.main.MainActivity;

/**
 * Guide pages shown by the splash screen while "SEEGUIDE" is unset. The button on the last page
 * sets the flag and opens the main screen, so the guide is seen once.
 */
public class GuideActivity extends YCBaseActivity {

    @BindView(R.id.vp_guide)
    ViewPager vp_guide;

    /**
     * titles and texts are matched by index, and getCount counts only titles. texts therefore
     * needs at least as many entries as titles, or the last page throws
     * ArrayIndexOutOfBoundsException.
     */
    private final String[] titles = {"社区团购", "限时秒杀", "到店自提"};
    private final String[] texts = {"新鲜好物，邻里一起买更实惠", "每日精选商品，低价限时抢购", "今天下单，明天到团长处自提"};

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    protected void initView() {
        // ViewPager asks the adapter for pages only as they are needed, normally the current page
        // and its neighbours.
        vp_guide.setAdapter(new GuidePagerAdapter());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int bindLayout() {
        return R.layout.ac_guide;
    }

    @Override
    protected int getFristTopViewId() {
        return 0;
    }

    /**
     * Stored the way SplashActivity reads it, so the next start goes straight to the main screen.
     */
    private void intentMainActivity() {
        // The flag is written before the main screen starts, and finish removes the guide, so
        // pressing back on the main screen does not return here.
        SPUtil.setBoolean(getApplicationContext(), "SEEGUIDE", true);
        startActivity(MainActivity.class);
        finish();
    }

    private class GuidePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so identity comparison is
            // enough here.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The view is inflated with attachToRoot false and then added to the container by hand
            // below, because PagerAdapter expects instantiateItem to add its own view.
            View view = LayoutInflater.from(GuideActivity.this).inflate(R.layout.item_guide, container, false);
            ((TextView) view.findViewById(R.id.tv_guide_title)).setText(titles[position]);
            ((TextView) view.findViewById(R.id.tv_guide_text)).setText(texts[position]);
            ((TextView) view.findViewById(R.id.tv_guide_index)).setText((position + 1) + "/" + getCount());
            // Only the last page carries the button.
            TextView tv_guide_start = (TextView) view.findViewById(R.id.tv_guide_start);
            // With three titles, only position 2 matches (2 == 3 - 1), and its index reads "3/3".
            // Every page is inflated fresh, so earlier pages need no reset of the button.
            if (position == getCount() - 1) {
                tv_guide_start.setVisibility(View.VISIBLE);
                tv_guide_start.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        intentMainActivity();
                    }
                });
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // This removes the view that instantiateItem added, when the pager drops a page that
            // has gone out of range.
            container.removeView((View) object);
        }
    }
}
