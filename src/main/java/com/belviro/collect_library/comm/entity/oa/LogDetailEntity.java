package com.belviro.collect_library.comm.entity.oa;

import com.belviro.collect_library.oa.entity.OaAchievementsItem;

import java.io.Serializable;
import java.util.List;

/**
 * A work log with its author, the colleagues it names, its receivers and its score items.
 */
public class LogDetailEntity extends MallBaseData implements Serializable {
    private RecorderBean recorder;
    private List<OaAchievementsItem> items;

    public RecorderBean getRecorder() {
        return recorder;
    }

    public void setRecorder(RecorderBean recorder) {
        this.recorder = recorder;
    }

    public List<OaAchievementsItem> getItems() {
        return items;
    }

    public void setItems(List<OaAchievementsItem> items) {
        this.items = items;
    }


    public static class RecorderBean implements Serializable {
        private int id;
        private int workType;
        private long pubDate;
        private String workFinished;
        private String workUnfinishSummery;
        private String workGoal;
        private String workCoordinate;
        private String workAttached;
        private CrtUserBean crtUser;
        private List<ListTeamWorkBeanBean> listTeamWorkBean;
        private List<ListReceiverUsersBean> listReceiverUsers;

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

        public String getWorkFinished() {
            return workFinished;
        }

        public void setWorkFinished(String workFinished) {
            this.workFinished = workFinished;
        }

        public String getWorkUnfinishSummery() {
            return workUnfinishSummery;
        }

        public void setWorkUnfinishSummery(String workUnfinishSummery) {
            this.workUnfinishSummery = workUnfinishSummery;
        }

        public String getWorkGoal() {
            return workGoal;
        }

        public void setWorkGoal(String workGoal) {
            this.workGoal = workGoal;
        }

        public String getWorkCoordinate() {
            return workCoordinate;
        }

        public void setWorkCoordinate(String workCoordinate) {
            this.workCoordinate = workCoordinate;
        }

        public String getWorkAttached() {
            return workAttached;
        }

        public void setWorkAttached(String workAttached) {
            this.workAttached = workAttached;
        }

        public CrtUserBean getCrtUser() {
            return crtUser;
        }

        public void setCrtUser(CrtUserBean crtUser) {
            this.crtUser = crtUser;
        }

        public List<ListTeamWorkBeanBean> getListTeamWorkBean() {
            return listTeamWorkBean;
        }

        public void setListTeamWorkBean(List<ListTeamWorkBeanBean> listTeamWorkBean) {
            this.listTeamWorkBean = listTeamWorkBean;
        }

        public List<ListReceiverUsersBean> getListReceiverUsers() {
            return listReceiverUsers;
        }

        public void setListReceiverUsers(List<ListReceiverUsersBean> listReceiverUsers) {
            this.listReceiverUsers = listReceiverUsers;
        }


        public static class CrtUserBean implements Serializable {
            private int id;
            private String username;
            private String realname;
            private String nickName;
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

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getHeadPic() {
                return headPic;
            }

            public void setHeadPic(String headPic) {
                this.headPic = headPic;
            }

        }

        public static class ListTeamWorkBeanBean implements Serializable {
            private int id;
            private int workType;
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

            public CrtUserBean getCrtUser() {
                return crtUser;
            }

            public void setCrtUser(CrtUserBean crtUser) {
                this.crtUser = crtUser;
            }

        }

        public static class ListReceiverUsersBean implements Serializable {
            private String username;
            private String realname;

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

        }
    }
}
