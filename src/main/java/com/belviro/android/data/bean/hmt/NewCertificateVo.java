package com.belviro.android.data.bean.hmt;

import java.io.Serializable;

/**
 * The certification reply's resInfo: the name and ID number the user verified with; both are
 * empty while the user is not verified.
 */
public class NewCertificateVo implements Serializable {

    private String certNo;
    private String name;

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
