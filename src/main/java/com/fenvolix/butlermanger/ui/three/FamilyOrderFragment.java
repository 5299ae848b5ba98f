/*
 * Plugs the housekeeping-order endpoint into BaseListFragment. The base asks getApi for each page
 * with its own limit. This class only chooses the request, the row layout and the screen layout.
 */
package com.fenvolix.butlermanger.ui.three;

import android.support.v7.widget.RecyclerView;

import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.adapter.FamilyOrderAdapter;
import com.fenvolix.butlermanger.base.BaseListFragment;
import com.fenvolix.butlermanger.base.HttpResult;
import com.fenvolix.butlermanger.bean.FamilyOrderBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Lists housekeeping (家政) orders by page.
 */
public class FamilyOrderFragment extends BaseListFragment<FamilyOrderBean, FamilyOrderAdapter> {

    @Override
    protected Observable<HttpResult<List<FamilyOrderBean>>> getApi(int page) {
        // Only page and limit are sent; no role or type filter.
        return api.jiaZhengOrder(page, limit);
    }

    @Override
    protected int getItemLayout() {
        // Same row layout as EducationOrderFragment.
        return R.layout.item_family_order_layout;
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
