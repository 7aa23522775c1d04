// Stand-in for the app's renamed ZXing fork (com.customgoogle.zxing): a decoded barcode, holding the served ZXing core result.
package com.customgoogle.zxing;

import com.google.zxing.BarcodeFormat;

public final class Result {
    private final com.google.zxing.Result result;

    public Result(com.google.zxing.Result result) {
        this.result = result;
    }

    public String getText() {
        return result.getText();
    }

    public BarcodeFormat getBarcodeFormat() {
        return result.getBarcodeFormat();
    }

    @Override
    public String toString() {
        return result.toString();
    }
}
