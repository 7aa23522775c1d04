/*
 * Stores, reads and deletes NewReleaseDto draft rows in the local xUtils database, always scoped
 * to the logged-in user name and a release type. The single enum constant fetches its DbManager
 * once, when the enum is first used, and all three methods share it. Database errors are printed
 * and swallowed rather than thrown.
 */
package com.belviro.android.news.db;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public enum NewReleasInstance {
    INSTANCE;

    private DbManager dm;

    private NewReleasInstance() {
        dm = Dbutils.getInstance().getDM();
    }

    /**
     * 获取所有发布草稿数据
     */
    public List<NewReleaseDto> getAllData(String releaseType) {
        // Matches rows whose loginUser is the current user and whose releaseType equals the
        // argument. If the query throws, list stays null and null is returned.
        WhereBuilder where = WhereBuilder.b("loginUser", "=", NewApplication.instance.getLoginUserName())
                .and("releaseType", "=", releaseType);
        List<NewReleaseDto> list = null;
        try {
            list = dm.selector(NewReleaseDto.class).where(where).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 保存所有发布草稿数据
     */
    public void saveAllData(List<NewReleaseDto> releaseDto) {
        // Each DTO is stamped with the current user before saving, so later getAllData calls find
        // it. A DbException stops the loop, and rows saved before it remain. A null list throws a
        // NullPointerException, which is not caught.
        try {
            for (NewReleaseDto dto : releaseDto) {
                dto.setLoginUser(NewApplication.instance.getLoginUserName());
                dm.save(dto);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除所有发布草稿数据
     */
    public void deleteAllData(String releaseType) {
        // Deletes only the current user's rows of this type; drafts of other users and other types
        // are left alone.
        WhereBuilder where = WhereBuilder.b("loginUser", "=", NewApplication.instance.getLoginUserName())
                .and("releaseType", "=", releaseType);
        try {
            dm.delete(NewReleaseDto.class, where);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }


}
