/*
 * Handles circle posts of the video type. It registers the row layout, binds a thumbnail whose
 * long press opens the video in a CirclePop, and persists VideoCircleEntity rows in the local
 * xUtils database, limited to the logged-in user. The persistence methods work like the text
 * handler's: get and update match the stored row's fatherId against the parent's id, remove
 * matches circleNetId, and database errors are printed and swallowed.
 */
package com.belviro.android.circle.service;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.circle.CircleMessageProcesserAnnotation;
import com.belviro.android.circle.CircleMessageProcesserInterface;
import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.dto.EnumLocalCircleType;
import com.belviro.android.circle.dto.VideoCircleEntity;
import com.belviro.android.circle.network.entity.FCSubjectVideo;
import com.belviro.android.circle.utils.CommentUtils;
import com.belviro.android.circle.utils.PraiseCircleEntityUtils;
import com.belviro.android.circle.widgets.CirclePop;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;
import com.belviro.android.hmt.im.utils.GlideImageUtils;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * 视频类型处理
 * **/
@CircleMessageProcesserAnnotation(circleType = EnumLocalCircleType.VIDEO,netClass = FCSubjectVideo.class)
public class CircleVideoProcesser implements CircleMessageProcesserInterface{

    private DbManager dbManager;
    /**
     * Replaced on every convert call. The long-press listener reads this field at press time, so
     * it uses the popup made by the most recent bind, built with that bind's context.
     */
    private CirclePop circlePop;

    public CircleVideoProcesser() {
        dbManager=Dbutils.getInstance().getDM();
    }

    @Override
    public void loadType(MyBaseMultiItemQuickAdapter adapter) {
        // The key is the hashCode of "VIDEO"; String.hashCode is fixed by the spec, so it is
        // stable across runs.
        adapter.addItemType(EnumLocalCircleType.VIDEO.name().hashCode(), R.layout.circle_video_layout);
    }

    @Override
    public void convert(final Context context,BaseQuickAdapter adapter, final BaseViewHolder helper, final CircleEntity entity) {
        circlePop=new CirclePop(context);
        // The cast throws ClassCastException unless the adapter passes a video entity for this
        // item type.
        final VideoCircleEntity videoCircleEntity=(VideoCircleEntity)entity;
        final ImageView imageView = helper.getView(R.id.video_circle);
        // Only the preview picture is loaded into the row; the video URL is read only when the
        // popup opens.
        GlideImageUtils.loadImage(context, videoCircleEntity.getCircleVideoPic(), imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                circlePop.showVideo(imageView,videoCircleEntity.getCircleVideoUrl());
                // Returning true consumes the long press, so the view does not also deliver a
                // click when the finger lifts.
                return true;
            }
        });
    }

    @Override
    public void save(CircleEntity circleEntity) {
        VideoCircleEntity videoCircleEntity=(VideoCircleEntity)circleEntity;
        try {
            dbManager.save(videoCircleEntity);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    @Override
    public CircleEntity get(CircleEntity circleEntity) {
        // Fetches the video row linked to the parent by fatherId, limited to the current login
        // user name.
        WhereBuilder whereBuilder=WhereBuilder.b("fatherId", "=", circleEntity.getId());
        whereBuilder.and("loginUser","=", NewApplication.instance.getLoginUserName());
        try {
            VideoCircleEntity videoCircleEntity=dbManager.selector(VideoCircleEntity.class).where(whereBuilder).findFirst();
            if(null==videoCircleEntity){
                // When nothing is found the result is null, and a DbException below also ends in
                // null.
                return null;
            }
            // The praise and comment lists are attached from their own lookups, keyed by the row's
            // circleNetId.
            videoCircleEntity.setPraiseCircleEntities(PraiseCircleEntityUtils.getInstance().getByCircleNetId(videoCircleEntity.getCircleNetId()));
            videoCircleEntity.setCommentCircleEntities(CommentUtils.getInstance().getByCircleNetId(videoCircleEntity.getCircleNetId()));
            return videoCircleEntity;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void remove(CircleEntity circleEntity) {
        try {
            // Deletes by circleNetId for the current user, so every matching video row is removed,
            // whatever its fatherId.
            WhereBuilder whereBuilder=WhereBuilder.b("circleNetId", "=", circleEntity.getCircleNetId());
            whereBuilder.and("loginUser","=", NewApplication.instance.getLoginUserName());
            dbManager.delete(VideoCircleEntity.class,whereBuilder);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void update(CircleEntity circleEntity) {
        try {
            WhereBuilder whereBuilder=WhereBuilder.b("fatherId", "=", circleEntity.getId());
            whereBuilder.and("loginUser","=", NewApplication.instance.getLoginUserName());
            // The parent id is stored as fatherId on the incoming entity before the lookup, and it
            // stays there even when the method returns early.
            circleEntity.setFatherId(circleEntity.getId());
            VideoCircleEntity videoCircleEntity=dbManager.selector(VideoCircleEntity.class).where(whereBuilder).findFirst();
            if(null==videoCircleEntity){
                return;
            }
            // The id is swapped to the stored row's id for the write and then set back from that
            // row's fatherId. The query ensures this fatherId equals the original id: for example,
            // id 5 becomes 31 for the write and is 5 again afterwards.
            circleEntity.setId(videoCircleEntity.getId());
            dbManager.update(circleEntity);
            circleEntity.setId(videoCircleEntity.getFatherId());
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
