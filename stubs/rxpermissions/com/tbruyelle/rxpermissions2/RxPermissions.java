/*
 * Stand-in for the RxPermissions library (com.tbruyelle.rxpermissions2), which is not served by any
 * repository the build can reach. It keeps only what the app calls: the constructor from an
 * Activity (a FragmentActivity in practice) and request(String...). Permissions already granted
 * give true at once; the missing ones are asked of the system through a headless support Fragment,
 * and the answer is emitted once the user has replied.
 */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;

import java.util.ArrayList;
import java.util.List;

public class RxPermissions {

    private static final String TAG = "RxPermissions";

    private final FragmentActivity activity;

    public RxPermissions(@NonNull Activity activity) {
        this.activity = (FragmentActivity) activity;
    }

    /**
     * Emits true (then completes) when every permission is granted, false when the user refused
     * any of them.
     */
    public Observable<Boolean> request(String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return Observable.just(true);
        }
        return getFragment().request(missing.toArray(new String[missing.size()]));
    }

    private PermissionsFragment getFragment() {
        FragmentManager fm = activity.getSupportFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            fm.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /**
     * Headless fragment that asks for the permissions and receives the system's answer.
     */
    public static class PermissionsFragment extends Fragment {

        private static final int REQUEST_CODE = 42;

        private AsyncSubject<Boolean> subject;

        Observable<Boolean> request(String[] permissions) {
            // An AsyncSubject keeps the answer for a late subscriber: the system may answer at once
            // (e.g. while another request is still open), before request has returned.
            AsyncSubject<Boolean> result = AsyncSubject.create();
            subject = result;
            requestPermissions(permissions, REQUEST_CODE);
            return result;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE || subject == null) {
                return;
            }
            // An empty result means the request was interrupted: nothing was granted.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            AsyncSubject<Boolean> current = subject;
            subject = null;
            current.onNext(granted);
            current.onComplete();
        }
    }
}
