/*
 * Binds product entries to grid cells that show an image, name and formatted sell price, plus an
 * optional cart button and a save icon. The constructor chosen sets a private mode flag, which
 * decides the image scale type and whether the cart button is shown. Cart taps pass a login check
 * and a phone-validation check, record a tracking event, then hand the product to the
 * HomeFragment. Row taps go to a NewCommodityAdapter.OnItemClickListener, and only if one was set
 * before the rows are bound.
 */
package com.belviro.android.mall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.UserHabitsPointActionUtils;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.mall.entity.ProductInfo;
import com.belviro.android.mall.fragment.HomeFragment;

import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class HotSaleAdapter extends BaseAdapter{
	
	private Context context;
	private List<ProductInfo> list;//gridview数据源
	private NewCommodityAdapter.OnItemClickListener onItemClickListener;
	private ImageOptions imageOptions;
	private boolean checkSearch=false;
	private HomeFragment fragment;

	/**
	 * Mode flag: 1 from the two-argument constructor hides the cart button; 2 from the fragment
	 * constructor shows it.
	 */
	private int type=1;
	/**
	 * Without a fragment the mode stays 1, so images fit to center and the cart button stays
	 * hidden; the 300 ms alpha fade from 0.1 to 1.0 plays as each image loads.
	 */
	public HotSaleAdapter(Context context,List<ProductInfo> list) {
		this.context=context;
		this.list=list;
		AlphaAnimation aa = new AlphaAnimation(0.1f,1.0f);
		aa.setDuration(300);

		imageOptions = new ImageOptions.Builder()
				.setImageScaleType(ImageView.ScaleType.FIT_CENTER)
				.setAnimation(aa)
				// 动画
				.setConfig(null)
				.build();
	}

	/**
	 * Sets mode 2 so the cart button shows; cart taps call back into the fragment given here.
	 */
	public HotSaleAdapter(Context context, List<ProductInfo> list, HomeFragment fragment) {
		this.context=context;
		this.list=list;
		this.fragment = fragment;
		type=2;
		AlphaAnimation aa = new AlphaAnimation(0.1f,1.0f);
		aa.setDuration(300);

		imageOptions = new ImageOptions.Builder()
				.setImageScaleType(ImageView.ScaleType.CENTER_INSIDE)
				.setAnimation(aa)
				// 动画
				.setConfig(null)
				.build();
	}
	
	public void setOnItemClickListener(NewCommodityAdapter.OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}
	public void setSearch(boolean check) {
		this.checkSearch = check;
	}
	
	/**
	 * Only swaps the reference; the caller must call notifyDataSetChanged for the grid to redraw.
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
        // A recycled cell reuses the holder stored in its tag, so views are looked up only once
        // per inflated cell.
        if(convertView==null){
            viewHolder=new ViewHolder();
            view=View.inflate(context, R.layout.mall_gridview_item3, null);
            viewHolder.ivSaveGood=view.findViewById(R.id.iv_save_good);
            viewHolder.imageview=(ImageView) view.findViewById(R.id.iv_hot_sale);
            viewHolder.tvName=(TextView) view.findViewById(R.id.tv_name);
            viewHolder.tvUnit=(TextView) view.findViewById(R.id.tv_unit);
            viewHolder.tvSellPrice=(TextView) view.findViewById(R.id.tv_sell_price);
            viewHolder.ivShopcar=(ImageView) view.findViewById(R.id.iv_add_cart);
            view.setTag(viewHolder);
        }else {
            view =convertView;
            viewHolder=(ViewHolder) view.getTag();
        }

		//隐藏单价
		viewHolder.tvUnit.setVisibility(View.GONE);

		// Visibility is set on both branches because a recycled cell may still carry the state
		// from its last product.
		if(checkSearch){
			viewHolder.ivSaveGood.setVisibility(View.GONE);
		} else {
			viewHolder.ivSaveGood.setVisibility(View.VISIBLE);
		}

		viewHolder.tvName.setText(productInfo.getName());
		// The unit text is still filled in even though the view was just hidden.
		viewHolder.tvUnit.setText(productInfo.getSellPrice()+"/"+productInfo.getUnit());
		viewHolder.tvSellPrice.setText("￥"+productInfo.getPriceFormatted(productInfo.getSellPrice()));
		if(type==1){
			viewHolder.ivShopcar.setVisibility(View.GONE);
		} else {
			viewHolder.ivShopcar.setVisibility(View.VISIBLE);
		}

		// The listener is replaced on every bind so the captured productInfo always matches this
		// position and not the cell's last product.
		viewHolder.ivShopcar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Stops with a login prompt toast when no user is logged in.
				if(!NewApplication.instance.isLogin()){
					Toast.makeText(context, "请先登录", Toast.LENGTH_SHORT).show();
					return ;
				}
				String validatestatus = NewApplication.instance.getCurrentUser().getValidatestatus();
				// Only the two listed validation states go on; any other value, including null,
				// shows the register-phone toast and returns.
				if ("ONLY_VALIDATE_MOBLIEPHONE".equals(validatestatus)||"ONLY_VALIDATE_EMAIL_MOBLIEPHONE".equals(validatestatus)) {

				} else {
					Toast.makeText(context, "请注册手机号", Toast.LENGTH_SHORT).show();
					return ;
				}

				// The page key and the cart-add event are recorded before the fragment is called,
				// so they are logged even if the product type matches neither branch.
				UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey("HotSaleAdapter");
				new UserHabitsPointActionUtils().addMALLCartAdd(productInfo.getProductId()+"",productInfo.getName(), productInfo.getCategoryLayer());
				// Type 1 opens the fragment's spec popup; type 0 submits the product id with "1"
				// directly; any other type does nothing more.
				if(productInfo.getType()==1){
					fragment.getSpecPopu(productInfo);
				}
				if(productInfo.getType()==0){
					fragment.commitUnSpecData(productInfo.getProductId()+"", "1");
				}
			}
		});

		x.image().bind(viewHolder.imageview, productInfo.getImage(),imageOptions);
		// Without a listener no click handler is attached, so a recycled cell keeps whatever
		// handler it had before.
		if (onItemClickListener != null) {
			view.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					onItemClickListener.onItemClick(productInfo, position);
				}
			});
		}
		return view;
	}
	
	class ViewHolder {
		public TextView tvName;
		public TextView tvSellPrice;
		public TextView tvUnit;
		public ImageView imageview, ivSaveGood,ivShopcar;
	}

}
