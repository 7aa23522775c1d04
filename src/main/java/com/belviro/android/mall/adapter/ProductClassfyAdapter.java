/*
 * Fills a category gallery in which each cell shows a category's title and image. The image is
 * loaded through xUtils, cropped to fill the view, with a 300 ms fade-in from 10% opacity.
 */
package com.belviro.android.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.mall.entity.CategoryList;

import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class ProductClassfyAdapter extends GalleryAdapter{

	public ProductClassfyAdapter(Context context, List list) {
		super(context, list);
	}
	
	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = View.inflate(context, R.layout.mall_gallery_item1, null);
		// The holder made here is a ClassfyHolder, but onBindViewHolder receives it typed as the
		// inherited ViewHolder and sets its textView and imageView fields directly.
		ClassfyHolder holder = new ClassfyHolder(view);
		holder.textView = (TextView) view.findViewById(R.id.tv_title); 
		holder.imageView = (ImageView) view.findViewById(R.id.iv_classfy);
		return holder;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		super.onBindViewHolder(holder, position);
		// Entries must be CategoryList.CategoryInfo. A null entry leaves the cell unchanged.
		CategoryList.CategoryInfo category = (CategoryList.CategoryInfo) list.get(position);
		if(category == null){
			return;
		}
		holder.textView.setText(category.getText());
		AlphaAnimation animation = new AlphaAnimation(0.1f, 1.0f);
		animation.setDuration(300);
		ImageOptions imageOptions = new ImageOptions.Builder()
								.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
								.setAnimation(animation)
								.setConfig(null)
								.build();
		x.image().bind(holder.imageView, category.getImage(), imageOptions);
	}
	
	/**
	 * Adds no fields or behaviour to ViewHolder; it only gives this adapter's cells their own
	 * holder type.
	 */
	public class ClassfyHolder extends ViewHolder{

		public ClassfyHolder(View arg0) {
			super(arg0);
		}
		
	}
	
}
