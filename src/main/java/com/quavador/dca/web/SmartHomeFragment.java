package com.quavador.dca.web;

/**
 * The smart home page of the product.
 */
public class SmartHomeFragment extends WebViewFragment {

    public static SmartHomeFragment newInstance(WebViewParam param) {
        return withParam(new SmartHomeFragment(), param);
    }

    @Override
    protected String pagePath() {
        return "/#/smarthome";
    }
}
