/*
 * Extends GalleryAdapter to show nearby stores as name-and-image cells, with an optional footer
 * cell at the end. The footer exists only while an OnFootClickListener is set: getItemCount then
 * adds one slot, and getItemViewType marks the last slot as the footer, so onCreateViewHolder and
 * onBindViewHolder choose the footer layout there. Setting or clearing the listener changes the
 * item count, so the adapter must be told to refresh afterwards.
 */
package com.belviro.android.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.mall.entity.StoreEntity;

import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class NearStoreAdapter extends GalleryAdapter {
	
	/**
     * 普通的item视图
     */
    public static final int TYPE_NORMAL = 0;
    /**
     * item的footor布局的视图
     */
    public static final int TYPE_FOOT = 1;
    
    private OnFootClickListener onFootClickListener;

    public NearStoreAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = null;
        if (viewType == TYPE_FOOT) {
            View v = View.inflate(context, R.layout.mall_near_store_foot, null);
            holder =new ViewHolder(v);
            holder.lyFoot = (LinearLayout) v.findViewById(R.id.ly_foot);
        } else {
        	View v = View.inflate(context, R.layout.mall_gallery_item2, null);
        	holder =new ViewHolder(v);
        	holder.textView = (TextView) v.findViewById(R.id.tv_store_name);
            holder.imageView = (ImageView) v.findViewById(R.id.img_store);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        /**
         * 在这里进行对不同的item的视图的不同的操作
         */
    	super.onBindViewHolder(holder, position);
        if (getItemViewType(position) == TYPE_FOOT) {
            //这里写参与进来绑定footerview的操作，不需要可以不写
            holder.lyFoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onFootClickListener != null) {
                        onFootClickListener.footClick();
                    }
                }
            });
        } else {
        	// Store entries are read straight from the inherited list; the cast expects
        	// StoreEntity items, and a null entry leaves the cell unchanged.
        	StoreEntity store = (StoreEntity) list.get(position);
        	if (store == null) return;
        	
            holder.textView.setText(store.getStoreName());
            AlphaAnimation aa = new AlphaAnimation(0.1f,1.0f);
            aa.setDuration(300);
            
            // Image options with a 300 ms fade are built anew on every bind of a store cell,
            // cropped to fill the cell.
            ImageOptions imageOptions = new ImageOptions.Builder()
					.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
					.setAnimation(aa)
					// 动画
                    .setConfig(null)
					.build();
            x.image().bind(holder.imageView, store.getStoreImage(), imageOptions);
        }
    }


    @Override
    public int getItemCount() {
    	// With 5 stores and a listener the count is 6; without a listener it stays 5 and no footer
    	// appears.
    	if (onFootClickListener != null) {
    		return super.getItemCount()+1;
    	} else {
    		return super.getItemCount();
    	}
        
    }

    @Override
    public int getItemViewType(int position) {
        // Continuing that example, position 5 equals 6 - 1 and is the footer, while positions 0 to
        // 4 are stores.
        if (position == getItemCount()-1 && this.onFootClickListener != null) {
            return TYPE_FOOT;
        } else {
            return TYPE_NORMAL;
        }
    }
    

    
    public void setFootClicklistener(OnFootClickListener onFootClickListener ) {
        this.onFootClickListener=onFootClickListener ;

    }
    
    public interface OnFootClickListener {
    	abstract void footClick();
    }


}
