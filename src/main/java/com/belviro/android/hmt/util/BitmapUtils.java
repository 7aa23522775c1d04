package com.belviro.android.hmt.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Base64;
import android.view.View;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;

import id.zelory.compressor.Compressor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

/**
 * Static helpers of the app for bitmaps: decode and shrink, draw views and round shapes, write
 * bitmaps and bytes under a directory and announce saved pictures to the media scanner.
 */
public class BitmapUtils {

    /**
     * 生成随机的图片文件名
     *
     * @return
     * */
    public static String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "'IMG'_yyyy-MM-dd HH-mm-ss");
        // A random UUID makes every name distinct, even for several saves within the same second.
        return UUID.randomUUID() + ".jpg";
    }

    /** 图片保存路径 */
    public static String getPhotoDir() {
        // The directory is created on first use, and the same path string is returned whether or
        // not mkdirs succeeds.
        String dir = Environment.getExternalStorageDirectory().getPath()
                + "/.hongmengPic";
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return dir;
    }

    /**
     * 保存到相册中
     * @param mContext
     * @param filPath
     */
    public static void sendPictursBroadcast(Context mContext,String filPath){
        Uri uri = Uri.parse("file://" + filPath);
        // This broadcast asks the media scanner to index this single file so it appears in the
        // gallery.
        Intent broadcastIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",uri);
        mContext.sendBroadcast(broadcastIntent);
    }

    public static Bitmap byes2Bimap(byte[] b) {
        // An empty array gives null without decoding, and a null array throws NullPointerException
        // here. decodeByteArray also returns null for bytes it cannot decode.
        if (b.length != 0) {
            return BitmapFactory.decodeByteArray(b, 0, b.length);
        } else {
            return null;
        }
    }

    /**
     * 复制单个文件
     * @param oldPath String 原文件路径
     * @param newPath String 复制后文件路径
     * @param mContext
     */
    public static void copyFileAsSameName(String oldPath, String newPath, Context mContext) {
        try {
            int byteSum = 0;
            int byteRead = 0;
            File oldFile = new File(oldPath);
            // Keeps only the last path segment. With no "/", lastIndexOf is -1, so the whole
            // string is used.
            String fileName = oldPath.substring( oldPath.lastIndexOf("/")+1 );;

            // A missing source does nothing: no copy, no toast, no broadcast.
            if (oldFile.exists()) { //文件存在时
                // newPath is treated as a directory and joined to the name by plain concatenation,
                // so it must end with "/", e.g. "/sdcard/pics/" + "a.jpg".
                File file = new File(newPath);
                if (!file.exists()) {
                    file.mkdirs();//如果文件夹不存在，则递归建立文件夹
                }
                InputStream inStream = new FileInputStream(oldPath); //读入原文件
                FileOutputStream fs = null;
                try {
                    fs = new FileOutputStream(newPath+fileName);
                    byte[] buffer = new byte[1444];
                    // read returns -1 at end of stream. Each pass writes only the byteRead bytes
                    // actually filled.
                    while ( (byteRead = inStream.read(buffer)) != -1) {
                        byteSum += byteRead; //已复制的字节数
                        System.out.println(byteSum);
                        fs.write(buffer, 0, byteRead);
                    }
                } finally {
                    try {
                        if (fs != null) {
                            fs.close();
                        }
                    } finally {
                        inStream.close();
                    }
                }
                Toast.makeText(mContext, "已经保存到：" + newPath +fileName, Toast.LENGTH_SHORT).show();
                sendPictursBroadcast(mContext, newPath + fileName);
            }
        } catch (Exception e) {
            // Every failure ends here, and the caller gets no result or exception.
            Log.e("TTT", "复制单个文件操作出错");
            e.printStackTrace();
        }
    }


    /**
     * 获取本地图片*
     *
     * @return
     */
    public static Bitmap getDiskBitmap(String pathString)
    {
        Bitmap bitmap = null;
        try
        {
            File file = new File(pathString);
            // Returns null when the file is missing or BitmapFactory cannot decode it.
            if(file.exists())
            {
                bitmap = BitmapFactory.decodeFile(pathString);
            }
        } catch (Exception e)
        {
        }

        return bitmap;
    }



    /**
     * 只有质量压缩。
     *
     * @param bitmap
     * @param path
     * @return
     * @see #getPhotoFileName()
     * */
    public static String saveBitmap(Bitmap bitmap, String path) {
        IOException exception = null;
        String fileName = null;
        ByteArrayOutputStream out = null;
        FileOutputStream outputStream = null;
        int options = 100;
        try {
            fileName = getPhotoFileName();
            File file = new File(path, fileName);
            file.createNewFile();
            boolean setWritable = file.setWritable(Boolean.TRUE);
            outputStream = new FileOutputStream(file);
            out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, out);
            // 循环判断如果压缩后图片是否大于400kb,大于继续压缩
            while (out.toByteArray().length / 1024 > 400 && options > 10) {
                out.reset();
                options -= 10;// 每次都减少10
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, out);// 这里压缩options%，把压缩后的数据存放到baos中
            }
            byte[] buffer = out.toByteArray();
            outputStream.write(buffer);
            outputStream.flush();
            // On success the bitmap is recycled, so callers must not draw or reuse it afterwards.
            if (null != bitmap && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        } catch (IOException ex) {
            exception = ex;
            ex.printStackTrace();
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                exception = e;
                e.printStackTrace();
            }
        }
        // This path is returned whether or not the write succeeded.
        return path + "/" + fileName;
    }

    /**
     * 保存图片至本地目录
     *
     * @param bmp      图片
     * @param fileName 本地目录
     * @param picName  文件名
     */
    public static void saveBitmap(Bitmap bmp, String fileName, String picName, Context mContext) {
        Log.e("TAG", "保存图片");
        File f = new File(fileName, picName);
        if (!f.getParentFile().exists()) {
            f.getParentFile().mkdirs();
        }
        try {
            FileOutputStream fOut = new FileOutputStream(f);
            try {
                // PNG is lossless, so the quality value 100 has no effect here.
                bmp.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                fOut.flush();
            } finally {
                fOut.close();
            }
            Log.i("TAG", "已经保存");
            Toast.makeText(mContext, "已保存到：" + f.getAbsolutePath(), Toast.LENGTH_SHORT).show();
            sendPictursBroadcast(mContext, f.getAbsolutePath());
        } catch (Exception e) {
            Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }



    /**
     * 以100质量保存为JPEG，并通知相册。
     *
     * @param bitmap
     * @param path
     * @return
     * @see #getPhotoFileName()
     * */
    public static String saveBitmapNoCompress(Bitmap bitmap, String path, Context mContext) {
        IOException ex;
        String fileName = null;
        ByteArrayOutputStream out = null;
        FileOutputStream outputStream = null;
        try {
            fileName = getPhotoFileName();
            File file = new File(path, fileName);
            // The name is a fresh UUID, so in practice this always makes sure the parent directory
            // exists.
            if(!file.exists()){
                file.getParentFile().mkdirs();
            }
            file.createNewFile();
            boolean setWritable = file.setWritable(Boolean.TRUE);
            outputStream = new FileOutputStream(file);
            out = new ByteArrayOutputStream();
            // Always quality 100, with no size cap.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            byte[] buffer = out.toByteArray();

            outputStream.write(buffer);
            outputStream.flush();
            Toast.makeText(mContext, "已保存到：" + file.getAbsolutePath(), Toast.LENGTH_SHORT).show();
            sendPictursBroadcast(mContext, file.getAbsolutePath());
            // Recycled on success, so the caller loses the bitmap.
            if (null != bitmap && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(mContext, "图片保存失败！", Toast.LENGTH_SHORT).show();
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                ex = e;
                ex.printStackTrace();
            }
        }
        return path + "/" + fileName;
    }

    /**
     * 以100质量保存为JPEG，并通知相册；不回收bitmap。
     *
     * @param bitmap
     * @param path
     * @return
     * @see #getPhotoFileName()
     * */
    public static String saveBitmapNoCompressCard(Bitmap bitmap, String path, Context mContext) {
        // A null bitmap shows a toast and returns "" rather than a path.
        if(bitmap==null){
            ToastUtils.showShort("保存失败");
            return "";
        }
        IOException ex;
        String fileName = null;
        ByteArrayOutputStream out = null;
        FileOutputStream outputStream = null;
        try {
            fileName = getPhotoFileName();
            File file = new File(path, fileName);
            if(!file.exists()){
                file.getParentFile().mkdirs();
            }
            file.createNewFile();
            boolean setWritable = file.setWritable(Boolean.TRUE);
            outputStream = new FileOutputStream(file);
            out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            byte[] buffer = out.toByteArray();

            outputStream.write(buffer);
            outputStream.flush();
            Toast.makeText(mContext, "已保存到：" + file.getAbsolutePath(), Toast.LENGTH_SHORT).show();
            sendPictursBroadcast(mContext, file.getAbsolutePath());
            // The bitmap is not recycled here, so the caller keeps ownership.
            if (null != bitmap && !bitmap.isRecycled()) {
            }
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(mContext, "图片保存失败！", Toast.LENGTH_SHORT).show();
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                ex = e;
                ex.printStackTrace();
            }
        }
        return path + "/" + fileName;
    }

    /**
     * 保存为card.jpg，质量压缩到300kb以内。
     *
     * @param bitmap
     * @param path
     * @return
     * */
    public static String savesBitmapNoCompress(Bitmap bitmap, String path) {
        IOException ex;
        ByteArrayOutputStream out = null;
        FileOutputStream outputStream = null;
        int options = 100;
        try {
            // The name is fixed, so each call overwrites the previous card.jpg.
            File file = new File(path, "card.jpg");
            if(!file.exists()){
                file.getParentFile().mkdirs();
            }
            file.createNewFile();
            boolean setWritable = file.setWritable(Boolean.TRUE);
            outputStream = new FileOutputStream(file);
            out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            // 循环判断如果压缩后图片是否大于300kb,大于继续压缩
            while (out.toByteArray().length / 1024 > 300 && options > 10) {
                out.reset();
                options -= 10;// 每次都减少10
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, out);// 这里压缩options%，把压缩后的数据存放到baos中
            }
            byte[] buffer = out.toByteArray();

            outputStream.write(buffer);
            outputStream.flush();

            if (null != bitmap && !bitmap.isRecycled()) {
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                ex = e;
                ex.printStackTrace();
            }
        }
        return path + "/" + "card.jpg";
    }

    public static String compressFile(Context context, File fromFile, String saveFilePath) {
        // Gif就不压缩了
        if (fromFile.getName().endsWith(".gif")) {
            return fromFile.getAbsolutePath();
        }

        String filename = getPhotoFileName();
        try {
            Compressor compressor = new Compressor(context);
            // Compressor writes filename into saveFilePath and returns that file.
            return compressor.setDestinationDirectoryPath(saveFilePath).compressToFile(fromFile, filename).getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            // On failure the original file's path is returned, uncompressed.
            return fromFile.getAbsolutePath();
        }
    }

    /** Same as {@link #byes2Bimap(byte[])}; both spellings are called. */
    public static Bitmap Bytes2Bimap(byte[] b) {
        return byes2Bimap(b);
    }

    /**
     * Quality-compressed like {@link #saveBitmap(Bitmap, String)} (under 400 kb), but the bitmap is
     * recycled only when isRecycle is true, so callers that still show it pass false.
     */
    public static String saveBitmap(Bitmap bitmap, String path, boolean isRecycle) {
        String fileName = getPhotoFileName();
        FileOutputStream outputStream = null;
        int options = 100;
        try {
            File file = new File(path, fileName);
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            file.createNewFile();
            outputStream = new FileOutputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, out);
            while (out.toByteArray().length / 1024 > 400 && options > 10) {
                out.reset();
                options -= 10;
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, out);
            }
            outputStream.write(out.toByteArray());
            outputStream.flush();
            if (isRecycle && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return path + "/" + fileName;
    }

    /**
     * Quality 100 JPEG under a new name, without toast or broadcast; the bitmap is kept.
     */
    public static String saveBitmapNoCompress(Bitmap bitmap, String path) {
        String fileName = getPhotoFileName();
        FileOutputStream outputStream = null;
        try {
            File file = new File(path, fileName);
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            outputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return path + "/" + fileName;
    }

    /**
     * Writes downloaded picture bytes to folder/name, creating the folder.
     */
    public static void savaByteBitmap(String folder, String name, byte[] bytes) {
        if (bytes == null) {
            return;
        }
        File dir = new File(folder);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(new File(dir, name));
            outputStream.write(bytes);
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Draws a laid-out view into a bitmap of its size (for saving or sharing what is shown).
     */
    public static Bitmap loadBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Draws a view that was inflated but never shown: it is first measured at the screen width
     * and laid out at its own height.
     */
    public static Bitmap loadBitmapFromView(View view, Context context) {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * A copy with corners rounded by radius pixels (shortcut icons).
     */
    public static Bitmap getCircularBitmap(Bitmap bitmap, int radius) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(new RectF(rect), radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    /**
     * The centre square of the bitmap cut to a circle (head pictures in notifications); null for a
     * null bitmap.
     */
    public static Bitmap toRoundBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int size = Math.min(width, height);
        int left = (width - size) / 2;
        int top = (height - size) / 2;
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, new Rect(left, top, left + size, top + size), new Rect(0, 0, size, size), paint);
        return output;
    }

    /**
     * Decodes the file, halving the size until the decoded bitmap takes at most maxMb megabytes;
     * null when the file cannot be decoded.
     */
    public static Bitmap createBitmap(long maxMb, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        long maxBytes = maxMb * 1024 * 1024;
        int sampleSize = 1;
        while ((long) (options.outWidth / sampleSize) * (options.outHeight / sampleSize) * 4 > maxBytes) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * {@link #createBitmap(long, String)} with a 6 MB limit.
     */
    public static Bitmap createBitmap(String path) {
        return createBitmap(6L, path);
    }

    /**
     * The bitmap as a JPEG data URI ("data:image/jpeg;base64,...").
     */
    public static String getImageBase64Src(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return "data:image/jpeg;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * The chat background cut to the chat area: the centre of the picture with the area's aspect
     * ratio, scaled to the screen width. The area is the visible frame when it has a height,
     * otherwise the screen less the header and the keyboard. Null when there is nothing to draw.
     */
    public static Bitmap adjustBitmapSize(int screenWidth, int screenHeight, int headerHeight, int keyboardHeight, Rect frame, Bitmap bitmap) {
        if (bitmap == null || screenWidth <= 0) {
            return null;
        }
        int areaHeight = frame != null && frame.height() > 0 ? frame.height() : screenHeight - headerHeight - keyboardHeight;
        if (areaHeight <= 0) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float areaRatio = (float) screenWidth / areaHeight;
        int cropWidth = width;
        int cropHeight = height;
        if ((float) width / height > areaRatio) {
            cropWidth = Math.round(height * areaRatio);
        } else {
            cropHeight = Math.round(width / areaRatio);
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
        return Bitmap.createScaledBitmap(cropped, screenWidth, areaHeight, true);
    }
}
