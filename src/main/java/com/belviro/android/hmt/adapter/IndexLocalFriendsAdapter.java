/*
 * Shows local friends' business cards in fixed-width cells through BaseQuickAdapter, starting with
 * no data. The constructor computes one cell width from the screen width. convert applies that
 * width to every row, then fills in the name, position, company and card snapshot image. Items
 * flagged empty are placeholders and get a transparent image instead.
 */
package com.belviro.android.hmt.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.common.util.ImageUtils;
import com.belviro.android.common.util.ScreenUtils;
import com.belviro.android.hmt.entity.SelfCard;

public class IndexLocalFriendsAdapter extends BaseQuickAdapter<SelfCard, BaseViewHolder> {
    
   int mItemWidth;

    public IndexLocalFriendsAdapter(Context context) {
        super(R.layout.item_area_local_friend_layout, null);
        // Subtracts 160 px from the screen width, splits the rest in three and adds the remainder.
        // For example, a 1080 px screen leaves 920, giving 306 + 2 = 308.
        mItemWidth = (ScreenUtils.getScreenWidth(context) - 40 * 4) / 3 + (ScreenUtils.getScreenWidth(context) - 40 * 4) % 3 ;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SelfCard item) {

        // The width is written on every bind so that each recycled row gets the computed cell
        // width.
        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        layoutParams.width = mItemWidth;
        helper.itemView.setLayoutParams(layoutParams);
        helper.setText(R.id.tv_friend_name,item.getRealName())
                .setText(R.id.tv_friend_position, item.getCompanyPosition())
                .setText(R.id.tv_friend_company,item.getCompany());
        ImageView ivCardImg = helper.getView(R.id.iv_card_img);
        if (item.isEmpty()){//占位
            ivCardImg.setImageResource(R.color.transparent);
        }else{
            if(item.getCardPicSnapshotUrl().isEmpty()){
                LogUtils.e("getCardPicSnapshotUrl","11111111111111111111111111111111111111111111空的");
            }else{
                LogUtils.e("getCardPicSnapshotUrl",item.getRealName());
                LogUtils.e("getCardPicSnapshotUrl",item.getCardPicSnapshotUrl());
            }
            
            // info_background2 is passed both as the placeholder while loading and as the image
            // shown on failure.
            ImageUtils.loadImg(mContext,ivCardImg,item.getCardPicSnapshotUrl(), R.mipmap.info_background2, R.mipmap.info_background2);
        }
    }


}
