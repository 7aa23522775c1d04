/*
 * Plays a live camera stream and offers sound, snapshot, recording, pan-tilt and full-screen
 * controls around it. initIntent reads the camera and device info from the launch intent and
 * builds a CameraPlayManager, which owns playback and calls back through OnCameraPlayLisenter
 * (player ready, record time, orientation changes). ReceiveEzPlayerMessageHandler reports player
 * results (success, failure, verify code needed, expired login) to a listener set here, and it
 * also serves as the plain Handler for every delayed task. The EZPlayer passed to
 * onEzPlayerInitSuccess draws into the SurfaceView holder that the SurfaceHolder callbacks keep
 * current. The surface size is recomputed from screen metrics stored in LocalInfo, and EventBus
 * events on the main thread drive the pan-tilt arrow and the snapshot preview.
 */
package com.belviro.android.ezsdk.realplay;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.example.com.belviro.R;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZPlayer;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.util.LocalInfo;
import com.videogo.util.Utils;
import com.videogo.widget.CheckTextButton;
import com.videogo.widget.CustomTouchListener;
import com.belviro.android.ezsdk.EzBaseActivity;
import com.belviro.android.ezsdk.realplay.manager.CameraPlayManager;
import com.belviro.android.ezsdk.realplay.manager.CloundControlManager;
import com.belviro.android.ezsdk.receiver.ReceiveEzPlayerMessageHandler;
import com.belviro.android.ezsdk.regist.ActivityUtils;
import com.belviro.android.ezsdk.utils.DataManager;
import com.belviro.android.ezsdk.utils.ScreenOrientationHelper;
import com.belviro.android.ezsdk.utils.VerifyCodeInput;
import com.belviro.android.sensor.EzEventMsg;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Live view screen; it implements SurfaceHolder.Callback so the player always gets the current
 * drawing surface, and it implements OnCameraPlayLisenter so the play manager can push player,
 * recording and orientation changes back to the views.
 */
public class RealPlayActivity extends EzBaseActivity implements SurfaceHolder.Callback, CameraPlayManager.OnCameraPlayLisenter {

    @BindView(R.id.fullscreen)
    CheckTextButton mFullscreenButton;
    @BindView(R.id.landscape_title)
    TextView landscapeTitle;
    @BindView(R.id.landscape_back)
    CheckTextButton landscapeBack;
    @BindView(R.id.sv_real_play)
    SurfaceView svRealPlay;
    @BindView(R.id.title_bar_landscape)
    RelativeLayout titleBarLandscape;
    @BindView(R.id.power_off)
    RelativeLayout powerOffRl;

    @BindView(R.id.iv_voice_volume_img)
    ImageView ivVoiceVolumeImg;
    @BindView(R.id.iv_camera_picture_img)
    ImageView ivCameraPictureImg;
    @BindView(R.id.iv_clound_control)
    ImageView ivCloundControl;
    @BindView(R.id.iv_camera_video_img)
    ImageView ivCameraVideoImg;
    @BindView(R.id.voice_volume_img) //声音
    TextView voiceVolume;
    @BindView(R.id.camera_picture_img) //照相
    TextView cameraPicture;
    @BindView(R.id.camera_video_img) //录制
    TextView cameraVideo;
    @BindView(R.id.middle_selections)
    LinearLayout middleSelections;

    @BindView(R.id.realplay_prompt_rl)
    RelativeLayout realplayPromptRl;
    @BindView(R.id.realplay_ptz_direction_iv)
    ImageView mRealPlayPtzDirectionIv;
    @BindView(R.id.clound_control)
    GridLayout cloundControlContainer;
    @BindView(R.id.realplay_loading_rl)
    RelativeLayout realplayLoadingRl;
    @BindView(R.id.realplay_play_iv)
    ImageView realplayPlayIv;
    @BindView(R.id.realplay_loading)
    ImageView realplayLoading;
    @BindView(R.id.realplay_tip_tv)
    TextView realplayTipTv;

