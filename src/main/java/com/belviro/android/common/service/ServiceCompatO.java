/*
 * Base class for Services that must be started as foreground services on Android 8.0 and later.
 * startService calls startForegroundService there, and onCreate answers that call by posting a
 * notification through startForeground, using the channel from the class's ServiceWrapper in
 * ServiceIdConst or a default channel, then cancels it and calls stopSelf.
 */
package com.belviro.android.common.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.util.Random;

public abstract class ServiceCompatO extends Service {

    protected abstract String getName();

    protected ServiceWrapper mWrapper;

    /**
     * Returns the wrapper's id when it is positive, otherwise a number drawn from a Random seeded
     * with 2000.
     */
    public  int getId(){
        if(mWrapper!=null&&mWrapper.id>0){
            return mWrapper.id;
        }else {
            return new Random(2000).nextInt();
        }
    }

    public static void startService(Context context, Intent service) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(service);
        } else {
            context.startService(service);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Looked up by this subclass's class name; on Android 8.0 and later mWrapper is
        // dereferenced, so each subclass run there needs an entry in ServiceIdConst.serviceIds.
        mWrapper = ServiceIdConst.serviceIds.get(getClass().getName());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nfm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            String nfChannel = "Belviro";
            if (mWrapper.mChannel == null) {
                NotificationChannel mChannel = new NotificationChannel(nfChannel, "示例应用", NotificationManager.IMPORTANCE_DEFAULT);
                nfm.createNotificationChannel(mChannel);
            } else {
                nfm.createNotificationChannel(mWrapper.mChannel);
                nfChannel = mWrapper.mChannel.getId();
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, nfChannel);
            // After startForegroundService the system expects startForeground soon, or it stops
            // the app; the same id is then used to cancel the notification before the service asks
            // to stop.
            this.startForeground(getId(), builder.build());
            nfm.cancel(getId());
            stopSelf();
        }
    }

}
