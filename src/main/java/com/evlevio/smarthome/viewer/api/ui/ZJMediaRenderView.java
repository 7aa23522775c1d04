/*
 * A FrameLayout that hosts a camera video view and hands almost every playback, talk, recording,
 * PTZ and rendering call to a StreamRenderController created in init. In dual-screen mode it adds
 * a white divider and a second GLSurfaceView. That surface is drawn by a BottomGLRenderer sharing
 * the controller's GLRenderer, and onLayout stacks the tagged children in portrait or keeps only
 * the top one in landscape. A live stream started by startRealTimeStream is guarded by a 15-second
 * timeout task. The first decoded frame, stopStream or destroy cancel that task, and it reports
 * through the PlayCallback given to the live initStream. Touches go to the controller unless
 * setGestureDetector installs a listener that feeds a PtzGestureHandler and stops PTZ motion on
 * release.
 */
package com.evlevio.smarthome.viewer.api.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evlevio.smarthome.viewer.R;
import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.gesture.PtzGestureHandler;
import com.evlevio.smarthome.viewer.bean.config.LocalFileParam;
import com.evlevio.smarthome.viewer.business.impl.BottomGLRenderer;
import com.evlevio.smarthome.viewer.business.impl.GLRenderer;
import com.evlevio.smarthome.viewer.business.impl.StreamPlayer;
import com.evlevio.smarthome.viewer.business.impl.StreamRenderController;
import com.evlevio.smarthome.viewer.callback.Callback;
import com.evlevio.smarthome.viewer.callback.IRecordMP4Listener;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.evlevio.smarthome.viewer.constant.VODTypeEnum;
import com.evlevio.smarthome.viewer.constant.VRMode;
import com.evlevio.smarthome.viewer.constant.VRVirtualJoysticDirection;
import com.evlevio.smarthome.viewer.util.DensityUtil2;
import com.evlevio.smarthome.viewer.util.ScreenUtil;

public class ZJMediaRenderView extends FrameLayout {

    /**
     * Target of nearly all delegation. init assigns it a StreamRenderController, and setDoubleView
     * casts it back to that type.
     */
    private StreamPlayer mediaRenderView;

    /**
     * Starts as portrait and changes only through orientationChanged; read by onLayout and
     * startSmallScreenDisappear.
     */
    private int orientation = Configuration.ORIENTATION_PORTRAIT;

    /**
     * Set by setDualScreenMode; decides whether the divider and lower surface exist, how onLayout
     * places children, and whether the first frame starts the lower renderer.
     */
    private boolean isDualScreenMode;

    /**
     * Returned as is by onInterceptTouchEvent, so while true every touch stops at this layout
     * instead of reaching its children.
     */
    private boolean interceptEvent;

    /**
     * Lazily built PTZ gesture handler, bound to the device id of the first
     * setGestureDetector(String, boolean) call.
     */
    private PtzGestureHandler motionEvent;

    /**
     * White divider TextView tagged "line", created on first use in dual mode and reattached if it
     * was removed.
     */
    private TextView view;
    /**
     * Lower surface of dual mode, built once by setDoubleView and kept after removal so it can be
     * reattached rather than rebuilt.
     */
    private GLSurfaceView glSurfaceView;


    /**
     * Renderer of the lower surface; it is assigned in the same step as glSurfaceView, so both are
     * null or both set.
     */
    private BottomGLRenderer hmGLRenderer;

    /**
     * Live-stream PlayCallback, read by the timeout task to report TIME_OUT.
     */
    private PlayCallback playCallback;

    /**
     * Device id passed to BottomGLRenderer when the lower surface is built; initStream overwrites
     * it.
     */
    private String deviceid;

    public ZJMediaRenderView(Context context) {
        super(context);
        this.deviceid = deviceid;
        init(context);
    }

    public ZJMediaRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZJMediaRenderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Keeps the device id so that a lower surface built by setDualScreenMode before initStream
     * still gets one.
     */
    public ZJMediaRenderView(Context context, String deviceid) {
        super(context);
        this.deviceid = deviceid;
        init(context);
    }

    /**
     * View that the small-window show and hide methods animate; init clears it.
     */
    private View smallScreen;