    @BindView(R.id.realplay_record_ly)
    LinearLayout mRealPlayRecordLy;
    @BindView(R.id.realplay_flow_tv)
    TextView mRealPlayFlowTv;
    @BindView(R.id.realplay_record_iv)
    ImageView mRealPlayRecordIv;
    @BindView(R.id.realplay_record_tv)
    TextView mRealPlayRecordTv;
    @BindView(R.id.realplay_record_iv2)
    ImageView mRealPlayRecordIv2;
    @BindView(R.id.realplay_record_tv2)
    TextView mRealPlayRecordTv2;

    @BindView(R.id.rl_control)
    RelativeLayout rlControl;
    @BindView(R.id.rl_land_capture)
    RelativeLayout rlLandCapture;
    @BindView(R.id.iv_land_capture)
    ImageView landCapture;
    @BindView(R.id.top_title)
    RelativeLayout rlTop;
    @BindView(R.id.text_top_title)
    TextView topTitle;

    @BindDimen(R.dimen.dimen7)
    int cloundMargin;

    /**
     * Height-to-width ratio handed to Utils.getPlayViewLp; 0.5625 is 9/16, so a width of 1080
     * gives a height of 607.
     */
    private float mRealRatio = 0.5625F;
    /**
     * Starting quality level; initIntent replaces it with the camera's own level when camera info
     * is present.
     */
    private EZConstants.EZVideoLevel mCurrentQulityMode = EZConstants.EZVideoLevel.VIDEO_LEVEL_HD;

    private LocalInfo mLocalInfo = null;
    private ScreenOrientationHelper mScreenOrientationHelper;
    private EZCameraInfo mCameraInfo;
    private EZDeviceInfo mDeviceInfo;

