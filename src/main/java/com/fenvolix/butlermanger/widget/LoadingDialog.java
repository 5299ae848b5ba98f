/*
 * Transparent, untitled dialog holding only a spinner that ignores taps outside it. show refuses
 * to appear unless the context is an Activity that is not finishing.
 */
package com.fenvolix.butlermanger.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * 请求或网页加载时显示的转圈对话框, 点外面不消失
 */
public class LoadingDialog extends Dialog {

    /**
     * Kept so show can check whether the screen is still open.
     */
    private Context context;

    public LoadingDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        // Must come before setContentView, since window features cannot be requested once content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        // 只能显示在还没关闭的界面上
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            // A non-Activity context or a finishing Activity makes show a silent no-op.
            return;
        }
        super.show();
    }
}
