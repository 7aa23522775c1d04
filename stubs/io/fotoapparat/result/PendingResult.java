// Stand-in for Fotoapparat 1.x (camera library, not served): a result the camera would deliver later. With no camera here,
// waiting for it fails.
package io.fotoapparat.result;

import java.util.concurrent.ExecutionException;

public class PendingResult<T> {
    private final Exception failure;

    public PendingResult(Exception failure) {
        this.failure = failure;
    }

    public T await() throws ExecutionException, InterruptedException {
        throw new ExecutionException(failure);
    }
}
