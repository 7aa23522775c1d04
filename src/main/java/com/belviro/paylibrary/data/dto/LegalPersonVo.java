/*
 * Mutable holder for a legal person's certificate number and name, an auth flag and a registration
 * type, read and written only through plain getters and setters with no checks or defaults.
 */
package com.belviro.paylibrary.data.dto;

public class LegalPersonVo {
    /**
     * 企业
     */
    public final static String ENTERPRISE = "01";

    /**
     * 个体工商户
     */
    public final static String INDIVIDUAL_BUSINESS = "02";

    /**
     * Starts as false until setAuth is called.
     */
    private boolean auth;
    // 法人证件号码
    private String legalCertNo;
    // 法人姓名
    private String legalPersonName;

    /**
     * The setter accepts any string, including null, so values other than ENTERPRISE or
     * INDIVIDUAL_BUSINESS can be stored.
     */
    private String registrationType;

    public String getLegalCertNo() {
        return legalCertNo;
    }

    public String getLegalPersonName() {
        return legalPersonName;
    }

    public String getRegistrationType() {
        return registrationType;
    }

    public boolean isAuth() {
        return auth;
    }

    public void setAuth(boolean auth) {
        this.auth = auth;
    }

    public void setLegalCertNo(String legalCertNo) {
        this.legalCertNo = legalCertNo;
    }

    public void setLegalPersonName(String legalPersonName) {
        this.legalPersonName = legalPersonName;
    }

    public void setRegistrationType(String registrationType) {
        this.registrationType = registrationType;
    }
}
