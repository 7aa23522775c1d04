package com.belviro.android.oa.entity;

import android.text.Spanned;

import com.belviro.hmt.domain.SystemNotice;

/**
 * A system notice with its content already parsed from HTML, and whether its row is expanded.
 */
public class SystemNoticeHtml {

    private SystemNotice systemNotice;
    private Spanned contend;
    private boolean showAll;

    public SystemNoticeHtml(SystemNotice systemNotice, Spanned contend) {
        this.systemNotice = systemNotice;
        this.contend = contend;
    }

    public SystemNotice getSystemNotice() {
        return systemNotice;
    }

    public Spanned getContend() {
        return contend;
    }

    public boolean isShowAll() {
        return showAll;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }
}
