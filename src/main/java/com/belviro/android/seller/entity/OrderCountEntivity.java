/*
 * Extends MallBaseData with a resInfo of the inner ResInfo type, which carries four int order
 * counters with a getter and setter each.
 */
package com.belviro.android.seller.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class OrderCountEntivity extends MallBaseData{
    private ResInfo resInfo;
    public ResInfo getResInfo() {
        return resInfo;
    }
    public void setResInfo(ResInfo resInfo) {
        this.resInfo = resInfo;
    }

    /**
     * A non-static inner class, so code outside this type must create it from an existing entity,
     * as in outer.new ResInfo(); every counter is a primitive int that reads 0 until set, so an
     * unset count and a real zero look the same.
     */
    public class ResInfo {
       private  int totalOrder;
       private  int newOrder;
       private  int dayOrder;
       private  int monthOrder;
        public int getDayOrder() {
            return dayOrder;
        }

        public void setDayOrder(int dayOrder) {
            this.dayOrder = dayOrder;
        }

        public int getMonthOrder() {
            return monthOrder;
        }

        public void setMonthOrder(int monthOrder) {
            this.monthOrder = monthOrder;
        }

        public int getNewOrder() {
            return newOrder;
        }

        public void setNewOrder(int newOrder) {
            this.newOrder = newOrder;
        }

        public int getTotalOrder() {
            return totalOrder;
        }

        public void setTotalOrder(int totalOrder) {
            this.totalOrder = totalOrder;
        }
    }
}
