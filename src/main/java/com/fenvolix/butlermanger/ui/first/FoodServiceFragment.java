/*
 * The food-service order list. It requests pages with api.orderList for the stored role and type
 * "2", gives that same type to the adapter once the list is set up, and fixes the row and screen
 * layouts; paging and refresh are left to BaseListFragment.
 */
package com.fenvolix.butlermanger.ui.first;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.adapter.FamilyServiceAdapter;
import com.fenvolix.butlermanger.base.BaseListFragment;
import com.fenvolix.butlermanger.base.HttpResult;
import com.fenvolix.butlermanger.bean.FamilyServiceBean;
import com.fenvolix.butlermanger.util.SpUtil;

import io.reactivex.Observable;

import java.util.List;

/**
 * 餐饮服务: service orders of type "2" for the stored role.
 */
public class FoodServiceFragment extends BaseListFragment<FamilyServiceBean, FamilyServiceAdapter> {

    /**
     * Used both in every page request and by the adapter, so a change here changes both.
     */
    private String type = "2";

    @Override
    protected void init(View view) {
        // Must run before adapter is used, because adapter is created in super.init.
        super.init(view);
        // The detail screen gets the same type for its dispatch.
        adapter.setType(type);
    }

    @Override
    protected Observable<HttpResult<List<FamilyServiceBean>>> getApi(int page) {
        // The role is read from SpUtil on every request, so a page loaded after a role change uses
        // the new role.
        return api.orderList(page, limit, SpUtil.getRole(), type);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_family_service_layout;
    }

    @Override
    protected int getViewId() {
        return R.layout.my_recycle_layout;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }
}
