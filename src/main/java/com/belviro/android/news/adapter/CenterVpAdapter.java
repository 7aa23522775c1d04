/*
 * Pages a list of banner images in a ViewPager, building one image view per page and loading each
 * page's URL through xUtils, with one background for both loading and failure. setBannerList
 * replaces the data and notifies the pager; a null list yields zero pages.
 */
package com.belviro.android.news.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.example.com.belviro.R;
import com.belviro.android.news.entity.InfoCarouselEntity;

import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class CenterVpAdapter extends PagerAdapter {
    private Context mContext;

    public CenterVpAdapter(Context context) {
        this.mContext = context;
    }

    private List<InfoCarouselEntity.ImgEntity> bannerList;

    public List<InfoCarouselEntity.ImgEntity> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<InfoCarouselEntity.ImgEntity> bannerList) {
        this.bannerList = bannerList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return bannerList != null ? bannerList.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A fresh ImageView per instantiation; the view itself is the page key, which
        // isViewFromObject compares by identity.
        ImageView imageView = new ImageView(mContext);
        ImageOptions imageOptions = new ImageOptions.Builder()
                .setLoadingDrawableId(R.mipmap.little_background)                                                                                   // 加载中的图片
                .setFailureDrawableId(R.mipmap.little_background)                                                                                   // 加载失败的图片
                .setPlaceholderScaleType(ImageView.ScaleType.FIT_XY)                                                                                // 控件的缩放方式.
                .setImageScaleType(ImageView.ScaleType.FIT_XY).build();
        // Indexes bannerList directly; the pager only asks for positions below getCount.
        x.image().bind(imageView, bannerList.get(position).getImage(), imageOptions);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removing the view undoes the addView from instantiateItem, so pages do not pile up in
        // the container.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
