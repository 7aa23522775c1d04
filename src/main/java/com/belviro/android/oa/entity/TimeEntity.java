/*
 * Response envelope whose ResInfo carries a single double, the leave length. ResInfo is a
 * non-static inner class, so each instance is tied to an enclosing TimeEntity.
 */
package com.belviro.android.oa.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class TimeEntity extends MallBaseData {
    private ResInfo resInfo;

    public ResInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(ResInfo resInfo) {
        this.resInfo = resInfo;
    }

    public class ResInfo{
        private double timeLength;//实际请假时长

        public double getTimeLength() {
            return timeLength;
        }

        public void setTimeLength(double timeLength) {
            this.timeLength = timeLength;
        }
    }
}
