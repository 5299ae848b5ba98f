/*
 * Plugs the education-order endpoint into BaseListFragment. The base asks getApi for page after
 * page using its own limit. This class supplies the request, the row layout it shares with
 * FamilyOrderFragment, and the list screen layout.
 */
package com.fenvolix.butlermanger.ui.three;

import android.support.v7.widget.RecyclerView;

import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.adapter.EducationAdapter;
import com.fenvolix.butlermanger.base.BaseListFragment;
import com.fenvolix.butlermanger.base.HttpResult;
import com.fenvolix.butlermanger.bean.EducationBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Lists education (教育培训) orders by page.
 */
public class EducationOrderFragment extends BaseListFragment<EducationBean, EducationAdapter> {

    @Override
    protected Observable<HttpResult<List<EducationBean>>> getApi(int page) {
        // No role or type is sent, unlike the service lists.
        return api.jiaoYuOrder(page, limit);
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
