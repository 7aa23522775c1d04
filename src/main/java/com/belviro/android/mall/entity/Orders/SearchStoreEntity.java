/*
 * Wraps a MallBaseData response whose resInfo holds one page of StoreEntity search results,
 * together with its page number and page flag.
 */
package com.belviro.android.mall.entity.Orders;

import com.belviro.android.mall.entity.StoreEntity;
import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.util.List;

public class SearchStoreEntity extends MallBaseData {
    /**
     * The field is declared public, so callers can read or replace it directly as well as through
     * the getter and setter, which add no logic.
     */
    public ResInfo resInfo;

    public ResInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(ResInfo resInfo) {
        this.resInfo = resInfo;
    }

    /**
     * This is a non-static inner class, tied to an enclosing SearchStoreEntity instance; its int
     * paging fields read 0 until set.
     */
    public class ResInfo {
        private List<StoreEntity> list;
        private int currentPageNo;
        private int pageFlag;

        public List<StoreEntity> getList() {
            return list;
        }

        public void setList(List<StoreEntity> list) {
            this.list = list;
        }

        public int getCurrentPageNo() {
            return currentPageNo;
        }

        public void setCurrentPageNo(int currentPageNo) {
            this.currentPageNo = currentPageNo;
        }

        public int getPageFlag() {
            return pageFlag;
        }

        public void setPageFlag(int pageFlag) {
            this.pageFlag = pageFlag;
        }
    }
}
