/*
 * Binds each service order to a row showing order time and the address contact's name, phone and
 * address, with no images or child views. Tapping the row opens the goods detail screen with the
 * order number, the coupon value and the type string given to setType.
 */
package com.fenvolix.butlermanger.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.base.BaseRecycleViewAdapter;
import com.fenvolix.butlermanger.base.ViewHolder;
import com.fenvolix.butlermanger.bean.FamilyServiceBean;
import com.fenvolix.butlermanger.ui.three.GoodsDetailActivity;

import java.util.List;

public class FamilyServiceAdapter extends BaseRecycleViewAdapter<FamilyServiceBean> {
    public FamilyServiceAdapter(Context context, List<FamilyServiceBean> list, int res) {
        super(context, list, res);
    }

    /**
     * Passed through on click and read at that moment, so it may be set after the adapter is
     * attached; stays null if setType is never called.
     */
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void onBind(final FamilyServiceBean bean, ViewHolder holder, int position) {
        TextView tv_date = holder.getView(R.id.tv_date);
        TextView tv_name = holder.getView(R.id.tv_name);
        TextView tv_phone = holder.getView(R.id.tv_phone);
        TextView tv_address = holder.getView(R.id.tv_address);

        tv_date.setText("下单时间:" + bean.getPaytime());
        tv_name.setText(bean.getAddr_name());
        tv_phone.setText(bean.getAddr_phone());
        tv_address.setText(bean.getAddress());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsDetailActivity.startMe(context, bean.getOrderNumber(), bean.getCoupon(), type);
            }
        });
    }
}
