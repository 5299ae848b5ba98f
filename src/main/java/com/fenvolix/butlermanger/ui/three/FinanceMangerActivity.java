/*
 * Shows paged finance records through BaseListActivity and lets the user narrow them by service
 * kind. The map is the shared state: filter() opens a label popup anchored on tvFilter, the chosen
 * label's value is stored under Constant.TYPE, and onRefresh reloads. Every later getApi call
 * therefore sends the same filter. Until a choice is made the map holds no type entry.
 */
package com.fenvolix.butlermanger.ui.three;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.adapter.FinanceAdapter;
import com.fenvolix.butlermanger.api.Constant;
import com.fenvolix.butlermanger.base.BaseListActivity;
import com.fenvolix.butlermanger.base.HttpResult;
import com.fenvolix.butlermanger.bean.FinanceBean;
import com.fenvolix.butlermanger.bean.LabelBean;
import com.fenvolix.butlermanger.widget.LabelPopupWindow;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 财务管理: finance records, filtered by service kind.
 */
public class FinanceMangerActivity extends BaseListActivity<FinanceBean, FinanceAdapter> {

    @BindView(R.id.tv_filter)
    TextView tvFilter;

    /**
     * Filter sent with every page; made here because BaseListActivity.init already loads the
     * first page.
     */
    private Map<String, String> map = new HashMap<>();

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, FinanceMangerActivity.class));
    }

    @Override
    protected Observable<HttpResult<List<FinanceBean>>> getApi(int page) {
        // The same map object is passed each time, so a filter change applies to every page
        // fetched after it.
        return api.caiwuManage(map, page, limit);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_finance_layout;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    //筛选
    @OnClick(R.id.tv_filter)
    public void filter() {
        // The list is rebuilt on each tap; values 0 to 4 are the type codes sent, and 3 matches
        // the supermarket type used by SuperMarketServiceFragment.
        List<LabelBean> labels = new ArrayList<>();
        labels.add(new LabelBean("教育服务", "0"));
        labels.add(new LabelBean("家政服务", "1"));
        labels.add(new LabelBean("餐饮服务", "2"));
        labels.add(new LabelBean("超市服务", "3"));
        labels.add(new LabelBean("接送服务", "4"));
        // The popup puts "全部" (value "") first.
        LabelPopupWindow popupWindow = new LabelPopupWindow(context, labels);
        popupWindow.setListener(new LabelPopupWindow.LabelSelectedListener() {
            @Override
            public void onSelected(LabelBean bean) {
                // put overwrites the earlier choice, so only one kind filters at a time.
                map.put(Constant.TYPE, bean.getValue());
                // Reload so the list reflects the new filter at once.
                onRefresh();
            }
        });
        // tvFilter is the anchor, which is why it is bound as a field as well as a click target.
        popupWindow.show(tvFilter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finance_manger;
    }
}
