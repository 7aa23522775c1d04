/*
 * Shows a shopping cart as one flat list of three row kinds (area tips, store headers and
 * products) and turns taps on those rows into local selection changes, server requests and calls
 * back into the owning fragment. getItemViewType maps each entity's cart type to a layout, getView
 * binds it through a ViewHolder, and each bound control gets a ShopCarClickListener holding that
 * row's position and entity. Selection, quantity changes and coupon claims are posted to the mall
 * host with xUtils; quantity replies come back through an inline callback, while coupon-list and
 * coupon-claim replies arrive through the JsonInterface methods, told apart by the what codes 2
 * and 1. The isEdit flag switches rows between checkout and edit mode, and in edit mode selected
 * product ids are collected in editSeleteList instead of being sent to the server.
 */
package com.belviro.android.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.mall.activity.GoodsDetailActivity;
import com.belviro.android.mall.activity.MainMarketActivity;
import com.belviro.android.mall.entity.BaseSellPrice;
import com.belviro.android.mall.entity.ProductInfo;
import com.belviro.android.mall.entity.shopCar.BusinessCoupon;
import com.belviro.android.mall.entity.shopCar.BusinessCouponDto;
import com.belviro.android.mall.entity.shopCar.BusinessCouponList;
import com.belviro.android.mall.entity.shopCar.ShopCarFatherEntity;
import com.belviro.android.mall.entity.shopCar.ShopCarProductEntity;
import com.belviro.android.mall.entity.shopCar.ShopCarStoreEntity;
import com.belviro.android.mall.enums.EnumProductStatus;
import com.belviro.android.mall.enums.EnumShopCarType;
import com.belviro.android.mall.fragment.ShopCarFragment1;
import com.belviro.android.mall.utils.ContactSellerUtils;
import com.belviro.android.mall.utils.ShopCarImageUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.common.Callback.CommonCallback;
import org.xutils.http.RequestParams;
import org.xutils.x;

@Deprecated
public class ShopsCarAdapter1 extends BaseAdapter implements JsonInterface{
	/**
	 * Product ids chosen while in edit mode, stored as strings; filled and emptied by
	 * prcessoEditList and cleared as a whole by editFinish.
	 */
	public List<String> editSeleteList=new ArrayList<>();
	
	/**
	 * Flat row list backing the adapter; the caller's list object is kept as is, so changes made
	 * to it elsewhere show after notifyDataSetChanged.
	 */
	private List<ShopCarFatherEntity> shopCarAllList;
	//是否是编辑状态,默认显示的是结算状态
	private boolean isEdit=false;
	/**
	 * Used for inflating, toasts and starting activities, and cast to MainMarketActivity in
	 * couponPoup, so it must be that activity whenever the coupon popup is opened.
	 */
	private Context context;
    private ShopCarFragment1 mFragment;
    /**
     * View type codes returned by getItemViewType; ListView requires them to lie from 0 to
     * getViewTypeCount() minus 1, here 0 to 2.
     */
    private static final int TIP=0;
    private static final int STORE=1;
    private static final int PRODUCT=2;
    /**
     * Arguments to changeProCount choosing decrement or increment; they share values with the view
     * type codes but the two sets are never compared with each other.
     */
    private static final int CUTCOUNT=0;
    private static final int PLUSCOUNT=1;
    /**
     * Progress dialog for a quantity change; a new one is created for each request and dismissed
     * in that request's onFinished.
     */
    private SFProgrssDialog sfProgrssDialog;
    /**
     * Set each time couponPoup builds a popup and filled in onReceiveMsg when the coupon list
     * (what 2) arrives, so that reply relies on couponPoup having run first.
     */
    private ListView listView;//优惠券弹框
    private PopupWindow popupWindow;
    private List<BusinessCoupon> couponList=new ArrayList<>();
    private CouponAdapter adapter;
    /**
     * The store row most recently inflated in getView; couponPoup shows the popup against this
     * view.
     */
    private View mView;
    /**
     * Id of the coupon whose claim button was last tapped in CouponAdapter.
     */
    private Integer couponId;
    /**
     * Store whose coupons the popup shows; set in couponPoup and reused after a successful claim
     * to reload that store's coupon list.
     */
    private Integer storeId;
	private ShopCarImageUtils imageUtils;
	/**
	 * Keeps the fragment so clicks can ask it to recompute the total, recheck select-all and show
	 * the delete prompt.
	 */
	public ShopsCarAdapter1(Context context,List<ShopCarFatherEntity> shopCarAllList,ShopCarFragment1 mFragment) {
		this.shopCarAllList=shopCarAllList;
		this.context=context;
		this.mFragment=mFragment;
		this.imageUtils=new ShopCarImageUtils();
	}
	@Override
	public int getCount() {
		return shopCarAllList.size();
	}

