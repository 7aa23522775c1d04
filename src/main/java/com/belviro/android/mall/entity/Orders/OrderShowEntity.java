/*
 * Wraps a MallBaseData response whose resInfo holds one page of ShowsItem orders, together with
 * its page number, a page flag, an expiry hour count and a current Date.
 */
package com.belviro.android.mall.entity.Orders;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.util.Date;
import java.util.List;

public class OrderShowEntity extends MallBaseData {
    private ResInfo resInfo;

    public ResInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(ResInfo resInfo) {
        this.resInfo = resInfo;
    }

    public class ResInfo {
        /**
         * The three int fields default to 0 when never set, so an unset page number or hour count
         * reads as 0, not as missing.
         */
        private int currentPageNo;
        private int expiredHour;
        private int pageFlag;
        /**
         * The getter returns the stored mutable Date reference itself, so changing the returned
         * Date alters this field.
         */
        private Date currentDate;
        /**
         * The list is null until set; getList returns it unchanged, so an unset list comes back as
         * null.
         */
        private List<ShowsItem> list;

        public int getPageFlag() {
            return pageFlag;
        }

        public void setPageFlag(int pageFlag) {
            this.pageFlag = pageFlag;
        }

        public List<ShowsItem> getList() {
            return list;
        }

        public void setList(List<ShowsItem> list) {
            this.list = list;
        }

        public int getExpiredHour() {
            return expiredHour;
        }

        public void setExpiredHour(int expiredHour) {
            this.expiredHour = expiredHour;
        }

        public Date getCurrentDate() {
            return currentDate;
        }

        public void setCurrentDate(Date currentDate) {
            this.currentDate = currentDate;
        }

        public int getCurrentPageNo() {
            return currentPageNo;
        }

        public void setCurrentPageNo(int currentPageNo) {
            this.currentPageNo = currentPageNo;
        }
    }
}
