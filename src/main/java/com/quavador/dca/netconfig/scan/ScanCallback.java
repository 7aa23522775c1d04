package com.quavador.dca.netconfig.scan;

import java.util.List;

/**
 * Results of DeviceScanner: the devices seen so far, or the error code of a failed scan.
 */
public abstract class ScanCallback {

    public abstract void onScanResults(List<ScanResult> results);

    public void onScanFailed(int errorCode) {
    }
}
