/*
 * Stores big business circle rows with the xUtils DbManager, always scoped to the logged-in user.
 * Every query adds a loginUser filter, so rows saved under one account are invisible to another.
 * Reads and writes catch DbException and print it instead of throwing, so callers get null or
 * nothing on failure. Rows are identified by id together with bcType, except in deleteById.
 */
package com.belviro.android.bigbusinesscircle.utils;

import com.belviro.android.bigbusinesscircle.vo.BCNewCircle;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * Description: 大商圈数据库操作类
 */
public class BCNewCircleUtils {


    /**
     * Created on the first getInstance call and reused after that.
     */
    private static BCNewCircleUtils instance;
    /**
     * The database manager is fetched once when the singleton is built and then shared by every
     * method.
     */
    private DbManager dbManager = Dbutils.getInstance().getDM();

    public static BCNewCircleUtils getInstance() {
        if (instance == null) {
            instance = new BCNewCircleUtils();
        }
        return instance;
    }

    /***
     * 保存大商圈数据到数据库
     * */
    public void saveData(BCNewCircle bcNewCircle) {
        try {
            // Inserts with no duplicate check; use saveOrUpData when the id and type may already
            // exist.
            dbManager.save(bcNewCircle);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存或更新大商圈数据
     *
     * @param bcNewCircle
     */
    public void saveOrUpData(BCNewCircle bcNewCircle) {

        //查询条件
        WhereBuilder bre = WhereBuilder.b("loginUser", "=", NewApplication.instance.getLoginUserName())
                .and("id", "=", bcNewCircle.getId())
                .and("bcType", "=", bcNewCircle.getBcType());
        try {

            // The lookup uses user, id and type, the same key that getDataById uses.
            BCNewCircle dbBcNewCircle = dbManager.selector(BCNewCircle.class).where(bre).findFirst();

            // The listed fields are copied onto the stored row and that row is saved, so columns
            // not listed here keep their stored values.
            if (dbBcNewCircle != null) {
                dbBcNewCircle.setUpdateCount(bcNewCircle.getUpdateCount());
                dbBcNewCircle.setIfJoin(bcNewCircle.getIfJoin());
                dbBcNewCircle.setHeadpic(bcNewCircle.getHeadpic());
                dbBcNewCircle.setCreatetime(bcNewCircle.getCreatetime());
                dbBcNewCircle.setStatus(bcNewCircle.getStatus());
                dbBcNewCircle.setIntroduce(bcNewCircle.getIntroduce());
                dbBcNewCircle.setMemberCount(bcNewCircle.getMemberCount());
                dbBcNewCircle.setName(bcNewCircle.getName());
                dbBcNewCircle.setUserName(bcNewCircle.getUserName());
                dbBcNewCircle.setSubjectCount(bcNewCircle.getSubjectCount());
                dbBcNewCircle.setUserTradeLayer(bcNewCircle.getUserTradeLayer());
                dbBcNewCircle.setUserTradeName(bcNewCircle.getUserTradeName());
                dbManager.saveOrUpdate(dbBcNewCircle);
            } else {
                // No matching row for this user, id and type, so the incoming object is inserted
                // as it is.
                dbManager.save(bcNewCircle);
            }

        } catch (DbException e) {
            e.printStackTrace();
        }

    }

    /***
     * 根据业务类型获取大商圈列表数据
     * @param type
     * @return
     */
    public List<BCNewCircle> getListByType(int type) {
        WhereBuilder bre = WhereBuilder.b("loginUser", "=", NewApplication.instance.getLoginUserName())
                .and("bcType", "=", type);
        // Stays null only when the query throws; an empty result becomes an empty list.
        List<BCNewCircle> bcNewCircleList = null;
        try {
            bcNewCircleList = dbManager.selector(BCNewCircle.class).where(bre).findAll();
            if (bcNewCircleList == null) {
                bcNewCircleList = new ArrayList<BCNewCircle>();
            }
        } catch (DbException e) {
            e.printStackTrace();
        }

        return bcNewCircleList;
    }


    public String getNameById(int id) {
        WhereBuilder bre = WhereBuilder.b("loginUser", "=", NewApplication.instance.getLoginUserName())
                .and("id", "=", id).and("bcType","=",3);
        try {
            BCNewCircle bcNewCircle = dbManager.selector(BCNewCircle.class).where(bre).findFirst();
            if (bcNewCircle != null) {
                return bcNewCircle.getName();
            }

        } catch (DbException e) {
            e.printStackTrace();
        }

        // Null means either no matching row or a database error.
        return null;

    }


    /***
     * 根据大商圈id，大商圈类型获取大商圈数据
     *
     * @param bType
     * @param bcId
     * @return
     */
    public BCNewCircle getDataById(int bcId,int bType) {
        // Returns null when nothing matches or the query fails; InitBcServer posts that null as
        // is.
        WhereBuilder bre = WhereBuilder.b("loginUser", "=", NewApplication.instance.getLoginUserName())
                .and("id", "=", bcId).and("bcType","=",bType);
        BCNewCircle bcNewCircle = null;
        try {
           bcNewCircle = dbManager.selector(BCNewCircle.class).where(bre).findFirst();

        } catch (DbException e) {
            e.printStackTrace();
        }

        return bcNewCircle;
    }


    /***
     * 根据业务类型移除大商圈数据
     * @param type
     */
    public void removeByType(int type) {
        WhereBuilder bre = WhereBuilder.b("loginUser", "=", NewApplication.instance.getLoginUserName())
                .and("bcType", "=", type);
        try {
            // Deletes every row of this type for the current user, for example before a fresh list
            // is saved.
            dbManager.delete(BCNewCircle.class, bre);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据id移除大商圈数据
     *
     * @param id
     */
    public void deleteById(int id) {
        // Unlike the lookups, the type is not filtered, so an id shared by several types removes
        // all of them.
        WhereBuilder bre = WhereBuilder.b("loginUser", "=", NewApplication.instance.getLoginUserName())
                .and("id", "=", id);
        try {
            dbManager.delete(BCNewCircle.class, bre);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
