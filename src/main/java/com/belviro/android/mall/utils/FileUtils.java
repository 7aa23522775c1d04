package com.belviro.android.mall.utils;

import android.text.TextUtils;

import java.io.File;
import java.net.URLConnection;

public class FileUtils {

    /**
     * Any MIME type containing "video/" counts as video.
     */
    private static final String PREFIX_VIDEO = "video/";
    /**
     * 50 * 1024 * 1024 = 52,428,800 bytes.
     */
    public static final long VIDEO_MAX_LIMIT = 50 * 1024 * 1024; //最大上传视频50M

    /**
     * 获取文件的MimeType类型
     */
    private static String getMimeType(String filePath) {
        // Looks up the file name extension only and never reads the contents. Unknown extensions
        // return null.
        return URLConnection.getFileNameMap().getContentTypeFor(filePath);
    }

    /**
     * 判断文件是否视频
     */
    public static boolean isVidioFile(String filepath){
        String mimeType = getMimeType(filepath);
        return (!TextUtils.isEmpty(filepath) && mimeType != null && mimeType.contains(PREFIX_VIDEO));
    }
    //是否低于限制大小，限制大小为limit
    public static boolean isUnderLimit(String filePath, long limit) {
        // The limit is strict, so a file of exactly limit bytes fails. A missing file has
        // length 0 and passes.
        return new File(filePath).length() < limit;
    }
}
