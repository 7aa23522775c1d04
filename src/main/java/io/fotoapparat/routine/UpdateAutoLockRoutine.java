/*
 * Applies an exposure lock setting to a camera device only when the device's capabilities report
 * auto exposure lock support; otherwise the call does nothing.
 */
package io.fotoapparat.routine;

import io.fotoapparat.hardware.CameraDevice;

public class UpdateAutoLockRoutine {

	private final CameraDevice cameraDevice;

	public UpdateAutoLockRoutine(CameraDevice cameraDevice) {
		this.cameraDevice = cameraDevice;
	}

	public void updateExposureCompensationLock(Boolean lock) {
		if (cameraDevice.getCapabilities().isAutoExposureLockSupported()) {
			cameraDevice.setExposureCompensationLock(lock);
		}
	}
}
