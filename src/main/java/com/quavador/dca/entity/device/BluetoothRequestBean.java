package com.quavador.dca.entity.device;

/**
 * Body of the bluetooth switch request.
 */
public class BluetoothRequestBean {

    private boolean model;

    public void setModel(boolean model) {
        this.model = model;
    }
}
