/*
 * Tests the Settings screen, reached from the Mine tab's ll_5 row, and the forgetPwd call. One
 * test changes the password through ModifyPwdActivity and the phone through NewPhoneActivity. The
 * code countdown there runs on a TestScheduler, so its 60 seconds pass on the test's command. The
 * other test calls the app's Api directly against the same two users in DATA.
 */
package com.fenvolix.butlermanger.ui.three;

import static com.fenvolix.butlermanger.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvolix.butlermanger.AppDriver;
import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.api.Api;
import com.fenvolix.butlermanger.api.ApiService;
import com.fenvolix.butlermanger.api.Constant;
import com.fenvolix.butlermanger.base.BaseTimerActivity;
import com.fenvolix.butlermanger.base.HttpResult;
import com.fenvolix.butlermanger.ui.main.MainActivity;
import com.fenvolix.butlermanger.util.SpUtil;
import com.google.gson.JsonObject;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/** Settings, reached from the Mine tab's row ll_5, and forgetPwd. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @After
    public void closeScreens() {
        AppDriver.close();
    }

    private static final String DATA = """
            {"users":[{"id":"1","phone":"13800000001","password":"old","role":"1"},
            {"id":"2","phone":"13800000002","password":"x","role":"2"}]}""";

    private static void set(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void toast(String expected) throws Exception {
        // String.valueOf turns a missing toast (null) into "null", so the wait keeps polling
        // instead of throwing.
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains(expected));
    }

    // ModifyPwdActivity refuses empty fields, a mismatch and a wrong old password, then saves; NewPhoneActivity
    // sends gainCode for the typed phone with a 60 s countdown, refuses a missing or wrong code, then saves.
    @Test
    public void changePasswordAndPhone() throws Exception {
        StubServer server = load(DATA);
        JsonObject user = server.getData().getAsJsonArray("users").get(0).getAsJsonObject();
        MainActivity main = login("13800000001", "old");
        click(main.findViewById(R.id.rb_3));
        click(main.getSupportFragmentManager().findFragmentByTag(R.id.rb_3 + "").getView().findViewById(R.id.ll_5));
        SettingActivity settings = follow(main, SettingActivity.class);
        click(settings.findViewById(R.id.ll_modify_pwd));
        ModifyPwdActivity pwd = follow(settings, ModifyPwdActivity.class);
        // Each try is old password, new, confirm, and the expected toast; only the last is valid,
        // so the earlier tries leave the password "old".
        String[][] tries = {{"", "n", "n", "原始密码不能为空"}, {"old", "n", "", "新密码不能为空"},
                {"old", "n", "m", "新密码两次不一致"}, {"bad", "n", "n", "原密码错误"}, {"old", "n", "n", "修改成功"}};
        for (String[] t : tries) {
            set(pwd, R.id.et_pwd, t[0]);
            set(pwd, R.id.et_new_pwd, t[1]);
            set(pwd, R.id.et_pwd_confirm, t[2]);
            click(pwd.findViewById(R.id.tv_confirm));
            toast(t[3]);
            // The screen must finish only after the successful try.
            assertEquals(t[3].equals("修改成功"), pwd.isFinishing());
        }
        assertEquals("n", user.get("password").getAsString());

        TestScheduler clock = new TestScheduler();
        // Rx timers on the computation scheduler now run on clock and advance only when the test
        // moves it; the finally block below restores the default.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            click(settings.findViewById(R.id.ll_new_phone));
            NewPhoneActivity phone = follow(settings, NewPhoneActivity.class);
            TextView timer = phone.findViewById(R.id.tv_timer);
            click(timer);
            toast("电话号码不能为空");
            set(phone, R.id.et_phone_num, "13900000009");
            click(timer);
            toast("获取成功");
            // Runs the actions due at time zero, and idling the main looper then applies their
            // effects to the views.
            clock.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("重新获取(60s) false", timer.getText() + " " + timer.isEnabled());
            // After the full 60 s the timer button is enabled again with its first label.
            clock.advanceTimeBy(60, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("获取验证码 true", timer.getText() + " " + timer.isEnabled());

            // Reads the private code the screen kept, by reflection, to type the right one.
            Field codeBean = BaseTimerActivity.class.getDeclaredField("codeBean");
            codeBean.setAccessible(true);
            String code = (String) codeBean.get(phone);
            // Tries an empty code, a wrong code (the right one with a digit appended) and the
            // right one, in that order.
            for (String c : new String[] {"", code + "0", code}) {
                set(phone, R.id.et_code, c);
                click(phone.findViewById(R.id.tv_confirm));
                toast(c.isEmpty() ? "验证码为空" : c.equals(code) ? "修改成功" : "验证码错误");
            }
            assertTrue(phone.isFinishing());
            assertEquals("13900000009", SpUtil.getValue(Constant.PHONE));
            assertEquals("13900000009", user.get("phone").getAsString());
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    // forgetPwd, called through the app's Api with the code gainCode gave, resets the password, which then
    // logs in; a wrong code is refused.
    @Test
    public void forgetPwdResetsPassword() throws Exception {
        load(DATA);
        // gainCode and forgetPwd are called here without logging in first.
        Api api = ApiService.getInstance().getApi();
        String code = api.gainCode("13800000002", "1").blockingFirst().getData();
        // The wrong try does not use up the code: StubServer's checkCode removes it only on a
        // match, so the right code still works next.
        HttpResult<Object> wrong = api.forgetPwd("13800000002", "new", code + "0", "2").blockingFirst();
        assertEquals("验证码错误", wrong.getMsg());
        assertTrue(api.forgetPwd("13800000002", "new", code, "2").blockingFirst().isOk());
        // Logging in with the new password proves the reset took effect.
        login("13800000002", "new");
        assertEquals("2", SpUtil.getUserId());
    }
}
