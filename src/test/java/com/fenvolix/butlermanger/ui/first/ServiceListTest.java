package com.fenvolix.butlermanger.ui.first;

import static com.fenvolix.butlermanger.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenvolix.butlermanger.AppDriver;
import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.api.Api;
import com.fenvolix.butlermanger.bean.PickerBean;
import com.fenvolix.butlermanger.ui.main.MainActivity;
import com.fenvolix.butlermanger.ui.three.GoodsDetailActivity;
import com.fenvolix.butlermanger.widget.SelectPickerDialog;
import com.fenvolix.butlermanger.widget.SwipeRecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

/** Supermarket and food lists, the order detail and dispatch to a rider. */
@RunWith(RobolectricTestRunner.class)
public class ServiceListTest {

    @After
    public void closeScreens() {
        AppDriver.close();
    }

    private static final String DATA = """
            {"users": [{"id": "1", "phone": "1", "password": "p", "role": "1"}], "serviceOrders": [
             {"orderNumber": "S1", "userid": "1", "type": "3"}, {"orderNumber": "S2", "userid": "1", "type": "3",
              "coupon": "20.00", "paytime": "12-05", "addr_name": "赵", "addr_phone": "137", "address": "1栋"},
             {"orderNumber": "F1", "userid": "1", "type": "2"}],
             "pickers": [{"pickerid": "p1", "userid": "1", "name": "老周"},
              {"pickerid": "x", "userid": "2"}, {"pickerid": "p2", "userid": "1", "name": "小吴"}]}""";

    private GoodsDetailActivity detail;
    private View page;
    private SelectPickerDialog dialog;

    private static View row(RecyclerView rv, int i) {
        rv.measure(1080, 1920);
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Logs in, opens the tab of FirstFragment, waits for its rows, taps one and waits for the status. */
    private View open(int tab, int rows, int tap) throws Exception {
        MainActivity main = login("1", "p");
        Fragment first = main.getSupportFragmentManager().findFragmentByTag(R.id.rb_1 + "");
        ((ViewPager) first.getView().findViewById(R.id.vp)).setCurrentItem(tab);
        Fragment list = first.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":" + tab);
        RecyclerView rv = ((SwipeRecyclerView) list.getView().findViewById(R.id.rv)).getRecyclerView();
        await(() -> rv.getAdapter().getItemCount() == rows);
        View item = row(rv, tap);
        click(item);
        detail = follow(main, GoodsDetailActivity.class);
        page = detail.findViewById(android.R.id.content);
        awaitStatus("待派单");
        return item;
    }

    /** Taps 派单 and returns the rider list once its dialog shows. */
    private RecyclerView riders() throws Exception {
        click(detail.findViewById(R.id.tv_send));
        await(() -> ShadowDialog.getLatestDialog() instanceof SelectPickerDialog);
        dialog = (SelectPickerDialog) ShadowDialog.getLatestDialog();
        return dialog.findViewById(R.id.rv);
    }

    private void awaitStatus(String status) throws Exception {
        await(() -> status.equals(text(page, R.id.tv_status)));
    }

    // A supermarket row (its own orders only) opens its detail: page, price, status; 派单 lists this
    // butler's riders, and choosing one dispatches the order: toast, dialog closed, server updated.
    @Test
    public void supermarketOrderIsDispatchedToChosenRider() throws Exception {
        StubServer server = load(DATA);
        View item = open(1, 2, 1);
        assertEquals("下单时间:12-05", text(item, R.id.tv_date));
        assertEquals("赵", text(item, R.id.tv_name));
        assertEquals("137", text(item, R.id.tv_phone));
        assertEquals("1栋", text(item, R.id.tv_address));
        assertEquals(Api.HOST_BASE + "guanjia/guanJiaOrderApp/chaoshiOrderDetails?orderNumber=S2",
                shadowOf((WebView) page.findViewById(R.id.wv)).getLastLoadedUrl());
        assertEquals("¥20.00", text(page, R.id.tv_price));

        RecyclerView rv = riders();
        assertEquals("小吴", text(row(rv, 1), R.id.tv_name));
        PickerBean wu = new PickerBean();// a second list replaces the rows shown
        wu.setPickerid("p2");
        wu.setName("小吴");
        dialog.setData(List.of(wu));
        assertEquals("小吴", text(row(rv, 0), R.id.tv_name));
        click(row(rv, 0));
        awaitStatus("已派单: 小吴");
        assertEquals("派单成功", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertEquals("p2", server.getData().getAsJsonArray("serviceOrders").get(1)
                .getAsJsonObject().get("pickerid").getAsString());
    }

    // The food tab lists its own orders and dispatches them as type "2" (the server refuses a
    // wrong type); a rider gone meanwhile is refused with a toast and the dialog stays for another.
    @Test
    public void foodOrderKeepsItsTypeAndShowsRefusal() throws Exception {
        StubServer server = load(DATA);
        open(2, 1, 0);
        RecyclerView rv = riders();
        server.getData().getAsJsonArray("pickers").remove(0);
        click(row(rv, 0));
        await(() -> "404骑手不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());
        click(row(rv, 1));
        awaitStatus("已派单: 小吴");
    }
}
