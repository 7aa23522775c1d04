/*
 * Renders a mixed list of section titles, article entries, shop products and empty placeholders,
 * choosing the layout and the binding from each item's type code. Each item must be the concrete
 * class that matches its code, because convert casts on the code alone. The title row's "check
 * more" view is registered for child clicks, so the host's child-click listener receives taps on
 * it.
 */
package com.belviro.android.hmt.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.com.belviro.R;
import com.belviro.android.hmt.im.utils.GlideImageUtils;
import com.belviro.android.news.entity.InfoNewDtosBean;
import com.belviro.android.news.entity.ProductForYun;
import com.belviro.android.news.entity.SelfCardTitleVo;

public class SelfCardInfoAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These codes must match what each entity's getItemType returns; the constructor maps each
     * code to its row layout.
     */
    public static final int TITLE = 0;
    public static final int CHCI_DETAIL = 1;
    public static final int SHOP_DETAIL = 2;
    public static final int EMPTY = 3;

    public SelfCardInfoAdapter() {
        super(null);

        addItemType(TITLE, R.layout.item_selfcard_chci_detail_title);
        addItemType(CHCI_DETAIL, R.layout.item_selfcard_chci_detail);
        addItemType(SHOP_DETAIL, R.layout.item_selfcard_chci_shop_detail);
        addItemType(EMPTY, R.layout.item_selfcard_emtpy);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case TITLE:
                SelfCardTitleVo selfCardTitleVo = (SelfCardTitleVo) item;
                helper.setText(R.id.tv_title, selfCardTitleVo.getTitle());
                helper.addOnClickListener(R.id.tv_check_more);
                break;
            case CHCI_DETAIL:
                InfoNewDtosBean data = (InfoNewDtosBean) item;
                helper.setText(R.id.tv_title, data.getTitle());
                ImageView coverView = helper.getView(R.id.iv_cover);
                GlideImageUtils.loadImage(mContext, data.getPicSrc(), coverView);
                break;
            case SHOP_DETAIL:
                ProductForYun yunData = (ProductForYun) item;
                // The price is shown in two parts, whole and fraction, each taken from its own
                // getter. The market price is shown only when the price is strictly below it: 80
                // against 100 shows it, while 100 against 100 hides it.
                helper.setText(R.id.tv_title, yunData.getTitle())
                        .setText(R.id.tv_price_whole, "￥" + yunData.getPriceZheng())
                        .setText(R.id.tv_price_dot, "." + yunData.getPriceXiao())
                        .setText(R.id.tv_price_orgin, "￥" + yunData.getMarketPrice())
                        .setVisible(R.id.tv_price_orgin, yunData.getPrice() < yunData.getMarketPrice())
                ;
                //中划线
                TextView textView = helper.getView(R.id.tv_price_orgin);
                // OR-ing the flag keeps the paint flags already set; because it is applied on
                // every bind, the original price is always drawn struck through.
                textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                textView.invalidate();
                ImageView imageView = helper.getView(R.id.iv_cover);
                GlideImageUtils.loadImage(mContext, yunData.getImage(), imageView);
                break;
            // Empty placeholders need no data, and unknown types fall through and are left
            // unbound.
            case EMPTY:
            default:
                break;
        }
    }
}
