/*
 * Renders the list of users who liked a circle post and keeps their shown names in step with
 * friend remark names. convert fills a PraiseListView from the item's praise entities and shows
 * the surrounding layout only when there is at least one. updateMarkName edits those same entities
 * in place, so the new names appear the next time the row is bound.
 */
package com.belviro.android.circle.service;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.circle.CircleVoAnnotation;
import com.belviro.android.circle.dto.EnumLocalCircleVoType;
import com.belviro.android.circle.dto.PraiseCircleEntity;
import com.belviro.android.circle.vo.PraisesVo;
import com.belviro.android.circle.vo.SuperCircleVo;
import com.belviro.android.circle.widgets.PraiseListView;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;
import com.belviro.android.hmt.im.utils.ItemClickUtils;

import java.util.List;

@CircleVoAnnotation(circleType = EnumLocalCircleVoType.PRASIE)
public class CircleVoPrasieProcesser extends AbstarctOtherVoProcessor {
    @Override
    public void loadType(MyBaseMultiItemQuickAdapter mAdapter, Context context) {
        //赞
        mAdapter.addItemType(EnumLocalCircleVoType.PRASIE.name().hashCode(), R.layout.praise_layout);
    }

    @Override
    public void convert(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, SuperCircleVo item) {
        PraisesVo praisesVo =(PraisesVo)item;
        PraiseListView praiseListView = helper.getView(R.id.circle_vo_praise);
        // The background is set on every bind, so a recycled view always gets the same light grey.
        praiseListView.setBackgroundColor(Color.parseColor("#f8f8fa"));
        List<PraiseCircleEntity> praiseCircleEntities = praisesVo.getPraiseCircleEntities();
        praiseListView.setDatas(praiseCircleEntities);
        praiseListView.setOnItemClickListener(new PraiseListView.OnItemClickListener() {
            @Override
            public void onClick(PraiseCircleEntity praiseCircleEntity) {
                // Tapping your own name does nothing; any other name opens that member's detail
                // page. The cast means the adapter's context must be an Activity.
                if (!praiseCircleEntity.getCirclePraiseUserName().equals(NewApplication.instance.getLoginUserName())){
                    ItemClickUtils.INSTANCE.showGroupMemberDetail((Activity)context,praiseCircleEntity.getCirclePraiseUserName());
                }
            }
        });
        LinearLayout praiseLayout = helper.getView(R.id.circle_vo_praise_layout);
        // INVISIBLE rather than GONE keeps the layout's space even with no likes. The list is not
        // null-checked here, unlike in updateMarkName.
        if (praiseCircleEntities.size() > 0) {
            praiseLayout.setVisibility(View.VISIBLE);
        } else {
            praiseLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Called when a friend's remark name changes; a null or empty list returns at once.
     */
    @Override
    public void updateMarkName(SuperCircleVo item, String friendName, String friendMarkName) {
        PraisesVo praisesVo = (PraisesVo) item;
        List<PraiseCircleEntity> praiseCircleEntities = praisesVo.getPraiseCircleEntities();
        if(praiseCircleEntities==null ||  praiseCircleEntities.isEmpty()){
            return;
        }
        for(PraiseCircleEntity praiseCircleEntity: praiseCircleEntities){
            // Entries are matched by user name, and only the nickname is replaced. For example,
            // every entry for user "a1" takes the new remark name, while entries for other users
            // keep theirs.
            if(praiseCircleEntity.getCirclePraiseUserName().equals(friendName)){
                 praiseCircleEntity.setCirclePraiseNickName(friendMarkName);
            }
        }
    }
}
