/*
 * Binds one education order per row: order number, total price, payment time, and a single
 * inflated child view with the course image, name and a category label. Tapping the row opens the
 * order detail screen with a detail URL built from the order number, and the total as a string.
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
import com.fenvolix.butlermanger.bean.EducationBean;
import com.fenvolix.butlermanger.ui.three.OrderDetailActivity;
import com.fenvolix.butlermanger.util.GlideUtil;

import java.util.List;

public class EducationAdapter extends BaseRecycleViewAdapter<EducationBean> {
    public EducationAdapter(Context context, List<EducationBean> list, int res) {
        super(context, list, res);
    }

    /**
     * Category labels indexed by the parsed type, so the type must be "0" to "3"; anything else
     * throws when parsing or indexing.
     */
    private String[] types = {
            "托辅课程", "", "活动中心", "特色课程"
    };

    @Override
    public void onBind(final EducationBean bean, ViewHolder holder, int position) {
        TextView tv_order_number = holder.getView(R.id.tv_order_number);
        TextView tv_date = holder.getView(R.id.tv_date);
        TextView tv_money = holder.getView(R.id.tv_money);

        tv_order_number.setText("订单编号:" + bean.getOrderNumber());
        tv_money.setText("¥" + bean.getZongjia());
        tv_date.setText(bean.getPaytime());

        LinearLayoutCompat rv = holder.getView(R.id.rv);
        // Clears the child view of the previously bound order, since the holder is reused and
        // exactly one child is added per bind.
        rv.removeAllViews();

        View view = inflater.inflate(R.layout.item_order_education_layout, null);
        ImageView iv_face = view.findViewById(R.id.iv_face);
        TextView tv_goods_name = view.findViewById(R.id.tv_goods_name);
        TextView tv_goods_type = view.findViewById(R.id.tv_goods_type);

        GlideUtil.showWithUrl(bean.getCurriculum_img(), iv_face);
        tv_goods_name.setText(bean.getCurriculum_name());
        tv_goods_type.setText(types[Integer.parseInt(bean.getType())]);
        rv.addView(view);

        // The %s placeholder in the URL's query receives the order number; the total is passed in
        // its string form.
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