	@Override
	public Object getItem(int position) {
		
		return shopCarAllList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids are not used to tell rows apart.
		return 0;
	}
    @Override
    public int getViewTypeCount() {
    	// One layout per row kind: tip, store and product, matching the TIP, STORE and PRODUCT
    	// codes.
    	return 3;
    }
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder=null;
		ShopCarFatherEntity shopCarEntity = shopCarAllList.get(position);
		int viewType = getItemViewType(position);
	    
		// ListView only passes back a convertView of the same view type, so the holder taken from
		// its tag already has the fields that type filled; tip rows get an empty holder.
		if(convertView==null){
			viewHolder=new ViewHolder();
			
			if(viewType==TIP){
				convertView=View.inflate(context,R.layout.shopcar_tip_items, null);
				
			}else if(viewType==STORE){
				convertView=View.inflate(context,R.layout.shopcar_store_item1, null);
				// Stored so couponPoup has a view to show the popup against.
				mView = convertView;
				viewHolder.tvStoreName=(TextView) convertView.findViewById(R.id.id_shop_name);
				viewHolder.ivStoreSelect=(ImageView) convertView.findViewById(R.id.iv_select);
				viewHolder.rlStoreSelect = (RelativeLayout) convertView.findViewById(R.id.rl_select);
				viewHolder.lyTelContact=(LinearLayout) convertView.findViewById(R.id.id_tel);
				viewHolder.lyMsgContact=(LinearLayout) convertView.findViewById(R.id.ll_chat_to_seller);
				viewHolder.bottomCoupon = (RelativeLayout)convertView.findViewById(R.id.id_coupon_bottom);
				viewHolder.manjian = (TextView)convertView.findViewById(R.id.manjian);
				
			}else if(viewType==PRODUCT){
				convertView=View.inflate(context,R.layout.shopcar_product_item1, null);
				
				viewHolder.rlCutDown=(RelativeLayout) convertView.findViewById(R.id.rl_count_down);
				viewHolder.rlPlusUp=(RelativeLayout) convertView.findViewById(R.id.rl_count_up);
				viewHolder.lyTelContact=(LinearLayout) convertView.findViewById(R.id.id_tel);
				viewHolder.lyMsgContact=(LinearLayout) convertView.findViewById(R.id.ll_chat_to_seller);
				
				viewHolder.tvProNum=(TextView) convertView.findViewById(R.id.id_count);
				viewHolder.ivProImg=(ImageView) convertView.findViewById(R.id.iv_goods_img);
				viewHolder.ivProSelect=(ImageView) convertView.findViewById(R.id.iv_select_down);
				viewHolder.rlProSelect=(RelativeLayout) convertView.findViewById(R.id.rl_select_down);
				viewHolder.tvProName=(TextView) convertView.findViewById(R.id.id_name);
				viewHolder.tvProPrice=(TextView) convertView.findViewById(R.id.id_price);
				viewHolder.tvOldProPrice=(TextView) convertView.findViewById(R.id.id_old_price);
				viewHolder.tvProParams=(TextView) convertView.findViewById(R.id.id_color);
				
				viewHolder.ivCutDown=(ImageView) convertView.findViewById(R.id.id_count_down);

				viewHolder.tvStock=(TextView) convertView.findViewById(R.id.tv_stock);
				viewHolder.goods_contact=(LinearLayout) convertView.findViewById(R.id.goods_contact);
				viewHolder.id_add=(LinearLayout) convertView.findViewById(R.id.id_add);
				viewHolder.ivGoodsdDelete=(ImageView) convertView.findViewById(R.id.iv_goods_delete);
				viewHolder.id_un_buy_tips=(TextView) convertView.findViewById(R.id.id_un_buy_tips);
				viewHolder.iv_invalidate_tips=(TextView) convertView.findViewById(R.id.iv_invalidate_tips);
				viewHolder.iv_goods_img_layout=(FrameLayout) convertView.findViewById(R.id.iv_goods_img_layout);
				viewHolder.out = (TextView)convertView.findViewById(R.id.out);
			}	
			convertView.setTag(viewHolder);
		}else{
			viewHolder=(ViewHolder) convertView.getTag();
		}
		
