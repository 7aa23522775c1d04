/*
 * Pages through a product's image URLs as a ViewPager gallery. instantiateItem builds a fresh
 * ImageView per page, loads the image with a placeholder, and adds the view both to the container
 * and to the caller-supplied mImageViewList; destroyItem removes it from both. Tapping a page
 * turns the whole URL list into PhotoEntity items and hands them, with the tapped view, to
 * GoodsFragment.showPv for a full-size view.
 */
package com.belviro.android.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.example.com.belviro.R;
import com.belviro.android.hmt.entity.PhotoEntity;
import com.belviro.android.mall.fragment.GoodsFragment;

import java.util.ArrayList;
import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class GoodsPagerAdapter extends PagerAdapter {
    private Context context;
    /**
     * Shared with the caller, which sees the pages currently alive.
     */
    private List<ImageView> mImageViewList;
    private List<String> imgList;
    private GoodsFragment goodsFragment;

    public GoodsPagerAdapter(Context context, GoodsFragment goodsFragment, List<String> imgList, List<ImageView> mImageViewList) {
        this.context = context;
        this.imgList = imgList;
        this.mImageViewList = mImageViewList;
        this.goodsFragment = goodsFragment;
    }
    /**
     * 返回 PagerView 能够创建的 View 的数量，即图片的数量
     */
    @Override
    public int getCount() {
        return imgList.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Each page is the ImageView itself, so a view matches its key only by identity.
        return arg0 == arg1;
    }

    /**
     * 返回要创建具体的 View 并返回当前创建的 View，即返回一个窗口。并将 View 添加到容器中，
     * 同时可以为新添加的 View 添加一些数据等其他操作
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final ImageView iview = new ImageView(context);
        // The same drawable shows while loading and on failure.
        ImageOptions options = new ImageOptions.Builder()
                .setLoadingDrawableId(R.mipmap.little_background)
                .setFailureDrawableId(R.mipmap.little_background)
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                .build();

        x.image().bind(iview, imgList.get(position), options);
        iview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               //点击图片显示大图
                List<PhotoEntity> peis = new ArrayList<>();
                // Built on each tap from the whole list, so the viewer gets every image, not just
                // the tapped one.
                for (int i = 0; i < imgList.size(); i++) {
                    PhotoEntity pei = new PhotoEntity();
                    pei.setIsReal("YES");
                    pei.setNetUrl(imgList.get(i));
                    peis.add(pei);
                }
                goodsFragment .showPv(peis,iview);
            }
        });
        // 将当前创建的 View 添加到容器中
        mImageViewList.add(iview);
        container.addView(iview);
        return iview;
    }

    /**
     * 在一个页面滑动到完全隐藏不可见时会调用该方法进行对应的 View 的销毁，直接将对应位置的 View 从容器中移除
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Keeps mImageViewList in step with the pages in the container.
        mImageViewList.remove(object);
    }
}
