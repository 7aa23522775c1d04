/*
 * Stores one news draft per user in the local xUtils database, keyed by the current user's id in
 * the userName column. Database errors are printed and swallowed, so callers never see an
 * exception.
 */
package com.belviro.android.news.util;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.news.entity.NewsDraftEntity;

import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class NewsDraftDBUtils {
    public static void saveNewsDraft(NewsDraftEntity newsDraftEntity) {
        try {
            // saveOrUpdate updates a row that has the same primary key instead of adding a
            // duplicate.
            Dbutils.getInstance().getDM().saveOrUpdate(newsDraftEntity);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public static void delNewsDraft() {
        try {
            WhereBuilder whereBuilder = WhereBuilder.b("userName", "=", NewApplication.instance.getHmtUser().getUserid());
            // Removes every draft row for the current user.
            Dbutils.getInstance().getDM().delete(NewsDraftEntity.class, whereBuilder);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public static NewsDraftEntity getNewsDraftFromDB() {
        NewsDraftEntity newsDraftEntity = null;
        try {
            WhereBuilder whereBuilder = WhereBuilder.b("userName", "=", NewApplication.instance.getHmtUser().getUserid());
            newsDraftEntity = Dbutils.getInstance().getDM().selector(NewsDraftEntity.class).where(whereBuilder).findFirst();
        } catch (DbException pE) {
            pE.printStackTrace();
        }
        // Null when no row matches or the query failed.
        return newsDraftEntity;
    }
}
