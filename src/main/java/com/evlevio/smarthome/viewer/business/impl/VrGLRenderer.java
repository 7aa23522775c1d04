package com.evlevio.smarthome.viewer.business.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.evlevio.smarthome.viewer.bean.config.StreamDescBean;
import com.evlevio.smarthome.viewer.constant.VRMode;
import com.evlevio.smarthome.viewer.constant.VRVirtualJoysticDirection;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The renderer of fisheye (panoramic) streams. No decoder and no stream engine are in this build,
 * so no frame arrives: the surface is cleared to black; the view mode, joystick and touch state
 * are kept, and work posted to the callback holder runs on the GL thread.
 */
public class VrGLRenderer implements GLSurfaceView.Renderer {

    /** Gives the touch controller of the panoramic view. */
    public class TouchHandler {
        private final VrTouchController controller = new VrTouchController();

        public VrTouchController getTouchController() {
            return controller;
        }
    }

    private final Context context;
    private final String deviceId;
    private VRMode vrMode;
    private boolean vrEnabled = true;
    private int streamId;
    private int videoW;
    private int videoH;
    private float angle;
    private VrCallbackHolder callbackHolder;
    private ZJMediaRenderView.FirstVideoFrameShowCallback firstFrameCallback;
    private ZJMediaRenderView.TimeStampChangedCallback timeStampCallback;
    private VRVirtualJoysticDirection lastJoystick;
    private final TouchHandler touchHandler = new TouchHandler();

    public VrGLRenderer(Context context, String deviceId, VRMode mode) {
        this.context = context;
        this.deviceId = deviceId;
        this.vrMode = mode;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        if (callbackHolder != null) {
            callbackHolder.runPending();
        }
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }

    public void setCallbackHolder(VrCallbackHolder holder) {
        this.callbackHolder = holder;
    }

    public void setFirstFrameCallback(ZJMediaRenderView.FirstVideoFrameShowCallback callback) {
        this.firstFrameCallback = callback;
    }

    public void setTimeStampCallback(ZJMediaRenderView.TimeStampChangedCallback callback) {
        this.timeStampCallback = callback;
    }

    public void setStreamId(int streamId) {
        this.streamId = streamId;
    }

    public void setVideoParams(int width, int height, float angle, StreamDescBean desc) {
        this.videoW = width;
        this.videoH = height;
        this.angle = angle;
    }

    public void requestSizeInit() {
        videoW = 0;
        videoH = 0;
    }

    /** No frame has been decoded, so there is nothing to capture. */
    public Bitmap captureBitmap() {
        return null;
    }

    public void setVrMode(VRMode mode) {
        this.vrMode = mode;
    }

    public void setVrEnabled(boolean enabled) {
        this.vrEnabled = enabled;
    }

    public void moveJoystick(VRVirtualJoysticDirection direction) {
        this.lastJoystick = direction;
    }

    public TouchHandler getTouchHandler() {
        return touchHandler;
    }

    public void stop() {
        streamId = 0;
    }

    public void release() {
        firstFrameCallback = null;
        timeStampCallback = null;
        callbackHolder = null;
    }
}
