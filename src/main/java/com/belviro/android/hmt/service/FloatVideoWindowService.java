/*
 * Service that shows an ongoing video call in a small draggable floating window and hands it back
 * to the full-screen call activity when tapped. onCreate registers for event-bus events and builds
 * the window at once, before onStartCommand stores the call entity and caller flag, so the first
 * hint text comes from the call utility's state. The video view is shared with the call utility:
 * initFloating moves its container into the window, and the tap handler detaches it again before
 * opening the activity.
 */
package com.belviro.android.hmt.service;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.com.belviro.R;
import com.belviro.android.common.service.ServiceCompatO;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.hmt.entity.PrivateChatVideoCall;
import com.belviro.android.hmt.im.utils.VideoCallUtil;
import com.belviro.android.hmt.im.view.VideoCallActivity;
import com.belviro.android.hmt.im.view.VideoCallEvent;
import com.belviro.android.hmt.im.widget.EmptyControlVideo;
import com.belviro.android.oa.utils.RxViewUtils;
import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.PermissionListener;
import com.yhao.floatwindow.ViewStateListener;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FloatVideoWindowService extends ServiceCompatO {

    /**
     * Packs the call and whether this side placed it into extras, and returns the intent that was
     * used.
     */
    public static Intent startService(Context context, PrivateChatVideoCall videoCall, boolean isCallStarter) {
        Intent intent = new Intent(context, FloatVideoWindowService.class);
        intent.putExtra("chatEntity", videoCall);
        intent.putExtra("isCallStarter", isCallStarter);
        startService(context, intent);
        return intent;
    }

    @Override
    protected String getName() {
        return getClass().getName();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBusUtils.getInstance().register(this);
        initWindow();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if(intent != null){
            // With a null intent the previously stored call and flag are kept.
            isCallStarter = intent.getBooleanExtra("isCallStarter", false);
            chatEntity = (PrivateChatVideoCall) intent.getSerializableExtra("chatEntity");
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The floating window is destroyed only if the layout was built, since initWindow can stop
        // the service before inflating.
        if (mFloatingLayout != null) {
            FloatWindow.destroy();
            mFloatingLayout = null;
        }
        EventBusUtils.getInstance().unRegister(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private boolean isCallStarter;
    private PrivateChatVideoCall chatEntity;
    private ViewGroup mFloatingLayout, mRlRoot;
    private ViewGroup mContainer;
    private FrameLayout pullViewContainer;
    private EmptyControlVideo pullView;
    private TextView mCallHint;

    private PermissionListener mPermissionListener = new PermissionListener() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onFail() {
            // Without overlay permission the call is ended with a message sent through the call
            // utility, and the service stops itself.
            ToastUtils.showLong("悬浮窗权限未开启,不能进入小窗模式进行通话！！！");
            VideoCallUtil.INSTANCE.stopCallAndSendMsg();
            stopSelf();
        }
    };

    private void initWindow() {
        // The layout is inflated with the top activity's context, so with no activity showing the
        // service stops instead of showing a window.
        if (ActivityUtils.getTopActivity() == null) {
            stopSelf();
            return;
        }

        mFloatingLayout = (ViewGroup) LayoutInflater.from(ActivityUtils.getTopActivity())
                .inflate(R.layout.layout_video_call_small_window, null);
        mRlRoot = mFloatingLayout.findViewById(R.id.rl_root);
        mContainer = mFloatingLayout.findViewById(R.id.wl_parent);
        mCallHint = mFloatingLayout.findViewById(R.id.tv_call_hint);
        boolean callConnected = VideoCallUtil.INSTANCE.isCallConnected();
        mCallHint.setText(callConnected ? "正在通话 " : "等待接听");
        initFloating();
        // The window is 120 by 180 dp and starts flush with the right edge, 11 dp from the top,
        // because its x is the screen width minus its own width.
        FloatWindow
                .with(getApplicationContext())
                .setView(mFloatingLayout)
                .setWidth(SizeUtils.dp2px(120))                               //设置控件宽高
                .setHeight(SizeUtils.dp2px(180))
                .setX(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(120))                   //设置控件初始位置
                .setY(SizeUtils.dp2px(11))
                .setDesktopShow(true)                        //桌面显示
                .setFilter(false, VideoCallActivity.class)         //设置显示过滤class
                .setMoveType(3)
                .setMoveStyle(500, new AccelerateInterpolator())
                .setViewStateListener(new ViewStateListener() {
                    @Override
                    public void onPositionUpdate(int i, int i1) {
                        Log.e("Float", "i:" + i + ",i1:" + i1);
                        // The background is picked from the window's x after a move: 0 gives the
                        // left-edge shape, exactly screen width divided by 1.5 gives the
                        // right-edge shape, and anything else gives the center shape; on a
                        // 1080-pixel screen only x equal to 720 selects the right shape.
                        if (i == 0) {
                            mRlRoot.setBackgroundResource(R.drawable.shape_video_call_left_bg);
                        } else if (i == ScreenUtils.getScreenWidth() / 1.5) {
                            mRlRoot.setBackgroundResource(R.drawable.shape_video_call_right_bg);
                        } else {
                            mRlRoot.setBackgroundResource(R.drawable.shape_video_call_center_bg);
                        }
                    }

                    @Override
                    public void onShow() {}

                    @Override
                    public void onHide() {
                    }

                    @Override
                    public void onDismiss() {
                    }

                    @Override
                    public void onMoveAnimStart() {
                    }

                    @Override
                    public void onMoveAnimEnd() {
                    }

                    @Override
                    public void onBackToDesktop() {
                    }
                })
                .setPermissionListener(mPermissionListener)
                .build();
        FloatWindow.get().show();//显示悬浮窗

        RxViewUtils.aviodDoubleClick(mRlRoot, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The window is hidden before the video goes back to the activity.
                if(FloatWindow.get() != null){
                    FloatWindow.get().hide();
                }
                // Only when the video container is attached is it given 11 dp margins, removed
                // from this window (an Android view can have only one parent) and the activity
                // started. With nothing attached, the tap just hides the window and the service
                // keeps running.
                if(mContainer.getChildCount() == 1){
                    int padding = SizeUtils.dp2px(11);
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) pullViewContainer.getLayoutParams();
                    layoutParams.setMargins(padding, padding, padding, padding);
                    mContainer.removeView(pullViewContainer);
                    VideoCallActivity.startNoCheck(FloatVideoWindowService.this, isCallStarter, chatEntity);
                    stopSelf();
                }
            }
        });
    }

    private void initFloating() {
        // Runs only while the window's container is empty, so the accept event can call it again
        // without adding the video twice; a null container from the call utility leaves it empty
        // for a later call.
        if (mContainer.getChildCount() == 0) {
            pullView = VideoCallUtil.INSTANCE.getPullView();
            pullViewContainer = VideoCallUtil.INSTANCE.getPullViewContainer();
            if (pullViewContainer != null) {
                mContainer.addView(pullViewContainer);
            }
            // Keeps the hint text drawn above the video.
            mCallHint.bringToFront();
        }
    }

    /**
     * Runs on the main thread when the other side accepts: it stores the updated call, changes the
     * hint and attaches the video if it isn't attached yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void acceptedByOther(VideoCallEvent.OnVideoCallAcceptEvent event) {
        chatEntity = event.getVideoCall();
        mCallHint.setText("正在通话");
        initFloating();
    }
}
