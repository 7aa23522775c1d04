/*
 * Defines the app's cache folder layout and size limits, and checks file type and size by path.
 * All paths are derived at class load from the external cache directory. A static block creates
 * the folders on first use of the class.
 */
package com.belviro.base_library.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.belviro.base_library.BaseApplication;

import java.io.File;
import java.net.FileNameMap;
import java.net.URLConnection;

public class HmCFilePathUtil {

    private static final String PREFIX_VIDEO="video/";

    /**
     * 30 MiB (31,457,280 bytes) for general files and 100 MiB (104,857,600 bytes) for video, for
     * use with isUnderLimit.
     */
    public static final long FILE_MAX_LIMIT = 1024 * 1024 * 30;
    public static final long VIDEO_MAX_LIMIT = 1024 * 1024 * 100;
    public static String appFilePath = BaseApplication.Companion.getContext().getExternalCacheDir().getAbsolutePath()  + "/intelli_network";//缓存文件路径
    public static String collectPath = appFilePath + "/collect/";
    public static String picPath = collectPath + "picCache/";
    public static String videoPath = collectPath + "videoCache/";
    public static String thumPath = collectPath + "thumb/";//缩略图路径
    public static String picSavePath = appFilePath + "/picSave/";
    public static String oaPath = collectPath + "oa/";

    static {
        // Runs once when the class is first loaded, so the folders exist before any path field is
        // used.
        FileUtils.createOrExistsDir(appFilePath);
        FileUtils.createOrExistsDir(picPath);
        FileUtils.createOrExistsDir(videoPath);
        FileUtils.createOrExistsDir(thumPath);
        FileUtils.createOrExistsDir(picSavePath);
        FileUtils.createOrExistsDir(oaPath);
    }


    //根据文件名获取MIME类型
    private static String getMimeType(String filePath) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentTypeFor = fileNameMap.getContentTypeFor(filePath);
        return contentTypeFor;
    }

    public static boolean isVidioFile(String filePath) {
        // The MIME type is guessed only from the file name's extension via the JDK map, and the
        // content is never read. An unknown extension yields null, which gives false.
        String mimeType = TextUtils.isEmpty(filePath) ? null : getMimeType(filePath);
        return !TextUtils.isEmpty(filePath) && mimeType != null &&
                mimeType.contains(PREFIX_VIDEO);
    }

    /**
     * 文件大小是否小于限制</br>
     * 参数：本地文件地址</br>
     */
    public static boolean isUnderLimit(String oriPath, long maxLimit) {
        File file=new File(oriPath);
        // File.length is 0 for a missing file, so a missing path counts as under any positive
        // limit.
        return  file.length() < maxLimit;
    }

}
