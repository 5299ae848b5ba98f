/*
 * Binds each order to a row showing its number, total price and payment time, plus one inflated
 * child view with the thumbnail and name. Tapping opens the order detail screen with a detail URL
 * whose query carries the order number, and the total in string form.
 */
package com.fenvolix.butlermanger.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.base.BaseRecycleViewAdapter;
import com.fenvolix.butlermanger.base.ViewHolder;
import com.fenvolix.butlermanger.bean.FamilyOrderBean;
import com.fenvolix.butlermanger.ui.three.OrderDetailActivity;
import com.fenvolix.butlermanger.util.GlideUtil;

import java.util.List;

public class FamilyOrderAdapter extends BaseRecycleViewAdapter<FamilyOrderBean> {
    public FamilyOrderAdapter(Context context, List<FamilyOrderBean> list, int res) {
        super(context, list, res);
    }

    @Override
    public void onBind(final FamilyOrderBean bean, ViewHolder holder, int position) {
        TextView tv_order_number = holder.getView(R.id.tv_order_number);
        TextView tv_date = holder.getView(R.id.tv_date);
        TextView tv_money = holder.getView(R.id.tv_money);

        tv_order_number.setText("订单编号:" + bean.getOrderNumber());
        tv_money.setText("¥" + bean.getZongjia());
        tv_date.setText(bean.getPaytime());

        LinearLayoutCompat rv = holder.getView(R.id.rv);
        // Removes the child added for whatever order this recycled holder showed before, so
        // exactly one child remains after the bind.
        rv.removeAllViews();

        View view = inflater.inflate(R.layout.item_order_family_layout, null);
        ImageView iv_face = view.findViewById(R.id.iv_face);
        TextView tv_goods_name = view.findViewById(R.id.tv_goods_name);

        GlideUtil.showWithUrl(bean.getThumbnail(), iv_face);
        tv_goods_name.setText(bean.getName());
        rv.addView(view);

        // The listener is replaced on every bind, so a reused row always opens the detail for the
        // bean it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转详情
                OrderDetailActivity.startMe(context,
                        String.format("http://203.0.113.10/guanjia/guanJiaOrderApp/jiazhengOrderDetails?orderNumber=%s"
                                , bean.getOrderNumber()), ""+bean.getZongjia());
            }
        });
    }
}
