/*
 * Loads images into ImageViews through Glide, with variants for a round avatar from a URL, a round
 * image from a local path, a resource id and a plain URL. Every variant goes through the private
 * with helper.
 */
package com.fenvolix.butlermanger.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fenvolix.butlermanger.R;
import com.fenvolix.butlermanger.base.GlideRequests;

/**
 * 图片加载工具, 都经过 app 的 GlideRequests
 */
public class GlideUtil {

    private static GlideRequests with(ImageView iv) {
        // Glide.with on the view ties the load to that view's lifecycle; the cast gives the app's
        // generated request type.
        return (GlideRequests) Glide.with(iv);
    }

    //网络图片, 圆形; 没有图片时显示默认头像
    public static void showCircleImg(String url, ImageView iv) {
        with(iv).load(url).circleCrop().error(R.drawable.ic_header_default).into(iv);
    }

    //本地图片, 圆形
    public static void showCircleWithPath(String path, ImageView iv) {
        // No error drawable is set here, unlike showCircleImg.
        with(iv).load(path).circleCrop().into(iv);
    }

    public static void showWithRes(int res, ImageView iv) {
        with(iv).load(res).into(iv);
    }

    public static void showWithUrl(String url, ImageView iv) {
        with(iv).load(url).into(iv);
    }
}
