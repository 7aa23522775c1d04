package com.belviro.paylibrary.data.bean;

import java.io.Serializable;

/**
 * 实名认证信息
 */
public class HmCertificateVo implements Serializable {

    private String personName;
    private String certNo;

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }
}
