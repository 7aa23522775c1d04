package com.evlevio.smarthome.viewer.api.impl;

import com.evlevio.smarthome.viewer.api.IZJViewerCharge;

/**
 * The account's paid services.
 */
public final class ChargeProvider implements IZJViewerCharge {
    private static final ChargeProvider INSTANCE = new ChargeProvider();

    private ChargeProvider() {
    }

    public static ChargeProvider getInstance() {
        return INSTANCE;
    }
}
