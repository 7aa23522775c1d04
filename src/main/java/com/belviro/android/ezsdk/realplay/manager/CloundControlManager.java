/*
 * Lets the user steer a camera's pan-tilt head with an on-screen joystick shown in a PopupWindow.
 * openPtzPopupWindow inflates the control layout, wires the joystick and close button through
 * loadControlLayout, then sizes and places the window differently for landscape and portrait. Each
 * joystick press maps its angle to one of four directions, posts a direction event on the event
 * bus and sends a START command; release sends the matching STOP. Commands go to the Open SDK on a
 * new background thread, only when the network is available. Closing through the close button also
 * posts a close event, while other dismissals do not; mContext must be an Activity because several
 * paths cast it.
 */
package com.belviro.android.ezsdk.realplay.manager;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.LogUtils;
import com.example.com.belviro.R;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZPlayer;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.util.LocalInfo;
import com.videogo.util.LogUtil;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.tool.CheckNetwork;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.ezsdk.realplay.RockerView;
import com.belviro.android.hmt.util.DensityUtil;
import com.belviro.android.sensor.EzEventMsg;

public class CloundControlManager {
    private Context mContext;
    private PopupWindow mPtzPopupWindow;
    private LocalInfo mLocalInfo;
    private EZPlayer mEZPlayer;
    private EZCameraInfo mCameraInfo;
    private boolean mIsOnPtz = false;
    public CloundControlManager(Context context, LocalInfo mLocalInfo, EZPlayer ezPlayer, EZCameraInfo cameraInfo){
        this.mContext = context;
        this.mLocalInfo = mLocalInfo;
        this.mEZPlayer = ezPlayer;
        this.mCameraInfo = cameraInfo;
    }
    /**
     * Returns the same view it was given, after binding the close button and the joystick's start
     * and finish callbacks; the close button is shown only when isLand is true.
     */
    public ViewGroup loadControlLayout(ViewGroup ptzWndView, boolean isLand) {
        ImageButton mPtzCloseBtn = ptzWndView.findViewById(R.id.ptz_close_btn);
        mPtzCloseBtn.setOnClickListener(mOnPopWndClickListener);
        RockerView rockerView = ptzWndView.findViewById(R.id.my_rocker);
        rockerView.setOnAngleChangeStartEndListener(RockerView.DirectionMode.DIRECTION_8, new RockerView.OnAngleChangeStartEndListener() {
            @Override
            public void onStart(double angle) {
                sendRequest(angle, true);
            }

            @Override
            public void onFinish(double angle) {
                sendRequest(angle, false);
            }
        });
        if (isLand) {
            mPtzCloseBtn.setVisibility(View.VISIBLE);
        } else {
            mPtzCloseBtn.setVisibility(View.GONE);
        }
        return ptzWndView;
    }
    private View.OnClickListener  mOnPopWndClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.ptz_close_btn) {
                closePtzPopupWindow(true);
            }
        }
    };
    /**
     * Splits the circle into four 90° sectors, with 90° pointing down as in screen coordinates:
     * for example 100° falls in [45, 135) and gives Down with direction code 1, while 350° or 10°
     * gives Right with code 3. Angles outside 0 to 360 match no sector and send nothing. Only a
     * press posts the direction event; a release sends just the STOP for the sector of its own
     * angle.
     */
    private void sendRequest(double angle, boolean isStart) {
        if ((45.0 <= angle) && (angle < 135.0)) {
            if (isStart) {
                setPtzDirectionIv(1);
                ptzOption(EZConstants.EZPTZCommand.EZPTZCommandDown, EZConstants.EZPTZAction.EZPTZActionSTART);
            } else {
                ptzOption(EZConstants.EZPTZCommand.EZPTZCommandDown, EZConstants.EZPTZAction.EZPTZActionSTOP);
            }
        } else if ((135.0 <= angle) && (angle < 225.0)) {
            if (isStart) {
                setPtzDirectionIv(2);
                ptzOption(EZConstants.EZPTZCommand.EZPTZCommandLeft, EZConstants.EZPTZAction.EZPTZActionSTART);
            } else {
                ptzOption(EZConstants.EZPTZCommand.EZPTZCommandLeft, EZConstants.EZPTZAction.EZPTZActionSTOP);
            }
        } else if ((225.0 <= angle) && (angle < 315.0)) {
            if (isStart) {
                setPtzDirectionIv(0);
                ptzOption(EZConstants.EZPTZCommand.EZPTZCommandUp, EZConstants.EZPTZAction.EZPTZActionSTART);
            } else {
                ptzOption(EZConstants.EZPTZCommand.EZPTZCommandUp, EZConstants.EZPTZAction.EZPTZActionSTOP);
            }
        } else if (((315.0 <= angle) && (angle < 360.0))
                || ((0.0 <= angle) && (angle < 45.0))) {
            if (isStart) {
                setPtzDirectionIv(3);
                ptzOption(EZConstants.EZPTZCommand.EZPTZCommandRight, EZConstants.EZPTZAction.EZPTZActionSTART);
            } else {
                ptzOption(EZConstants.EZPTZCommand.EZPTZCommandRight, EZConstants.EZPTZAction.EZPTZActionSTOP);
            }
        }
    }
    /**
     * Reports false when no window has been created or it was closed and nulled.
     */
    public boolean isPop(){
        if(mPtzPopupWindow != null){
            return mPtzPopupWindow.isShowing();
        }
        return false;
    }
    /**
     * 打开云台控制弹出窗
     *
     * @param widthAndHeight  弹窗的高度
     * @param isLand
     */
    public void openPtzPopupWindow(Activity activity, View parentView, int widthAndHeight, boolean isLand) {
        // Any window already open is closed without posting the close event, so reopening does not
        // look like a user close.
        this.closePtzPopupWindow(false);
        mIsOnPtz = true;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ViewGroup ptzWndView = (ViewGroup) inflater.inflate(R.layout.realplay_ptz_wnd, null, true);
        // Passes true whatever isLand is, so the close button in this popup is always visible; its
        // look is then set per orientation below.
        ptzWndView = this.loadControlLayout(ptzWndView, true);
        RelativeLayout rl_clound_control = ptzWndView.findViewById(R.id.rl_clound_control);
        ImageButton mPtzCloseBtn = ptzWndView.findViewById(R.id.ptz_close_btn);

        if (isLand) {
            rl_clound_control.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
            mPtzCloseBtn.setBackgroundResource(R.mipmap.land_play_close_sel);
            // Landscape uses a fixed 200 × 260 dp window that ignores outside touches; portrait
            // uses full width and the caller's height in pixels and closes on an outside touch.
            mPtzPopupWindow = new PopupWindow(ptzWndView, DensityUtil.dip2px(parentView.getContext(), 200), DensityUtil.dip2px(parentView.getContext(), 260), true);
            mPtzPopupWindow.setOutsideTouchable(false);
        } else {
            rl_clound_control.setBackgroundColor(mContext.getResources().getColor(com.mingle.headsUp.R.color.white));
            mPtzCloseBtn.setBackgroundResource(R.drawable.play_close);
            mPtzPopupWindow = new PopupWindow(ptzWndView, FrameLayout.LayoutParams.MATCH_PARENT, widthAndHeight, true);
            mPtzPopupWindow.setOutsideTouchable(true);
        }

        //去除PtzPhoneWnd弹出窗背景
        BitmapDrawable dw = new BitmapDrawable();
        // PopupWindow needs a non-null background to react to outside touches and the back key on
        // older Android versions, so an empty drawable is set instead of none.
        mPtzPopupWindow.setBackgroundDrawable(dw);
        mPtzPopupWindow.setAnimationStyle(R.style.popwindowUpAnim);
        mPtzPopupWindow.setFocusable(true);
        if (isLand) {
            mPtzPopupWindow.showAtLocation(parentView, Gravity.BOTTOM | Gravity.RIGHT,
                    DensityUtil.dip2px(mContext, mLocalInfo.getNavigationBarHeight()), 0);
        } else {
            mPtzPopupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        }
        mPtzPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                LogUtils.e("KEYCODE_BACK DOWN");
                // Dismissal by back key or outside touch passes false here, so only the close
                // button's click posts the close event.
                closePtzPopupWindow(false);
            }
        });
    }
    /**
     * The close event is posted only when a window actually existed, even if isPost is true.
     */
    public void closePtzPopupWindow(boolean isPost) {
        mIsOnPtz = false;
        if (mPtzPopupWindow != null) {
            dismissPopWindow(mPtzPopupWindow);
            mPtzPopupWindow = null;
            if(isPost){
                EzEventMsg.EzControlCloseClick event = new EzEventMsg.EzControlCloseClick();
                EventBusUtils.getInstance().post(event);
            }
        }
    }

    private void dismissPopWindow(PopupWindow popupWindow) {
        // Skips dismissing while the Activity is finishing, and any exception from dismiss is
        // printed rather than thrown.
        if (null == popupWindow || ((Activity)mContext).isFinishing()) {
            return;
        }
        try {
            popupWindow.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setPtzDirectionIv(int command) {
        setPtzDirectionIv(command, 0);
    }

    /**
     * The one-argument form always sends degree 0; command codes used are 0 up, 1 down, 2 left and
     * 3 right.
     */
    private void setPtzDirectionIv(int command, int degree) {
        EzEventMsg.EzCameraCloudOritentionChanged cloudOritentionChanged = new EzEventMsg.EzCameraCloudOritentionChanged(command, degree);
        EventBusUtils.getInstance().post(cloudOritentionChanged);
    }

    private void ptzOption(final EZConstants.EZPTZCommand command, final EZConstants.EZPTZAction action) {
        // Each command gets its own thread so the network call stays off the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean result = false;
                try {
                    if(CheckNetwork.isNetworkAvailable((Activity)mContext)){
                        // The last argument is the speed, fixed at 1; result stays false when the
                        // network is down or the SDK throws, and it is only logged.
                        result = NewApplication.getOpenSDK().controlPTZ(mCameraInfo.getDeviceSerial(),
                                mCameraInfo.getCameraNo(), command, action, 1);
                    }
                } catch (BaseException e) {
                    e.printStackTrace();
                }
                LogUtil.i("ezsdk", "controlPTZ ptzCtrl result: " + result);
            }
        }).start();
    }

}
