/*
 * Plays one device's video inside a ZJMediaRenderView. It builds an ImagePlayView for JPEG
 * streams, or a GLSurfaceView backed by a flat GLRenderer or a VrGLRenderer. Live, record, cloud
 * and local-file streams are opened through the SDK stream instance, and the returned id goes to
 * the chosen renderer and to the AudioDevice singleton. Each stream id registers
 * mediaStreamStateCallback as a BaseTask. A CREATE event reads the stream description, configures
 * the renderer and turns on the RenderThread's redraw loop. init or initLocalFileStream must run
 * before any start call, and destroy stops the thread and releases the renderers and audio.
 */
package com.evlevio.smarthome.viewer.business.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.amoment.audio.JNISoundTouch;
import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.api.IZJViewerStream;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.impl.BaseTask;
import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.evlevio.smarthome.viewer.bean.config.LocalFileParam;
import com.evlevio.smarthome.viewer.bean.config.StreamBean;
import com.evlevio.smarthome.viewer.bean.config.StreamDescBean;
import com.evlevio.smarthome.viewer.bean.config.VideoCircleBean;
import com.evlevio.smarthome.viewer.bean.config.VideoParamBean;
import com.evlevio.smarthome.viewer.callback.Callback;
import com.evlevio.smarthome.viewer.callback.IDeviceStatusListener;
import com.evlevio.smarthome.viewer.callback.IGetTimeZoneCallback;
import com.evlevio.smarthome.viewer.callback.IMediaStreamStateCallback;
import com.evlevio.smarthome.viewer.callback.IMediaStreamStateListener;
import com.evlevio.smarthome.viewer.callback.IRecordMP4Listener;
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.evlevio.smarthome.viewer.constant.PTZCtrlTypeEnum;
import com.evlevio.smarthome.viewer.constant.VODTypeEnum;
import com.evlevio.smarthome.viewer.constant.VRMode;
import com.evlevio.smarthome.viewer.constant.VRVirtualJoysticDirection;
import com.evlevio.smarthome.viewer.constant.VideoEncTypeEnum;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

/**
 * Besides playback, it receives MP4 recording results for the whole SDK (registered in the
 * constructor) and passes them to the listener that startRecord stored.
 */
public final class StreamRenderController implements StreamPlayer, IRecordMP4Listener {

    /**
     * Touch position at ACTION_DOWN. moveView measures each drag from this point, not from the
     * previous move event.
     */
    float touchDownX;
    float touchDownY;

    /**
     * Finger spacing when the second pointer went down. Each multi-finger move divides the current
     * spacing by it to get the zoom factor, so it starts at 1.
     */
    private float pinchBaseDistance = 1;
    /**
     * Set to 0 on ACTION_DOWN, 2 when a second pointer lands, and 1 during a multi-finger move.
     * onFling turns the camera only while it is 0.
     */
    int touchMode = 0;

    private GestureDetector gestureDetector;

    private ZJMediaRenderView renderView;
    private GLSurfaceView glSurfaceView;
    private ImagePlayView imagePlayView;

    private Context context;

    private IZJViewerDevice viewerDevice;

    private String deviceId;
    //0 实时流，1 录像流，2 云存流，3 本地文件
    private int streamType = 0;
    /**
     * Passed unchanged to openLiveStreamEx; no method in this class changes it.
     */
    private int channelType = 1;
    /**
     * Live sub-stream in use. It is kept so the device status listener can reopen the same index.
     */
    private int streamIndex;
    /**
     * Passed as the last argument of GLRenderer.setVideoParams when the stream description
     * arrives.
     */
    private boolean aspectLock = true;
    /**
     * Gates single-finger panning, pinch zoom and syncDisplayState in onTouchEvent. It does not
     * gate fling camera control.
     */
    private boolean gestureEnabled = true;

    //VR 模式
    private VRMode vrMode = VRMode.None;

    //码流通道创建成功回调
    private ZJMediaRenderView.StreamChannelCreatedCallback streamChannelCreatedCallback;

    //视频播放状态回调
    private ZJMediaRenderView.PlayCallback playCallback;
    //首帧视频显示回调
    private ZJMediaRenderView.FirstVideoFrameShowCallback firstVideoFrameShowCallback;

    //对讲音量回调
    private ZJMediaRenderView.TalkVolumeCallback talkVolumeCallback;

    /**
     * initRenderView creates only one of these two renderers, chosen by vrMode; the other stays
     * null.
     */
    private VrGLRenderer vrRenderer;
    private GLRenderer glRenderer;

    /**
     * Created together with vrRenderer. setVrMode posts its renderer change through this holder.
     */
    private VrCallbackHolder vrCallbackHolder;

    /**
     * Chooses between the ImagePlayView path (JPEG) and the GL path in nearly every method.
     * initRenderView sets it from camera info or the local file parameters; until then it is H264.
     */
    private VideoEncTypeEnum videoEncType = VideoEncTypeEnum.H264;

    //是否已收到设备状态回调
    private boolean statusReported;

    /**
     * Set by initLocalFileStream and opened later by startLocalFileStream.
     */
    private String localFilePath;

    /**
     * Device status read from NativeInternal's status map at startRealTimeStream time, or OFFLINE
     * if the device is missing from the map. The status listener compares against it to decide on
     * a restart.
     */
    private int deviceStatus;

