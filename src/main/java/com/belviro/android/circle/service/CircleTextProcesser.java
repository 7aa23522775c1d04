/*
 * Handles circle posts of the text type, both for a multi-type list adapter and for the local
 * xUtils database. loadType maps the type key to a layout and convert binds a row. save, get,
 * remove and update read and write TextCircleEntity rows limited to the logged-in user. A text row
 * is tied to its parent post through fatherId, which get and update match against the parent's id,
 * while remove matches on circleNetId instead. Database errors are printed and swallowed, so
 * callers get null or no change rather than an exception.
 */
package com.belviro.android.circle.service;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.circle.CircleMessageProcesserAnnotation;
import com.belviro.android.circle.CircleMessageProcesserInterface;
import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.dto.EnumLocalCircleType;
import com.belviro.android.circle.dto.TextCircleEntity;
import com.belviro.android.circle.network.entity.FCSubjectText;
import com.belviro.android.circle.utils.CommentUtils;
import com.belviro.android.circle.utils.PraiseCircleEntityUtils;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * 文字类型处理
 * **/
@CircleMessageProcesserAnnotation(circleType = EnumLocalCircleType.TEXT,netClass = FCSubjectText.class)
public class CircleTextProcesser implements CircleMessageProcesserInterface{

    /**
     * Shared xUtils database handle, taken once from Dbutils when the processor is built; every
     * persistence method below goes through it.
     */
    private DbManager dbManager;

    public CircleTextProcesser() {
        dbManager= Dbutils.getInstance().getDM();
    }

    @Override
    public void loadType(MyBaseMultiItemQuickAdapter adapter) {
        // The view type key is the hashCode of the enum name "TEXT". String.hashCode is fixed by
        // the Java spec, so the key is the same on every run.
        adapter.addItemType(EnumLocalCircleType.TEXT.name().hashCode(), R.layout.circle_text_layout);
    }

    @Override
    public void convert(Context context,BaseQuickAdapter adapter, final BaseViewHolder helper, final CircleEntity entity) {
        View circle_container = helper.getView(R.id.circle_container);
        // Text rows bind nothing extra here; the container is simply hidden.
        circle_container.setVisibility(View.GONE);
    }

    @Override
    public void save(CircleEntity circleEntity) {
        // The cast throws ClassCastException if a non-text entity is passed, so only text entities
        // may be routed here.
        TextCircleEntity textCircleEntity=(TextCircleEntity)circleEntity;
        try {
            dbManager.save(textCircleEntity);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    @Override
    public CircleEntity get(CircleEntity circleEntity) {
        // Looks the text row up by its parent link: the passed entity's id is compared with
        // fatherId, and the second condition limits the match to rows saved under the current
        // login user name.
        WhereBuilder whereBuilder=WhereBuilder.b("fatherId", "=", circleEntity.getId());
        whereBuilder.and("loginUser","=", NewApplication.instance.getLoginUserName());
        try {
            TextCircleEntity textCircleEntity=dbManager.selector(TextCircleEntity.class).where(whereBuilder).findFirst();
            // When no row is stored, the null is returned as is. A DbException below also ends in
            // null.
            if(null==textCircleEntity){
                return textCircleEntity;
            }
            // Attaches the praise and comment lists, each fetched through its own utility keyed by
            // the row's circleNetId, before returning.
            textCircleEntity.setPraiseCircleEntities(PraiseCircleEntityUtils.getInstance().getByCircleNetId(textCircleEntity.getCircleNetId()));
            textCircleEntity.setCommentCircleEntities(CommentUtils.getInstance().getByCircleNetId(textCircleEntity.getCircleNetId()));
            return textCircleEntity;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void remove(CircleEntity circleEntity) {
        try {
            // Deletion keys on circleNetId, not fatherId, so it removes every text row of this
            // user that carries that network id.
            WhereBuilder whereBuilder=WhereBuilder.b("circleNetId", "=", circleEntity.getCircleNetId());
            whereBuilder.and("loginUser","=", NewApplication.instance.getLoginUserName());
            dbManager.delete(TextCircleEntity.class,whereBuilder);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void update(CircleEntity circleEntity) {
        try {
            WhereBuilder whereBuilder=WhereBuilder.b("fatherId", "=", circleEntity.getId());
            whereBuilder.and("loginUser","=", NewApplication.instance.getLoginUserName());
            // Records the parent link on the incoming entity before the lookup; this stays set
            // even when no stored row is found.
            circleEntity.setFatherId(circleEntity.getId());
            TextCircleEntity textCircleEntity=dbManager.selector(TextCircleEntity.class).where(whereBuilder).findFirst();
            if(null==textCircleEntity){
                return;
            }
            // Swaps in the stored row's id so that dbManager.update overwrites that row, then
            // restores the id. Example: incoming id 7 and stored row id 42 with fatherId 7, so row
            // 42 is written and the entity's id goes back to 7. The query guarantees that fatherId
            // equals the original id.
            circleEntity.setId(textCircleEntity.getId());
            dbManager.update(circleEntity);
            circleEntity.setId(textCircleEntity.getFatherId());
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
