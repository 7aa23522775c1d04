package com.belviro.android.data.bean.chci.check;

import java.io.Serializable;

/**
 * A terminal request that was checked: its version, status and the request as submitted
 * (chciUserBean, with the reason in note when it was refused), from which it can be resubmitted.
 */
public class RefuseCheckBean implements Serializable {

    private int chci;
    private String chciStatus;
    private ChciUserBean chciUserBean;

    public int getChci() {
        return chci;
    }

    public void setChci(int chci) {
        this.chci = chci;
    }

    public String getChciStatus() {
        return chciStatus;
    }

    public void setChciStatus(String chciStatus) {
        this.chciStatus = chciStatus;
    }

    public ChciUserBean getChciUserBean() {
        return chciUserBean;
    }

    public void setChciUserBean(ChciUserBean chciUserBean) {
        this.chciUserBean = chciUserBean;
    }

    public static class ChciUserBean implements Serializable {
        private String note;
        private String pageUuid;
        private String userName;
        private String siteName;
        private String tradeName;
        private String tradeLayer;
        private String kqName;
        private String kqLayer;
        private String linkMan;
        private int openStatus;
        private int appyByGain;
        private String bzNote;

        public String getNote() {
            return note;
        }

        public String getPageUuid() {
            return pageUuid;
        }

        public String getUserName() {
            return userName;
        }

        public String getSiteName() {
            return siteName;
        }

        public String getTradeName() {
            return tradeName;
        }

        public String getTradeLayer() {
            return tradeLayer;
        }

        public String getKqName() {
            return kqName;
        }

        public String getKqLayer() {
            return kqLayer;
        }

        public String getLinkMan() {
            return linkMan;
        }

        public int getOpenStatus() {
            return openStatus;
        }

        public int getAppyByGain() {
            return appyByGain;
        }

        public String getBzNote() {
            return bzNote;
        }
    }
}
