/*
 * Binds product entries to grid cells with an image, name, price-per-unit line and a formatted
 * sell price, and sends row taps to its own OnItemClickListener, which HotSaleAdapter also uses.
 * Each bind stores the position in the name view's tag and the cell view in the unit view's tag.
 * The holder's update method relies on those tags to make a cell and the next child of the grid
 * the same height once layout has run. The list is kept non-null by both constructors and can be
 * appended to or replaced.
 */
package com.belviro.android.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.mall.entity.ProductInfo;

import java.util.ArrayList;
import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class NewCommodityAdapter extends BaseAdapter {
	
	private Context context;
	private List<ProductInfo> list;//gridview数据源
	private OnItemClickListener onItemClickListener;
	private ImageOptions imageOptions;
	/**
	 * Used only by the holder's height matching; left null by the two-argument constructor.
	 */
	private GridView gridView;
	
	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}
	
	
	public NewCommodityAdapter(Context context, List<ProductInfo> list, GridView gridView) {

		this.context=context;
		// A null list becomes an empty ArrayList, so getCount returns 0 and addList has a list to
		// append to.
		this.list = list == null ? new ArrayList<ProductInfo>() : list;
		this.gridView = gridView;
		AlphaAnimation aa = new AlphaAnimation(0.1f,1.0f);
		aa.setDuration(300);

		imageOptions = new ImageOptions.Builder()
				.setImageScaleType(ImageView.ScaleType.FIT_CENTER)
				.setAnimation(aa)
				.setConfig(null)
				.build();
	}

	/**
	 * This constructor sets no image options or grid, so images bind with null options and the
	 * height matching has no grid to work on.
	 */
	public NewCommodityAdapter(Context context, List<ProductInfo> list) {
		this.context = context;
		this.list = list == null ? new ArrayList<ProductInfo>() : list;
	}

	/**
	 * Appends in place, so the list passed to a constructor or setList is modified too; a null
	 * argument is ignored.
	 */
	public void addList(List<ProductInfo> list) {
		if (list != null) {
			this.list.addAll(list);
		}
	}
	
	/**
	 * Unlike the constructors this accepts null, and the caller must call notifyDataSetChanged
	 * afterwards.
	 */
	public void setList(List<ProductInfo> list) {
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (list == null) {
			return null;
		}

		final ProductInfo productInfo = list.get(position);
		if (productInfo == null) {
			return null;
		}
		View view=null;
		ViewHolder viewHolder=null;
		if(convertView==null){
			viewHolder=new ViewHolder();
			view=View.inflate(context,R.layout.mall_gridview_item1 , null);
			viewHolder.imageview=(ImageView) view.findViewById(R.id.img_new);
			viewHolder.tvName=(TextView) view.findViewById(R.id.tv_name);
			viewHolder.tvUnit=(TextView) view.findViewById(R.id.tv_unit);
			viewHolder.tvSellPrice=(TextView) view.findViewById(R.id.tv_sell_price);

			view.setTag(viewHolder);
		}else {
			view =convertView;
			viewHolder=(ViewHolder) view.getTag();
		}


		x.image().bind(viewHolder.imageview, productInfo.getImage(),imageOptions);
		viewHolder.tvName.setText(productInfo.getName());
		// These tags feed the holder's update: the name tag gives the position, the unit tag gives
		// the cell view to resize.
		viewHolder.tvName.setTag(position);
		viewHolder.tvUnit.setTag(view);
		viewHolder.tvUnit.setText(productInfo.getSellPrice()+"/"+productInfo.getUnit());
		viewHolder.tvSellPrice.setText("￥"+productInfo.getPriceFormatted(productInfo.getSellPrice()));

		// The click handler is attached only when a listener was set before this bind.
		if (onItemClickListener != null)
		view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onItemClickListener.onItemClick(productInfo, position);
			}
		});
		return view;
	}
	class ViewHolder {
		public TextView tvName;
		public TextView tvSellPrice;
		public TextView tvUnit;
		public ImageView imageview;

		// 让此项与下一项的高度一致
		public void update(){
			tvName.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {

					int position = (int) tvName.getTag();
					// The last child has no neighbor to its right, so positions at or past
					// childCount - 1 stop here; with 6 children, position 5 returns.
					if (position < 0 || position >= gridView.getChildCount()-1) return;

					View view = (View) tvUnit.getTag();
					int view1Height = view.getHeight();
					View view2 = gridView.getChildAt(position+1);
					int view2Height = view2.getHeight();
					// Example: this cell is 200 px and the next is 240 px, so this cell is set to
					// 240 px; equal heights change nothing.
					if(view1Height > view2Height){
						view2.setLayoutParams(new AbsListView.LayoutParams(
								ViewGroup.LayoutParams.MATCH_PARENT, view1Height));
					} else if (view1Height < view2Height) {
						view.setLayoutParams(new AbsListView.LayoutParams(
								ViewGroup.LayoutParams.MATCH_PARENT, view2Height));
					}
				}
			});

		}
	}
	
	public interface OnItemClickListener {
		abstract void onItemClick(ProductInfo info, int position);
	}

}
