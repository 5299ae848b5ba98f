/*
 * Paged list of NiceActivityBean records, loaded with api.jingCaiOrder and shown through
 * NiceActivityOrderAdapter using item_family_order_layout. Unlike the goods and food order lists,
 * it sends no role and sets no adapter type.
 */
package com.fenvolix.butlermanger.ui.three;

import android.support.v7.widget.RecyclerView;

import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.adapter.NiceActivityOrderAdapter;
import com.fenvolix.butlermanger.base.BaseListFragment;
import com.fenvolix.butlermanger.base.HttpResult;
import com.fenvolix.butlermanger.bean.NiceActivityBean;

import io.reactivex.Observable;

import java.util.List;

public class NiceActivityOrderFragment extends BaseListFragment<NiceActivityBean, NiceActivityOrderAdapter> {

    @Override
    protected Observable<HttpResult<List<NiceActivityBean>>> getApi(int page) {
        // The page comes from the base class's paging, and limit is the inherited page size; no
        // role is included in this request.
        return api.jingCaiOrder(page, limit);
    }

    @Override
    protected int getItemLayout() {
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
