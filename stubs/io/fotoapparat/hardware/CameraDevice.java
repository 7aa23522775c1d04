// Stand-in for Fotoapparat 1.x (camera library, not served): an opened camera. None is ever opened here.
package io.fotoapparat.hardware;

public interface CameraDevice {
    Capabilities getCapabilities();

    void setExposureCompensationLock(Boolean lock);
}
