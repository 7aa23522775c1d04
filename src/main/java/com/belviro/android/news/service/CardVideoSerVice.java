/*
 * Runs as a queued background service that takes a local video path, saves a thumbnail bitmap
 * taken from that video under the app's external cache, and uploads both files in one upload call.
 * startService packs the path into the intent. onHandleIntent unpacks it and passes it to
 * compressVideo. A response whose state is 0 has its payload posted on the event bus, which is how
 * results reach the rest of the app.
 */
package com.belviro.android.news.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.service.IntentServiceCompatO;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.bean.BaseResultBeanObj;
import com.belviro.android.hmt.util.BitmapUtils;
import com.belviro.android.news.entity.CardVideoVo;
import com.belviro.android.news.tool.SdcardTool;

import java.io.File;
import java.util.HashMap;

public class CardVideoSerVice extends IntentServiceCompatO {

    /**
     * Extra key shared by startService and onHandleIntent; both must use it for the path to
     * arrive.
     */
    private static final String VIDEO_PATH = "videoPath";

    public static void startService(Context context,String videoPath) {
        Intent intent = new Intent(context, CardVideoSerVice.class);
        intent.putExtra(VIDEO_PATH, videoPath);
        IntentServiceCompatO.startService(context, intent);
    }

    public CardVideoSerVice() {
        super("CardVideoSerVice");
    }

    @Override
    protected String getName() {
        return getClass().getName();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Asks the base class to redeliver the intent if the process dies before handling
        // finishes.
        setIntentRedelivery(true);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            String videoPath = intent.getStringExtra(VIDEO_PATH);
            compressVideo(videoPath);

        }
    }

    private void compressVideo(final String videoPath) {
        //create the thumbnail from the video file
        Bitmap videoThumbnail = ThumbnailUtils.createVideoThumbnail(videoPath, 1);

        // The thumbnail goes to a hidden folder under the external cache. Each directory is passed
        // to SdcardTool.checkCacheDirectory, parent first, before the bitmap is saved into its
        // thumb subfolder.
        String downLoadPath = NewApplication.instance.getExternalCacheDir().getAbsolutePath();
        String cacheDir = downLoadPath + "/.hongmeng/";
        SdcardTool.checkCacheDirectory(cacheDir);
        String thumbPath = cacheDir + "thumb/";
        SdcardTool.checkCacheDirectory(thumbPath);
        String picPaht = BitmapUtils.saveBitmap(videoThumbnail, cacheDir + "thumb", false);

        // The server gets the local paths as the video and picture ids, and the same paths key the
        // file parts.
        HashMap map = new HashMap<>();
        map.put("videoId", videoPath);
        map.put("picId", picPaht);
        HashMap fileMap = new HashMap<>();
        fileMap.put(videoPath, new File(videoPath));
        fileMap.put(picPaht, new File(picPaht));

        HttpManager.getInstance().uploadImage(MyApplication.HMT_HOST + "/upload/video.do",
                map, fileMap, new BaseCallBack<BaseResultBeanObj<CardVideoVo>>() {
                    @Override
                    public void onSuccess(BaseResultBeanObj<CardVideoVo> baseResult) {
                        // Only state 0 counts as success, and the resInfo object is posted as it
                        // is, without a wrapping event.
                        if (baseResult.getState() == 0) {
                            EventBusUtils.getInstance().post(baseResult.getResInfo());
                        }
                    }

                    @Override
                    public void onFailure(int code, Exception e) {

                    }
                });
    }
}
