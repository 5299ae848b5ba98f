package com.fenvolix.butlermanger.widget.tablayout;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The design library's TabLayout with two switches: whether a tab click scrolls the pager smoothly,
 * and whether the indicator is as wide as the tab's content instead of the whole tab.
 */
public class TabLayout extends android.support.design.widget.TabLayout {

    private ViewPager viewPager;
    private boolean needSwitchAnimation = true;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Added before setupWithViewPager adds its own listener, so without animation the pager
        // has already jumped to the page when that listener asks for a smooth scroll.
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                if (!needSwitchAnimation && viewPager != null) {
                    viewPager.setCurrentItem(tab.getPosition(), false);
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager, boolean autoRefresh) {
        this.viewPager = viewPager;
        super.setupWithViewPager(viewPager, autoRefresh);
    }

    //切换页面时是否平滑滚动
    public void setNeedSwitchAnimation(boolean needSwitchAnimation) {
        this.needSwitchAnimation = needSwitchAnimation;
    }

    //指示器宽度是否跟随标签文字
    public void setIndicatorWidthWrapContent(boolean wrapContent) {
        setTabIndicatorFullWidth(!wrapContent);
    }
}
