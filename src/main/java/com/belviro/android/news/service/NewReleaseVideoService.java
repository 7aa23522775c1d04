/*
 * Uploads a recorded video for a news release as a background intent service and reports the
 * outcome by uuid. startService packs the header, file path and uuid into the intent.
 * onHandleIntent reads them, and compressVideo sends the file with the header as the
 * informationCate parameter. Each upload callback posts exactly one ReleaseUpEvent with the same
 * uuid, true only for a response state of 0, so listeners can match results to pending releases.
 */
package com.belviro.android.news.service;

import android.content.Context;
import android.content.Intent;

import com.danikula.videocache.file.Md5FileNameGenerator;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.event.ReleaseUpEvent;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.service.IntentServiceCompatO;
import com.belviro.android.data.bean.BaseResult;
import com.belviro.base_library.manager.EventBusManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NewReleaseVideoService extends IntentServiceCompatO {

    /**
     * Fixed pool sized from the CPU count; with 4 cores it holds 4 * 2 + 1 = 9 threads.
     */
    private ExecutorService mExecutorService;

    public static void startService(String header, String videoUrl, String uuid, Context context) {
        Intent intent = new Intent(context, NewReleaseVideoService.class);
        intent.putExtra("videoUrl", videoUrl);
        intent.putExtra("uuid", uuid);
        intent.putExtra("header", header);
        IntentServiceCompatO.startService(context, intent);
    }

    public NewReleaseVideoService() {
        super("NewReleaseVideoService");
        int numCpuCores = NewApplication.CPU_COUNT;
        mExecutorService = Executors.newFixedThreadPool(numCpuCores * 2 + 1);
    }

    @Override
    protected String getName() {
        return getClass().getName();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Requests redelivery of the intent if the process is killed mid-handling.
        setIntentRedelivery(true);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String videoUrl = intent.getStringExtra("videoUrl");
        String uuid = intent.getStringExtra("uuid");
        String header = intent.getStringExtra("header");
        compressVideo(videoUrl, uuid, header);
    }

    private void compressVideo(final String videoUrl, final String uuid, String header) {
        Map<String, String> requestParam = new HashMap<>();
        requestParam.put("informationCate", header);
        // videoUrl is treated as a local file path, not fetched as a URL.
        File videoFile = new File(videoUrl);
        HttpManager.getInstance().uploadVideo(requestParam, "http://api.news.example/phone/uploadVideo.vhtm", uuid, videoFile, new BaseCallBack<BaseResult>() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                if (baseResult.getState() == 0) {
                    EventBusManager.INSTNNCE.post(new ReleaseUpEvent(true, uuid));
                } else {
                    EventBusManager.INSTNNCE.post(new ReleaseUpEvent(false, uuid));
                }
            }

            @Override
            public void onFailure(int code, Exception e) {
                EventBusManager.INSTNNCE.post(new ReleaseUpEvent(false, uuid));
            }
        });
    }

    /**
     * Builds a cache path under the newRelease local folder, with a name that comes from
     * Md5FileNameGenerator, so one source path always maps to the same file.
     */
    private String getCompressPath(String filePath) {
        String cacheKey;
        cacheKey = new Md5FileNameGenerator().generate(filePath);
        return NewApplication.instance.getYSLocalPath("newRelease") + "/" + cacheKey;
    }
}
