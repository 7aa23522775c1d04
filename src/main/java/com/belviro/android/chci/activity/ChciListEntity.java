package com.belviro.android.chci.activity;

import java.util.List;

/**
 * A page of cloud terminals: resultSet holds the total count and the rows (listSpace).
 */
public class ChciListEntity {

    private ResultSet resultSet;

    public ResultSet getResultSet() {
        return resultSet;
    }

    public static class ResultSet {
        private int total;
        private List<ChciEntity> listSpace;

        public int getTotal() {
            return total;
        }

        public List<ChciEntity> getListSpace() {
            return listSpace;
        }
    }

    /**
     * One cloud terminal: layer is its site name in the address (layer.chci.cn) and its owner's
     * user name; attented 1 when followed, openedShop 1 when it has a shop. showCard is the list's
     * own state: the card is unfolded.
     */
    public static class ChciEntity {
        private int userId;
        private String layer;
        private String siteName;
        private String linkman;
        private String telephone;
        private String email;
        private String address;
        private String lastInfoTitle;
        private String imageUrlCut;
        private String logoUrl;
        private String logoUrlCut;
        private int attented;
        private int openedShop;
        private int shopId;
        private boolean showCard;

        public int getUserId() {
            return userId;
        }

        public String getLayer() {
            return layer;
        }

        public String getSiteName() {
            return siteName;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getEmail() {
            return email;
        }

        public String getAddress() {
            return address;
        }

        public String getLastInfoTitle() {
            return lastInfoTitle;
        }

        public String getImageUrlCut() {
            return imageUrlCut;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public String getLogoUrlCut() {
            return logoUrlCut;
        }

        public int getAttented() {
            return attented;
        }

        public void setAttented(int attented) {
            this.attented = attented;
        }

        public int getOpenedShop() {
            return openedShop;
        }

        public int getShopId() {
            return shopId;
        }

        public boolean isShowCard() {
            return showCard;
        }

        public void setShowCard(boolean showCard) {
            this.showCard = showCard;
        }
    }
}
