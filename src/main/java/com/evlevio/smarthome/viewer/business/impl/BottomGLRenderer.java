package com.evlevio.smarthome.viewer.business.impl;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The lower picture of the double-screen mode, drawn from the same stream as the upper renderer.
 * As no frame arrives in this build (see GLRenderer), it clears its surface to black.
 */
public class BottomGLRenderer implements GLSurfaceView.Renderer {
    private final Context context;
    private final GLSurfaceView surfaceView;
    private final GLRenderer source;
    private final String deviceId;
    private int streamId;

    public BottomGLRenderer(Context context, GLSurfaceView surfaceView, GLRenderer source, String deviceId) {
        this.context = context;
        this.surfaceView = surfaceView;
        this.source = source;
        this.deviceId = deviceId;
    }

    public void startRender(int streamId) {
        this.streamId = streamId;
        surfaceView.requestRender();
    }

    public void reset() {
        streamId = 0;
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
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }
}
