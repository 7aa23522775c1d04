/*
 * Static helpers that turn bitmaps and image files into files on external storage. Most save
 * methods follow one pattern: pick a name (a random UUID .jpg from getPhotoFileName, or a fixed
 * card.jpg), encode the bitmap as JPEG or PNG, and write the bytes. The user-facing variants then
 * show a toast and send a media-scanner broadcast through sendPictursBroadcast so the file appears
 * in gallery apps. They differ in whether they cap the encoded size by lowering JPEG quality,
 * create parent folders, recycle the bitmap, and what they return on failure.
 */
package com.belviro.android.hmt.live.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.blankj.utilcode.util.CloseUtils;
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
        // The result is a random UUID plus .jpg, so each call gives a new name and repeated saves
        // into one folder don't overwrite each other.
        return UUID.randomUUID() + ".jpg";
    }

    /** 图片保存路径 */
    public static String getPhotoDir() {
        // Resolves to a hidden .hongmengPic folder under the external storage root and creates it,
        // with any missing parents, on first use; the path string is returned either way.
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
        Intent broadcastIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",uri);
        mContext.sendBroadcast(broadcastIntent);
    }

    /**
     * Returns null for an empty array, and BitmapFactory also returns null when the bytes are not
     * a decodable image; a null array throws at the length check.
     */
    public static Bitmap byes2Bimap(byte[] b) {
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
        // newPath is a folder joined to the source's file name (the text after its last slash)
        // with no separator added, so it must end in a slash: oldPath /a/b/pic.jpg with newPath
        // /x/y/ writes /x/y/pic.jpg. A missing source does nothing. Any exception is caught and
        // logged, so the toast and scanner broadcast happen only after a complete copy.
        try {
            int byteSum = 0;
            int byteRead = 0;
            File oldFile = new File(oldPath);
            String fileName = oldPath.substring( oldPath.lastIndexOf("/")+1 );;

            if (oldFile.exists()) { //文件存在时
                File file = new File(newPath);
                if (!file.exists()) {
                    file.mkdirs();//如果文件夹不存在，则递归建立文件夹
                }
                InputStream inStream = new FileInputStream(oldPath); //读入原文件
                FileOutputStream fs = null;
                try {
                    fs = new FileOutputStream(newPath+fileName);
                    // Copies in 1444-byte chunks, writing only the byteRead bytes each read
                    // filled; read returns -1 at end of file.
                    byte[] buffer = new byte[1444];
                    while ( (byteRead = inStream.read(buffer)) != -1) {
                        byteSum += byteRead; //已复制的字节数
                        System.out.println(byteSum);
                        fs.write(buffer, 0, byteRead);
                    }
                } finally {
                    // Runs even when a read or write throws; fs is still null if opening the
                    // destination failed, hence the check.
                    inStream.close();
                    if (fs != null) {
                        fs.close();
                    }
                }
                Toast.makeText(mContext, "已经保存到：" + newPath +fileName, Toast.LENGTH_SHORT).show();
                sendPictursBroadcast(mContext, newPath + fileName);
            }
        } catch (Exception e) {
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
        // Yields null when the file is missing or cannot be decoded; exceptions are swallowed, so
        // callers see only null on failure.
        Bitmap bitmap = null;
        try
        {
            File file = new File(pathString);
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
        // Writes the bitmap as JPEG to path/<uuid>.jpg, lowering quality until the output fits.
        // path must already exist, because createNewFile throws an IOException for a missing
        // parent and the method then returns null. The bitmap is recycled after a successful
        // write, so callers must not draw it again.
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
            while (out.toByteArray().length / 1024 > 400 && options > 0) {
                // reset clears the previous encoding so the next compress replaces it instead of
                // appending to it.
                out.reset();
                options -= 10;// 每次都减少10
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, out);// 这里压缩options%，把压缩后的数据存放到baos中
            }
            byte[] buffer = out.toByteArray();
            outputStream.write(buffer);
            outputStream.flush();
            if (null != bitmap && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        } catch (IOException ex) {
            exception = ex;
            ex.printStackTrace();
            return null;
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
        // An I/O error while writing returns null before reaching here.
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
        // Saves bmp as PNG into the folder fileName under picName, creating missing parent folders
        // first; PNG is lossless, so the quality argument 100 has no effect. Both success and
        // failure are reported by toast, and bmp is not recycled.
        Log.e("TAG", "保存图片");
        File f = new File(fileName, picName);
        if (!f.getParentFile().exists()) {
            f.getParentFile().mkdirs();
        }
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(f);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
            Log.i("TAG", "已经保存");
            Toast.makeText(mContext, "已保存到：" + f.getAbsolutePath(), Toast.LENGTH_SHORT).show();
            sendPictursBroadcast(mContext, f.getAbsolutePath());
        } catch (Exception e) {
            Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } finally {
            // Covers the case where an exception skipped the explicit close above; closing a
            // FileOutputStream a second time has no effect.
            CloseUtils.closeIOQuietly(fOut);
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
        // Writes the bitmap at full size as a quality-100 JPEG to path/<uuid>.jpg, creating parent
        // folders, then toasts and broadcasts the new file and recycles the bitmap. An IOException
        // shows a failure toast and returns null; otherwise the result is path, a slash and the
        // generated name.
        IOException ex;
        String fileName = null;
        ByteArrayOutputStream out = null;
        FileOutputStream outputStream = null;
        try {
            fileName = getPhotoFileName();
            File file = new File(path, fileName);
            // Creating the parent lets createNewFile below succeed even when path does not exist
            // yet.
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
            if (null != bitmap && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(mContext, "图片保存失败！", Toast.LENGTH_SHORT).show();
            return null;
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
        // A null bitmap is reported with a short toast and gives an empty string instead of a
        // path.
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
        // Always writes to the fixed name card.jpg inside path, so each call replaces the previous
        // file there, and the returned path is path/card.jpg.
        IOException ex;
        ByteArrayOutputStream out = null;
        FileOutputStream outputStream = null;
        int options = 100;
        try {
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
            while (out.toByteArray().length / 1024 > 300 && options >= 0) {
                out.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, out);// 这里压缩options%，把压缩后的数据存放到baos中
                options -= 10;// 每次都减少10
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

    /**
     * Compresses fromFile with the Compressor library into saveFilePath under a fresh UUID name
     * and returns the new file's absolute path. Names ending in .gif skip compression and return
     * the source path; the check is case-sensitive, so a name ending in .GIF is compressed like
     * any other.
     */
    public static String compressFile(Context context, File fromFile, String saveFilePath) {
        // Gif就不压缩了
        if (fromFile.getName().endsWith(".gif")) {
            return fromFile.getAbsolutePath();
        }

        String filename = getPhotoFileName();
        try {
            Compressor compressor = new Compressor(context);
            return compressor.setDestinationDirectoryPath(saveFilePath).compressToFile(fromFile, filename).getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            // On failure the original uncompressed file's path is returned.
            return fromFile.getAbsolutePath();
        }
    }
}
