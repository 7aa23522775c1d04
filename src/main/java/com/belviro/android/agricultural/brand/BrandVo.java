package com.belviro.android.agricultural.brand;

import java.util.List;

/**
 * 品牌推荐列表：投票倒计时与商品
 */
public class BrandVo {
    private int state;
    private String stateInfo;
    private ResInfoBean resInfo;

    public int getState() {
        return state;
    }

    public String getStateInfo() {
        return stateInfo;
    }

    public ResInfoBean getResInfo() {
        return resInfo;
    }

    public static class ResInfoBean {
        //投票剩余秒数
        private long diffSecond;
        private List<DataBean> data;

        public long getDiffSecond() {
            return diffSecond;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private int id;
            private String areaLayer;
            private String name;
            private String storeName;
            private double sellPrice;
            private String image;
            private int sellCount;
            private int hasVote;
            private int voteCount;
            private int voteState;
            private int likeState;
            private List<String> likeHeadPic;

            public int getId() {
                return id;
            }

            public String getAreaLayer() {
                return areaLayer;
            }

            public String getName() {
                return name;
            }

            public String getStoreName() {
                return storeName;
            }

            public double getSellPrice() {
                return sellPrice;
            }

            public String getImage() {
                return image;
            }

            public int getSellCount() {
                return sellCount;
            }

            public int getHasVote() {
                return hasVote;
            }

            public int getVoteCount() {
                return voteCount;
            }

            public void setVoteCount(int voteCount) {
                this.voteCount = voteCount;
            }

            public int getVoteState() {
                return voteState;
            }

            public void setVoteState(int voteState) {
                this.voteState = voteState;
            }

            public int getLikeState() {
                return likeState;
            }

            public void setLikeState(int likeState) {
                this.likeState = likeState;
            }

            public List<String> getLikeHeadPic() {
                return likeHeadPic;
            }

            public void setLikeHeadPic(List<String> likeHeadPic) {
                this.likeHeadPic = likeHeadPic;
            }
        }
    }
}
