package com.quavador.dca.web;

/**
 * The skill store.
 */
public class SkillStoreFragment extends WebViewFragment {

    public static SkillStoreFragment newInstance(WebViewParam param) {
        return withParam(new SkillStoreFragment(), param);
    }

    @Override
    protected String pagePath() {
        return "/#/skill/store";
    }
}
