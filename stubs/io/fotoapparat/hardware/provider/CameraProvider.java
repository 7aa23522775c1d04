// Stand-in for Fotoapparat 1.x (camera library, not served): which camera API opens the camera.
package io.fotoapparat.hardware.provider;

public interface CameraProvider {
}
