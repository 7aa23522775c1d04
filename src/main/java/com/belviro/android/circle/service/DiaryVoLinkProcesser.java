/*
 * Binds a link diary entry. It fills two text views from the entity's link title and its post
 * title, and loads the link's preview image with Glide. The post title's view is hidden when that
 * title is empty, and taps are sent to the adapter as child clicks on the whole item.
 */
package com.belviro.android.circle.service;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.circle.CircleVoAnnotation;
import com.belviro.android.circle.DiaryCircleVoInterface;
import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.dto.EnumLocalCircleVoType;
import com.belviro.android.circle.dto.LinksCircleEntity;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;
import com.belviro.android.hmt.im.utils.GlideImageUtils;

@CircleVoAnnotation(circleType = EnumLocalCircleVoType.LINK)
public class DiaryVoLinkProcesser implements DiaryCircleVoInterface {

    @Override
    public void loadType(MyBaseMultiItemQuickAdapter mAdapter, Context context) {
        mAdapter.addItemType(EnumLocalCircleVoType.LINK.name().hashCode(), R.layout.diary_vo_link_layout);
    }

    @Override
    public void convert(final Context context, BaseQuickAdapter adapter, BaseViewHolder helper, CircleEntity item) {
        LinksCircleEntity linksCircleEntity = (LinksCircleEntity)item;
        ((TextView)helper.getView(R.id.item_diary_tv_content)).setText(linksCircleEntity.getCicleLinksTitle());
        String content = linksCircleEntity.getCircleTitle();
        TextView textView = helper.getView(R.id.item_diary_tv_link_title);
        // TextUtils.isEmpty treats both null and "" as empty, so either hides the view with GONE,
        // and its space collapses.
        if(TextUtils.isEmpty(content)){
            textView.setVisibility(View.GONE);
        }else {
            textView.setVisibility(View.VISIBLE);
        }
        // The text is set even when the view is hidden, so a recycled row never keeps the previous
        // item's title.
        textView.setText(content);
        ImageView imageView = helper.getView(R.id.item_diary_iv_link);
        GlideImageUtils.loadImage(context,linksCircleEntity.getCircleLinksPic(),imageView);

        helper.addOnClickListener(R.id.diary_view_item);
    }
}
