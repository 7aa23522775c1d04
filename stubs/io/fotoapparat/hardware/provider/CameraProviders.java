// Stand-in for Fotoapparat 1.x (camera library, not served): the camera API choice. No camera API is reachable here.
package io.fotoapparat.hardware.provider;

public class CameraProviders {
    public static CameraProvider v1() {
        return new CameraProvider() {
        };
    }
}
