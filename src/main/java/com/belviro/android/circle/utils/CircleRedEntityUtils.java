/*
 * Keeps one stored red-dot record per relation type for the logged-in user in the xUtils database.
 * save and saveSimple merge an incoming record into the stored one, adding the notice counts, or
 * insert it stamped with the login user name when none exists. get finds the record by user and
 * relation type, and the reset methods clear the subject flag or the count through update.
 * resetNoticeCount also posts update events. Database errors are printed and swallowed, so callers
 * see null or the unsaved object rather than an exception.
 */
package com.belviro.android.circle.utils;

import com.belviro.android.circle.dto.CircleRedEntity;
import com.belviro.android.circle.event.CircleNoticeCountEvent;
import com.belviro.android.circle.event.CircleRedEvent;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.EventBusUtils;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * 朋友圈红点辅助类
 */
public enum CircleRedEntityUtils {

    /**
     * Single enum constant used as the shared instance.
     */
    INSATTNCE;

    /**
     * Taken once, when the enum is first initialised, and shared by every method.
     */
    private DbManager dbManager = Dbutils.getInstance().getDM();


    /**
     * Synchronized on the enum instance, so this method and saveSimple never interleave their
     * look-up with their insert or update.
     */
    public synchronized CircleRedEntity save(CircleRedEntity circleRedEntity) {
        try {
            CircleRedEntity db = get(circleRedEntity.getRelationType());
            if (db != null) {
                // Once the stored flag is true this merge never clears it; only resetHaveSubject
                // or saveSimple sets it back to false.
                if (!db.isHaveSubject()) {//动态一个显示后，后面的都不显示
                    db.setHaveSubject(circleRedEntity.isHaveSubject());
                }
                // Counts accumulate: a stored 3 plus an incoming 2 gives 5.
                db.setNoticeCount(circleRedEntity.getNoticeCount() + db.getNoticeCount());
                update(db);
                return db;
            }
            // Only a newly inserted row is stamped with the user name, which get filters on.
            circleRedEntity.setLoginUserName(NewApplication.instance.getLoginUserName());
            dbManager.saveBindingId(circleRedEntity);
        } catch (DbException e) {
            e.printStackTrace();
        }
        // Also reached after a DbException, so the returned object may not be stored.
        return circleRedEntity;
    }

    public synchronized CircleRedEntity saveSimple(CircleRedEntity save) {
        try {
            CircleRedEntity db = get(save.getRelationType());
            if (db != null) {
                // Unlike save, the incoming flag always overwrites the stored one, so false can
                // clear it.
                db.setHaveSubject(save.isHaveSubject());
                db.setNoticeCount(save.getNoticeCount() + db.getNoticeCount());
                update(db);
                return db;
            }
            save.setLoginUserName(NewApplication.instance.getLoginUserName());
            dbManager.saveBindingId(save);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return save;
    }

    /**
     * Returns the first row matching both the current login user name and the relation type, or
     * null when nothing matches or the query fails.
     */
    public CircleRedEntity get(Integer relationType) {
        try {
            WhereBuilder b = WhereBuilder.b("loginUserName", "=", NewApplication.instance.getLoginUserName());
            b.and("relationType", "=", relationType);
            CircleRedEntity entity = dbManager.selector(CircleRedEntity.class).where(b).findFirst();
            return entity;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }


    public void update(CircleRedEntity db) {
        try {
            dbManager.update(db);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public CircleRedEntity resetHaveSubject(Integer relationType) {
        CircleRedEntity db = get(relationType);
        if (db == null) {
            return null;
        }
        db.setHaveSubject(false);
        update(db);
        return db;
    }

    public CircleRedEntity resetNoticeCount(Integer relationType) {
        CircleRedEntity db = get(relationType);
        if (db == null) {
            return null;
        }
        // After zeroing, posts an update event carrying the record, then the notice-count event
        // for the same relation type if NoticeCircleEntityUtils has one.
        db.setNoticeCount(0);
        update(db);
        CircleRedEvent.OnUpdateEvent event = new CircleRedEvent.OnUpdateEvent(db);
        EventBusUtils.getInstance().post(event);
        CircleNoticeCountEvent noticeEvent = NoticeCircleEntityUtils.INSTANCE.get(relationType);
        if (noticeEvent != null) {
            EventBusUtils.getInstance().post(noticeEvent);
        }
        return db;
    }


}
