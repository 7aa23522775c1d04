package com.quavador.dca.entity.device;

/**
 * The auth code the server issued.
 */
public class DcaAuthCodeResult {

    private String code;

    public String getCode() {
        return code;
    }
}
