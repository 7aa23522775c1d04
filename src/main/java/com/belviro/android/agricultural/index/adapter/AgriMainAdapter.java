/*
 * Binds the agricultural home list. Every row is an AgriBaseVo: its item type picks one of five
 * layouts, and its getSpanSize sets its width in a six-span grid. convert casts each row to the
 * data class for its type and fills in text, images and click targets, with the category and
 * top-view cases picking a local image through setCategoryImage and setTopViewRes. Child clicks
 * registered here, on the cart icon and on the "more" text, reach whatever
 * OnItemChildClickListener the hosting screen sets.
 */
package com.belviro.android.agricultural.index.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.agricultural.common.data.vo.AgriBaseVo;
import com.belviro.android.agricultural.common.data.vo.AgriCategoryVo;
import com.belviro.android.agricultural.common.data.vo.AgriTopViewVo;
import com.belviro.android.agricultural.common.data.vo.InformationsBean;
import com.belviro.android.agricultural.common.data.vo.ProductVoteDtosBean;
import com.belviro.android.agricultural.common.data.vo.RowsBean;
import com.belviro.android.common.util.ImageUtils;
import com.belviro.android.common.util.ScreenUtils;

import java.util.List;

public class AgriMainAdapter extends BaseMultiItemQuickAdapter<AgriBaseVo, BaseViewHolder> {
    /**
     * Item-type keys: they select the layout in the constructor and the cast in convert, and
     * AgriItemDecoration and ToDistanceActivity also compare against them.
     */
    public static final int ITEM_CATEGORY = 1;
    public static final int ITEM_TOP_VIEW = 2;
    public static final int ITEM_BRAND = 3;
    public static final int ITEM_HELP_POOR = 4;
    public static final int ITEM_DISTANCE = 5;

    // 网格总跨度，每个item的跨度为 TOTAL_SPANSIZE / item.getSpanSize()
    public static final int TOTAL_SPANSIZE = 6;

    public AgriMainAdapter(List<AgriBaseVo> data) {
        super(data);
        addItemType(ITEM_CATEGORY, R.layout.item_category_layout);
        addItemType(ITEM_TOP_VIEW, R.layout.item_category_top_layout);
        addItemType(ITEM_BRAND, R.layout.item_category_brand_layout);
        addItemType(ITEM_HELP_POOR, R.layout.item_category_poor_layout);
        addItemType(ITEM_DISTANCE, R.layout.item_category_distance_layout);
        // The row's span size is turned into spans by integer division. A value of 2 gives 6/2 = 3
        // spans, two items per row; 3 gives 2 spans, three per row; 4 gives 1 span, since the
        // remainder is dropped.
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                return TOTAL_SPANSIZE / getData().get(position).getSpanSize();
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, AgriBaseVo baseVo) {
        ScreenUtils.getScreenWidth(mContext);
        int itemType = baseVo.getItemType();
        // Each case casts the row to the class expected for its type, so a row whose type and
        // class disagree throws ClassCastException.
        switch (itemType) {
            case ITEM_CATEGORY:
                AgriCategoryVo agriCategoryVo = (AgriCategoryVo) baseVo;
                helper.setText(R.id.tv_category_name, agriCategoryVo.getCategoryName())
                        .setText(R.id.tv_category_desc, agriCategoryVo.getCategoryDesc())
                        .setImageResource(R.id.iv_category_logo, setCategoryImage(agriCategoryVo.getType()));
                break;
            case ITEM_BRAND:
                ProductVoteDtosBean productVoteDtosBean = (ProductVoteDtosBean) baseVo;
                ImageView ivProduct = (ImageView) helper.getView(R.id.iv_product);
                ImageUtils.loadImg(mContext,ivProduct,productVoteDtosBean.getProductPic(), R.drawable.img_agri_loading,R.drawable.img_agri_loading);
                helper.setText(R.id.tv_product_name, productVoteDtosBean.getProductName());
                // The price is shown as the raw String.valueOf value, and only the unit goes
                // through a formatted string.
                helper.setText(R.id.tv_product_price, String.valueOf(productVoteDtosBean.getProductPrice()));
                helper.setText(R.id.tv_product_unit, String.format(mContext.getString(R.string.str_unit_single_price), productVoteDtosBean.getUnit()));
                break;
            case ITEM_HELP_POOR:
                InformationsBean informationsBean = (InformationsBean) baseVo;
                helper.setText(R.id.tv_poor_title, informationsBean.getTitle());
                helper.setText(R.id.tv_poor_desc, informationsBean.getSummary());
                ImageView ivPoor = (ImageView) helper.getView(R.id.iv_poor);
                // An empty picture list passes an empty path to ImageUtils instead of indexing
                // into the list.
                ImageUtils.loadImg(mContext,ivPoor,informationsBean.getListSrc().isEmpty() ? "" : informationsBean.getListSrc().get(0),R.drawable.img_agri_loading_round,R.drawable.img_agri_loading_round);
                break;
            case ITEM_TOP_VIEW:
                AgriTopViewVo agriTopViewVo = (AgriTopViewVo) baseVo;
                helper.setBackgroundRes(R.id.iv_category_top, setTopViewRes(agriTopViewVo.getTagResId()));
                // Makes the "more" text a child-click target; ToDistanceActivity's child-click
                // handler does not act on it.
                helper.addOnClickListener(R.id.tv_more);
                break;
            case ITEM_DISTANCE:
                RowsBean rowsBean = (RowsBean) baseVo;
                ImageView ivDistance = (ImageView) helper.getView(R.id.iv_product_pic);
                ImageUtils.loadRoundImg(mContext, ivDistance, rowsBean.getImage(), R.drawable.img_agri_loading_round, R.drawable.img_agri_loading_round);
                helper.setText(R.id.tv_product_name, rowsBean.getName());
                // The sales count and unit fill one format pattern and the price fills another,
                // and both patterns come from string resources.
                helper.setText(R.id.tv_product_sales_volume, String.format(mContext.getString(R.string.sales_volume), rowsBean.getSellCount(), rowsBean.getUnit()));
                helper.setText(R.id.tv_product_price, String.format(mContext.getString(R.string.sales_price), rowsBean.getSellPrice()));
                // Only distance rows expose the cart icon to child clicks, which is what lets the
                // activity cast the clicked row to RowsBean.
                helper.addOnClickListener(R.id.iv_add_shopping_cart);
                break;

        }

    }

    /**
     * Maps category types 0 to 5 to their icons. Any other type returns -1, which is then passed
     * to setImageResource.
     */
    private int setCategoryImage(int type) {
        switch (type) {
            case 0:
                return R.mipmap.agri_icon_brand;
            case 1:
                return R.mipmap.agri_icon_market;
            case 2:
                return R.mipmap.agri_icon_cloud;
            case 3:
                return R.mipmap.agri_icon_help_poor;
            case 4:
                return R.mipmap.agri_icon_big_data;
            case 5:
                return R.mipmap.agri_icon_wisdom;
            default:
                return -1;
        }
    }


    /**
     * Matches by string resource id, the title a top view carries, and returns the banner image
     * for it, or -1 for any other id.
     */
    private int setTopViewRes(int tagResId) {
        switch (tagResId) {
            case R.string.str_agri_brand_recommod:
                return R.mipmap.top_brand_recommed;
            case R.string.str_agri_help_poor:
                return R.mipmap.top_help_poor;
            case R.string.str_agri_to_distance:
                return R.mipmap.top_distance;
            default:
                return -1;
        }
    }

}
