/*
 * Binds brand-store search results, showing the name, the full address and a ready-made distance
 * text. The collected mark is shown only for items whose isHasCollect is true, and the adapter
 * starts with no items.
 */
package com.belviro.android.mallnew.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.news.entity.HungYunAdapterVo;

public class SearchBrandStoreAdapter extends BaseQuickAdapter<HungYunAdapterVo, BaseViewHolder> {



    public SearchBrandStoreAdapter() {

        super(R.layout.item_mall_search_brand_store_layout,null);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final HungYunAdapterVo item) {


        helper.setText(R.id.tv_stroe_name,item.getName())
        .setText(R.id.tv_store_address,item.getTotalAddress())
        .setText(R.id.tv_distance,item.getDistanceDesc());


        helper.setVisible(R.id.tv_collected,item.isHasCollect());

    }
}