    /**
     * 设置渲染视频以哪种方式到显示防止
     *
     * @param type
     */
    public void setVideoRenderType(VideoRenderType type) {
        // The controller applies one of the VideoRenderType modes declared at the end of this
        // class.
        mediaRenderView.setRenderType(type);
    }


    /**
     * 激活语音
     */
    public void activateVoice() {
        mediaRenderView.activateVoice();
    }

    /**
     * 获取当前视频界面的视频图
     *
     * @return
     */
    public Bitmap captureVideoImage() {
        // Returns whatever frame bitmap the controller captures, unchanged.
        return mediaRenderView.captureFrame();
    }

    /**
     * 动态修改时间OSD的大小
     *
     * @param scale
     */
    public void changeTimeOSDSize(float scale) {
        mediaRenderView.setTimeOsdSize(scale);
    }

    /**
     * 回收资源
     */
    public void destroy() {
        // Cancelling first keeps a pending timeout from calling stopStream or reporting after the
        // controller is torn down.
        if (timeOutTask != null) {
            removeCallbacks(timeOutTask);
        }
        mediaRenderView.destroy();
    }

    /**
     * 使能自动巡航
     *
     * @param enable
     */
    public void enableAutoCruise(boolean enable) {
        mediaRenderView.setVrEnabled(enable);
    }


    /**
     * 使能手势放大缩小功能
     *
     * @param enable
     */
    public void enableGestureZoom(boolean enable) {
        mediaRenderView.setGestureEnabled(enable);
    }

    /**
     * 获取当前播放的流ID
     *
     * @return
     */
    public int getCurrentStreamId() {
        return mediaRenderView.getStreamId();
    }

    /**
     * 获取本地文件播放相关参数
     *
     * @param filePath
     * @return
     */
    public LocalFileParam getLocalFileParam(String filePath) {
        return mediaRenderView.getLocalFileParam(filePath);
    }

    /**
     * Every constructor ends here. The controller gets the application context rather than this
     * view's context, plus this layout as its host.
     */
    void init(Context context) {
        smallScreen = null;
        mediaRenderView = new StreamRenderController(context.getApplicationContext(), this);
    }


