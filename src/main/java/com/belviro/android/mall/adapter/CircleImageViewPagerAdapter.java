package com.belviro.android.mall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.belviro.android.circle.release.CircleImageVo;
import com.belviro.base_library.utils.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pages of the draft images, one image each: the local file while there is one,
 * else the uploaded URL. remove drops a page and redraws them all.
 */
public class CircleImageViewPagerAdapter extends PagerAdapter {

    private final Context mContext;
    private List<CircleImageVo> mCircleImageVos = new ArrayList<>();

    public CircleImageViewPagerAdapter(Context context) {
        mContext = context;
    }

    public List<CircleImageVo> getCircleImageVos() {
        return mCircleImageVos;
    }

    public void setCircleImageVos(List<CircleImageVo> circleImageVos) {
        mCircleImageVos = circleImageVos == null ? new ArrayList<CircleImageVo>() : circleImageVos;
        notifyDataSetChanged();
    }

    public void remove(int position) {
        if (position >= 0 && position < mCircleImageVos.size()) {
            mCircleImageVos.remove(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mCircleImageVos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        CircleImageVo imageVo = mCircleImageVos.get(position);
        String url = !TextUtils.isEmpty(imageVo.getLocalUrl()) ? imageVo.getLocalUrl() : imageVo.getNetUrl();
        ImageLoadUtil.INSTANCE.load(mContext, url, imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
