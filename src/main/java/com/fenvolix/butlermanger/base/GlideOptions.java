// What Glide's annotation processor would generate beside GlideRequests, written by hand.
package com.fenvolix.butlermanger.base;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * The options type GlideRequests keeps as its default request options.
 */
public class GlideOptions extends RequestOptions {

    @NonNull
    @CheckResult
    @Override
    public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
        // RequestOptions.apply returns this (or a clone of it), so the type is kept.
        return (GlideOptions) super.apply(options);
    }
}
