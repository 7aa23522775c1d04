/*
 * Handles circle posts of the link type. It registers their row layout, shows the link title and
 * picture, opens the link on tap, and saves, reads, deletes and updates the link row in the local
 * xUtils database. Reads and updates find the link row through fatherId equal to the parent
 * circle's id, while deletion matches on the circle net id. Each query is limited to the logged-in
 * user. Reading a post also attaches its likes and comments, looked up by the circle net id.
 */
package com.belviro.android.circle.service;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.circle.CircleMessageProcesserAnnotation;
import com.belviro.android.circle.CircleMessageProcesserInterface;
import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.dto.EnumLocalCircleType;
import com.belviro.android.circle.dto.LinksCircleEntity;
import com.belviro.android.circle.network.entity.FCSubjectLink;
import com.belviro.android.circle.utils.CommentUtils;
import com.belviro.android.circle.utils.PraiseCircleEntityUtils;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.tool.SystemNoticeUrlTools;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;
import com.belviro.android.hmt.im.utils.GlideImageUtils;
import com.belviro.android.news.activity.ShareWebviewActivity;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

@CircleMessageProcesserAnnotation(circleType = EnumLocalCircleType.LINK, netClass = FCSubjectLink.class)
public class CircleLinkProcesser implements CircleMessageProcesserInterface<CircleEntity> {

    /**
     * Fetched from the shared database helper when the processor is built, and used by every
     * storage method below.
     */
    private DbManager dbManager = Dbutils.getInstance().getDM();


    @Override
    public void loadType(MyBaseMultiItemQuickAdapter adapter) {
        // The item type is the hash code of the enum constant's name, fixed because
        // String.hashCode depends only on the characters.
        adapter.addItemType(EnumLocalCircleType.LINK.name().hashCode(), R.layout.circle_website_layout);
    }

    @Override
    public void convert(final Context context, BaseQuickAdapter adapter, BaseViewHolder helper, final CircleEntity t) {
        LinksCircleEntity linksCircleEntity = (LinksCircleEntity)t;

        helper.setText(R.id.website_title, linksCircleEntity.getCicleLinksTitle());
        ImageView webImage = helper.getView(R.id.website_image);
        // The link's preview picture is loaded into the row image through the Glide helper.
        GlideImageUtils.loadImage(context, linksCircleEntity.getCircleLinksPic(), webImage);
        // Captured as a final local so the click listener reads the URL of the post this row was
        // bound to.
        final String circleLinksUrl = linksCircleEntity.getCircleLinksUrl();

        helper.getView(R.id.circle_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the system URL helper handles the link, the tap ends there. Otherwise only
                // the app's own invitation pages open in the share web view; any other URL leads
                // to no action.
                if (!SystemNoticeUrlTools.openSystemUrl(context, circleLinksUrl, true, false)) {
                    if (UrlTools.isOwnInvitationPage(circleLinksUrl)) {
                        Intent intent = new Intent(context, ShareWebviewActivity.class);
                        // The login ticket is added to the URL as the SSOID parameter before the
                        // page is opened.
                        String url = UrlTools.appendParamer("SSOID", NewApplication.instance.getTicketKey(), circleLinksUrl);
                        intent.putExtra("url", url);
                        context.startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void save(CircleEntity circleEntity) {

        // The entity must really be a LinksCircleEntity, or the cast throws before anything is
        // saved.
        LinksCircleEntity linksCircleEntity = (LinksCircleEntity)circleEntity;
        try {
            dbManager.save(linksCircleEntity);
        } catch (DbException e) {
            // A database error is only printed; the caller gets no signal that the save failed.
            e.printStackTrace();
        }
    }

    @Override
    public CircleEntity get(CircleEntity circleEntity) {
        // Matches the link row whose fatherId is the parent circle's id, for the current login
        // user only.
        WhereBuilder whereBuilder = WhereBuilder.b("fatherId", "=", circleEntity.getId()).and("loginUser", "=", NewApplication.instance.getLoginUserName());

        try {
            LinksCircleEntity linksCircleEntity = dbManager.selector(LinksCircleEntity.class).where(whereBuilder).findFirst();
            if (linksCircleEntity == null) {
                return null;
            }
            // Likes and comments are attached only when a row was found, keyed by the circle net
            // id.
            linksCircleEntity.setPraiseCircleEntities(PraiseCircleEntityUtils.getInstance().getByCircleNetId(linksCircleEntity.getCircleNetId()));
            linksCircleEntity.setCommentCircleEntities(CommentUtils.getInstance().getByCircleNetId(linksCircleEntity.getCircleNetId()));
            return linksCircleEntity;
        } catch (DbException e) {
            e.printStackTrace();
        }
        // Null means either no matching row or a database error.
        return null;
    }

    @Override
    public void remove(CircleEntity circleEntity) {
        try {
            // Deletion matches on the circle net id and login user, not on fatherId, so the entity
            // must carry its net id for any row to match.
            WhereBuilder whereBuilder = WhereBuilder.
                    b("circleNetId", "=", circleEntity.getCircleNetId()).
                    and("loginUser", "=", NewApplication.instance.getLoginUserName());
            dbManager.delete(LinksCircleEntity.class, whereBuilder);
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
            LinksCircleEntity linksCircleEntity = dbManager.selector(LinksCircleEntity.class).where(whereBuilder).findFirst();
            if (linksCircleEntity == null) {
                // With no stored row nothing is written, and the object keeps its parent id with
                // fatherId now set.
                return;
            }
            // With parent id 7 and stored link row id 12, the id becomes 12 so update writes over
            // the existing row. The id is then restored to the row's fatherId, 7.
            circleEntity.setId(linksCircleEntity.getId());
            dbManager.update(circleEntity);
            circleEntity.setId(linksCircleEntity.getFatherId());
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
