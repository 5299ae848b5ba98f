package com.fenvolix.butlermanger.ui.three;

import static com.fenvolix.butlermanger.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenvolix.butlermanger.AppDriver;
import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.widget.SwipeRecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Finance management, opened from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class FinanceTest {

    @After
    public void closeScreens() {
        AppDriver.close();
    }

    private FinanceMangerActivity a;
    private SwipeRecyclerView list;

    // caiwuManage pages fill the list; each label of the filter ("全部" first) reloads it with that
    // label's records, paging again; a label with none shows the end footer.
    @Test
    public void pagesAndFilters() throws Exception {
        StringBuilder f = new StringBuilder("{'userid':'1','type':'4','types':'接送服务'},{'userid':'2','type':'3','types':'x'}");
        for (int i = 0; i < 11; i++) {
            f.append(",{'userid':'1','type':'3','types':'超市服务','headimg':'','zongjia':'" + i + "'}");
        }
        load(("{'users':[{'id':'1','phone':'1','password':'p','role':'1'}],'finance':[" + f + "]}").replace('\'', '"'));
        var main = login("1", "p");
        click(main.findViewById(R.id.rb_3));
        click(main.getSupportFragmentManager().findFragmentByTag("" + R.id.rb_3).getView().findViewById(R.id.ll_2));
        a = follow(main, FinanceMangerActivity.class);
        list = a.findViewById(R.id.rv);

        assertEquals("接送服务", rows(12, 0));
        assertEquals("接送服务", choose(5));
        assertEquals("接送服务", rows(1, 0));
        assertEquals("教育服务", choose(1));
        rows(0, 0);
        assertEquals("超市服务", choose(4));
        assertEquals("¥10", rows(11, 10));
        assertEquals("全部", choose(0));
        assertEquals("接送服务", rows(12, 0));
    }

    /** Taps the filter and the label at the given row; gives the label's name. */
    private String choose(int row) throws Exception {
        click(a.findViewById(R.id.tv_filter));
        RecyclerView labels = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.data_list);
        await(() -> labels.findViewHolderForAdapterPosition(row) != null);
        var label = (TextView) labels.findViewHolderForAdapterPosition(row).itemView;
        label.performClick();
        return label.getText().toString();
    }

    /**
     * Waits for the reload, scrolling to the end (loading more) to n rows and the end footer, so no
     * page is still on its way; gives row r's title (r 0) or price.
     */
    private String rows(int n, int r) throws Exception {
        RecyclerView rv = list.getRecyclerView();
        TextView footer = (TextView) list.getChildAt(1);
        await(() -> {
            int count = rv.getAdapter().getItemCount();
            if (count > 0) rv.scrollToPosition(count - 1);
            return list.getSwipeRefreshLayout().isEnabled() && count == n
                    && footer.getVisibility() == View.VISIBLE && "--- 到底了---".contentEquals(footer.getText());
        });
        if (n == 0) return null;
        rv.scrollToPosition(r);
        await(() -> rv.findViewHolderForAdapterPosition(r) != null);
        return ((TextView) rv.findViewHolderForAdapterPosition(r).itemView.findViewById(r > 0 ? R.id.tv_price : R.id.tv_title)).getText().toString();
    }
}
