/*
 * Binds each pickup schedule order to a list row. The row's top shows the order number, amount,
 * pay time and a status icon picked by index from a drawable array. Below that, one detail view is
 * inflated and placed in the row's container. The midday-pickup flag decides how the two time
 * lines are built. Tapping the row opens the pickup detail screen with the order number and
 * amount.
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
import com.fenvolix.butlermanger.bean.ScheduleBean;
import com.fenvolix.butlermanger.ui.three.PickUpDetailActivity;
import com.fenvolix.butlermanger.util.GlideUtil;

import java.util.List;

public class ScheduleAdapter extends BaseRecycleViewAdapter<ScheduleBean> {
    /**
     * Indexed directly by the parsed pickup status, so only status strings "0", "1" and "2" map to
     * an icon.
     */
    private int[] res = {R.drawable.ic_order_06, R.drawable.ic_order_03, R.drawable.ic_order_08};

    public ScheduleAdapter(Context context, List<ScheduleBean> list, int size) {
        super(context, list, size);
    }

    @Override
    public void onBind(final ScheduleBean bean, ViewHolder holder, int position) {
        //初始化视图
        TextView tvOrderNumber = holder.getView(R.id.tv_order_number);
        TextView tvDate = holder.getView(R.id.tv_date);
        TextView tvMoney = holder.getView(R.id.tv_money);
        ImageView ivStatus = holder.getView(R.id.iv_status);
        tvOrderNumber.setText("订单编号:" + bean.getOrderNumber());
        tvMoney.setText("¥" + bean.getMoney());
        tvDate.setText(bean.getPaytime());

        // For example, status "1" parses to 1 and shows ic_order_03; a non-numeric or out-of-range
        // status throws here during binding.
        GlideUtil.showWithRes(res[Integer.parseInt(bean.getPickup_status())], ivStatus);


        //动态添加view
        LinearLayoutCompat ll = holder.getView(R.id.rv);
        // Rows are recycled, so the previous detail view is cleared first; without this each
        // rebind would stack another copy.
        ll.removeAllViews();
        // Inflated without a parent and attached to the container by addView further down.
        View item_pickup = inflater.inflate(R.layout.item_pickup_layout, null);

        TextView tv_address_1 = item_pickup.findViewById(R.id.tv_address_1);
        TextView tv_address_2 = item_pickup.findViewById(R.id.tv_address_2);
        TextView tv_time_1 = item_pickup.findViewById(R.id.tv_time_1);
        TextView tv_time_2 = item_pickup.findViewById(R.id.tv_time_2);
        TextView tv_week = item_pickup.findViewById(R.id.tv_week);
        TextView tv_ispick = item_pickup.findViewById(R.id.tv_ispick);
        TextView tv_date = item_pickup.findViewById(R.id.tv_date);
        TextView tv_child = item_pickup.findViewById(R.id.tv_child);

        tv_address_1.setText(bean.getOrigin());
        tv_address_2.setText(bean.getEndpoint());
        // Only the exact string "0" means no midday trip; any other value, null included, takes
        // the midday branch below.
        if ("0".equals(bean.getIf_noonpick())) {//中午不用接送
            tv_ispick.setText("中午不接送");
            tv_time_1.setText(bean.getTo_school_time());
            tv_time_2.setText(bean.getLeave_school_time());
        } else {//中午接送
            tv_ispick.setText("中午要接送");
            // With midday pickup, line one runs from the morning to-school time to the noon leave
            // time, and line two from the noon to-school time to the final leave time.
            tv_time_1.setText(bean.getTo_school_time() + "--" + bean.getLeave_school_time_noon());
            tv_time_2.setText(bean.getTo_school_time_noon() + "--" + bean.getLeave_school_time());
        }
        tv_date.setText(bean.getStart_use_date() + " --- " + bean.getEnd_use_date());
        tv_week.setText(bean.getReach_time());
        tv_child.setText(bean.getChildname());


        ll.addView(item_pickup);

        // The listener is set again on every bind so it captures the bean now shown, not one from
        // an earlier bind of this recycled row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PickUpDetailActivity.startMe(context, bean.getOrderNumber(), bean.getMoney());
            }
        });
    }
}
