/*
 * Loads an image file scaled down toward the screen size, then re-encodes it as JPEG and decodes
 * it again. createBitmap first reads the file's dimensions, picks a sample size and decodes the
 * file, then passes the result to compressImage.
 */
package com.belviro.collect_library.oa.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class BitmapUtils {

    /**
     * 根据路径获得图片并压缩，返回bitmap用于显示
     */
    public static Bitmap createBitmap(String path,Activity activity) {
        if (path==null) return null;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // A bounds-only pass fills outWidth and outHeight without allocating pixels; the flag is
        // cleared again before the real decode.
        opts.inJustDecodeBounds = true;
        // 只读取图片尺寸
        BitmapFactory.decodeFile(path, opts);
        opts.inJustDecodeBounds = false;
        int width = opts.outWidth;
        int height = opts.outHeight;
        float varHeight = DensityUtil.getScreenHeight(activity);
        float varWidth = DensityUtil.getScreenWidth(activity);
        int be = 1;
        // The sample size comes from the longer side measured against the matching screen
        // dimension. Example: a 4000x3000 file on a 1080-pixel-wide screen gives (int)(4000/1080)
        // = 3. Square images, and images that already fit, keep 1.
        if (width > height && width > varWidth) {
            be = (int) (opts.outWidth / varWidth);
        } else if (width < height && height > varHeight) {
            be = (int) (opts.outHeight / varHeight);
        }
        // Keeps the sample size at least 1.
        if (be <= 0) {
            be = 1;
        }
        opts.inSampleSize = be;
        Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
        return compressImage(bitmap);// 压缩好比例大小后再进行质量压缩
    }

    /**
     * 对图片进行质量压缩
     * @param image
     * @return
     */
    public static Bitmap compressImage(Bitmap image) {
        if (image==null)return null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        // Integer division counts whole mebibytes, so the loop runs only while the encoded JPEG is
        // above 400 of them. Each pass re-encodes at the current quality, starting from 100, then
        // lowers it by 10.
        while (baos.toByteArray().length / 1024 / 1024 > 400) {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }
        // Decodes the final JPEG bytes back into a new Bitmap.
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);
        return bitmap;
    }

}
