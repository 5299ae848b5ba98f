/*
 * Drives the butler's pick-up tab under Robolectric against stub data built by data(n). open
 * grants permissions, logs in, finds the first tab's SwipeRecyclerView and waits for its first
 * page, and it sets main and list, which child and the reflection steps rely on. The tests cover
 * the phone-call dialog, pages of 10 with the end footer and pull-to-refresh, rows kept across tab
 * switches, and a pick that starts location reporting until the order is sent. Client replaces the
 * activity's private location client so that its start and stop calls can be read, and the private
 * location listener is called directly to feed fixes.
 */
package com.fenvolix.butlermanger.ui.first;

import static com.fenvolix.butlermanger.AppDriver.await;
import static com.fenvolix.butlermanger.AppDriver.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.fenvolix.butlermanger.AppDriver;
import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.base.BaseLocationActivity;
import com.fenvolix.butlermanger.ui.main.MainActivity;
import com.fenvolix.butlermanger.widget.SwipeRecyclerView;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The pick-up list of the service centre, and the location reports of a picked order. */
@RunWith(RobolectricTestRunner.class)
public class PickUpServiceTest {

    @After
    public void closeScreens() {
        AppDriver.close();
    }

    private MainActivity main;
    private SwipeRecyclerView list;

    /** The butler's open pick-up orders J0..J(n-1), two children each (parent phones 130i, 131i). */
    private static String data(int orders) {
        // Each dataset has one user (id 1, phone 1, password p, role 1), whose id every order
        // carries.
        StringBuilder s = new StringBuilder("{\"users\":[{\"id\":\"1\",\"phone\":\"1\",\"password\":\"p\",\"role\":\"1\"}],\"pickOrders\":[");
        for (int i = 0; i < orders; i++) {
            // A comma goes before every order but the first, so the array stays valid JSON. For i
            // = 1 this gives J1 with origin o1 and children a1/1301 and b1/1311, the values the
            // first test expects in row 1.
            s.append(i == 0 ? "" : ",").append(String.format("{\"orderNumber\":\"J%d\",\"userid\":\"1\",\"origin\":\"o%d\",\"childList\":"
                    + "[{\"childname\":\"a%d\",\"parentphone\":\"130%d\"},{\"childname\":\"b%d\",\"parentphone\":\"131%d\"}]}", i, i, i, i, i, i));
        }
        return s.append("]}").toString();
    }

