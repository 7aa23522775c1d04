/*
 * A NineGridLayout that loads its images with Glide. A single image is sized from its own width
 * and height against the parent width. Grid images go through GlideImageUtils with the same
 * loading and failure placeholders. Taps are forwarded to a listener set from outside.
 */
package com.belviro.android.tradecircle.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.com.belviro.R;
import com.belviro.android.hmt.im.utils.GlideImageUtils;

import java.util.List;

/**
 * 图片表格布局,继承自NineGridLayout，实现图片的异步加载
 */

public class ImageNineGridLayout extends NineGridLayout {

    private clickNineLayoutImage clickNineLayoutImage;
    protected static final int MAX_W_H_RATIO = 3;


    public ImageNineGridLayout(Context context) {
        super(context);
    }

    public ImageNineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean displayOneImage(final RatioImageView imageView, String url, final int parentWidth) {
        // Skips loading when the host Activity is finishing.
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return false;
        }

        Glide.with(mContext)
                .load(url)
                .placeholder(R.mipmap.loading)
                .error(R.mipmap.load_failure)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        int w = resource.getIntrinsicWidth();
                        int h = resource.getIntrinsicHeight();

                        int newW;
                        int newH;

                        // With parentWidth 900: a 100x400 image is more than three times taller
                        // than wide, so it gets width 450 and height 450*400/100 = 1800; a 400x100
                        // image is wider than tall, so it gets width 600 and height 150; anything
                        // else, such as 200x200 or 100x250, gets width 450 with height kept in
                        // ratio (450 or 1125).
                        if (h > w * MAX_W_H_RATIO) {
                            newW = parentWidth / 2;
                            newH = newW * h / w;
                        } else if (h < w) {
                            newW = parentWidth * 2 / 3;
                            newH = newW * h / w;
                        } else {//newH:h = newW:w
                            newW = parentWidth / 2;
                            newH = newW * h / w;
                        }

                        setOneImageLayoutParams(imageView, newW, newH);

                        imageView.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
        // Returns false whether or not a load was started.
        return false;
    }

    @Override
    protected void displayImage(RatioImageView imageView, String url) {
        GlideImageUtils.loadImage(mContext, url, R.mipmap.loading, R.mipmap.load_failure, imageView);
    }

    /**
     * Passes the index and the full URL list to the listener, and the single url argument is not
     * used; setClickNineLayoutImage must have been called before a tap reaches here.
     */
    @Override
    protected void onClickImage(int i, String url, List<String> urlList) {
        clickNineLayoutImage.clickImage(i, urlList);
    }



    public void setClickNineLayoutImage(clickNineLayoutImage clickNineLayoutImage) {

        this.clickNineLayoutImage = clickNineLayoutImage;

    }

    public interface clickNineLayoutImage {
        void clickImage(int imageUrl, List<String> list);
    }



}
