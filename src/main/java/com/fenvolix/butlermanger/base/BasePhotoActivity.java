/*
 * Lets a subclass change a header or background image. Once the camera and storage permissions are
 * granted, a SelectPhotoDialog opens, and the chosen picture comes back through onActivityResult.
 * Request code 2 uses the path saved earlier from the dialog's photo callback. Request code 3
 * reads a Uri from the result Intent and turns it into a file path. Either way the path ends in
 * updateHeadrImg, which subclasses implement.
 */
package com.fenvolix.butlermanger.base;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.fenvolix.butlermanger.api.ExceptionHandle;
import com.fenvolix.butlermanger.util.LogUtil;
import com.fenvolix.butlermanger.util.ToastUtil;
import com.fenvolix.butlermanger.widget.SelectPhotoDialog;

import java.io.File;

public abstract class BasePhotoActivity extends BackActivity {



    private String takePhotoPath;

    //修改头像或者背景图
    protected void changeHeaderImg() {
        new RxPermissions(this).request(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new BaseObserver<Boolean>(context) {

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        // Any error from the permission request shows the camera-permission toast.
                        ToastUtil.showShortToast("请打开相机权限");
                    }

                    @Override
                    public void receiveResult(Boolean aBoolean) {
                        // The dialog opens only when all three permissions are granted, and a
                        // false result does nothing.
                        if (aBoolean) {
                            SelectPhotoDialog dialog = new SelectPhotoDialog(BasePhotoActivity.this.context);
                            dialog.setSingle(true);
                            dialog.setListener(new SelectPhotoDialog.SelectListener() {
                                @Override
                                public void photo(String path) {
                                    // The path is kept until a result with request code 2 arrives.
                                    // If no path was reported first, takePhotoPath is still null
                                    // at that point.
                                    takePhotoPath = path;
                                }
                            });
                            dialog.show();

                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Results other than RESULT_OK, and request codes other than 2 and 3, are ignored.
            if (requestCode == 2) {
                updateHeadrImg(takePhotoPath);
            } else if (requestCode == 3) {
                if (data != null) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        sendPicByUri(uri);
                    }
                }
            }
        }
    }

    private void sendPicByUri(Uri selectedImage) {
        //第一个参数是你要获取的信息的对应的数据库字段，剩下的参数除了第一个是对应的数据库的表以外，剩下的都是过滤规则，规则从左到右为(条件，条件有个占位符，占位符的值，排序方法）
        String[] filePathColumn = {MediaStore.Images.Media.DATA};

        // 获取选择得到的图片的地址
        Cursor c = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
        if (c != null) {
            boolean hasRow = c.moveToFirst();
            // 获得图片路径索引值
            int columnIndex = c.getColumnIndex(filePathColumn[0]);
            String picturePath = hasRow && columnIndex >= 0 ? c.getString(columnIndex) : null;
            // 关闭游标
            c.close();
            // 判断图片路径是否存在
            if (picturePath == null || picturePath.equals("null")) {
                ToastUtil.showShortToast("找不到图片");
                return;
            }
            LogUtil.d(picturePath);
            updateHeadrImg(picturePath);
        } else {
            File file = new File(selectedImage.getPath());
            if (!file.exists()) {
                ToastUtil.showShortToast("找不到图片");
                return;
            }
            LogUtil.d(file.getAbsolutePath());
            updateHeadrImg(file.getAbsolutePath());
        }
    }

    //修改图片
    public abstract void updateHeadrImg(String path);
}
