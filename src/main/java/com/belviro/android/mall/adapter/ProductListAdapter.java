/*
 * Builds grid cells from a list of ProductInfo, each showing the product's image, name, unit and
 * sell price. Recycled cells keep their holder in the view tag, so the view lookups happen only
 * when a cell is first inflated. There is no constructor, so the public context and list fields
 * must be assigned before getView runs, because it reads both.
 */
package com.belviro.android.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.mall.entity.ProductInfo;

import java.util.List;

import org.xutils.x;

public class ProductListAdapter extends BaseAdapter{

	public Context context;
	public List<ProductInfo> list;
	
	@Override
	public int getCount() {
		return 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A null list or a null entry returns no view at all rather than an empty cell.
		if(list == null){
			return null;
		}
		
		ProductInfo info = list.get(position);
		
		if(info == null){
			return null;
		}
		ViewHolder holder;
		if(convertView == null){
			holder = new ViewHolder();//注意，这里的new操作都在if里面
			convertView = View.inflate(context, R.layout.mall_gridview_item1, null);
			holder.imageview = (ImageView) convertView.findViewById(R.id.img_new);
			holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
			holder.tvUnit = (TextView) convertView.findViewById(R.id.tv_unit);
			holder.tvSellPrice = (TextView) convertView.findViewById(R.id.tv_sell_price);
			convertView.setTag(holder);
			
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		//设置数据
		x.image().bind(holder.imageview, info.getImage());
		holder.tvName.setText(info.getName());
		holder.tvUnit.setText(info.getUnit());
		// Appending an empty string turns the price into its default string form, with no currency
		// sign and no rounding.
		holder.tvSellPrice.setText(info.getSellPrice()+"");
		return convertView;
	}
	
	/**
	 * 容器
	 *
	 */
	class ViewHolder{
		public ImageView imageview;
		public TextView tvName;
		public TextView tvUnit;
		public TextView tvSellPrice;
	}

}
