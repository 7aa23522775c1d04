package com.belviro.android.circle.vo;

import com.belviro.android.circle.dto.EnumLocalCircleVoType;

/**
 * Row of the like / comment buttons under a circle. selected: the login user has liked it, praseId
 * that like's network id; circleUserName is the circle's author.
 */
public class PraseAndCommentOperationVo extends SuperCircleVo {

    private Boolean selected;

    private String circleUserName;

    private Integer praseId;

    public PraseAndCommentOperationVo(Boolean selected, String circleUserName) {
        this.selected = selected;
        this.circleUserName = circleUserName;
        setType(EnumLocalCircleVoType.PRASIEANDCOMMENT.name());
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public String getCircleUserName() {
        return circleUserName;
    }

    public void setCircleUserName(String circleUserName) {
        this.circleUserName = circleUserName;
    }

    public Integer getPraseId() {
        return praseId;
    }

    public void setPraseId(Integer praseId) {
        this.praseId = praseId;
    }
}
