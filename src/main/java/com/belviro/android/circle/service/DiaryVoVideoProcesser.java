/*
 * Binds a video diary entry as a title and a thumbnail, without playback in the row itself. The
 * thumbnail is loaded through ImageLoadUtil, and taps on the whole item go to the adapter as child
 * clicks. It registers the same VIDEO type key as the circle video processor, so each of the two
 * can only serve an adapter the other is not registered on.
 */
package com.belviro.android.circle.service;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.circle.CircleVoAnnotation;
import com.belviro.android.circle.DiaryCircleVoInterface;
import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.dto.EnumLocalCircleVoType;
import com.belviro.android.circle.dto.VideoCircleEntity;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;
import com.belviro.base_library.utils.ImageLoadUtil;

@CircleVoAnnotation(circleType = EnumLocalCircleVoType.VIDEO)
public class DiaryVoVideoProcesser implements DiaryCircleVoInterface {
    @Override
    public void loadType(MyBaseMultiItemQuickAdapter mAdapter, Context context) {
        mAdapter.addItemType(EnumLocalCircleVoType.VIDEO.name().hashCode(), R.layout.diary_vo_video_layout);
    }

    @Override
    public void convert(final Context context, BaseQuickAdapter adapter, BaseViewHolder helper, CircleEntity item) {
        // The cast requires the adapter to route only VIDEO-typed entries here.
        VideoCircleEntity videoCircleEntity = (VideoCircleEntity)item;
        ((TextView)helper.getView(R.id.item_diary_tv_video_content)).setText(videoCircleEntity.getCircleTitle());

        ImageView imageView = helper.getView(R.id.item_diary_iv_thumbnail);
        // Only the preview image is loaded; the video URL is not used in this row.
        ImageLoadUtil.INSTANCE.load(context,videoCircleEntity.getCircleVideoPic(),imageView);

        helper.addOnClickListener(R.id.diary_view_item);
    }
}
