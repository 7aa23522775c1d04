package com.evlevio.smarthome.viewer.api.factory;

import com.evlevio.smarthome.viewer.api.IZJViewerAI;
import com.evlevio.smarthome.viewer.api.IZJViewerCharge;
import com.evlevio.smarthome.viewer.api.IZJViewerUser;
import com.evlevio.smarthome.viewer.api.activator.IZJActivatorFactory;
import com.evlevio.smarthome.viewer.old.IZJViewerOld;

/**
 * Makes the account-wide parts of the viewer.
 */
public interface SdkFactory {
    IZJViewerAI newAIInstance(String deviceId);

    IZJViewerCharge getChargeInstance();

    IZJViewerUser getUserInstance();

    IZJActivatorFactory getActivatorFactory();

    IZJViewerOld getOldInstance();
}