    /**
     * 实时视频流初始化
     *
     * @param videoDeviceId       视频设备id
     * @param initVrMode          初始化的VR模式
     * @param cb                  流通道创建回调
     * @param firstFrameShowCB    第一帧解码显示回调
     * @param fileSdkJavaCallBack 播放状态回调
     */
    public void initStream(String videoDeviceId, VRMode initVrMode, StreamChannelCreatedCallback cb, final FirstVideoFrameShowCallback firstFrameShowCB, PlayCallback fileSdkJavaCallBack) {
        // Kept so the timeout posted by startRealTimeStream can report through it.
        playCallback = fileSdkJavaCallBack;
        // Set before setDoubleView runs below, so a lower surface created in this call renders
        // this device.
        this.deviceid = videoDeviceId;
        // The caller's first-frame callback is wrapped so that the first frame also starts the
        // lower renderer in dual mode and cancels the live-stream timeout.
        mediaRenderView.init(videoDeviceId, initVrMode, cb, new FirstVideoFrameShowCallback() {

            @Override
            public void onFirstVideoFrameShow() {
                // Starting here, not at init, means the lower renderer receives the stream id the
                // controller holds once a frame has actually decoded.
                if (isDualScreenMode) {
                    startRender();
                }
                // Invoked without a null check, so callers must pass a non-null
                // FirstVideoFrameShowCallback.
                firstFrameShowCB.onFirstVideoFrameShow();
                if (timeOutTask != null) {
                    removeCallbacks(timeOutTask);
                }
            }
        }, fileSdkJavaCallBack);

        // Same divider setup as setDualScreenMode. setDoubleView does nothing if the lower surface
        // already exists, so repeated initStream calls build it only once.
        if (isDualScreenMode) {
            if (view == null) {
                view = new TextView(getContext());
                view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                view.setTag("line");
                addView(view);
            } else if (view.getParent() == null) {
                addView(view);
            }
            setDoubleView();
        }
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return interceptEvent;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        int mRightViewCount = getChildCount();
        if (isDualScreenMode) {
            switch (orientation) {
                case Configuration.ORIENTATION_LANDSCAPE:
                    for (int j = 0; j < mRightViewCount; j++) {

                        View child = getChildAt(j);
                        String tag = (String) child.getTag();
                        if (isDualScreenMode && "\u4e00".equals(tag)) {
                            child.layout(0, 0, getWidth(), getHeight());
                        } else {
                            child.setVisibility(GONE);
                        }
                    }
                    break;
                case Configuration.ORIENTATION_PORTRAIT:
                    for (int i = 0; i < mRightViewCount; i++) {

                        View child = getChildAt(i);
                        String tag = (String) child.getTag();
                        // Worked example: with height 1000 and dip2px returning 3, childHeight is
                        // 500, lineTop 499, lineBottom 503 and bottomTop 503. The top child gets
                        // 0–499, the divider 499–503 and the lower surface 503–1000.
                        int lineHeight = DensityUtil2.dip2px(getContext(), 1.0F);
                        int childHeight = getHeight() / 2;

                        int bottomTop = childHeight + lineHeight;
                        int lineTop = childHeight - lineHeight / 2;
                        int lineBottom = lineTop + lineHeight + 1;
                        if (isDualScreenMode && "\u4e00".equals(tag)) {
                            child.layout(0, 0, getWidth(), lineTop);
                        } else if ("\u4e8c".equals(tag)) {
                            child.setVisibility(VISIBLE);
                            child.layout(0, bottomTop, getWidth(), getHeight());
                        } else {
                            // Any child with neither primary tag triggers placement of the divider
                            // field itself in the middle band, so the divider's own "line" tag
                            // lands here.
                            view.setVisibility(VISIBLE);
                            view.layout(0, lineTop, getWidth(), lineBottom);
                        }
                    }
                    break;
                default:
                    break;
            }
        } else {
            for (int i = 0; i < mRightViewCount; i++) {
                View child = getChildAt(i);
                String tag = (String) child.getTag();
                if ("\u4e00".equals(tag)) {

                    child.layout(0, 0, getWidth(), getHeight());
                }

            }
        }

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reached only when no OnTouchListener has consumed the event; the listener from
        // setGestureDetector(String, boolean) takes precedence.
        return mediaRenderView.onTouchEvent(event);
    }

    /**
     * 横屏模式变更
     *
     * @param ori
     */
    public void orientationChanged(int ori) {
        // Stored for the next onLayout and for startSmallScreenDisappear, and also handed to the
        // controller for its own rendering.
        orientation = ori;
        String info = "isDualScreenMode =" + isDualScreenMode + "  childCount = " + getChildCount() + "  "
                + "width = " + getWidth() + "  height = " + getHeight();
        mediaRenderView.setOrientation(ori);

        invalidate();
    }

    /**
     * 暂停录像流播放
     */
    public void pauseRecordStream() {
        mediaRenderView.pauseRecordStream();
    }

    /**
     * 恢复录像流播放
     */
    public void resumeRecordStream() {
        mediaRenderView.resumeRecordStream();
    }

    /**
     * 进度条拖动
     *
     * @param second
     */
    public boolean seekLocalFileStream(int second) {
        // Returns the controller's success flag for the seek, in seconds.
        return mediaRenderView.seekLocalFile(second);
    }

    /**
     * 录像时间轴设置
     *
     * @param date
     */
    public void seekStream(String date) {
        // The date string goes unchanged to the controller's seekStream2.
        mediaRenderView.seekStream2(date);
    }

    @Override
    public void setBackgroundResource(int resId) {
        // The background is applied to this layout and to the controller alike.
        super.setBackgroundResource(resId);
        mediaRenderView.setBackgroundResource(resId);
    }

