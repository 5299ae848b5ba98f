// What Glide's annotation processor would generate beside GlideRequests, written by hand.
package com.fenvolix.butlermanger.base;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * The request builder GlideRequests hands out. RequestManager's as and load methods all go through
 * GlideRequests.as, and RequestBuilder's chaining returns the same builder (or a clone of it), so
 * nothing beyond the constructor is needed for the casts in GlideRequests.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {

    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
                 @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
