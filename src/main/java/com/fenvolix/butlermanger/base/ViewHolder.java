/*
 * RecyclerView holder that caches child-view lookups in a SparseArray kept as the item view's tag,
 * so a view that is found is searched for only once.
 */
package com.fenvolix.butlermanger.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

public class ViewHolder extends RecyclerView.ViewHolder {
    private View rootView;

    public ViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
    }

    public <T> T getView(int id) {
        // The root's tag must hold nothing else, or this cast fails. An id that is not found
        // caches null and is searched for again on the next call.
        SparseArray<View> sparseArray = (SparseArray<View>) rootView.getTag();
        if (sparseArray == null){
            sparseArray = new SparseArray<>();
            rootView.setTag(sparseArray);
        }

        View view = sparseArray.get(id);
        if (view == null){
            view = rootView.findViewById(id);
            sparseArray.put(id, view);
        }

        return (T) view;
    }
}