    /**
     * Registered per stream id by every start method, and passed to AudioDevice by startTalk. For
     * non-CREATE states, dispatchVodState already reports SUCCESS to playCallback. A talk-stream
     * ERR_SPEAK_LIMIT then causes a second report that carries the real code.
     */
    IMediaStreamStateCallback mediaStreamStateCallback = new IMediaStreamStateCallback() {

        @Override
        public void onSuccess(int streamId, VODTypeEnum vodType, int errorCode) {
            // The log line and the listener below use the controller's current streamId field, not
            // the streamId argument of the event.
            ZJLog.i(logTag, "onMediaStreamState mStreamId:" + StreamRenderController.this.streamId + ",vodType:" + vodType + "  listener = " + streamStateListener);
            dispatchVodState(vodType);

            if (streamStateListener != null) {
                streamStateListener.onMediaStreamState(StreamRenderController.this.streamId, vodType);
            }

            // Id of the talk stream held by AudioDevice. It tells talk events apart from the video
            // stream's.
            int f = AudioDevice.getInstance().getTalkStreamId();
            if (null != playCallback && streamId == f && ErrorEnum.ERR_SPEAK_LIMIT.intValue() == errorCode) {
                playCallback.onPlayState(vodType, errorCode);
            } else if (null != playCallback && VODTypeEnum.CREATE == vodType && ErrorEnum.SUCCESS.intValue() == errorCode) {
                playCallback.onPlayState(vodType, errorCode);
            }
        }

        // Any error on the stream is reported to the listener as CLOSE. playCallback hears about
        // it only for the talk-stream speak limit.
        @Override
        public void onError(int streamId, VODTypeEnum vodType, int error) {
            ZJLog.i(logTag, "onMediaStreamState errorCode:" + error);

            int f = AudioDevice.getInstance().getTalkStreamId();
            if (null != playCallback && streamId == f && ErrorEnum.ERR_SPEAK_LIMIT.intValue() == error) {
                playCallback.onPlayState(vodType, error);
            }

            if (streamStateListener != null) {
                streamStateListener.onMediaStreamState(StreamRenderController.this.streamId, VODTypeEnum.CLOSE);
            }
        }

        @Override
        public void onError(int error) {

        }
    };

    /**
     * Reacts only for live streams (streamType 0) and only to events for this controller's device.
     * It restarts the stream on CANUSE, except on the first report when the stream was started
     * while ONLINE. Example: started while OFFLINE, so no stream opened; a CANUSE report then
     * opens it through startRealTimeStream.
     */
    IDeviceStatusListener deviceStatusListener = new IDeviceStatusListener() {
        @Override
        public void onDeviceStatusChange(String userId, String deviceId, DeviceStatusEnum ds) {
            ZJLog.i(logTag, "onDeviceStateChange deviceId:" + StreamRenderController.this.deviceId + ",deviceStatus:" + ds + ",this: " + this);
            if (TextUtils.isEmpty(deviceId) || !deviceId.equals(StreamRenderController.this.deviceId)) {
                return;
            }
            if (streamType == 0) {
                if ((StreamRenderController.this.deviceStatus != DeviceStatusEnum.ONLINE.intValue() || statusReported)
                        && ds == DeviceStatusEnum.CANUSE) {
                    // Closes the old stream first only if one was opened, because
                    // startRealTimeStream overwrites streamId. stopStream also drops this
                    // listener, and startRealTimeStream adds it back.
                    if (streamId > 0) {
                        stopStream();
                    }
                    startRealTimeStream(streamIndex, talkVolumeCallback);
                }
                // Set on any report for this device while live. Every later CANUSE then restarts,
                // even if the stream started as ONLINE.
                statusReported = true;
            }
        }
    };

    /**
     * Created and started once in initRenderView and reused by later streams. onStreamDescribed
     * only switches its drawFrame flag on.
     */
    private RenderThread renderThread;
    private IMediaStreamStateListener streamStateListener;
    private final String logTag = StreamRenderController.class.getSimpleName();

    /**
     * Id returned by the SDK for the currently open stream, 0 before any open. stopStream leaves
     * the old value in place, and pause and resume act only when it is above 0.
     */
    private int streamId;

    private GLRenderer pendingRenderer;

