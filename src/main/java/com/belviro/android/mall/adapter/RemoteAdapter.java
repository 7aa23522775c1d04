/*
 * Shows product rows with image, name, price, store, shipping place, a collect toggle and an
 * add-to-cart button. The three-argument constructor links a HomeFragment that handles the cart
 * and collect actions. With the two-argument constructor fragment stays null, so collect taps only
 * show the login toast and add-to-cart taps only record tracking. Image options are built once per
 * adapter and reused for every row. Rows are recycled through a tag-stored holder, and click
 * listeners are rebound on each call so they act on the current row's product.
 */
package com.belviro.android.mall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.UserHabitsPointActionUtils;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.mall.entity.ProductInfo;
import com.belviro.android.mall.fragment.HomeFragment;

import java.util.ArrayList;
import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class RemoteAdapter extends BaseAdapter {

	private Context context;
	private int type;
	private List<ProductInfo> list;
	private HomeFragment fragment;
	private ImageOptions imageOptions;

	public RemoteAdapter(Context context, List<ProductInfo> list) {
		this.context = context;
		this.type = 1;
		// A null list becomes an empty one, so getCount can call size without a check; both
		// constructors do this.
		if (list == null) {
			this.list = new ArrayList<>();
		} else {
			this.list = list;
		}
		AlphaAnimation  animation = new AlphaAnimation(0.1f, 1.0f);
		animation.setDuration(300);
		imageOptions = new ImageOptions.Builder().setImageScaleType(ImageView.ScaleType.CENTER_CROP)
				.setAnimation(animation).setConfig(null).build();
	}

	public RemoteAdapter(Context context, List<ProductInfo> list, HomeFragment fragment) {
		this.type = 2;
		this.context = context;
		this.fragment = fragment;
		if (list == null) {
			this.list = new ArrayList<>();
		} else {
			this.list = list;
		}
		AlphaAnimation  animation = new AlphaAnimation(0.1f, 1.0f);
		animation.setDuration(300);
		imageOptions = new ImageOptions.Builder().setImageScaleType(ImageView.ScaleType.CENTER_CROP)
				.setAnimation(animation).setConfig(null).build();
	}

	/**
	 * Stores the list as given, without the constructors' null-to-empty step and without calling
	 * notifyDataSetChanged.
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
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reachable only after setList(null), since the constructors never store null.
		if (list == null) {
			return null;
		}

		final ProductInfo info = list.get(position);
		if (info == null) {
			return null;
		}
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(context, R.layout.mall_product_lvitem, null);
			holder.imageview = (ImageView) convertView.findViewById(R.id.iv_hot_sale);
			holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
			holder.tvSellPrice = (TextView) convertView.findViewById(R.id.tv_sell_price);
			holder.tvStoreName = (TextView) convertView.findViewById(R.id.tv_store_name);
			holder.tvSendPlace = (TextView) convertView.findViewById(R.id.tv_send_place);
			holder.btAddCart = (TextView) convertView.findViewById(R.id.bt_add_cart);
			holder.ivCollect = (ImageView) convertView.findViewById(R.id.iv_collect);
			holder.tvCollect = (TextView) convertView.findViewById(R.id.tv_collect);
			holder.lyCollect = (LinearLayout) convertView.findViewById(R.id.ly_collect);
			holder.viewLine = convertView.findViewById(R.id.line);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.tvName.setText(info.getName());
		holder.tvSellPrice.setText("￥"+ProductInfo.getPriceFormatted(info.getSellPrice()));
		holder.tvStoreName.setText(info.getStoreName());
		holder.tvSendPlace.setText("发货地："+info.getStoreAddress());
		holder.viewLine.setVisibility(View.GONE);

		// An isCollect of 0 means not collected and shows the normal icon with grey text. Any
		// other value shows the checked icon and highlighted text.
		if (info.getIsCollect() == 0){
			holder.ivCollect.setImageResource(R.mipmap.collect_normal);
			holder.tvCollect.setTextColor(Color.parseColor("#999999"));
		}else {
			holder.ivCollect.setImageResource(R.mipmap.collect_checked);
			holder.tvCollect.setTextColor(Color.parseColor("#e54247"));
		}

		holder.btAddCart.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String validatestatus = NewApplication.instance.getCurrentUser().getValidatestatus();
				if (!NewApplication.instance.isLogin()) {
					Toast.makeText(context, "请先登录", Toast.LENGTH_SHORT).show();
				}else if ("ONLY_VALIDATE_MOBLIEPHONE".equals(validatestatus) || "ONLY_VALIDATE_EMAIL_MOBLIEPHONE".equals(validatestatus)) {
					// The page key and the cart-add tracking event are recorded before the
					// fragment is checked. So the event is logged even when fragment is null or
					// the product type is neither 0 nor 1.
					UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey("RemoteAdapter");
					new UserHabitsPointActionUtils().addMALLCartAdd(info.getProductId()+"",info.getName(),info.getCategoryLayer());
					// Type 1 products have specifications and open the picker. Type 0 products
					// commit the product id with quantity "1" directly.
					if (info.getType() == 1 && fragment != null) {
						//商品带规格
						fragment.getSpecPopu(info);
					}
					if (info.getType() == 0 && fragment != null) {
						fragment.commitUnSpecData(info.getProductId()+"","1");
					}
				} else {
					Toast.makeText(context, "请注册手机号", Toast.LENGTH_SHORT).show();
				}

			}
		});
		holder.lyCollect.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!NewApplication.instance.isLogin()) {
					Toast.makeText(context, "请先登录", Toast.LENGTH_SHORT).show();
				}else if (fragment != null) {
					// Passes on the current state: 0 when not yet collected, 1 when already
					// collected. The fragment acts on it; this adapter never changes isCollect
					// itself.
					if (info.getIsCollect() == 0){
						fragment.setSecected(info.getProductId()+"",0);
					}else {
						fragment.setSecected(info.getProductId()+"",1);
					}
				}
			}
		});

		// Uses the options built in the constructor: crop to fill and a 300 ms fade-in from 10%
		// opacity.
		x.image().bind(holder.imageview, info.getImage(), imageOptions);
		return convertView;
	}



	/**
	 * 容器
	 * 
	 *
	 */
	class ViewHolder {
		public ImageView imageview;
		public TextView tvName;
		public TextView tvSellPrice;
		public TextView tvStoreName;
		public TextView tvSendPlace;
		public TextView btAddCart;
		public ImageView ivCollect;
		public TextView tvCollect;
		public View viewLine;
		public LinearLayout lyCollect;

	}

}
