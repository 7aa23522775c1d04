/*
 * Extends MallBaseData with a resInfo of the nested ResInfoBean type, which holds two int counts.
 */
package com.belviro.android.seller.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class CloudInviteCardEntity extends MallBaseData {
    private ResInfoBean resInfo;

    public ResInfoBean getResInfo() {
        return resInfo;
    }

    public void setResInfo(ResInfoBean resInfo) {
        this.resInfo = resInfo;
    }

    /**
     * Declared static, so it can be created without an enclosing CloudInviteCardEntity; cardCount
     * and memCount are primitives and read 0 until their setters run.
     */
    public static class ResInfoBean {
        private int cardCount;
        private int memCount;

        public int getCardCount() {
            return cardCount;
        }

        public void setCardCount(int cardCount) {
            this.cardCount = cardCount;
        }

        public int getMemCount() {
            return memCount;
        }

        public void setMemCount(int memCount) {
            this.memCount = memCount;
        }
    }
}
