/*
 * Saves, copies, loads and compresses images on local storage. The save methods turn a Bitmap into
 * JPEG or PNG bytes and write them into a given folder. Most of them then show a toast and send a
 * media-scan broadcast so the file shows up in the gallery. File names come from getPhotoFileName.
 * The compressFile variants pass the work to the Compressor library and return the path of the
 * result. Several save methods recycle or drop the caller's Bitmap once it has been written.
 */
package com.belviro.base_library.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.belviro.base_library.BaseApplication;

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
 * 类描述:图片类型处理，包括保存图片、复制图片，获取图片等
 */

public class HmCBitmapUtils {

    /**
     * 生成随机的jpg图片文件名
     */
    public static String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyy-MM-dd HH-mm-ss");
        // The name is a random UUID plus ".jpg", so repeated saves into one folder are very
        // unlikely to collide.
        return UUID.randomUUID() + ".jpg";
    }

    public static String getPhotoDir() {
        // The folder is the hidden ".hongmengPic" under the app's external cache directory, and it
        // is created on first use. Files there are removed with the app's cache.
        String path = BaseApplication.Companion.getContext().getExternalCacheDir().getAbsolutePath() +"/"+ ".hongmengPic";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    /**
     * 通知系统扫描图片文件
     */
    public static void sendPictursBroadcast(Context mContext, String filPath) {
        Uri uri = Uri.parse("file://" + filPath);
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
        mContext.sendBroadcast(intent);

    }

    /**
     * byte数组 转成 bitmap
     */
    public static Bitmap byes2Bimap(byte[] b) {
        // An empty array gives null without decoding, and a null array throws. Bytes that are not
        // an image also give null from BitmapFactory.
        if (b.length != 0) {
            return BitmapFactory.decodeByteArray(b, 0, b.length);
        } else {
            return null;
        }
    }


    /**
     * 复制单个文件，保持原文件名
     *
     * @param oldPath 原文件路径
     *
     * @param newPath 复制后的目录路径
     */

    public static void copyFileAsSameName(String oldPath, String newPath, Context mContext) {
        try {
            File oldFile = new File(oldPath);
            // The file name is everything after the last "/". If there is no slash, the index is
            // -1 and the whole path is used.
            int index = oldPath.lastIndexOf("/");

            String nowName = oldPath.substring(index + 1);
            if (oldFile.exists()) {//文件存在时

                // newPath is a directory, and missing parent folders are created with it.
                File newFile = new File(newPath);//如果文件夹不存在 则建立新文件夹
                if (!newFile.exists()) {
                    newFile.mkdirs();
                }

                // The target is newPath + nowName with no separator added, so newPath must end
                // with "/". For example, "/sdcard/pics/" with "a.jpg" gives "/sdcard/pics/a.jpg".
                try (InputStream inStream = new FileInputStream(oldPath); //读入原文件
                     FileOutputStream fs = new FileOutputStream(newPath + nowName)) {

                byte[] buffer = new byte[1444];

                int length;

                int bytesum = 0;

                // read returns -1 at end of file, and only the bytes actually read are written. A
                // 3000-byte file takes three reads: 1444, 1444 and 112.
                while ((length = inStream.read(buffer)) != -1) {

                    bytesum += length; //字节数 文件大小

                    System.out.println(bytesum);

                    fs.write(buffer, 0, length);

                }

                inStream.close();
                fs.close();
                // The toast and the scan broadcast happen only after a full copy. A missing source
                // file does nothing and shows no message.
                Toast.makeText(mContext,"已经保存到："+newPath + nowName,Toast.LENGTH_SHORT).show();
                sendPictursBroadcast(mContext, newPath + nowName);
                }
            }

        } catch (Exception e) {
            // Any I/O error is logged and swallowed, so the caller cannot tell a failed copy from
            // a good one.
            Log.e("TTT", "复制单个文件操作出错");
            e.printStackTrace();

        }
    }


    /**
     * 获取本地已经保存的bitmap
     */
    public static Bitmap getDiskBitmap(String pathString) {
        Bitmap bitmap = null;
        try {
            File file = new File(pathString);
            // Returns null when the file is missing or cannot be decoded. Exceptions are
            // swallowed.
            if (file.exists()) {
                bitmap = BitmapFactory.decodeFile(pathString);
            }
        } catch (Exception e) {
        }

        return bitmap;
    }



    /**
     * 保存bitmap到本地
     */
    public static String saveBitmap(Bitmap mBitmap, String bitName) {
        // bitName is used as the target directory. It must already exist, because createNewFile
        // does not create parent folders.
        String fileName = null;
        //系统相册目录
        String path = bitName;
        FileOutputStream outStream = null;
        try {
            fileName = getPhotoFileName();
            File file = new File(path, fileName);
            file.createNewFile();
            file.setWritable(true);
            outStream = new FileOutputStream(file);
            /**
             * 压缩至指定大小
             */
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int options = 100;
            mBitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            // Recompresses at 10 quality points lower until the JPEG is at most 400 KB by integer
            // division, or quality reaches 0. Example: 100 gives 900 KB, 90 gives 520 KB, 80 gives
            // 380 KB, so 80 is written. 410,623 bytes counts as 400 KB and passes.
            while (baos.toByteArray().length / 1024 > 400 && options > 0) {                //循环判断如果压缩后图片是否大于400kb,大于继续压缩
                baos.reset();                                //重置baos即清空baos
                options -= 10;                                //每次都减少10
                mBitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);    //这里压缩options%，把压缩后的数据存放到baos中
            }
            outStream.write(baos.toByteArray());
            outStream.flush();
            // The caller's Bitmap is recycled here and must not be drawn or reused after this
            // call.
            if (mBitmap != null && !mBitmap.isRecycled()) {
                mBitmap.recycle();
                mBitmap = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (outStream != null)
                    outStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The path is built even when writing failed, so it does not prove a file exists.
        return path + "/" + fileName;
    }


    //保存文件到指定路径
    public static void saveBitmap(Bitmap bm, String filePath, String pictureName, Context mContext) {
        Log.e("TAG", "保存图片");
        // pictureName is joined under filePath, and any missing parent folders are created first.
        File f = new File(filePath, pictureName);
        if (!f.getParentFile().exists()) {
            //如果目录不存在，则创建一个目录
            f.getParentFile().mkdirs();
        }
        try {
            FileOutputStream out = new FileOutputStream(f);
            // PNG is lossless, so the quality value has no effect on the output.
            bm.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            Log.i("TAG", "已经保存");
            Toast.makeText(mContext,"已保存到："+f.getAbsolutePath(),Toast.LENGTH_SHORT).show();
            sendPictursBroadcast(mContext, f.getAbsolutePath());
        } catch (Exception e1) {
            // Any failure, including a null bitmap, shows a failure toast and sends no scan
            // broadcast.
            Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT).show();
            e1.printStackTrace();
        }

    }


    /**
     * 保存bitmap到本地
     */
    public static String saveBitmapNoCompress(Bitmap mBitmap, String bitName, Context context) {
        // Writes one JPEG pass at quality 100 with no size limit, then shows the saved path and
        // triggers a media scan.
        String fileName = null;
        //系统相册目录
        String path = bitName;
        FileOutputStream outStream = null;
        try {
            fileName = getPhotoFileName();
            File file = new File(path, fileName);
            // Creates the parent folders, so createNewFile below does not fail on a missing
            // directory.
            if(!file.exists()){
                file.getParentFile().mkdirs();
            }
            file.createNewFile();
            file.setWritable(true);
            outStream = new FileOutputStream(file);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            outStream.write(baos.toByteArray());
            outStream.flush();
            Toast.makeText(context,"已保存到："+file.getAbsolutePath(),Toast.LENGTH_SHORT).show();
            sendPictursBroadcast(context, file.getAbsolutePath());
            // Recycles the caller's Bitmap after writing, so it cannot be used afterwards.
            if (!mBitmap.isRecycled()) {
                mBitmap.recycle();
                mBitmap = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "图片保存失败！", Toast.LENGTH_SHORT).show();
        } finally {
            try {
                if (outStream != null)
                    outStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // On failure this still returns the planned path after the error toast.
        return path + "/" + fileName;
    }

    /**
     * 保存bitmap到本地
     */
    public static String saveBitmapNoCompressCard(Bitmap mBitmap, String bitName, Context context) {
        String fileName = null;
        //系统相册目录
        String path = bitName;
        FileOutputStream outStream = null;
        // A null bitmap returns "" with a toast, before any file is created.
        if(mBitmap == null){
            ToastUtils.showShort("保存失败");
            return "";
        }
        try {
            fileName = getPhotoFileName();
            File file = new File(path, fileName);
            if(!file.exists()){
                file.getParentFile().mkdirs();
            }
            file.createNewFile();
            file.setWritable(true);
            outStream = new FileOutputStream(file);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            outStream.write(baos.toByteArray());
            outStream.flush();
            Toast.makeText(context,"已保存到："+file.getAbsolutePath(),Toast.LENGTH_SHORT).show();
            sendPictursBroadcast(context, file.getAbsolutePath());
            // Only the local reference is cleared. The caller's Bitmap is not recycled and stays
            // usable.
            if (!mBitmap.isRecycled()) {
                mBitmap = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "图片保存失败！", Toast.LENGTH_SHORT).show();
        } finally {
            try {
                if (outStream != null)
                    outStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return path + "/" + fileName;
    }


    /**
     * 将bitmap保存为card.jpg，大于300kb时降低质量
     */
    public static String savesBitmapNoCompress(Bitmap mBitmap, String bitName) {
        String fileName = null;
        //系统相册目录
        String path = bitName;
        FileOutputStream outStream = null;
        try {
            // The fixed name means each call overwrites the previous card.jpg in that folder.
            fileName = "card.jpg";
            File file = new File(path, fileName);
            if(!file.exists()){
                file.getParentFile().mkdirs();
            }
            file.createNewFile();
            file.setWritable(true);
            outStream = new FileOutputStream(file);
            /**
             * 压缩至指定大小
             */
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int options = 100;
            mBitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            // Each pass compresses at the current quality first and then lowers it. The first pass
            // therefore repeats quality 100, and the last possible pass uses 0. Once the size
            // drops to 300 KB or less by integer division, that data is written.
            while (baos.toByteArray().length / 1024 > 300 && options >= 0) {
                //循环判断如果压缩后图片是否大于300kb,大于继续压缩
                baos.reset();                                //重置baos即清空baos
                mBitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                options -= 10;                                //每次都减少10//这里压缩options%，把压缩后的数据存放到baos中
            }
            outStream.write(baos.toByteArray());
            outStream.flush();
            if (!mBitmap.isRecycled()) {
                mBitmap = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (outStream != null)
                    outStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return path + "/" + fileName;
    }

    public static String compressFile(Context context, File file, String toPath) {
        // GIFs are returned untouched, so animation is kept. The check is case-sensitive, so
        // ".GIF" is compressed.
        if (file.getName().endsWith(".gif")) {
            return file.getAbsolutePath();
        }
        String newName = getPhotoFileName();
        String newPath = String.format("%s/%s", toPath, newName);
        String resultPath = newPath;
        try {
            // Compressor writes toPath/newName with the library's default size and quality
            // settings.
            resultPath = new Compressor(context)
                    .setDestinationDirectoryPath(toPath)
                    .compressToFile(file, newName).getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            // On an IOException the planned path is returned anyway. The returned path is
            // therefore not proof that a file was written.
            resultPath = newPath;
        }
        return resultPath;
    }

    public static String compressFile(Context context, File file, String toPath, int mImageMaxWidth, int mImageMaxHeight) {
        if (file.getName().endsWith(".gif")) {
            return file.getAbsolutePath();
        }
        String newName = getPhotoFileName();
        String newPath = String.format("%s/%s", toPath, newName);
        String resultPath = newPath;
        try {
            // Output is scaled to fit within the given maximum width and height at JPEG quality
            // 100. Size shrinks only through the dimension limit.
            resultPath = new Compressor(context)
                    .setMaxWidth(mImageMaxWidth)
                    .setMaxHeight(mImageMaxHeight)
                    .setQuality(100)
                    .setDestinationDirectoryPath(toPath)
                    .compressToFile(file, newName).getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            resultPath = newPath;
        }
        return resultPath;
    }
}
