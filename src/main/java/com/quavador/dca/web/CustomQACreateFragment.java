package com.quavador.dca.web;

/**
 * Creating a custom question and answer.
 */
public class CustomQACreateFragment extends WebViewFragment {

    public static CustomQACreateFragment newInstance(WebViewParam param) {
        return withParam(new CustomQACreateFragment(), param);
    }

    @Override
    protected String pagePath() {
        return "/#/customQA/create";
    }
}
