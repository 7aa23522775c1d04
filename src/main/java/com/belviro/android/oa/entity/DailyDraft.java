/*
 * Database row for one user's report draft, looked up by userId plus dailyType and holding four
 * free-text sections. equals and hashCode use the six text fields and ignore id, so a draft loaded
 * from the database equals an unsaved one with the same text.
 */
package com.belviro.android.oa.entity;

import java.util.Objects;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "DailyDraft")
public class DailyDraft {

    /**
     * Null on an unsaved draft; marked as the table's id column.
     */
    @Column(name = "id", isId = true)
    private Long id;

    /**
     * Text fields start as empty strings, so a new draft's getters return non-null.
     */
    @Column(name = "userId")
    private String userId = "";

    @Column(name = "dailyType")
    private String dailyType = "";

    @Column(name = "finishedWork")
    private String finishedWork = "";

    @Column(name = "unFinishedWork")
    private String unFinishedWork = "";

    @Column(name = "nextWork")
    private String nextWork = "";

    @Column(name = "needHelp")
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

    @Override
    public boolean equals(Object o) {
        // Compares classes exactly, so a subclass instance never equals a DailyDraft.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DailyDraft that = (DailyDraft) o;
        return Objects.equals(userId, that.userId) &&
                Objects.equals(dailyType, that.dailyType) &&
                Objects.equals(finishedWork, that.finishedWork) &&
                Objects.equals(unFinishedWork, that.unFinishedWork) &&
                Objects.equals(nextWork, that.nextWork) &&
                Objects.equals(needHelp, that.needHelp);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields as equals. A setter call changes the hash, so a draft held in
        // a hash-based collection should not be mutated.
        return Objects.hash(userId, dailyType, finishedWork, unFinishedWork, nextWork, needHelp);
    }
}
