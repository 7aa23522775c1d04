/*
 * Lets the user crop a picture from a file path and returns the cropped image's path to the
 * caller. onCreate reads the EXIF orientation, decodes the file through BitmapUtils, rotates it
 * upright when needed and hands it to ClipImageLayout; if decoding yields null the screen closes
 * at once. On the OK button the clipped area is compressed to JPEG in the .imagecache folder of
 * the disk cache and its path is returned under RESULT_PATH. Cancel, or a failed write, finishes
 * with no result set.
 */
package com.belviro.collect_library.oa.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.belviro.collect_library.R;
import com.belviro.collect_library.oa.utils.BitmapUtils;
import com.belviro.collect_library.oa.utils.SdcardTool;
import com.belviro.collect_library.oa.view.wadget.ClipImageLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * CropPicture图片裁剪UI
 *
 */
public class CropPictureActivity extends Activity implements View.OnClickListener {

    /**
     * Intent extra name carrying the source image path.
     */
    private static final String KEY = "path";
    /**
     * 裁剪UI层布局
     */
    private ClipImageLayout mClipImageLayout = null;

    /**
     * File name chosen by saveBitmap; reset to null when writing fails, which stops onClick from
     * returning a result.
     */
    private String time;

    /**
     * 裁剪之后图片路径
     */
    public static final String RESULT_PATH = "crop_image";

    /**
     * The result reaches the caller's onActivityResult with the given request code; without a
     * successful OK press it arrives as RESULT_CANCELED.
     */
    public static void startActivity(Activity a, String path, int code) {
        Intent i = new Intent(a, CropPictureActivity.class);
        i.putExtra(KEY, path);
        a.startActivityForResult(i, code);
    }

    private Bitmap currentBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hm_c_activity_crop_picture);
        mClipImageLayout = (ClipImageLayout) findViewById(R.id.clipImageLayout);
        String srcpath = getIntent().getStringExtra(KEY);
        // Orientation is read from the file before decoding so the bitmap can be turned upright; 0
        // means no rotation is needed.
        int degree = readBitmapDegree(srcpath);
        currentBitmap = BitmapUtils.createBitmap(srcpath, CropPictureActivity.this);
        if (currentBitmap != null) {
            if (degree == 0) {
                mClipImageLayout.setImageBitmap(currentBitmap);
            } else {
                mClipImageLayout.setImageBitmap(rotateBitmap(degree, currentBitmap));
            }
        } else {
            finish();
        }
        findViewById(R.id.okBtn).setOnClickListener(this);
        findViewById(R.id.cancleBtn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.okBtn) {
            Log.e("", "");
            Bitmap bitmap = mClipImageLayout.clip();
            String path = SdcardTool.getDiskCacheDir(this);
            // Makes sure the cache subfolder exists before saveBitmap writes into it.
            SdcardTool.checkCacheDirectory(path + "/.imagecache");
            path = path + "/.imagecache";

            saveBitmap(bitmap,path);
            if (time != null) {
                Intent i = new Intent();
                i.putExtra(RESULT_PATH, path+"/"+time);
                setResult(RESULT_OK, i);
            }

            // The clipped bitmap is not needed once written, so its memory is freed here.
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        finish();
    }

    private void saveBitmap(Bitmap bitmap, String path) {
        FileOutputStream fos = null;
        try {
            time = getPhotoFileName();
            File file = new File(path, time);
            file.createNewFile();
            file.setWritable(true);
            fos = new FileOutputStream(file);
            int quality = 80;
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            // Lowers quality by 10 while the JPEG is over 100 KB by integer division, i.e. 103424
            // bytes or more; example: 180 KB at 80 and 120 KB at 70 lead to 90 KB at 60, which is
            // written. Once quality reaches 0 the loop stops whatever the size.
            while (stream.toByteArray().length / 1024 > 100 && quality > 0) {
                stream.reset();
                quality -= 10;
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            }
            fos.write(stream.toByteArray());
            fos.flush();
        } catch (IOException ex) {
            ex.printStackTrace();
            time = null;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    time = null;
                }
            }
        }
    }
    /**
     * Names files by the current time to the second, so two saves in the same second get the same
     * name and the later write replaces the earlier file.
     */
    private String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "'IMG'_yyyy-MM-dd HH-mm-ss");
        return dateFormat.format(date) + ".jpg";
    }

    /**
     * Decodes the file at full size with inSampleSize 1; returns null for a null path or when
     * opening or reading the file fails.
     */
    private Bitmap createBitmap(String path) {
        if (path == null) {
            return null;
        }

        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inSampleSize = 1;
        opt.inJustDecodeBounds = false;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        opt.inDither = false;
        opt.inPurgeable = true;
        FileInputStream is = null;
        Bitmap bitmap = null;
        try {
            is = new FileInputStream(path);
            FileDescriptor fd = is.getFD();
            bitmap = BitmapFactory.decodeFileDescriptor(fd, null, opt);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    /**
     * Maps the EXIF orientation to a rotation of 90, 180 or 270 degrees; any other value,
     * including mirrored orientations, or an IOException gives 0.
     */
    private int readBitmapDegree(String filepath) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(filepath);
            int orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * Returns a new bitmap turned by the given degrees, leaving the source unchanged; for 90 or
     * 270 the width and height swap.
     */
    private Bitmap rotateBitmap(int degree, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate((float) degree);
        Bitmap bm = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        return bm;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the decoded source bitmap when the screen is destroyed.
        if(currentBitmap != null && !currentBitmap.isRecycled()){
            currentBitmap.recycle();
        }
    }
}
