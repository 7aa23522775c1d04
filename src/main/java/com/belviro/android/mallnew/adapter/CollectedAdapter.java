/*
 * Shows saved items in the same row layout as brand stores, filling only the address, the name and
 * a rounded cover. The distance and navigation views keep whatever the layout defines.
 */
package com.belviro.android.mallnew.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.hmt.im.utils.GlideImageUtils;
import com.belviro.android.mallnew.vo.CollectedVo;
import com.belviro.android.news.view.AutoSplitTextView;

import java.util.List;

public class CollectedAdapter extends BaseQuickAdapter<CollectedVo, BaseViewHolder> {



    public CollectedAdapter(List<CollectedVo> data) {

        super(R.layout.item_mall_brand_store_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectedVo item) {

        ((AutoSplitTextView)helper.getView(R.id.tv_store_address)).setText(item.getAddress());

        helper.setText(R.id.tv_stroe_name,item.getName());

        ImageView imageView = (ImageView)helper.getView(R.id.iv_stroe_cover);
        String logourl = item.getStoreImage();
        // Passes the logo URL, the store placeholder image and 8 to the rounded loader, which
        // fills the cover view.
        GlideImageUtils.loadRoundImage(mContext,logourl,R.mipmap.iamge_hung_yun_store,8,imageView);

    }
}
