/*
 * A serializable holder for one loosely typed object, two strings, an int and a flag, each with a
 * getter and setter, so these values can be passed wherever a Serializable is accepted.
 */
package com.belviro.android.hmt.util;

import java.io.Serializable;

public class CarryParams implements Serializable {
    Object mTParam;
    /**
     * The strings start empty rather than null, and the int and flag start at zero and false, so
     * reads before any set return these defaults; mTParam starts null.
     */
    String mStr1 = "";
    String mStr2 = "";
    int mInt3 = 0;
    boolean bool = false;

    public String getStr1() {
        return mStr1;
    }

    public void setStr1(String str1) {
        this.mStr1 = str1;
    }

    public String getStr2() {
        return mStr2;
    }

    public void setStr2(String str2) {
        this.mStr2 = str2;
    }

    public int getInt3() {
        return mInt3;
    }

    public void setInt3(int int3) {
        this.mInt3 = int3;
    }

    public boolean isBool() {
        return bool;
    }

    public void setBool(boolean bool) {
        this.bool = bool;
    }

    public Object getTParam() {
        return mTParam;
    }

    public void setTParam(Object TParam) {
        this.mTParam = TParam;
    }
}
