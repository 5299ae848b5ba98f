/*
 * Dropdown list of labels built on CommonPopupWindow. It puts an entry labelled "全部" with an empty
 * second value ahead of the caller's items and shows them through LabelAdapter. A tapped label is
 * passed to the LabelSelectedListener after the popup closes. While the popup is shown it dims the
 * host Activity window, and its dismiss listener restores full opacity.
 */
package com.fenvolix.butlermanger.widget;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.adapter.LabelAdapter;
import com.fenvolix.butlermanger.bean.LabelBean;

import java.util.ArrayList;
import java.util.List;

public class LabelPopupWindow extends CommonPopupWindow implements LabelAdapter.ItemClickListener {

    private List<LabelBean> datas = new ArrayList<>();
    private RecyclerView dataList;
    private LabelAdapter adapter;
    private Window window;
    private LabelSelectedListener listener;

    /**
     * Private so that callers must supply data; the base receives the fixed popup_list layout.
     */
    private LabelPopupWindow(Context context, int layout) {
        super(context, layout);
    }

    public LabelPopupWindow(Context context, List<LabelBean> datas) {
        // The base constructor has already run initWindow here, before datas and window were
        // assigned; the dismiss listener reads window only later, when it fires.
        this(context, R.layout.popup_list);

        this.datas.add(new LabelBean("全部", ""));
        // The caller's items are copied into this list, so later changes to the caller's list are
        // not shown.
        this.datas.addAll(datas);

        // The context must be an Activity; its window is the one dimmed and restored.
        window = ((Activity) context).getWindow();
        init();
    }

    private void init() {
        dataList = getContentView().findViewById(R.id.data_list);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        adapter = new LabelAdapter(context, datas, R.layout.item_popup_list);
        dataList.setAdapter(adapter);
        dataList.setLayoutManager(manager);
        adapter.setListener(this);
    }

    public void setListener(LabelSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //popwindow消失后改变背景色
                WindowManager.LayoutParams lp = window.getAttributes();
                // Undoes what show applies: full opacity and no dim flag.
                lp.alpha = 1.0f;
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setAttributes(lp);
            }
        });
    }

    @Override
    public void onItemClickListener(LabelBean bean) {
        // Dismissing first lets the dismiss listener restore the window before the selection is
        // reported; with no listener set, a tap only closes the popup.
        getPopupWindow().dismiss();

        if (listener != null) {
            listener.onSelected(bean);
        }
    }

    public void show(View view) {
        // Drops the popup 20 px below the anchor's bottom-left corner, then dims the Activity
        // window to 0.8 alpha until it is dismissed.
        showAsDropDown(view, 0, 20);
        //改变背景色
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 0.8f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(lp);
    }

    public interface LabelSelectedListener {
        void onSelected(LabelBean bean);
    }
}
