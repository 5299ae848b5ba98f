/*
 * A RecyclerView adapter that inflates the same row layout for every position and passes the item,
 * holder and position to onBind to fill the row. The list is kept by reference, not copied, so a
 * caller that changes it must notify the adapter.
 */
package com.fenvolix.butlermanger.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * Adapter over a list, each row inflated from one layout; subclasses fill a row in onBind.
 */
public abstract class BaseRecycleViewAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected Context context;
    protected LayoutInflater inflater;
    protected List<T> list;
    /**
     * One layout for all rows; viewType is ignored.
     */
    private int layout;

    public BaseRecycleViewAdapter(Context context, List<T> list, int layout) {
        this.context = context;
        this.list = list;
        this.layout = layout;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the row gets layout params from the parent
        // and RecyclerView attaches it.
        return new ViewHolder(inflater.inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        onBind(list.get(position), holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty, and with a count of zero onBindViewHolder is never reached.
        return list == null ? 0 : list.size();
    }

    public abstract void onBind(T bean, ViewHolder holder, int position);
}
