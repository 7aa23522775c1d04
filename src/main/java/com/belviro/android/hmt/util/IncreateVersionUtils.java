/*
 * Records the highest version for each HMT user id and type, without the OA user column, and reads
 * it back with 1 as the default; the DbManager is set once in a static initialiser.
 */
package com.belviro.android.hmt.util;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.IncreateVersionEntity;
import com.belviro.android.common.util.Dbutils;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class IncreateVersionUtils {
    private static DbManager dm;
    
    static{
        dm = Dbutils.getInstance().getDM();
    }

    /**
     * Synchronized on the class together with get, so a lookup and the insert after it cannot
     * interleave. Versions never go down: with 10 stored, input 8 leaves 10 and input 12 writes
     * 12.
     */
    public synchronized static void saveOrUpadate(int type,long version) {
        try {
            IncreateVersionEntity inc = dm.selector(IncreateVersionEntity.class)
                    .where("userName", "=", NewApplication.instance.getHmtUser().getUserid())
                    .and("type","=", type)
                    .findFirst();
            if(inc == null){
                inc = new IncreateVersionEntity();
                inc.setType(type);
                inc.setVersion(version);
                inc.setUserName(NewApplication.instance.getHmtUser().getUserid());
                dm.saveOrUpdate(inc);
            }else{
                if(inc.getVersion() < version){
                    inc.setVersion(version);
                    dm.saveOrUpdate(inc);
                }
            }
            
        } catch (DbException e) {
            e.printStackTrace();
        }
        
    }
    public synchronized static long get(int type){
        long version = 1;
        try {
            // The user filter here comes from getHmtUserId(), while saveOrUpadate uses
            // getHmtUser().getUserid(); both must give the same id for a saved version to be
            // found.
            IncreateVersionEntity inc = dm.selector(IncreateVersionEntity.class)
                    .where("userName", "=", NewApplication.instance.getHmtUserId())
                    .and("type","=", type)
                    .findFirst();
            if(inc !=null){
                version = inc.getVersion();
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return version;
    }

}
