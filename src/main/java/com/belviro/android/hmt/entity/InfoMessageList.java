package com.belviro.android.hmt.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the news-centre messages (comments, likes ... on the user's posts).
 */
public class InfoMessageList implements Serializable {

    private int state;
    private ResInfo resInfo;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public ResInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(ResInfo resInfo) {
        this.resInfo = resInfo;
    }

    public static class ResInfo implements Serializable {

        private int total;
        private List<InfoMessage> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<InfoMessage> getList() {
            return list;
        }

        public void setList(List<InfoMessage> list) {
            this.list = list;
        }

    }

    public static class InfoMessage implements Serializable {

        private long id;
        private long infoId;
        private int behaviorType;
        private int tableType;
        private String title;
        private String content;
        private String hreadPic;
        private String operTime;
        private int cmtTotal;
        private long cmtId;
        private int ifread;
        private boolean checked;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getInfoId() {
            return infoId;
        }

        public void setInfoId(long infoId) {
            this.infoId = infoId;
        }

        public int getBehaviorType() {
            return behaviorType;
        }

        public void setBehaviorType(int behaviorType) {
            this.behaviorType = behaviorType;
        }

        public int getTableType() {
            return tableType;
        }

        public void setTableType(int tableType) {
            this.tableType = tableType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getHreadPic() {
            return hreadPic;
        }

        public void setHreadPic(String hreadPic) {
            this.hreadPic = hreadPic;
        }

        public String getOperTime() {
            return operTime;
        }

        public void setOperTime(String operTime) {
            this.operTime = operTime;
        }

        public long getCmtId() {
            return cmtId;
        }

        public void setCmtId(long cmtId) {
            this.cmtId = cmtId;
        }

        public int getCmtTotal() {
            return cmtTotal;
        }

        public void setCmtTotal(int cmtTotal) {
            this.cmtTotal = cmtTotal;
        }

        public int getIfread() {
            return ifread;
        }

        public void setIfread(int ifread) {
            this.ifread = ifread;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

    }

}
