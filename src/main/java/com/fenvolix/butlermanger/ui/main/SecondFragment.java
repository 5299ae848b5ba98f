/*
 * Shows a paged list of message items fetched for the stored user role, and lets an item open a
 * map screen once location permissions are granted. Paging, the adapter and the list come from
 * BaseListFragment. This class supplies the layouts and the page request, and registers itself as
 * the adapter's location callback.
 */
package com.fenvolix.butlermanger.ui.main;

import android.Manifest;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.adapter.MsgAdapter;
import com.fenvolix.butlermanger.base.BaseListFragment;
import com.fenvolix.butlermanger.base.BaseObserver;
import com.fenvolix.butlermanger.base.HttpResult;
import com.fenvolix.butlermanger.bean.MsgBean;
import com.fenvolix.butlermanger.ui.second.LocationActivity;
import com.fenvolix.butlermanger.util.SpUtil;

import io.reactivex.Observable;

import java.util.List;

public class SecondFragment extends BaseListFragment<MsgBean, MsgAdapter> implements MsgAdapter.LocationListener {

    @Override
    protected void init(View v) {
        super.init(v);
        // Registered only after super.init has run the base list setup that this adapter belongs
        // to.
        adapter.setListener(this);
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_second_layout;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected Observable<HttpResult<List<MsgBean>>> getApi(int page) {
        // Each page request sends the page number, the base class's page size limit and the role
        // read from SpUtil.
        return api.tongzhiList(page, limit, SpUtil.getRole());
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_msg_layout;
    }

    @Override
    public void toMap(final String id) {
        // RxPermissions emits true only when both fine and coarse location are granted. On false
        // nothing happens and the map screen is not opened.
        new RxPermissions(getActivity())
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new BaseObserver<Boolean>(context, false) {
                    @Override
                    public void receiveResult(Boolean aBoolean) {
                        if (aBoolean) {
                            LocationActivity.startMe(SecondFragment.this.context, id);
                        }
                    }
                });
    }
}
