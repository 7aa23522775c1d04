/*
 * Renders RetreatGoodsVo items as rows showing the product name, "x" plus the amount, the params
 * text and a rounded snapshot image. The divider line is hidden on the first and last rows. Items
 * reach the adapter later through the base adapter's data methods.
 */
package com.belviro.android.mall.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.hmt.im.utils.GlideImageUtils;
import com.belviro.android.mall.entity.RetreatGoodsVo;

public class RetreatDoodsAdaper extends BaseQuickAdapter<RetreatGoodsVo, BaseViewHolder> {
    public RetreatDoodsAdaper() {
        // Starts with null data, so the list is supplied afterwards through BaseQuickAdapter.
        super(R.layout.item_retreat_goods_layout,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, RetreatGoodsVo item) {
        helper.setText(R.id.item_retreat_title,item.getProductName())
                .setText(R.id.item_retreat_num,"x"+item.getAmount())
                .setText(R.id.item_retreat_category, TextUtils.isEmpty(item.getProductParams())?"":item.getProductParams());
        ImageView imageView=helper.getView(R.id.item_retreat_pic);
        String img=item.getSnapshotImg();
        // Loads the snapshot image with a corner radius of 8.
        GlideImageUtils.loadRoundImage(mContext,img,8,imageView);
        View lineView=helper.getView(R.id.item_retreat_line);
        // With three items, positions 0 and 2 hide the line and position 1 shows it. With one
        // item, position 0 hides it.
        if(helper.getLayoutPosition()==0 || helper.getLayoutPosition()==mData.size()-1){
            lineView.setVisibility(View.GONE);
        }else{
            lineView.setVisibility(View.VISIBLE);
        }

    }
}
