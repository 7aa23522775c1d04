/*
 * Saves and deletes NewReleaseVideoDto drafts in the local database for the logged-in user,
 * through a DbManager obtained once by the enum singleton. Errors are printed, not thrown.
 */
package com.belviro.android.news.db;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public enum NewReleaseVideoInstance {
    INSTANCE;
    private DbManager dm;

    private NewReleaseVideoInstance() {
        dm = Dbutils.getInstance().getDM();
    }

    /**
     * 保存所有发布草稿数据
     */
    public void saveData(NewReleaseVideoDto quickVideoDto) {
        try {
            quickVideoDto.setLoginUser(NewApplication.instance.getLoginUserName());
            dm.save(quickVideoDto);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除所有发布草稿数据
     */
    public void deleteData(String uuid,String releaseType) {
        // A row is deleted only when all three match: current user, uuid and releaseType. This
        // removes a single video's rows instead of every draft of that type.
        WhereBuilder builder = WhereBuilder.b("loginUser", "=", NewApplication.instance.getLoginUserName()).and("uuid", "=", uuid).and("releaseType",
                "=", releaseType);
        try {
            dm.delete(NewReleaseVideoDto.class, builder);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }


}
