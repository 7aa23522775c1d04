package com.belviro.hmt.domain;

import com.belviro.enums.EnumGroupNoticeType;
import com.belviro.hmt.vo.SuperMessage;

/**
 * 群通知
 */
public class GroupNotice extends SuperMessage {

    public static final long serialVersionUID = 1L;

    private Integer groupid;
    private String groupName;
    private String groupHeadPic;
    private EnumGroupNoticeType noticeType;
    private String membername;
    private String dealname;
    private String remark;
    private Integer noticeStatus;

    public Integer getGroupid() {
        return groupid;
    }

    public void setGroupid(Integer groupid) {
        this.groupid = groupid;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupHeadPic() {
        return groupHeadPic;
    }

    public void setGroupHeadPic(String groupHeadPic) {
        this.groupHeadPic = groupHeadPic;
    }

    public EnumGroupNoticeType getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(EnumGroupNoticeType noticeType) {
        this.noticeType = noticeType;
    }

    public String getMembername() {
        return membername;
    }

    public void setMembername(String membername) {
        this.membername = membername;
    }

    public String getDealname() {
        return dealname;
    }

    public void setDealname(String dealname) {
        this.dealname = dealname;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getNoticeStatus() {
        return noticeStatus;
    }

    public void setNoticeStatus(Integer noticeStatus) {
        this.noticeStatus = noticeStatus;
    }
}
