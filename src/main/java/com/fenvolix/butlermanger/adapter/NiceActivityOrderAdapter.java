/*
 * Binds each activity order to a row with number, total and the pay value as date, plus one child
 * view reusing the family order layout to show the course image and name. Tapping opens the order
 * detail screen on the same course detail URL pattern used for education orders, with the total in
 * string form.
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
import com.fenvolix.butlermanger.bean.NiceActivityBean;
import com.fenvolix.butlermanger.ui.three.OrderDetailActivity;
import com.fenvolix.butlermanger.util.GlideUtil;

import java.util.List;

public class NiceActivityOrderAdapter extends BaseRecycleViewAdapter<NiceActivityBean> {
    public NiceActivityOrderAdapter(Context context, List<NiceActivityBean> list, int res) {
        super(context, list, res);
    }

    @Override
    public void onBind(final NiceActivityBean bean, ViewHolder holder, int position) {
        TextView tv_order_number = holder.getView(R.id.tv_order_number);
        TextView tv_date = holder.getView(R.id.tv_date);
        TextView tv_money = holder.getView(R.id.tv_money);

        tv_order_number.setText("订单编号:" + bean.getOrderNumber());
        tv_money.setText("¥" + bean.getZongjia());
        tv_date.setText(bean.getPay());

        LinearLayoutCompat rv = holder.getView(R.id.rv);
        // The holder is recycled, so the child from the previously shown order is removed before
        // one new child is added.
        rv.removeAllViews();

        // Shares item_order_family_layout, so its iv_face and tv_goods_name ids must stay present
        // in that layout for this adapter too.
        View view = inflater.inflate(R.layout.item_order_family_layout, null);
        ImageView iv_face = view.findViewById(R.id.iv_face);
        TextView tv_goods_name = view.findViewById(R.id.tv_goods_name);

        GlideUtil.showWithUrl(bean.getCurriculum_img(), iv_face);
        tv_goods_name.setText(bean.getCurriculum_name());
        rv.addView(view);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转详情
                OrderDetailActivity.startMe(context,
                        String.format("http://203.0.113.10/guanjia/guanJiaOrderApp/orderCurriculumDetails?orderNumber=%s"
                                , bean.getOrderNumber()), ""+bean.getZongjia());
            }
        });
    }
}
