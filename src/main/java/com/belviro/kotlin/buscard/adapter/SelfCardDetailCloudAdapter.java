/*
 * Feeds a grid RecyclerView with a mixed list of card-detail rows: section titles with a "check
 * more" target, info entries with a cover image, rows of three products bound through data
 * binding, and plain empty, footer and divider rows. The constructor maps each type constant to
 * its layout. It also installs a span-size lookup that turns each item's own span size into a
 * number of grid columns. convert switches on getItemType and casts the item to the entity class
 * for that type, so each SelfCardBaseVo must report the type that matches its class.
 */
package com.belviro.kotlin.buscard.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.example.com.belviro.R;
import com.example.com.belviro.databinding.ItemSelfcardChciShopDetailNewBinding;
import com.belviro.android.hmt.im.utils.GlideImageUtils;
import com.belviro.android.news.entity.InfoNewDtosBean;
import com.belviro.android.news.entity.ProductForYunThree;
import com.belviro.android.news.entity.SelfCardBaseVo;
import com.belviro.android.news.entity.SelfCardTitleVo;

public class SelfCardDetailCloudAdapter extends BaseMultiItemQuickAdapter<SelfCardBaseVo, DBBaseViewHolder> {

    public static final int TITLE = 0;
    public static final int CHCI_DETAIL = 1;
    public static final int SHOP_DETAIL = 2;
    public static final int EMPTY = 3;
    public static final int FOOTER = 4;

    public static final int HOR_LINE = 5;

    /**
     * Numerator of the span lookup: an item whose getSpanSize is 1 takes 3 columns, and one with 3
     * takes 1 column. With integer division a span size of 2 also gives 1 column, and a span size
     * of 0 would throw ArithmeticException.
     */
    public static final int TOTAL_SPANSIZE = 3;


    public SelfCardDetailCloudAdapter() {
        // Starts without data; the list is supplied later through the adapter's data methods.
        super(null);
        addItemType(TITLE, R.layout.item_selfcard_chci_detail_title_new);
        addItemType(CHCI_DETAIL, R.layout.item_selfcard_chci_detail_new);
        addItemType(SHOP_DETAIL, R.layout.item_selfcard_chci_shop_detail_new);
        addItemType(EMPTY, R.layout.item_selfcard_emtpy_new);
        addItemType(FOOTER, R.layout.item_selfcard_footer_new);
        addItemType(HOR_LINE, R.layout.item_selfcard_vertical_line);

        //为各个item配置 GridLayoutManager占布局数：
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                // Reads the item straight from getData() at this position, so the value comes from
                // that item's own getSpanSize.
                return TOTAL_SPANSIZE / getData().get(position).getSpanSize();
            }
        });

    }

    @Override
    protected void convert(DBBaseViewHolder helper, SelfCardBaseVo item) {
        switch (item.getItemType()) {
            case TITLE:
                helper.setText(R.id.tv_title, ((SelfCardTitleVo) item).getTitle());
                // Registers tv_check_more as a child-click target, so taps on it reach the
                // adapter's child click listener rather than the row's item click.
                helper.addOnClickListener(R.id.tv_check_more);
                break;
            case CHCI_DETAIL:
                InfoNewDtosBean bean = (InfoNewDtosBean) item;
                int index = bean.getIndex();
                boolean isStrEmpty = StringUtils.isEmpty(bean.getPicSrc());
                // A picture at index 0 shows the large rounded cover, a picture at any later index
                // shows the small cover, and an empty picture source hides both. For example,
                // index 2 with a picture shows only iv_cover.
                boolean showBigIv = (index == 0 && !isStrEmpty);
                boolean showCoverIv = (index > 0 && !isStrEmpty);

                helper.setText(R.id.tv_title, bean.getTitle())
                        .setGone(R.id.iv_cover_big, showBigIv)
                        .setGone(R.id.iv_cover, showCoverIv);


                // Both image views are loaded whichever one is visible, each with its own gray
                // placeholder shape.
                ImageView ivCover = (ImageView) helper.getView(R.id.iv_cover);
                GlideImageUtils.loadImage(mContext, bean.getPicSrc(), R.drawable.shape_rect_gray_solid, ivCover);
                ImageView ivCoverBig = (ImageView) helper.getView(R.id.iv_cover_big);
                // The rounding radius is 10dp converted to pixels for the current screen density.
                GlideImageUtils.loadRoundImage(mContext, bean.getPicSrc(), R.drawable.shape_solid_round_eeeeee_10, SizeUtils.dp2px(10), ivCoverBig);

                break;
            case SHOP_DETAIL:
                helper.addOnClickListener(R.id.shopItem1)
                        .addOnClickListener(R.id.shopItem2)
                        .addOnClickListener(R.id.shopItem3);

                ProductForYunThree productForYunThree = (ProductForYunThree) item;
                // The cast holds because SHOP_DETAIL rows are inflated from the shop-detail layout
                // registered in the constructor, whose generated binding class is this type.
                ItemSelfcardChciShopDetailNewBinding binding = (ItemSelfcardChciShopDetailNewBinding) helper.getBinding();

                binding.setItem1(productForYunThree.getItem1());
                binding.setItem2(productForYunThree.getItem2());
                binding.setItem3(productForYunThree.getItem3());
                // Applies the three products at once rather than on the next frame, so a recycled
                // row does not briefly show the previous row's products.
                binding.executePendingBindings();
                break;
            // Empty, footer and divider rows are static layouts with nothing to bind.
            case EMPTY:
                break;
            case FOOTER:
                break;
            case HOR_LINE:
                break;
        }
    }
}
