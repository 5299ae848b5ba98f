/*
 * Builds a bottom sheet with three rows (take photo, pick from album, cancel) and starts the
 * chosen intent from the Activity passed as context. Taking a photo first hands the target file
 * path to the listener, because the camera writes to that file and the Activity reads it when
 * request code 2 returns; an album pick returns its data with request code 3. Every row dismisses
 * the sheet.
 */
package com.fenvolix.butlermanger.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvolix.butlermanger.R;

import java.io.File;

/**
 * 选择图片的底部弹框: 拍照(请求码 2)、从相册选择(请求码 3)、取消; 结果由 Activity 的
 * onActivityResult 收到. context 必须是 Activity.
 */
public class SelectPhotoDialog extends Dialog implements View.OnClickListener {

    /**
     * Cast to Activity when starting the camera or album intent.
     */
    private Context context;
    private boolean single;//只选一张
    /**
     * Told the camera file path before the camera opens; may be null.
     */
    private SelectListener listener;

    private TextView tvCamera;
    private TextView tvAlbum;
    private TextView tvCancel;

    public SelectPhotoDialog(@NonNull Context context) {
        // The style gives the sheet its look; the window settings below place it at the bottom.
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        // Rows are added in this order, so camera is on top and cancel at the bottom.
        tvCamera = addItem(layout, "拍照");
        tvAlbum = addItem(layout, "从相册选择");
        tvCancel = addItem(layout, "取消");
        setContentView(layout);

        //贴在屏幕底部, 宽度占满
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    private TextView addItem(LinearLayout layout, String text) {
        TextView tv = new TextView(context);
        // 15dp in pixels, e.g. density 3 gives 45px of padding.
        int padding = (int) (15 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(padding, padding, padding, padding);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(16);
        tv.setText(text);
        // Every row shares this dialog's onClick, which tells them apart by reference.
        tv.setOnClickListener(this);
        layout.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return tv;
    }

    public void setSingle(boolean single) {
        this.single = single;
    }

    public void setListener(SelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Rows are matched by reference; cancel matches neither branch and only dismisses.
        if (v == tvCamera) {
            takePhoto();
        } else if (v == tvAlbum) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            //setType 会清掉 data, 所以一起设置
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            ((Activity) context).startActivityForResult(intent, 3);
        }
        // Runs for all three rows, after any intent has been started.
        dismiss();
    }

    //拍照: 先把照片的保存路径交给 listener, 再打开相机
    private void takePhoto() {
        // The timestamped name gives each photo its own file in the external cache.
        File file = new File(context.getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        if (listener != null) {
            // Called before the camera starts, so the path is known when the Activity gets request
            // code 2 back.
            listener.photo(file.getAbsolutePath());
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The authority is the package name plus .fileprovider and has to match the provider
        // declared for the app, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app write the photo through the content URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        ((Activity) context).startActivityForResult(intent, 2);
    }

    /**
     * Gets only the camera path; an album pick arrives through onActivityResult.
     */
    public interface SelectListener {
        void photo(String path);
    }
}
