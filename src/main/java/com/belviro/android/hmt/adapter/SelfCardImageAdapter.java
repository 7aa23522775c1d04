/*
 * Binds card images into fixed-size cells: each item view is resized to the width and height given
 * at construction, an image is loaded into it, and a play icon is shown when the item carries a
 * video URL.
 */
package com.belviro.android.hmt.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.data.SelfCardImageVo;
import com.belviro.android.hmt.im.utils.GlideImageUtils;

public class SelfCardImageAdapter extends BaseQuickAdapter<SelfCardImageVo, BaseViewHolder> {

    private int mWidth;
    private int mHeight;

    public SelfCardImageAdapter(int width, int height) {
        super(R.layout.item_self_card_image_layout, null);
        this.mWidth = width;
        this.mHeight = height;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SelfCardImageVo item) {
        // The same width and height are forced on every bound cell, overriding whatever size the
        // row layout declares.
        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        layoutParams.width = mWidth;
        layoutParams.height = mHeight;
        helper.itemView.setLayoutParams(layoutParams);
        // A non-null, non-empty video frame URL takes precedence over the card picture, so video
        // items show their frame as the thumbnail.
        String url = item.getCardPicUrl();
        if (item.getVideoFrameUrl() != null && !item.getVideoFrameUrl().isEmpty()) {
            url = item.getVideoFrameUrl();
        }
        String videoUrl = item.getVideoUrl();
        boolean visible = videoUrl != null && !videoUrl.isEmpty();
        helper.setVisible(R.id.iv_play_video, visible);
        GlideImageUtils.loadImage2(mContext, url, (ImageView) helper.getView(R.id.iv_image));
    }

}
