/*
 * Declares the app's Glide module through @GlideModule, overriding none of AppGlideModule's
 * defaults.
 */
package com.fenvolix.butlermanger.base;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class MyAppGlideModule extends AppGlideModule {


}
