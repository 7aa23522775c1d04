package com.belviro.android.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.example.com.belviro.R;
import com.belviro.android.agricultural.common.data.dto.AdvBannerFlatDTO;
import com.belviro.android.common.tool.SystemNoticeUrlTools;
import com.belviro.android.common.util.ImageUtils;
import com.belviro.android.news.presenter.NewInfoPresenter;

import java.util.List;

/**
 * Pages of the mall home banner, one ad image a page. A tap records the ad click, then opens the
 * ad's link.
 */
public class HomeBannerAdapter extends PagerAdapter {

    private List<AdvBannerFlatDTO> mBannerDatas;
    private Context mContext;

    public HomeBannerAdapter(List<AdvBannerFlatDTO> bannerDatas, Context context) {
        mBannerDatas = bannerDatas;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mBannerDatas == null ? 0 : mBannerDatas.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final AdvBannerFlatDTO advBannerFlatDTO = mBannerDatas.get(position);
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageUtils.loadImg(mContext, imageView, advBannerFlatDTO.getAdImage(), R.mipmap.img_banner_loading, R.mipmap.img_banner_loading);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewInfoPresenter.adClick(advBannerFlatDTO.getDisplayId(), advBannerFlatDTO.getAdId(), advBannerFlatDTO.getAdType());
                SystemNoticeUrlTools.openSystemAreaNoticLinkUrl(mContext, advBannerFlatDTO.getClickUrl(), true);
            }
        });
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
}
