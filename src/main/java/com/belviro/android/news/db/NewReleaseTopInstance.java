/*
 * Keeps NewReleaseTopDto drafts per user and release type in the local database. Reading, saving
 * and deleting all filter on the logged-in user name, and reading and deleting also filter on
 * releaseType. All of them use a DbManager fetched once when the enum singleton is created. A
 * DbException is printed and swallowed.
 */
package com.belviro.android.news.db;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public enum NewReleaseTopInstance {
    INSTANCE;

    private DbManager dm;

    private NewReleaseTopInstance() {
        dm = Dbutils.getInstance().getDM();
    }

    /**
     * 获取所有发布草稿数据
     */
    public NewReleaseTopDto getAllData(String releaseType) {
        WhereBuilder where = WhereBuilder.b("loginUser", "=", NewApplication.instance.getLoginUserName())
                .and("releaseType", "=", releaseType);
        NewReleaseTopDto dto = null;
        try {
            // findFirst yields a single row even when several match. dto stays null if the query
            // throws.
            dto = dm.selector(NewReleaseTopDto.class).where(where).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return dto;
    }

    /**
     * 保存所有发布草稿数据
     */
    public void saveAllData(NewReleaseTopDto quickCoverDto) {
        try {
            // The user name is set before saving so that later getAllData and deleteAllData calls
            // match this row.
            quickCoverDto.setLoginUser(NewApplication.instance.getLoginUserName());
            dm.saveBindingId(quickCoverDto);   //主键自动添加
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除所有发布草稿数据
     */
    public void deleteAllData(String releaseType) {
        WhereBuilder where = WhereBuilder.b("loginUser", "=", NewApplication.instance.getLoginUserName())
                .and("releaseType", "=", releaseType);
        try {
            dm.delete(NewReleaseTopDto.class, where);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }


}
