/*
 * Response data object on MallBaseData whose nested ResInfo carries a list of FengyunPushMsg plus
 * store and count values. Callers go through getResInfo() and then its getters. Every field is an
 * object type, so each can be null when unset.
 */
package com.belviro.android.hmt.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.util.List;

public class FengyunPushEntity extends MallBaseData{

    private ResInfo resInfo;

    public ResInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(ResInfo resInfo) {
        this.resInfo = resInfo;
    }

    /**
     * Non-static inner class: building one outside this class needs an existing FengyunPushEntity
     * (outer.new ResInfo()).
     */
    public class ResInfo{
        private List<FengyunPushMsg> myAtdLast;
        /**
         * The field is spelled with a capital S, so anything that maps fields by name sees
         * "StoreId" rather than "storeId"; the getter and setter hide this difference.
         */
        private Integer StoreId;
        /**
         * Boxed Integer counts: unboxing one into an int while it is unset throws
         * NullPointerException, so check for null first.
         */
        private Integer total;
        private Integer infototal;

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public Integer getInfototal() {
            return infototal;
        }

        public void setInfototal(Integer infototal) {
            this.infototal = infototal;
        }

        public Integer getStoreId() {
            return StoreId;
        }

        public void setStoreId(Integer storeId) {
            StoreId = storeId;
        }

        public List<FengyunPushMsg> getMyAtdLast() {
            return myAtdLast;
        }

        public void setMyAtdLast(List<FengyunPushMsg> myAtdLast) {
            this.myAtdLast = myAtdLast;
        }
    }
}
