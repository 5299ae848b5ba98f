/*
 * Sets up each screen in onCreate in a fixed order: context and the shared Api first, then the
 * layout, then the view binding, and init last, so init can rely on bound views and api. onDestroy
 * emits on lifeSubject before it unbinds the views.
 */
package com.fenvolix.butlermanger.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenvolix.butlermanger.api.Api;
import com.fenvolix.butlermanger.api.ApiService;

import io.reactivex.subjects.PublishSubject;

/**
 * Sets the layout, binds the views, then calls init. lifeSubject fires when the screen is
 * destroyed, which stops its running requests (RxUtil.io_main).
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Simple name of the runtime subclass, not of BaseActivity; it is also the value emitted on
     * lifeSubject.
     */
    protected final String TAG = getClass().getSimpleName();
    protected Context context;
    protected Api api;
    /**
     * A PublishSubject delivers only to observers already subscribed when it emits.
     */
    protected final PublishSubject<Object> lifeSubject = PublishSubject.create();
    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        api = ApiService.getInstance().getApi();
        setContentView(getLayoutId());
        // Must follow setContentView, because ButterKnife finds the views in the content already
        // set.
        unbinder = ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        // Emitted while the views are still bound and before super.onDestroy.
        lifeSubject.onNext(TAG);
        unbinder.unbind();
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected abstract void init();
}
