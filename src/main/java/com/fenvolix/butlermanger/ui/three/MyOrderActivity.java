/*
 * Tabbed "my orders" screen whose tabs depend on the stored role. Role "1" gets six tabs and any
 * other role gets three. getTitles and getFragments must list their entries in the same order,
 * because each title labels the fragment at the same index. init registers this activity as the
 * adapter's DealFragment so that onDeal can give the goods and food fragments their type.
 */
package com.fenvolix.butlermanger.ui.three;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.fenvolix.butlermanger.adapter.ViewPagerAdapter;
import com.fenvolix.butlermanger.base.BaseViewPagerActivity;
import com.fenvolix.butlermanger.util.SpUtil;

import java.util.List;

public class MyOrderActivity extends BaseViewPagerActivity implements ViewPagerAdapter.DealFragment {

    private String[] types = new String[]{"3", "0", "1", "2", "1", "3"};

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, MyOrderActivity.class));
    }

    @Override
    protected void init() {
        super.init();
        // This comes after super.init so that the inherited adapter is used only once the base
        // setup has run.
        adapter.setDealFragment(this);
    }

    @Override
    public String[] getTitles() {
        // Calling "1".equals keeps a null role from throwing; a null role falls to the three-tab
        // branch.
        if ("1".equals(SpUtil.getRole())) {
            return new String[]{"接送服务",  "教育服务","家政服务","超市服务", "餐饮服务", "精彩活动"};
        } else {
            return new String[]{"接送服务", "超市服务", "餐饮服务"};
        }
    }

    @Override
    public void getFragments(List<Class> list) {
        // The order here mirrors getTitles. For example, index 3 is MyGoodsOrderFragment for role
        // "1" but index 1 for other roles, and in both cases it matches the title at that index.
        if ("1".equals(SpUtil.getRole())) {
            list.add(ScheduleFragment.class);
            list.add(EducationOrderFragment.class);
            list.add(FamilyOrderFragment.class);
            list.add(MyGoodsOrderFragment.class);
            list.add(MyFoodOrderFragment.class);
            list.add(NiceActivityOrderFragment.class);
        } else {
            list.add(ScheduleFragment.class);
            list.add(MyGoodsOrderFragment.class);
            list.add(MyFoodOrderFragment.class);
        }
    }

    @Override
    public String getTitleName() {
        return "我的订单";
    }

    /**
     * The type is chosen by fragment class only, never by position or role: goods lists get "3"
     * and food lists get "2", and all other fragments are left untouched.
     */
    @Override
    public void onDeal(Fragment fragment, int position) {
        if (fragment instanceof MyGoodsOrderFragment) {
            ((MyGoodsOrderFragment) fragment).setType("3");
        }

        if (fragment instanceof MyFoodOrderFragment) {
            ((MyFoodOrderFragment) fragment).setType("2");
        }
    }
}
