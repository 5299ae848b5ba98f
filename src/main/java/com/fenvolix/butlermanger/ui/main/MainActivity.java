/*
 * Hosts the three main screens in one container and switches between them from a radio group. Each
 * screen fragment is created on first selection and tagged with the checked button id. After that
 * it is only hidden and shown, so it keeps its state across tab changes. Location fixes from the
 * base class go to one registered listener, and leaving the app takes two back presses within two
 * seconds.
 */
package com.fenvolix.butlermanger.ui.main;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.fenvolix.butlermanger.App;
import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.base.BaseLocationActivity;
import com.fenvolix.butlermanger.util.ToastUtil;

public class MainActivity extends BaseLocationActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rg_change_fragment) RadioGroup group;
    /**
     * Only one listener is kept, and a later setLocationListener call replaces the earlier one.
     */
    private LocationListener locationListener;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    public void setLocationListener(LocationListener locationListener) {
        this.locationListener = locationListener;
    }


    @Override
    protected void init() {
        group.setOnCheckedChangeListener(this);
        // Selects the first screen on start; onCheckedChanged never reads its group argument, so
        // null is passed.
        onCheckedChanged(null, R.id.rb_1);
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The checked id as text is the fragment tag, so each button maps to at most one fragment
        // instance in the manager.
        String tag = checkedId + "";
        FragmentManager sfm = getSupportFragmentManager();
        FragmentTransaction ft = sfm.beginTransaction();
        Fragment fragment = sfm.findFragmentByTag(tag);
        // Hides every fragment already attached before showing the chosen one, so only one screen
        // is visible at a time.
        for (int i = 0; i < sfm.getFragments().size(); i++) {
            ft.hide(sfm.getFragments().get(i));
        }
        if (fragment == null) {
            switch (checkedId) {
                case R.id.rb_1:
                    fragment = new FirstFragment();
                    break;
                case R.id.rb_2:
                    fragment = new SecondFragment();
                    break;
                case R.id.rb_3:
                    fragment = new ThreeFragment();
                    break;
                default:
                    break;
            }
            ft.add(R.id.fl_container, fragment, tag);
        }
        if (fragment != null) {
            ft.show(fragment);
            ft.commit();
        }
    }

    /**
     * Time of the last back press that showed the toast; because it starts at 0, the first press
     * always shows it.
     */
    private long currentTime;

    @Override
    public void onBackPressed() {
        // Example: a toast at 10000 ms and a next press at 11500 give a difference of 1500, which
        // is not over 2000, so the app exits. A press at 12500 would show the toast again and
        // restart the window.
        if (System.currentTimeMillis() - currentTime > 2000) {
            ToastUtil.showShortToast("再按一次退出应用");
            currentTime = System.currentTimeMillis();
        } else {
            App.getAppInstance().exitApp();
        }
    }

    @Override
    protected void setLocation(AMapLocation aMapLocation) {
        if (locationListener != null) {
            locationListener.onLocation(aMapLocation);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    public interface LocationListener {

        void onLocation(AMapLocation aMapLocation);
    }
}
