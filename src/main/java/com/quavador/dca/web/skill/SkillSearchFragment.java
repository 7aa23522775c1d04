package com.quavador.dca.web.skill;

import android.net.Uri;

import com.quavador.dca.web.WebViewFragment;
import com.quavador.dca.web.WebViewParam;

/**
 * Skill search; setSearchSkill, called before the page loads, fills in the keyword.
 */
public class SkillSearchFragment extends WebViewFragment {

    private String searchSkill;

    public static SkillSearchFragment newInstance(WebViewParam param) {
        return withParam(new SkillSearchFragment(), param);
    }

    public void setSearchSkill(String searchSkill) {
        this.searchSkill = searchSkill;
    }

    @Override
    protected String pagePath() {
        return "/#/skill/search";
    }

    @Override
    protected Uri.Builder pageUri() {
        Uri.Builder builder = super.pageUri();
        if (searchSkill != null) {
            builder.appendQueryParameter("keyword", searchSkill);
        }
        return builder;
    }
}
