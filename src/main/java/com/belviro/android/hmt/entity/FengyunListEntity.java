/*
 * Response data object built on MallBaseData whose only added field is a nested ResInfo holding
 * two lists of FengyunUserEntity. Callers read getResInfo() first and then either list, and each
 * value stays null until it is set.
 */
package com.belviro.android.hmt.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.util.List;

public class FengyunListEntity extends MallBaseData {

    private ResInfo resInfo;

    public ResInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(ResInfo resInfo) {
        this.resInfo = resInfo;
    }

    /**
     * Non-static inner class, so creating one directly needs an enclosing instance (outer.new
     * ResInfo()), and each instance keeps a reference to that FengyunListEntity.
     */
    public class ResInfo{

        private List<FengyunUserEntity> myAtds;
        private List<FengyunUserEntity> myAtdLastList;

        public List<FengyunUserEntity> getMyAtds() {
            return myAtds;
        }

        public void setMyAtds(List<FengyunUserEntity> myAtds) {
            this.myAtds = myAtds;
        }

        public List<FengyunUserEntity> getMyAtdLastList() {
            return myAtdLastList;
        }

        public void setMyAtdLastList(List<FengyunUserEntity> myAtdLastList) {
            this.myAtdLastList = myAtdLastList;
        }
    }
}
