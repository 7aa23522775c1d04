/*
 * Takes a still frame from the live player and saves it as a JPEG under a folder named for the
 * current date on external storage. Storage is checked first on the calling thread, and the click
 * stops early if the SD card is unusable or has less than 10 MB free. The capture, shutter sound,
 * file write and media scan then run on a new background thread. Success is reported by a toast on
 * the UI thread and an EzCaptureSuccess event that carries the file path. The bitmap is recycled
 * in a finally block whether the save worked or not.
 */
package com.belviro.android.ezsdk.realplay.manager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.videogo.exception.InnerException;
import com.videogo.openapi.EZPlayer;
import com.videogo.util.MediaScanner;
import com.videogo.util.SDCardUtil;
import com.videogo.util.Utils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.ezsdk.utils.AudioPlayUtil;
import com.belviro.android.ezsdk.utils.EZUtils;
import com.belviro.android.sensor.EzEventMsg;

import java.util.Date;

public class CameraPictureManager {
    /**
     * Reset to 0 on each click and set to 4 only when a player exists and a capture thread is
     * started.
     */
    private int mCaptureDisplaySec = 0;
    private AudioPlayUtil mAudioPlayUtil = null;
    private Context mContext;
    private EZPlayer mEZPlayer;


    /**
     * CameraPlayManager builds a new instance on each successful startRealPlay, so the player held
     * here is the one that was playing at that time.
     */
    public CameraPictureManager(Context mContext, EZPlayer mEZPlayer, AudioPlayUtil mAudioPlayUtil) {
        this.mContext = mContext;
        this.mEZPlayer = mEZPlayer;
        this.mAudioPlayUtil = mAudioPlayUtil;

    }

    public void onCapturePicBtnClick() {
        mCaptureDisplaySec = 0;
        if (!SDCardUtil.isSDCardUseable()) {
            Utils.showToast(mContext, R.string.remoteplayback_SDCard_disable_use);
            return;
        }
        // 10 * 1024 * 1024 is 10,485,760 bytes; any free space below that shows a toast and
        // captures nothing.
        if (SDCardUtil.getSDCardRemainSize() < 10 * 1024 * 1024) {
            Utils.showToast(mContext, R.string.remoteplayback_capture_fail_for_memory);
            return;
        }
        if (null != mEZPlayer) {
            mCaptureDisplaySec = 4;

            // The capture and the file write run off the calling thread; the toast is posted back
            // through runOnUiThread, which needs mContext to be an Activity.
            new Thread() {
                @Override
                public void run() {
                    Bitmap bmp = mEZPlayer.capturePicture();
                    try {
                        if (bmp != null) {
                            // The sound plays before the save, so it is heard even if saving then
                            // throws.
                            mAudioPlayUtil.playAudioFile(AudioPlayUtil.CAPTURE_SOUND);
                            Date date = new Date();
                            // The folder is yyyyMMdd and the name is HHmmss plus milliseconds; for
                            // example a capture at 14:05:09.037 is saved as 140509037.jpg.
                            String filePath = Environment.getExternalStorageDirectory() + "/hongmeng/" + "CapturePicture" + "/"
                                    + String.format("%tY", date)
                                    + String.format("%tm", date)
                                    + String.format("%td", date) + "/"
                                    + String.format("%tH", date)
                                    + String.format("%tM", date)
                                    + String.format("%tS", date)
                                    + String.format("%tL", date) + ".jpg";
                            if (TextUtils.isEmpty(filePath)) {
                                return;
                            }
                            // If this throws InnerException, the media scan, the toast and the
                            // event below are all skipped.
                            EZUtils.saveCapturePictrue(filePath, bmp);
                            new MediaScanner(mContext).scanFile(filePath, "jpg");
                            ((Activity) mContext).runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    Toast.makeText(mContext, mContext.getResources().getString(R.string.already_saved_to_volume) + filePath, Toast.LENGTH_SHORT).show();
                                }
                            });
                            EventBusUtils.getInstance()
                                    .post(new EzEventMsg.EzCaptureSuccess(filePath));
                        }
                    } catch (InnerException e) {
                        e.printStackTrace();
                    } finally {
                        // The bitmap is recycled on both the success path and the exception path;
                        // it is not used again afterwards.
                        if (bmp != null) {
                            bmp.recycle();
                        }
                    }
                    super.run();
                }
            }.start();
        }
    }

}
