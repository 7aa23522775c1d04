/*
 * Shows one product snapshot image per row of a seller order, loading each item's snapshot URL
 * through xUtils into a center-cropped image that fades in over 300 ms. Elements of the list are
 * cast to SellerOrdersEntity.Item only at bind time, so the list given to the constructor must
 * hold that type.
 */
package com.belviro.android.seller.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import com.example.com.belviro.R;
import com.belviro.android.mall.adapter.GalleryAdapter;
import com.belviro.android.seller.entity.SellerOrdersEntity;

import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * 卖家订单列表商品展示
 *
 */
public class SellerOrderProductAdapter extends GalleryAdapter {
    public SellerOrderProductAdapter(Context context, List list) {
        super(context, list);
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.mall_gallery_item3, null);
        ViewHolder viewHolder = new ViewHolder(view);
        // Only the image view is looked up here because binding below touches nothing else in the
        // row.
        viewHolder.imageView = (ImageView) view.findViewById(R.id.img_product);
        return viewHolder;
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The cast throws ClassCastException for any other element type, and a null entry skips
        // image loading entirely.
        final SellerOrdersEntity.Item item = (SellerOrdersEntity.Item) list.get(position);
        if (item == null) {
            return;
        }
        // Opacity rises from 0.1 to 1.0, so each loaded image starts nearly transparent rather
        // than invisible.
        AlphaAnimation animation = new AlphaAnimation(0.1f, 1.0f);
        animation.setDuration(300);
        ImageOptions imageOptions = new ImageOptions.Builder().setImageScaleType(ImageView.ScaleType.CENTER_CROP).setAnimation(animation).setConfig(null).build();
        x.image().bind(holder.imageView, item.getSnapshotImg(), imageOptions);
    }
}
