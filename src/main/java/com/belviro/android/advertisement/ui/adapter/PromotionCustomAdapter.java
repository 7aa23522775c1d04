/*
 * Binds each Custom entry to a row showing its title, its link text and a status switch whose
 * label, icon and color follow status 0 or 1. Three child views are registered for clicks: the
 * switch, the delete button and the link. PromotionCustomActivity tells these apart by view id.
 */
package com.belviro.android.advertisement.ui.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.advertisement.dto.Custom;

import java.util.List;

public class PromotionCustomAdapter extends BaseQuickAdapter<Custom, BaseViewHolder> {

    private Drawable open;    //已开启Drawable
    private Drawable close;  //未开启Drawable

    public PromotionCustomAdapter(List<Custom> list) {
        super(R.layout.advert_custom_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Custom item) {
        // Drawables are loaded again on every bind, and setBounds must run before
        // setCompoundDrawables can draw them.
        open = mContext.getResources().getDrawable(R.mipmap.price_open);
        open.setBounds(0, 0, open.getMinimumWidth(), open.getMinimumHeight());

        close = mContext.getResources().getDrawable(R.mipmap.price_close);
        close.setBounds(0, 0, close.getMinimumWidth(), close.getMinimumHeight());

        // Here the competitive-bidding label goes on the left header; the switch on the right
        // carries the status text.
        helper.setText(R.id.advert_top_left, mContext.getString(R.string.competitive_bidding));
        helper.setText(R.id.foldtext, item.getTitle());
        helper.setText(R.id.tv_promotion_value, item.getLink());
        helper.addOnClickListener(R.id.advert_top_right);
        helper.addOnClickListener(R.id.custom_delete);
        helper.addOnClickListener(R.id.tv_promotion_value);

        TextView textView = helper.getView(R.id.advert_top_right);

        //竞价状态  0：未开启 ， 1：已开启
        switch (item.getStatus()) {
            // A status other than 0 or 1 leaves the text, icon and color that a recycled row had
            // before.
            case 0:  //未开启
                textView.setText("未开启");
                textView.setCompoundDrawables(null, null, close, null);
                textView.setTextColor(mContext.getResources().getColor(R.color.aaaaaa));
                break;
            case 1:  //已开启
                textView.setText("已开启");
                textView.setCompoundDrawables(null, null, open, null);
                textView.setTextColor(mContext.getResources().getColor(R.color.c2cd560));
                break;
        }
    }
}
