package com.belviro.android.hmt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.belviro.android.hmt.entity.CoverSelectoinEntity;
import com.belviro.base_library.utils.ImageLoadUtil;

import java.util.List;

/**
 * The covers one per page, to look at one before choosing it.
 */
public class MyCheckPicAdapter extends PagerAdapter {

    private final Context mContext;
    private final List<CoverSelectoinEntity.ResInfoBean> list;

    public MyCheckPicAdapter(Context mContext, List<CoverSelectoinEntity.ResInfoBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ImageLoadUtil.INSTANCE.load(mContext, SingleImageAdapter.pictureUrl(list.get(position).getCoverPicture()), imageView);
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
