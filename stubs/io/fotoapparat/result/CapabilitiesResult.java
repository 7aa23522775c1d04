// Stand-in for Fotoapparat 1.x (camera library, not served): the camera's capabilities, when they come.
package io.fotoapparat.result;

import io.fotoapparat.hardware.Capabilities;

public class CapabilitiesResult {
    private final PendingResult<Capabilities> pendingResult;

    public CapabilitiesResult(PendingResult<Capabilities> pendingResult) {
        this.pendingResult = pendingResult;
    }

    public PendingResult<Capabilities> toPendingResult() {
        return pendingResult;
    }
}
