/*
 * Crops a captured camera Image to an on-screen rectangle and saves the result as a JPEG, as a
 * Runnable that can run off the UI thread. run first writes the Image's raw bytes to a file under
 * the external DCIM folder so that their EXIF orientation can be read. It then decodes and rotates
 * the bytes by that angle, scales the rectangle from screen pixels to bitmap pixels and overwrites
 * the file with the cropped JPEG. Finally it posts an ImageEvent carrying the file path and closes
 * the Image.
 */
package com.belviro.kotlin.buscard.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.Image;
import android.os.Environment;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.ScreenUtils;
import com.belviro.kotlin.buscard.vo.ImageEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.UUID;

public class ImageSaver implements Runnable {

    private Image mImage;
    private int rectLeft;
    private int rectTop;
	private int rectWidth;
	private int rectHeight;

    /**
     * The path is fixed when the instance is created, with a random UUID as the name, so each
     * saver writes exactly one file.
     */
    private String imagePath = Environment.getExternalStorageDirectory() + "/DCIM/" + UUID.randomUUID() + ".jpg";

    public ImageSaver(Image image, int rectLeft,int rectTop,int rectWidth,int rectHeight) {
        mImage = image;
        this.rectLeft = rectLeft;
        this.rectTop = rectTop;
		this.rectWidth = rectWidth;
		this.rectHeight = rectHeight;
    }

    @Override
    public void run() {
        //读取image的字节数据
        ByteBuffer buffer = mImage.getPlanes()[0].getBuffer();
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);


        File file = new File(imagePath);

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file, true);
            fos.write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != fos) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        //旋转图片
        int postRotate = getExifRotateDegree(imagePath);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 uses two bytes per pixel and no alpha, which halves the decoded bitmap's memory
        // compared with ARGB_8888.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap b = rotateBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options), postRotate);

        //获取屏幕宽高
        int width = ScreenUtils.getScreenWidth(NewApplication.instance.getApplicationContext());
        int height = ScreenUtils.getScreenHeight(NewApplication.instance.getApplicationContext());

        FileOutputStream output = null;
        if (b != null) {
            try {
                // This opens the file without append, so it is truncated and ends up holding only
                // the cropped image.
                output = new FileOutputStream(file);
                // Scales screen coordinates to bitmap pixels, multiplying before dividing to keep
                // integer precision. With a 1080px-wide screen and a 3000px-wide bitmap, rectLeft
                // 108 becomes 108 * 3000 / 1080 = 300.
                Bitmap bitmap = Bitmap.createBitmap(b,
                        rectLeft * b.getWidth() / width,
                        rectTop * b.getHeight() / height,
                        rectWidth * b.getWidth() / width,
                        rectHeight * b.getHeight() / height);
                //压缩成jpg格式
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
                output.flush();
                //裁剪完发送通知
                EventBusUtils.getInstance().post(new ImageEvent(imagePath));

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (null != output) {
                    try {
                        output.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                //关闭
                mImage.close();
            }
        } else {
            //关闭
            mImage.close();
        }
    }


    //获取图片拍摄角度
    private int getExifRotateDegree(String imgPath) {
        // If the file cannot be opened for EXIF, 0 is returned and the image is left unrotated.
        int degree = 0;
        ExifInterface exif;
        try {
            exif = new ExifInterface(imgPath);
        } catch (IOException e) {
            e.printStackTrace();
            return degree;
        }
        // 读取图片中相机方向信息
        int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL);
        degree = getExifRotateDegrees(ori);
        return degree;
    }

    //旋转图片
    private Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
        if (bitmap == null) {
            return null;
        }
        Matrix m = new Matrix();
        m.setRotate(degrees);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap b2 = Bitmap.createBitmap(bitmap, 0, 0, width, height, m, false);
        // createBitmap can return the same object when the matrix changes nothing, so the source
        // is recycled only when a new bitmap was made.
        if (b2.equals(bitmap)) {
            return b2;
        }
        bitmap.recycle();
        return b2;
    }

    private int getExifRotateDegrees(int exifOrientation) {
        int degrees = 0;
        // Orientation values not listed here, such as mirrored or transposed ones, give 0 degrees.
        switch (exifOrientation) {
            case ExifInterface.ORIENTATION_NORMAL:
                degrees = 0;
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                degrees = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degrees = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degrees = 270;
                break;
        }
        return degrees;
    }
}
