/*
 * Looks up one custom group row of the current user by group id in the shared database.
 */
package com.belviro.android.hmt.util;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.hmt.entity.CustomGroupEntivity;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class CustomGroupEntivityUtils {
    private static DbManager dm = Dbutils.getInstance().getDM();
    /**
     * The user filter uses getHmtUserId(); returns null when nothing matches or the query fails.
     */
    public static CustomGroupEntivity get(Integer groupId) {
        CustomGroupEntivity t = null;
        try {
            WhereBuilder where = WhereBuilder.b("userName", "=", NewApplication.instance.getHmtUserId())
                    .and("groupId", "=", groupId);
            t = dm.selector(CustomGroupEntivity.class).where(where).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return t;
    }
}
