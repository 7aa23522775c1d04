package com.belviro.android.tradecircle.entity.myArea;

/**
 * A trade circle message: subtype names the event (e.g. circle_be_kickout), status the answer
 * to a request, prcessor the user who handled it.
 */
public class MessageCircle {

    private int circleid;

    private String subtype;

    private String title;

    private String contend;

    private String headpic;

    private String prcessor;

    private String prcessornickname;

    private Integer status;

    public static final Integer STATUS_NO_PROCESS = 0;
    public static final Integer STATUS_ACCEPT = 1;
    public static final Integer STATUS_REJECT = 2;

    public int getCircleid() {
        return circleid;
    }

    public void setCircleid(int circleid) {
        this.circleid = circleid;
    }

    public String getSubtype() {
        return subtype;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContend() {
        return contend;
    }

    public void setContend(String contend) {
        this.contend = contend;
    }

    public String getHeadpic() {
        return headpic;
    }

    public void setHeadpic(String headpic) {
        this.headpic = headpic;
    }

    public String getPrcessor() {
        return prcessor;
    }

    public void setPrcessor(String prcessor) {
        this.prcessor = prcessor;
    }

    public String getPrcessornickname() {
        return prcessornickname;
    }

    public void setPrcessornickname(String prcessornickname) {
        this.prcessornickname = prcessornickname;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
