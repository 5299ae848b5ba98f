/*
 * Shows each label's name in a row and forwards taps to an optional listener that receives the
 * tapped LabelBean.
 */
package com.fenvolix.butlermanger.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.base.BaseRecycleViewAdapter;
import com.fenvolix.butlermanger.base.ViewHolder;
import com.fenvolix.butlermanger.bean.LabelBean;

import java.util.List;

public class LabelAdapter extends BaseRecycleViewAdapter<LabelBean> {
    public LabelAdapter(Context context, List<LabelBean> list, int res) {
        super(context, list, res);
    }

    /**
     * May be null, in which case taps are ignored; checked at click time, so it can be set or
     * replaced after rows are bound.
     */
    private ItemClickListener listener;

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBind(final LabelBean bean, ViewHolder holder, int position) {
        TextView item_text = holder.getView(R.id.item_text);
        item_text.setText(bean.getName());

        // Re-registered on every bind so a recycled row reports the bean it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onItemClickListener(bean);
            }
        });
    }

    /**
     * Callback receiving the bean of the tapped row.
     */
    public interface ItemClickListener {
        void onItemClickListener(LabelBean bean);
    }
}
