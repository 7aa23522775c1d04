/*
 * Shows a small draggable overlay image over other apps while a meeting is in progress, and takes
 * it down again. onCreate prepares a 200 by 200 window placed from the screen's top-left corner,
 * and onStartCommand adds the inflated image view. The touch listener moves that window by the
 * finger's deltas and snaps it back to the right edge after a drag. A tap opens
 * NewMeetingActivity; the tap and both subscribed EventBus events end in mUnBindService, which
 * removes the view, unregisters from EventBus, stops the service and clears the static isStarted
 * flag.
 */
package com.belviro.android.hmt.meeting.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.example.com.belviro.R;
import com.belviro.android.common.service.ServiceCompatO;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.hmt.im.event.SendMessageEvent;
import com.belviro.android.hmt.live.LiveEventMsg;
import com.belviro.android.hmt.meeting.MeetingHelper;
import com.belviro.android.hmt.meeting.NewMeetingActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 悬浮窗口
 *
 */
public class FloatingMeetingWindowService extends ServiceCompatO {

    /**
     * Static so callers can check it without a service reference; it turns true only once onCreate
     * passes the top-activity check, and false again in mUnBindService.
     */
    public static boolean isStarted = false;
    /**
     * The overlay root added in showFloatingWindow; it stays null until then, which mUnBindService
     * checks before removing it.
     */
    private View displayView;
    private WindowManager windowManager;
    /**
     * Shared with the touch listener, which edits x and y in place and pushes them back with
     * updateViewLayout.
     */
    private WindowManager.LayoutParams layoutParams;

    @Override
    protected String getName() {
        return getClass().getName();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration comes first, so the early exit below must undo it before stopping.
        if(useEventBus()){
            EventBusUtils.getInstance().register(this);
        }

        // Without a foreground activity the service ends at once and leaves windowManager null, so
        // showFloatingWindow adds nothing.
        if(ActivityUtils.getTopActivity() == null) {
            if(useEventBus()){
                EventBusUtils.getInstance().unRegister(this);
            }
            stopSelf();
            return;
        }

        isStarted = true;
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        // TYPE_APPLICATION_OVERLAY is the overlay type from API 26 on; older releases use
        // TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }

        layoutParams.format = PixelFormat.RGBA_8888;
        // With LEFT|TOP gravity, x and y are offsets of the window's top-left corner from the
        // screen's top-left corner.
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        // Not focusable, so key input stays with the app below; not touch-modal, so touches
        // outside the square reach the windows behind it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        layoutParams.width = 200;
        layoutParams.height = 200;
        // An x equal to the screen width puts the start position at the right edge.
        layoutParams.x = ScreenUtils.getScreenWidth();
        layoutParams.y = 0;
    }

    /**
     * Both events close the overlay the same way a tap does, on the main thread because the
     * teardown touches WindowManager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void serviceStatus(SendMessageEvent.ServiceUnBind outBind){
       mUnBindService();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void outScreen(LiveEventMsg.outScreen outScreen){
        mUnBindService();
    }


    public static Intent startService(Context context) {
        Intent intent = new Intent(context, FloatingMeetingWindowService.class);
        startService(context, intent);
        return intent;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start request inflates and adds a fresh view through showFloatingWindow.
        showFloatingWindow();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 处理悬浮窗口展示
     */
    private void showFloatingWindow() {
        // Without the draw-over-other-apps permission nothing is added and displayView stays null.
        if (Settings.canDrawOverlays(this)) {
            displayView = LayoutInflater.from(FloatingMeetingWindowService.this).inflate(R.layout.image_display, null);
            displayView.setOnTouchListener(new FloatingOnTouchListener());
            ImageView imageView = (ImageView)displayView.findViewById(R.id.image_display_imageview);

            imageView.setImageResource(R.mipmap.meeting_service);
            if(windowManager!=null){
                windowManager.addView(displayView, layoutParams);
            }
        }
    }

    /**
     * 悬浮窗口点击监听
     */
    private class FloatingOnTouchListener implements View.OnTouchListener {
        /**
         * x and y hold the last raw finger position for move deltas; xUp and yUp keep where the
         * finger went down, for the tap test on release.
         */
        private int x;
        private int y;
        private int xDown;
        private int xUp;
        private int yUp;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    x = (int) event.getRawX();
                    y = (int) event.getRawY();
                    xUp = x;
                    yUp = y;
                    break;
                case MotionEvent.ACTION_MOVE:
                    int nowX = (int) event.getRawX();
                    int nowY = (int) event.getRawY();
                    // Example: the finger moves from (300, 500) to (310, 520), so the window
                    // shifts 10 right and 20 down, and that point becomes the base for the next
                    // move.
                    int movedX = nowX - x;
                    int movedY = nowY - y;
                    x = nowX;
                    y = nowY;
                    layoutParams.x = layoutParams.x + movedX;
                    layoutParams.y = layoutParams.y + movedY;
                    if (windowManager!=null) {
                        windowManager.updateViewLayout(v, layoutParams);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    xDown = (int) event.getRawX();
                    // Both X and Y are compared, so only an unmoved touch counts as a tap.
                    if (xUp == xDown && yUp == (int) event.getRawY()) {
                        sendActivity();
                    } else {
                        // After a drag the window snaps to 20 px left of the right edge
                        // and keeps its current y.
                        int upX = ScreenUtils.getScreenWidth() - 20;
                        layoutParams.x = upX;
                        if (windowManager!=null) {
                            windowManager.updateViewLayout(v, layoutParams);
                        }
                    }
                    break;
                default:
                    break;
            }
            // Returning false reports the event as not consumed by this listener.
            return false;
        }
    }


    private void sendActivity() {
        NewMeetingActivity.start(getApplicationContext());
        mUnBindService();
    }

    public void mUnBindService() {
        // Shared teardown for a tap and both events; it ends by storing "SP_KEY_WINDOW" through
        // MeetingHelper.setMeetingId.
        isStarted = false;
        if (windowManager != null && displayView != null) {
            windowManager.removeViewImmediate(displayView);
        }
        if(useEventBus()){
            EventBusUtils.getInstance().unRegister(this);
        }
        stopSelf();
        MeetingHelper.INSTANCE.setMeetingId("SP_KEY_WINDOW");
    }

    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
