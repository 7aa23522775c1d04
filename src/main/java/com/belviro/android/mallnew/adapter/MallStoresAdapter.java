/*
 * Makes a store strip look endless on top of BaseQuickAdapter. getItemCount reports
 * Integer.MAX_VALUE, and both onBindViewHolder and getItemViewType wrap each position onto mData
 * with a modulo before handing it to the library. The library then calls convert to fill the name
 * and the rounded image.
 */
package com.belviro.android.mallnew.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.common.util.ImageUtils;
import com.belviro.android.mallnew.vo.BrandStoreVo;

public class MallStoresAdapter extends BaseQuickAdapter<BrandStoreVo, BaseViewHolder> {


    public MallStoresAdapter() {
        super(R.layout.item_mall_store_layout);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position_) {

        int realSize = 0;
        // realSize holds the wrapped position, not a size; for example, 7 with 3 stores gives 1.
        // With no data the position passes through unchanged, which avoids a modulo by zero.
        if(position_ >= 0 && mData.size() > 0){
            realSize = position_ % mData.size();
        }else{
            realSize = position_;
        }
        super.onBindViewHolder(holder, realSize);
    }

    @Override
    public int getItemCount() {

        return Integer.MAX_VALUE;
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the same wrapping, so the view type matches the item bound at that position.
        if (position >= 0 && mData.size() > 0) {
            position = position % mData.size();
        }
        return super.getItemViewType(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandStoreVo item) {

        helper.setText(R.id.tv_store_name,item.getStoreName());

        ImageView imageView = helper.getView(R.id.iv_store_img);
        ImageUtils.loadRoundImg(mContext,imageView,item.getStoreImage(), R.drawable.img_agri_loading_round,
                R.drawable.img_agri_loading_round);

    }
}
