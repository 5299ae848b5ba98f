package com.fenvolix.butlermanger.ui.main;

import static com.fenvolix.butlermanger.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenvolix.butlermanger.AppDriver;
import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.ui.second.LocationActivity;
import com.fenvolix.butlermanger.widget.SwipeRecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The messages tab, the reported position and the order pages. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @After
    public void closeScreens() {
        AppDriver.close();
    }

    private static final String DATA = """
            {"users": [{"id": "1", "phone": "1", "password": "p", "role": "1"}], "pickOrders": [
             {"orderNumber": "J1", "userid": "1", "pickup_status": "2",
              "location": {"latitude": "30.5", "longitude": "104.0", "address": "校门口"}},
             {"orderNumber": "J2", "userid": "1", "pickup_status": "2"}], "messages": [
             {"tongzhiid": "m1", "userid": "1", "type": "1", "orderNumber": "J1", "title": "已接到",
              "createTime": "12-10"}, {"userid": "1", "type": "6", "orderNumber": "C1"},
             {"tongzhiid": "m3", "userid": "1", "type": "2", "orderNumber": "J2"},
             {"userid": "1", "type": "3", "orderNumber": "J1"}, {"userid": "1", "type": "8", "orderNumber": "E1"},
             {"userid": "1", "type": "5", "orderNumber": "F1"}, {"userid": "1", "type": "7", "orderNumber": "C2"}]}""";
    private static final String[] LOCATION = {"android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"};
    private static final String NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String HOST = "http://203.0.113.10/guanjia/guanJiaOrderApp/";// the adapters name the order pages in full

    private MainActivity main;
    private RecyclerView list;

    /** Logs in, opens the messages tab and waits for its rows. */
    private void openMessages() throws Exception {
        load(DATA);
        main = login("1", "p");
        click(main.findViewById(R.id.rb_2));
        View tab = main.getSupportFragmentManager().findFragmentByTag(R.id.rb_2 + "").getView();
        list = ((SwipeRecyclerView) tab.findViewById(R.id.rv)).getRecyclerView();
        await(() -> list.getAdapter().getItemCount() == 7);
    }

    private View row(int i) {
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps a message row and returns the URL of the order page it opened. */
    private String page(int i) {
        click(row(i));
        return shadowOf((WebView) follow(main, WebViewActivity.class).findViewById(R.id.wv)).getLastLoadedUrl();
    }

    /** The user answers the system's location request (the permission screen's result). */
    private void answer(int result) {
        Intent asked = shadowOf(main).getNextStartedActivity();
        assertArrayEquals(LOCATION, asked.getStringArrayExtra(NAMES));
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra(NAMES, LOCATION)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result, result}));
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The list shows each message; with location granted a type-1 message shows the position its
    // order reported, and a type-6 one opens its order page, whose back (title bar or device) steps
    // through the page history before it closes.
    @Test
    public void messagesOpenPositionAndOrderPage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        openMessages();
        assertEquals("已接到", text(row(0), R.id.tv_title));
        assertEquals("12-10", text(row(0), R.id.tv_date));

        click(row(0));
        View location = follow(main, LocationActivity.class).findViewById(android.R.id.content);
        await(() -> "校门口".equals(text(location, R.id.tv_address)));
        assertEquals("纬度:30.5 经度:104.0", text(location, R.id.tv_location));

        click(row(1));
        WebViewActivity page = follow(main, WebViewActivity.class);
        assertEquals("订单详情", ((TextView) page.findViewById(R.id.tv_action_bar_title)).getText().toString());
        WebView web = page.findViewById(R.id.wv);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(HOST + "chaoshiOrderDetails?orderNumber=C1", url);
        shadowOf(web).pushEntryToHistory(url);
        shadowOf(web).pushEntryToHistory("link");
        click(page.findViewById(R.id.iv_left));
        assertEquals(url, web.getUrl());
        assertFalse(page.isFinishing());
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    // Location is asked for: refused, nothing opens; granted, the position screen opens, and a
    // position never reported is refused with a toast. The other order types open their own pages.
    @Test
    public void permissionRefusalsAndOtherOrderPages() throws Exception {
        openMessages();
        answer(-1);//asked at start: refused
        click(row(2));
        answer(-1);
        assertNull(shadowOf(main).getNextStartedActivity());
        click(row(2));
        answer(0);
        follow(main, LocationActivity.class);
        await(() -> "404暂无位置".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(HOST + "jiesongOrderDetails?orderNumber=J1", page(3));
        assertEquals(HOST + "orderCurriculumDetails?orderNumber=E1", page(4));
        assertEquals(HOST + "jiazhengOrderDetails?orderNumber=F1", page(5));
        assertEquals(HOST + "chaoshiOrderDetails?orderNumber=C2", page(6));
    }
}
