/*
 * Asks for fine and coarse location permission in onCreate. If both are granted, it builds an AMap
 * location client with a 3000 ms interval and a listener that passes each error-free fix to
 * setLocation. The client is only configured here, not started. Subclasses call startLocation and
 * stopLocation, which do nothing until permission was granted and the client exists. onDestroy
 * releases the client before the base teardown.
 */
package com.fenvolix.butlermanger.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.fenvolix.butlermanger.util.LogUtil;

public abstract class BaseLocationActivity extends BaseActivity {

    //声明AMapLocationListener
    private AMapLocationListener listener;
    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient = null;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLocation();

    }

    protected void initLocation() {
        new RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new BaseObserver<Boolean>(context) {
                    @Override
                    public void receiveResult(Boolean aBoolean) {
                        // When permission is refused, mLocationClient stays null, so
                        // startLocation, stopLocation and onDestroy all skip it.
                        if (aBoolean) {
                            getLocation();
                        }
                    }
                });
    }

    @SuppressLint("MissingPermission")
    private void getLocation() {
        //实例化监听器，当位置发生变化时，会回调出数据
        listener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Null locations and fixes with a non-zero error code are dropped without notice,
                // so setLocation only ever sees successful fixes.
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                    LogUtil.d(aMapLocation.toStr());
                    setLocation(aMapLocation);
                }
            }
        };

        //初始化定位client
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        // The interval is given in milliseconds, so once started, locating repeats about every
        // three seconds.
        mLocationOption.setInterval(3000);
        // 设置定位监听
        mLocationClient.setLocationListener(listener);
        mLocationClient.setLocationOption(mLocationOption);
    }

    protected abstract void setLocation(AMapLocation aMapLocation);

    @Override
    protected void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }

    public void stopLocation() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    public void startLocation() {
        if (mLocationClient != null) {
            mLocationClient.startLocation();
        }
    }
}
