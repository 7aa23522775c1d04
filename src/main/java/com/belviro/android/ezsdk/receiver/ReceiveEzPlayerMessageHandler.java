/*
 * Turns messages posted to this handler into calls on one optional listener. Loading steps become
 * progress percentages, and a success message is passed through as is. Playback failure codes
 * become tip text or special callbacks, and pan-tilt failure codes become string resource ids. A
 * separate self-rescheduling message posts direction events on the event bus. With no listener
 * set, every branch except the direction message ends in logging at most.
 */
package com.belviro.android.ezsdk.receiver;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.example.com.belviro.R;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.util.LogUtil;
import com.videogo.util.Utils;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.sensor.EzEventMsg;

public class ReceiveEzPlayerMessageHandler extends Handler {

    private OnLoadingProcessListener mLoadingProcessLisenter;

    /**
     * Used both as a message code and as the removeMessages key, so pending direction messages can
     * be cancelled as a group.
     */
    public static final int MSG_HIDE_PTZ_DIRECTION = 204;

    public void setLoadingProcessLisenter(OnLoadingProcessListener lisenter) {
        this.mLoadingProcessLisenter = lisenter;
    }

    private void updateLoadingProgress(int progress) {
        if (mLoadingProcessLisenter != null) {
            mLoadingProcessLisenter.updateLoadingProgress(progress);
        }
    }

