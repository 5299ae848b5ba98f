/*
 * Checks login against AppDriver.sampleData. The login helper builds a fresh LoginActivity, fills
 * in phone and password and taps the login button. A good login stores the user's id, role,
 * nickname, community and phone in SpUtil and moves on to MainActivity. Empty fields and a wrong
 * password keep the screen open, and a user id that is already saved skips the form.
 */
package com.fenvolix.butlermanger.ui.main;

import static com.fenvolix.butlermanger.AppDriver.await;
import static com.fenvolix.butlermanger.AppDriver.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.AppDriver;
import com.fenvolix.butlermanger.api.Constant;
import com.fenvolix.butlermanger.util.SpUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Log in from the app's start.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @After
    public void closeScreens() {
        AppDriver.close();
    }

    /**
     * Returns as soon as the click is made. A server answer arrives later, so callers that need it
     * must await.
     */
    private LoginActivity login(String phone, String pwd) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_pwd)).setText(pwd);
        activity.findViewById(R.id.tv_login).performClick();
        return activity;
    }

    // The sample data's user logs in: saved, then MainActivity. Also runs against a server started by
    // stubs/server/run.sh (README).
    @Test
    public void sampleUserLogsInAndReachesMain() throws Exception {
        // The sample data holds the user 13800000001 with password 123456, whose saved values are
        // checked below.
        AppDriver.load(AppDriver.sampleData());
        final LoginActivity activity = login("13800000001", "123456");
        // The activity finishes only after the server accepts the login, so the test waits rather
        // than checking at once.
        await(activity::isFinishing);
        follow(activity, MainActivity.class);
        assertEquals("1", SpUtil.getUserId());
        assertEquals("1", SpUtil.getRole());
        assertEquals("王管家", SpUtil.getNickName());
        assertEquals("阳光社区", SpUtil.getCommunityName());
        assertEquals("13800000001", SpUtil.getValue(Constant.PHONE));
    }

    // Empty fields are refused before any request; a wrong password is refused by the server and
    // nothing is saved.
    @Test
    public void refusedLoginsStayOnLogin() throws Exception {
        AppDriver.load(AppDriver.sampleData());
        // No await is needed here, because the empty-field toasts appear at once, before any
        // request is sent.
        login("", "123456");
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        login("13800000001", "");
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());

        final LoginActivity wrong = login("13800000001", "bad");
        // The refusal comes from the server, so the test waits for its toast.
        await(() -> ShadowToast.getTextOfLatestToast().contains("密码错误"));
        assertFalse(wrong.isFinishing());
        assertNull(shadowOf(wrong).getNextStartedActivity());
        // A user id that was never saved reads as an empty string.
        assertEquals("", SpUtil.getUserId());
    }

    // A saved user goes straight to MainActivity.
    @Test
    public void savedUserSkipsLogin() {
        // Saving only the user id is enough: setup alone finishes LoginActivity and opens
        // MainActivity.
        SpUtil.putValue(Constant.USERID, "1");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        follow(activity, MainActivity.class);
    }
}
