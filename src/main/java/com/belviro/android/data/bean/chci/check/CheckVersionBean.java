package com.belviro.android.data.bean.chci.check;

import java.io.Serializable;

/**
 * The cloud terminal state of a user who has not applied or has been let through: chci (0 not
 * applied, 1 applied, 2 opened) and the uuid of the application page to open.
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
