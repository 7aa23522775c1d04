// Stand-in for Fotoapparat 1.x (camera library, not served): what an opened camera supports (plain data).
package io.fotoapparat.hardware;

import io.fotoapparat.parameter.range.Range;

public class Capabilities {
    private final Range<Integer> sensorExposureCompensationRange;
    private final boolean autoExposureLockSupported;

    public Capabilities(Range<Integer> sensorExposureCompensationRange, boolean autoExposureLockSupported) {
        this.sensorExposureCompensationRange = sensorExposureCompensationRange;
        this.autoExposureLockSupported = autoExposureLockSupported;
    }

    public Range<Integer> supportedSensorExposureCompensationRange() {
        return sensorExposureCompensationRange;
    }

    public boolean isAutoExposureLockSupported() {
        return autoExposureLockSupported;
    }
}
