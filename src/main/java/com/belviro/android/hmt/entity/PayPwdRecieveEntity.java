package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class PayPwdRecieveEntity implements Serializable {

    private int state;
    private ResInfo resInfo;
    private String stateInfo;

    public PayPwdRecieveEntity() {
    }

    public int getState() {
        return state;
    }

    public ResInfo getResInfo() {
        return resInfo;
    }

    public String getStateInfo() {
        return stateInfo;
    }


    /** The pay-password answer: whether a checked password was right, and a newly set one encrypted. */
    public static class ResInfo implements Serializable {

        private boolean correct;
        private String encryptPayPassword;

        public boolean isCorrect() {
            return correct;
        }

        public String getEncryptPayPassword() {
            return encryptPayPassword;
        }
    }
}
