/*
 * Reports a circle version number and a relation type to the server. startService puts both values
 * in the intent. onHandleIntent reads them back, using 0 for each when the extra is absent, and
 * posts them as text form fields to CircleUrlConstants.VERION_UPDATE. Both callbacks are empty, so
 * the result of the call is neither stored nor retried.
 */
package com.belviro.android.circle.release;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.belviro.android.circle.CircleUrlConstants;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.service.IntentServiceCompatO;

import java.util.HashMap;
import java.util.Map;

/**
 * 更新朋友圈版本号
 */
public class UPdateCircNoticeVersionService extends IntentServiceCompatO {

    public UPdateCircNoticeVersionService() {
        super("updateCircNoticeVersionService");
    }


    public static void startService(Context context, Long version, Integer relationType){
        Intent intent = new Intent(context, UPdateCircNoticeVersionService.class);
        intent.putExtra("version", version);
        intent.putExtra("relationType", relationType);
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
        // Nothing is sent without a logged-in user.
        if(!NewApplication.instance.isLogin())return;

        Long version = intent.getLongExtra("version",0L);
        Integer relationType = intent.getIntExtra("relationType",0);

        Map<String, String> updateVersionMap = new HashMap<>();
        // Values are sent as decimal text; version 1024 and relation type 2 become the strings
        // 1024 and 2.
        updateVersionMap.put("version", version + "");
        updateVersionMap.put("relationType", relationType + "");
        HttpManager.getInstance().post(CircleUrlConstants.VERION_UPDATE, updateVersionMap, new BaseCallBack<String>() {

            @Override
            public void onSuccess(String rspStr) {

            }

            @Override
            public void onFailure(int statusCode, Exception error) {

            }

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service cannot be bound and is used only through startService.
        return null;
    }

}
