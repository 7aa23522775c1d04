package com.belviro.android.common.event;

import com.belviro.android.data.bean.chci.IndustryChildBean;

/**
 * Industry selection events (sticky).
 */
public class IndustryEvent {

    /**
     * An industry was chosen.
     */
    public static class OnChangeIndustryEvent {
        private IndustryChildBean industryChildBean;

        public OnChangeIndustryEvent(IndustryChildBean industryChildBean) {
            this.industryChildBean = industryChildBean;
        }

        public IndustryChildBean getIndustryChildBean() {
            return industryChildBean;
        }
    }

    /**
     * The search screen closed after a choice; the selection screen closes too.
     */
    public static class OnFinishSearchIndustry {
    }
}
