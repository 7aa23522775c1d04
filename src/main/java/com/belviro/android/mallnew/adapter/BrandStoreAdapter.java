/*
 * Binds store rows through the BaseQuickAdapter library: name, address, distance text and a
 * rounded cover image. Taps on the navigation icon are routed to the adapter's child-click
 * listener. The adapter starts with no items.
 */
package com.belviro.android.mallnew.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.common.util.ImageUtils;
import com.belviro.android.mallnew.vo.BrandStoreVo;
import com.belviro.android.news.view.AutoSplitTextView;

public class BrandStoreAdapter extends BaseQuickAdapter<BrandStoreVo, BaseViewHolder> {


    public BrandStoreAdapter() {

        super(R.layout.item_mall_brand_store_layout,null);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final BrandStoreVo item) {


        ((AutoSplitTextView)helper.getView(R.id.tv_store_address)).setText(item.getAddress());

        String distanceDesc;
        // Values below 1 are shown in metres by multiplying by 1000, so 0.5 becomes 0.5 * 1000
        // with an m suffix; other values keep the km suffix.
        if(item.getDistance() < 1){
            distanceDesc = item.getDistance() * 1000 + "m";
        }else{
            distanceDesc = item.getDistance() + "km";
        }

        helper.setText(R.id.tv_stroe_name,item.getStoreName())
            .setText(R.id.tv_distance,distanceDesc)
        .addOnClickListener(R.id.iv_navi);

        // -1 marks a store with no distance. It also falls into the metre branch above, but the
        // distance text and the navigation icon are both hidden here.
        boolean hasDistanceDesc = item.getDistance() == -1 ? false : true;
        helper.setVisible(R.id.tv_distance,hasDistanceDesc)
            .setVisible(R.id.iv_navi,hasDistanceDesc);

        ImageView imageView = helper.getView(R.id.iv_stroe_cover);
        ImageUtils.loadRoundImg(mContext,imageView,item.getStoreImage(),R.drawable.img_agri_loading_round,
                R.drawable.img_agri_loading_round);


    }
}
