/*
 * Tests the My Orders screen reached from the Mine tab's ll_1 row. open seeds two users (phones
 * "1" and "2", both with password "p") and orders of every kind, logs in and follows to
 * MyOrderActivity. list switches the ViewPager to a tab and finds that page's fragment, and tap
 * opens a tab's first row and turns the started Intent into one comparable string. Role 1 is
 * checked on six tabs and on pick-up paging, role 2 on three tabs and an empty list's footer.
 */
package com.fenvolix.butlermanger.ui.three;

import static com.fenvolix.butlermanger.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fenvolix.butlermanger.AppDriver;
import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.widget.SwipeRecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My orders, opened from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderTest {

    @After
    public void closeScreens() {
        AppDriver.close();
    }

    private MyOrderActivity a;
    private ViewPager vp;

    private void open(String phone) throws Exception {
        String picks = "";
        // Eleven pick-up orders for user 1, numbered JS0A to JS0K ('A' + 0 to 'A' + 10); each ends
        // with a comma, and JSB closes the array.
        for (int i = 0; i < 11; i++) {
            picks += "{'orderNumber':'JS0" + (char) ('A' + i) + "','userid':'1','money':'3','pickup_status':'0','childList':[]},";
        }
        // Starts with "'," so that it closes the coupon value opened before it, e.g. "'coupon':'5"
        // + goods gives 'coupon':'5','pickup_status':'0','goods_list':[]}.
        String goods = "','pickup_status':'0','goods_list':[]}";
        // Every single quote becomes a double quote, so no value here may hold an apostrophe.
        load(("{'users':[{'id':'1','phone':'1','password':'p','role':'1'},{'id':'2','phone':'2','password':'p','role':'2'}],"
                + "'pickOrders':[" + picks + "{'orderNumber':'JSB','userid':'2','money':'4','pickup_status':'0','childList':[]}],"
                + "'serviceOrders':[{'orderNumber':'CS1','userid':'1','type':'3','coupon':'5" + goods
                + ",{'orderNumber':'CY1','userid':'1','type':'2','coupon':'6" + goods
                + ",{'orderNumber':'CSB','userid':'2','type':'3','coupon':'7" + goods + "],"
                + "'educationOrders':[{'orderNumber':'JY1','userid':'1','zongjia':12,'type':'3'}],"
                + "'familyOrders':[{'orderNumber':'JZ1','userid':'1','zongjia':15}],"
                + "'activityOrders':[{'orderNumber':'HD1','userid':'1','zongjia':8}]}").replace('\'', '"'));
        var main = login(phone, "p");
        click(main.findViewById(R.id.rb_3));
        // The main screen tags the Mine fragment with the string form of its radio button's id.
        click(main.getSupportFragmentManager().findFragmentByTag("" + R.id.rb_3).getView().findViewById(R.id.ll_1));
        a = follow(main, MyOrderActivity.class);
        vp = a.findViewById(R.id.vp);
    }

    private SwipeRecyclerView list(int tab) {
        vp.setCurrentItem(tab, false);
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<item id>", and the
        // item id defaults to the position.
        return a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + vp.getId() + ":" + tab)
                .getView().findViewById(R.id.rv);
    }

    /** Shows the tab and taps its first row: "title|row's order number|started screen and extras". */
    private String tap(int tab) throws Exception {
        RecyclerView rv = list(tab).getRecyclerView();
        // Rows exist only once the tab's orders have loaded, so wait for row 0 before tapping it.
        await(() -> rv.findViewHolderForAdapterPosition(0) != null);
        var row = rv.findViewHolderForAdapterPosition(0).itemView;
        row.performClick();
        // Takes the Intent the row's click started off the queue, so the next tap reads its own.
        var in = shadowOf(a).getNextStartedActivity();
        var x = in.getExtras();
        // Goods rows carry no url, and "" survives the substring below because lastIndexOf gives
        // -1, so the cut starts at 0.
        String url = x.getString("url", "");
        // The first regex keeps only the simple class name. x.get prints the extra's own type: "3"
        // for a string, 12.0 for a floating value, null when it is absent.
        return vp.getAdapter().getPageTitle(tab) + "|" + ((TextView) row.findViewById(R.id.tv_order_number)).getText() + "|"
                + in.getComponent().getClassName().replaceAll(".*\\.", "") + " " + url.substring(url.lastIndexOf('/') + 1)
                + x.getString("orderNumber", "") + " " + x.get("price") + " " + x.get("type");
    }

    // Role "1": six tabs, each listing its own Api's orders (the pick-up list pages on to its 11th
    // order); a tap opens the detail screen with its page, price and, for goods, onDeal's type.
    @Test
    public void roleOneSixTabs() throws Exception {
        open("1");
        String[] got = new String[6];
        for (int i = 0; i < 6; i++) {
            got[i] = tap(i);
        }
        assertArrayEquals(new String[]{
                "接送服务|订单编号:JS0A|PickUpDetailActivity jiesongOrderDetails?orderNumber=JS0A 3 null",
                "教育服务|订单编号:JY1|OrderDetailActivity orderCurriculumDetails?orderNumber=JY1 12.0 null",
                "家政服务|订单编号:JZ1|OrderDetailActivity jiazhengOrderDetails?orderNumber=JZ1 15.0 null",
                "超市服务|订单编号:CS1|GoodsDetailActivity CS1 5 3",
                "餐饮服务|订单编号:CY1|GoodsDetailActivity CY1 6 2",
                "精彩活动|订单编号:HD1|OrderDetailActivity orderCurriculumDetails?orderNumber=HD1 8.0 null"}, got);

        RecyclerView picks = list(0).getRecyclerView();
        // Each poll scrolls to the last row so that the list asks for its next page, until all 11
        // of user 1's pick-up orders are shown; 12 would mean JSB leaked in.
        await(() -> {
            picks.scrollToPosition(picks.getAdapter().getItemCount() - 1);
            return picks.getAdapter().getItemCount() == 11;
        });
    }

    // Other roles: three tabs; the supermarket tab (second here) still gives type "3"; an empty
    // list shows the end footer.
    @Test
    public void roleTwoThreeTabs() throws Exception {
        open("2");
        assertEquals(3, vp.getAdapter().getCount());
        assertEquals("接送服务|订单编号:JSB|PickUpDetailActivity jiesongOrderDetails?orderNumber=JSB 4 null", tap(0));
        assertEquals("超市服务|订单编号:CSB|GoodsDetailActivity CSB 7 3", tap(1));
        // The SwipeRecyclerView's second child is its footer; user 2 has no orders of the third
        // tab's kind in the data.
        TextView footer = (TextView) list(2).getChildAt(1);
        await(() -> footer.getText().toString().equals("--- 到底了---"));
    }
}
