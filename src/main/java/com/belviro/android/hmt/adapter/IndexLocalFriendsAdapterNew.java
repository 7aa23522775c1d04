/*
 * Binds local friends' cards into rows showing name, position, company, first phone number, user
 * name, address and a round avatar. It works through BaseQuickAdapter and starts with no data.
 * Unlike the older card adapter, it sets no cell width and has no placeholder branch.
 */
package com.belviro.android.hmt.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.hmt.entity.SelfCard;
import com.belviro.android.hmt.im.utils.GlideImageUtils;

public class IndexLocalFriendsAdapterNew extends BaseQuickAdapter<SelfCard, BaseViewHolder> {

    public IndexLocalFriendsAdapterNew(Context context) {
        super(R.layout.item_area_local_friend_layout_new, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SelfCard item) {


        // Each optional row gets a flag that is true when its text is non-empty. Phone, user name
        // and address rows therefore appear only when they have something to show.
        helper.setText(R.id.tv_friend_name, item.getRealName())
                .setText(R.id.tv_friend_position, item.getCompanyPosition())
                .setText(R.id.tv_friend_company, item.getCompany())
                .setText(R.id.tvPhone, item.getUIPhone(0)).setText(R.id.tvUsername, item.getUIUserName()).setText(R.id.tvCompanyAddress, item.getAddress())
                .setGone(R.id.tvPhone,!StringUtils.isEmpty(item.getUIPhone(0))).setGone(R.id.tvUsername,!StringUtils.isEmpty(item.getUIUserName())).setGone(R.id.tvCompanyAddress,!StringUtils.isEmpty(item.getAddress()));
        ImageView ivCardImg = helper.getView(R.id.iv_card_img);
        // head_default is passed as the default image for the circular card picture.
        GlideImageUtils.loadCircleImage(mContext, R.mipmap.head_default, item.getCardPicUrl(), ivCardImg);

    }


}
