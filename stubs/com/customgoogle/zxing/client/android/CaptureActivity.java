// Stand-in for the app's renamed ZXing fork (com.customgoogle.zxing): the scanning screen. It shows the camera preview on the
// first SurfaceView of its layout (setLayout; by default a preview under a ViewfinderView), decodes preview frames with the
// served ZXing core on a worker thread and passes the first code found to handleDecode; scanning then waits until
// restartPreviewAfterDelay.
package com.customgoogle.zxing.client.android;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.customgoogle.zxing.Result;
import com.customgoogle.zxing.client.android.camera.CameraManager;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;

@SuppressWarnings("deprecation")
public class CaptureActivity extends Activity implements SurfaceHolder.Callback {
    private CameraManager cameraManager;
    private SurfaceView surfaceView;
    private boolean hasSurface;
    private boolean decoding;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    private final MultiFormatReader reader = new MultiFormatReader();

    private final Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(final byte[] data, Camera camera) {
            final Point size = cameraManager.getPreviewSize();
            if (!decoding || data == null || size == null || decodeHandler == null) {
                return;
            }
            decodeHandler.post(new Runnable() {
                @Override
                public void run() {
                    decode(data, size.x, size.y);
                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setLayout();
    }

    /** Sets the content view; the layout needs a SurfaceView for the preview. */
    protected void setLayout() {
        FrameLayout root = new FrameLayout(this);
        root.addView(new SurfaceView(this), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(new ViewfinderView(this), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        cameraManager = new CameraManager(getApplication());
        decodeThread = new HandlerThread("decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        surfaceView = findSurfaceView(getWindow().getDecorView());
        if (surfaceView == null) {
            return;
        }
        SurfaceHolder holder = surfaceView.getHolder();
        if (hasSurface) {
            initCamera(holder);
        } else {
            holder.addCallback(this);
        }
    }

    @Override
    protected void onPause() {
        decoding = false;
        if (cameraManager != null) {
            cameraManager.stopPreview();
            cameraManager.closeDriver();
        }
        if (decodeThread != null) {
            decodeThread.quit();
            decodeThread = null;
            decodeHandler = null;
        }
        if (!hasSurface && surfaceView != null) {
            surfaceView.getHolder().removeCallback(this);
        }
        super.onPause();
    }

    private static SurfaceView findSurfaceView(View view) {
        if (view instanceof SurfaceView) {
            return (SurfaceView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SurfaceView found = findSurfaceView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void initCamera(SurfaceHolder holder) {
        if (cameraManager.isOpen()) {
            return;
        }
        try {
            cameraManager.openDriver(holder);
            cameraManager.startPreview();
            decoding = true;
            cameraManager.requestPreviewFrame(previewCallback);
        } catch (IOException | RuntimeException e) {
            cameraManager.closeDriver();
        }
    }

    private void decode(byte[] data, int width, int height) {
        Rect rect = CameraManager.framingRect(width, height);
        com.google.zxing.Result rawResult = null;
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height,
                    rect.left, rect.top, rect.width(), rect.height(), false);
            rawResult = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException | IllegalArgumentException e) {
            // nothing in this frame
        } finally {
            reader.reset();
        }
        final com.google.zxing.Result found = rawResult;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!decoding) {
                    return;
                }
                if (found != null) {
                    handleDecode(new Result(found), null);
                } else {
                    cameraManager.requestPreviewFrame(previewCallback);
                }
            }
        });
    }

    /** A code was found; scanning stops until restartPreviewAfterDelay. */
    public void handleDecode(Result rawResult, Bitmap barcode) {
        decoding = false;
    }

    /** Scans again after the delay. */
    public void restartPreviewAfterDelay(long delayMS) {
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (cameraManager != null && cameraManager.isOpen()) {
                    decoding = true;
                    cameraManager.requestPreviewFrame(previewCallback);
                }
            }
        }, delayMS);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }
}
