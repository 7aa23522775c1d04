package com.belviro.android.circle.network.entity;

/**
 * A circle post pushed or listed as an increment: the post, the operation (IncrementUpdateTips),
 * the version it brings for its version type, and typeId, the post id a delete names.
 */
public class IncrementFCSubjectVo {

    private FCSubjectAbsract fcSubjectAbsract;

    private String status;

    private int type;

    private Long version;

    private Integer typeId;

    public FCSubjectAbsract getFcSubjectAbsract() {
        return fcSubjectAbsract;
    }

    public void setFcSubjectAbsract(FCSubjectAbsract fcSubjectAbsract) {
        this.fcSubjectAbsract = fcSubjectAbsract;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }
}
