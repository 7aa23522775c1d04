// Stand-in for EZVIZ EZOpenSDK's EZPlayer (live view of a cloud camera through the vendor's
// service and native decoder, not available here): a play request ends in the play-failed
// message (103) with "cannot connect to the device"; nothing is captured or recorded.
package com.videogo.openapi;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;
import com.videogo.widget.CustomRect;

import java.util.Calendar;

public class EZPlayer {
    /** Message what for "live view failed", as the callers' handlers read it. */
    static final int MSG_REALPLAY_PLAY_FAIL = 103;
    /** The error code the callers read as "cannot connect to the device". */
    static final int ERROR_CONNECT_DEVICE = 400034;

    private Handler handler;

    EZPlayer() {
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setPlayVerifyCode(String verifyCode) {
    }

    public void setSurfaceHold(SurfaceHolder holder) {
    }

    public boolean startRealPlay() {
        if (handler != null) {
            handler.obtainMessage(MSG_REALPLAY_PLAY_FAIL,
                    new ErrorInfo(ERROR_CONNECT_DEVICE, "device not connected")).sendToTarget();
        }
        return false;
    }

    public void stopRealPlay() {
    }

    public void openSound() {
    }

    public void closeSound() {
    }

    /** Bytes received so far: none. */
    public long getStreamFlow() {
        return 0;
    }

    public void setDisplayRegion(boolean enable, CustomRect original, CustomRect current) throws BaseException {
    }

    /** No stream, so nothing to record. */
    public boolean startLocalRecordWithFile(String path) {
        return false;
    }

    public void stopLocalRecord() {
    }

    /** The stream's on-screen time: none without a stream. */
    public Calendar getOSDTime() {
        return null;
    }

    /** No frame to capture. */
    public Bitmap capturePicture() {
        return null;
    }
}
