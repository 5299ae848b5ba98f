/*
 * Shows each picker's name in a row and passes the tapped PickerBean to an optional
 * SelectPickerListener.
 */
package com.fenvolix.butlermanger.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.base.BaseRecycleViewAdapter;
import com.fenvolix.butlermanger.base.ViewHolder;
import com.fenvolix.butlermanger.bean.PickerBean;

import java.util.List;

public class PickerAdapter extends BaseRecycleViewAdapter<PickerBean> {
    public PickerAdapter(Context context, List<PickerBean> list, int res) {
        super(context, list, res);
    }

    /**
     * Null means taps are ignored; it is read on each click, so setting it after binding takes
     * effect immediately.
     */
    private SelectPickerListener listener;

    public void setListener(SelectPickerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBind(final PickerBean pickerBean, ViewHolder holder, int position) {
        TextView tv_name = holder.getView(R.id.tv_name);
        tv_name.setText(pickerBean.getName());
        // Set on every bind so a reused row reports the bean it currently displays.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.selectPicker(pickerBean);
            }
        });
    }

    /**
     * Receives the bean of the tapped row.
     */
    public interface SelectPickerListener {
        void selectPicker(PickerBean bean);
    }
}
