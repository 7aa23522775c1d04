package com.quavador.dca.web;

/**
 * The smart home device list.
 */
public class SmartHomeDeviceFragment extends WebViewFragment {

    public static SmartHomeDeviceFragment newInstance(WebViewParam param) {
        return withParam(new SmartHomeDeviceFragment(), param);
    }

    @Override
    protected String pagePath() {
        return "/#/smarthome/devices";
    }
}
