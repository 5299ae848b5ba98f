/*
 * Shows an order as a web page through BaseWebViewActivity, with the price taken from the intent
 * and the status fetched from the server. A tap on send loads the pickers and shows them in a
 * dialog; choosing one dispatches the order with the stored orderNumber and type. On success the
 * dialog closes and the status is fetched again. orderNumber and type are set once in init and
 * read by getUrl, loadStatus and sendPicker.
 */
package com.fenvolix.butlermanger.ui.three;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.adapter.PickerAdapter;
import com.fenvolix.butlermanger.api.WebUrl;
import com.fenvolix.butlermanger.base.BaseObserver;
import com.fenvolix.butlermanger.base.BaseWebViewActivity;
import com.fenvolix.butlermanger.bean.PickerBean;
import com.fenvolix.butlermanger.js.WebJs;
import com.fenvolix.butlermanger.util.RxUtil;
import com.fenvolix.butlermanger.util.ToastUtil;
import com.fenvolix.butlermanger.widget.SelectPickerDialog;

import java.util.List;

/**
 * 订单详情: the order page, its price and status, and dispatch to a rider.
 */
public class GoodsDetailActivity extends BaseWebViewActivity {

    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    /**
     * Set in init and never changed; every request on this screen uses it.
     */
    private String orderNumber;
    private String type;

    /**
     * type is the order kind sendPicker needs ("3" supermarket, "2" food).
     */
    public static void startMe(Context context, String orderNumber, String price, String type) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("orderNumber", orderNumber);
        intent.putExtra("price", price);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public String getUrl() {
        // The order number fills the page address template.
        return String.format(WebUrl.CHAOSHIORDERDETAILS, orderNumber);
    }

    @Override
    public WebJs getWebJs() {
        return null;
    }

    @Override
    protected void init() {
        // Read before super.init, which loads getUrl().
        orderNumber = getIntent().getStringExtra("orderNumber");
        type = getIntent().getStringExtra("type");
        super.init();
        // The price is shown as passed, e.g. "12.50" becomes ¥12.50; a missing extra shows ¥null.
        tvPrice.setText("¥" + getIntent().getStringExtra("price"));
        loadStatus();
    }

    //订单状态
    private void loadStatus() {
        api.seeOrderStatus(orderNumber)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<String>(context) {
            @Override
            public void receiveResult(String data) {
                // The status text is shown just as the server sends it.
                tvStatus.setText(data);
            }
        });
    }

    //派单
    @OnClick(R.id.tv_send)
    public void send() {
        // Each tap fetches the picker list again and builds a new dialog.
        api.pickerAllByGuanjiaId()
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<List<PickerBean>>(context) {
            @Override
            public void receiveResult(List<PickerBean> data) {
                // final so the pick listener can close this same dialog once dispatch succeeds.
                final SelectPickerDialog dialog = new SelectPickerDialog(context, true);
                dialog.adapter.setListener(new PickerAdapter.SelectPickerListener() {
                    @Override
                    public void selectPicker(PickerBean bean) {
                        sendPicker(bean, dialog);
                    }
                });
                // setData also shows the dialog.
                dialog.setData(data);
            }
        });
    }

    private void sendPicker(PickerBean bean, final SelectPickerDialog dialog) {
        // The dialog is dismissed only in the success callback, so after a failed dispatch it
        // stays open for another pick.
        api.sendPicker(bean.getPickerid(), orderNumber, type)
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<Object>(context) {
            @Override
            public void receiveResult(Object data) {
                ToastUtil.showShortToast("派单成功");
                dialog.dismiss();
                // Refetch so the status line shows the change made by the dispatch.
                loadStatus();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail;
    }
}
