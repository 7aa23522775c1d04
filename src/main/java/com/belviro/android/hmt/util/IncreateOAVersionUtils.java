/*
 * Records the highest version number seen for each combination of HMT user id, type and logged-in
 * OA user id, and reads it back with 1 as the default. The DbManager is fetched once in a static
 * initialiser when the class loads, and both methods use the same three-column key.
 */
package com.belviro.android.hmt.util;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.IncreateOAVersionEntity;
import com.belviro.android.common.util.Dbutils;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class IncreateOAVersionUtils {
    private static DbManager dm;

    static {
        dm = Dbutils.getInstance().getDM();
    }

    /**
     * Synchronized so that two callers cannot both miss the row and insert duplicates. The stored
     * version only grows: with 5 stored, passing 3 changes nothing and passing 7 writes 7.
     */
    public synchronized static void saveOrUpadate(int type, long version) {
        try {
            // Needs both an OA user and an HMT user on NewApplication.instance; the ids read here
            // make up the lookup key.
            int loginOaUserId = NewApplication.instance.getOaUser().getId();
            IncreateOAVersionEntity inc = dm.selector(IncreateOAVersionEntity.class)
                    .where("userName", "=", NewApplication.instance.getHmtUser().getUserid())
                    .and("type", "=", type)
                    .and( "loginOaUserId","=",loginOaUserId)
                    .findFirst();
            if (inc == null) {
                inc = new IncreateOAVersionEntity();
                inc.setType(type);
                inc.setVersion(version);
                inc.setUserName(NewApplication.instance.getHmtUser().getUserid());
                inc.setLoginOaUserId(loginOaUserId);
                dm.saveOrUpdate(inc);
            } else {
                if (inc.getVersion() < version) {
                    inc.setVersion(version);
                    dm.saveOrUpdate(inc);
                }
            }

        } catch (DbException e) {
            e.printStackTrace();
        }

    }

    public static long get(int type) {
        // Returns 1 when no row exists for the key or when the query fails.
        long version = 1;
        try {
            int loginOaUserId = NewApplication.instance.getOaUser().getId();
            IncreateOAVersionEntity inc = dm.selector(IncreateOAVersionEntity.class)
                    .where("userName", "=", NewApplication.instance.getHmtUser().getUserid())
                    .and("type", "=", type)
                    .and( "loginOaUserId","=",loginOaUserId)
                    .findFirst();
            if (inc != null) {
                version = inc.getVersion();
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return version;
    }

}
