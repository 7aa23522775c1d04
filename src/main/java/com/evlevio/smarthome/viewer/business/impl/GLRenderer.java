package com.evlevio.smarthome.viewer.business.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.evlevio.smarthome.viewer.callback.Callback;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The renderer of H.264/H.265 streams on a GLSurfaceView. No decoder and no stream engine are in
 * this build, so no frame ever arrives: the surface is cleared to black, the view state (zoom,
 * offset, fit) is kept for the callers, and a capture gives nothing.
 */
public class GLRenderer implements GLSurfaceView.Renderer {

    public enum VideoRenderType {
        FIT_XY,
        FIT_XY_WITH_RATIO,
        FIT_CENTER
    }

    /** Width the picture is drawn at, and the width that fits the view (equal when not zoomed). */
    public int displayW;
    public int fitW;
    /** The live stream being drawn. */
    public int liveStreamId;

    private final Context context;
    private final GLSurfaceView surfaceView;
    private final String deviceId;
    private int viewW;
    private int viewH;
    private int videoW;
    private int videoH;
    private boolean readFrames = true;
    private boolean timingEnabled;
    private int playMode;
    private int aspectMode;
    private int bitmapFixMode;
    private float zoom = 1f;
    private float offsetX;
    private float offsetY;
    private boolean aspectLock = true;
    private VideoRenderType renderType = VideoRenderType.FIT_CENTER;
    private ZJMediaRenderView.TimeStampChangedCallback timeStampCallback;
    private ZJMediaRenderView.FirstVideoFrameShowCallback firstFrameCallback;
    private Callback readyCallback;
    private boolean playRotation;
    private int playSpeed;

    public GLRenderer(Context context, GLSurfaceView surfaceView, String deviceId) {
        this.context = context;
        this.surfaceView = surfaceView;
        this.deviceId = deviceId;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        if (readyCallback != null) {
            readyCallback.onCallback();
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        viewW = width;
        viewH = height;
        fitW = width;
        displayW = (int) (width * zoom);
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }

    public void setStreamOptions(int streamId, boolean live) {
        this.liveStreamId = streamId;
    }

    public void setVideoParams(int width, int height, boolean h265, int frameRate, int frameInterval, boolean aspectLock) {
        this.videoW = width;
        this.videoH = height;
        this.aspectLock = aspectLock;
    }

    public void setTimeStampCallback(ZJMediaRenderView.TimeStampChangedCallback callback) {
        this.timeStampCallback = callback;
    }

    public void setFirstFrameCallback(ZJMediaRenderView.FirstVideoFrameShowCallback callback) {
        this.firstFrameCallback = callback;
    }

    public void setReadyCallback(Callback callback) {
        this.readyCallback = callback;
    }

    public void flushDecoder() {
    }

    public void resetDecoder() {
        liveStreamId = 0;
    }

    public void setBitmapFixMode(int mode) {
        this.bitmapFixMode = mode;
    }

    /** The next stream's size is taken from its description. */
    public void requestSizeInit() {
        videoW = 0;
        videoH = 0;
    }

    /** No frame has been decoded, so there is nothing to capture. */
    public Bitmap captureBitmap() {
        return null;
    }

    public void setReadFrames(boolean read) {
        this.readFrames = read;
    }

    public void setTimingEnabled(boolean enabled) {
        this.timingEnabled = enabled;
    }

    public void setPlayMode(int mode) {
        this.playMode = mode;
    }

    public void setAspectMode(int orientation) {
        this.aspectMode = orientation;
    }

    public void setRenderType(VideoRenderType type) {
        this.renderType = type;
    }

    public void setOffset(float dx, float dy) {
        this.offsetX = dx;
        this.offsetY = dy;
    }

    public void setZoom(float zoom) {
        this.zoom = Math.max(1f, zoom);
        displayW = (int) (fitW * this.zoom);
    }

    public void onZoomChanged(float zoom, boolean absolute) {
        setZoom(absolute ? zoom : this.zoom * zoom);
    }

    /** Ends a gesture: the offset is kept as the new resting place. */
    public void syncDisplayState() {
    }

    public void setPlaySpeed(boolean enable, int speed) {
        this.playRotation = enable;
        this.playSpeed = speed;
    }

    public void release() {
        timeStampCallback = null;
        firstFrameCallback = null;
        readyCallback = null;
    }
}
