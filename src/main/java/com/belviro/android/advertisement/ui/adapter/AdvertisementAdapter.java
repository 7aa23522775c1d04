/*
 * Fills each row of the advert summary list from an Advert: yesterday's show, click and cost
 * figures, the image count, a status switch, and a label chosen by type. The switch's icon and
 * text color follow the status. Only the switch is registered as a child click target, so the
 * hosting screen receives its taps through the adapter's child click listener.
 */
package com.belviro.android.advertisement.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.advertisement.dto.Advert;

import java.util.List;

public class AdvertisementAdapter extends BaseQuickAdapter<Advert, BaseViewHolder> {

    private Drawable open;    //已开启Drawable
    private Drawable close;  //未开启Drawable

    public AdvertisementAdapter(List<Advert> list) {
        super(R.layout.advert_main_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Advert item) {
        // Drawables are loaded and given bounds on every bind. setCompoundDrawables draws with the
        // bounds it is given, so setBounds must run before it.
        open = mContext.getResources().getDrawable(R.mipmap.price_open);
        open.setBounds(0, 0, open.getMinimumWidth(), open.getMinimumHeight());

        close = mContext.getResources().getDrawable(R.mipmap.price_close);
        close.setBounds(0, 0, close.getMinimumWidth(), close.getMinimumHeight());
        helper.setText(R.id.tv_to_show_num, item.getYesterdayShow());
        helper.setText(R.id.tv_click_num, item.getYesterdayClick());
        helper.setText(R.id.tv_consumption_num, item.getYesterdayCost());
        helper.setText(R.id.tv_originality_num, item.getImageCount());
        helper.addOnClickListener(R.id.advert_top_right);

        TextView tvExtend = helper.getView(R.id.advert_top_right);
        tvExtend.setText(mContext.getString(R.string.competitive_bidding));
        // A status other than 0 or 1 leaves the icon and color that a recycled row had before.
        switch (item.getStatus()) {
            case 0:  //未开启
                tvExtend.setCompoundDrawables(null, null, close, null);
                tvExtend.setTextColor(mContext.getResources().getColor(R.color.aaaaaa));
                break;
            case 1:
                tvExtend.setCompoundDrawables(null, null, open, null);
                tvExtend.setTextColor(mContext.getResources().getColor(R.color.c2cd560));
                break;
        }

        // Types 1 and 2 show the switch. Type 3 hides it but keeps its space, because INVISIBLE
        // still takes part in layout. Any other type leaves the label and visibility from the
        // recycled row.
        if (item.getType() == 1) {  //推广网站
            helper.setText(R.id.advert_top_left, mContext.getString(R.string.promotion_website));
            tvExtend.setVisibility(View.VISIBLE);
        } else if (item.getType() == 2) {  //推广店铺
            helper.setText(R.id.advert_top_left, mContext.getString(R.string.promotion_shop));
            tvExtend.setVisibility(View.VISIBLE);
        } else if (item.getType() == 3) {  //推广自定义
            helper.setText(R.id.advert_top_left, mContext.getString(R.string.promotion_custom));
            tvExtend.setVisibility(View.INVISIBLE);
        }
    }
}
