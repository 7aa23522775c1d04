/*
 * Keeps one terminal application record per logged-in user in the local xUtils database and offers
 * read and write helpers for its flags and images. Every accessor first calls getBean. getBean
 * loads the record whose userName equals the current user id, or creates an unsaved one, and
 * caches it in the shared requestBean field. Setters then change that cached record and write it
 * back with saveOrUpdate. Getters return false and setters skip writing whenever the cached record
 * is null.
 */
package com.belviro.android.chci.terminal;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.data.database.chci.TermRequestBean;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

/**
 * 申请处理
 */
public class TermRequestBeanDao {
    /**
     * Fetched once in the private constructor; while it is null, database reads and writes are
     * skipped.
     */
    private DbManager dm;
    /**
     * volatile lets the double-checked locking in getInstance hand a fully constructed instance to
     * other threads.
     */
    private static volatile TermRequestBeanDao instance;

    /**
     * Shared cache of the last record getBean produced; each public accessor refreshes it before
     * use.
     */
    TermRequestBean requestBean = null;

    private TermRequestBeanDao() {
        if (dm == null) {
            dm = Dbutils.getInstance().getDM();
        }
    }

    public static TermRequestBeanDao getInstance() {
        if (instance == null) {
            synchronized (TermRequestBeanDao.class) {
                if (instance == null) {
                    instance = new TermRequestBeanDao();
                }
            }
        }
        return instance;
    }

    //根据用户获取申请信息
    public TermRequestBean getBean() {
        if (!NewApplication.instance.isLogin()) return null; //未登录
        try {
            if (dm != null)
                requestBean = dm.selector(TermRequestBean.class).where("userName", "=", NewApplication.instance.getHmtUser().getUserid()).findFirst();
            // When no row matches, a new record keyed by the user id is made in memory only; it
            // reaches the database with the next saveOrUpdate.
            if (requestBean == null) {
                requestBean = new TermRequestBean();
                requestBean.setUserName(NewApplication.instance.getHmtUser().getUserid());
            }
        } catch (DbException e) {
            e.printStackTrace();
            requestBean = null;
        }
        return requestBean;
    }

    //图片保存
    public void saveImgs(String imgName, String imgSrc) {
        getBean();
        if (requestBean == null) return;
        // A name outside the known image fields changes nothing in the record, but the record is
        // still saved.
        updateImg(imgName, imgSrc);
        saveOrUpdate();
    }

    //设置店铺状态
    public void setStoreStatus(boolean isOpenStore) {
        getBean();
        if (requestBean == null) return;
        requestBean.setStoreRegist(isOpenStore);
        saveOrUpdate();
    }

    //获取店铺状况
    public boolean getStoreStatus() {
        getBean();
        if (requestBean == null) return false;
        return requestBean.isStoreRegist();
    }

    //设置是否已认证
    public void setQualityVerify(boolean isVerify) {
        getBean();
        if (requestBean == null) return;
        requestBean.setQualityVerify(isVerify);
        saveOrUpdate();
    }

    //获取是否已认证状态
    public boolean getQualityVerify() {
        getBean();
        if (requestBean == null) return false;
        return requestBean.isQualityVerify();
    }

    //按图片名称更新对应的图片字段
    private void updateImg(String name, String imgSrc) {
        if (requestBean == null) return;
        // A null name makes the string switch throw NullPointerException; names outside the five
        // cases are ignored.
        switch (name) {
            case "businessImage":
                requestBean.setBusinessImage(imgSrc);
                break;
            case "cardBackImage":
                requestBean.setCardBackImage(imgSrc);
                break;
            case "cardFrontImage":
                requestBean.setCardFrontImage(imgSrc);
                break;
            case "cardSelfImage":
                requestBean.setCardSelfImage(imgSrc);
                break;
            case "storeImage":
                requestBean.setStoreImage(imgSrc);
                break;
        }
    }

    //删除数据
    public void delete() {
        try {
            if (dm != null) {
                // Each getBean call queries again, and the second result is the one deleted.
                if (getBean() != null) {
                    dm.delete(getBean());
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    //保存或更新TermRequestBean
    public void saveOrUpdate(TermRequestBean bean) {
        try {
            if (dm != null) dm.saveOrUpdate(bean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    private void saveOrUpdate() {
        try {
            if (dm != null) dm.saveOrUpdate(requestBean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