    /**
     * 使能双通道模式
     *
     * @param enable
     */
    public void setDualScreenMode(boolean enable) {
        // Enabling attaches the divider and makes sure a lower surface exists. Disabling removes
        // every child above index 0.
        isDualScreenMode = enable;
        String info = "isDualScreenMode =" + isDualScreenMode + "  childCount = " + getChildCount() + "  "
                + "width = " + getWidth() + "  height = " + getHeight();
        if (isDualScreenMode) {
            if (view == null) {
                view = new TextView(getContext());
                view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                view.setTag("line");
                addView(view);
            } else if (view.getParent() == null) {
                addView(view);
            }

            // The lower surface is created here only if a stream id above 0 already exists.
            // Otherwise initStream creates it and the first frame starts its render.
            if (glSurfaceView == null && mediaRenderView.getStreamId() > 0) {
                setDoubleView();
                startRender();
            } else if (glSurfaceView != null && glSurfaceView.getParent() == null) {
                addView(glSurfaceView);
            }

        } else if (getChildCount() > 1) {
            // remove from the end so removals don't shift the children still to be removed
            for (int i = getChildCount() - 1; i >= 1; i--) {
                // Each GLSurfaceView is paused before removal so its render thread stops drawing
                // into a detached surface.
                View v = getChildAt(i);
                if (v instanceof GLSurfaceView) {
                    ((GLSurfaceView) getChildAt(i)).onPause();
                }
                removeView(v);
            }

        }

        invalidate();

    }


    /**
     * 手势监听
     *
     * @param detector
     */
    public void setGestureDetector(GestureDetector detector) {
        mediaRenderView.setGestureDetector(detector);
    }

    public void setInterceptEvent(boolean interceptEvent) {
        this.interceptEvent = interceptEvent;
    }

    /**
     * 设置布局
     *
     * @param layoutParam
     */
    public void setLayoutParam(ViewGroup.LayoutParams layoutParam) {
        // Unlike setLayoutParams, this changes only the controller's layout params and leaves this
        // layout's own untouched.
        mediaRenderView.setLayoutParams(layoutParam);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParam) {
        // The controller is updated before super, so it already has the new params when the
        // framework re-lays out this view.
        mediaRenderView.setLayoutParams(layoutParam);
        super.setLayoutParams(layoutParam);

    }

    public void setLenFocalLenth(String videoDeviceId, int tubeFocLen, int FocLen, int min, double max) {
        // A fresh device instance is obtained from the SDK for the given id, and the null callback
        // means the outcome is not reported back.
        ZJViewerSdk.getInstance().newDeviceInstance(videoDeviceId).setLenFocalLenth(videoDeviceId, tubeFocLen, FocLen, min, max, null);
    }

    public void setNotFrameCountCallback(Callback notFrameCountCallback) {
        // The callback is forwarded as the controller's render callback.
        mediaRenderView.setRenderCallback(notFrameCountCallback);
    }

    /**
     * 播放速度设置
     *
     * @param auto
     * @param rotation
     */
    public void setPlaySpeed(boolean auto, int rotation) {
        // Both arguments go to the controller's setRenderRotation.
        mediaRenderView.setRenderRotation(auto, rotation);
    }

    /**
     * 本地文件读取帧速率
     *
     * @param bReadFrameRate
     */
    public void setReadFrameVideo(boolean bReadFrameRate) {
        // The flag is forwarded to the controller's setRenderFlag.
        mediaRenderView.setRenderFlag(bReadFrameRate);
    }

    /**
     * 设置渲染是否平滑
     *
     * @param smooth
     */
    public void setSmoothMode(boolean smooth) {
        // The flag is forwarded to the controller's setRenderFlip.
        mediaRenderView.setRenderFlip(smooth);
    }


    /**
     * 设置音频类型
     *
     * @param type
     */
    public void setSoundType(int type) {
        mediaRenderView.setSoundType(type);
    }


    /**
     * 时间轴缩放
     *
     * @param zoomu
     */
    public void setTimeLIneMode(int zoomu) {
        // The value is forwarded to the controller's setRenderScale.
        mediaRenderView.setRenderScale(zoomu);
    }

    @Override
    public void setVisibility(int visibility) {
        // Controller first, then this layout, so both agree on visibility.
        mediaRenderView.setVisibility(visibility);
        super.setVisibility(visibility);

    }

    /**
     * 更新时区信息
     */
    public void setVisibleState() {
        // The same time-zone refresh that startRealTimeStream performs right after starting.
        mediaRenderView.updateTimeZoneIfReady();
    }

