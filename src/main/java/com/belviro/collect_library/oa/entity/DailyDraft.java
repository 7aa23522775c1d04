/*
 * Holds the text of one daily report draft for a user and a report type, with value equality over
 * its content. Every text field starts as an empty string, so the getters return "" rather than
 * null until a caller sets null explicitly.
 */
package com.belviro.collect_library.oa.entity;

import java.util.Objects;

//日报草稿
public class DailyDraft {

    /**
     * Nullable identifier that takes no part in equals or hashCode.
     */
    private Long id;

    private String userId = "";

    private String dailyType = "";

    private String finishedWork = "";

    private String unFinishedWork = "";

    private String nextWork = "";

    private String needHelp = "";

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFinishedWork() {
        return finishedWork;
    }

    public void setFinishedWork(String finishedWork) {
        this.finishedWork = finishedWork;
    }

    public String getUnFinishedWork() {
        return unFinishedWork;
    }

    public void setUnFinishedWork(String unFinishedWork) {
        this.unFinishedWork = unFinishedWork;
    }

    public String getNextWork() {
        return nextWork;
    }

    public void setNextWork(String nextWork) {
        this.nextWork = nextWork;
    }

    public String getNeedHelp() {
        return needHelp;
    }

    public void setNeedHelp(String needHelp) {
        this.needHelp = needHelp;
    }

    public String getDailyType() {
        return dailyType;
    }

    public void setDailyType(String dailyType) {
        this.dailyType = dailyType;
    }

    /**
     * Compares only userId, dailyType and the four work texts. Two drafts with the same content
     * but different ids are therefore equal, and so is a draft that has no id yet.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DailyDraft that = (DailyDraft) o;
        return Objects.equals(userId, that.userId) && Objects.equals(dailyType, that.dailyType) && Objects.equals(finishedWork, that.finishedWork) && Objects.equals(unFinishedWork, that.unFinishedWork) && Objects.equals(nextWork, that.nextWork) && Objects.equals(needHelp, that.needHelp);
    }

    /**
     * Hashes the same six fields that equals compares, so equal drafts always produce equal hash
     * codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(userId, dailyType, finishedWork, unFinishedWork, nextWork, needHelp);
    }
}
