/*
 * Binds each finance record to a row with a circle-cropped avatar, its type text as title, payment
 * time and total price prefixed with ¥. Rows get no click listener, so this list is display-only.
 */
package com.fenvolix.butlermanger.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.base.BaseRecycleViewAdapter;
import com.fenvolix.butlermanger.base.ViewHolder;
import com.fenvolix.butlermanger.bean.FinanceBean;
import com.fenvolix.butlermanger.util.GlideUtil;

import java.util.List;

public class FinanceAdapter extends BaseRecycleViewAdapter<FinanceBean> {
    public FinanceAdapter(Context context, List<FinanceBean> list, int res) {
        super(context, list, res);
    }

    @Override
    public void onBind(FinanceBean bean, ViewHolder holder, int position) {
        ImageView iv_header = holder.getView(R.id.iv_header);
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_date = holder.getView(R.id.tv_date);
        TextView tv_price = holder.getView(R.id.tv_price);

        GlideUtil.showCircleImg(bean.getHeadimg(), iv_header);

        tv_title.setText(bean.getTypes());
        tv_date.setText(bean.getPaytime());
        // The price is the total concatenated after the ¥ sign, e.g. a total of 25 shows as ¥25.
        tv_price.setText("¥"+bean.getZongjia());

    }
}
