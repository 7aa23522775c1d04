package com.quavador.dca.web.skill;

import com.quavador.dca.web.WebViewFragment;
import com.quavador.dca.web.WebViewParam;
/**
 * The skill centre.
 */
public class SkillCenterFragment extends WebViewFragment {

    public static SkillCenterFragment newInstance(WebViewParam param) {
        return withParam(new SkillCenterFragment(), param);
    }

    @Override
    protected String pagePath() {
        return "/#/skill/center";
    }
}
