package com.quavador.dca.web;

/**
 * The dialogue records (wake-up records) of the device.
 */
public class DialogFragment extends WebViewFragment {

    public static DialogFragment newInstance(WebViewParam param) {
        return withParam(new DialogFragment(), param);
    }

    @Override
    protected String pagePath() {
        return "/#/dialog/message";
    }
}
