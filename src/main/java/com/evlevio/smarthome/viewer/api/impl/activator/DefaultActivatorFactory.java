package com.evlevio.smarthome.viewer.api.impl.activator;

import com.evlevio.smarthome.viewer.api.activator.IZJActivatorFactory;

/**
 * Makes the activators that add a camera to the account.
 */
public class DefaultActivatorFactory implements IZJActivatorFactory {
}
