package com.belviro.android.circle.event;

/**
 * Unread notice count of one circle (relationType), with the head picture of the newest notice.
 */
public class CircleNoticeCountEvent {

    private int count;
    private Integer relationType;
    private String headPic;
    private boolean init;

    public CircleNoticeCountEvent() {
    }

    public CircleNoticeCountEvent(int count, Integer relationType) {
        this.count = count;
        this.relationType = relationType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Integer getRelationType() {
        return relationType;
    }

    public void setRelationType(Integer relationType) {
        this.relationType = relationType;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public boolean isInit() {
        return init;
    }

    public void setInit(boolean init) {
        this.init = init;
    }
}