    /**
     * Forwards only when a listener is set, so progress messages that arrive before
     * setLoadingProcessLisenter are dropped.
     */
    private void updateProgress(int progress) {
        if (null != mLoadingProcessLisenter) {
            updateLoadingProgress(progress);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // The four loading codes map to rising percentages: 100 to 20, 125 to 40, 126 to 60 and
        // 127 to 80.
        switch (msg.what) {
            case 125:
                updateProgress(40);
                break;
            case 126:
                updateProgress(60);
                break;
            case 127:
                updateProgress(80);
                break;
            case 100:
                updateProgress(20);
                break;
            case 102:
                if (mLoadingProcessLisenter != null) {
                    mLoadingProcessLisenter.handlePlaySuccess(msg);
                }
                break;
            // msg.obj must be an ErrorInfo or null, because handlePlayFail casts it without
            // checking.
            case 103:
                handlePlayFail(msg.obj);
                break;
            case 124:
                handlePtzControlFail(msg);
                break;
            case MSG_HIDE_PTZ_DIRECTION:
                handleHidePtzDirection(msg);
                break;
            default:
                break;
        }
    }

    /**
     * Cancels any pending direction message first, so only one retry chain runs at a time.
     * Starting from arg1 0, it posts a failed event with 0, then 1, then 2, each 500 ms apart, and
     * posts a single success event once arg1 reaches 3, which ends the chain.
     */
    private void handleHidePtzDirection(Message msg) {
        removeMessages(MSG_HIDE_PTZ_DIRECTION);
        if (msg.arg1 > 2) {
            EventBusUtils.getInstance().post(new EzEventMsg.EzCameraCloudOritentionSucceed());
        } else {
            EventBusUtils.getInstance().post(new EzEventMsg.EzCameraCloudOritentionFailed(msg.arg1));
            // A new Message is built because the incoming msg is recycled after dispatch and
            // cannot be sent again.
            Message mesg = new Message();
            mesg.what = MSG_HIDE_PTZ_DIRECTION;
            mesg.arg1 = msg.arg1 + 1;
            sendMessageDelayed(mesg, 500);
        }
    }

    /**
     * A null obj falls through with code 0 and no description, so it reaches the default tip
     * branch below.
     */
    public void handlePlayFail(Object obj) {
        int errorCode = 0;
        String errorDescription = null;
        if (null != obj) {
            ErrorInfo info = (ErrorInfo) obj;
            errorCode = info.errorCode;
            errorDescription = info.description;
            LogUtils.e("handlePlayFail:" + info.errorCode);
        }
        updateRealPlayFailUI(errorCode, errorDescription);
    }

    /**
     * tips stays null for the 400035 and 400036 branch, so the final handlePlayFail callback is
     * skipped there and only the password prompt fires.
     */
    private void updateRealPlayFailUI(int errorCode, String errorDescription) {
        String tips = null;
        LogUtil.i("ezsdk","updateRealPlayFailUI: errorCode:"+errorCode);
        switch (errorCode) {
            case 101011:
                tips = Utils.getErrorTip(NewApplication.instance, R.string.check_feature_code_fail,
                        errorCode);
                break;
            case 400035:
            case 400036:
                if (mLoadingProcessLisenter != null) {
                    mLoadingProcessLisenter.handleEnterEncrpyPsw("验证码错误，请重新输入");
                }
                break;
            case 400903:
                tips = "请在萤石客户端关闭终端绑定";
                break;
            case 400902:
                if (mLoadingProcessLisenter != null) {
                    //token失效
                    mLoadingProcessLisenter.errorTokenExpired();
                }
                // Returns early so an expired token never also produces a play-fail tip.
                return;
            case 400034:
                tips = NewApplication.instance.getString(R.string.realplay_fail_connect_device);
                break;
            default:
                tips = Utils.getErrorTip(NewApplication.instance, R.string.realplay_play_fail, errorCode);
                break;
        }

        // The server description is appended directly after the tip when present; for example, tip
        // "A" with description "B" is sent as "AB".
        if (mLoadingProcessLisenter != null && !TextUtils.isEmpty(tips)) {
            mLoadingProcessLisenter.handlePlayFail(tips + (errorDescription == null ? "" : errorDescription));
        }
    }

    /**
     * Every code, including unknown ones through the default branch, ends in exactly one
     * handlePtzFail call carrying a resource id and the raw code.
     */
    private void handlePtzControlFail(Message msg) {
        LogUtils.e("handlePtzControlFail:" + msg.arg1);

        switch (msg.arg1) {
            case 390034:
                ptzMsg(R.string.ptz_responce_timeout, msg.arg1);
                break;
            case 380501:
                ptzMsg(R.string.ptz_control_timeout_sound_lacalization_failed, msg.arg1);
                break;
            case 380502:
                ptzMsg(R.string.ptz_control_timeout_cruise_track_failed, msg.arg1);
                break;
            case 380503:
                ptzMsg(R.string.ptz_preset_invalid_position_failed, msg.arg1);
                break;
            case 380504:
                ptzMsg(R.string.ptz_preset_current_position_failed, msg.arg1);
                break;
            case 380505:
                ptzMsg(R.string.ptz_preset_sound_localization_failed, msg.arg1);
                break;
            case 380506:
                ptzMsg(R.string.ptz_is_preseting, msg.arg1);
                break;
            case 380507:
            case 380508:
            case 380512:
                ptzMsg(R.string.ptz_operation_too_frequently, msg.arg1);
                break;
            case 380509:
                ptzMsg(R.string.ptz_operation_failed, msg.arg1);
                break;
            case 380510:
                ptzMsg(R.string.ptz_preset_exceed_maxnum_failed, msg.arg1);
                break;
            case 380511:
                ptzMsg(R.string.ptz_privacying_failed, msg.arg1);
                break;
            case 380500:
                ptzMsg(R.string.camera_lens_too_busy, msg.arg1);
                break;
            case 380513:
                ptzMsg(R.string.ptz_operation_exec_on_another_device, msg.arg1);
                break;
            case 380514:
                ptzMsg(R.string.ptz_mirroring_failed, msg.arg1);
                break;
            //左右上下都处在边界，不能再向一个方向转动
            case 380515:
            // All four codes share one message about the camera having reached its movement limit.
            case 380516:
            case 380517:
            case 380518:
                ptzMsg(R.string.ptz_direction_end, msg.arg1);
                break;
            default:
                ptzMsg(R.string.ptz_operation_failed, msg.arg1);
                break;
        }
    }

    /**
     * The code is passed as an Object, so a listener receives a boxed Integer here.
     */
    private void ptzMsg(int id, Object msg) {
        if (mLoadingProcessLisenter != null) {
            mLoadingProcessLisenter.handlePtzFail(id, msg);
        }
    }


    /**
     * Implemented by the playback screen. All callbacks run on the thread whose Looper this
     * handler was built on.
     */
    public interface OnLoadingProcessListener {

        void errorTokenExpired();

        void updateLoadingProgress(int progress);

        void handlePlaySuccess(Message msg);

        void handlePlayFail(String msg);

        void handlePtzFail(int id, Object msg);

        void handleEnterEncrpyPsw(String tips);
    }
}
