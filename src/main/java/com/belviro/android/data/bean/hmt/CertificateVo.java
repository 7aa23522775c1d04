package com.belviro.android.data.bean.hmt;

import java.io.Serializable;

/**
 * Whether the user's real name is verified and, if so, the name and ID number it was verified
 * with (CertificationUtils builds it from the certification reply).
 */
public class CertificateVo implements Serializable {

    private boolean isAuthenticated;
    private String certNo;
    private String personName;

    public boolean isIsAuthenticated() {
        return isAuthenticated;
    }

    public void setIsAuthenticated(boolean isAuthenticated) {
        this.isAuthenticated = isAuthenticated;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }
}
