// Stand-in for Fotoapparat 1.x (camera library, not served): the camera's current parameters, when they come.
package io.fotoapparat.result;

import io.fotoapparat.parameter.Parameters;

public class ParametersResult {
    private final PendingResult<Parameters> pendingResult;

    public ParametersResult(PendingResult<Parameters> pendingResult) {
        this.pendingResult = pendingResult;
    }

    public PendingResult<Parameters> toPendingResult() {
        return pendingResult;
    }
}
