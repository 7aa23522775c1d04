/*
 * Binds each news item into one row layout: the title text, plus a thumbnail taken from the first
 * entry of its image source list.
 */
package com.belviro.android.agricultural.intelligent.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.common.util.ImageUtils;
import com.belviro.android.news.entity.InfoItemObj1;

import java.util.List;

public class ScienceEduAdapter extends BaseQuickAdapter<InfoItemObj1, BaseViewHolder> {

    public ScienceEduAdapter(List<InfoItemObj1> data) {
        super(R.layout.item_intelli_science_edu_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InfoItemObj1 item) {
        helper.setText(R.id.tv_title,item.getTitle());
        ImageView imageView = helper.getView(R.id.iv_video_img);
        String imageSrc=null;
        // getListSrc() must not be null. An empty list leaves imageSrc null, and loadImg then gets
        // that null with info_background1 in both placeholder slots.
        if(!item.getListSrc().isEmpty()){
            imageSrc=item.getListSrc().get(0);
        }
        ImageUtils.loadImg(mContext,imageView,imageSrc,R.mipmap.info_background1,R.mipmap.info_background1);
    }
}
