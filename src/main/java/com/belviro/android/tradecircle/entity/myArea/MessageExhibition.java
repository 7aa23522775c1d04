package com.belviro.android.tradecircle.entity.myArea;

/**
 * An exhibition message: msgtype names the event (e.g. exhibition_has_passed_on).
 */
public class MessageExhibition {

    private int exhibitionid;

    private String msgtype;

    private String title;

    private String contend;

    private String headpic;

    private String username;

    public int getExhibitionid() {
        return exhibitionid;
    }

    public void setExhibitionid(int exhibitionid) {
        this.exhibitionid = exhibitionid;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public void setMsgtype(String msgtype) {
        this.msgtype = msgtype;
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

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
