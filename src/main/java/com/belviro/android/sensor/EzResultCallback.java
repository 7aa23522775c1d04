/*
 * A base xUtils callback that inspects String responses and starts LogOutTask when the response
 * code signals an access-token error. All other callbacks do nothing, so subclasses override what
 * they need.
 */
package com.belviro.android.sensor;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.belviro.android.ezsdk.LogOutTask;
import com.belviro.android.sensor.ezbean.EzBaseResult;

import java.lang.reflect.ParameterizedType;

import org.xutils.common.Callback;

/**
 * 萤石相关的回调拦截器
 */

public class EzResultCallback<T> implements Callback.ProgressCallback<T> {

    private Context mContext;

    public EzResultCallback(Context mContext) {
        this.mContext = mContext;
    }

    public static final String accessTokenError="10002";

    @Override
    public void onWaiting() {

    }

    @Override
    public void onStarted() {

    }

    @Override
    public void onLoading(long total, long current, boolean isDownloading) {

    }

    @Override
    public void onSuccess(T result) {
        // The type argument is read from the generic superclass, so this works only for an
        // anonymous subclass such as new EzResultCallback<String>(context){}. A direct instance
        // has Object as its superclass, and the cast throws.
        Class type = (Class) (((ParameterizedType) (this.getClass().getGenericSuperclass())).getActualTypeArguments()[0]);
        if (type.isAssignableFrom(String.class)) {
            EzBaseResult ezBaseResult = new Gson().fromJson((String) result, EzBaseResult.class);
            Log.e("ez", ezBaseResult.toString() + "\n" + type.getName());
            switch (ezBaseResult.getCode()) {
                case accessTokenError:
                    // With no context, a token error is logged but no logout is started.
                    if (mContext != null) {
                        new LogOutTask(mContext).execute(true);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {

    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onFinished() {

    }
}
