/*
 * Shows an order notification's products as a row of snapshot images. Each cell inflates the same
 * image layout, takes the entity at its position from the inherited list, and loads its snapshot
 * URL through xUtils, cropped to fill the view.
 */
package com.belviro.android.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.com.belviro.R;
import com.belviro.android.mall.entity.Orders.NotifyOrderItemEntivity;

import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class NotifyOrderProductAdapter extends GalleryAdapter{

	public NotifyOrderProductAdapter(Context context, List list) {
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
		// The cast assumes every list entry is a NotifyOrderItemEntivity. A null entry skips
		// binding, so the cell keeps whatever image it showed last.
		NotifyOrderItemEntivity entity = (NotifyOrderItemEntivity) list.get(position);
		if(entity == null){
			return;
		}
		ImageOptions imageOptions = new ImageOptions.Builder()
								.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
								.build();
		x.image().bind(holder.imageView, entity.getSnapshotImg(), imageOptions);
	}
	
}
