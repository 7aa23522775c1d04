/*
 * Renders ShopCouponVo rows with the coupon amount and a "满X元可用" condition line. The claim
 * button's taps are registered with BaseQuickAdapter, so they reach the adapter's child-click
 * listener together with the row position.
 */
package com.belviro.android.mall.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.mall.entity.ShopCouponVo;

import java.util.List;

public class ShopCouponAdapter extends BaseQuickAdapter<ShopCouponVo, BaseViewHolder> {

    /**
     * Both drawables are loaded once from the context given to the constructor.
     */
    private Drawable shopAlreadyLed,shopCollals;

    public ShopCouponAdapter( List<ShopCouponVo> data,Context context) {
        super(R.layout.item_coupon_layout, data);
        shopAlreadyLed=context.getResources().getDrawable(R.drawable.shop_already_led);
        shopCollals=context.getResources().getDrawable(R.drawable.shop_collar);
    }


    @Override
    protected void convert(BaseViewHolder helper, ShopCouponVo item) {

        ImageView bgView=helper.getView(R.id.item_coupon_bg);
        TextView couponView=helper.getView(R.id.item_tv_coupon);
        TextView collalView=helper.getView(R.id.item_shop_collal);
        // Registers the claim view so its taps go to the item child click listener instead of the
        // row click.
        helper.addOnClickListener(R.id.item_shop_collal);
        // Concatenating with an empty string turns the value into a String, so setText uses the
        // text overload whatever the type of usePrice.
        helper.setText(R.id.item_coupon_money,""+item.getUsePrice());
        helper.setText(R.id.item_coupon_content,"满"+item.getUseCondition()+"元可用");

    }
}
