/*
 * Enum singleton storing drafts through the xUtils DbManager, reading at most one row per userId
 * and dailyType pair. save inserts when no row exists and otherwise calls update, and remove
 * deletes the matched row. Database errors are printed and swallowed, so callers get null or no
 * effect instead of an exception.
 */
package com.belviro.android.oa.entity;

import com.belviro.android.common.util.Dbutils;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public enum DailyDraftInstance {

    INSTANCE;

    /**
     * Obtained once, when the enum constant is first initialised.
     */
    private DbManager dm = Dbutils.getInstance().getDM();

    public DailyDraft getDailyDraft(String userId, String dailyType) {
        DailyDraft dailyDraft;
        try {
            WhereBuilder whereBuilder = WhereBuilder.b("userId", "=", userId);
            whereBuilder.and("dailyType", "=", dailyType);
            // findFirst gives null when no row matches; if several match, only the first is used.
            dailyDraft = dm.selector(DailyDraft.class).where(whereBuilder).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }

        if (dailyDraft == null) {
            return null;
        } else {
            return dailyDraft;
        }
    }

    public void save(String userId, DailyDraft dailyDraft) {
        // The lookup uses the userId argument; the draft's own userId is overwritten with it only
        // on insert.
        DailyDraft dbDailyDraft = getDailyDraft(userId, dailyDraft.getDailyType());
        if (dbDailyDraft == null) {
            try {
                dailyDraft.setUserId(userId);
                dm.save(dailyDraft);
            } catch (DbException e) {
                e.printStackTrace();
            }
        } else {
            update(userId,dailyDraft);
        }

    }

    public void update(String userId, DailyDraft dailyDraft) {
        DailyDraft dbDailyDraft = getDailyDraft(userId, dailyDraft.getDailyType());
        if (dbDailyDraft == null) {
            return;
        }
        // Copies the finished, unfinished and next-work text onto the stored row, then writes that
        // row back by its id.
        dbDailyDraft.setFinishedWork(dailyDraft.getFinishedWork());
        dbDailyDraft.setUnFinishedWork(dailyDraft.getUnFinishedWork());
        dbDailyDraft.setNextWork(dailyDraft.getNextWork());
        update(dbDailyDraft);
    }

    public void update(DailyDraft dailyDraft) {
        try {
            dm.update(dailyDraft);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void remove(String userId, String dailyType) {
        // A missing row makes this a no-op.
        DailyDraft dbDailyDraft = getDailyDraft(userId, dailyType);
        if (dbDailyDraft == null) {
            return;
        } else {
            remove(dbDailyDraft);
        }
    }

    public void remove(DailyDraft dailyDraft) {
        try {
            dm.delete(dailyDraft);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
