/*
 * Binds one ranking row per product. convert fills the name, store, price and image and registers
 * the three action ids for child clicks. setUI sets the state-dependent parts: endorser avatars,
 * the sales or vote line, the vote and endorse buttons, and the rank badge. All these views are
 * recycled, so each branch sets both the shown and the hidden states.
 */
package com.belviro.android.agricultural.brand;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.common.util.ImageUtils;

import java.util.List;

public class BrandAdapter extends BaseQuickAdapter<BrandVo.ResInfoBean.DataBean, BaseViewHolder> {


    public BrandAdapter(List<BrandVo.ResInfoBean.DataBean> data) {
        super(R.layout.brand_listlayout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandVo.ResInfoBean.DataBean item) {
      helper.setText(R.id.tv_title_brands,item.getName());
      helper.setText(R.id.tv_name_brands,item.getStoreName());
      // Formats with two decimals in the default locale, so 12.5 becomes "￥12.50".
      helper.setText(R.id.tv_price_brands,"￥"+ String.format("%.2f",item.getSellPrice()));
        // Only these three ids reach the activity's OnItemChildClickListener.
        helper.addOnClickListener(R.id.tv_endorsements);
        helper.addOnClickListener(R.id.tv_votes);
        helper.addOnClickListener(R.id.iv_buys);

        ImageView imgProduct = helper.getView(R.id.iv_image_brands);
        ImageUtils.loadImg(mContext,imgProduct,item.getImage(), R.mipmap.info_background1, R.mipmap.info_background1);

        setUI(helper,item);
    }

    private void setUI(BaseViewHolder helper, BrandVo.ResInfoBean.DataBean it) {

        TextView tvEndorsement = helper.getView(R.id.tv_endorsements);
        TextView tvVote = helper.getView(R.id.tv_votes);

        RelativeLayout rlIvs = helper.getView(R.id.rl_ivs);
        ImageView ivOne = helper.getView(R.id.iv_ones);
        ImageView ivTwo = helper.getView(R.id.iv_twos);
        ImageView ivThree = helper.getView(R.id.iv_threes);
        ImageView ivMore = helper.getView(R.id.iv_mores);
        // Show up to three endorser avatars, plus a "more" marker beyond that
        if(it.getLikeHeadPic() != null && it.getLikeHeadPic().size() > 0){
            List<String> heads = it.getLikeHeadPic();
            // Each later block sets all four visibilities again for a larger count. For example, 5
            // avatars show three images plus the "more" marker, and 2 avatars hide the third image
            // left by a recycled row.
            if(heads.get(0) != null){
                ImageUtils.circularImg(mContext,ivOne,heads.get(0), R.mipmap.head_default, R.mipmap.head_default);
                ivOne.setVisibility(View.VISIBLE);
                ivTwo.setVisibility(View.GONE);
                ivThree.setVisibility(View.GONE);
                ivMore.setVisibility(View.GONE);
            }
            if(heads.size() > 1){
                ImageUtils.circularImg(mContext,ivTwo,heads.get(1), R.mipmap.head_default, R.mipmap.head_default);
                ivOne.setVisibility(View.VISIBLE);
                ivTwo.setVisibility(View.VISIBLE);
                ivThree.setVisibility(View.GONE);
                ivMore.setVisibility(View.GONE);
            }
            if(heads.size() > 2){
                ImageUtils.circularImg(mContext,ivThree,heads.get(2), R.mipmap.head_default, R.mipmap.head_default);
                ivOne.setVisibility(View.VISIBLE);
                ivTwo.setVisibility(View.VISIBLE);
                ivThree.setVisibility(View.VISIBLE);
                ivMore.setVisibility(View.GONE);
            }

            if(heads.size() > 3){
                ivMore.setVisibility(View.VISIBLE);
            }
            rlIvs.setVisibility(View.VISIBLE);
        }else{
            rlIvs.setVisibility(View.GONE);
        }

        // hasVote 0 means the row shows its sales count and hides the vote button. Otherwise it
        // shows the vote count, with the button styled by voteState.
        if (it.getHasVote() == 0) {
            helper.setText(R.id.tv_count_brands,it.getSellCount()+"人购买");
            tvVote.setVisibility(View.GONE);
        }else{
            helper.setText(R.id.tv_count_brands,"人气票数："+it.getVoteCount()+"票");
            if(it.getVoteState() == 0){
                tvVote.setText("投票");
                tvVote.setTextColor(mContext.getResources().getColor(R.color.c00d85c));
                tvVote.setBackground(mContext.getResources().getDrawable(R.drawable.brand_green_bg));
                tvVote.setEnabled(true);
            }else{
                tvVote.setText("已投票");
                tvVote.setTextColor(mContext.getResources().getColor(R.color.c888888));
                tvVote.setBackground(mContext.getResources().getDrawable(R.drawable.brand_gray_bg));
                // A disabled view gets no clicks, so a voted row cannot send a second vote.
                tvVote.setEnabled(false);
            }

            tvVote.setVisibility(View.VISIBLE);
        }

        // Same scheme for endorsing: likeState 0 shows an active green button, and any other value
        // shows a disabled grey "已代言".
        if(it.getLikeState() == 0){
            tvEndorsement.setText("我要代言");
            tvEndorsement.setTextColor(mContext.getResources().getColor(R.color.c00d85c));
            tvEndorsement.setBackground(mContext.getResources().getDrawable(R.drawable.brand_green_bg));
            tvEndorsement.setEnabled(true);
        }else{
            tvEndorsement.setText("已代言");
            tvEndorsement.setTextColor(mContext.getResources().getColor(R.color.c888888));
            tvEndorsement.setBackground(mContext.getResources().getDrawable(R.drawable.brand_gray_bg));
            tvEndorsement.setEnabled(false);
        }

        // The layout position counts the header the activity adds at position 0, so positions 1 to
        // 5 are the first five products. The first three get the red badge and the next two the
        // grey one, and every later row hides it.
        switch (helper.getLayoutPosition()){
            case 1:
                helper.setText(R.id.tv_numbers,"1");
                helper.setBackgroundRes(R.id.tv_numbers, R.mipmap.brand_red);
                helper.setVisible(R.id.tv_numbers,true);
                break;

            case 2:
                helper.setText(R.id.tv_numbers,"2");
                helper.setBackgroundRes(R.id.tv_numbers, R.mipmap.brand_red);
                helper.setVisible(R.id.tv_numbers,true);
                break;

            case 3:
                helper.setText(R.id.tv_numbers,"3");
                helper.setBackgroundRes(R.id.tv_numbers, R.mipmap.brand_red);
                helper.setVisible(R.id.tv_numbers,true);
                break;

            case 4:
                helper.setText(R.id.tv_numbers,"4");
                helper.setBackgroundRes(R.id.tv_numbers, R.mipmap.brand_gray);
                helper.setVisible(R.id.tv_numbers,true);
                break;

            case 5:
                helper.setText(R.id.tv_numbers,"5");
                helper.setBackgroundRes(R.id.tv_numbers, R.mipmap.brand_gray);
                helper.setVisible(R.id.tv_numbers,true);
                break;

            default:
                helper.setVisible(R.id.tv_numbers,false);
                break;
        }
    }
}
