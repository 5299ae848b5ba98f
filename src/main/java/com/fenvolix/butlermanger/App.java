/*
 * Keeps every activity created after this Application's onCreate in one list, added on create and
 * removed on destroy, so exitApp can finish them all; getAppInstance hands out the single
 * Application, and only the lifecycle callbacks and exitApp touch the list.
 */
package com.fenvolix.butlermanger;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Application: keeps the open activities so exitApp can finish them all.
 */
public class App extends Application {

    /**
     * Null until onCreate runs; set once there.
     */
    private static App appInstance;
    private List<Activity> activities = new ArrayList<>();

    public static App getAppInstance() {
        return appInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appInstance = this;
        // Only onActivityCreated and onActivityDestroyed change the list; the other callbacks are
        // required by the interface and do nothing.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    //退出应用
    public void exitApp() {
        // Loops over a copy, so the loop is not disturbed if onActivityDestroyed removes entries
        // from activities while it runs.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
