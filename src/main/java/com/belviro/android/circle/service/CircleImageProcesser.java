/*
 * Handles circle posts of the picture type. It registers their row layout, shows the pictures in a
 * grid that opens a full viewer on tap, and saves, reads, deletes and updates the picture row in
 * the local xUtils database. The picture row is a child record tied to its parent circle by
 * fatherId, which equals the parent's id. Each query also filters by the logged-in user, so rows
 * stored for other accounts are not matched. Reading a post also attaches its likes and comments,
 * looked up by the post's circle net id.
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
import com.belviro.android.circle.dto.PicCircleEntity;
import com.belviro.android.circle.network.entity.FCSubjectPic;
import com.belviro.android.circle.utils.CommentUtils;
import com.belviro.android.circle.utils.PraiseCircleEntityUtils;
import com.belviro.android.circle.widgets.MultiImageView;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.PictureViewerUtilsSingleton;
import com.belviro.android.hmt.entity.PhotoEntity;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

@CircleMessageProcesserAnnotation(circleType = EnumLocalCircleType.PIC, netClass = FCSubjectPic.class)
public class CircleImageProcesser implements CircleMessageProcesserInterface<CircleEntity> {

    /**
     * Fetched from the shared database helper when the processor is built, and used by every
     * storage method below.
     */
    private DbManager dbManager = Dbutils.getInstance().getDM();

    @Override
    public void loadType(MyBaseMultiItemQuickAdapter adapter) {
        // The item type is the hash code of the enum constant's name, a fixed number because
        // String.hashCode depends only on the characters.
        adapter.addItemType(EnumLocalCircleType.PIC.name().hashCode(), R.layout.circle_image_layout);
    }

    @Override
    public void convert(final Context context, BaseQuickAdapter adapter, BaseViewHolder helper, final CircleEntity t) {
        final List<PhotoEntity> photoEntities = new ArrayList<>();
        String imgUrl = ((PicCircleEntity)t).getCirclePicUrl();
        // The URLs are stored as one ';'-separated string, so "a;b;c" gives three entries and ""
        // still gives one empty entry. A null URL string makes split throw.
        List<String> imgList = Arrays.asList(imgUrl.split(";"));
        for (String str : imgList) {
            PhotoEntity photoEntity = new PhotoEntity();
            photoEntity.setUrl(str);
            photoEntities.add(photoEntity);
        }

        // The grid gets the same URL list that built photoEntities, so a tapped position indexes
        // the matching photo.
        final MultiImageView multiImageViewLayout = (MultiImageView)helper.getView(R.id.multiImage);
        multiImageViewLayout.setList(imgList);

        multiImageViewLayout.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The viewer opens at the tapped index.
                PictureViewerUtilsSingleton.INTANCE.showPv(context, position, photoEntities, multiImageViewLayout);
            }
        });
    }

    @Override
    public void save(CircleEntity circleEntity) {

        // The entity must really be a PicCircleEntity, or the cast throws before anything is
        // saved.
        PicCircleEntity picCircleEntity = (PicCircleEntity)circleEntity;
        try {
            dbManager.save(picCircleEntity);
        } catch (DbException e) {
            // A database error is only printed; the caller gets no signal that the save failed.
            e.printStackTrace();
        }
    }

    @Override
    public CircleEntity get(CircleEntity circleEntity) {
        // Matches the picture row whose fatherId is the parent circle's id, for the current login
        // user only.
        WhereBuilder whereBuilder = WhereBuilder.b("fatherId", "=", circleEntity.getId()).and("loginUser", "=", NewApplication.instance.getLoginUserName());

        try {
            PicCircleEntity picCircleEntity = dbManager.selector(PicCircleEntity.class).where(whereBuilder).findFirst();
            if (picCircleEntity == null) {
                return null;
            }
            // Likes and comments are attached only when a row was found, keyed by the circle net
            // id.
            picCircleEntity.setPraiseCircleEntities(PraiseCircleEntityUtils.getInstance().getByCircleNetId(picCircleEntity.getCircleNetId()));
            picCircleEntity.setCommentCircleEntities(CommentUtils.getInstance().getByCircleNetId(picCircleEntity.getCircleNetId()));
            return picCircleEntity;
        } catch (DbException e) {
            e.printStackTrace();
        }
        // Null means either no matching row or a database error.
        return null;
    }

    @Override
    public void remove(CircleEntity circleEntity) {
        try {
            WhereBuilder whereBuilder = WhereBuilder.
                    b("fatherId", "=", circleEntity.getId()).
                    and("loginUser", "=", NewApplication.instance.getLoginUserName());
            // Removes every picture row of this parent for the current user.
            dbManager.delete(PicCircleEntity.class, whereBuilder);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void update(CircleEntity circleEntity) {
        try {
            WhereBuilder whereBuilder = WhereBuilder.
                    b("fatherId", "=", circleEntity.getId()).
                    and("loginUser", "=", NewApplication.instance.getLoginUserName());
            // fatherId is set before the id is swapped, so the written row keeps its link to the
            // parent.
            circleEntity.setFatherId(circleEntity.getId());
            PicCircleEntity picCircleEntity = dbManager.selector(PicCircleEntity.class).where(whereBuilder).findFirst();
            if (picCircleEntity == null) {
                // With no stored row nothing is written, and the object keeps its parent id with
                // fatherId now set.
                return;
            }
            // With parent id 5 and stored picture row id 9, fatherId becomes 5 and the id becomes
            // 9, so update writes over the existing row. The id is then set back to the row's
            // fatherId, 5, leaving the caller's object with its parent id.
            circleEntity.setId(picCircleEntity.getId());
            dbManager.update(circleEntity);
            circleEntity.setId(picCircleEntity.getFatherId());
        } catch (DbException e) {
            e.printStackTrace();
        }
    }


}
