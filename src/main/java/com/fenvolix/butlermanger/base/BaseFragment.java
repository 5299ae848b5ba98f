/*
 * Builds the fragment's view in onCreateView: inflate getViewId without attaching, take the host
 * activity as context, fetch the shared Api, bind the views, then call init with the view. This
 * runs each time the view is made, so a recreated view is bound again and init runs again.
 * lifeSubject fires in onDestroyView, when the view ends rather than the fragment.
 */
package com.fenvolix.butlermanger.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenvolix.butlermanger.api.Api;
import com.fenvolix.butlermanger.api.ApiService;

import io.reactivex.subjects.PublishSubject;

/**
 * Fragment twin of BaseActivity: inflates getViewId, binds the views, then calls init.
 */
public abstract class BaseFragment extends Fragment {

    protected Context context;
    protected Api api;
    protected final PublishSubject<Object> lifeSubject = PublishSubject.create();
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getViewId(), container, false);
        // Refreshed each time the view is created, from the activity the fragment is attached to
        // then.
        context = getActivity();
        api = ApiService.getInstance().getApi();
        unbinder = ButterKnife.bind(this, view);
        init(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The subject lives as long as the fragment, so a recreated view keeps using the same one.
        lifeSubject.onNext(getClass().getSimpleName());
        unbinder.unbind();
        super.onDestroyView();
    }

    protected abstract int getViewId();

    protected abstract void init(View view);
}
