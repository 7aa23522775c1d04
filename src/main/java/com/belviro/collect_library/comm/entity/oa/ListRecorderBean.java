package com.belviro.collect_library.comm.entity.oa;

import java.io.Serializable;

/**
 * A work log in the log lists: its id, work type (0 daily, 1 weekly), publish date (milliseconds)
 * and the user who wrote it (crtUser).
 */
public class ListRecorderBean implements Serializable {
    private int id;
    private int workType;
    private long pubDate;
    private CrtUserBean crtUser;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getWorkType() {
        return workType;
    }

    public void setWorkType(int workType) {
        this.workType = workType;
    }

    public long getPubDate() {
        return pubDate;
    }

    public void setPubDate(long pubDate) {
        this.pubDate = pubDate;
    }

    public CrtUserBean getCrtUser() {
        return crtUser;
    }

    public void setCrtUser(CrtUserBean crtUser) {
        this.crtUser = crtUser;
    }

    /**
     * The author of a log.
     */
    public static class CrtUserBean implements Serializable {
        private int id;
        private String username;
        private String realname;
        private String headPic;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getHeadPic() {
            return headPic;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }
    }
}
