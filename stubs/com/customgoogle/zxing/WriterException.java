// Stand-in for the app's renamed ZXing fork (com.customgoogle.zxing): a barcode could not be encoded.
package com.customgoogle.zxing;

public final class WriterException extends Exception {
    public WriterException() {
    }

    public WriterException(String message) {
        super(message);
    }

    public WriterException(Throwable cause) {
        super(cause);
    }
}
