/*
 * Extends MallBaseData with a resInfo payload that carries two strings, mIdAndName and message,
 * stored and returned unchanged by plain accessors.
 */
package com.belviro.android.mall.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class AddGoodsTocartEntity extends MallBaseData {
    /**
     * Non-static inner class, so code that builds one directly needs an enclosing instance, as in
     * entity.new AddGoodsTocartResInfo().
     */
    public class AddGoodsTocartResInfo{
        private String mIdAndName;
        private String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getmIdAndName() {
            return mIdAndName;
        }

        public void setmIdAndName(String mIdAndName) {
            this.mIdAndName = mIdAndName;
        }
    }


   private AddGoodsTocartResInfo resInfo;

    public AddGoodsTocartResInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(AddGoodsTocartResInfo resInfo) {
        this.resInfo = resInfo;
    }


}
