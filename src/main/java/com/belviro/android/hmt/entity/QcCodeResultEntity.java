package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class QcCodeResultEntity implements Serializable {

    private ResInfo resInfo;
    private int state;
    private String stateInfo;

    public QcCodeResultEntity() {
    }

    public ResInfo getResInfo() {
        return resInfo;
    }

    public int getState() {
        return state;
    }

    public String getStateInfo() {
        return stateInfo;
    }


    /** The scanned pay code resolved by the server: who is paid, and how much if the code fixes it. */
    public static class ResInfo implements Serializable {

        private com.belviro.hmt.domain.QRCodePaymentModel qrCodePaymentModel;

        public com.belviro.hmt.domain.QRCodePaymentModel getQrCodePaymentModel() {
            return qrCodePaymentModel;
        }
    }
}
