package com.belviro.android.circle.network.entity;

/**
 * The versions the red dot request of one circle (relationType) sends: the newest post and
 * notice versions the app has.
 */
public class CircleRedParameter {

    private long subjectVersion;

    private long noticeVersion;

    private Integer relationType;

    public long getSubjectVersion() {
        return subjectVersion;
    }

    public void setSubjectVersion(long subjectVersion) {
        this.subjectVersion = subjectVersion;
    }

    public long getNoticeVersion() {
        return noticeVersion;
    }

    public void setNoticeVersion(long noticeVersion) {
        this.noticeVersion = noticeVersion;
    }

    public Integer getRelationType() {
        return relationType;
    }

    public void setRelationType(Integer relationType) {
        this.relationType = relationType;
    }
}
