/*
 * Stores and queries @-mention records per group for the current user. Each saved record is
 * stamped with NewApplication's user name, and every delete and lookup filters on it, so rows of
 * other accounts in the same database are untouched. Saving also refreshes the newest-message
 * list; deleting does not.
 */
package com.belviro.android.hmt.util;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.hmt.entity.ATEntity;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;

public class AtDBUtils {

    public static void saveAtEntity(ATEntity atEntity) {
        atEntity.setUserId(NewApplication.instance.getHmtUserName());
        DbManager dm = Dbutils.getInstance().getDM();
        try {
            dm.saveOrUpdate(atEntity);
            // The list is refreshed only after the write succeeds.
            NewestLocalEventUtils.onlyNotifyNewestList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void deleteAtEntity(String groupId) {
        DbManager dm = Dbutils.getInstance().getDM();
        try {
            // Removes every mention in the group for the current user.
            dm.delete(ATEntity.class, WhereBuilder.b("groupId", "=", groupId).and("userId", "=", NewApplication.instance.getHmtUserName()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void deleteAtEntity(String groupId, Integer msgId) {
        DbManager dm = Dbutils.getInstance().getDM();
        try {
            // msgId is compared as text, and a null msgId becomes the string "null".
            dm.delete(ATEntity.class, WhereBuilder.b("groupId", "=", groupId).and("msgId", "=", msgId + "").and("userId",
                    "=", NewApplication.instance.getHmtUserName()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true while at least one mention row exists for the group; a query error reports
     * false.
     */
    public static boolean isHasAt(String groupId) {
        boolean isHasAt = false;
        DbManager dm = Dbutils.getInstance().getDM();
        try {
            WhereBuilder where = WhereBuilder.b("groupId", "=", groupId).and("userId", "=", NewApplication.instance.getHmtUserName());
            ATEntity dbAtEntity = dm.selector(ATEntity.class).where(where).orderBy("id", true).findFirst();
            if (dbAtEntity != null) {
                isHasAt = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isHasAt;
    }

}
