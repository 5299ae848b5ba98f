/*
 * Shows each pick-up route with origin and endpoint and, under it, one inflated row per child.
 * Each child row has pick, send and phone controls that report to an optional PickSendListener;
 * pick and send pass the whole route bean, and the phone control passes that child's parent phone.
 */
package com.fenvolix.butlermanger.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.base.BaseRecycleViewAdapter;
import com.fenvolix.butlermanger.base.ViewHolder;
import com.fenvolix.butlermanger.bean.PickUpBean;

import java.util.List;

public class PickUpAdapter extends BaseRecycleViewAdapter<PickUpBean> {
    public PickUpAdapter(Context context, List<PickUpBean> list, int res) {
        super(context, list, res);
    }

    private PickSendListener listener;

    public void setListener(PickSendListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBind(final PickUpBean pickUpBean, ViewHolder holder, int position) {
        TextView tv_address_1 = holder.getView(R.id.tv_address_1);
        TextView tv_address_2 = holder.getView(R.id.tv_address_2);
        tv_address_1.setText(pickUpBean.getOrigin());
        tv_address_2.setText(pickUpBean.getEndpoint());

        LinearLayout ll_container = holder.getView(R.id.ll_container);
        // Required because holders are reused; without it child rows from the previously bound
        // route would pile up below this one's.
        ll_container.removeAllViews();
        for (int i = 0; i < pickUpBean.getChildList().size(); i++) {
            // Final so the phone click handler below captures this iteration's child.
            final PickUpBean.ChildListBean childBean = pickUpBean.getChildList().get(i);
            View view = inflater.inflate(R.layout.item_pick_notifiction_layout, null);
            TextView tv_child_name = view.findViewById(R.id.tv_child_name);
            TextView tv_parent_phone = view.findViewById(R.id.tv_parent_phone);

            // Every child row's pick and send buttons report the same route bean, so the listener
            // cannot tell from the argument which child was tapped.
            view.findViewById(R.id.tv_pick).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.pick(pickUpBean);
                }
            });

            view.findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.send(pickUpBean);
                }
            });

            view.findViewById(R.id.tv_parent_phone).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.call(childBean.getParentphone());
                }
            });

            tv_child_name.setText(childBean.getChildname());
            // The phone view displays the parent's name, while tapping it passes the parent's
            // phone number to call.
            tv_parent_phone.setText(childBean.getParentname());

            ll_container.addView(view);
        }
    }

    /**
     * Each method is skipped when no listener is set.
     */
    public interface PickSendListener {
        void pick(PickUpBean pickUpBean);

        void send(PickUpBean pickUpBean);

        void call(String phone);
    }
}
