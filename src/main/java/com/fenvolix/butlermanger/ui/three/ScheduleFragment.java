package com.fenvolix.butlermanger.ui.three;

import android.support.v7.widget.RecyclerView;

import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.adapter.ScheduleAdapter;
import com.fenvolix.butlermanger.base.BaseListFragment;
import com.fenvolix.butlermanger.base.HttpResult;
import com.fenvolix.butlermanger.bean.ScheduleBean;
import com.fenvolix.butlermanger.util.SpUtil;

import io.reactivex.Observable;

import java.util.List;

/**
 * Lists pick-up (接送) orders for the stored role, one page at a time.
 */
public class ScheduleFragment extends BaseListFragment<ScheduleBean, ScheduleAdapter> {

    @Override
    protected Observable<HttpResult<List<ScheduleBean>>> getApi(int page) {
        // The role comes from SpUtil on each call and limit comes from the base class, so only the
        // page number changes between requests.
        return api.jieSongOrder(SpUtil.getRole(), page, limit);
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
}
