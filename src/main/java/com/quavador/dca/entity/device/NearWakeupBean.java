package com.quavador.dca.entity.device;

/**
 * Body of the near-field wake-up switch request: state 1 on, 0 off.
 */
public class NearWakeupBean {

    private int state;

    public void setState(int state) {
        this.state = state;
    }
}
