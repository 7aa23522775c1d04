/*
 * Plain data holder that carries one notice object of each system-notice kind in a single entity,
 * on top of whatever TradeBase supplies. Every field starts as null and changes only through its
 * own setter. No method reads one field while handling another, so callers may fill any subset and
 * must null-check each getter. Two slots share the SystemNotice type, so which one a caller fills
 * decides which getter later returns it.
 */
package com.belviro.android.hmt.entity;

import com.belviro.android.tradecircle.entity.TradeBase;
import com.belviro.hmt.domain.SystemAreaNotice;
import com.belviro.hmt.domain.SystemBusinessPerformanceNotice;
import com.belviro.hmt.domain.SystemExamineNotice;
import com.belviro.hmt.domain.SystemHongLiNotice;
import com.belviro.hmt.domain.SystemNotice;
import com.belviro.hmt.domain.SystemPrizeNotice;
import com.belviro.hmt.domain.SystemSelfcardNotice;
import com.belviro.hmt.domain.SystemTaskNotice;

public class SystemNoticeFourEntity extends TradeBase {
    /**
     * Holds a SystemNotice separately from systemnoticeAll below; both have the same type, but a
     * value placed here is not visible through getSystemnoticeAll.
     */
    private SystemNotice normalSystemNotice;
    private SystemAreaNotice systemAreaNotice;

    //自助卡
    private SystemSelfcardNotice systemSelfcardNotice;
    //系统公告全部
    private SystemNotice systemnoticeAll;
    //系统洪礼通知
    private SystemHongLiNotice systemHongLiNotice;
    //任务业绩通知
    private SystemBusinessPerformanceNotice systemBusinessPerformanceNotice;
    //奖项通知
    private SystemPrizeNotice systemPrizeNotice;
    //审核通知
    private SystemExamineNotice systemExamineNotice;
    //超级任务
    private SystemTaskNotice systemTaskNotice;

    /**
     * Returns the self-card notice stored by setSystemSelfcardNotice, or null until one is set.
     */
    public SystemSelfcardNotice getSystemSelfcardNotice() {
        return systemSelfcardNotice;
    }

    public void setSystemSelfcardNotice(SystemSelfcardNotice systemSelfcardNotice) {
        this.systemSelfcardNotice = systemSelfcardNotice;
    }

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

    /**
     * Returns whatever was last passed to setSystemnoticeAll, or null if it was never called; it
     * is independent of getNormalSystemNotice.
     */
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

    /**
     * Like every setter here, it stores the given reference with no null check, so passing null
     * clears the slot.
     */
    public void setSystemTaskNotice(SystemTaskNotice systemTaskNotice) {
        this.systemTaskNotice = systemTaskNotice;
    }
}
