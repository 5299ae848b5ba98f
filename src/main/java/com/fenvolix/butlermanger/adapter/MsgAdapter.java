/*
 * Lists messages with creation time and title, and routes a tap by the message's type code: types
 * "1" and "2" go to the listener's toMap with the notice id, while the other known codes open a
 * web view titled 订单详情 on an order detail page chosen by type, with the order number in the query.
 */
package com.fenvolix.butlermanger.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.base.BaseRecycleViewAdapter;
import com.fenvolix.butlermanger.base.ViewHolder;
import com.fenvolix.butlermanger.bean.MsgBean;
import com.fenvolix.butlermanger.ui.main.WebViewActivity;

import java.util.List;

public class MsgAdapter extends BaseRecycleViewAdapter<MsgBean> {
    public MsgAdapter(Context context, List<MsgBean> list, int res) {
        super(context, list, res);
    }

    /**
     * Optional; when null, taps on type "1" and "2" messages do nothing.
     */
    private LocationListener listener;

    public void setListener(LocationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBind(final MsgBean msgBean, ViewHolder holder, int position) {
        TextView tv_date = holder.getView(R.id.tv_date);
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_subtitle = holder.getView(R.id.tv_subtitle);
        tv_date.setText(msgBean.getCreateTime());
        tv_title.setText(msgBean.getTitle());
        tv_subtitle.setText(msgBean.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching on a String throws NullPointerException if the type is null; a code
                // not listed here, such as "9", matches no case and the tap does nothing.
                switch (msgBean.getType()) {
                    case "1":
                    case "2":
                        if (listener != null) listener.toMap(msgBean.getTongzhiid());
                        break;
                    case "3":
                        WebViewActivity.startMe(context, "订单详情", String.format("http://203.0.113.10/guanjia/guanJiaOrderApp/jiesongOrderDetails?orderNumber=%s"
                                , msgBean.getOrderNumber()));
                        break;
                    // Codes "4" and "8" share the course detail page, as "6" and "7" share one
                    // page below.
                    case "4":
                    case "8":
                        WebViewActivity.startMe(context, "订单详情", String.format("http://203.0.113.10/guanjia/guanJiaOrderApp/orderCurriculumDetails?orderNumber=%s"
                                , msgBean.getOrderNumber()));
                        break;
                    case "5":
                        WebViewActivity.startMe(context, "订单详情", String.format("http://203.0.113.10/guanjia/guanJiaOrderApp/jiazhengOrderDetails?orderNumber=%s"
                                , msgBean.getOrderNumber()));
                        break;
                    case "6":
                    case "7":
                        WebViewActivity.startMe(context, "订单详情", String.format("http://203.0.113.10/guanjia/guanJiaOrderApp/chaoshiOrderDetails?orderNumber=%s"
                                , msgBean.getOrderNumber()));
                        break;
                }
            }
        });
    }

    /**
     * Callback for type "1" and "2" messages; receives the message's notice id.
     */
    public interface LocationListener {
        void toMap(String tongzhiid);
    }
}
