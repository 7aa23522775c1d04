package com.belviro.android.data.bean.chci.check;

import java.io.Serializable;

/**
 * The version check of a terminal: its version and the page id of the application form.
 */
public class CheckVersionBean implements Serializable {

    private int chci;
    private String pageUuid;

    public int getChci() {
        return chci;
    }

    public void setChci(int chci) {
        this.chci = chci;
    }

    public String getPageUuid() {
        return pageUuid;
    }

    public void setPageUuid(String pageUuid) {
        this.pageUuid = pageUuid;
    }
}
