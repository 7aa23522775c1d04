// Stand-in for Huawei HMS ScanKit's HmsScan (one decoded code; the HMS SDK is not served here).
package com.huawei.hms.ml.scan;

public class HmsScan {
    private final String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }
}
