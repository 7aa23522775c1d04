/*
 * Static helpers for circle background images. resImageToLocal decodes a bundled drawable resource
 * and writes it as a JPEG to a fixed file on external storage. upLoadCircleBg uploads a local file
 * together with its MD5 and reports the returned picture URLs or an error message through
 * UpLoadLisner. The path resImageToLocal returns can be passed straight to upLoadCircleBg.
 */
package com.belviro.android.circle.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;
import com.belviro.android.circle.network.entity.FCSubjectPic;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.data.bean.BaseResultBeanObj;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class UpLoadImagePresenter {

    /**
     * upLoadSuccess receives the picUrls string from the response. upLoadFail receives a server
     * message, an exception message or the numeric error code.
     */
    public interface UpLoadLisner{
        void upLoadSuccess(String urls);
        void upLoadFail(String failMsg);
    }

    /**
     * Always returns the fixed path SD_PATH + "/circle.jpg", even when decoding or writing throws,
     * because exceptions inside the try are caught and the return comes after the block.
     */
    public static String resImageToLocal(Context context, int mipmapResId) {
        String SD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/hongmeng";
        Bitmap bitmap = null;
        FileOutputStream fos = null;
        try {
            //加载bitmap
            bitmap = BitmapFactory.decodeResource(context.getResources(), mipmapResId);
            //创建文件，并保存入SD卡
            File file = new File(SD_PATH, "circle.jpg");
            // Parent folders are created only when the file is missing. An existing circle.jpg is
            // truncated and overwritten by the stream opened below.
            if (!file.exists()) {
                file.getParentFile().mkdirs();
            }
            file.createNewFile();
            file.setWritable(true);
            fos = new FileOutputStream(file);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Encodes at JPEG quality 100 into memory first, then writes the bytes to the file in
            // one call.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            fos.write(baos.toByteArray());
            fos.flush();
            bitmap.isRecycled();
        } catch (Exception e) {

        } finally {
            // Closes the stream on every path, including after an exception in the try.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return SD_PATH + "/circle.jpg";
    }

    /**
     * Reports upLoadFail when the path is not an existing regular file. The
     * file's MD5 is sent as md5 alongside the upload.
     */
    public static void upLoadCircleBg(String filaPath, final UpLoadLisner upLoadLisner) {
        // The upload URL is the /fc/upload/pic.do path under EXHIBATION_HOST.
        String url = MyApplication.EXHIBATION_HOST + "/fc/upload/pic.do";
        HashMap<String, String> hashMap = new HashMap<>();
        File file = new File(filaPath);
        if (!file.exists() || !file.isFile()){
            upLoadLisner.upLoadFail("未上传成功");
            return;
        }
        // FileUtils computes the digest over the whole file before the upload starts.
        String md5 = FileUtils.getFileMD5ToString(file);
        hashMap.put("md5", md5);
        HttpManager.getInstance().uploadImage(url, hashMap, file, new BaseCallBack<BaseResultBeanObj<FCSubjectPic>>() {
            @Override
            public void onSuccess(BaseResultBeanObj<FCSubjectPic> pic) {
                // State 0 passes the response's picUrls to upLoadSuccess; any other state passes
                // stateInfo to upLoadFail.
                if (pic.getState()==0){
                    FCSubjectPic resInfo = pic.getResInfo();
                    upLoadLisner.upLoadSuccess(resInfo.getPicUrls());
                } else {
                    upLoadLisner.upLoadFail(pic.getStateInfo());
                }
            }

            @Override
            public void onFailure(int code, Exception exception) {
                // When no exception object is given, the numeric code is used as the message, so
                // code 500 becomes "500".
                upLoadLisner.upLoadFail(exception != null ? exception.getMessage() : String.valueOf(code));
            }
        });
    }
}