		// Listeners are created again on every bind because a recycled view may now show another
		// position and entity.
		if (viewType==STORE) {
			viewHolder.rlStoreSelect.setOnClickListener(new ShopCarClickListener(position,shopCarEntity));
			viewHolder.lyTelContact.setOnClickListener(new ShopCarClickListener(position,shopCarEntity));
			viewHolder.lyMsgContact.setOnClickListener(new ShopCarClickListener(position,shopCarEntity));
			viewHolder.bottomCoupon.setOnClickListener(new ShopCarClickListener(position, shopCarEntity));

			ShopCarStoreEntity shopStoreEntity=(ShopCarStoreEntity) shopCarEntity;
			viewHolder.tvStoreName.setText(shopStoreEntity.getStoreName());
			if (shopStoreEntity.isSelected()) {
				viewHolder.ivStoreSelect.setImageResource(R.mipmap.red_selected_yes);
			}else{
				viewHolder.ivStoreSelect.setImageResource(R.mipmap.red_selected_no);
			}
			// The coupon strip is hidden for stores without coupons; otherwise it shows the first
			// coupon only, e.g. condition 100 and price 10 give "满100减10". getCouponList must not
			// return null.
			if (0 == shopStoreEntity.getCouponList().size()){
				viewHolder.bottomCoupon.setVisibility(View.GONE);
			}else{
				viewHolder.bottomCoupon.setVisibility(View.VISIBLE);
				viewHolder.manjian.setText("满"+shopStoreEntity.getCouponList().get(0).getUseCondition()+"减"+shopStoreEntity.getCouponList().get(0).getUsePrice());
			}
		}else if (viewType==PRODUCT) {
			viewHolder.lyTelContact.setOnClickListener(new ShopCarClickListener(position,shopCarEntity));
			viewHolder.lyMsgContact.setOnClickListener(new ShopCarClickListener(position,shopCarEntity));
			viewHolder.ivGoodsdDelete.setOnClickListener(new ShopCarClickListener(position,shopCarEntity));
			viewHolder.rlCutDown.setOnClickListener(new ShopCarClickListener(position,shopCarEntity));
			viewHolder.rlPlusUp.setOnClickListener(new ShopCarClickListener(position,shopCarEntity));
			viewHolder.rlProSelect.setOnClickListener(new ShopCarClickListener(position,shopCarEntity));
			viewHolder.iv_goods_img_layout.setOnClickListener(new ShopCarClickListener(position,shopCarEntity));
			
			ShopCarProductEntity productEntity=(ShopCarProductEntity) shopCarEntity;
			// 商品不同状态 处理不同的界面
			setProState(viewHolder,productEntity.getProductStatus());
			
			viewHolder.tvProName.setText(productEntity.getProductName());
			// The sell price is shown through BaseSellPrice's formatter with a leading yuan sign.
			viewHolder.tvProPrice.setText("￥"+BaseSellPrice.getPriceFormatted(productEntity.getSellPrice()));
			// A struck-through market price is prepared only when getCol() is 1 and a market price
			// exists.
			if (productEntity.getCol() == 1 && productEntity.getMarketPrice()!=null) {
				viewHolder.tvOldProPrice.setText("￥"+BaseSellPrice.getPriceFormatted(productEntity.getMarketPrice()));
				viewHolder.tvOldProPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 中划线
			}else {
				viewHolder.tvOldProPrice.setVisibility(View.GONE);
			}
			viewHolder.tvOldProPrice.setVisibility(View.GONE);
			if (productEntity.isSelected()) {
				viewHolder.ivProSelect.setImageResource(R.mipmap.red_selected_yes);
			}else {
				viewHolder.ivProSelect.setImageResource(R.mipmap.red_selected_no);
			}
			viewHolder.tvStock.setVisibility(View.GONE);
			// xUtils loads the product image into the ImageView asynchronously.
			x.image().bind(viewHolder.ivProImg,productEntity.getImage());
			// For active products the amount is shown and a low-stock tip appears when stock is 5
			// or less: stock 3 reads "仅剩3" followed by the unit, stock 6 hides it.
			if (EnumProductStatus.ACTIVE == productEntity.getProductStatus()) {
				viewHolder.out.setVisibility(View.GONE);
				int stock = productEntity.getTotalCount();
				String unit = productEntity.getUnit();
				viewHolder.tvProNum.setText(productEntity.getAmount()+"");
				if (stock <5||5==stock){
					viewHolder.iv_invalidate_tips.setVisibility(View.VISIBLE);
					viewHolder.iv_invalidate_tips.setText("仅剩"+stock+unit);
				}else {
					viewHolder.iv_invalidate_tips.setVisibility(View.GONE);
				}
				//判断是不是规格商品
				if (1==productEntity.getType()) {
					viewHolder.tvProParams.setText(productEntity.getProductParams());
				}else {
					viewHolder.tvProParams.setVisibility(View.GONE);
				}
			}else {
				//售空，有货进口 下架商品等状态
				viewHolder.goods_contact.setVisibility(View.VISIBLE);
				// Unavailable products also show the "out" label and never show the low-stock tip.
				viewHolder.id_un_buy_tips.setVisibility(View.VISIBLE);
				viewHolder.iv_invalidate_tips.setVisibility(View.GONE);
				viewHolder.out.setVisibility(View.VISIBLE);
			}
		} 
		return convertView;
	}
	@Override
	public int getItemViewType(int position) {
		// Any cart type other than the three checked ones, including null, falls back to TIP.
		EnumShopCarType shopCarType = shopCarAllList.get(position).getShopCarType();
		int result=TIP;
		if (shopCarType==EnumShopCarType.AREA_TIPS) {
			result=TIP;
		}else if (shopCarType==EnumShopCarType.STORE) {
			result=STORE;
		}else if (shopCarType==EnumShopCarType.PRODUCT) {
			result=PRODUCT;
		}
		return result;
	}
	
	//对每一个商品的不同状态进行处理
	public void setProState(ViewHolder viewHolder, EnumProductStatus productStatus) {
		// Active products show quantity controls and hide the contact block; in edit mode the
		// delete icon takes the place of the price.
		if (EnumProductStatus.ACTIVE == productStatus) {
			// 上架商品
			viewHolder.goods_contact.setVisibility(View.GONE);
			viewHolder.id_un_buy_tips.setVisibility(View.GONE);
			viewHolder.id_add.setVisibility(View.VISIBLE);
			viewHolder.tvProParams.setVisibility(View.VISIBLE);
			viewHolder.ivProSelect.setVisibility(View.VISIBLE);
			if (isEdit) {
				viewHolder.ivGoodsdDelete.setVisibility(View.VISIBLE);
				viewHolder.tvProPrice.setVisibility(View.GONE);
			} else {
				viewHolder.ivGoodsdDelete.setVisibility(View.GONE);
				viewHolder.tvProPrice.setVisibility(View.VISIBLE);
			}

		} else {
			// 售空，有货进口 下架商品等状态
			viewHolder.goods_contact.setVisibility(View.VISIBLE);
			viewHolder.id_un_buy_tips.setVisibility(View.VISIBLE);
			viewHolder.id_add.setVisibility(View.GONE);
			viewHolder.tvProParams.setVisibility(View.GONE);
			viewHolder.ivGoodsdDelete.setVisibility(View.VISIBLE);
			viewHolder.tvProPrice.setVisibility(View.GONE);
			viewHolder.lyTelContact.setVisibility(View.GONE);
			viewHolder.lyMsgContact.setVisibility(View.GONE);
			if (isEdit) {
				viewHolder.ivProSelect.setVisibility(View.VISIBLE);
			}  else {
				viewHolder.ivProSelect.setVisibility(View.GONE);
			}
		}
	}
	
	
	/**
	 * Enters edit mode and clears the selected flag on every row locally, with no server call,
	 * then redraws so the edit-mode layout shows.
	 */
	public void showEdit(){
		isEdit=true;
		for (ShopCarFatherEntity entity : shopCarAllList) {
			
			entity.setIsSelected(false);
		}
		notifyDataSetChanged();
	}
	//完成编辑
	public void editFinish(){
		// Leaves edit mode and drops the collected ids; it neither redraws nor restores the
		// earlier selections, so the caller must refresh.
		isEdit=false;
		editSeleteList.clear();
	}
	
	/**
	 * Posts cart ids (one id, or the comma list with trailing comma built by selectStore) and an
	 * enabled flag of "1" or "0" to seltCart. The reply is ignored on success and only a failure
	 * shows a toast, so the local flags stay as set either way.
	 */
	public void selcetItem(String ids,String statue) {
		String url=MyApplication.MALL_HOST+"/buyCart/seltCart";
		RequestParams params=new RequestParams(url);
		params.addQueryStringParameter("wd", "xUtils");
		params.addBodyParameter("cartIds", ids);
		params.addBodyParameter("enabled", statue);
		// The login ticket is sent as the SSOID query parameter, as in the quantity request.
		params.addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
		x.http().post(params, new CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
			}
			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				Toast.makeText(context, "服务器请求失败", Toast.LENGTH_SHORT).show();
				
			}
			@Override
			public void onCancelled(CancelledException cex) {
				
			}
			@Override
			public void onFinished() {
				
			}
		});

	}
	//处理编辑状态的多选框,不会改变数据，刷新还是一样的数据
	private void prcessoEditList(boolean isSelect,Integer id) {
		if (isEdit == true) {
			if (isSelect == true) {
				if (!editSeleteList.contains(""+id)) {
					editSeleteList.add(""+id);
				}
			} else {
				editSeleteList.remove(""+id);
			}
		}
	}

	// 按自己的需求,提供set获取方法
	public boolean isEdit() {
		return isEdit;
	}

	/**
	 * Only sets the flag; unlike showEdit it neither clears selections nor redraws.
	 */
	public void setIsEdit(boolean isEdit) {
		this.isEdit = isEdit;
	}
	
	/**
	 * One holder class for every row kind; each kind fills only its own fields and leaves the rest
	 * null.
	 */
	class ViewHolder{
		public TextView tvStoreName;
		public ImageView ivStoreSelect;
	    public RelativeLayout rlStoreSelect;
	    public RelativeLayout bottomCoupon;
	    public TextView manjian;//满几减几
	    
	    public ImageView ivProImg;
	    public ImageView ivProSelect;
	    public RelativeLayout rlProSelect;//商品item
	    public TextView tvProName;
	    public FrameLayout iv_goods_img_layout;
	    public TextView tvProPrice;
	    public TextView tvOldProPrice;
	    public TextView tvProParams;
	    public TextView tvStock;

	    public ImageView ivCutDown;
	    
	    public ImageView ivPlusUp;
	    public TextView tvProNum;

	    public RelativeLayout rlCutDown;//减少数量
        public RelativeLayout rlPlusUp;//添加数量
	    
	    public LinearLayout goods_contact;//此商品无货和失效时的提示
	    public LinearLayout id_add;//当有货的时候，要隐藏
        public LinearLayout lyTelContact;//打电话
        public LinearLayout lyMsgContact;//发消息
        public ImageView ivGoodsdDelete;
        public TextView id_un_buy_tips;
        public TextView iv_invalidate_tips;
        public TextView out;
	}	
	
    /**
     * Bound to one control of one row; the entity is captured at bind time and the action is
     * chosen from the clicked view's id.
     */
    class ShopCarClickListener implements View.OnClickListener{
        private ShopCarFatherEntity shopCarEntity;
        private int position;
	    
		public ShopCarClickListener(int position,ShopCarFatherEntity shopCarEntity) {
		    this.position = position;
			this.shopCarEntity=shopCarEntity;
		}
	    @Override
	    public void onClick(View v) {
	        // Store and product layouts use the same ids for the phone and chat controls, so those
	        // two cases serve both row kinds.
	        switch (v.getId()) {
	            case R.id.rl_select:
					selectStore();
					// Redraw so every checkbox reflects the new store and child flags.
					ShopsCarAdapter1.this.notifyDataSetChanged();
					break;
	        	case R.id.id_tel:
	        		clickTel();
					break;
	        	case R.id.ll_chat_to_seller:
	        		clickMsg();
					break;
	        	case R.id.rl_count_down:
	        	    changeProCount(CUTCOUNT);
	        	    break;
				case R.id.rl_count_up:
					changeProCount(PLUSCOUNT);
					break;
				case R.id.iv_goods_delete:
					delete();
					break;
	            case R.id.rl_select_down:
	                selectProduct();
	                ShopsCarAdapter1.this.notifyDataSetChanged();
	                break;
	            case R.id.iv_goods_img_layout:
	                goToProducetUI();
	                break;
				case R.id.id_coupon_bottom:
					couponPoup();
					break;
	        default:
	        	break;
	        }
	    }

		/**
		 * The reply is delivered to the outer adapter's onReceiveMsg with what 2 and parsed as
		 * BusinessCouponList.
		 */
		private void getCouponList(String storeId) {
			String url= MyApplication.MALL_HOST+"/businessCoupon/buycartCouponList";
			RequestParams params = new RequestParams(url);
			params.setMultipart(true);
			params.addQueryStringParameter("wd", "xUtils");
			params.addBodyParameter("storeId",storeId);
			PostEntity entity = new PostEntity(ShopsCarAdapter1.this, 2,BusinessCouponList.class, params);
			HttpUtils.getInstance().postEntity(entity);
		}


		/**优惠券弹框*/
		private void couponPoup() {
			// Builds the popup and starts the coupon request; the list stays empty until that
			// reply arrives.
			View viewPopup = LayoutInflater.from(context).inflate(R.layout.shopcar_coupon_pop_layout, null);
			ShopCarStoreEntity shopStoreEntity = (ShopCarStoreEntity) this.shopCarEntity;
			TextView tv_store_name = (TextView)viewPopup.findViewById(R.id.tv_store_name);
			listView = (ListView)viewPopup.findViewById(R.id.list);
			tv_store_name.setText(shopStoreEntity.getStoreName());
			storeId = shopStoreEntity.getStoreId();
			getCouponList(""+shopStoreEntity.getStoreId());
			popupWindow = new PopupWindow(viewPopup, WindowManager.LayoutParams.MATCH_PARENT,
					WindowManager.LayoutParams.WRAP_CONTENT, true);
			popupWindow.setAnimationStyle(R.style.popwindow_anim_style);
			// Dims the activity window to alpha 0.6 while the popup is open; the dismiss listener
			// restores 1 through the same params object.
			final WindowManager.LayoutParams params = ((MainMarketActivity) context).getWindow().getAttributes();
			params.alpha = 0.6f;
			((MainMarketActivity) context).getWindow().setAttributes(params);
			popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					params.alpha = 1f;
					((MainMarketActivity) context).getWindow().setAttributes(params);
				}
			});
			popupWindow.setBackgroundDrawable(new BitmapDrawable());
			// Shown at the bottom of the window that holds mView.
			popupWindow.showAtLocation(mView, Gravity.BOTTOM, 0, 0);
		}

		private void goToProducetUI() {
			// Only product rows open the detail screen, which receives a ProductInfo carrying just
			// the product id.
			if(this.shopCarEntity.getShopCarType()==EnumShopCarType.PRODUCT){
				ShopCarProductEntity shopCarEntityPro = (ShopCarProductEntity) this.shopCarEntity;
				ProductInfo info = new ProductInfo();
				info.setProductId(shopCarEntityPro.getProductId());
				GoodsDetailActivity.start(context,info);
			}
		}

		//选择删除
	    public void delete() {
	        // Hands the cart id to the fragment, which shows the delete prompt; other entity kinds
	        // are ignored.
	        if(this.shopCarEntity instanceof ShopCarProductEntity){
				ShopCarProductEntity shopCarEntityPro = (ShopCarProductEntity) this.shopCarEntity;

				mFragment.showDeltepopWindow(""+shopCarEntityPro.getId());
			}
	    }
	    //联系卖家
	    public void clickTel(){
	    	// This preset number is used only when the entity is neither a store nor a product.
	    	String tel="110";
			if (this.shopCarEntity instanceof ShopCarStoreEntity) {
				ShopCarStoreEntity shopStoreEntity = (ShopCarStoreEntity) this.shopCarEntity;
				tel = shopStoreEntity.getMobile();
			} else if (this.shopCarEntity instanceof ShopCarProductEntity) {
				ShopCarProductEntity shopStoreEntity = (ShopCarProductEntity) this.shopCarEntity;
				tel = shopStoreEntity.getMobile();
			}

			// ACTION_DIAL opens the dialer with the number filled in without placing the call;
			// NEW_TASK is needed when the context is not an Activity.
			Intent intent= new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+tel));
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    	context.startActivity(intent);
	    }

	    public void clickMsg() {
                // The preset id stays only when the entity is neither a store nor a product;
                // otherwise the seller's user id is passed on.
                String sellorid = "110";
				if (this.shopCarEntity instanceof ShopCarStoreEntity) {
					ShopCarStoreEntity shopStoreEntity = (ShopCarStoreEntity) this.shopCarEntity;
					sellorid = shopStoreEntity.getStoreUserId() + "";
				}
				if (this.shopCarEntity instanceof ShopCarProductEntity) {
					ShopCarProductEntity shopCarEntity = (ShopCarProductEntity) this.shopCarEntity;
					sellorid = shopCarEntity.getStoreUserId() + "";
				}
				String finalSellorid = sellorid;
	            ContactSellerUtils.contactSller(finalSellorid);
	    }
	    //改变商品数量
	    public void changeProCount(int changState) {
	        // Product rows only. Plus is refused when amount has reached totalCount (amount 5,
	        // stock 5 stops; amount 4 asks for 5); minus is refused at 1 or below (3 asks for 2).
	        // The local amount changes only after the server reports state 0.
	        ShopCarProductEntity shopCarEntityPro = (ShopCarProductEntity) this.shopCarEntity;
			int count = shopCarEntityPro.getAmount();
		    if(changState == PLUSCOUNT) {
				int stock = shopCarEntityPro.getTotalCount();
		    	//判断库存
		        if(shopCarEntityPro.getAmount()>=stock){
					Toast.makeText(context, "库存不足", Toast.LENGTH_SHORT).show();
					return;
		        }else {
					count = count + 1;
				}
            }else {
				if(shopCarEntityPro.getAmount()<=1){
					Toast.makeText(context, "商品数量不能少于1", Toast.LENGTH_SHORT).show();
					return;
				}else {
					count = count - 1;
				}
            }
	  			String url=MyApplication.MALL_HOST+"/buyCart/changeGoodsAmount";
	  			RequestParams params=new RequestParams(url);
	  			params.addQueryStringParameter("wd", "xUtils");
	  			params.addBodyParameter("buyCartId", shopCarEntityPro.getId()+"");
	  			params.addBodyParameter("amount", count+"");
	  			params.addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
	  		    sfProgrssDialog = SFProgrssDialog
  					.createProgrssDialog(ShopsCarAdapter1.this.context);
			    sfProgrssDialog.showCustomProgrssDialog("");
			    // Copy of the new amount for use inside the callback.
			    int changeCount = count;
	  			x.http().post(params,new CommonCallback<String>() {
					@Override
					public void onSuccess(String result) {
						Gson gson= new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
						MallBaseData mallBaseData = gson.fromJson(result, MallBaseData.class);
						// State -1 shows a busy message, 1 shows the server's text, and 0 applies
						// the amount, redraws and has the fragment recompute the total.
						if (-1 == mallBaseData.getState()) {
							Toast.makeText(context, "服务器繁忙", Toast.LENGTH_SHORT).show();
						} else if (1 == mallBaseData.getState()) {
							Toast.makeText(context, mallBaseData.getStateInfo(), Toast.LENGTH_SHORT).show();
						} else if (0 == mallBaseData.getState()) {
							shopCarEntityPro.setAmount(changeCount);
							notifyDataSetChanged();
							mFragment.setTotalPrice();
						}
					}
					@Override
					public void onError(Throwable ex, boolean isOnCallback) {
						Toast.makeText(context, "请求服务器失败", Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onCancelled(CancelledException cex) {
						
					}

					@Override
					public void onFinished() {
						// onFinished runs after success or error, so the dialog closes in both
						// cases.
						if (sfProgrssDialog != null) {
							sfProgrssDialog.dismiss();
						}
					}
	  			});
	  		}

	    //选择商品
	    public void selectProduct() {
	        // Toggles the product, records it in the edit list and has the fragment recheck
	        // select-all. Only active products go on to sync with the server (outside edit mode),
	        // update the store flag and recompute the total.
	        ShopCarProductEntity shopCarEntityPro = (ShopCarProductEntity) this.shopCarEntity;
	        boolean neddChange = !shopCarEntityPro.isSelected();
	        shopCarEntityPro.setIsSelected(neddChange);
	       	prcessoEditList(neddChange,shopCarEntityPro.getId());
	       	mFragment.setSelectAll();
	       	if (EnumProductStatus.ACTIVE == shopCarEntityPro.getProductStatus()) {
				if(!isEdit){
			        //网络操作选中
		    		if (shopCarEntityPro.isSelected()) {
		    			selcetItem(""+shopCarEntityPro.getId(),"1");
		    		}else {
		    			selcetItem(""+shopCarEntityPro.getId(),"0");
					}
				}
				ShopCarFatherEntity fatherEntity = shopCarEntityPro.getFatherEntity();
				// A product without a parent store stops here, before the total is recomputed.
				if (fatherEntity == null) {
					return;
				}
				// The store counts as selected only when every child is selected; one unselected
				// child clears it.
				boolean isAll = true;
				for (ShopCarFatherEntity shopCarProductEntity : fatherEntity.getChildren()) {
					if (!shopCarProductEntity.isSelected()) {
						isAll = false;
						break;
					}
				}
				fatherEntity.setIsSelected(isAll);
				mFragment.setTotalPrice();
			}
	    }
	    
	    /**
	     * 选择商店
	     */
		public void selectStore() {
			// Toggles the store and gives every child, including unavailable ones, the same state.
			// Child ids are joined with a comma after each, e.g. children 7 and 9 give "7,9,", and
			// outside edit mode they are sent in one request.
			ShopCarFatherEntity shopCarEntity = this.shopCarEntity;
			ShopCarStoreEntity shopStoreEntity = (ShopCarStoreEntity) shopCarEntity;
			boolean needChangeData = !shopCarEntity.isSelected();
			shopCarEntity.setIsSelected(needChangeData);
			// 获得全部孩子商品
			List<ShopCarFatherEntity> children = shopStoreEntity.getChildren();
			StringBuffer buffer = new StringBuffer();
			for (ShopCarFatherEntity shopCarProductEntity : children) {
				prcessoEditList(needChangeData, shopCarProductEntity.getId());
				shopCarProductEntity.setIsSelected(needChangeData);
				buffer.append(shopCarProductEntity.getId() + ",");
			}
			// 判断编辑
			if (!isEdit) {
				// 网络操作选中
				if (shopStoreEntity.isSelected()) {
					selcetItem("" + buffer.toString(), "1");
				} else {
					selcetItem("" + buffer.toString(), "0");
				}
			}
			mFragment.setSelectAll();
			mFragment.setTotalPrice();
		}
	}

	/**
	 * Claims a coupon; the reply goes to onReceiveMsg with what 1 and is parsed as MallBaseData.
	 */
	private  void  getCoupon(String couponId){
		String url= MyApplication.MALL_HOST+"/businessCoupon/coupon";
		RequestParams params = new RequestParams(url);
		params.setMultipart(true);
		params.addQueryStringParameter("wd", "xUtils");
		params.addBodyParameter("couponId", couponId);
		PostEntity entity = new PostEntity(this, 1,MallBaseData.class, params);
		HttpUtils.getInstance().postEntity(entity);
	}

	@Override
	public void onError(Throwable t) {

	}

	@Override
	public void onReceiveMsg(Object t, int what) {
		// Claim reply: state -1 shows a generic toast; state 1 with stateInfo "0" means the coupon
		// is used up, "1" means already claimed, any other text is shown as is; state 0 reloads
		// the list for storeId through a new listener, since getCouponList belongs to that inner
		// class and reads none of its fields.
		if (1==what && t instanceof MallBaseData) {
			MallBaseData mallBaseData = (MallBaseData)t;
			if (-1 == mallBaseData.getState()) {
				ToastTools.show(context);
			} else if (1 == mallBaseData.getState()) {
				if ("0".equals(mallBaseData.getStateInfo())) {
					Toast.makeText(context, "该优惠券已领完", Toast.LENGTH_SHORT).show();
				}else if ("1".equals(mallBaseData.getStateInfo())) {
					Toast.makeText(context, "该优惠券已领取", Toast.LENGTH_SHORT).show();
				}else {
					Toast.makeText(context, ""+mallBaseData.getStateInfo(), Toast.LENGTH_SHORT).show();
				}
			}else if(0== mallBaseData.getState()){
				Toast.makeText(context, "领取成功", Toast.LENGTH_SHORT).show();
				new ShopCarClickListener(0,new ShopCarFatherEntity()).getCouponList(""+storeId);

			}
		 }
		// List reply: state 0 with a non-empty list gives the popup list a new CouponAdapter; a
		// null or empty list leaves the popup as it was.
		if (2==what && t instanceof BusinessCouponList) {
			BusinessCouponList businessCouponList = (BusinessCouponList)t;
			if (0== businessCouponList.getState()) {
				List<BusinessCouponDto> resInfo = businessCouponList.getResInfo();
				if (null==resInfo || resInfo.isEmpty()) {
					return;
				}
				adapter = new CouponAdapter(resInfo);
				listView.setAdapter(adapter);
			}
		}

	}

	@Override
	public void onReceiveMsg(Object t) {

	}

	@Override
	public void onReceiveMsg(List<? extends Object> list) {

	}

	@Override
	public void onReceiveMsg(List<? extends Object> list, int what) {

	}

	@Override
	public void onCancelled(Callback.CancelledException cex) {

	}

	@Override
	public void onFinished() {

	}

	@Override
	public void onError(Throwable t, int what) {

	}


	/**
	 * Rows for the coupon popup, one per coupon, each with a claim button.
	 */
	class CouponAdapter extends BaseAdapter{
		private List<BusinessCouponDto> list;

		public CouponAdapter(List<BusinessCouponDto> list) {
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
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final BusinessCouponDto couponDto = list.get(position);

			// A new row view is inflated on every call.
			View view = LayoutInflater.from(context).inflate(R.layout.shop_car_coupon_item_layout,null);
			TextView money= (TextView)view.findViewById(R.id.money);
			TextView liJian= (TextView)view.findViewById(R.id.li_jian);
			TextView time= (TextView)view.findViewById(R.id.time);
			Button button= (Button)view.findViewById(com.meari.sdk.R.id.button);
			money.setText(couponDto.getUsePrice()+"");
			liJian.setText("购物满"+couponDto.getUseCondition()+"立减");
			time.setText(couponDto.getStartDate()+"至"+couponDto.getEndDate());

			// The claimed check comes first, so a coupon that is both claimed and in state 2 shows
			// "已领取"; only the remaining coupons get an active claim button.
			if (couponDto.getIsUsed()){
				button.setText("已领取");
				button.setTextColor(context.getResources().getColor(R.color.shop_car_coupon_text_color));
				button.setBackground(null);
			}else if (2 == couponDto.getState()){//已领完
				button.setText("已领完");
				button.setTextColor(context.getResources().getColor(R.color.shop_car_coupon_text_color));
				button.setBackground(null);
			}else {
				button.setText("领取");
				button.setTextColor(context.getResources().getColor(R.color.mall_bg));
				button.setBackgroundResource(R.drawable.add_shopping_cart);
			}
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Stores the id in the outer field and posts the claim for this coupon.
					couponId = couponDto.getId();
					getCoupon(couponId+"");
				}
			});
			return view;
		}
	}
}