    /**
     * 设置渲染缩放比例
     *
     * @param currentScale
     * @param flag
     */
    public void setZoomScale(float currentScale, boolean flag) {
        // Scale and flag go to the controller's setRenderZoom unchanged.
        mediaRenderView.setRenderZoom(currentScale, flag);
    }

    /**
     * VRVirtualJoysticDirection 移动虚拟摇杆
     *
     * @param arrow
     */
    public void simulatorVirtualJoysticControl(VRVirtualJoysticDirection arrow) {
        // Each call passes one joystick direction through to the controller.
        mediaRenderView.moveVrJoystick(arrow);
    }

    /**
     * 播放云媒体文件
     *
     * @param filename
     * @param timeStampChangedCallback
     */
    public void startCloudStream(String filename, TimeStampChangedCallback timeStampChangedCallback) {
        // Timestamp changes are reported through the given callback by the controller.
        mediaRenderView.startCloudStream(filename, timeStampChangedCallback);
    }

    /**
     * 本地文件初始化
     * @param cb
     */
    public void startLocalFileStream(TimeStampChangedCallback cb) {
        mediaRenderView.startLocalFileStream(cb);
    }

    /**
     * 开始录像
     *
     * @param savePath
     * @param recordListener
     */
    public void startLocalRecord(String savePath, IRecordMP4Listener recordListener) {
        // The listener receives the controller's MP4 recording events for the file at savePath.
        mediaRenderView.startRecord(savePath, recordListener);
    }

    /**
     * 对讲开启设备静音
     */
    public void startMute() {
        mediaRenderView.startMute();
    }

    /**
     * 实时视频流初始化
     * @param initVrMode 初始化的时候视频时间轴模式
     * @param talkVolumeCallback 语音音量回调
     */
    public void startRealTimeStream(int initVrMode, TalkVolumeCallback talkVolumeCallback) {
        // The stream starts before the time-zone refresh so the refresh can apply to the running
        // stream.
        mediaRenderView.startRealTimeStream(initVrMode, talkVolumeCallback);
        mediaRenderView.updateTimeZoneIfReady();
        // If no first frame or stop cancels this within 15000 ms, the stream is stopped, the lower
        // renderer is reset and CREATE is reported with TIME_OUT. The field holds only the latest
        // posted task.
        if (timeOutTask != null) {
            removeCallbacks(timeOutTask);
        }
        // Assigning inside the call keeps the field pointing at the task actually posted, which
        // removeCallbacks elsewhere relies on.
        this.postDelayed(timeOutTask = new Runnable() {
            @Override
            public void run() {
                // After stopping, the lower renderer is reset if dual mode ever built one.
                if (mediaRenderView != null) {
                    mediaRenderView.stopStream();
                    if (null != hmGLRenderer) {
                        hmGLRenderer.reset();
                    }
                }
                // Only reported when a live initStream supplied a PlayCallback.
                if (playCallback != null) {
                    playCallback.onPlayState(VODTypeEnum.CREATE, ErrorEnum.TIME_OUT.intValue());
                }
            }
        }, 15 * 1000);
    }

    /**
     * Pending live-stream timeout, removed by the first frame, stopStream, destroy or a newer
     * startRealTimeStream.
     */
    private Runnable timeOutTask;

    /**
     * 播放录像文件
     * @param filename
     * @param cb
     */
    public void startRecordStream(String filename, TimeStampChangedCallback cb) {
        mediaRenderView.startRecordStream(filename, cb);
    }

    /**
     * 小窗消失
     */
    public void startSmallScreenDisappear() {
        // Hides the small window only outside full-screen portrait, only when it is visible in
        // dual mode and only if a disappear animation is set.
        boolean isFullScreen = ScreenUtil.isFullScreen(getContext());
        boolean landscape = orientation == Configuration.ORIENTATION_LANDSCAPE;

        if (null != smallScreen) {
            // Full screen in portrait keeps the small window unchanged.
            if (isFullScreen && !landscape) {

                return;
            }
            if (smallScreen.getVisibility() == View.VISIBLE && isDualScreenMode) {
                // With no animation configured, visibility is left as it is.
                if (null != mDisappearAnimation) {
                    smallScreen.setAnimation(mDisappearAnimation);
                    smallScreen.setVisibility(INVISIBLE);
                }
            }
        }

    }

