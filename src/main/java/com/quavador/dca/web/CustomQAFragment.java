package com.quavador.dca.web;

/**
 * The custom questions and answers of the product.
 */
public class CustomQAFragment extends WebViewFragment {

    public static CustomQAFragment newInstance(WebViewParam param) {
        return withParam(new CustomQAFragment(), param);
    }

    @Override
    protected String pagePath() {
        return "/#/customQA";
    }
}
