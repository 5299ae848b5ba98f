/*
 * Binds each order to a list row showing its number, payment time, the coupon value after ¥, item
 * count and a status icon, then fills a nested container with one inflated row per goods entry.
 * Tapping the row opens the goods detail screen with the order number, the coupon value and the
 * type string given to setType.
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
import com.fenvolix.butlermanger.bean.MyOrderBean;
import com.fenvolix.butlermanger.ui.three.GoodsDetailActivity;
import com.fenvolix.butlermanger.util.GlideUtil;

import java.util.List;

public class AllOrderAdapter extends BaseRecycleViewAdapter<MyOrderBean> {
    public AllOrderAdapter(Context context, List<MyOrderBean> list, int res) {
        super(context, list, res);
    }

    /**
     * Status icons indexed by the parsed pickup status, so only "0" and "1" are valid; any other
     * number throws ArrayIndexOutOfBoundsException and a non-numeric value throws
     * NumberFormatException.
     */
    private int[] res = {
            R.drawable.ic_order_03,
            R.drawable.ic_order_08
    };

    /**
     * Format for the item count, e.g. a count of 3 yields 共3件商品.
     */
    private String MONEYCOUNT = "共%s件商品";
    /**
     * Read when a row is tapped, not when it is bound, so setType also affects later clicks on
     * rows already shown; null until set.
     */
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void onBind(final MyOrderBean bean, ViewHolder holder, int position) {
        TextView tv_order_number = holder.getView(R.id.tv_order_number);
        TextView tv_date = holder.getView(R.id.tv_date);
        TextView tv_money = holder.getView(R.id.tv_money);
        TextView tv_count = holder.getView(R.id.tv_count);
        ImageView iv_status = holder.getView(R.id.iv_status);

        tv_order_number.setText("订单编号:" + bean.getOrderNumber());
        tv_money.setText("¥" + bean.getCoupon());
        tv_date.setText(bean.getPaytime());
        tv_count.setText(String.format(MONEYCOUNT, bean.getCount()));

        GlideUtil.showWithRes(res[Integer.parseInt(bean.getPickup_status())], iv_status);

        LinearLayoutCompat rv = holder.getView(R.id.rv);
        // Holders are recycled, so goods rows left from a previously bound order must be cleared
        // before this order's goods are added.
        rv.removeAllViews();

        List<MyOrderBean.GoodsListBean> goodsList = bean.getGoods_list();
        for (int i = 0; i < goodsList.size(); i++) {
            MyOrderBean.GoodsListBean listBean = goodsList.get(i);
            View view = inflater.inflate(R.layout.item_order_goods_layout, null);
            ImageView iv_face = view.findViewById(R.id.iv_face);
            TextView tv_goods_name = view.findViewById(R.id.tv_goods_name);
            TextView tv_goods_count = view.findViewById(R.id.tv_goods_count);

            GlideUtil.showWithUrl(listBean.getGoods_img(), iv_face);
            tv_goods_name.setText(listBean.getGoods_name());
            tv_goods_count.setText("X" + listBean.getGoods_count());
            rv.addView(view);
        }
        // 跳转详情
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsDetailActivity.startMe(context, bean.getOrderNumber(), bean.getCoupon(), type);
            }
        });
    }
}
