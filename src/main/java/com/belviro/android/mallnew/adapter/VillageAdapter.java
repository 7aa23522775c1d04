/*
 * Binds village rows: the space name, the area path and a cover image that uses one drawable both
 * while loading and on failure.
 */
package com.belviro.android.mallnew.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.common.util.ImageUtils;
import com.belviro.android.mallnew.vo.NetVillageVo;

public class VillageAdapter extends BaseQuickAdapter<NetVillageVo, BaseViewHolder> {

    public VillageAdapter() {
        super(R.layout.item_mall_village_layout,null);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final NetVillageVo item) {


        // Taps on the cover, the name and the village text all go to the adapter's child-click
        // listener, which can tell them apart by view id.
        helper.setText(R.id.tv_net_name,item.getSpaceName())
        .setText(R.id.tv_net_village,item.getAreaPath())
        .addOnClickListener(R.id.iv_net_cover)
        .addOnClickListener(R.id.tv_net_name)
        .addOnClickListener(R.id.tv_net_village);

        ImageView imageView = (ImageView) helper.getView(R.id.iv_net_cover);
        ImageUtils.loadImg(mContext,imageView,item.getImageSrc(), R.mipmap.info_background2,
                R.mipmap.info_background2);
    }
}
