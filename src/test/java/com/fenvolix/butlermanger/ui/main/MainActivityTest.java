package com.fenvolix.butlermanger.ui.main;

import static com.fenvolix.butlermanger.AppDriver.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.fenvolix.butlermanger.AppDriver;
import com.fenvolix.butlermanger.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The main screen's bottom tabs and leaving with back. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void closeScreens() {
        AppDriver.close();
    }

    // Each tab is made once, found again by its tag and shown alone; back only warns, unless it comes
    // within 2 s of the last warning: then every open screen closes.
    @Test
    public void tabsAreKeptAndBackTwiceExits() throws Exception {
        AppDriver.load("{\"users\":[{\"id\":\"1\",\"phone\":\"1\",\"password\":\"p\",\"role\":\"1\"}]}");
        MainActivity main = AppDriver.login("1", "p");
        FragmentManager fm = main.getSupportFragmentManager();
        Fragment[] tabs = new Fragment[3];
        int[] ids = {R.id.rb_1, R.id.rb_2, R.id.rb_3, R.id.rb_1, R.id.rb_2};
        Class<?>[] kinds = {FirstFragment.class, SecondFragment.class, ThreeFragment.class};
        for (int n = 0; n < ids.length; n++) {
            click(main.findViewById(ids[n]));
            Fragment shown = fm.findFragmentByTag("" + ids[n]);
            if (n < 3) tabs[n] = shown;
            assertSame(kinds[n % 3], shown.getClass());
            assertSame(tabs[n % 3], shown);
            for (Fragment tab : tabs) {
                if (tab != null) assertEquals(tab == shown, tab.isVisible());
            }
        }
        main.onBackPressed();
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        Thread.sleep(2100);//the app reads the wall clock
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
