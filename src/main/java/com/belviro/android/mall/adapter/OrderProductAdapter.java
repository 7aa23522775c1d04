/*
 * Fills a gallery with an order's product snapshot images, one image cell per ShowsProductItem.
 * Each cell's snapshot URL is loaded through xUtils, cropped to fill the view, with a fade-in.
 */
package com.belviro.android.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import com.example.com.belviro.R;
import com.belviro.android.mall.entity.Orders.ShowsProductItem;

import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class OrderProductAdapter extends GalleryAdapter{

	public OrderProductAdapter(Context context, List list) {
		super(context, list);
	}
	
	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = View.inflate(context, R.layout.mall_gallery_item3, null);
		ViewHolder holder = new ViewHolder(view);
		holder.imageView = (ImageView) view.findViewById(R.id.img_product);
		return holder;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		super.onBindViewHolder(holder, position);
		ShowsProductItem item = (ShowsProductItem) list.get(position);
		// A null item skips binding, so a recycled cell keeps its previous picture.
		if(item == null){
			return;
		}
		// Fades the image from 10% to full opacity over 300 ms. A new animation and option set are
		// built on every bind.
		AlphaAnimation animation = new AlphaAnimation(0.1f, 1.0f);
		animation.setDuration(300);
		ImageOptions imageOptions = new ImageOptions.Builder()
								.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
								.setAnimation(animation)
								.setConfig(null)
								.build();
		x.image().bind(holder.imageView, item.getSnapshotImg(), imageOptions);
	}
	
}
