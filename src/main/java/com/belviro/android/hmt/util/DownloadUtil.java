package com.belviro.android.hmt.util;

import android.content.Context;

import com.belviro.collect_library.utils.UrlTools;
import com.belviro.base_library.utils.HmCFilePathUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.text.DecimalFormat;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @description 文件下载工具类：普通下载、断点续传的安装包、增量包、保存图片与视频
 */
public class DownloadUtil {

    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;

    /**
     * One shared OkHttpClient serves every download.
     */
    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }
    private DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    /**
     * @description 下载
     * @param url
     * @param dir
     * @param urlSub 网络图片url是否带有后缀
     * @param listener
     * @return okhttp3.Call
     */
    public Call download(final String url, final String dir, Boolean urlSub, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                // 储存下载文件的目录
                String savePath = isExistDir(dir);
                try {
                    if (!response.isSuccessful()) {
                        response.close();
                        listener.onDownloadFailed();
                        return;
                    }
                    is = response.body().byteStream();
                    long total = response.body().contentLength();
                    // The name comes from the URL. An existing file with that name is truncated
                    // and overwritten by the FileOutputStream.
                    File file = new File(savePath, getNameFromUrl(url, urlSub));
                    if(!file.exists()){
                        file.createNewFile();
                    }
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Progress is a percentage, e.g. sum 1024 of total 4096 gives 25.
                        int progress = (int) (sum * 1.0f / total * 100);
                        // 下载中
                        if (total > 0) {
                            listener.onDownloading(progress);
                        }
                    }
                    // onDownloadSuccess fires only after the whole body has been written and
                    // flushed.
                    fos.flush();
                    // 下载完成
                    listener.onDownloadSuccess(file.getAbsolutePath());
                } catch (Exception e) {
                    listener.onDownloadFailed();
                } finally {
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
        return call;
    }

    /**
     * 带格式化大小的进度回调
     */
    private void updateProgress(long currentPoint, long totalPoint, OnDownloadWithBrokeListener listener) {
        listener.onDownloadingFormat((int)(currentPoint*1.0f/totalPoint*100), formatFileSize(currentPoint) + "/" + formatFileSize(totalPoint));
    }
    private String formatFileSize(long length) {
        DecimalFormat decimalFormat=new DecimalFormat("0.00");
        // Divides by 1,048,576 (2^20). For example, 1,572,864 bytes gives "1.50M".
        return decimalFormat.format(length / 1.048576E06) + "M";
    }

    /**
     * @description 保存文件
     * @param savePath
     * @return java.lang.String
     */
    public static String isExistDir(String savePath) throws IOException {

        File downloadFile = new File(HmCFilePathUtil.appFilePath, savePath);
        downloadFile.mkdirs();
        return downloadFile.getAbsolutePath();
    }

    /**
     * 从下载连接中解析出文件名
     */
    private String getNameFromUrl(String url, boolean subs) {
        if(subs){
            return url.substring(url.lastIndexOf("/") + 1,url.indexOf("?"));
        }else{
            return url.substring(url.lastIndexOf("/") + 1);
        }
    }

    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(String savePath);

        /**
         * @param progress
         * 下载进度
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed();
    }

    public interface OnDownloadWithBrokeListener {

        void onDownloadStart();

        void onDownloadingFormat(int progress, String sizeFormat);

        void onDownloadSuccess(String localPath);

        void onDownloadFailed();
    }

    /**
     * 保存文件
     *
     * @param url 所要保存文件的路径
     */
    public void toSavePic(final Context mContext, String url, String savePath, OnDownloadListener onDownloadWithBrokeListener) {
        if(UrlTools.isNetUrl(url)){
            Boolean urlSub = false;
            if(url.contains("?")) {
                int imgIndex = url.lastIndexOf(".");
                // The name is cut before "?" only when the last "." is more than 5 chars before
                // the end. For "/p/a.jpg?w=100" (length 14), "." is at 4 < 9, which gives "a.jpg".
                if(imgIndex < (url.length()-5)){
                    urlSub = true;
                }
            }
            download(url,savePath,urlSub,onDownloadWithBrokeListener);
        }else{
            if(url.contains(".gif")){
                BitmapUtils.copyFileAsSameName(url, savePath, mContext);
            }else{
                String fileName = url.substring(url.lastIndexOf("/") + 1);
                BitmapUtils.saveBitmap(BitmapUtils.getDiskBitmap(url), savePath,fileName, mContext);
            }
        }
    }

    /**
     * Downloads the installation package of version into the update directory, going on from
     * where an earlier, broken download of the same version stopped (HTTP Range). Progress comes
     * with the sizes formatted ("1.50M/20.00M").
     */
    public Call downloadWithBroke(final Context context, final String url, final String version, final OnDownloadWithBrokeListener listener) {
        // Where VersionFileUtils looks for the package: "hm_<version>.apk" in the external cache.
        final File apkFile = new File(context.getExternalCacheDir(), "hm_" + version + ".apk");
        final long startPoint = apkFile.exists() ? apkFile.length() : 0;
        Request request = new Request.Builder().url(url).header("RANGE", "bytes=" + startPoint + "-").build();
        Call call = okHttpClient.newCall(request);
        listener.onDownloadStart();
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                RandomAccessFile file = null;
                try {
                    // 416 on a resumed request means the cached package is already complete.
                    if (response.code() == 416 && startPoint > 0) {
                        response.close();
                        listener.onDownloadSuccess(apkFile.getAbsolutePath());
                        return;
                    }
                    if (!response.isSuccessful()) {
                        response.close();
                        listener.onDownloadFailed();
                        return;
                    }
                    // 206 continues the file; any other answer sends the whole package again.
                    long offset = response.code() == 206 ? startPoint : 0;
                    long total = response.body().contentLength() + offset;
                    is = response.body().byteStream();
                    file = new RandomAccessFile(apkFile, "rw");
                    file.setLength(offset);
                    file.seek(offset);
                    byte[] buf = new byte[2048];
                    int len;
                    long sum = offset;
                    while ((len = is.read(buf)) != -1) {
                        file.write(buf, 0, len);
                        sum += len;
                        if (total > offset) {
                            updateProgress(sum, total, listener);
                        }
                    }
                    listener.onDownloadSuccess(apkFile.getAbsolutePath());
                } catch (Exception e) {
                    listener.onDownloadFailed();
                } finally {
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (file != null)
                            file.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
        return call;
    }

    /**
     * Downloads the incremental update (patch) into the update directory under its fixed name.
     */
    public Call downloadPatch(final Context context, final String url, final OnDownloadListener listener) {
        // Where VersionFileUtils looks for the patch: "hd.patch" in the external cache.
        final File patchFile = new File(context.getExternalCacheDir(), "hd.patch");
        return downloadToFile(url, patchFile, listener);
    }

    /**
     * Android 10 and later: saves into the app's own external directory dir (no storage
     * permission needed there), named from the url; urlSub cuts the query off the name.
     */
    public Call downloadApi29(final Context context, final String url, final String dir, boolean urlSub, final OnDownloadListener listener) {
        File directory = context.getExternalFilesDir(dir);
        if (directory == null) {
            listener.onDownloadFailed();
            return null;
        }
        directory.mkdirs();
        return downloadToFile(url, new File(directory, getNameFromUrl(url, urlSub && url.contains("?"))), listener);
    }

    private Call downloadToFile(final String url, final File target, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    if (!response.isSuccessful()) {
                        response.close();
                        listener.onDownloadFailed();
                        return;
                    }
                    is = response.body().byteStream();
                    long total = response.body().contentLength();
                    fos = new FileOutputStream(target);
                    byte[] buf = new byte[2048];
                    int len;
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            listener.onDownloading((int) (sum * 1.0f / total * 100));
                        }
                    }
                    fos.flush();
                    listener.onDownloadSuccess(target.getAbsolutePath());
                } catch (Exception e) {
                    listener.onDownloadFailed();
                } finally {
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
        return call;
    }
}
