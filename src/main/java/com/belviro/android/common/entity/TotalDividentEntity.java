/*
 * Wraps a total-dividend response on top of MallBaseData, carrying a single userFee amount inside
 * ResInfo.
 */
package com.belviro.android.common.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

/**
 * 总分红数据类
 */

public class TotalDividentEntity extends MallBaseData {


    private ResInfo resInfo;

    public ResInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(ResInfo resInfo) {
        this.resInfo = resInfo;
    }



    /**
     * Non-static inner class, so creating one needs an enclosing TotalDividentEntity instance.
     */
    public class ResInfo {

        private double userFee;

        public double getUserFee() {
            return userFee;
        }

        public void setUserFee(double userFee) {
            this.userFee = userFee;
        }




    }
}