    /**
     * onDown returns true so the detector keeps tracking the gesture and can report a fling. A
     * single tap is forwarded as a click on the host render view.
     */
    GestureDetector.OnGestureListener gestureListener = new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent motionEvent) {
            return true;
        }

        @Override
        public void onShowPress(MotionEvent motionEvent) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            renderView.performClick();
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent motionEvent) {

        }

        @Override
        public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
            // The camera is turned only during a plain single-finger gesture, with orientation
            // equal to 2 as set by setOrientation, and when glRenderer's displayW equals its fitW.
            // Every path returns true, so the fling always counts as handled.
            if (touchMode != 0 || orientation != 2) {
                return true;
            }
            if (glRenderer == null
                || glRenderer.displayW != glRenderer.fitW) {
                return true;
            }

            float deltaX = motionEvent1.getX() - motionEvent.getX();
            float deltaY = motionEvent1.getY() - motionEvent.getY();

            // Created lazily on the first qualifying fling and kept for later ones.
            if (viewerDevice == null) {
                viewerDevice = ZJViewerSdk.getInstance().newDeviceInstance(deviceId);
            }

            // The dominant axis wins. Example: a fling from (100,100) to (300,150) gives deltaX
            // 200 and deltaY 50, so the camera moves RIGHT. The values 20 and 7 go to startCtrlPtz
            // as they stand.
            if (Math.abs(deltaX) > Math.abs(deltaY)) {
                //左右转动
                if (deltaX > 0) {
                    viewerDevice.startCtrlPtz(PTZCtrlTypeEnum.RIGHT, 20, 7, null);
                } else {
                    viewerDevice.startCtrlPtz(PTZCtrlTypeEnum.LEFT, 20, 7, null);
                }
            } else {
                //上下转动
                if (deltaY > 0) {
                    viewerDevice.startCtrlPtz(PTZCtrlTypeEnum.DOWN, 20, 7, null);
                } else {
                    viewerDevice.startCtrlPtz(PTZCtrlTypeEnum.UP, 20, 7, null);
                }
            }

            return true;
        }
    };

    /**
     * Created on the first non-zero setSoundType and set to null in destroy. The three ids below
     * are the keys that initSoundTouch passes to setSetting.
     */
    JNISoundTouch soundTouch;
    int sequenceSettingId = 3;
    int seekWindowSettingId = 4;
    int overlapSettingId = 5;

    private int orientation = 1;

    /**
     * The host view supplies the context and the parent for the render surface. The gesture
     * detector wraps gestureListener until setGestureDetector replaces it, and destroy undoes the
     * listener registration.
     */
    public StreamRenderController(Context context, ZJMediaRenderView media) {
        this.context = context;
        this.renderView = media;
        gestureDetector = new GestureDetector(context, gestureListener);
        ZJViewerSdk.getInstance().registerRecordMP4Listener(this);
    }

    /**
     * Sets the processor for 8000 Hz mono audio with neutral tempo, pitch and rate, plus fixed
     * values for the three setting keys. setSoundType then overrides pitch, rate and tempo for
     * each preset.
     */
    private void initSoundTouch() {
        //初始化SoundTouch
        soundTouch = new JNISoundTouch();
        soundTouch.setSampleRate(8000);
        soundTouch.setChannels(1);

        soundTouch.setTempoChange(0f);//速度
        soundTouch.setPitchSemiTones(0);//音调高低
        soundTouch.setRateChange(0f);//播放速率

        soundTouch.setSetting(sequenceSettingId, 40);
        soundTouch.setSetting(seekWindowSettingId, 16);
        soundTouch.setSetting(overlapSettingId, 8);
    }


    @Override
    public LocalFileParam getLocalFileParam(String fileName) {
        return ZJViewerSdk.getInstance().getStreamInstance().getLocalFileParam(fileName);
    }

    private IRecordMP4Listener recordListener;

    /**
     * Results arriving before any startRecord call, when no listener is stored, are dropped.
     */
    @Override
    public void onRecordResult(int code, String filePath) {
        if (null == recordListener) {
            return;
        }
        recordListener.onRecordResult(code, filePath);
    }


    /**
     * Loops while renderFlag is set and requests a redraw only while drawFrame is set. It sleeps
     * 50 ms between JPEG redraws (about 20 per second) and 25 ms between GL redraws (about 40 per
     * second). Both flags are volatile so writes from destroy and onStreamDescribed on other
     * threads take effect.
     */
    public static class RenderThread extends Thread {
        private StreamRenderController controller;
        private volatile boolean renderFlag = true;
        private volatile boolean drawFrame = false;
        private VideoEncTypeEnum encType;

        public RenderThread(StreamRenderController controller) {
            this.controller = new WeakReference<>(controller).get();
        }

        @Override
        public void run() {
            String logContext = "renderFlag = " + renderFlag + "  isDrawFrame = " + drawFrame + " threadName = " + currentThread().getName();
            while (renderFlag) {
                if (drawFrame) {
                    try {
                        // The encoding type is re-read on each pass, so setEncType from
                        // initRenderView switches the redraw target.
                        if (encType == VideoEncTypeEnum.JPEG) {
                            controller.imagePlayView.requestRender();
                            sleep(50);
                        } else {
                            controller.glSurfaceView.requestRender();
                            // An optional second surface set through setSecondarySurface is
                            // redrawn with the main one on the GL path.
                            if (null != controller.secondarySurfaceView) {
                                controller.secondarySurfaceView.requestRender();
                            }
                            sleep(25);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        public void setEncType(VideoEncTypeEnum encType) {
            this.encType = encType;
        }
    }

    /**
     * Runs on a CREATE event. It loads the description of streamId, configures the renderer and
     * AudioDevice, then enables drawing. If the description is missing, drawFrame stays as it was
     * and nothing is configured. Local-file streams (type 3) start audio automatically at this
     * point.
     */
    private void onStreamDescribed() {
        if (streamId == 0 && null != pendingRenderer) {
            streamId = pendingRenderer.liveStreamId;
        }
        IZJViewerStream instance = ZJViewerSdk.getInstance().getStreamInstance();

        // The encoding chosen in initRenderView is handed to the stream instance before the
        // description is read.
        instance.setVideoEncType(videoEncType);
        StreamDescBean streamDesc = instance.getStreamDesc(streamId);

        String logContext = "streamDesc = " + streamDesc + "  mStreamId = " + streamId;

        if (null != streamDesc) {
            applyStreamDesc(streamDesc);

            AudioDevice.getInstance().setAudioParam(streamDesc.getAudioParam());

            if (null == renderThread) {
                renderThread = new RenderThread(this);
                renderThread.setEncType(videoEncType);
            }
            // Frames begin to be pushed to the views only from here, after the renderer knows the
            // video size and codec.
            renderThread.drawFrame = true;

            if (streamType == 3) {
                activateVoice();
            }

        } else {
            ZJLog.e(logTag, "onMediaStreamState get mediaDescribe failed, continue");
        }
    }

    /**
     * Asynchronous. On success the device's time-zone id and name go to the image view, and errors
     * are ignored. Nothing happens without a device id.
     */
    private void updateTimeZone() {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        IZJViewerDevice device = ZJViewerSdk.getInstance().newDeviceInstance(deviceId);
        device.getZoneAndTime(new IGetTimeZoneCallback() {
            @Override
            public void onSuccess(boolean status, String info, int daylightTime, String timeZoneId, String timeZoneName) {
                imagePlayView.setTimeZone(timeZoneId, timeZoneName);
            }

            @Override
            public void onError(int i) {

            }
        });
    }

    /**
     * Uses only the first streamer entry of the camera info. If the list is empty or that entry is
     * null, videoEncType keeps its earlier value (H264 at start).
     */
    private void loadVideoEncType() {
        IZJViewerDevice device = ZJViewerSdk.getInstance().newDeviceInstance(deviceId);
        List<StreamBean> streamList = device.getCamInfo().getStreamerList();
        if (streamList == null || streamList.size() == 0) {
            ZJLog.e(logTag, "getVideoEncType streamList is null");
            return;
        }
        StreamBean stream = streamList.get(0);
        if (stream == null) {
            ZJLog.e(logTag, "getVideoEncType stream is null");
            return;
        }
        videoEncType = stream.getVideoParam().getEncodeType();
        ZJLog.e(logTag, "getVideoEncType videoEncType:" + videoEncType);
    }

    /**
     * Same flow as startRecordStream, with type 2. The GL renderer gets false as the second
     * setStreamOptions argument, whereas the live path passes true. The state task is registered
     * right after opening so the CREATE event is routed back here.
     */
    @Override
    public void startCloudStream(String startTime, ZJMediaRenderView.TimeStampChangedCallback callback) {
        streamType = 2;
        ZJLog.i(logTag, "startCloudStream deviceId:" + deviceId + ",startTime:" + startTime);
        streamId = ZJViewerSdk.getInstance().getStreamInstance().openCloudStream(deviceId, startTime);

        BaseTask stateStream = new BaseTask(streamId, BaseTask.TYPE_USER, mediaStreamStateCallback);
        NativeInternal.getInstance().addStreamTask(streamId, stateStream);

        if (videoEncType == VideoEncTypeEnum.JPEG) {
            imagePlayView.startRecordStream(deviceId, startTime);
            imagePlayView.setTimeStampChangedCallback(callback);
        } else {
            if (vrMode == VRMode.None) {
                glRenderer.setTimeStampCallback(callback);
                glRenderer.setStreamOptions(streamId, false);
            } else {
                vrRenderer.setTimeStampCallback(callback);
                vrRenderer.setStreamId(streamId);
            }
        }

        AudioDevice.getInstance().attachStream(streamId);
    }

    @Override
    public boolean seekLocalFile(int second) {
        // Uses the current streamId, so it only makes sense after startLocalFileStream.
        return ZJViewerSdk.getInstance().getStreamInstance().seekLocalFileStream(streamId, second);
    }

    @Override
    public void setVisibility(int status) {
        if (videoEncType == VideoEncTypeEnum.JPEG) {
            if (imagePlayView != null) {
                imagePlayView.setVisibility(status);
            }
        } else {
            if (glSurfaceView != null) {
                glSurfaceView.setVisibility(status);
            }
        }
    }

    @Override
    public void flushRender() {
        glRenderer.flushDecoder();
    }

    /**
     * Only for live streams. The old stream is closed first, then the renderer's size is reset for
     * the new resolution before the stream reopens with the new index and the stored talk-volume
     * callback.
     */
    @Override
    public void switchStream(int streamIndex) {
        ZJLog.i(logTag, "switchStream streamIndex:" + streamIndex);
        if (streamType != 0) {
            ZJLog.e(logTag, "switchStream only support realtime streaming");
            return;
        }
        stopStream();
        this.streamIndex = streamIndex;

        if (videoEncType != VideoEncTypeEnum.JPEG) {
            if (vrMode == VRMode.None) {
                glRenderer.setBitmapFixMode(streamIndex);
                glRenderer.requestSizeInit();
            } else {
                vrRenderer.requestSizeInit();
            }
        }

        startRealTimeStream(streamIndex, talkVolumeCallback);
    }

    /**
     * Reads a frame from whichever view is active, or returns null when no matching renderer
     * exists.
     */
    @Override
    public Bitmap captureFrame() {
        Bitmap bitmap = null;
        if (videoEncType == VideoEncTypeEnum.JPEG) {
            bitmap = imagePlayView.captureVideoImage();
        } else {
            if (vrMode == VRMode.None && glRenderer != null) {
                bitmap = glRenderer.captureBitmap();
            } else if (vrRenderer != null) {
                bitmap = vrRenderer.captureBitmap();
            }
        }
        return bitmap;
    }

    @Override
    public void stopMute() {
        ZJLog.i(logTag, "stopMute");
        AudioDevice.getInstance().stopMute();
    }

    @Override
    public void stopRecord() {
        ZJLog.i(logTag, "stopRecord streamId:" + streamId);
        ZJViewerSdk.getInstance().getStreamInstance().stopRecordMP4(streamId);
    }

    @Override
    public void resumeRecordStream() {
        // Live streams cannot pause. Record, cloud and local-file streams can, and only after an
        // id above 0 was obtained.
        if (streamType == 0) {
            ZJLog.e(logTag, "resumeRecordStream only support record streaming & cloud streaming");
            return;
        }
        ZJLog.i(logTag, "resumeRecordStream mStreamId:" + this.streamId);
        if (this.streamId > 0) {
            ZJViewerSdk.getInstance().getStreamInstance().resumeStream(this.streamId);
        }
    }

    @Override
    public void pauseRecordStream() {
        // Mirror of resumeRecordStream, with the same guards.
        if (streamType == 0) {
            ZJLog.e(logTag, "pauseRecordStream only support record streaming & cloud streaming");
            return;
        }
        ZJLog.i(logTag, "pauseRecordStream mStreamId:" + this.streamId);
        if (this.streamId > 0) {
            ZJViewerSdk.getInstance().getStreamInstance().pauseStream(this.streamId);
        }
    }

    @Override
    public void activateVoice() {
        ZJLog.i(logTag, "activateVoice");
        // Binds voice playback to the current device and stream id.
        AudioDevice.getInstance().activateVoice(context, deviceId, streamId);
    }

    /**
     * Unregisters the state task and the status listener first, so no events for the closing id
     * and no automatic restart follow. Audio is then detached and the stream closed, and finally
     * the active renderer is reset. Views, renderers and the RenderThread stay alive for the next
     * start call.
     */
    @Override
    public void stopStream() {
        ZJLog.i(logTag, "RenderView stopStream enter streamId: " + streamId);

        NativeInternal.getInstance().removeStreamTask(streamId);
        NativeInternal.getInstance().removeDeviceStatusListener(deviceStatusListener);
        ZJLog.i(logTag, "removeDeviceStatusListener: " + deviceStatusListener);

        AudioDevice.getInstance().detachStream(streamId);
        AudioDevice.getInstance().stopVoice();
        ZJViewerSdk.getInstance().getStreamInstance().closeStream(streamId);

        if (videoEncType == VideoEncTypeEnum.JPEG) {
            imagePlayView.stop();
        } else {
            if (vrMode == VRMode.None) {
                if (glRenderer != null) {
                    glRenderer.resetDecoder();
                }
            } else {
                if (vrRenderer != null) {
                    vrRenderer.stop();
                }
            }
        }

        ZJLog.i(logTag, "RenderView stopStream return");
    }

    @Override
    public void updateTimeZoneIfReady() {
        // Acts only when the JPEG image view exists, since updateTimeZone writes into it.
        if (null == imagePlayView) {
            return;
        }
        updateTimeZone();
    }

    public GLRenderer getGlRenderer() {
        return glRenderer;
    }

    @Override
    public int getStreamId() {
        return streamId;
    }

    @Override
    public void setRenderFlag(boolean visible) {
        // Forwards to GLRenderer.setReadFrames. It assumes the flat GL renderer exists.
        glRenderer.setReadFrames(visible);
    }

    /**
     * Stores the callbacks before building the view, because initRenderView hands
     * firstVideoFrameShowCallback to the new view or renderer. The null argument makes it read the
     * encoding from the camera info.
     */
    @Override
    public void init(String deviceId,
                     VRMode mode,
                     ZJMediaRenderView.StreamChannelCreatedCallback streamChannelCreatedCallback,
                     ZJMediaRenderView.FirstVideoFrameShowCallback callback,
                     ZJMediaRenderView.PlayCallback playCallback) {
        this.deviceId = deviceId;
        this.streamChannelCreatedCallback = streamChannelCreatedCallback;
        this.firstVideoFrameShowCallback = callback;
        this.playCallback = playCallback;
        this.vrMode = mode;
        initRenderView((VideoEncTypeEnum) null);
    }

    @Override
    public void setRenderFlip(boolean flip) {
        // Only the flat GL path applies it, by forwarding to GLRenderer.setTimingEnabled. VR and
        // JPEG ignore it.
        if (vrMode != VRMode.None) {
            return;
        }
        if (videoEncType != VideoEncTypeEnum.JPEG) {
            glRenderer.setTimingEnabled(flip);
        }
    }

    @Override
    public void setRenderScale(int scale) {
        // Does nothing until the flat GL renderer exists.
        if (null == glRenderer) {
            return;
        }
        glRenderer.setPlayMode(scale);
    }

    @Override
    public void stopTalk() {
        ZJLog.i(logTag, "stopTalk");
        AudioDevice.getInstance().stopTalk();
    }

    @Override
    public void setOrientation(int orientation) {
        // Ignored in VR mode. The stored value also gates camera control in onFling.
        if (vrMode != VRMode.None) {
            return;
        }
        this.orientation = orientation;
        if (videoEncType == VideoEncTypeEnum.JPEG) {
            String logContext = "orientationStatus = " + orientation;
            if (imagePlayView != null) {
                imagePlayView.orientationChanged(orientation);
            }
        } else {
            if (glRenderer != null) {
                glRenderer.setAspectMode(orientation);
            }
        }
    }

    /**
     * Unlike init, the encoding comes from the file's own parameters. deviceId is left unchanged.
     */
    @Override
    public void initLocalFileStream(String filePath,
                                    ZJMediaRenderView.FirstVideoFrameShowCallback callback,
                                    ZJMediaRenderView.PlayCallback playCallback) {
        this.localFilePath = filePath;
        this.firstVideoFrameShowCallback = callback;
        this.playCallback = playCallback;
        LocalFileParam localFileParam = getLocalFileParam(localFilePath);
        ZJLog.i(logTag, "initLocalFileStream filePath = " + filePath + ", localFileParam = " + localFileParam.toString());
        initRenderView(localFileParam.getEncType());
    }

    /**
     * Sends the total displacement since ACTION_DOWN. Example: down at (50,50), now at (80,40)
     * gives setOffset(30,-10).
     */
    private void moveView(MotionEvent event) {
        if (glRenderer != null && gestureEnabled) {
            float deltaX = event.getX() - touchDownX;
            float deltaY = event.getY() - touchDownY;
            glRenderer.setOffset(deltaX, deltaY);
        }
    }

    @Override
    public void setGestureEnabled(boolean flag) {
        gestureEnabled = flag;
    }

    /**
     * 初始化渲染画面
     */
    private void initRenderView(VideoEncTypeEnum encType) {
        // A null argument means the encoding is read from the device's camera info, otherwise the
        // given type is used.
        if (null == encType) {
            loadVideoEncType();
        } else {
            videoEncType = encType;
        }

        String msg = "    videoEncType = " + videoEncType + "  vrMode = " + vrMode + "   glSurfaceView = " + glSurfaceView;
        ZJLog.d("skdjflsjdlf", msg);
        // Each branch builds its view only once, so later calls keep the existing one.
        // removeAllViews leaves the new view as the host's only child.
        if (videoEncType == VideoEncTypeEnum.JPEG) {
            if (imagePlayView == null) {
                imagePlayView = new ImagePlayView(context);
                updateTimeZone();

                renderView.removeAllViews();
                imagePlayView.setTag("一");
                renderView.addView(imagePlayView);
                imagePlayView.setFirstVideoFrameShowCallback(firstVideoFrameShowCallback);
                imagePlayView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        renderView.performClick();
                    }
                });

            }
        } else {
            if (glSurfaceView == null) {
                glSurfaceView = new GLSurfaceView(context);
                glSurfaceView.getHolder().setSizeFromLayout();
                // OpenGL ES 2.0 context with 8-bit RGBA, a 16-bit depth buffer and no stencil
                // buffer.
                glSurfaceView.setEGLContextClientVersion(2);
                glSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);

                //是否VR模式
                if (vrMode == VRMode.None) {
                    glRenderer = new GLRenderer(context, glSurfaceView, deviceId);
                    glSurfaceView.setRenderer(glRenderer);
                    glRenderer.setFirstFrameCallback(firstVideoFrameShowCallback);
                    glSurfaceView.setTag("一");
                } else {
                    vrRenderer = new VrGLRenderer(context, deviceId, vrMode);
                    glSurfaceView.setRenderer(vrRenderer);
                    vrCallbackHolder = new VrCallbackHolder();
                    vrRenderer.setCallbackHolder(vrCallbackHolder);
                    vrRenderer.setFirstFrameCallback(firstVideoFrameShowCallback);
                    glSurfaceView.setTag("一");
                }
                // Frames are drawn only when requestRender is called, and the RenderThread does
                // that on a fixed pace.
                glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
                glSurfaceView.setZOrderOnTop(false);
                glSurfaceView.setZOrderMediaOverlay(false);

                renderView.removeAllViews();
                renderView.addView(glSurfaceView);
            }
        }

        Log.e(logTag, "initRenderView: renderCtrlThread = " + renderThread);
        // The thread starts once here but idles until onStreamDescribed sets drawFrame.
        if (renderThread == null) {
            renderThread = new RenderThread(this);
            renderThread.start();
        }
        Log.e(logTag, "initRenderView: renderCtrlThread.setVideoEncType = " + videoEncType);
        // Updated on every call so the thread redraws the view type that is actually in use.
        renderThread.setEncType(videoEncType);
    }

    @Override
    public void startTalk() {
        ZJLog.i(logTag, "startTalk");
        AudioDevice.getInstance().startTalk(mediaStreamStateCallback);
    }

    @Override
    public void startMute() {
        ZJLog.i(logTag, "startMute");
        AudioDevice.getInstance().startMute();
    }

    @Override
    public void setAspectLock(boolean flag) {
        aspectLock = flag;
    }

    /**
     * 设置播放效果
     *
     * @param type 类型
     */
    @Override
    public void setSoundType(int type) {
        // Type 0 only disables the effect in AudioDevice and leaves any existing processor as it
        // is. Other types create the processor if needed, attach it, then apply a preset. Unknown
        // types get neutral pitch 0, rate 0 and tempo 0 but still pass audio through SoundTouch.
        if (type == 0) {
            AudioDevice.getInstance().disableSoundTouch();
            return;
        }
        if (soundTouch == null) {
            initSoundTouch();
        }

        AudioDevice.getInstance().setSoundTouch(soundTouch);

        int pitch;//音调
        float tempo;//速度
        float rate;//播放速率

        switch (type) {
            case 1:
                pitch = 12;
                rate = 0.5f;
                tempo = -0.7f;
                break;
            case 2:
                pitch = -7;
                rate = 0.5f;
                tempo = -0.7f;
                break;
            case 3:
                pitch = -10;
                rate = 50;
                tempo = -10;
                break;
            case 4:
                pitch = 8;
                rate = -30;
                tempo = -10;
                break;
            case 5:
                pitch = 10;
                rate = 50;
                tempo = -10;
                break;
            default:
                pitch = 0;
                rate = 0;
                tempo = 0;
                break;
        }
        soundTouch.setPitchSemiTones(pitch);
        soundTouch.setRateChange(rate);
        soundTouch.setTempoChange(tempo);
        ZJLog.i(logTag, "setSoundType:" + type);

    }

    /**
     * 获取手势操作判断距离
     */
    private float getPinchDistance(MotionEvent event) {
        // Euclidean distance between pointers 0 and 1. Example: pointers at (0,0) and (30,40) give
        // 50. If pointer 1 is missing, getX throws IllegalArgumentException and the method returns
        // 1.
        try {
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            return (float) Math.sqrt(x * x + y * y);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        return 1;
    }

    /**
     * Copies only the width and height onto the active child view's existing params, then asks the
     * host to lay out again.
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        if (videoEncType == VideoEncTypeEnum.JPEG) {
            if (imagePlayView != null) {
                ViewGroup.LayoutParams imagePlayViewParams = imagePlayView.getLayoutParams();
                imagePlayViewParams.width = layoutParams.width;
                imagePlayViewParams.height = layoutParams.height;
                imagePlayView.setLayoutParams(imagePlayViewParams);
            }

        } else {

            if (glSurfaceView != null) {
                ViewGroup.LayoutParams glSurfaceViewParams = glSurfaceView.getLayoutParams();
                glSurfaceViewParams.width = layoutParams.width;
                glSurfaceViewParams.height = layoutParams.height;
                glSurfaceView.setLayoutParams(glSurfaceViewParams);
            }

        }
        renderView.requestLayout();
    }

    @Override
    public void setBackgroundResource(int resId) {
        if (videoEncType == VideoEncTypeEnum.JPEG) {
            if (imagePlayView != null) {
                imagePlayView.setBackgroundResource(resId);
            }
        } else {
            if (glSurfaceView != null) {
                glSurfaceView.setBackgroundResource(resId);
            }
        }
    }

    /**
     * Stores the index and talk callback for later restarts, then reads the device status. The
     * status listener is registered in every case, so a device that is not yet usable gets its
     * stream opened later on CANUSE. The stream opens now only if the device is ONLINE or CANUSE;
     * otherwise streamId keeps its previous value.
     */
    @Override
    public void startRealTimeStream(int streamIndex, ZJMediaRenderView.TalkVolumeCallback callback) {
        this.streamIndex = streamIndex;
        this.talkVolumeCallback = callback;
        AudioDevice.getInstance().setTalkVolumeCallback(deviceId, callback);

        Map<String, Integer> map = NativeInternal.getInstance().getDeviceStatusMap();
        if (map.containsKey(deviceId)) {
            // containsKey is checked first because the map holds boxed Integers, and unboxing a
            // missing entry would throw.
            deviceStatus = map.get(deviceId);
        } else {
            deviceStatus = DeviceStatusEnum.OFFLINE.intValue();
        }
        ZJLog.i(logTag, "startRealTimeStream deviceId:" + deviceId + ",streamIndex:" + streamIndex + ",initStatus:" + deviceStatus);
        streamType = 0;

        NativeInternal.getInstance().addDeviceStatusListener(deviceStatusListener);
        ZJLog.i(logTag, "addDeviceStatusListener: " + deviceStatusListener);

        if (deviceStatus == DeviceStatusEnum.ONLINE.intValue() || deviceStatus == DeviceStatusEnum.CANUSE.intValue()) {
            streamId = ZJViewerSdk.getInstance().getStreamInstance()
                    .openLiveStreamEx(deviceId, channelType, streamIndex);
            BaseTask stateStream = new BaseTask(streamId, BaseTask.TYPE_USER, mediaStreamStateCallback);
            // The state task is keyed by the new id so its CREATE event reaches onStreamDescribed.
            NativeInternal.getInstance().addStreamTask(streamId, stateStream);

            if (videoEncType == VideoEncTypeEnum.JPEG) {
                imagePlayView.startRealTimeStream(deviceId);
            } else {
                if (vrMode == VRMode.None) {
                    if (glRenderer != null) {
                        glRenderer.setBitmapFixMode(streamIndex);
                        glRenderer.setStreamOptions(streamId, true);
                    }
                } else {
                    vrRenderer.setStreamId(streamId);
                }
            }
            AudioDevice.getInstance().attachStream(streamId);
            ZJLog.e(logTag, "startRealTimeStream: mStreamId: " + streamId);
        }

    }

    @Override
    public void startRecordStream(String startTime, ZJMediaRenderView.TimeStampChangedCallback callback) {
        // Opens playback from startTime, registers the state callback and passes the timestamp
        // callback to the active view. The GL path gets false as the second setStreamOptions
        // argument, and audio is attached to the new id.
        streamType = 1;
        streamId = ZJViewerSdk.getInstance().getStreamInstance().openRecordStream(deviceId, startTime);
        ZJLog.i(logTag, "startRecordStream deviceId:" + deviceId + ",startTime:" + startTime + ",streamId:" + streamId);

        BaseTask stateStream = new BaseTask(streamId, BaseTask.TYPE_USER, mediaStreamStateCallback);
        NativeInternal.getInstance().addStreamTask(streamId, stateStream);

        if (videoEncType == VideoEncTypeEnum.JPEG) {
            imagePlayView.startRecordStream(deviceId, startTime);
            imagePlayView.setTimeStampChangedCallback(callback);
        } else {
            if (vrMode == VRMode.None) {
                glRenderer.setTimeStampCallback(callback);
                glRenderer.setStreamOptions(streamId, false);
            } else {
                vrRenderer.setTimeStampCallback(callback);
                vrRenderer.setStreamId(streamId);
            }
        }

        AudioDevice.getInstance().attachStream(streamId);
    }

    @Override
    public void startLocalFileStream(ZJMediaRenderView.TimeStampChangedCallback callback) {
        ZJLog.i(logTag, "startLocalFileStream filePath: " + localFilePath);
        // Requires initLocalFileStream first, which sets localFilePath and builds the view. The
        // JPEG path only receives the timestamp callback here.
        streamType = 3;

        streamId = ZJViewerSdk.getInstance().getStreamInstance().openLocalFileStream(localFilePath);

        BaseTask stateStream = new BaseTask(streamId, BaseTask.TYPE_USER, mediaStreamStateCallback);
        NativeInternal.getInstance().addStreamTask(streamId, stateStream);

        if (videoEncType == VideoEncTypeEnum.JPEG) {
            imagePlayView.setTimeStampChangedCallback(callback);
        } else {
            if (vrMode == VRMode.None) {
                glRenderer.setTimeStampCallback(callback);
                glRenderer.setStreamOptions(streamId, false);
            } else {
                vrRenderer.setTimeStampCallback(callback);
                vrRenderer.setStreamId(streamId);
            }
        }
        AudioDevice.getInstance().attachStream(streamId);
    }

    @Override
    public void startRecord(String localFilePath, IRecordMP4Listener recordMP4Listener) {
        // Recording is accepted only for live streams. The listener is stored before the call so
        // the result can reach onRecordResult.
        if (streamType != 0) {
            ZJLog.e(logTag, "startRecord fail streamType:" + streamType);
            return;
        }
        this.recordListener = recordMP4Listener;
        ZJLog.i(logTag, "startRecord streamId:" + streamId + ",filePath:" + localFilePath);
        ZJViewerSdk.getInstance().getStreamInstance().startRecordMP4(streamId, localFilePath);
    }

    @Override
    public void setRenderType(ZJMediaRenderView.VideoRenderType type) {

        if (vrMode != VRMode.None) {
            return;
        }

        // Any value other than FIT_XY or FIT_XY_WITH_RATIO becomes FIT_CENTER on the GL path. The
        // JPEG view receives the type unchanged, and VR ignores the call.
        if (videoEncType == VideoEncTypeEnum.JPEG) {
            if (imagePlayView == null) {
                return;
            }
            imagePlayView.setRenderType(type);
        } else {
            GLRenderer.VideoRenderType renderType;
            if (type == ZJMediaRenderView.VideoRenderType.FIT_XY) {
                renderType = GLRenderer.VideoRenderType.FIT_XY;
            } else if (type == ZJMediaRenderView.VideoRenderType.FIT_XY_WITH_RATIO) {
                renderType = GLRenderer.VideoRenderType.FIT_XY_WITH_RATIO;
            } else {
                renderType = GLRenderer.VideoRenderType.FIT_CENTER;
            }
            if (glRenderer != null) {
                glRenderer.setRenderType(renderType);
            }
        }

    }

    @Override
    public void seekStream2(String startTime) {
        ZJViewerSdk.getInstance().getStreamInstance().seekStream(streamId, startTime);
    }

    @Override
    public void setVrMode(VRMode mode) {
        // A controller built in flat mode never switches into VR. If None is passed here, later VR
        // calls become no-ops. The renderer change is posted through vrCallbackHolder rather than
        // called directly.
        if (vrMode == VRMode.None) {
            return;
        }
        vrMode = mode;
        if (vrCallbackHolder != null) {
            vrCallbackHolder.post(new Runnable() {
                @Override
                public void run() {
                    vrRenderer.setVrMode(mode);
                }
            });
        }
    }

    @Override
    public void setVrEnabled(boolean enabled) {
        // Like the joystick call below, this applies only when the controller was built in a VR
        // mode.
        if (vrMode == VRMode.None) {
            return;
        }
        vrRenderer.setVrEnabled(enabled);
    }

    @Override
    public void moveVrJoystick(VRVirtualJoysticDirection direction) {
        if (vrMode == VRMode.None) {
            return;
        }
        vrRenderer.moveJoystick(direction);
    }

    @Override
    public void setGestureDetector(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    @Override
    public void setRenderZoom(float zoom, boolean absolute) {
        // absolute selects between an absolute zoom and a relative change, as
        // GLRenderer.onZoomChanged interprets it.
        if (null == glRenderer) {
            return;
        }
        glRenderer.onZoomChanged(zoom, absolute);
    }

    @Override
    public void setTimeOsdSize(float scale) {
        if (null == imagePlayView) {
            return;
        }
        imagePlayView.changeTimeOSDSize(scale);
    }

    @Override
    public void setRenderRotation(boolean enable, int speed) {
        // Forwards straight to GLRenderer.setPlaySpeed. It assumes the flat GL renderer exists.
        glRenderer.setPlaySpeed(enable, speed);
    }

    @Override
    public void setRenderCallback(Callback callback) {
        glRenderer.setReadyCallback(callback);
    }

    @Override
    public void setStreamPlayScale2(int command, int times) {
        // The command and times values are passed unchanged to the SDK for the current stream.
        ZJViewerSdk.getInstance().getStreamInstance().setStreamPlayScale(streamId, command, times);
    }

    /**
     * Removes the status listener, the record listener and the state task first, so no callbacks
     * arrive during teardown. The render thread is then stopped and joined, and audio and the
     * active renderer are released. Any exception, including InterruptedException from join, is
     * printed and skips the remaining steps.
     */
    @Override
    public void destroy() {
        try {
            ZJLog.i(logTag, "RenderView destroy enter");

            NativeInternal.getInstance().removeDeviceStatusListener(deviceStatusListener);

            ZJViewerSdk.getInstance().unregisterRecordMP4Listener(this);
            NativeInternal.getInstance().removeStreamTask(streamId);

            if (null != renderThread) {
                renderThread.renderFlag = false;
                renderThread.drawFrame = false;
                // interrupt wakes the thread from sleep so join does not wait out the 25 or 50 ms
                // delay.
                renderThread.interrupt();
                renderThread.join();
                renderThread = null;
            }

            AudioDevice.getInstance().release();

            if (videoEncType == VideoEncTypeEnum.JPEG) {
                imagePlayView.destroy();
            } else {
                if (vrMode == VRMode.None) {
                    glRenderer.release();
                } else {
                    vrRenderer.stop();
                    vrRenderer.release();
                }
            }

            context = null;
            glSurfaceView = null;

            soundTouch = null;//释放SoundTouch

            ZJLog.i(logTag, "RenderView destroy return");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * In flat mode the pointer state drives panning and pinch zoom, then every event also goes to
     * the gesture detector for taps and flings. The VR path hands events to the renderer's touch
     * controller instead.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (vrMode == VRMode.None) {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    touchMode = 0;
                    touchDownX = event.getX();
                    touchDownY = event.getY();
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    touchMode = 2;
                    if (event.getPointerCount() > 1) {
                        pinchBaseDistance = getPinchDistance(event);
                    }
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    // getPointerCount still includes the lifting pointer, so more than 1 means at
                    // least one finger was down before the lift.
                    if (event.getPointerCount() > 1
                        && glRenderer != null
                        && gestureEnabled) {
                        glRenderer.syncDisplayState();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (glRenderer != null
                        && gestureEnabled) {
                        glRenderer.syncDisplayState();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (event.getPointerCount() > 1) {
                        touchMode = 1;
                        if (glRenderer != null && gestureEnabled) {
                            // Example: fingers 100 px apart when the second finger landed and 150
                            // px apart now give setZoom(1.5).
                            float distance = getPinchDistance(event) / pinchBaseDistance;
                            glRenderer.setZoom(distance);
                        }
                    } else if (event.getPointerCount() == 1) {
                        moveView(event);
                    }
                    break;
            }
            return gestureDetector.onTouchEvent(event);
        } else {

            VrTouchController vrTouchController = vrRenderer.getTouchHandler().getTouchController();

            if (vrTouchController == null) {
                return false;
            }
            // The click listener is set again on every event before the event is handed over.
            // Pointer index 0 is passed as it stands.
            vrTouchController.setTouchListener(new VrTouchController.VrTouchListener() {
                @Override
                public void onClick(MotionEvent event) {
                    renderView.performClick();
                }
            });

            return vrTouchController.onTouchEvent(event, 0);
        }
    }

    /**
     * CREATE first notifies that the channel exists, then reads the stream description. Every
     * other state goes to playCallback with SUCCESS.
     */
    public void dispatchVodState(VODTypeEnum vodType) {
        if (vodType == VODTypeEnum.CREATE) {
            if (null != streamChannelCreatedCallback) {
                streamChannelCreatedCallback.onStreamChannelCreated();
            }
            onStreamDescribed();
        } else {
            if (null != playCallback) {
                playCallback.onPlayState(vodType, ErrorEnum.SUCCESS.intValue());
            }
        }
    }

    /**
     * Optional extra GL surface that the RenderThread redraws together with the main surface.
     */
    private GLSurfaceView secondarySurfaceView;

    @Override
    public void setSecondarySurface(GLSurfaceView surface) {
        this.secondarySurfaceView = surface;
    }

    /**
     * Without video parameters nothing is configured. JPEG receives the whole description. The
     * flat GL path gets width, height, an H265 flag, frame rate, frame interval and aspectLock,
     * and VR gets width, height and the circle angle, which is 0 when the description has no
     * VideoCircle.
     */
    private void applyStreamDesc(StreamDescBean bean) {
        VideoParamBean videoParam = bean.getVideoParam();
        String logContext = "videoParam :" + videoParam + " videoEncType = " + videoEncType + " vrMode = " + vrMode + "  hmGLRenderer = " + glRenderer;
        if (videoParam == null) {
            ZJLog.e(logTag, "setStreamDesc videoParam null");
            return;
        }
        if (videoEncType == VideoEncTypeEnum.JPEG) {
            imagePlayView.setMediaDescribe(streamId, bean);
        } else {
            if (vrMode == VRMode.None) {
                // 宽，高，编码，帧率，关键帧间隔
                if (glRenderer != null) {
                    glRenderer.setVideoParams(
                        videoParam.getVideoWidth(),
                        videoParam.getVideoHeight(),
                        videoParam.getEncodeType() == VideoEncTypeEnum.H265,
                        videoParam.getFrameRate(),
                        videoParam.getFrameInterval(),
                        aspectLock);
                }
            } else {
                VideoCircleBean videoCircle = bean.getVideoCircle();
                float angle = 0.0f;
                if (videoCircle != null) {
                    angle = (float) videoCircle.getAngle();
                }
                vrRenderer.setVideoParams(videoParam.getVideoWidth(), videoParam.getVideoHeight(), angle, bean);
            }
        }

    }
}
