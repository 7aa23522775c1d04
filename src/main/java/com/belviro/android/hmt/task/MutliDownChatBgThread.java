/*
 * Downloads one chat background image described by an HmtChatSystemBgsDto into a local file,
 * reporting state and progress to a DownloadObserver. run marks the dto as downloading, chooses
 * the target file and starts an HttpManager image download. The callback streams the body to the
 * file in 8 KB chunks, updating the percent and notifying after each chunk. It then stores the
 * file path in the dto and marks it downloaded, or marks it undownloaded on any failure. Every
 * notification goes through setState, which silently does nothing once either weakly held object
 * has been collected.
 */
package com.belviro.android.hmt.task;

import android.text.TextUtils;

import com.belviro.android.common.Interface.DownLoadImageCallBack;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.hmt.entity.HmtChatSystemBgsDto;
import com.belviro.android.hmt.util.BitmapUtils;
import com.belviro.android.news.tool.SdcardTool;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class MutliDownChatBgThread implements Runnable {
    /**
     * Held weakly so a pending download does not keep the observer or the dto alive; each use
     * re-reads get() because either may become null at any time.
     */
    private WeakReference<DownloadChatBgManager.DownloadObserver> mDownloadObserver;
    private WeakReference<HmtChatSystemBgsDto> mHmtChatSystemBgsDto;
    /**
     * Assigned in run before the request starts; every callback path reads it, so it must be set
     * before downloadImage is called.
     */
    private File mImageFile;

    public MutliDownChatBgThread(HmtChatSystemBgsDto hmtChatSystemBgsDto, DownloadChatBgManager.DownloadObserver downloadObserver) {
        mHmtChatSystemBgsDto = new WeakReference<>(hmtChatSystemBgsDto);
        mDownloadObserver = new WeakReference<>(downloadObserver);
    }
    @Override
    public void run() {
        // 状态：0 下载完成，1 下载中，2 下载失败
        setState(HmtChatSystemBgsDto.DOWNLOADING);

        // The DOWNLOADING notice above is already a no-op when either reference is gone; this
        // check stops before a file or request is created.
        if (mHmtChatSystemBgsDto.get() == null || mDownloadObserver.get() == null) {
            return;
        }
        // The parent directory is the cache folder unless the dto already holds a localUrl, whose
        // directory is then used as the parent.
        mImageFile = new File(getLocalPath(), BitmapUtils.getPhotoFileName());
        HttpManager.getInstance().downloadImage(mHmtChatSystemBgsDto.get().getRealUrl(), new DownLoadImageCallBack() {
            @Override
            public void onFailure() {
                setState(HmtChatSystemBgsDto.UNDOWNLOAD);
                // deleteOnExit only schedules removal at JVM exit; the file is not deleted now.
                mImageFile.deleteOnExit();
            }

            @Override
            public void onSuccess(Response response) {
                if (response.isSuccessful() && mHmtChatSystemBgsDto.get() != null) {
                    ResponseBody responseBody = response.body();
                    // contentLength() is -1 when the server gives no length, and the progress
                    // update below is skipped unless totalSize is positive.
                    int totalSize = (int) responseBody.contentLength();
                    InputStream inputStream = responseBody.byteStream();

                    FileOutputStream fos = null;
                    byte[] buffer = new byte[1024*8];
                    int readLength = 0;
                    long totalReadLength = 0;
                    try{
                        fos = new FileOutputStream(mImageFile);
                        while((readLength = inputStream.read(buffer)) != -1){
                            fos.write(buffer,0,readLength);
                            totalReadLength += readLength;
                            HmtChatSystemBgsDto dto = mHmtChatSystemBgsDto.get();
                            if (dto != null && totalSize > 0) {
                                // Computed in long arithmetic because totalReadLength is long; for
                                // example, 100000 bytes read of 200000 gives 100000*100/200000 =
                                // 50.
                                dto.setProgress(totalReadLength*100/totalSize);
                            }
                            // The observer is notified after every chunk, not only when the
                            // percent changes.
                            setState(HmtChatSystemBgsDto.DOWNLOADING);
                        }
                        /**
                         * 文件下载成功
                         */
                        HmtChatSystemBgsDto doneDto = mHmtChatSystemBgsDto.get();
                        if (doneDto != null) {
                            // Storing the path here lets a later run reuse this file's directory
                            // through getLocalPath.
                            doneDto.setLocalUrl(mImageFile.getAbsolutePath());
                        }
                        setState(HmtChatSystemBgsDto.DOWNLOADED);
                    }catch (FileNotFoundException e){
                        e.printStackTrace();
                        setState(HmtChatSystemBgsDto.UNDOWNLOAD);
                    }catch (IOException e){
                        e.printStackTrace();
                        setState(HmtChatSystemBgsDto.UNDOWNLOAD);
                        mImageFile.deleteOnExit();
                    }finally {
                        if(fos != null){
                            try{
                                fos.close();
                            }catch (IOException e){
                                e.printStackTrace();
                            }
                        }
                        if(inputStream != null){
                            try{
                                inputStream.close();
                            }catch (IOException e){
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    // Reached for a non-successful HTTP status or a collected dto; in the latter
                    // case setState does nothing.
                    setState(HmtChatSystemBgsDto.UNDOWNLOAD);
                    mImageFile.deleteOnExit();
                }
            }
        });
    }

    /**
     * Writes the state into the dto and then hands the same dto to the observer, so the observer
     * always sees the updated state.
     */
    private void setState(int state) {
        if (mHmtChatSystemBgsDto.get() == null || mDownloadObserver.get() == null) {
            return;
        }

        mHmtChatSystemBgsDto.get().setState(state);
        mDownloadObserver.get().onDownloadNotify(mHmtChatSystemBgsDto.get());
    }

    /**
     * Ensures the cache directory via SdcardTool, then returns it unless the dto has a non-empty
     * localUrl. In that case the localUrl's parent is returned; for example, ".../bgs/a.jpg"
     * yields ".../bgs".
     */
    private String getLocalPath() {
        String parentPath = NewApplication.instance.getExternalCacheDir().getAbsolutePath() + "/.hongmeng/chatBgs/systemBgs/";
        SdcardTool.checkCacheDirectory(parentPath);
        if (mHmtChatSystemBgsDto.get() == null) {
            return parentPath;
        }
        if (TextUtils.isEmpty(mHmtChatSystemBgsDto.get().getLocalUrl())) {
            return parentPath;
        }
        return new File(mHmtChatSystemBgsDto.get().getLocalUrl()).getParent();
    }
}