    /**
     * Stays null until onEzPlayerInitSuccess, so the sound and surface methods check it before
     * use.
     */
    private EZPlayer mEZPlayer = null;
    /**
     * Created in initIntent, and it owns playback state; its status values are read here as 3 for
     * playing and 2 for stopped.
     */
    private CameraPlayManager recordUtils;
    private AnimationDrawable animWaiting;
    /**
     * Also posts the delayed runnables and message 204 used across this class; onDestroy clears
     * all of them at once.
     */
    private ReceiveEzPlayerMessageHandler mHandler = new ReceiveEzPlayerMessageHandler();
    /**
     * True until the first verify-code prompt; the first prompt therefore shows no error toast,
     * and later prompts do.
     */
    private boolean isFrist = true;
    private CloundControlManager cloundControlManager;
    private CustomTouchListener realPlayTouchListener;
    private String mVerifyCode;
    /**
     * Latest surface holder, or null after the surface is destroyed; onEzPlayerInitSuccess passes
     * it to a player that is created later.
     */
    private SurfaceHolder mRealPlaySh;
    /**
     * One-second timer started in initData that refreshes the traffic text; onDestroy cancels it.
     */
    private Timer mFlowTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_real_play;
    }

    @Override
    protected void onResume() {
        super.onResume();
        startAnim();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null != recordUtils) {
                    recordUtils.onPlayResume();
                    initSoundImage();
                }
            }
        }, 300);

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != recordUtils) {
            recordUtils.stop();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (null != recordUtils) {
            recordUtils.stop();
        }
    }

    @Override
    public void initData() {
        mLocalInfo = LocalInfo.getInstance();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mLocalInfo.setScreenWidthHeight(dm.widthPixels, dm.heightPixels);
        float density = getResources().getDisplayMetrics().density; // 屏幕密度
        int statusBarHeight = (int) Math.ceil((25 * density)); // 假设状态栏高度为 25dp
        mLocalInfo.setNavigationBarHeight(statusBarHeight);
        flowTask();
    }

    @Override
    public void initViews() {
        topTitle.setText("远程监控");
        mRealPlaySh = svRealPlay.getHolder();
        mRealPlaySh.addCallback(this);
        cameraVideo.setCompoundDrawables(null, setCompoundDrawable(R.mipmap.play_video), null, null);
        startAnim();
        setRealPlaySvLayout();
    }

    /**
     * Shows the loading overlay and restarts its frame animation; the cast needs animation_airkiss
     * to be an animation-list drawable, and setOneShot(false) makes it loop until stopLoadingAnim.
     */
    private void startAnim() {
        if (realplayLoading != null) {
            realplayLoadingRl.setVisibility(View.VISIBLE);
            realplayLoading.setVisibility(View.VISIBLE);
            realplayLoading.setImageResource(R.drawable.animation_airkiss);
            animWaiting = (AnimationDrawable) realplayLoading.getDrawable();
            animWaiting.setOneShot(false);
            animWaiting.start();
        }
    }

    /**
     * Hides only the spinner image and drops the animation; the overlay container is left for the
     * caller, which shows it on failure and hides it on success.
     */
    private void stopLoadingAnim() {
        if (animWaiting != null) {
            if (animWaiting.isRunning()) {
                animWaiting.stop();
            }
            animWaiting = null;
            realplayLoading.setVisibility(View.GONE);
        }
    }


    @Override
    public void setRealPlayFailUI(String errorStr) {
        stopLoadingAnim();
        if (realplayLoadingRl != null) {
            realplayLoadingRl.setVisibility(View.VISIBLE);
        }
        if (realplayTipTv != null) {
            realplayTipTv.setVisibility(View.VISIBLE);
            realplayTipTv.setText(errorStr);
        }

        if (realplayPlayIv != null) {
            realplayPlayIv.setVisibility(View.GONE);
        }
        setOritentEnable();
        if (recordUtils != null) {
            recordUtils.updateOrientation();
        }

        if (null != cloundControlContainer) {
            cloundControlContainer.setVisibility(View.GONE);
        }

    }

    /**
     * Hides the overlay, resizes the surface and enables the controls; callers must set status 3
     * first, because setOritentEnable enables the controls only for that status.
     */
    public void setRealPlaySuccessUI() {
        stopLoadingAnim();
        if (realplayLoadingRl != null) {
            realplayLoadingRl.setVisibility(View.GONE);
        }
        setRealPlaySvLayout();
        if (recordUtils != null) {
            recordUtils.updateOrientation();
        }
        setOritentEnable();
        if (null != cloundControlContainer) {
            cloundControlContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            mCameraInfo = intent.getParcelableExtra("com.videogo.EXTRA_CAMERA_INFO");
            mDeviceInfo = intent.getParcelableExtra("com.videogo.EXTRA_DEVICE_INFO");
            if (mCameraInfo != null) {
                mCurrentQulityMode = mCameraInfo.getVideoLevel();
                landscapeTitle.setText(mCameraInfo.getCameraName());
            }

            if (mDeviceInfo != null && mDeviceInfo.getIsEncrypt() == 1) { //视频加密
                mVerifyCode = DataManager.getInstance().getDeviceSerialVerifyCode(mCameraInfo.getDeviceSerial());
            }
        }

        if (mHandler != null) {
            mHandler.setLoadingProcessLisenter(new ReceiveEzPlayerMessageHandler.OnLoadingProcessListener() {
                @Override
                public void updateLoadingProgress(int progress) {
                }

                @Override
                public void handlePlaySuccess(Message msg) {
                    if (null != recordUtils) {
                        recordUtils.setStatus(3);
                    }

                    setRealPlaySound();
                    setRealPlaySvLayout();
                    setRealPlaySuccessUI();
                    if (null != mRealPlayFlowTv) {
                        mRealPlayFlowTv.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void handlePlayFail(String msg) {
                    if (null != recordUtils) {
                        recordUtils.stop();
                    }
                    setRealPlayFailUI(msg);
                }

                @Override
                public void handleEnterEncrpyPsw(String msg) {
                    if (isFrist) {
                        isFrist = false;
                    } else {
                        Toast.makeText(RealPlayActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                    DataManager.getInstance().setDeviceSerialVerifyCode(RealPlayActivity.this, mCameraInfo.getDeviceSerial(), null);
                    //弹出验证码输入界面
                    VerifyCodeInput.VerifyCodeInputDialog(RealPlayActivity.this, mCameraInfo.getDeviceSerial(), new VerifyCodeInput.VerifyCodeInputListener() {
                        @Override
                        public void cancel() {
                            Toast.makeText(RealPlayActivity.this, "视频已加密，请输入设备验证码", Toast.LENGTH_LONG).show();
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            }, 300);
                        }

                        @Override
                        public void onInputVerifyCode(String code) {
                            LogUtils.e("verify code entered");
                            if (TextUtils.isEmpty(code)) {
                                Toast.makeText(RealPlayActivity.this, "验证码不能为空", Toast.LENGTH_LONG).show();
                                return;
                            }
                            DataManager.getInstance().setDeviceSerialVerifyCode(RealPlayActivity.this, mCameraInfo.getDeviceSerial(), code);
                            play();
                        }
                    }).show();
                }

                @Override
                public void errorTokenExpired() {
                    Toast.makeText(RealPlayActivity.this, "账号登录过期，请重新登录...", Toast.LENGTH_SHORT).show();
                    ActivityUtils.goToLoginAgain(RealPlayActivity.this);
                }

                @Override
                public void handlePtzFail(int errorCode, Object obj) {
                    Toast.makeText(RealPlayActivity.this, getString(errorCode), Toast.LENGTH_SHORT).show();
                }
            });
        }

        // The manager is built even when the intent had no camera info; the null check after it is
        // always true here. Its touch listener handles gestures on the surface, and the
        // orientation helper shares the fullscreen and back buttons with it.
        recordUtils = new CameraPlayManager(this, mCameraInfo, mDeviceInfo, mHandler);
        recordUtils.setOnCameraPlayLisenter(this);
        if (null != recordUtils) {
            realPlayTouchListener = recordUtils.getRealPlayTouchListener();
            if (realPlayTouchListener != null) {
                svRealPlay.setOnTouchListener(realPlayTouchListener);
            }
            recordUtils.registerReceiver();

            mScreenOrientationHelper = new ScreenOrientationHelper(this, mFullscreenButton, landscapeBack);
            recordUtils.setmScreenOrientationHelper(mScreenOrientationHelper);
        }
    }

    //延迟一段时间后重新开始播放
    private void play() {
        if (null != mHandler) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (null != recordUtils) {
                        recordUtils.setStatus(0);
                        recordUtils.onPlayResume();
                    }
                }
            }, 300);
        }
    }

    @OnClick(value = {2131365327, R.id.camera_video_img, R.id.camera_picture_img, R.id.iv_camera_picture_img, R.id.iv_camera_video_img,
                    R.id.power_off, R.id.voice_volume_img, R.id.realplay_play_iv, R.id.iv_voice_volume_img, R.id.iv_clound_control, R.id.tv_clound_control}
    )
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131365327:
                finish();
                break;
            case R.id.voice_volume_img:
            case R.id.iv_voice_volume_img:
                onSoundBtnClick();
                break;
            case R.id.iv_clound_control:
                if (null != cloundControlManager) {
                    realplayPromptRl.setVisibility(View.GONE);
                    cloundControlManager.openPtzPopupWindow(this, svRealPlay, -1, true);
                }
                break;
            case R.id.camera_picture_img:
            case R.id.iv_camera_picture_img:
                if (recordUtils != null) {
                    recordUtils.onCapturePicBtnClick();
                }
                break;
            case R.id.camera_video_img:
            case R.id.iv_camera_video_img:
                if (recordUtils != null) {
                    recordUtils.onRecordBtnClick();
                }
                break;
            case R.id.power_off:
            case R.id.realplay_play_iv:
                if (recordUtils != null) {
                    if (recordUtils.getmStatus() == 2) {
                        startAnim();
                    }
                    recordUtils.pauseOrPlay();
                }
                break;
            case R.id.tv_clound_control:
                if (null != cloundControlManager) {
                    cloundControlManager.openPtzPopupWindow(this, rlControl, rlControl.getHeight(), false);
                }
                break;
        }
    }

    /**
     * Redraws both the portrait text icon and the landscape image from the shared sound flag in
     * LocalInfo; when LocalInfo is missing, nothing changes.
     */
    private void initSoundImage() {
        if (mLocalInfo != null) {
            if (mLocalInfo.isSoundOpen()) {
                voiceVolume.setCompoundDrawables(null, setCompoundDrawable(R.mipmap.play_voice_on), null, null);
                ivVoiceVolumeImg.setImageResource(R.mipmap.land_voice_on);
            } else {
                voiceVolume.setCompoundDrawables(null, setCompoundDrawable(R.mipmap.play_voice_off), null, null);
                ivVoiceVolumeImg.setImageResource(R.mipmap.land_voice_off);
            }
        }
    }

    /**
     * TextView.setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds
     * are set to the drawable's own minimum size.
     */
    private Drawable setCompoundDrawable(int resId) {
        Drawable img = ContextCompat.getDrawable(this, resId);
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
        return img;
    }

    private void setSound() {
        initSoundImage();
        setRealPlaySound();
    }

    /**
     * Flips the global sound flag in LocalInfo, then updates the icons and the player together
     * through setSound.
     */
    private void onSoundBtnClick() {
        if (mLocalInfo.isSoundOpen()) {
            mLocalInfo.setSoundOpen(false);
        } else {
            mLocalInfo.setSoundOpen(true);
        }
        setSound();
    }

    /**
     * Applies the flag to the player; before onEzPlayerInitSuccess this does nothing, and
     * handlePlaySuccess applies it again later.
     */
    private void setRealPlaySound() {
        if (mEZPlayer != null && mLocalInfo != null) {
            if (mLocalInfo.isSoundOpen()) {
                mEZPlayer.openSound();
            } else {
                mEZPlayer.closeSound();
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (null != mEZPlayer) {
            mEZPlayer.setSurfaceHold(holder);
        }

        mRealPlaySh = holder;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (null != mEZPlayer) {
            mEZPlayer.setSurfaceHold(null);
        }
        mRealPlaySh = null;
    }


    @Override
    public void updateRecordTime(final int second) {

        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mRealPlayRecordLy.setVisibility(View.VISIBLE);
                if (mRealPlayRecordIv.getVisibility() == View.INVISIBLE) {
                    mRealPlayRecordIv.setVisibility(View.VISIBLE);
                } else {
                    mRealPlayRecordIv.setVisibility(View.INVISIBLE);
                }
                if (mRealPlayRecordIv2.getVisibility() == View.INVISIBLE) {
                    mRealPlayRecordIv2.setVisibility(View.VISIBLE);
                } else {
                    mRealPlayRecordIv2.setVisibility(View.INVISIBLE);
                }
                int hour = second % 3600;
                int minute = hour / 60;
                int sec = hour % 60;
                String time = String.format("%02d:%02d", minute, sec);
                mRealPlayRecordTv.setText(time);
                mRealPlayRecordTv2.setText(time);
            }
        });
    }

    @Override
    public void onEzPlayerInitSuccess(EZPlayer ezPlayer) {
        mEZPlayer = ezPlayer;
        mEZPlayer.setSurfaceHold(mRealPlaySh);
        cloundControlManager = new CloundControlManager(this, mLocalInfo, mEZPlayer, mCameraInfo);
    }

    @Override
    public void handleRecordSuccess(String mOutputFile) {
        if (mCameraInfo == null) {
            return;
        }
        if (null != recordUtils) {
            if (recordUtils.isOnStop()) {
                cameraVideo.setCompoundDrawables(null, setCompoundDrawable(R.mipmap.play_video), null, null);
                ivCameraVideoImg.setImageResource(R.mipmap.land_video_off);
            } else {
                cameraVideo.setCompoundDrawables(null, setCompoundDrawable(R.mipmap.play_video_sel), null, null);
                ivCameraVideoImg.setImageResource(R.mipmap.land_video_on);
            }
        }

        mRealPlayRecordLy.setVisibility(View.VISIBLE);
        mRealPlayRecordTv.setText("00:00");
        mRealPlayRecordTv2.setText("00:00");
    }

    @Override
    public void handleRecordFinish() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null != mRealPlayRecordLy) mRealPlayRecordLy.setVisibility(View.GONE);

                if (null != cameraVideo) {
                    cameraVideo.setCompoundDrawables(null, setCompoundDrawable(R.mipmap.play_video), null, null);
                }
                if (null != ivCameraVideoImg) {
                    ivCameraVideoImg.setImageResource(R.mipmap.land_video_off);
                }

            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        if (null != mFlowTimer) {
            mFlowTimer.cancel();
        }
        if (null != recordUtils) {
            recordUtils.destory();
        }
        if (null != animWaiting) {
            animWaiting = null;
        }
    }

    //流量提示
    private void flowTask() {
        mFlowTimer = new Timer();
        mFlowTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (null != recordUtils && null != mRealPlayFlowTv) {
                    RealPlayActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //在UI线程中定时更新流量信息
                            if (null != mRealPlayFlowTv) {
                                mRealPlayFlowTv.setText(recordUtils.getPlayerFlowAndShow());
                            }
                        }
                    });
                }
            }
        }, 0, 1000);
    }

    /**
     * Changes only the controls for the current orientation: the portrait set in portrait,
     * otherwise the landscape set. The other set keeps whatever state it had last.
     */
    private void setOritentEnable() {
        if (null == recordUtils) return;
        //播放状态为成功的话，才可操作图标
        int status = recordUtils.getmStatus();
        boolean enable = status == 3;
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setEnable(enable, powerOffRl, voiceVolume, cameraPicture, cameraVideo);

        } else {
            setEnable(enable, ivCameraPictureImg, ivCloundControl, ivCameraVideoImg, ivVoiceVolumeImg);
        }
    }

    /**
     * Null views are skipped, so controls missing from the current layout do not break the loop.
     */
    private void setEnable(boolean enable, View... views) {
        for (View view : views) {
            if (null != view) {
                view.setEnabled(enable);
            }
        }
    }


    @Override
    public void onBackPressed() {
        if (this.getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
            if (null != mScreenOrientationHelper) {
                mScreenOrientationHelper.portrait();
            }
        } else {
            if (null != recordUtils) {
                //回放在停止状态，点击返回键就不重复提交挂断操作了
                if (recordUtils.getmStatus() != 2) {
                    recordUtils.stopRealPlay();
                    setRealPlayStopUI();
                }
            }
            mHandler.removeMessages(204);
            if (null != recordUtils) {
                recordUtils.destory();
            }
            finish();
        }
    }

    @Override
    public void setRealPlayStopUI() {
        setRealPlaySvLayout();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        updateOrientation(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Passes the new orientation to the manager, resizes the surface and refreshes the operator
     * UI. If the pan-tilt popup is open, it is reopened on the anchor for the new orientation: the
     * surface in landscape, rlControl otherwise.
     */
    private void updateOrientation(Configuration configuration) {
        if (null != recordUtils) {
            recordUtils.setmOrientation(configuration.orientation);
            setRealPlaySvLayout();
            recordUtils.updateOperatorUI();
            if (null != cloundControlManager && cloundControlManager.isPop()) {
                if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    cloundControlManager.openPtzPopupWindow(this, svRealPlay, -1, true);
                } else {
                    cloundControlManager.openPtzPopupWindow(this, rlControl, rlControl.getHeight(), false);
                }
            }
        }
    }

    //隐藏系统底部虚拟导航栏
    protected void hideBottomUIMenu() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // 隐藏导航栏
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE;

            getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * Sizes the surface from LocalInfo, so initData must run first. For example, in portrait with
     * a 1080 × 2340 screen and 69 stored, the available height is 2271 and the default height is
     * 1080 × 0.5625 = 607. The touch listener's zoom is limited to 4× over the new size, and the
     * manager's scale display is reset to 1.
     */
    private void setRealPlaySvLayout() {
        if (mLocalInfo == null) {
            return;
        }
        int configration = getResources().getConfiguration().orientation;
        int screenWidth = mLocalInfo.getScreenWidth();
        int screenHeight;
        if (configration == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏时，去除底部导航栏带来的高度影响
            screenHeight = mLocalInfo.getScreenHeight() - mLocalInfo.getNavigationBarHeight();
        } else {
            screenHeight = mLocalInfo.getScreenHeight();
        }
        //横竖屏设置surfaceView宽高
        RelativeLayout.LayoutParams mRealPlaySvLp = Utils.getPlayViewLp(mRealRatio, configration, mLocalInfo.getScreenWidth(),
                (int) (mLocalInfo.getScreenWidth() * 0.5625F), screenWidth, screenHeight);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mRealPlaySvLp.width, mRealPlaySvLp.height);
        if (svRealPlay != null) {
            svRealPlay.setLayoutParams(params);
        }
        realPlayTouchListener.setSacaleRect(4F, 0, 0, mRealPlaySvLp.width, mRealPlaySvLp.height);
        if (null != recordUtils) {
            recordUtils.setPlayScaleUI(1, null, null);//基准点显示不处理
        }

    }

    /**
     * true hides the system bars through hideBottomUIMenu; false clears the full-screen and
     * no-limits window flags again.
     */
    @Override
    public void fullScreen(boolean isRecording) {
        if (isRecording) {
            hideBottomUIMenu();
        } else {
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attrs);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    @Override
    public void landscape(boolean isRecording) {
        if (this.isFinishing()) {
            return;
        }
        middleSelections.setVisibility(View.GONE);
        if (null != cloundControlManager && cloundControlManager.isPop()) {
            realplayPromptRl.setVisibility(View.GONE);
        } else {
            realplayPromptRl.setVisibility(View.VISIBLE);
        }
        rlControl.setVisibility(View.GONE);
        rlTop.setVisibility(View.GONE);
        mFullscreenButton.setVisibility(View.GONE);
    }

    @Override
    public void portrait(boolean isRecording) {
        if (this.isFinishing()) {
            return;
        }
        middleSelections.setVisibility(View.GONE);
        realplayPromptRl.setVisibility(View.GONE);
        rlControl.setVisibility(View.VISIBLE);
        rlTop.setVisibility(View.VISIBLE);
        mFullscreenButton.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cloundOrtentionChanged(EzEventMsg.EzCameraCloudOritentionChanged less) {
        if (-1 != less.command && 0 == less.errorCode) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            switch (less.command) {
                case 0:
                    setParams(params, TOP, R.mipmap.platform_up_image);
                    break;
                case 1:
                    setParams(params, BOTTOM, R.mipmap.platform_down_image);
                    break;
                case 2:
                    setParams(params, LEFT, R.mipmap.platform_left_image);
                    break;
                case 3:
                    setParams(params, RIGHT, R.mipmap.platform_right_image);
                    break;
            }

            mRealPlayPtzDirectionIv.setVisibility(View.VISIBLE);
            mHandler.removeMessages(204);
            Message msg = new Message();
            msg.what = 204;
            msg.arg1 = 1;
            mHandler.sendMessageDelayed(msg, 500);
        } else if (0 != less.errorCode) {
            RelativeLayout.LayoutParams svParams = (RelativeLayout.LayoutParams) svRealPlay.getLayoutParams();
            switch (less.errorCode) {
                case 380515:
                    setParams(new RelativeLayout.LayoutParams(svParams.width, ViewGroup.LayoutParams.WRAP_CONTENT),
                            TOP, R.mipmap.platform_up_image);
                    break;
                case 380516:
                    setParams(new RelativeLayout.LayoutParams(svParams.width, ViewGroup.LayoutParams.WRAP_CONTENT),
                            BOTTOM, R.mipmap.platform_down_image);
                    break;
                case 380517:
                    setParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, svParams.height),
                            LEFT, R.mipmap.platform_left_image);
                    break;
                case 380518:
                    setParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, svParams.height),
                            RIGHT, R.mipmap.platform_right_image);
                    break;
            }
            mRealPlayPtzDirectionIv.setVisibility(View.VISIBLE);
            mHandler.removeMessages(204);
            Message msg = new Message();
            msg.what = 204;
            msg.arg1 = 1;
            mHandler.sendMessageDelayed(msg, 500);
        } else {
            mRealPlayPtzDirectionIv.setVisibility(View.GONE);
            mHandler.removeMessages(204);
        }
    }

    /**
     * Placement flags for setParams only; their values do not match the command numbers, because
     * command 0 (up) maps to TOP, which is 1.
     */
    private static final int LEFT = 0x00;
    private static final int TOP = 0x01;
    private static final int RIGHT = 0x02;
    private static final int BOTTOM = 0x03;

    /**
     * Sets the arrow image and adds RelativeLayout rules that place it against the surface edge
     * given by flag, with cloundMargin padding. TOP is the exception: it aligns to the parent top
     * instead of the surface. An unknown flag keeps only the size given in params.
     */
    private void setParams(RelativeLayout.LayoutParams params, int flag, int src) {
        mRealPlayPtzDirectionIv.setImageResource(src);
        switch (flag) {
            case BOTTOM:
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.sv_real_play);
                params.bottomMargin = cloundMargin;
                break;
            case LEFT:
                params.addRule(RelativeLayout.ALIGN_TOP, R.id.sv_real_play);
                params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.sv_real_play);
                params.addRule(RelativeLayout.ALIGN_LEFT, R.id.sv_real_play);
                params.leftMargin = cloundMargin;
                break;
            case RIGHT:
                params.addRule(RelativeLayout.ALIGN_TOP, R.id.sv_real_play);
                params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.sv_real_play);
                params.addRule(RelativeLayout.ALIGN_RIGHT, R.id.sv_real_play);
                params.rightMargin = cloundMargin;
                break;
            case TOP:
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                params.topMargin = cloundMargin;
                break;
        }
        mRealPlayPtzDirectionIv.setLayoutParams(params);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cloundOrtentionChanged(EzEventMsg.EzCameraCloudOritentionSucceed less) {
        if (this.isFinishing()) {
            return;
        }
        mRealPlayPtzDirectionIv.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cloundOrtentionChanged(EzEventMsg.EzCameraCloudOritentionFailed less) {
        if (this.isFinishing()) {
            return;
        }
        mRealPlayPtzDirectionIv.setVisibility(less.arg1 == 1 ? View.GONE : View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void landscapeClickEvent(EzEventMsg.EzLandscapeClick less) {
        if (this.isFinishing()) {
            return;
        }
        realplayPromptRl.setVisibility(realplayPromptRl.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void landControlCloseEvent(EzEventMsg.EzControlCloseClick less) {
        if (this.isFinishing()) {
            return;
        }
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            realplayPromptRl.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void landCaptureSuccess(EzEventMsg.EzCaptureSuccess less) {
        if (this.isFinishing()) {
            return;
        }
        if (less.imgPath != null) {
            rlLandCapture.setVisibility(View.VISIBLE);
            Drawable drawable = BitmapDrawable.createFromPath(less.imgPath);
            landCapture.setBackground(drawable);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    rlLandCapture.setVisibility(View.GONE);
                }
            }, 3000);
        }
    }

}
