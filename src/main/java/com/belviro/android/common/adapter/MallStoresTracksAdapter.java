/*
 * Feeds a grid with three kinds of rows: section headers, store tiles and application tiles, where
 * both kinds of tile share one layout. Each entity reports its own item type and span size. The
 * span lookup turns that span size into a share of four spans, and convert casts the entity to the
 * class that matches its type before binding. Store tiles load a remote image through
 * GlideImageUtils. Application tiles show a bundled icon chosen by appType.
 */
package com.belviro.android.common.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.agricultural.common.data.BaseMultiItemEntity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.im.utils.GlideImageUtils;
import com.belviro.android.mall.entity.MallFastAppVo;
import com.belviro.android.mall.entity.MallFastStoreHeader;
import com.belviro.android.mall.entity.MallFastStoresDto;

public class MallStoresTracksAdapter extends BaseMultiItemQuickAdapter<BaseMultiItemEntity, BaseViewHolder> {

    /**
     * Values that entities return from getItemType; CONTENT and APPLICATION use the same layout
     * but bind different entity classes.
     */
    public static final int HEADER = 0;
    public static final int CONTENT = 1;
    public static final int APPLICATION = 2;
    /**
     * Color ints read once from the fasc_default_colors array resource when the adapter is built.
     */
    private final int[] mIntArray;

    public MallStoresTracksAdapter() {
        // Starts with no data; items are supplied later through the base adapter.
        super(null);
        addItemType(HEADER, R.layout.item_hudie_store_track_layout_header);
        addItemType(CONTENT, R.layout.item_hudie_store_track_layout);
        addItemType(APPLICATION, R.layout.item_hudie_store_track_layout);
        mIntArray = NewApplication.instance.getResources().getIntArray(R.array.fasc_default_colors);

        setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                // Returns how many of four spans the item takes. A span size of 1 gives 4 (a full
                // row), 2 gives 2, and 4 gives 1. Integer division turns 3 into 1, and a span size
                // of 0 throws ArithmeticException.
                return 4 / getData().get(position).getSpanSize();
            }
        });
    }

    @Override
    protected void convert(final BaseViewHolder helper, BaseMultiItemEntity item) {
        if (item.getItemType() == HEADER) {
            // The cast relies on every HEADER item being a MallFastStoreHeader; any other class
            // throws ClassCastException.
            MallFastStoreHeader header = (MallFastStoreHeader) item;
            helper.setText(R.id.tv_sort_header, header.getHeaderStr());
        } else if (CONTENT == item.getItemType()) {
            MallFastStoresDto vo = (MallFastStoresDto) item;
            helper.setText(R.id.tv_store_name,vo.getStoreName());
            // CONTENT and APPLICATION are separate view types, so a store tile's view is never
            // recycled from an application tile that carries its scale type and background.
            ImageView imageView = helper.getView(R.id.iv_store_cover);
            int pos = helper.getAdapterPosition();
            int storeColor = mIntArray[(pos + 1) % mIntArray.length];
            GlideImageUtils.loadRoundImage(NewApplication.instance, vo.getStoreImg(), R.mipmap.pic_load_failue, 6, imageView);
        } else if (APPLICATION == item.getItemType()) {
            MallFastAppVo vo = (MallFastAppVo) item;
            helper.setText(R.id.tv_store_name,vo.getAppName());
            ImageView imageView = helper.getView(R.id.iv_store_cover);
            // CENTER_INSIDE centers the icon and only scales it down when it is larger than the
            // view, drawn over the shape_round_white_6 background.
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView.setBackgroundResource(R.drawable.shape_round_white_6);
            // Any appType not listed clears the image, so the view shows only its background.
            switch (vo.getAppType()) {
                // Each listed appType maps to exactly one bundled icon, so supporting a new type
                // only needs another case here.
                case 8:
                    imageView.setImageResource(R.mipmap.mycenter_business_card);
                    break;
                case 5:
                    imageView.setImageResource(R.mipmap.mycenter_attendance);
                    break;
                case 7:
                    imageView.setImageResource(R.mipmap.mycenter_log);
                    break;
                case 27:
                    imageView.setImageResource(R.mipmap.mycenter_look_house_shop);
                    break;
                case 28:
                    imageView.setImageResource(R.mipmap.ic_a_dv);
                    break;
                case 29:
                    imageView.setImageResource(R.mipmap.ic_a_fcl);
                    break;
                case 35:
                    imageView.setImageResource(R.mipmap.ic_data_chess);
                    break;
                case 666://设备
                    imageView.setImageResource(R.mipmap.ic_device_manage);
                    break;
                default:
                    imageView.setImageDrawable(null);
                    break;
            }
        }
    }
}
