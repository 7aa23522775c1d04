package com.belviro.android.hmt.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The AI customer-service sessions of the user (POST my).
 */
public class SessIonGetMyDto implements Serializable {

    private List<SourcesBean> sources;

    public List<SourcesBean> getSources() {
        return sources;
    }

    public void setSources(List<SourcesBean> sources) {
        this.sources = sources;
    }

    public static class SourcesBean implements Serializable {

        private Integer id;
        private String groupId;
        private String name;
        private String headPic;
        private String type;
        private String contend;
        private Long updateTime;
        private int noReadCount;
        private String remoteSessionId;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHeadPic() {
            return headPic;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getContend() {
            return contend;
        }

        public void setContend(String contend) {
            this.contend = contend;
        }

        public Long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Long updateTime) {
            this.updateTime = updateTime;
        }

        public int getNoReadCount() {
            return noReadCount;
        }

        public void setNoReadCount(int noReadCount) {
            this.noReadCount = noReadCount;
        }

        public String getRemoteSessionId() {
            return remoteSessionId;
        }

        public void setRemoteSessionId(String remoteSessionId) {
            this.remoteSessionId = remoteSessionId;
        }

    }

}
