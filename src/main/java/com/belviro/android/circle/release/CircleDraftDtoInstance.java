/*
 * Reads and writes CircleDraft rows through one shared xUtils DbManager, held by a single-constant
 * enum so every caller uses the same instance. Lookups select the first row for a user with status
 * 0 (draft) or 1 (uploading) and convert its JSON columns into objects. Writes convert the objects
 * back to JSON before calling save or update. The user-keyed update and remove methods look up the
 * status-0 row first and return without change when there is none. Database errors are printed and
 * swallowed, so a failure looks the same as "no draft" or a silent no-op.
 */
package com.belviro.android.circle.release;

import com.belviro.android.common.util.Dbutils;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public enum  CircleDraftDtoInstance {
    INSTANCE;

    private DbManager dm;

    /**
     * Runs once, when INSTANCE is first used, so Dbutils must already be able to supply its
     * DbManager by then.
     */
    CircleDraftDtoInstance() {
        this.dm = Dbutils.getInstance().getDM();
    }

    /**
     * 查询草稿
     * @param userId
     * @return
     */
    public CircleDraft getCircleDraft(String userId) {
        try {
            // findFirst returns one row even if the user has several matching ones, and null when
            // there are none.
            WhereBuilder builder = WhereBuilder.b("userId", "=", userId).and("status", "=", 0);
            CircleDraft first = dm.selector(CircleDraft.class).where(builder).findFirst();
            if (null ==first){
                return null;
            }else{
              return covertStr2Bean(first);
            }
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 查询上传中
     * @param userId
     * @return
     */
    public CircleDraft getCircleDraftUploading(String userId) {
        try {
            WhereBuilder builder = WhereBuilder.b("userId", "=", userId).and("status", "=", 1);
            CircleDraft first = dm.selector(CircleDraft.class).where(builder).findFirst();
            if (null ==first){
                return null;
            }else{
              return covertStr2Bean(first);
            }
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 保存草稿
     * @param userId
     * @param circleDraft
     */
    public void save(String userId,CircleDraft circleDraft){
        // Inserts when the user has no status-0 draft and otherwise overwrites that row's content;
        // a status-1 row does not count here, so saving in that case adds a second row for the
        // user.
        CircleDraft draft = getCircleDraft(userId);
        if (null == draft){
            save(circleDraft);
        }else{
            update(userId,circleDraft);
        }
    }

    public void save(CircleDraft circleDraft) {
        try {
            // Changes circleDraft itself: its JSON columns are rewritten from its object fields
            // before the insert.
            CircleDraft circleDraft1 = covertBean2Str(circleDraft);
            dm.save(circleDraft1);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 把集合转成str保存,真正保存数据库使用
     * @param mCircleDraft
     * @return
     */
    public CircleDraft covertBean2Str(CircleDraft mCircleDraft){
        // Each setter writes "" when the matching object is null, or when the image list is empty,
        // so old JSON is cleared rather than kept.
        mCircleDraft.setCircleImageVosStr(mCircleDraft.imageList2Str(mCircleDraft.getCircleImageVos()));
        mCircleDraft.setCircleLinkVoStr(mCircleDraft.link2Str(mCircleDraft.getCircleLinkVo()));
        mCircleDraft.setCircleVideoVoStr(mCircleDraft.video2Str(mCircleDraft.getCircleVideoVo()));
        return mCircleDraft;
    }

    /**
     * 把数据种str转成集合,数据库读取后转成集合使用
     * @param mCircleDraft
     * @return
     */
    public CircleDraft covertStr2Bean(CircleDraft mCircleDraft){
        // Fills the object fields from the JSON columns; a video or link column of "" gives null,
        // and an image column of "" gives an empty list.
        mCircleDraft.setCircleVideoVo(mCircleDraft.str2Video(mCircleDraft.getCircleVideoVoStr()));
        mCircleDraft.setCircleLinkVo(mCircleDraft.str2Link(mCircleDraft.getCircleLinkVoStr()));
        mCircleDraft.setCircleImageVos(mCircleDraft.str2List(mCircleDraft.getCircleImageVosStr()));
        return mCircleDraft;
    }

    /**
     * 更新草稿
     * @param userId
     * @param circleDraft
     */
    public void update(String userId,CircleDraft circleDraft) {
        // Re-reads the stored row so its id and status are kept, then copies only the text,
        // promotion URL, map address and the three JSON columns from the caller's draft; fields
        // not listed, such as the coordinates, keep their stored values.
        CircleDraft circleDraftDb = getCircleDraft(userId);
        if (null== circleDraftDb){
            return;
        }
        circleDraftDb.setTextContent(circleDraft.getTextContent());
        circleDraftDb.setPromotionUrl(circleDraft.getPromotionUrl());
        circleDraftDb.setMapAddress(circleDraft.getMapAddress());
        // As a side effect this also rewrites the caller's own JSON columns.
        CircleDraft circleDraftStr = covertBean2Str(circleDraft);
        circleDraftDb.setCircleVideoVoStr(circleDraftStr.getCircleVideoVoStr());
        circleDraftDb.setCircleLinkVoStr(circleDraftStr.getCircleLinkVoStr());
        circleDraftDb.setCircleImageVosStr(circleDraftStr.getCircleImageVosStr());

        update(circleDraftDb);
    }

    /**
     * 更新状态
     * @param userId
     * @param status
     */
    public void update(String userId,int status) {
        // Only a status-0 row is found here, so this can move a draft to status 1 but returns
        // without change when the user only has an uploading row.
        CircleDraft circleDraftDb = getCircleDraft(userId);
        if (null== circleDraftDb){
            return;
        }
        circleDraftDb.setStatus(status);
        update(circleDraftDb);

    }

    /**
     * Writes the columns of the row identified by circleDraft's id.
     */
    public void update(CircleDraft circleDraft) {
        try {
            dm.update(circleDraft);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes only the status-0 draft; an uploading row for the same user stays.
     */
    public void remove(String userId) {
        CircleDraft circleDraftDb = getCircleDraft(userId);
        if (null== circleDraftDb){
            return;
        }
        remove(circleDraftDb);
    }

    public void remove(CircleDraft mCircleDraft) {
        try {
            dm.delete(mCircleDraft);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

}
