package com.belviro.android.data.bean.chci.check;

import java.io.Serializable;

/**
 * The cloud terminal state of a user whose application was checked: chci, chciStatus ("W" when
 * refused) and the application as it was sent (chciUserBean, with the refusal note), from which
 * the user can submit it again.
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

    /**
     * A cloud terminal application: the terminal's name (userName) and site name, industry and
     * area (names and layers), contact, whether a store is opened with it (openStatus 1), whether
     * it is paid with cloud coins (appyByGain 1), the remark, the page uuid and the check note.
     */
    public static class ChciUserBean implements Serializable {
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
        private String pageUuid;
        private String note;
        private String cardFrontImage;
        private String cardBackImage;
        private String cardSelfImage;
        private String businessImage;
        private String storeImage;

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

        public String getPageUuid() {
            return pageUuid;
        }

        public String getNote() {
            return note;
        }

        public String getCardFrontImage() {
            return cardFrontImage;
        }

        public String getCardBackImage() {
            return cardBackImage;
        }

        public String getCardSelfImage() {
            return cardSelfImage;
        }

        public String getBusinessImage() {
            return businessImage;
        }

        public String getStoreImage() {
            return storeImage;
        }
    }
}
