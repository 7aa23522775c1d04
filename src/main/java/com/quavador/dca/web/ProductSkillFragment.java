package com.quavador.dca.web;

/**
 * The skills of the product.
 */
public class ProductSkillFragment extends WebViewFragment {

    public static ProductSkillFragment newInstance(WebViewParam param) {
        return withParam(new ProductSkillFragment(), param);
    }

    @Override
    protected String pagePath() {
        return "/#/skill/product";
    }
}
