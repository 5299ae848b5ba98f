/*
 * Tests the Mine tab (ThreeFragment) for one of two stub users. open loads the users, logs one in,
 * drops the pending permission request, taps the third bottom tab and keeps the fragment in mine
 * for text and the checks. The tests read which screen each row starts and follow a name edit back
 * to the tab. They also post a header event through RxBusUtil and unwrap Glide's request from the
 * header view's tag with model. Role 2 is checked to hide the finance row.
 */
package com.fenvolix.butlermanger.ui.main;

import static com.fenvolix.butlermanger.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvolix.butlermanger.AppDriver;
import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.bean.UpdateHeaderImgBean;
import com.fenvolix.butlermanger.ui.three.*;
import com.fenvolix.butlermanger.util.RxBusUtil;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @After
    public void closeScreens() {
        AppDriver.close();
    }

    private ThreeFragment mine;

    private MainActivity open(String phone) throws Exception {
        // The JSON is written with single quotes and turned into double quotes. User 1 has role 1,
        // a name and a community; user 2 has role 2 and neither.
        load(("{'users':[{'id':'1','phone':'1','password':'p','role':'1','name':'王管家','communityname':'阳光社区'},"
                + "{'id':'2','phone':'2','password':'p','role':'2'}]}").replace('\'', '"'));
        MainActivity main = login(phone, "p");
        // After login, the next started activity is the location permission request; clearing it
        // leaves only the activities the rows start.
        shadowOf(main).clearNextStartedActivities();//the location permission request
        click(main.findViewById(R.id.rb_3));
        mine = (ThreeFragment) main.getSupportFragmentManager().findFragmentByTag("" + R.id.rb_3);
        return main;
    }

    private String text(int id) {
        return ((TextView) mine.getView().findViewById(id)).getText().toString();
    }

    // The saved user is shown; each row opens its screen (消息通知 opens nothing); a name saved in
    // personal info and a header posted as PersonInfoActivity posts it reach the tab.
    @Test
    public void showsUserOpensRowsAndFollowsProfile() throws Exception {
        MainActivity main = open("1");
        assertEquals("王管家", text(R.id.tv_nickname));
        assertEquals("阳光社区", text(R.id.tv_community));
        // Each row adds " -" when it starts nothing, or else the started short class name with
        // ".ui.three." turned into a space. For example, ".ui.three.MyOrderActivity" becomes "
        // MyOrderActivity".
        String started = "";
        for (int row : new int[]{R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.ll_4, R.id.ll_5}) {
            click(mine.getView().findViewById(row));
            var in = shadowOf(main).getNextStartedActivity();
            started += in == null ? " -" : in.getComponent().getShortClassName().replace(".ui.three.", " ");
        }
        assertEquals(" MyOrderActivity FinanceMangerActivity - PersonInfoActivity SettingActivity", started);

        // Row ll_4 opens PersonInfoActivity, and its nickname line opens the editor.
        click(mine.getView().findViewById(R.id.ll_4));
        PersonInfoActivity info = follow(main, PersonInfoActivity.class);
        click(info.findViewById(R.id.tv_nick_name));
        UpdateNameActivity edit = follow(info, UpdateNameActivity.class);
        ((EditText) edit.findViewById(R.id.et_content)).setText("新名字");
        click(edit.findViewById(R.id.tv_confirm));
        // The new name reaches the tab after confirming, so the test waits for it.
        await(() -> text(R.id.tv_nickname).equals("新名字"));

        // Gson fills headimg directly, giving the same event PersonInfoActivity posts.
        RxBusUtil.postEvent(new Gson().fromJson("{\"headimg\":\"/h2.jpg\"}", UpdateHeaderImgBean.class));
        // Glide keeps its request as the view's tag, so the test compares the model it was last
        // asked to load.
        await(() -> "/h2.jpg".equals(model(mine.getView().findViewById(R.id.iv_header).getTag())));
    }

    // Role "2" has no finance row.
    @Test
    public void roleTwoHidesFinance() throws Exception {
        open("2");
        // ll_2 is the finance row, hidden for role 2.
        assertEquals(View.GONE, mine.getView().findViewById(R.id.ll_2).getVisibility());
    }

    /** What Glide was last asked to show by this request (the view's tag), maybe inside a coordinator. */
    private static Object model(Object r) throws Exception {
        // A SingleRequest keeps its model in "model". Any other class is read through its
        // "primary" field and searched again, so a coordinator wrapping a SingleRequest gives that
        // request's model.
        boolean single = r.getClass().getSimpleName().equals("SingleRequest");
        java.lang.reflect.Field f = r.getClass().getDeclaredField(single ? "model" : "primary");
        f.setAccessible(true);
        return single ? f.get(r) : model(f.get(r));
    }
}
