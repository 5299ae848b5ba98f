/*
 * Paged list of the user's orders, loaded with api.chaoShiOrder for the stored role and shown
 * through AllOrderAdapter using item_all_order_layout. It has the same structure as the food order
 * list and differs only in the endpoint. The type stored by setType is copied into the adapter a
 * single time, inside init.
 */
package com.fenvolix.butlermanger.ui.three;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.adapter.AllOrderAdapter;
import com.fenvolix.butlermanger.base.BaseListFragment;
import com.fenvolix.butlermanger.base.HttpResult;
import com.fenvolix.butlermanger.bean.MyOrderBean;
import com.fenvolix.butlermanger.util.SpUtil;

import io.reactivex.Observable;

import java.util.List;

public class MyGoodsOrderFragment extends BaseListFragment<MyOrderBean, AllOrderAdapter> {

    private String type;

    /**
     * Must be called before init runs; a later value never reaches the adapter.
     */
    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void init(View view) {
        // The base init runs first because the adapter is used on the next line.
        super.init(view);
        adapter.setType(type);
    }

    @Override
    protected Observable<HttpResult<List<MyOrderBean>>> getApi(int page) {
        // The stored role, the requested page and the inherited page size are passed straight to
        // the endpoint.
        return api.chaoShiOrder(SpUtil.getRole(), page, limit);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_all_order_layout;
    }

    @Override
    protected int getViewId() {
        return R.layout.my_recycle_layout;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    /**
     * Exposes the inherited adapter to callers outside the fragment.
     */
    public AllOrderAdapter getAdapter() {
        return adapter;
    }
}
