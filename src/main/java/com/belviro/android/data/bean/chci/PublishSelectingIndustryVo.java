package com.belviro.android.data.bean.chci;

import java.io.Serializable;
import java.util.List;

/**
 * What the industry screens show after a load: the breadcrumb of the industry chosen so far
 * (currentSelectedIndustry, from "全部行业" to "请选择") and the industries to choose from next
 * (selectingChildIndustries).
 */
public class PublishSelectingIndustryVo implements Serializable {

    private List<IndustryChildBean> currentSelectedIndustry;
    private List<IndustryChildBean> selectingChildIndustries;

    public PublishSelectingIndustryVo() {
    }

    public PublishSelectingIndustryVo(List<IndustryChildBean> currentSelectedIndustry,
                                      List<IndustryChildBean> selectingChildIndustries) {
        this.currentSelectedIndustry = currentSelectedIndustry;
        this.selectingChildIndustries = selectingChildIndustries;
    }

    public List<IndustryChildBean> getCurrentSelectedIndustry() {
        return currentSelectedIndustry;
    }

    public List<IndustryChildBean> getSelectingChildIndustries() {
        return selectingChildIndustries;
    }
}
