/*
 * Checks, on a worker, which entries of a list of downloads are already installed and posts an
 * event for each one that is. startService sends the list as a serializable extra; onHandleIntent
 * reads it back, marks installed entries and posts EBYujiApkInfoEvent for them. Entries that are
 * not installed produce no event.
 */
package com.belviro.android.common.service;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.belviro.android.common.entity.DownloadInfo;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.YuJiTools;
import com.belviro.android.data.event.EBYujiApkInfoEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class YunjiInstallService extends IntentServiceCompatO {

    /**
     * Callers should pass an ArrayList, since onHandleIntent casts the extra back to that type.
     */
    public static void startService(Context context, List<DownloadInfo> list) {
        Intent intent = new Intent(context, YunjiInstallService.class);
        intent.putExtra("listobj", (Serializable) list);
        startService(context, intent);
    }

    @Override
    protected String getName() {
        return this.getClass().getName();
    }

    public YunjiInstallService() {
        super("yunjiInstallService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        ArrayList<DownloadInfo> listobj = (ArrayList<DownloadInfo>) intent.getSerializableExtra("listobj");
        // The entry is changed in place before it is posted, so the event carries the installed
        // flag.
        for (DownloadInfo downloadInfo : listobj) {
            boolean state = YuJiTools.isAppInstalled(YunjiInstallService.this, downloadInfo.getPackageName());
            if (state) {
                downloadInfo.setInstalled(true);
                EventBusUtils.getInstance().post(new EBYujiApkInfoEvent(downloadInfo));
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service can only be started, not bound.
        return null;
    }
}
