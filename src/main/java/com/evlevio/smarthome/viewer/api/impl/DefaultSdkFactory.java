/*
 * Supplies the SDK's top-level service objects for SdkFactory. Charge, user and legacy-viewer
 * access go through their providers' getInstance. The AI object is built per device id, and each
 * getActivatorFactory call creates a new DefaultActivatorFactory, so neither of those two is
 * cached here.
 */
package com.evlevio.smarthome.viewer.api.impl;

import com.evlevio.smarthome.viewer.api.IZJViewerAI;
import com.evlevio.smarthome.viewer.api.IZJViewerCharge;
import com.evlevio.smarthome.viewer.api.IZJViewerUser;
import com.evlevio.smarthome.viewer.api.activator.IZJActivatorFactory;
import com.evlevio.smarthome.viewer.api.factory.SdkFactory;
import com.evlevio.smarthome.viewer.api.impl.activator.DefaultActivatorFactory;
import com.evlevio.smarthome.viewer.old.IZJViewerOld;
import com.evlevio.smarthome.viewer.old.impl.OldViewerProvider;

public class DefaultSdkFactory implements SdkFactory {

    @Override
    public IZJViewerAI newAIInstance(String deviceId) {
        return new FaceAIImpl(deviceId);
    }

    @Override
    public IZJViewerCharge getChargeInstance() {
        return ChargeProvider.getInstance();
    }

    @Override
    public IZJViewerUser getUserInstance() {
        return UserProvider.getInstance();
    }

    @Override
    public IZJActivatorFactory getActivatorFactory() {
        return new DefaultActivatorFactory();
    }

    @Override
    public IZJViewerOld getOldInstance() {
        return OldViewerProvider.getInstance();
    }
}
