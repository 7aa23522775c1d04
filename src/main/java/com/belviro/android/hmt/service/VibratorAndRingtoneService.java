/*
 * Gives a short vibration and a notification sound when the sound setting is on. Both static
 * startService overloads read ShareprefrenceUtils.isSoundOpen and return without starting the
 * service when it is off. onHandleIntent picks a sound URI, either the default notification tone
 * or a resource of this package given by numeric id. It then fetches the vibrator and ringtone,
 * vibrates, and plays the tone. onDestroy cancels the vibration and stops a tone that is still
 * playing.
 */
package com.belviro.android.hmt.service;

import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.belviro.android.common.service.IntentServiceCompatO;
import com.belviro.android.common.util.ShareprefrenceUtils;

public class VibratorAndRingtoneService extends IntentServiceCompatO {
    /**
     * Extra holding an int resource id of this package.
     */
    public static final String audio_key = "audioKey";
    private  Vibrator mVibrator;
    private  Ringtone mRingtone;

    public VibratorAndRingtoneService() {
        super("VibratorAndRingtoneService");
    }

    public static void startService(Context context) {
        boolean soundOpen = ShareprefrenceUtils.isSoundOpen(context);
        if(!soundOpen) {
            return;
        }
        Intent intent = new Intent(context, VibratorAndRingtoneService.class);
        startService(context,intent);
    }
    public static void startService(Context context,Integer audio) {
        boolean soundOpen = ShareprefrenceUtils.isSoundOpen(context);
        if(!soundOpen) {
            return;
        }
        Intent intent = new Intent(context, VibratorAndRingtoneService.class);
        // A null audio adds no extra, which gives the default tone later.
        if (audio != null) {
            intent.putExtra(audio_key, audio.intValue());
        }
        startService(context,intent);
    }



    @Override
    protected void onHandleIntent(Intent intent) {
        int audio = intent.getIntExtra(audio_key, 0);
        Uri uri;
        if (audio == 0) {
            uri = RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION);
        } else {
            uri = Uri.parse("android.resource://" + getPackageName() + "/"
                    + audio);
        }
        // Both fields are overwritten on each intent, and onDestroy uses the last values.
        mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        mRingtone = RingtoneManager.getRingtone(this, uri);
        notifyVibrator();
        notifyRing();
    }

    @Override
    protected String getName() {
        return getClass().getName();
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    protected void notifyVibrator() {
        try {
            if (mVibrator != null) {
                // Pattern: wait 0 ms, vibrate 100 ms, pause 200 ms, vibrate 300 ms. A repeat index
                // of -1 plays it once. Before Android O, a single 300 ms vibration is used
                // instead.
                long[] pattern = new long[]{0, 100, 200, 300};
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                    VibrationEffect vibrationEffect = VibrationEffect.createWaveform(pattern, -1);
                    mVibrator.vibrate(vibrationEffect);
                }else{
                    mVibrator.vibrate(300);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 铃声
     */
    protected void notifyRing() {
        try {
            // getRingtone can return null when the URI cannot be resolved, and then no sound
            // plays.
            if (mRingtone != null) {
                mRingtone.play();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // isPlaying is checked so that stop only acts on a tone still sounding.
        if(mVibrator != null){
            mVibrator.cancel();
        }
        if(mRingtone != null && mRingtone.isPlaying()){
            mRingtone.stop();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

}