    /**
     * Animation applied when the small window reappears; without it startSmallScreenShow changes
     * nothing.
     */
    private AlphaAnimation mAppearAnimation;


    /**
     * 小窗显示
     */
    public void startSmallScreenShow() {

        // Only INVISIBLE windows come back, which matches the state the disappear method sets; a
        // GONE window stays hidden.
        if (smallScreen != null && smallScreen.getVisibility() == View.INVISIBLE && isDualScreenMode) {
            if (null != mAppearAnimation) {
                smallScreen.setAnimation(mAppearAnimation);
                smallScreen.setVisibility(VISIBLE);
            }

        }
    }

    /**
     * 设置录像流播放的尺寸
     *
     * @param width
     * @param height
     */
    public void startStreamPlayScale(int width, int height) {
        // Width and height go to the controller's setStreamPlayScale2.
        mediaRenderView.setStreamPlayScale2(width, height);
    }


    /**
     * 开始对讲
     */
    public void startTalk() {
        mediaRenderView.startTalk();
    }

    /**
     * Animation applied when the small window is hidden.
     */
    private AlphaAnimation mDisappearAnimation;

    /**
     * 停止解码
     */
    public void stopDecoderCatch() {
        // Forwards to the controller's flushRender.
        mediaRenderView.flushRender();
    }


    /**
     * 停止录像
     */
    public void stopLocalRecord() {
        mediaRenderView.stopRecord();
    }

    /**
     * 设备静音关闭
     */
    public void stopMute() {
        mediaRenderView.stopMute();
    }

    /**
     * 停止播放流
     */
    public void stopStream() {
        // Cancelling first stops a later TIME_OUT report for a stream the caller ended on purpose.
        if (timeOutTask != null) {
            removeCallbacks(timeOutTask);
        }
        mediaRenderView.stopStream();
    }

    /**
     * 停止对讲
     */
    public void stopTalk() {
        mediaRenderView.stopTalk();
    }

    /**
     * 切换流
     *
     * @param streamId
     */
    public void switchStream(int streamId) {
        // The controller switches to the given stream id.
        mediaRenderView.switchStream(streamId);
    }

    /**
     * 设置是否为VR模式
     *
     * @param isVR
     */
    public void switchVRMode(VRMode isVR) {
        // The VRMode is forwarded to the controller's setVrMode.
        mediaRenderView.setVrMode(isVR);
    }


    /**
     * 使用硬解码
     *
     * @param hard
     */
    public void userHardDecoder(boolean hard) {
        // The flag is forwarded to the controller's setAspectLock.
        mediaRenderView.setAspectLock(hard);
    }

    private void setDoubleView() {
        // Builds the lower surface only once; later calls leave the existing one alone.
        if (glSurfaceView == null) {
            glSurfaceView = new GLSurfaceView(getContext());
            glSurfaceView.getHolder().setSizeFromLayout();
            // OpenGL ES 2.0 context with 8-bit RGBA, a 16-bit depth buffer and no stencil.
            glSurfaceView.setEGLContextClientVersion(2);
            glSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
            // The cast holds because init always creates a StreamRenderController. The lower
            // renderer shares its GLRenderer and uses the current deviceid.
            GLRenderer filter = ((StreamRenderController) mediaRenderView).getGlRenderer();
            hmGLRenderer = new BottomGLRenderer(getContext(), glSurfaceView, filter,deviceid);
            glSurfaceView.setRenderer(hmGLRenderer);
            // This tag is what onLayout uses to place the surface in the lower half.
            glSurfaceView.setTag("\u4e8c");

            // Draws only when a render is requested, not continuously.
            glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
            glSurfaceView.setZOrderOnTop(false);
            glSurfaceView.setZOrderMediaOverlay(false);
            addView(glSurfaceView);
            // Registers the surface with the controller as its secondary output.
            mediaRenderView.setSecondarySurface(glSurfaceView);
        }
    }

