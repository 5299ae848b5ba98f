/*
 * Checks app startup under Robolectric: the manifest names LoginActivity as the only launcher of
 * this package, and that activity comes up in the App instance with AppTheme and a login button
 * reading 登录.
 */
package com.fenvolix.butlermanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import com.fenvolix.butlermanger.ui.main.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The app starts: the launcher named in the manifest is LoginActivity, and it comes up with the
 * app's theme and its layout.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherIsLoginActivityWithThemeAndLayout() throws Exception {
        // setPackage limits the query to this app's own activities.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0);
        // Exactly one launcher entry, so a second launcher activity in the manifest fails the
        // test.
        assertEquals(1, found.size());
        assertEquals(LoginActivity.class.getName(), found.get(0).activityInfo.name);

        // setup runs the activity through create, start and resume, so its layout is inflated.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The activity must run in the App instance that App.getAppInstance returns, which the
        // utilities depend on.
        assertSame(App.getAppInstance(), activity.getApplication());
        // Reads the theme from the manifest entry of the activity.
        assertEquals(R.style.AppTheme, activity.getPackageManager()
                .getActivityInfo(activity.getComponentName(), 0).getThemeResource());
        TextView login = activity.findViewById(R.id.tv_login);
        assertNotNull(login);
        // The button's text comes from the inflated layout.
        assertEquals("登录", login.getText().toString());
    }
}
