/*
 * Holds the app's storage folders, which sit under a hidden .hongmeng folder on external storage,
 * along with a few file checks. The static block creates these folders when the class is first
 * used, so other code can write into the paths without making them. Video detection uses the MIME
 * type guessed from the file name. saveBitmapToImage asks for write permission before passing the
 * bitmap to BitmapUtils.saveBitmapNoCompress.
 */
package com.belviro.android.hmt.live.utils;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.belviro.collect_library.utils.HmCRxPermissionUtil;

import java.io.File;
import java.net.FileNameMap;
import java.net.URLConnection;

/**
 * app的上传下载文件存放路径
 */
public class FilePathUtil {

    public static String appFilePath = Environment.getExternalStorageDirectory() + "/.hongmeng";

    public static String collectPath = appFilePath+"/collect/";

    public static String picPath = collectPath + "picCache/";

    public static String videoPath = collectPath + "videoCache/";

    public static String thumPath = collectPath + "thumb/";

    public static String pdfPath = collectPath+"/pdfFile";

    public static String livePath=collectPath+"liveFile";

    private static final String PREFIX_VIDEO = "video/";

    public static String picSavePath = appFilePath + "/picSave/";

    public static String smSavePath = appFilePath + "/StoreMonitor/";

    //100M视频
    public static final long VIDEO_MAX_LIMIT = 100*1024*1024;

    static{
        FileUtils.createOrExistsDir(FilePathUtil.appFilePath);
        FileUtils.createOrExistsDir(FilePathUtil.picPath);
        FileUtils.createOrExistsDir(FilePathUtil.videoPath);
        FileUtils.createOrExistsDir(FilePathUtil.thumPath);
        FileUtils.createOrExistsDir(FilePathUtil.pdfPath);
        FileUtils.createOrExistsDir(FilePathUtil.livePath);
        FileUtils.createOrExistsDir(FilePathUtil.picSavePath);
        FileUtils.createOrExistsDir(FilePathUtil.smSavePath);
    }

    /**
     * Looks up the content type from the file name using the JDK's built-in table; the file itself
     * is never read, and an unknown extension gives null.
     */
    private static String getMimeType(String filePath){
        FileNameMap mineTypeMap = URLConnection.getFileNameMap();
        return mineTypeMap.getContentTypeFor(filePath);
    }

    /**
     * Empty or null names are not video; otherwise a name counts as video when its guessed MIME
     * type contains video/.
     */
    public static boolean isVidioFile(String fileName){
        if(TextUtils.isEmpty(fileName))
            return false;
        String mimeType = getMimeType(fileName);
        return mimeType != null && mimeType.contains(PREFIX_VIDEO);
    }

    public static boolean isUnderLimit(String fileName, long maxSize){
        File file = new File(fileName);
        // Compares with maxSize. A missing file has length 0 and counts as under
        // the limit.
        return file.length() < maxSize;
    }

    /**
     * Nothing happens if permission is denied. On grant the bitmap is saved as a quality-100 JPEG
     * into picPath, which recycles it, so callers should not reuse the bitmap afterwards.
     */
    public static void saveBitmapToImage(Activity activity, Bitmap bitmap){
        String[] PERMISSION_LIST = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        HmCRxPermissionUtil.
                request(activity, new HmCRxPermissionUtil.OnRequestPermissionListener2() {
                    @Override
                    public void onRequestPermission(boolean isGranted) {
                        if (isGranted) {
                            FileUtils.createOrExistsDir(picPath);
                            BitmapUtils.saveBitmapNoCompress(bitmap,  picPath, activity);
                        }
                    }
                }, PERMISSION_LIST);

    }

    /**
     * Any exception, such as the one a null path raises when building the File, is treated as the
     * file not existing.
     */
    public static Boolean fileIsExists(String strFile) {
        try {
            File f=new File(strFile);
            if(f.exists()) {
                return true;
            }else{
                return false;
            }

        }catch(Exception e) {
            return false;
        }

    }
}
