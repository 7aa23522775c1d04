package com.belviro.hmt.domain;

/**
 * 审核通知
 */
public class SystemExamineNotice extends SystemNotice {

    public static final long serialVersionUID = 1L;

    private String linkName;
    private String linkUrl;
    private Integer prizeId;
    private Boolean hasRead;

    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public Integer getPrizeId() {
        return prizeId;
    }

    public void setPrizeId(Integer prizeId) {
        this.prizeId = prizeId;
    }

    public Boolean getHasRead() {
        return hasRead;
    }

    public void setHasRead(Boolean hasRead) {
        this.hasRead = hasRead;
    }
}
