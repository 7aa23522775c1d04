/*
 * Binds a video circle post: a thumbnail that opens full-screen playback on tap and a popup on
 * long press. The layout shared with other circle posts is then filled by loadCommon from
 * AbstarctCircleProcessor, which runs after the video parts are set.
 */
package com.belviro.android.circle.service;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.circle.CircleVoAnnotation;
import com.belviro.android.circle.dto.EnumLocalCircleVoType;
import com.belviro.android.circle.dto.VideoCircleEntity;
import com.belviro.android.circle.vo.SuperCircleVo;
import com.belviro.android.circle.widgets.CirclePop;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;
import com.belviro.android.hmt.im.utils.GlideImageUtils;
import com.belviro.collect_library.view.FullScreenVideoActivity;

@CircleVoAnnotation(circleType = EnumLocalCircleVoType.VIDEO)
public class CircleVoVideoProcesser extends AbstarctCircleProcessor {
    @Override
    public void loadType(MyBaseMultiItemQuickAdapter mAdapter, Context context) {
        //视频
        mAdapter.addItemType(EnumLocalCircleVoType.VIDEO.name().hashCode(), R.layout.circle_vo_video_layout);
    }

    @Override
    public void convert(final Context context, BaseQuickAdapter adapter, BaseViewHolder helper, SuperCircleVo item) {
        final VideoCircleEntity videoCircleEntity =(VideoCircleEntity)item;
        final ImageView imageView = helper.getView(R.id.video_circle);
        //加载图片
        GlideImageUtils.loadImage(context, videoCircleEntity.getCircleVideoPic(), imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the thumbnail address and the video URL are passed, so the player can show
                // the image before the video loads.
                FullScreenVideoActivity.start(context,videoCircleEntity.getCircleVideoPic(),videoCircleEntity.getCircleVideoUrl());
            }
        });
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Posting defers building and showing the popup until after the long-press
                // callback has returned.
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        final CirclePop popupWindow = new CirclePop(context);
                        popupWindow.showVideo(imageView,videoCircleEntity.getCircleVideoUrl());
                    }
                });
                // Returning true consumes the long press, so the tap listener does not also fire
                // when the finger lifts.
                return true;
            }
        });
        loadCommon(context,adapter,helper,item);
    }
}