    /**
     * 双屏模式下，让下方画面渲染当前流
     */
    private void startRender() {
        // hmGLRenderer is safe to use here because it is set together with glSurfaceView.
        if (glSurfaceView != null) {
            int streamId = mediaRenderView.getStreamId();
            hmGLRenderer.startRender(streamId);
        }
    }

    /**
     * Retry count for failed PTZ stop requests, read and reset inside the stop callback below.
     */
    private int count = 0;

    /**
     * 手势控制
     *
     * @param selectDeviceId
     * @param isEnabled
     */
    public void setGestureDetector(final String selectDeviceId, boolean isEnabled) {
        // Built once; later calls with another device id keep this handler while the release
        // handling uses the new id.
        if (null == motionEvent) {
            motionEvent = new PtzGestureHandler(getContext(), selectDeviceId);
        }

        if (isEnabled) {

            setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    String info = "getAction = " + event.getAction();
                    // Releasing or cancelling a touch sends a PTZ stop to the selected device.
                    if ((MotionEvent.ACTION_CANCEL == event.getAction() || MotionEvent.ACTION_UP == event.getAction())) {
                        final IZJViewerDevice device = ZJViewerSdk.getInstance().newDeviceInstance(selectDeviceId);
                        device.stopCtrlPtz(new IResultCallback() {
                            @Override
                            public void onError(int errorCode) {
                                String info = "errorCode = " + errorCode;
                                // Failed stops are retried while count <= 3: starting from 0 that
                                // gives 4 retries, 5 calls in all. count is shared across gestures
                                // and is reset on success or once the retries run out.
                                if (count <= 3) {
                                    count++;
                                    device.stopCtrlPtz(this);
                                } else {
                                    count = 0;
                                }
                            }

                            @Override
                            public void onSuccess() {
                                count = 0;
                            }
                        });
                        // Consuming the release means the gesture detector never sees ACTION_UP or
                        // ACTION_CANCEL.
                        return true;
                    }
                    // Every other action feeds the PTZ gesture detector, whose result decides
                    // whether the touch is consumed.
                    return motionEvent.getGestureDetector().onTouchEvent(event);
                }
            });
        } else {
            // Removing the listener returns touches to onTouchEvent and the controller.
            setOnTouchListener(null);
        }
        // The handler is told the new state after the listener is installed or removed.
        motionEvent.setGestureEnabled(isEnabled);

    }

    /**
     * 初始化本地视频流
     * @param localfilePath
     * @param firstFrameShowCallback
     * @param _playCallback
     */
    public void initStream(String localfilePath, FirstVideoFrameShowCallback firstFrameShowCallback, PlayCallback _playCallback) {
        // Unlike the live overload, this stores no PlayCallback for the timeout and passes the
        // first-frame callback through unwrapped, so it starts no lower render.
        mediaRenderView.initLocalFileStream(localfilePath, firstFrameShowCallback, _playCallback);
    }

    /**
     * 视频渲染方法
     */
    public enum VideoRenderType {
        /**
         * Passed to the controller through setVideoRenderType.
         */
        FIT_CENTER,     //视频始终居中显示
        FIT_XY,         //宽高都填充整个区域，可能会使视频变形
        FIT_XY_WITH_RATIO//宽高按比例放大到适合整个区域，可能会浪费空间
    }

    public interface StreamChannelCreatedCallback {
        /**
         * Passed through initStream to the controller, which calls it when the stream channel is
         * created.
         */
        void onStreamChannelCreated();
    }

    public interface FirstVideoFrameShowCallback {
        /**
         * Called once the first decoded video frame is shown.
         */
        void onFirstVideoFrameShow();
    }

    /**
     * 回调播放状态
     */
    public interface PlayCallback {
        /**
         * Receives a VOD stage and an error code; the timeout reports CREATE with TIME_OUT's code.
         */
        void onPlayState(VODTypeEnum vodTypeEnum, int errorCode);
    }

    public interface TimeStampChangedCallback {
        /**
         * Receives the current playback timestamp during cloud, record and local-file playback.
         */
        void onTimeStampChanged(int timeStamp);
    }


    public interface TalkVolumeCallback {
        /**
         * Receives the talk volume level during a real-time stream.
         */
        void onProgressChange(int currentProgress);
    }

}
