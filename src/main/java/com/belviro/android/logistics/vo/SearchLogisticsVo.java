package com.belviro.android.logistics.vo;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.util.List;

/**
 * Delivery companies found by a key.
 */
public class SearchLogisticsVo extends MallBaseData {
    private List<ResInfoBean> resInfo;

    public List<ResInfoBean> getResInfo() {
        return resInfo;
    }

    public void setResInfo(List<ResInfoBean> resInfo) {
        this.resInfo = resInfo;
    }

    /**
     * A delivery company: its code and name.
     */
    public static class ResInfoBean {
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
