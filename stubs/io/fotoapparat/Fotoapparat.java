// Stand-in for Fotoapparat 1.x (camera library, not served; no camera can be opened here): start() reports "no camera"
// through the CameraErrorCallback on the main thread and the camera never runs, so no frames
// arrive and waiting for parameters or capabilities fails with that CameraException.
package io.fotoapparat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.fotoapparat.hardware.CameraException;
import io.fotoapparat.parameter.update.UpdateRequest;
import io.fotoapparat.result.CapabilitiesResult;
import io.fotoapparat.result.ParametersResult;
import io.fotoapparat.result.PendingResult;

public class Fotoapparat {
    private final FotoapparatBuilder builder;

    Fotoapparat(FotoapparatBuilder builder) {
        this.builder = builder;
    }

    public static FotoapparatBuilder with(Context context) {
        return new FotoapparatBuilder(context);
    }

    private static CameraException noCamera() {
        return new CameraException("No camera");
    }

    public void start() {
        final CameraException e = noCamera();
        if (builder.logger != null) {
            builder.logger.log("Failed to open camera: " + e.getMessage());
        }
        if (builder.cameraErrorCallback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    builder.cameraErrorCallback.onError(e);
                }
            });
        }
    }

    public void stop() {
    }

    public boolean isStarted() {
        return false;
    }

    public void updateParameters(UpdateRequest request) {
    }

    public Fotoapparat autoFocus() {
        return this;
    }

    public ParametersResult getCurrentParameters() {
        return new ParametersResult(new PendingResult<>(noCamera()));
    }

    public CapabilitiesResult getCapabilities() {
        return new CapabilitiesResult(new PendingResult<>(noCamera()));
    }
}
