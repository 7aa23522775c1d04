/*
 * Stores and queries post comments in the xUtils database, every query scoped to the logged-in
 * user through the loginUser column. Comments are identified by their network comment id: saving
 * inserts only when no row with that id exists, and deletes go by post network id, comment network
 * id, or both. whetherComment checks an in-memory list for a comment id, which the feed UI uses to
 * avoid duplicate entries. Database errors are printed and swallowed, so reads fall back to null
 * or an empty list.
 */
package com.belviro.android.circle.utils;

import com.belviro.android.circle.dto.CommentCircleEntity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class CommentUtils {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static CommentUtils instance;

    /**
     * Fetched once, when the single instance is constructed.
     */
    private DbManager dbManager = Dbutils.getInstance().getDM();

    public static CommentUtils getInstance() {
        if (instance == null) {
            instance = new CommentUtils();
        }
        return instance;
    }

    /**
     * A null or empty list does nothing; each comment goes through the single save and its
     * duplicate check.
     */
    public void saveData(List<CommentCircleEntity> comments) {
        if (comments != null && comments.size() > 0) {
            for (CommentCircleEntity comment : comments) {
                saveData(comment);
            }
        }
    }

    /**
     * Removes all of one post's comments for the current user; a null id returns without deleting.
     */
    public void deleteByCircleNetId(Integer circleNetId) {
        if(circleNetId == null){
            return;
        }
        WhereBuilder b = WhereBuilder.b("loginUser", "=", NewApplication.instance.getLoginUserName());
        b.and("circleNetId", "=", circleNetId);
        try {
            dbManager.delete(CommentCircleEntity.class, b);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }


    /**
     * Deletes only rows where both the post network id and the comment network id match.
     */
    public void deleteData(CommentCircleEntity d) {
        WhereBuilder b = WhereBuilder.b("loginUser", "=", NewApplication.instance.getLoginUserName());
        b.and("circleNetId", "=", d.getCircleNetId());
        b.and("circleCommentNetId", "=", d.getCircleCommentNetId());
        try {
            dbManager.delete(CommentCircleEntity.class, b);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void deleteByCommentNetId(Integer circleCommentNetId) {
        WhereBuilder b = WhereBuilder.b("loginUser", "=", NewApplication.instance.getLoginUserName());
        b.and("circleCommentNetId", "=", circleCommentNetId);
        try {
            dbManager.delete(CommentCircleEntity.class, b);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * One delete per comment, each with its own conditions; a failure is printed and the loop goes
     * on with the next comment.
     */
    public void deleteData(List<CommentCircleEntity> comments) {
        if (comments != null && comments.size() > 0) {
            for (CommentCircleEntity d : comments) {
                WhereBuilder b = WhereBuilder.b("loginUser", "=", NewApplication.instance.getLoginUserName());
                b.and("circleNetId", "=", d.getCircleNetId());
                b.and("circleCommentNetId", "=", d.getCircleCommentNetId());
                try {
                    dbManager.delete(CommentCircleEntity.class, b);
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Inserts only when the user has no row with this comment network id; an existing row is left
     * as it is, not updated.
     */
    public void saveData(CommentCircleEntity comment) {
        WhereBuilder b = WhereBuilder.b("loginUser", "=", NewApplication.instance.getLoginUserName());
        b.and("circleCommentNetId", "=", comment.getCircleCommentNetId());
        try {
            CommentCircleEntity entity = dbManager.selector(CommentCircleEntity.class).where(b).findFirst();
            if (entity == null) {
                dbManager.saveBindingId(comment);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * First match for the user and comment network id, or null when none or on error.
     */
    public CommentCircleEntity getByNetId(Integer circleCommentNetId) {
        WhereBuilder b = WhereBuilder.b("loginUser", "=", NewApplication.instance.getLoginUserName());
        b.and("circleCommentNetId", "=", circleCommentNetId);
        try {
            return dbManager.selector(CommentCircleEntity.class).where(b).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Never returns null: no rows or a failed query both yield an empty list.
     */
    public List<CommentCircleEntity> getByCircleNetId(Integer circleNetId) {
        WhereBuilder b = WhereBuilder.b("loginUser", "=", NewApplication.instance.getLoginUserName());
        b.and("circleNetId", "=", circleNetId);
        try {
            List<CommentCircleEntity> comments = dbManager.selector(CommentCircleEntity.class).where(b).findAll();
            return comments == null ? new ArrayList<>() : comments;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }


    /**
     * Compares comment network ids with equals; for a list with ids 7 and 9, checking 9 returns
     * true, and a null list returns false.
     */
    public boolean whetherComment(List<CommentCircleEntity> comments, CommentCircleEntity nowCommentCircleId){
        if(comments == null){
            return false;
        }
        for (CommentCircleEntity comment : comments) {
            if(comment.getCircleCommentNetId().equals(nowCommentCircleId.getCircleCommentNetId())){
                return true;
            }
        }
        return false;
    }

}
