/*
 * Response envelope, extending MallBaseData, that holds one scanned item's details in resInfo.
 * ResInfo fills in display defaults inside its getters rather than in the stored fields. Its
 * setters therefore keep null, and only reads are substituted.
 */
package com.belviro.android.oa.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class ScanEntity extends MallBaseData {
    private ResInfo resInfo;

    public ResInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(ResInfo resInfo) {
        this.resInfo = resInfo;
    }

    /**
     * Non-static inner class, so creating one needs an enclosing ScanEntity instance.
     */
    public class ResInfo {
        private String activeDate;//激活时间:activeDate
        private Integer activeState;//激活状态:activeState
        private String applyDate;//申请时间:applyDate
        /**
         * Primitive, so a value that was never set reads as false.
         */
        private boolean belongSaler;//是否是销售:belongSaler
        private String bindName;//绑定人:bindName
        private Integer faultState;//故障状态:faultState
        private Integer id;//:id
        private Integer saleState;//销售状态:saleState
        private String sellDate;//销售时间:sellDate
        private String state;//状态:state
        private String  storeDate;//存放时间:storeDate
        private String version;//版本:version

        /**
         * A missing date reads as "--". getApplyDate, getBindName, getSellDate, getStoreDate and
         * getVersion use the same placeholder.
         */
        public String getActiveDate() {
            if(activeDate == null){
                return "--";
            }
            return activeDate;
        }

        public void setActiveDate(String activeDate) {
            this.activeDate = activeDate;
        }

        /**
         * A missing state code reads as 0, and getFaultState does the same.
         */
        public Integer getActiveState() {
            if(activeState == null){
                return 0;
            }
            return activeState;
        }

        public void setActiveState(Integer activeState) {
            this.activeState = activeState;
        }

        public String getApplyDate() {
            if(applyDate == null){
                return "--";
            }
            return applyDate;
        }

        public void setApplyDate(String applyDate) {
            this.applyDate = applyDate;
        }

        public boolean isBelongSaler() {
            return belongSaler;
        }

        public void setBelongSaler(boolean belongSaler) {
            this.belongSaler = belongSaler;
        }

        public String getBindName() {
            if(bindName == null){
                return "--";
            }
            return bindName;
        }

        public void setBindName(String bindName) {
            this.bindName = bindName;
        }

        public Integer getFaultState() {
            if(faultState == null){
                return 0;
            }
            return faultState;
        }

        public void setFaultState(Integer faultState) {
            this.faultState = faultState;
        }

        /**
         * id, saleState and state have no default, so they come back exactly as stored, null
         * included.
         */
        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getSaleState() {
            return saleState;
        }

        public void setSaleState(Integer saleState) {
            this.saleState = saleState;
        }

        public String getSellDate() {
            if(sellDate == null){
                return "--";
            }
            return sellDate;
        }

        public void setSellDate(String sellDate) {
            this.sellDate = sellDate;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getStoreDate() {
            if(storeDate == null){
                return "--";
            }
            return storeDate;
        }

        public void setStoreDate(String storeDate) {
            this.storeDate = storeDate;
        }

        public String getVersion() {
            if(version == null){
                return "--";
            }
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
