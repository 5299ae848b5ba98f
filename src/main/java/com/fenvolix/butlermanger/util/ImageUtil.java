/*
 * Prepares a photo for upload in three steps: downsample on decode, lower the JPEG quality until
 * the bytes fit, then write them to a new file in the app cache. The caller gets that file's path,
 * and an unreadable image ends in an IOException.
 */
package com.fenvolix.butlermanger.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.fenvolix.butlermanger.App;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片工具: 上传前缩小并压缩
 */
public class ImageUtil {

    private static final int MAX_SIDE = 800;//长边最多 800px
    private static final int MAX_SIZE = 100 * 1024;//压缩到 100KB 左右

    //缩小、压缩后写到一个新文件, 返回它的路径
    public static String getimage(String path) throws IOException {
        //先只读尺寸, 算出采样率
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds only the size is read and no pixels are loaded.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Example: a 3000px long side gives 3000/1 and 3000/2, both above 800, then 3000/4 = 750,
        // so sampleSize is 4.
        int side = Math.max(options.outWidth, options.outHeight);
        int sampleSize = 1;
        while (side / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        // The same options are reused, so the flag must be reset or the second decode would return
        // no bitmap.
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // A file that cannot be decoded gives null here and ends as an IOException.
        if (bitmap == null) {
            throw new IOException("图片读取失败");
        }

        //质量压缩, 每次降 10
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Quality steps 90, 80 and so on down to 10, at most eight re-encodes; at 10 the loop
        // stops even if the result is still above 100KB.
        while (baos.size() > MAX_SIZE && quality > 10) {
            // reset drops the previous attempt so the size check sees only the newest encoding.
            baos.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        // The pixels are no longer needed once the bytes are in baos.
        bitmap.recycle();

        // The timestamp in the name keeps each call from overwriting an earlier upload file.
        File file = new File(App.getAppInstance().getCacheDir(), "upload_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream fos = new FileOutputStream(file);
        try {
            baos.writeTo(fos);
        } finally {
            // The stream is closed even when the write fails.
            fos.close();
        }
        return file.getAbsolutePath();
    }
}