    /** Logs in with the data and waits for the first page of the pick-up tab. */
    private RecyclerView open(String data, int rows) throws Exception {
        // These are granted before login so the test needs no answer to a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE);
        AppDriver.load(data);
        main = AppDriver.login("1", "p");
        // Bottom-tab fragments are tagged with their radio button id written as a string.
        Fragment first = main.getSupportFragmentManager().findFragmentByTag("" + R.id.rb_1);
        // The first child fragment of the first tab holds the pick-up list; rv is the
        // SwipeRecyclerView that wraps the RecyclerView.
        list = first.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv);
        RecyclerView rv = list.getRecyclerView();
        // The wait ends when the first page has loaded. For example, data(11) with pages of 10
        // waits for 10 rows.
        await(() -> rv.getAdapter().getItemCount() == rows);
        return rv;
    }

    /** The kid-th child line of a row. */
    private View child(int row, int kid) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the row
        // must be on screen.
        View item = list.getRecyclerView().findViewHolderForAdapterPosition(row).itemView;
        // ll_container holds one line per child: kid 0 is the a-child and kid 1 is the b-child.
        return ((ViewGroup) item.findViewById(R.id.ll_container)).getChildAt(kid);
    }

    /** A private field of BaseLocationActivity: the location client or its listener. */
    private Field field(String name) throws Exception {
        // getDeclaredField finds only fields declared on BaseLocationActivity itself, and
        // setAccessible opens the private ones.
        Field f = BaseLocationActivity.class.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** Stands in for the SDK client, whose state can't be seen under Robolectric: records start/stop. */
    static class Client extends AMapLocationClient {
        /**
         * Starts false. It holds the last call made: true after startLocation and false after
         * stopLocation.
         */
        boolean on;

        Client(MainActivity main) {
            super(main);
        }

        @Override
        public void startLocation() {
            // Neither override calls super, so the SDK never really starts locating.
            on = true;
        }

        @Override
        public void stopLocation() {
            on = false;
        }
    }

    // A child's phone is called through the confirm dialog; pages of 10 load on scrolling until
    // the end footer; a pull reloads from the first page and lets scrolling load more again.
    @Test
    public void listPagesRefreshesAndCalls() throws Exception {
        // With 11 orders and pages of 10, only 10 rows show at first.
        RecyclerView rv = open(data(11), 10);
        assertEquals("o1", ((TextView) rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_address_1)).getText().toString());
        assertEquals("b1", ((TextView) child(1, 1).findViewById(R.id.tv_child_name)).getText().toString());
        click(child(1, 1).findViewById(R.id.tv_parent_phone));
        // 1311 is the parent phone of b1, the second child of order J1.
        assertEquals("1311", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_phone_num)).getText().toString());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:1311", call.getDataString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The footer is the second child of the SwipeRecyclerView.
        TextView footer = (TextView) list.getChildAt(1);
        // Scrolling to the end loads page 2, which holds the one remaining order. The footer stays
        // hidden while more rows can still come.
        rv.scrollBy(0, 100000);
        await(() -> rv.getAdapter().getItemCount() == 11 && footer.getVisibility() == View.GONE);
        // A second scroll finds no further page, so the footer shows the end text.
        rv.scrollBy(0, 100000);
        await(() -> footer.getVisibility() == View.VISIBLE && "--- 到底了---".equals(footer.getText().toString()));
        assertEquals(11, rv.getAdapter().getItemCount());

        // The server now holds 12 orders, and the list sees them only once it reloads.
        AppDriver.load(data(12));
        rv.scrollBy(0, -100000);
        SwipeRefreshLayout swipe = list.getSwipeRefreshLayout();
        // setRefreshing does not call the refresh listener, so the test reads the private listener
        // and calls onRefresh as a pull would.
        Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(swipe)).onRefresh();
        // The refresh goes back to the first page of 10, ends the spinner and hides the footer
        // again.
        await(() -> rv.getAdapter().getItemCount() == 10 && !swipe.isRefreshing());
        assertEquals(View.GONE, footer.getVisibility());
        rv.scrollBy(0, 100000);
        // 10 + 2 = 12 shows that the refresh also reset the end state, so scrolling loads more
        // again.
        await(() -> rv.getAdapter().getItemCount() == 12);
    }

    // Rows loaded on later pages stay while the user taps through the tabs one by one and back.
    @Test
    public void listKeepsItsRowsAcrossTabs() throws Exception {
        // With 13 orders, one scroll brings the list from 10 rows to 13.
        RecyclerView rv = open(data(13), 10);
        rv.scrollBy(0, 100000);
        await(() -> rv.getAdapter().getItemCount() == 13);
        Fragment first = main.getSupportFragmentManager().findFragmentByTag("" + R.id.rb_1);
        // The first child of the tab layout is the strip that holds one view per tab, in tab
        // order.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) first.getView().findViewById(R.id.tl)).getChildAt(0);
        for (int tab : new int[]{1, 2, 1, 0}) {
            click(tabs.getChildAt(tab));
        }
        // The ViewPager's page fragments are tagged android:switcher:<pager id>:<position>, and
        // position 0 is the pick-up list.
        RecyclerView shown = ((SwipeRecyclerView) first.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp + ":0").getView().findViewById(R.id.rv)).getRecyclerView();
        await(() -> shown.getAdapter().getItemCount() == 13);
        // Scrolling back to the top makes row 0 laid out again, so its holder can be found.
        shown.scrollToPosition(0);
        await(() -> shown.findViewHolderForAdapterPosition(0) != null);
        assertEquals("o0", ((TextView) shown.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_address_1)).getText().toString());
    }

    // A pick refused by the server starts nothing; a pick starts the location client and
    // every good fix is reported for the order until it is delivered, which stops the client and
    // drops the order from the list.
    @Test
    public void pickReportsLocationUntilSent() throws Exception {
        RecyclerView rv = open(data(2), 2);
        // Checks that the activity already holds a client before it is swapped for Client.
        assertNotNull(field("mLocationClient").get(main));
        Client client = new Client(main);
        field("mLocationClient").set(main, client);
        // The server now knows only J0, so picking J1 from row 1 gets a refusal.
        AppDriver.load(data(1));
        click(child(1, 0).findViewById(R.id.tv_pick));
        await(() -> "404订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(client.on);

        StubServer server = AppDriver.load(data(2));
        // J1's record in the server data, which the test reads after each request.
        JsonObject order = server.getData().getAsJsonArray("pickOrders").get(1).getAsJsonObject();
        click(child(1, 1).findViewById(R.id.tv_pick));
        await(() -> "已接到".equals(ShadowToast.getTextOfLatestToast()));
        // The status is "1" after a pick and "2" after delivery.
        assertEquals("1", order.get("pickup_status").getAsString());
        assertTrue(client.on);

        // The activity's listener field; each call feeds it a fix as the SDK would.
        AMapLocationListener device = (AMapLocationListener) field("listener").get(main);
        device.onLocationChanged(fix(0, 30.5, "gate"));
        await(() -> order.has("location"));
        // Latitude and longitude are reported as strings; longitude comes from fix.
        assertEquals("{\"latitude\":\"30.5\",\"longitude\":\"104.5\",\"address\":\"gate\"}", order.get("location").toString());
        device.onLocationChanged(fix(0, 30.6, "road"));
        await(() -> "road".equals(order.getAsJsonObject("location").get("address").getAsString()));
        // A fix with a nonzero error code is not reported, so "road" stays the last address.
        device.onLocationChanged(fix(12, 1, "bad"));
        click(child(1, 0).findViewById(R.id.tv_send));
        // Delivery leaves one row, J0.
        await(() -> "已送达".equals(ShadowToast.getTextOfLatestToast()) && rv.getAdapter().getItemCount() == 1);
        assertEquals("2", order.get("pickup_status").getAsString());
        assertFalse(client.on);
        device.onLocationChanged(fix(0, 2, "late"));
        // The sleep and the empty wait give a stray report time to arrive before the final check.
        Thread.sleep(300);
        await(() -> true);
        assertEquals("road", order.getAsJsonObject("location").get("address").getAsString());
    }

    /**
     * Builds a fix with the given error code, latitude and address. Longitude is always 104.5,
     * which matches the expected location JSON.
     */
    private static AMapLocation fix(int error, double latitude, String address) {
        AMapLocation fix = new AMapLocation("gps");
        fix.setErrorCode(error);
        fix.setLatitude(latitude);
        fix.setLongitude(104.5);
        fix.setAddress(address);
        return fix;
    }
}
