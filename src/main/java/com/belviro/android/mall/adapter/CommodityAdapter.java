/*
 * Binds CommodityVo items into rows with a rounded image, a title, a struck-through market price,
 * a selling price and a promotion badge. The promotion way picks which of two badge layouts is
 * visible: none, a fixed reduction in yuan, or a discount rate.
 */
package com.belviro.android.mall.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.hmt.im.utils.GlideImageUtils;
import com.belviro.android.mall.entity.BaseSellPrice;
import com.belviro.android.mall.entity.CommodityVo;

import java.util.List;

public class CommodityAdapter extends BaseQuickAdapter<CommodityVo, BaseViewHolder> {

    public CommodityAdapter(List<CommodityVo> data) {
        super(R.layout.item_commodity_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityVo item) {
        helper.setText(R.id.tv_commodity_title, item.getProName());
        ImageView imageView = helper.getView(R.id.iv_commodity_pic);
        GlideImageUtils.loadRoundImage(mContext, item.getProImage(), 10, imageView);
        TextView marketPricesTextView = helper.getView(R.id.tv_marke_prices);
        // setFlags replaces the paint's whole flag set with strike-through alone.
        marketPricesTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        double marketPrices = item.getMarketPrice();
        // A market price of 0 hides the view, though its text is still set below.
        if (marketPrices == 0) {
            marketPricesTextView.setVisibility(View.GONE);
        } else {
            marketPricesTextView.setVisibility(View.VISIBLE);
        }
        marketPricesTextView.setText("￥" + BaseSellPrice.getPriceFormatted(marketPrices));
        helper.setText(R.id.tv_sell_prices, "￥" + BaseSellPrice.getPriceFormatted(item.getSellPrice()));
        RelativeLayout discountsRelativeLayout = helper.getView(R.id.rl_discounts);
        RelativeLayout reduceRelativeLayout = helper.getView(R.id.rl_reduce);
        // Both layouts are set on every bind because rows are recycled, so a row that showed a
        // badge before must be cleared. For example, promotionWay 2 shows only the discount
        // layout, with the value followed by 折.
        int promotionWay = item.getPromotionWay();//0：无，1：立减，其他：打折
        if (promotionWay == 0) {
            discountsRelativeLayout.setVisibility(View.GONE);
            reduceRelativeLayout.setVisibility(View.GONE);
        } else if (promotionWay == 1) {
            discountsRelativeLayout.setVisibility(View.GONE);
            reduceRelativeLayout.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_reduce, "立减\n" + item.getDiscount() + "元");
        } else {
            reduceRelativeLayout.setVisibility(View.GONE);
            helper.setText(R.id.tv_discounts, item.getDiscount() + "折");
            discountsRelativeLayout.setVisibility(View.VISIBLE);
        }
    }
}
