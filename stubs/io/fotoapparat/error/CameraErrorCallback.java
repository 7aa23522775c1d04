// Stand-in for Fotoapparat 1.x (camera library, not served): told when the camera fails.
package io.fotoapparat.error;

import io.fotoapparat.hardware.CameraException;

public interface CameraErrorCallback {
    void onError(CameraException e);
}
