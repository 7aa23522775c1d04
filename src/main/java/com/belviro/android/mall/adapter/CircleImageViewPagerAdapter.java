package com.belviro.android.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.belviro.android.circle.release.CircleImageVo;
import com.belviro.android.hmt.im.utils.GlideImageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the circle image viewer, one image a page. It holds the caller's list itself, so
 * remove shortens that list too.
 */
public class CircleImageViewPagerAdapter extends PagerAdapter {

    private Context mContext;
    private List<CircleImageVo> mCircleImageVos = new ArrayList<>();

    public CircleImageViewPagerAdapter(Context context) {
        mContext = context;
    }

    public void setCircleImageVos(List<CircleImageVo> circleImageVos) {
        mCircleImageVos = circleImageVos == null ? new ArrayList<CircleImageVo>() : circleImageVos;
        notifyDataSetChanged();
    }

    public List<CircleImageVo> getCircleImageVos() {
        return mCircleImageVos;
    }

    /**
     * Drops the image at position; an index outside the list changes nothing.
     */
    public void remove(int position) {
        if (position < 0 || position >= mCircleImageVos.size()) {
            return;
        }
        mCircleImageVos.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mCircleImageVos.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        CircleImageVo item = mCircleImageVos.get(position);
        // The local file is preferred; when it is gone from disk, the network url is loaded
        // instead.
        String url = item.getLocalUrl();
        if (url == null || !new File(url).exists()) {
            url = item.getNetUrl();
        }
        GlideImageUtils.loadImage(mContext, url, imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Pages are rebuilt after a remove, so a deleted image does not stay on screen.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
