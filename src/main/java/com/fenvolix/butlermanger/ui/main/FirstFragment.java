/*
 * Sets up a three-tab pager page on BaseViewPagerFragment: getTitles supplies the tab labels,
 * getFragments the page classes and getTitleName the header text.
 */
package com.fenvolix.butlermanger.ui.main;

import com.fenvolix.butlermanger.base.BaseViewPagerFragment;
import com.fenvolix.butlermanger.ui.first.FoodServiceFragment;
import com.fenvolix.butlermanger.ui.first.PickUpServiceFragment;
import com.fenvolix.butlermanger.ui.first.SuperMarketServiceFragment;

import java.util.List;

public class FirstFragment extends BaseViewPagerFragment {
    @Override
    public String[] getTitles() {
        return new String[]{ "接送服务", "超市服务", "餐饮服务"};
    }

    @Override
    public void getFragments(List<Class> fragments) {
        // Page classes are added in the same order as the labels returned by getTitles.
        fragments.add(PickUpServiceFragment.class);
        fragments.add(SuperMarketServiceFragment.class);
        fragments.add(FoodServiceFragment.class);
    }

    @Override
    public String getTitleName() {
        return "服务中心";
    }
}
