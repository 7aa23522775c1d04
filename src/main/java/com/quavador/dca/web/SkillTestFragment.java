package com.quavador.dca.web;

/**
 * Trying out skills.
 */
public class SkillTestFragment extends WebViewFragment {

    public static SkillTestFragment newInstance(WebViewParam param) {
        return withParam(new SkillTestFragment(), param);
    }

    @Override
    protected String pagePath() {
        return "/#/skill/test";
    }
}
