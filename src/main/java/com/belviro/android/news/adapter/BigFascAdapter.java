/*
 * Binds InfoItemObj1 items into news_fasc_item_new cards. Each cover image is scaled to a fixed
 * column width, and its height follows the image's aspect ratio. While a cover loads, the view is
 * tinted with a color picked by position from the fasc_default_colors array. The Glide target then
 * clears the tint and either sizes and shows the image or shows a failure drawable. The target is
 * stored as a tag on the cover view, so a recycled row cancels its earlier load before starting a
 * new one.
 */
package com.belviro.android.news.adapter;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.im.utils.GlideImageUtils;
import com.belviro.android.news.entity.InfoItemObj1;

public class BigFascAdapter extends BaseQuickAdapter<InfoItemObj1, BaseViewHolder> {

    /**
     * Column width in pixels supplied by the caller; every loaded cover is given exactly this
     * width.
     */
    private int itemWidth;
    /**
     * Tint colors for covers still loading, read once from resources through the application
     * instance.
     */
    private final int[] mIntArray;

    public BigFascAdapter(int itemWidth) {
        super(R.layout.news_fasc_item_new, null);
        this.itemWidth = itemWidth;
        mIntArray = NewApplication.instance.getResources().getIntArray(R.array.fasc_default_colors);
    }

    @Override
    protected void convert(final BaseViewHolder helper, InfoItemObj1 infoItemObj1) {
        final ImageView mIvCover = helper.getView(R.id.iv_fasc);
        ImageView ivHead = helper.getView(R.id.iv_head);
        String headPic = infoItemObj1.getUserPic();
        // Any address not containing "http:" or "https:" is treated as relative and prefixed with LOGIN_HOST.
        if (headPic != null && headPic.indexOf("http:") < 0 && headPic.indexOf("https:") < 0) {
            headPic = MyApplication.LOGIN_HOST + headPic;
        }
        Object oldTarget = mIvCover.getTag(R.id.iv_fasc);
        if (oldTarget instanceof CustomTarget) {
            Glide.with(mContext).clear((CustomTarget<?>) oldTarget);
        }
        // Adds one to the position before the modulo; with four colors, position 0 uses index 1
        // and position 3 wraps to index 0, and NO_POSITION (-1) maps to index 0.
        mIvCover.setColorFilter(mIntArray[(helper.getAdapterPosition() + 1) % mIntArray.length]);

        // RoundedCorners(10) rounds the decoded image's corners by 10 pixels before the image
        // reaches the target.
        CustomTarget<Drawable> coverTarget = Glide.with(mContext).asDrawable().load(infoItemObj1.getImageLinkFasc()).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                mIvCover.clearColorFilter();
                mIvCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Example: an itemWidth of 300 and a 600 by 900 image give a newHeight of 900 *
                // 0.5 = 450.
                int intrinsicWidth = resource.getIntrinsicWidth();
                int intrinsicHeight = resource.getIntrinsicHeight();
                //以宽度为基准,计算图片高度
                int newHeight = (int) (intrinsicHeight * ((double) itemWidth / intrinsicWidth));
                //设置新的宽高,其中宽度不变,高度为计算后的宽高
                ViewGroup.LayoutParams layoutParams = mIvCover.getLayoutParams();
                layoutParams.width = itemWidth;
                layoutParams.height = newHeight;
                mIvCover.setLayoutParams(layoutParams);
                mIvCover.setImageDrawable(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                mIvCover.clearColorFilter();
                // FIT_XY stretches the failure image to fill the view at its current size.
                mIvCover.setScaleType(ImageView.ScaleType.FIT_XY);
                mIvCover.setImageResource(R.drawable.img_fasc_failure);
            }

            // Called when the load is cleared, for example by the clear call above when the row is
            // rebound, so the old image is dropped from the view.
            @Override
            public void onLoadCleared(Drawable placeholder) {
                mIvCover.clearColorFilter();
                mIvCover.setImageDrawable(placeholder);
            }
        });
        // Saved under the cover view's own id as the key, so the next bind of this view can find
        // this target and clear it.
        mIvCover.setTag(R.id.iv_fasc, coverTarget);

        // Loads the avatar as a circle from headPic, after any host prefix has been added.
        GlideImageUtils.loadCircleImage(mContext, headPic, ivHead);
        helper.setText(R.id.tv_fasc_title, infoItemObj1.getTitle())
                .setText(R.id.tv_username, infoItemObj1.getUserName());
    }
}
