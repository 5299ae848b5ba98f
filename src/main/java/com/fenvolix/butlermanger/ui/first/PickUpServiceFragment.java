/*
 * The pick-up order list, also the adapter's listener and MainActivity's location listener. A pick
 * posts ifjiedao with type "1"; on success orderNumber is set and location starts, so every later
 * fix is posted with dingwei. A send posts ifjiedao with type "2", then updateOrderStatus; only
 * when both succeed is orderNumber cleared, location stopped and the list reloaded.
 */
package com.fenvolix.butlermanger.ui.first;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.adapter.PickUpAdapter;
import com.fenvolix.butlermanger.api.Constant;
import com.fenvolix.butlermanger.base.BaseListFragment;
import com.fenvolix.butlermanger.base.BaseObserver;
import com.fenvolix.butlermanger.base.HttpResult;
import com.fenvolix.butlermanger.bean.PickUpBean;
import com.fenvolix.butlermanger.ui.main.MainActivity;
import com.fenvolix.butlermanger.util.RxUtil;
import com.fenvolix.butlermanger.util.SpUtil;
import com.fenvolix.butlermanger.util.ToastUtil;
import com.fenvolix.butlermanger.widget.CallPhoneDialog;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 接送服务: pick reports the children picked up and starts the location reports for that order,
 * send reports them delivered and stops the reports.
 */
public class PickUpServiceFragment extends BaseListFragment<PickUpBean, PickUpAdapter>
        implements PickUpAdapter.PickSendListener, MainActivity.LocationListener {

    /**
     * The order whose position is being reported; null while none is.
     */
    private String orderNumber;

    @Override
    protected void init(View view) {
        super.init(view);
        // adapter exists only after super.init.
        adapter.setListener(this);
    }

    @Override
    protected Observable<HttpResult<List<PickUpBean>>> getApi(int page) {
        return api.pickOrderList(page, limit, SpUtil.getRole());
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_pick_up_layout;
    }

    @Override
    protected int getViewId() {
        return R.layout.my_recycle_layout;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    //接到
    @Override
    public void pick(final PickUpBean pickUpBean) {
        Map<String, String> map = new HashMap<>();
        map.put("orderNumber", pickUpBean.getOrderNumber());
        // Send uses "2" on the same endpoint.
        map.put(Constant.TYPE, "1");
        // io_main is given lifeSubject, which BaseFragment fires in onDestroyView.
        api.ifjiedao(map)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<Object>(context) {
            @Override
            public void receiveResult(Object data) {
                // If another order was already being reported, orderNumber is overwritten, so
                // later fixes go only to this newer order.
                ToastUtil.showShortToast("已接到");
                // From now on each location fix is sent for this order.
                orderNumber = pickUpBean.getOrderNumber();
                // The host must be MainActivity and the fragment still attached, or this line
                // throws.
                MainActivity activity = (MainActivity) getActivity();
                activity.setLocationListener(PickUpServiceFragment.this);
                activity.startLocation();
            }
        });
    }

    //送达
    @Override
    public void send(final PickUpBean pickUpBean) {
        Map<String, String> map = new HashMap<>();
        map.put("orderNumber", pickUpBean.getOrderNumber());
        map.put(Constant.TYPE, "2");
        api.ifjiedao(map)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<Object>(context) {
            @Override
            public void receiveResult(Object data) {
                // The delivered report alone does not stop reporting; the order status update must
                // also succeed.
                updateOrderStatus(pickUpBean.getOrderNumber());
            }
        });
    }

    /**
     * On success it toasts, clears orderNumber, stops location and reloads the list. On failure
     * BaseObserver toasts the error and orderNumber stays set, so fixes are still posted.
     */
    private void updateOrderStatus(String number) {
        api.updateOrderStatus(number)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<Object>(context) {
            @Override
            public void receiveResult(Object data) {
                ToastUtil.showShortToast("已送达");
                // Cleared before stopLocation, so onLocation ignores a fix that arrives in
                // between.
                orderNumber = null;
                ((MainActivity) getActivity()).stopLocation();
                onRefresh();
            }
        });
    }

    @Override
    public void call(String phone) {
        new CallPhoneDialog(getActivity(), phone).show();
    }

    /**
     * Sends each fix in the background, without the loading dialog.
     */
    @Override
    public void onLocation(AMapLocation aMapLocation) {
        // Fixes that arrive while no order is being reported are dropped.
        if (orderNumber == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("orderNumber", orderNumber);
        map.put("latitude", String.valueOf(aMapLocation.getLatitude()));
        map.put("longitude", String.valueOf(aMapLocation.getLongitude()));
        map.put("address", aMapLocation.getAddress());
        api.dingwei(map)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<Object>(context, false) {
            @Override
            public void receiveResult(Object data) {
            }
        });
    }
}
