/*
 * Recovers picture uploads that were left in the uploading state. It resets every such record in
 * FilesToBlockDtoInstance to not uploaded, then starts UploadImageService, which collects
 * not-uploaded records and submits them again. The reset runs before the start, so the restarted
 * service reads those records as not uploaded.
 */
package com.belviro.android.circle.release;

import android.content.Context;
import android.content.Intent;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.service.IntentServiceCompatO;

/**
 * 图片发布失败的处理
 * 先将本地的数据中的上传中转为未上传，然后再开启UploadImageService进行上传
 */

public class UploadImageFailtureService extends IntentServiceCompatO {

    public UploadImageFailtureService() {
        super("UploadImageFailtureService");
    }

    public static void startService(Context context){
        Intent intent = new Intent(context, UploadImageFailtureService.class);
        startService(context, intent);
    }
    @Override
    protected String getName() {
        return getClass().getName();
    }

    @Override
    public void onCreate(){
        super.onCreate();
        setIntentRedelivery(true);
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        // Without a logged-in user, neither the reset nor the restart happens.
        if(!NewApplication.instance.isLogin())return;

        FilesToBlockDtoInstance.INSTANCE.updateAllUploadingToNoUpload();

        //开启上传服务
        UploadImageService.startService(UploadImageFailtureService.this);
    }

}
