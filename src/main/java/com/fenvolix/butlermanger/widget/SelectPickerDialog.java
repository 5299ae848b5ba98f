/*
 * Action-sheet dialog that lists PickerBean items in a RecyclerView. The adapter is built on one
 * list that the dialog owns. setData changes that list in place, notifies the adapter and shows
 * the dialog. When asked, the constructor also places the window at full width toward the bottom
 * of the screen.
 */
package com.fenvolix.butlermanger.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.adapter.PickerAdapter;
import com.fenvolix.butlermanger.bean.PickerBean;

import java.util.ArrayList;
import java.util.List;

public class SelectPickerDialog extends Dialog {

    private Context context;
    /**
     * Public so callers can reach the adapter directly; it shares the data list with this dialog.
     */
    public PickerAdapter adapter;
    private List<PickerBean> data;

    @BindView(R.id.rv)
    RecyclerView recyclerView;

    public SelectPickerDialog(@NonNull Context context, boolean setLocation) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        data = new ArrayList<>();

        // The adapter holds this same list object, which setData refills, so data must not be
        // reassigned.
        adapter = new PickerAdapter(context, data, R.layout.item_school);
        setContentView(R.layout.select_school_layout);
        // Binding must follow setContentView, because recyclerView is looked up in that layout.
        ButterKnife.bind(this);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(manager);

        // Passing true requires an Activity context, which is cast in setViewLocation.
        if (setLocation) {
            setViewLocation();
        }
    }

    private void setViewLocation() {
        DisplayMetrics dm = new DisplayMetrics();
        Activity activity = (Activity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        // Example: on a 1920-pixel screen lp.y becomes 1920, a full screen height down, with x
        // left at 0 and the width stretched to match the parent.
        lp.y = screenHeight;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // lp is the window's own attributes object, changed in place; this callback passes the
        // change on to the window.
        onWindowAttributesChanged(lp);
    }

    public void setData(List<PickerBean> data) {
        // Replaces the contents, tells the adapter and shows the dialog.
        this.data.clear();
        // The caller's items are copied, not kept; an empty list clears the picker but still shows
        // the dialog.
        this.data.addAll(data);
        adapter.notifyDataSetChanged();
        show();
    }

}
