package com.belviro.android.logistics.vo;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.util.List;

/**
 * The hot delivery companies and those the user took most.
 */
public class UserMoreOrHotVo extends MallBaseData {
    private ResInfoBean resInfo;

    public ResInfoBean getResInfo() {
        return resInfo;
    }

    public void setResInfo(ResInfoBean resInfo) {
        this.resInfo = resInfo;
    }

    public static class ResInfoBean {
        private List<HotBean> hot;
        private List<UseMostBean> useMost;

        public List<HotBean> getHot() {
            return hot;
        }

        public void setHot(List<HotBean> hot) {
            this.hot = hot;
        }

        public List<UseMostBean> getUseMost() {
            return useMost;
        }

        public void setUseMost(List<UseMostBean> useMost) {
            this.useMost = useMost;
        }

        public static class HotBean {
            private String shipperCode;
            private String shipperName;

            public String getShipperCode() {
                return shipperCode;
            }

            public void setShipperCode(String shipperCode) {
                this.shipperCode = shipperCode;
            }

            public String getShipperName() {
                return shipperName;
            }

            public void setShipperName(String shipperName) {
                this.shipperName = shipperName;
            }
        }

        public static class UseMostBean {
            private String shipperCode;
            private String shipperName;

            public String getShipperCode() {
                return shipperCode;
            }

            public void setShipperCode(String shipperCode) {
                this.shipperCode = shipperCode;
            }

            public String getShipperName() {
                return shipperName;
            }

            public void setShipperName(String shipperName) {
                this.shipperName = shipperName;
            }
        }
    }
}
