/*
 * Groups several system notices into one holder, with one slot per notice kind and a getter and
 * setter for each. Every slot starts null, and nothing here requires any slot to be set or keeps
 * them consistent, so readers must null-check each one. Two slots, normalSystemNotice and
 * systemnoticeAll, share the SystemNotice type and are told apart only by which slot holds them.
 */
package com.belviro.hmt.domain;

public class SystemNoticeGeneral {

    /**
     * Declared as SystemNotice, so subclasses such as SystemAreaNotice or SystemPrizeNotice could
     * also be stored in this slot.
     */
    private SystemNotice normalSystemNotice;

    /**
     * Typed slots like this one accept only their own notice class or its subclasses.
     */
    private SystemAreaNotice systemAreaNotice;

    /**
     * Has the same type as normalSystemNotice, but the two are independent: setting one does not
     * change the other.
     */
    private SystemNotice systemnoticeAll;

    private SystemHongLiNotice systemHongLiNotice;

    private SystemBusinessPerformanceNotice systemBusinessPerformanceNotice;

    private SystemPrizeNotice systemPrizeNotice;

    private SystemExamineNotice systemExamineNotice;

    private SystemTaskNotice systemTaskNotice;

    private SystemSelfcardNotice systemSelfcardNotice;

    public SystemNotice getNormalSystemNotice() {
        return normalSystemNotice;
    }

    public void setNormalSystemNotice(SystemNotice normalSystemNotice) {
        this.normalSystemNotice = normalSystemNotice;
    }

    public SystemAreaNotice getSystemAreaNotice() {
        return systemAreaNotice;
    }

    public void setSystemAreaNotice(SystemAreaNotice systemAreaNotice) {
        this.systemAreaNotice = systemAreaNotice;
    }

    public SystemNotice getSystemnoticeAll() {
        return systemnoticeAll;
    }

    public void setSystemnoticeAll(SystemNotice systemnoticeAll) {
        this.systemnoticeAll = systemnoticeAll;
    }

    public SystemHongLiNotice getSystemHongLiNotice() {
        return systemHongLiNotice;
    }

    public void setSystemHongLiNotice(SystemHongLiNotice systemHongLiNotice) {
        this.systemHongLiNotice = systemHongLiNotice;
    }

    public SystemBusinessPerformanceNotice getSystemBusinessPerformanceNotice() {
        return systemBusinessPerformanceNotice;
    }

    public void setSystemBusinessPerformanceNotice(SystemBusinessPerformanceNotice systemBusinessPerformanceNotice) {
        this.systemBusinessPerformanceNotice = systemBusinessPerformanceNotice;
    }

    public SystemPrizeNotice getSystemPrizeNotice() {
        return systemPrizeNotice;
    }

    public void setSystemPrizeNotice(SystemPrizeNotice systemPrizeNotice) {
        this.systemPrizeNotice = systemPrizeNotice;
    }

    public SystemExamineNotice getSystemExamineNotice() {
        return systemExamineNotice;
    }

    public void setSystemExamineNotice(SystemExamineNotice systemExamineNotice) {
        this.systemExamineNotice = systemExamineNotice;
    }

    public SystemTaskNotice getSystemTaskNotice() {
        return systemTaskNotice;
    }

    public void setSystemTaskNotice(SystemTaskNotice systemTaskNotice) {
        this.systemTaskNotice = systemTaskNotice;
    }

    public SystemSelfcardNotice getSystemSelfcardNotice() {
        return systemSelfcardNotice;
    }

    public void setSystemSelfcardNotice(SystemSelfcardNotice systemSelfcardNotice) {
        this.systemSelfcardNotice = systemSelfcardNotice;
    }
}
