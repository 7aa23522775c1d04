/*
 * Runs a product detail page: it requests the product, fills the image pager, prices, promotion
 * countdown, low-stock banner, delivery options and store coupons, then requests a "guess you
 * like" grid. Each request is tagged with one of the status constants, and updatePage switches on
 * that tag when the parsed response comes back. A bottom popup lets the user pick color and size
 * SKUs and a quantity. The picks are kept in tempGoodsSpec, which the cart, buy-now and summary
 * code all read. The host GoodsDetailActivity drives buying, cart, favourites, chat and shop
 * actions through BuyOrAddGoods, which onAttach registers. The guess grid's adapter calls back
 * through SaveOrAddGoods.
 */
package com.belviro.android.mall.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.util.BuyEditTextUtil;
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.view.CountdownView;
import com.belviro.android.common.view.FlowLayout;
import com.belviro.android.hmt.entity.PhotoEntity;
import com.belviro.android.mall.activity.CommitOrderActivity;
import com.belviro.android.mall.activity.CouponDialogActivity;
import com.belviro.android.mall.activity.GoodsDetailActivity;
import com.belviro.android.mall.activity.ShopFrontPageActivity;
import com.belviro.android.mall.adapter.DeliverAdapter;
import com.belviro.android.mall.adapter.GdCouponAdapter;
import com.belviro.android.mall.adapter.GdPopCouponAdapter;
import com.belviro.android.mall.adapter.GoodsGridAdapter;
import com.belviro.android.mall.adapter.GoodsPagerAdapter;
import com.belviro.android.mall.entity.AddGoodsTocartEntity;
import com.belviro.android.mall.entity.BaseSellPrice;
import com.belviro.android.mall.entity.ConfirmOrderEntity;
import com.belviro.android.mall.entity.CouponEvent;
import com.belviro.android.mall.entity.DeliverInfo;
import com.belviro.android.mall.entity.GoodsDetailEntity;
import com.belviro.android.mall.entity.GoodsDetailResInfo;
import com.belviro.android.mall.entity.GoodsSock;
import com.belviro.android.mall.entity.GoodsSpec;
import com.belviro.android.mall.entity.GuessLikeEntity;
import com.belviro.android.mall.entity.ProDetail;
import com.belviro.android.mall.entity.ProductInfo;
import com.belviro.android.mall.entity.SaveGoodsEntity;
import com.belviro.android.mall.entity.ShopCouponVo;
import com.belviro.android.mall.entity.SpecificationEntity;
import com.belviro.android.mall.entity.SpecificationEntityInfo;
import com.belviro.android.mall.entity.TempGoodsSpec;
import com.belviro.android.mall.persenter.ShopPersenter;
import com.belviro.android.mall.persenter.StoreTracksUtils;
import com.belviro.android.mall.utils.ContactSellerUtils;
import com.belviro.android.mall.utils.PhoneProving;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.mall.view.ScrollGridView;
import com.belviro.android.news.helper.ShareMoneyHelper;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.base_library.manager.EventBusManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Listens for taps on its own views and on both list-style widgets. It is also the callback target
 * for the guess grid adapter and for the host activity's bottom bar.
 */
public class GoodsFragment extends
		GoodsBaseFragment
		implements View.OnClickListener,
		GoodsGridAdapter.SaveOrAddGoods,
		AdapterView.OnItemClickListener,
		GoodsDetailActivity.BuyOrAddGoods {
	/**
	 * These request tags go into every PostEntity and come back as updatePage's process argument,
	 * so each value must stay unique; the nine values 1, 2, 3, 4, 8, 10, 11, 12 and 13 are all
	 * distinct.
	 */
	public static final int SELECT_SPECIFICATION_LIKE = 10;
	public static final int STATUS_GOODS_DETAIL = 1;
	public static final int STATUS_GOODS_SAVE = 2;
	public static final int STATUS_GOODS_ADDCART = 3;
	public static final int STATUS_GOODS_BUYNOW = 4;
	public static final int STATUS_GOODS_GUESS = 11;
	public static final int STATUS_DELETE_GOODS = 13;
	public static final int STATUS_SAVE_LILE_GOODS = 8;
	/**
	 * Tags the request that removes a guess-grid item from favourites, as opposed to
	 * STATUS_DELETE_GOODS, which is for the main product.
	 */
	private static final int STATUS_DELETE_LILE_GOODS = 12;
	/**
	 * Read from the arguments in initViews. It is passed to ShareMoneyHelper when building cart
	 * requests, and to the order, shop and next-detail screens.
	 */
	private boolean mIsJoinSplit = false;
	/**
	 * Endpoints are built once from MALL_HOST when the fragment is constructed.
	 */
	private String goodsDetailUrl = MyApplication.MALL_HOST + "/product/detail20";
	private String addToCartlUrl = MyApplication.MALL_HOST + "/buyCart/inCart";
	private String saveGoodsUrl = MyApplication.MALL_HOST + "/trunkProCollect/collect";
	private String deleteCollectedProduct = MyApplication.MALL_HOST + "/product/deleteCollectedProduct";
	private String specificationUrl = MyApplication.MALL_HOST + "/productSpec/spec";
	private String buyNowUrl = MyApplication.MALL_HOST + "/orders/confirmOneOrder20";
	/**
	 * The first guess endpoint is used when the current area entity reports isLast(); otherwise
	 * the area-wide one is used. Both responses parse as GuessLikeEntity.
	 */
	private String goodsGuessLikeUrl = MyApplication.MALL_HOST + "/product/guessLike";
	private String farGoodsGuessLikeUrl = MyApplication.MALL_HOST + "/product/areaGuessLike";
	/**
	 * Copied from the loaded product before the guess request is sent. The guess request needs it,
	 * and so do grid taps that open another product.
	 */
	private String cateLayer;
	/**
	 * Set from the detail response. It must be assigned before getStoreCoupon runs, and it is
	 * later sent with buy-now and given to CommitOrderActivity.
	 */
	private String storeId;
	/**
	 * Read from the arguments in initData. It is the id sent for the detail request, for buy-now
	 * and for saving the main product.
	 */
	public String pid;
	/**
	 * The save, delete and spec-fetch responses for grid items act on this field, so it must be
	 * set before those requests are sent.
	 */
	private ProDetail proDetailLike;// 保存猜你喜欢的某个产品
	private View goodsView;
	private TextView current_img_page;
	private TextView total_img_page;
	private ViewPager imgViewPager;
	/**
	 * Stays null until the guess response arrives; the save and delete handlers walk it to sync
	 * favourite flags.
	 */
	private List<ProDetail> goodsDetailMoreEntityList;
	private GoodsGridAdapter goodsGridAdapter;
	private TextView goods_price;
	private TextView goodsName;
	private RelativeLayout rl_select_spec;
	private View promotion;
	private ScrollGridView goodsGridView;
	private TextView tv_you_like;
	private PopupWindow deliverPop;
	private View deliverPopView;
	private ListView deliverInfoListview;
	private LinearLayout close_deliver;
	private DeliverAdapter deliverAdapter;
	private CountdownView mCvCountdownView;
	private TextView number_now_price;
	private TextView original_price;
	private View mPopView;
	private ConstraintLayout mLl;
	private ConstraintLayout mCl;
	private RecyclerView mPRecyclerView;
	private PopupWindow mPopupWindow;
	private RecyclerView mRecyclerView;
	private LinearLayout mCouponLine;
	private ImageView mDelete;
	/**
	 * Both coupon adapters get the same list in getStoreCoupon. One feeds the horizontal strip,
	 * the other the full-screen popup.
	 */
	private GdCouponAdapter mGdCouponAdapter = new GdCouponAdapter();
	private GdPopCouponAdapter mGdPopCouponAdapter = new GdPopCouponAdapter();
	private LinearLayout ll_lack_stock;
	private TextView lack_stock;// 库存不足提示

	private View mView;
	/** 商品图片 */
	private ImageView goodsImgSpec;
	/** 商品名称 */
	private TextView goodsNameSpec;
	/** 商品价格 */
	private TextView goodsPriceSpec;
	/** 商品库存 */
	private TextView goodsStockSpec;
	/** 商品编号 */
	private TextView goodsNumberSpec;
	/** 第一规格 */
	private TextView goodsGoodsItem1Spec;
	/** 第二规格 */
	private TextView goodsGoodsItem2Spec;
	/** 加入购物车，立即购买 */
	private Button goodsCommitSpec;
	private GridView gridViewSpec1;
	private GridView gridViewSpec2;
    private FlowLayout mFlowLayout_1;
    private FlowLayout mFlowLayout_2;

	private ImageView minCount;
	private TextView myCount;
	private EditText etCount;
	private ImageView addCount;

	private TextView goods_now_select_color;
	/**
	 * Set by the cart request builders and reported to the host through addCartSuccess once the
	 * server confirms the add.
	 */
	private int currentCount;// 当前要购买的商品数量
	private TextView tvSupportCloudCoin;
	private TextView tv_deliverInfo;
	private TextView goods_ship_price;// 配送费用
	/**
	 * Delivery options from the detail response. The first one is chosen by default, and a tap in
	 * the delivery popup replaces deliverInfo.
	 */
	private List<DeliverInfo> deliverInfoList;
	private DeliverInfo deliverInfo;
	private LinearLayout goods_deliver_info;

	private PopupWindow popupWindow;
	private View popView;
	/**
	 * Index of the highlighted color chip, with -1 meaning none. It is only reassigned when the
	 * product's SKU matches a color, so otherwise it keeps its last value.
	 */
	private int selectColor = -1;
	private int selectSize = -1;
	private String currentId;
	/**
	 * Price of the last matched SKU; showSpec copies it into the main price label as is.
	 */
	private String currentPrice;
	/** 当前库存（剩余库存） */
	private String currentStock;
	private String goodsLikeCpec;
	private String goodsLikeSpec;
	/**
	 * Display names of the picked color and size, used to build the summary line in showSpec.
	 */
	private String currentColor;
	private String currentSize;
	private int specCount;
	/**
	 * The main product. It stays null until the detail response arrives, and most public entry
	 * points return early while it is null.
	 */
	public ProDetail proDetail;
	private GoodsDetailResInfo goodsDetailResInfo;
	/**
	 * Per-SKU price and stock list, copied from the product last shown in the spec popup.
	 */
	private List<GoodsSock> values;
	/**
	 * Selection state shared across popups: product id, color SKU (cSpec), size SKU (sSpec), stock
	 * limit (count) and entered quantity (selectCount). The quantity watcher, the +/- buttons,
	 * cart, buy and summary code all read it.
	 */
	private TempGoodsSpec tempGoodsSpec;
	/**
	 * Key used to look up a SKU in values. For two dimensions it is colorSku-sizeSku, for example
	 * "5-9"; otherwise it is the single SKU.
	 */
	private String goodsSpecPriceSpec;
	private String commitProductId;// 提交购物车商品

	/**
	 * Read from the arguments and passed unchanged into cart and buy requests and into
	 * CommitOrderActivity.
	 */
	private String original;
	/**
	 * SKUs taken from the product's specSku when the popup opens. They fill in any dimension the
	 * user did not tap.
	 */
	private String originalColor;
	private String originalSize;
	/**
	 * Local copies of the color and size SKUs, refreshed from tempGoodsSpec at the start of each
	 * method that uses them.
	 */
	private String sSpec, cSpec;
	private PhoneProving phoneProving;

	/**
	 * 生成GoodsFragment实例。
	 */
	public static GoodsFragment newInstance(ProductInfo productInfo,
			int process, String original, boolean isJoinSplit) {
		// For process 1 the product's getId is used as pid, otherwise getProductId. Appending ""
		// turns numeric ids into strings, so an id 42 is stored as "42".
		GoodsFragment fragment = new GoodsFragment();

		Bundle bundle = new Bundle();
		bundle.putString("pid", (process == 1 ? productInfo.getId()
				+ "" : productInfo.getProductId() + "") + "");
		bundle.putString("cateLayer", productInfo.getCategoryLayer());
		bundle.putString("storeId", productInfo.getStoreId() + "");
		bundle.putString("original", original);
		bundle.putBoolean("isJoinSplit", isJoinSplit);
		fragment.setArguments(bundle);

		return fragment;
	}

	/**
	 * Registers with EventBus first so upData can receive CouponEvent; onDestroyView unregisters.
	 * It then binds the page views, prepares the delivery popup content and spec state, and builds
	 * the coupon strip and its full-list popup.
	 */
	@Override
	public View initViews() {
		EventBusManager.INSTNNCE.register(this);
		// Assumes arguments were set by newInstance; unlike initData, there is no null check here.
		mIsJoinSplit = getArguments().getBoolean("isJoinSplit");
		goodsView = View.inflate(getActivity(), R.layout.fragment_goods,
				null);

		current_img_page = goodsView
				.findViewById(R.id.current_img_page);
		total_img_page = goodsView
				.findViewById(R.id.total_img_page);
		imgViewPager = goodsView
				.findViewById(R.id.goods_img_container);
		goods_price = goodsView
				.findViewById(R.id.goods_price);
		goodsName = goodsView
				.findViewById(R.id.goodsName);
		goods_now_select_color = goodsView
				.findViewById(R.id.goods_now_select_color);
		tvSupportCloudCoin = goodsView
				.findViewById(R.id.tv_support_cloud_coin);
		tv_deliverInfo = goodsView
				.findViewById(R.id.tv_deliverInfo);

		tv_you_like = goodsView
				.findViewById(R.id.tv_you_like);
		rl_select_spec = goodsView
				.findViewById(R.id.rl_select_spec);
		goods_ship_price = goodsView
				.findViewById(R.id.goods_ship_price);
		goods_deliver_info = goodsView
				.findViewById(R.id.goods_deliver_info);
		mCvCountdownView = goodsView
				.findViewById(R.id.cv_countdownViewTest4);
		goodsGridView = goodsView
				.findViewById(R.id.recyclerView_one);
		promotion = goodsView.findViewById(R.id.promotion);
		// Hidden until the detail response reports col == 1.
		promotion
				.setVisibility(View.GONE);
		number_now_price = goodsView
				.findViewById(R.id.number_now_price);
		original_price = goodsView
				.findViewById(R.id.original_price);
		// Draws the market price with a strike-through line so it reads as the old price next to
		// the promotion price.
		original_price
				.getPaint()
				.setFlags(
						Paint.STRIKE_THRU_TEXT_FLAG);
		ll_lack_stock = goodsView
				.findViewById(R.id.ll_lack_stock);
		lack_stock = goodsView
				.findViewById(R.id.lack_stock);
//		deliver UI
		initDeliverInfoPop();

//		spec ui
		values = new ArrayList<GoodsSock>();
		// Must come after tv_deliverInfo is bound, because that view is handed to PhoneProving.
		phoneProving = new PhoneProving(getActivity(), tv_deliverInfo);
		// Created once per view and reused by every spec popup, so picks and quantity carry over
		// between openings for the same product.
		tempGoodsSpec = new TempGoodsSpec();

		// Must run after initDeliverInfoPop: it wires deliverInfoListview and close_deliver, which
		// only exist once that popup content is inflated.
		initListners();

		//      商品优惠券入口布局
		mLl = goodsView.findViewById(R.id.mLl);
		mRecyclerView = goodsView
				.findViewById(R.id.mRecyclerView);
		mCouponLine = goodsView
				.findViewById(R.id.mCouponLine);
		mRecyclerView
				.setLayoutManager(new LinearLayoutManager(
						getContext(),
						LinearLayoutManager.HORIZONTAL,
						false));
		mRecyclerView
				.setAdapter(mGdCouponAdapter);
		// A tap on any coupon chip opens the full list below the strip; the tapped position is
		// ignored.
		mGdCouponAdapter
				.setOnItemClickListener(
						new BaseQuickAdapter.OnItemClickListener() {
							@Override
							public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
								mPopupWindow
										.showAsDropDown(
												mRecyclerView);
							}
						});

		mPopView = LayoutInflater.from(getActivity())
				.inflate(R.layout.pop_gd_coupon_layout,
						null);
		mCl = mPopView.findViewById(R.id.mCl);
		mDelete = mPopView
				.findViewById(R.id.mDelete);
		mPRecyclerView = mPopView
				.findViewById(R.id.mPRecyclerView);
		mPRecyclerView
				.setLayoutManager(new LinearLayoutManager(
						getContext()));
		mPRecyclerView
				.setAdapter(mGdPopCouponAdapter);
		// Full-screen, focusable and outside-touchable. The background drawable is set so that
		// outside taps and back can dismiss it.
		mPopupWindow = new PopupWindow(mPopView,
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		mPopupWindow.setFocusable(true);
		mPopupWindow.setOutsideTouchable(true);
		mPopupWindow
				.setBackgroundDrawable(
						new ColorDrawable());
		// Tapping the dimmed root or the close icon both dismiss the coupon list.
		mCl.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mPopupWindow.dismiss();
					}
				});
		mDelete.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mPopupWindow.dismiss();
					}
				});
		// Only taps on the card view count. State 2 shows a "all claimed" toast. Coupon type 1
		// opens CouponDialogActivity with the store, use condition, maximum face value and coupon
		// id, then closes the list. Any other coupon is claimed directly through collalCoupon.
		mGdPopCouponAdapter
				.setOnItemChildClickListener(
						new BaseQuickAdapter.OnItemChildClickListener() {
							@Override
							public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
								ShopCouponVo
										item = mGdPopCouponAdapter
										.getData()
										.get(position);
								if (view.getId() == R.id.mCardView) {
									if (item.getState() == 2) {
										ToastUtils
												.showShort(
														"已领完");
									} else if (item.getCouponType() == 1) {
										CouponDialogActivity
												.Companion
												.start(getContext(), storeId, 1,
														String.valueOf(item.getUseCondition()),
														String.valueOf(item.getMaxFaceValueDouble()),
														item.getId());

										mPopupWindow
												.dismiss();
									} else {
										collalCoupon(
												item);
									}
								}
							}
						});
		return goodsView;
	}

	/**
	 * Only inflates and binds the delivery popup content. A new PopupWindow wraps it each time the
	 * delivery row is tapped.
	 */
	private void initDeliverInfoPop() {
		deliverPopView = LayoutInflater.from(getActivity())
				.inflate(R.layout.pop_show_counttime, null);
		close_deliver = deliverPopView
				.findViewById(R.id.close_deliver);
		deliverInfoListview = deliverPopView
				.findViewById(R.id.deliverInfo);
	}


	/**
	 * Inflates a fresh spec layout on every call, so the chip rows start empty and old listeners
	 * are dropped. It must run before showSpecPop, which wraps popView. The quantity field is
	 * prefilled from tempGoodsSpec.selectCount when one is stored.
	 */
	private void initPop() {
		popView = LayoutInflater.from(getActivity())
				.inflate(R.layout.select_item_layout, null);
		mView = popView.findViewById(R.id.mView);

		goodsImgSpec = popView.findViewById(com.meari.sdk.R.id.image);
		goodsNameSpec = popView.findViewById(R.id.id_name);
		goodsPriceSpec = popView.findViewById(R.id.id_price);
		goodsStockSpec = popView.findViewById(R.id.id_stock);
		goodsNumberSpec = popView.findViewById(R.id.id_goods_no);
		goodsGoodsItem1Spec = popView.findViewById(com.meari.sdk.R.id.item1);
		goodsGoodsItem2Spec = popView.findViewById(com.meari.sdk.R.id.item2);
		goodsCommitSpec = popView.findViewById(R.id.id_commit);
        mFlowLayout_1 = popView.findViewById(R.id.item_gv_1);
        mFlowLayout_2 = popView.findViewById(R.id.item_gv_2);

		minCount = popView.findViewById(R.id.id_count_down);
		myCount = popView.findViewById(R.id.id_count);
		etCount = popView.findViewById(R.id.et_count);
		// The plain count label is hidden; the editable field takes its place.
		myCount.setVisibility(View.GONE);
		if (tempGoodsSpec != null) {
			String selectCount = tempGoodsSpec.getSelectCount();
			if (!TextUtils.isEmpty(selectCount)) {
				etCount.setText(selectCount);
			}
		}
		etCount.setVisibility(View.VISIBLE);
		etCount.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			// Clamps the typed quantity to 1..stock. Empty text is left alone. With stock 0 the
			// field is cleared. "0" becomes "1", a leading zero is dropped, and anything above
			// stock is replaced by the stock value: with stock 5, typing 8 shows "5". Calling
			// setText here re-enters the watcher, which then finds valid text and stops.
			@Override
			public void afterTextChanged(Editable editable) {
				String s = editable.toString();
				if (!TextUtils.isEmpty(s)) {
					if (tempGoodsSpec.getCount() == 0) {
						etCount.setText(null);
						ToastTools.show(getActivity(), "库存不足");
						return;
					}
					if (TextUtils.equals(s, "0")) {
						etCount.setText("1");
						etCount.setSelection(1);
					} else {
						// Removing the zero re-enters the watcher with the shorter text; the parse
						// below still reads the old string s, which gives the same number, so "05"
						// gives 5.
						if (s.startsWith("0")) {
							editable.replace(0, 1, "");
						}
						int parseInt = Integer.parseInt(s);
						if (parseInt > tempGoodsSpec.getCount()) {
							etCount.setText(String.valueOf(tempGoodsSpec.getCount()));
							etCount.setSelection(etCount.getText().toString().length());
							ToastTools.show(getActivity(), "库存不足");
						}
					}

				}
			}
		});
		BuyEditTextUtil.losePoint(getContext(), etCount);
		// Returns false so the EditText still handles the touch normally after the helper runs.
		etCount.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				BuyEditTextUtil.searchPoint(getContext(), etCount);
				return false;
			}
		});
		addCount = popView.findViewById(R.id.id_count_up);

		// Tapping the dimmed area above the sheet dismisses it; the dismiss listener from
		// showSpecPop restores the window alpha.
		mView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				popupWindow.dismiss();
			}
		});
	}

	/**
	 * On success it re-fetches the store coupons so claimed states refresh in both adapters. On
	 * failure the error object is cast to CharSequence for the toast.
	 */
	private void collalCoupon(ShopCouponVo item) {
		ShopPersenter
				.getCollarCoupon(
						item.getId(),
						new BeanResponseListener<String>() {
							@Override
							public void onSuccess(String resInfo) {
								getStoreCoupon();
								ToastUtils
										.showShort(
												"领取成功");
							}

							@Override
							public void onFail(Object errormsg) {
								ToastUtils
										.showShort(
												(CharSequence) errormsg);
							}
						});
	}

	/**
	 * Reads proDetail.getId(), so it only works once the detail has loaded. The detail handler and
	 * the CouponEvent subscriber call it. A null or empty list hides the strip and its divider.
	 */
	private void getStoreCoupon() {
		ShopPersenter
				.getStoreCoupon(
						storeId,
						-1,
						proDetail.getId(),
						new BeanResponseListener<List<ShopCouponVo>>() {
							@Override
							public void onSuccess(List<ShopCouponVo> resInfo) {
								if (resInfo != null &&
										resInfo.size() > 0) {
									mGdCouponAdapter
											.setNewData(
													resInfo);
									mLl
											.setVisibility(
													View.VISIBLE);
									mGdPopCouponAdapter
											.setNewData(
													resInfo);
									mCouponLine
											.setVisibility(
													View.VISIBLE);
								} else {
									mLl
											.setVisibility(
													View.GONE);
									mCouponLine
											.setVisibility(
													View.GONE);
								}
							}

							@Override
							public void onFail(Object errormsg) {
								ToastUtils
										.showShort(
												(String) errormsg);
							}
						});
	}

	/**
	 * All five views route into the shared onClick and onItemClick handlers, which tell sources
	 * apart by view id.
	 */
	private void initListners() {
		rl_select_spec.setOnClickListener(this);
		goods_deliver_info.setOnClickListener(this);
		goodsGridView.setOnItemClickListener(this);
		deliverInfoListview.setOnItemClickListener(this);
		close_deliver.setOnClickListener(this);

	}

	/**
	 * Sets up the image pager and its "current/total" counter. Click listeners go on whatever
	 * ImageViews imgViews holds when the loop runs; the list is created empty and handed to
	 * GoodsPagerAdapter before that.
	 */
	private void initImgViewPager(final List<String> imgUrlList) {
		final List<ImageView> imgViews = new ArrayList<ImageView>();

		GoodsPagerAdapter goodsPagerAdapter = new GoodsPagerAdapter(getActivity(), GoodsFragment.this, imgUrlList, imgViews);
		imgViewPager.setAdapter(goodsPagerAdapter);

		// With 5 URLs the counter starts as "1" of "5", since getCurrentItem is 0 right after
		// setAdapter.
		total_img_page.setText(imgUrlList.size() + "");
		current_img_page.setText((imgViewPager.getCurrentItem() + 1) + "");

		imgViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int i, float v, int i1) {

			}

			@Override
			public void onPageSelected(int i) {
				current_img_page.setText((imgViewPager.getCurrentItem() + 1) + "");
			}

			@Override
			public void onPageScrollStateChanged(int i) {

			}
		});

		for (final ImageView imgView : imgViews) {
			imgView.setOnClickListener((View.OnClickListener) v -> {
				// Builds one PhotoEntity per URL and opens the host's picture viewer at the
				// current page, animating from the tapped view. The host must be
				// GoodsDetailActivity.
				List<PhotoEntity> lists = new ArrayList<>();

				for (int m = 0; m < imgUrlList.size(); m++) {
					PhotoEntity photoEntity = new PhotoEntity();
					photoEntity.setIsReal("YES");
					photoEntity.setNetUrl(imgUrlList.get(m));
					lists.add(photoEntity);
				}

				((GoodsDetailActivity) getActivity()).pictureViewerUtils.showPv(imgViewPager.getCurrentItem(), lists, imgView);

			});
		}

	}

	/**
	 * Opens the same viewer at the pager's current page, but with a photo list and source view
	 * that the caller supplies.
	 */
	public void showPv(List<PhotoEntity> lists, View imgView) {
		((GoodsDetailActivity) getActivity()).pictureViewerUtils.showPv(imgViewPager.getCurrentItem(), lists, imgView);
	}

	/**
	 * Reads pid and original from the arguments, then requests the product. The parsed
	 * GoodsDetailEntity arrives in updatePage under STATUS_GOODS_DETAIL.
	 */
	@Override
	public void initData() {
		Bundle arguments = getArguments();
		if (arguments != null) {
			pid = arguments.getString("pid");
			original = arguments.getString("original");
		}
		getDataFromNet(STATUS_GOODS_DETAIL, goodsDetailUrl, GoodsDetailEntity.class);
	}

	/**
	 * pid is sent only with the detail request and cateLayer only with the guess request;
	 * areaLayer from the current area goes with both. clzz tells PostEntity which type to parse
	 * the response into. The connect timeout is 8000 ms with up to 5 retries.
	 */
	private void getDataFromNet(int status, String url, Class clzz) {
		RequestParams requestParams = new RequestParams(url);
		if (status == STATUS_GOODS_DETAIL) {
			requestParams.addBodyParameter("pid", pid);
		}
		requestParams.addBodyParameter("areaLayer", NewApplication.instance.getAreaEntity().getLayer());
		if (status == STATUS_GOODS_GUESS) {
			requestParams.addBodyParameter("cateLayer", cateLayer);
		}
		requestParams.setConnectTimeout(8000);
		requestParams.setMaxRetryCount(5);
		PostEntity postEntity = new PostEntity(GoodsFragment.this, status, clzz, requestParams, GoodsFragment.this.getActivity());
		HttpUtils.getInstance().newPostEntity(postEntity);
	}

	/**
	 * Dispatches each parsed response on the tag its request was sent with. The host is cast to
	 * GoodsDetailActivity for the cart badge and favourite icon.
	 */
	@Override
	public void updatePage(Object object, int process) {
		GoodsDetailActivity activity = (GoodsDetailActivity) getActivity();
		switch (process) {
			case STATUS_GOODS_DETAIL:
				GoodsDetailEntity goodsDetailEntity = (GoodsDetailEntity) object;
				goodsDetailResInfo = goodsDetailEntity.getResInfo();
				// Records a store visit before anything else reads the product; saveTrack ignores
				// a null product.
				saveTrack(goodsDetailResInfo.getProDetail());
				proDetail = goodsDetailResInfo.getProDetail();
				int isStoreClosed = proDetail.getIsStoreClosed();
				if (isStoreClosed == 1) {
					ToastUtils.showShort("店铺已关闭");
					getActivity().finish();
				}
				int col = proDetail.getCol();
				// The countdown is the promotion end time minus the server's current date, not the
				// device clock. For example, an end of 12:00:00 with a server time of 11:59:00
				// gives 60000 ms. A missing end date throws, which is caught, so no countdown
				// starts.
				if (1 == col) {
					promotion
							.setVisibility(View.VISIBLE);
					String currentDate = goodsDetailResInfo.getCurrentDate();
					long millis = TimeUtils.string2Date(currentDate).getTime();
					boolean isSupportCoinPay = proDetail.isSupportCoinPay();
					tvSupportCloudCoin.setVisibility(isSupportCoinPay ? View.VISIBLE : View.GONE);
					try {
						long endTime = proDetail.getPromotionEndDate().getTime() - millis;
						mCvCountdownView.start(endTime);
					} catch (NullPointerException e) {

					}
				} else {
					promotion.setVisibility(View.GONE);
				}
				// Passes the cart count from the response to the host activity.
				activity.addCartSuccess(goodsDetailResInfo.getGoodsCount());
				List<String> images = proDetail.getImages();
				initImgViewPager(images);
				// storeId must be assigned before getStoreCoupon, and cateLayer before the guess
				// request at the end of this case.
				storeId = proDetail.getStoreId();
				getStoreCoupon();
				cateLayer = proDetail.getCategoryLayer();


				String name = proDetail.getName();
				// Strips all whitespace (including spaces inside the name), then HTML tags, then
				// "&nbsp;". For example, "<b>Red  Tea</b>&nbsp;" becomes "RedTea".
				String regFormat = "\\s*|\t|\r|\n";
				String regTag = "<[^>]*>";
				String blankSpace = "&nbsp;";

				if (TextUtils.isEmpty(name)) {
					name = "";
				} else {
					name = name.replaceAll(regFormat, "")
							.replaceAll(regTag, "")
							.replaceAll(blankSpace, "");
				}
				goodsName.setText(name);

				// The same formatted sell price fills both the normal price label and the
				// promotion price label.
				String sellPriceformatted = BaseSellPrice.getPriceFormatted(proDetail.getSellPrice());
				goods_price.setText(sellPriceformatted);
				number_now_price.setText(sellPriceformatted);

				String marketPriceForPromotion = BaseSellPrice.getPriceFormatted(proDetail.getMarketPrice());
				original_price.setText("原价：￥" + marketPriceForPromotion);

				int currentAmount = proDetail.getCurrentAmount();
				String unit = proDetail.getUnit();
				showLackStock(currentAmount, unit);

				// The default summary reads as params followed by " 1" and the unit, or just "1"
				// and the unit when there are no params.
				String productParams = proDetail.getProductParams();
				if (productParams != null && !TextUtils.isEmpty(productParams)) {
					goods_now_select_color.setText(productParams + " 1" + proDetail.getUnit());
				} else {
					goods_now_select_color.setText("1" + proDetail.getUnit());
				}

				List<GoodsSock> goodsSocks = proDetail.getValues();
                deliverInfoList = goodsDetailResInfo.getDeliverInfo();
                // Picks the first delivery option. Type 1 shows free delivery, type 2 shows the
                // fee and the free-shipping threshold, and any other type leaves the fee label
                // unchanged.
                if (deliverInfoList != null && !deliverInfoList.isEmpty()) {
                    deliverInfo = deliverInfoList.get(0);
                    if ("1".equals("" + deliverInfo.getType())) {
                        goods_ship_price.setText("免费配送");
                    } else if ("2".equals("" + deliverInfo.getType())) {
                        goods_ship_price.setText
                                (BaseSellPrice.getPriceFormatted(deliverInfo.getPrice()) + "元（满"
                                        + BaseSellPrice.getPriceFormatted(deliverInfo.getQuota()) + "元包邮）");
                    }
                    tv_deliverInfo.setText(deliverInfo.getAreaName());
                }
				if ("1".equals(proDetail.getIsCollect())) {
					activity.changeSaveStatus(R.mipmap.save_success, false);
				}

				// Sends the guess request now that cateLayer is set; the result comes back under
				// STATUS_GOODS_GUESS.
				if (NewApplication.instance.getAreaEntity().isLast()) {
					getDataFromNet(STATUS_GOODS_GUESS, goodsGuessLikeUrl, GuessLikeEntity.class);
				} else {
					getDataFromNet(STATUS_GOODS_GUESS, farGoodsGuessLikeUrl, GuessLikeEntity.class);
                }
                break;
            case STATUS_GOODS_SAVE:
                SaveGoodsEntity saveGoodsEntity = (SaveGoodsEntity) object;
                String stateInfo = saveGoodsEntity.getStateInfo();
                // Only the exact stateInfo "success" counts. The main product and any guess-grid
                // entry with the same id are marked as favourites so both views agree.
                if ("success".equals(stateInfo)) {
                    Toast.makeText(getActivity(), "收藏成功", Toast.LENGTH_SHORT).show();
                    activity.changeSaveStatus(R.mipmap.save_success, true);
                    proDetail.setIsCollect("1");
                    if (proDetail != null && goodsDetailMoreEntityList != null) {
                        for (ProDetail proDetail1 : goodsDetailMoreEntityList) {
                            if (proDetail1.getId().equals(proDetail.getId())) {
                                proDetail1.setIsCollect("1");
                                goodsGridAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    Toast.makeText(getActivity(), "收藏失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case STATUS_GOODS_ADDCART:
                AddGoodsTocartEntity addGoodsTocartEntity = (AddGoodsTocartEntity) object;
                String tips = addGoodsTocartEntity.getResInfo().getMessage();
                // Success is detected by comparing the server's message text. It closes the spec
                // popup and reports currentCount to the host. A stock message shows a toast; any
                // other message shows nothing.
                if ("成功添加".equals(tips)) {
                    Toast.makeText(getActivity(), "加入购物车成功", Toast.LENGTH_SHORT).show();
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    activity.addCartSuccess(currentCount);
                } else if ("库存不足".equals(tips)) {
                    Toast.makeText(getActivity(), "库存不足，加入购物车失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case STATUS_GOODS_BUYNOW:
                ConfirmOrderEntity confirmOrderEntity = (ConfirmOrderEntity) object;
                int state = confirmOrderEntity.getState();
                // State 0 closes the popup and opens order confirmation with the selection and the
                // chosen delivery area. buyGoods only sends this request after deliverInfo is set.
                if (state == 0) {
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    CommitOrderActivity.start(getActivity(), storeId, pid, confirmOrderEntity, tempGoodsSpec, deliverInfo.getAreaLayer(), original, mIsJoinSplit);

				} else if (-1 == state) {
					ToastTools.show(getActivity());
				} else if (1 == state) {
					String stateInfo1 = confirmOrderEntity.getStateInfo();
					Toast.makeText(getActivity(), stateInfo1, Toast.LENGTH_SHORT).show();
				}
				break;
			case STATUS_DELETE_LILE_GOODS:
				SaveGoodsEntity saveGoodsEntity1 = (SaveGoodsEntity) object;
				int state3 = saveGoodsEntity1.getState();
				// Clears the favourite flag on the grid entry matching proDetailLike. If that item
				// is also the main product, its icon and flag are updated too.
				if (state3 == 0) {
					if (proDetailLike != null) {
						for (ProDetail proDetail1 : goodsDetailMoreEntityList) {
							if (proDetail1.getId().equals(proDetailLike.getId())) {
								proDetail1.setIsCollect("0");
								goodsGridAdapter.notifyDataSetChanged();
							}
						}
						if (proDetail.getId().equals(proDetailLike.getId())) {
							activity.changeSaveStatus(R.mipmap.save, true);
							proDetail.setIsCollect("0");

						}
					}

				} else if (-1 == state3) {
					ToastTools.show(getActivity());
				} else if (1 == state3) {
					String stateInfo3 = saveGoodsEntity1.getStateInfo();
					Toast.makeText(getActivity(), stateInfo3, Toast.LENGTH_SHORT).show();
				}
				break;
			case STATUS_GOODS_GUESS:
				GuessLikeEntity detailMoreEntity = (GuessLikeEntity) object;
				if (detailMoreEntity == null) {
					return;
				}
				// A new adapter is built for each response, with this fragment as its save/add
				// callback; an empty result hides the "you may like" title.
				goodsDetailMoreEntityList = detailMoreEntity.getResInfo();
				if (goodsDetailMoreEntityList != null && !goodsDetailMoreEntityList.isEmpty()) {
					tv_you_like.setVisibility(View.VISIBLE);
					goodsGridAdapter = new GoodsGridAdapter(getActivity(), goodsDetailMoreEntityList);
					goodsGridAdapter.setOnclicked(GoodsFragment.this);
					goodsGridView.setAdapter(goodsGridAdapter);
				} else {
					tv_you_like.setVisibility(View.GONE);
				}
				break;
			case STATUS_SAVE_LILE_GOODS:
				SaveGoodsEntity saveGoodsEntityLike = (SaveGoodsEntity) object;
				int status = saveGoodsEntityLike.getState();
				// Mirrors the delete case with flag "1", without a toast; it is keyed on
				// proDetailLike from the grid tap.
				if (status == 0) {
					if (proDetailLike != null) {
						for (ProDetail proDetail1 : goodsDetailMoreEntityList) {
							if (proDetail1.getId().equals(proDetailLike.getId())) {
								proDetail1.setIsCollect("1");
								goodsGridAdapter.notifyDataSetChanged();
							}
						}
						if (proDetail.getId().equals(proDetailLike.getId())) {
							activity.changeSaveStatus(R.mipmap.save_success, true);
							proDetail.setIsCollect("1");
						}
					}
				}
				break;
			case SELECT_SPECIFICATION_LIKE:
				// Copies a grid item's spec data into proDetailLike and then opens the spec popup
				// for it. productType becomes "0" when both color and size are empty, otherwise
				// "1", and spec counts the non-empty dimensions. For example, a color with no size
				// gives "1" and 1.
				SpecificationEntity specificationEntity = (SpecificationEntity) object;
				if (specificationEntity == null) {
					return;
				}
				SpecificationEntityInfo resInfo = specificationEntity.getResInfo();
				String color = resInfo.getColor();
				String size = resInfo.getSize();
				String pType = null;
				if (TextUtils.isEmpty(color) && TextUtils.isEmpty(size)) {
					pType = "0";
				} else {
					pType = "1";
				}
				proDetailLike.setProductType(pType);
				int spec = 0;
				if (!TextUtils.isEmpty(color)) {
					proDetailLike.setColor(color);
					spec++;
					if (resInfo.getColorNames() != null) {
						proDetailLike.setColorNames(resInfo.getColorNames());
					}
				}
				if (!TextUtils.isEmpty(size)) {
					proDetailLike.setSize(size);
					spec++;
					if (resInfo.getSizeNames() != null) {
						proDetailLike.setSizeNames(resInfo.getSizeNames());
					}
				}
				if (resInfo.getValues() != null) {
					proDetailLike.setValues(resInfo.getValues());
				}
				String specSku = resInfo.getSpecSku();
				if (specSku != null) {
					proDetailLike.setSpecSku(specSku);
				}
				// Type 1 takes stock from the values entry whose SKU equals specSku; type 0 uses
				// the product-level stock.
				int type = resInfo.getType();
				if (1 == type) {
					List<GoodsSock> values = resInfo.getValues();
					if (values != null && !values.isEmpty()) {
						for (int i = 0; i < values.size(); i++) {
							if (values.get(i).getSku().equals(specSku)) {
								proDetailLike.setTotalCount(values.get(i).getStock());
								break;
							}
						}
					}
				} else if (0 == type) {
					proDetailLike.setTotalCount(resInfo.getStock());
				}
				proDetailLike.setCode(resInfo.getCode());
                // With tag STATUS_SAVE_LILE_GOODS, confirmSelect leaves the main summary line
                // alone for grid items; the cart request itself is still sent as
                // STATUS_GOODS_ADDCART.
                getSpecPopu(proDetailLike, spec, STATUS_SAVE_LILE_GOODS, "add");
				break;
			case STATUS_DELETE_GOODS:
				SaveGoodsEntity saveGoodsEntity2 = (SaveGoodsEntity) object;
				int state2 = saveGoodsEntity2.getState();
				// Clears the main product's favourite flag and any matching grid entry, and
				// switches the host icon back.
				if (state2 == 0) {
					Toast.makeText(getActivity(), "取消收藏成功", Toast.LENGTH_SHORT).show();
					activity.changeSaveStatus(R.mipmap.save, true);
					proDetail.setIsCollect("0");
					if (proDetail != null && goodsDetailMoreEntityList != null) {
						for (ProDetail proDetail1 : goodsDetailMoreEntityList) {
							if (proDetail1.getId().equals(proDetail.getId())) {
								proDetail1.setIsCollect("0");
								goodsGridAdapter.notifyDataSetChanged();
							}
						}
					}
				} else if (-1 == state2) {
					ToastTools.show(getActivity());
				} else if (1 == state2) {
					String stateInfo2 = saveGoodsEntity2.getStateInfo();
					Toast.makeText(getActivity(), stateInfo2, Toast.LENGTH_SHORT).show();
				}
				break;
		}
	}

	private void saveTrack(ProDetail proDetail) {
		if (proDetail == null) {
			return;
		}
		StoreTracksUtils
				.INSTANCE
				.saveVisitTrack(
						proDetail.getStoreId(),
						proDetail.getStoreName(),
						proDetail.getStoreImage());
	}

	/**
	 * The banner shows only for 1 to 5 units inclusive. For example, 3 with unit "件" shows a "only
	 * 3件 left" message, while 0 or 6 hides it.
	 */
	private void showLackStock(int currentAmount, String unit) {
		if (currentAmount > 0 && currentAmount <= 5) {
			ll_lack_stock.setVisibility(View.VISIBLE);
			lack_stock.setText("库存紧张，仅剩" + currentAmount + unit + ",请尽快购买");
		} else {
			ll_lack_stock.setVisibility(View.GONE);
		}
	}

	/**
	 * One generic toast covers a failed connection for every request tag.
	 */
	@Override
	public void connectFailed() {
		ToastTools.show(getActivity());
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// The spec row opens the popup in "select" mode, which only updates the summary line on
		// confirm.
		if (id == R.id.rl_select_spec) {// 选择规格
			selectSpecPop("select", STATUS_GOODS_ADDCART, getTotalSpec());
		} else if (id == R.id.goods_deliver_info) {// 显示配送信息
			// The adapter is created on the first open and bound to the list from the detail
			// response. A new 410dp PopupWindow is built for every tap, the page is dimmed to 0.5
			// and restored on dismiss.
			if (deliverInfoList == null || deliverInfoList.isEmpty()) {
				return;
			} else {
				if (deliverAdapter == null) {
					deliverAdapter = new DeliverAdapter(getActivity(), deliverInfoList);
					deliverInfoListview.setAdapter(deliverAdapter);
				}

				deliverPop = new PopupWindow(deliverPopView, ViewGroup.LayoutParams.MATCH_PARENT, DiPUtils.dip2px(getActivity(), 410), true);
				deliverPop.setBackgroundDrawable(new BitmapDrawable());
				deliverPop.setAnimationStyle(R.style.popwindow_anim_style);
				deliverPop.showAtLocation(goods_price, Gravity.BOTTOM, 0, 0);
				deliverPop.setFocusable(true);
				deliverPop.setOutsideTouchable(true);
				backgroundAlpha(0.5f);
				//添加pop窗口关闭事件
				deliverPop.setOnDismissListener(new PopupWindow.OnDismissListener() {

					@Override
					public void onDismiss() {
						backgroundAlpha(1f);
					}
				});
			}
		} else if (id == R.id.close_deliver) {
			if (deliverPop != null && deliverPop.isShowing()) {
				deliverPop.dismiss();
			}
		}
	}

	/**
	 * Sets the whole activity window's alpha; 1f restores full opacity.
	 */
	public void backgroundAlpha(float bgAlpha) {
		WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
		lp.alpha = bgAlpha; //0.0-1.0
		getActivity().getWindow().setAttributes(lp);
	}



	/**
	 * Counts how many spec dimensions the main product names: 0, 1 or 2. Returns 0 while proDetail
	 * is null.
	 */
	public int getTotalSpec() {
		int spec = 0;
		if (proDetail != null) {
			String color = proDetail.getColor();
			String size = proDetail.getSize();
			if (!TextUtils.isEmpty(color)) {
				spec++;
			}
			if (!TextUtils.isEmpty(size)) {
				spec++;
			}
		}

		return spec;
	}

	/**
	 * Builds the buy-now confirmation request. For productType "1" with two dimensions both SKUs
	 * are needed and joined as color-size, for example "3-7"; with one dimension either SKU is
	 * enough. A missing pick returns without a request, and reopens the popup only when from is
	 * "buy". Quantity defaults to "1", and no request is sent without a delivery area.
	 */
	public void buyGoods(String from, int totalSpec) {
		cSpec = tempGoodsSpec.getcSpec();
		sSpec = tempGoodsSpec.getsSpec();
		String selectCount = tempGoodsSpec.getSelectCount();
		RequestParams params = new RequestParams(buyNowUrl);
		params.addBodyParameter("storeId", storeId);
		params.addBodyParameter("productId", pid);
		params.addBodyParameter("original", original);
		if ("1".equals(proDetail.getProductType())) {
			if (totalSpec == 2) {
				if (cSpec != null && sSpec != null) {
					params.addBodyParameter("sku", cSpec + "-" + sSpec);
				} else {
                    if ("buy".equals(from)) {
                        selectSpecPop("buy", STATUS_GOODS_ADDCART, totalSpec);
                    }
					return;
				}
			} else if (totalSpec == 1) {
				if (cSpec != null || sSpec != null) {
					if (cSpec != null) {
						params.addBodyParameter("sku", cSpec);
					} else {
						params.addBodyParameter("sku", sSpec);
					}
				} else {
                    if ("buy".equals(from)) {
                        selectSpecPop("buy", STATUS_GOODS_ADDCART, totalSpec);
                    }
					return;
				}
			}
		}
		if (selectCount == null || selectCount.isEmpty()) {
			params.addBodyParameter("amount", "1");
		} else {
			params.addBodyParameter("amount", selectCount);
		}
		if (deliverInfo == null) {
			Toast.makeText(getActivity(), "请选择配送地区", Toast.LENGTH_SHORT).show();
			return;
		} else {
			params.addBodyParameter("areaLayer", deliverInfo.getAreaLayer());
		}
		params.addBodyParameter("token", "3");
		params.setConnectTimeout(8000);
		params.setMaxRetryCount(5);
		PostEntity postEntity = new PostEntity(GoodsFragment.this, STATUS_GOODS_BUYNOW, ConfirmOrderEntity.class, params);
		HttpUtils.getInstance().postEntity(postEntity);
	}

	/**
	 * @param previous 之前的操作
	 */
	private void selectSpecPop(String previous, int status, int totalSpec) {
		// Does nothing until the detail has loaded.
		if (proDetail == null)
			return;
		getSpecPopu(proDetail, totalSpec, status, previous);
	}

	/**
	 * Opens the spec sheet for the main product or a grid item. It resets picks when the product
	 * changes, then builds and shows a fresh popup and fills its header. It shows price and stock
	 * for the current SKU, splits that SKU into default picks, builds the chip rows and wires the
	 * quantity and confirm buttons. initPop must run before every view access below.
	 */
	public void getSpecPopu(final ProDetail tempProDetail, final int totalSpec, final int status, final String previous) {
		// Picks are cleared only when an earlier product id exists and differs. The stock limit is
		// also reloaded then, if the new product has a total count.
		if (tempGoodsSpec.getpId() != null && !tempProDetail.getId().equals(tempGoodsSpec.getpId())) {
			tempGoodsSpec.setcSpec(null);
			tempGoodsSpec.setsSpec(null);
			if (tempProDetail.getTotalCount() != null)
				tempGoodsSpec.setCount(Integer.valueOf(tempProDetail.getTotalCount()));

		}
		tempGoodsSpec.setpId(tempProDetail.getId());
		initPop();
		showSpecPop();
		commitProductId = tempProDetail.getId();
		x.image().bind(goodsImgSpec, tempProDetail.getImage());
		goodsNameSpec.setText("" + tempProDetail.getName());
		goodsNumberSpec.setText("商品编号:" + tempProDetail.getCode());
		String specSku = tempProDetail.getSpecSku();
		// With no spec dimensions the product-level total count is both the shown stock and the
		// quantity limit; it must parse as an int.
		if (totalSpec == 0) {
			String priceFormatted = BaseSellPrice.getPriceFormatted(tempProDetail.getSellPrice());
			goodsPriceSpec.setText("¥" + priceFormatted);
			goodsStockSpec.setText(tempProDetail.getTotalCount() + tempProDetail.getUnit());
			int totalCount = Integer.parseInt(tempProDetail.getTotalCount());
			tempGoodsSpec.setCount(totalCount);
			checkConfirmEnabled(totalCount);
		} else {
			// Looks up the entry whose SKU equals the product's specSku. If none matches, the
			// labels and the stock limit keep their previous values.
			List<GoodsSock> values = tempProDetail.getValues();
			for (int i = 0; i < values.size(); i++) {
				if (values.get(i).getSku().equals(specSku)) {
					goodsPriceSpec.setText("¥" + values.get(i).getPrice());
					goodsStockSpec.setText(values.get(i).getStock() + tempProDetail.getUnit());
					currentPrice = values.get(i).getPrice();
					currentStock = values.get(i).getStock();
					int count = Integer.valueOf(values.get(i).getStock());
					tempGoodsSpec.setCount(count);
					checkConfirmEnabled(count);
					break;
				}
			}
		}


		// For example, "12-34" gives color "12" and size "34"; a SKU without "-" is used for both.
		if (specSku != null && !TextUtils.isEmpty(specSku)) {
			if (specSku.contains("-")) {
				originalColor = specSku.substring(0, specSku.indexOf("-"));
				originalSize = specSku.substring(specSku.indexOf("-") + 1, specSku.length());
			} else {
				originalColor = specSku;
				originalSize = specSku;
			}
		}
		// getColorNames must not be null. The chip whose SKU equals originalColor is preselected,
		// and its name becomes currentColor.
		List<GoodsSpec> colorList = tempProDetail.getColorNames();
		if (colorList.size() == 0 || colorList.isEmpty()) {
			goodsGoodsItem1Spec.setVisibility(View.GONE);
			mFlowLayout_1.setVisibility(View.GONE);
		} else {
			goodsGoodsItem1Spec.setVisibility(View.VISIBLE);
			mFlowLayout_1.setVisibility(View.VISIBLE);
			goodsGoodsItem1Spec.setText(tempProDetail.getColor());
			for (int i = 0; i < colorList.size(); i++) {
				String sku = colorList.get(i).getSku();
				if (originalColor != null && originalColor.equals(sku)) {
					selectColor = i;
					currentColor = colorList.get(i).getValue();
				}
			}

			addItem(tempProDetail.getColorNames(), 0, selectColor, tempProDetail, totalSpec);
		}
		List<GoodsSpec> sizeList = tempProDetail.getSizeNames();
		if (sizeList.size() == 0 || sizeList.isEmpty()) {
			goodsGoodsItem2Spec.setVisibility(View.GONE);
			mFlowLayout_2.setVisibility(View.GONE);
		} else {
			goodsGoodsItem2Spec.setVisibility(View.VISIBLE);
			mFlowLayout_2.setVisibility(View.VISIBLE);
			goodsGoodsItem2Spec.setText(tempProDetail.getSize());
			for (int i = 0; i < sizeList.size(); i++) {
				String sku = sizeList.get(i).getSku();
				if (originalSize != null && originalSize.equals(sku)) {
					selectSize = i;
					currentSize = sizeList.get(i).getValue();
				}
			}
			addItem(tempProDetail.getSizeNames(), 1, selectSize, tempProDetail, totalSpec);
		}
		// Keeps this product's per-SKU list in the shared field.
		if (tempProDetail.getValues() != null) {
			values = tempProDetail.getValues();
		}
		// Increments the quantity by one while it stays within tempGoodsSpec's stock limit; with 5
		// typed and stock 5 it shows a stock toast instead. An empty field is ignored.
		addCount.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String countStr = etCount.getText().toString();
				if (TextUtils.isEmpty(countStr)) {
					return;
				}
				int count = Integer.parseInt(countStr);
				int i1 = count + 1;
				if (i1 <= tempGoodsSpec.getCount()) {
					etCount.setText(i1 + "");
					etCount.setSelection(etCount.getText().toString().length());
				} else {
					ToastTools.show(getActivity(), "库存不足");
				}
			}
		});
		// The quantity never drops below 1; at 1 a toast explains the minimum.
		minCount.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String countStr = etCount.getText().toString();
				if (TextUtils.isEmpty(countStr)) {
					return;
				}
				int count = Integer.parseInt(countStr);
				if (count == 1) {
					Toast.makeText(getActivity(), "抱歉，商品数量不能小于1件", Toast.LENGTH_SHORT).show();
				}
				if (count > 1) {
					count--;
					etCount.setText(count + "");
					etCount.setSelection(etCount.getText().toString().length());
				}
			}
		});
		// The listener captures this call's product, mode, dimension count and tag, so confirm
		// acts on the product this popup was opened for.
		goodsCommitSpec.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hideKeyboard();
				confirmSelect(tempProDetail, previous, totalSpec, status);
			}
		});
	}

	/**
	 * Stores the entered quantity ("1" when empty) and, for the main product, refreshes the
	 * low-stock banner from the chosen spec's stock. It then dispatches on from: "select" only updates the summary line,
	 * "add" posts to the cart, and "buy" posts an order confirmation.
	 */
	private void confirmSelect(ProDetail tempProDetail, String from, int totalSpec, int status) {
		cSpec = tempGoodsSpec.getcSpec();
		sSpec = tempGoodsSpec.getsSpec();

		// 获取输入框的数量
		String countStr = etCount.getText().toString();
		if (TextUtils.isEmpty(countStr)) {
			tempGoodsSpec.setSelectCount("1");
		} else {
			tempGoodsSpec.setSelectCount(countStr);
		}
		// This is an identity check, so the banner updates only for the main product object and
		// not for grid items.
		if (tempProDetail == proDetail) {
			showLackStock(tempGoodsSpec.getCount(), tempProDetail.getUnit());
		}
		// Fills in any dimension the user did not tap from the product's original SKU. For
		// example, opening with "12-34" and confirming at once stores "12" and "34".
		if (tempProDetail.getColorNames() != null && !tempProDetail.getColorNames().isEmpty()) {
			if (cSpec == null) {
				cSpec = originalColor;
				tempGoodsSpec.setcSpec(cSpec);
			}
		}
		if (tempProDetail.getSizeNames() != null && !tempProDetail.getSizeNames().isEmpty()) {
			if (sSpec == null) {
				sSpec = originalSize;
				tempGoodsSpec.setsSpec(sSpec);
			}
		}
		// Select mode closes the popup only when enough dimensions are picked, then refreshes the
		// summary line.
		if ("select".equals(from)) {
			if (totalSpec == 2) {
				if (cSpec != null && sSpec != null && popupWindow.isShowing()) {
					popupWindow.dismiss();
				}
			} else if (totalSpec == 1) {
				if (cSpec != null || sSpec != null) {
					if (popupWindow.isShowing())
						popupWindow.dismiss();
				}
			} else {
				if (popupWindow.isShowing())
					popupWindow.dismiss();
			}
			showSpec(tempProDetail);

		} else if ("add".equals(from)) {
			if (status == STATUS_GOODS_ADDCART) {
				if (proDetail == null) return;
				showSpec(tempProDetail);
			}
			addToCart("add", status, tempProDetail.getId(), tempProDetail.getProductType(), totalSpec);

		} else if ("buy".equals(from)) {
			showSpec(tempProDetail);
			// Passes "select" so that a missing pick does not reopen this same popup.
			buyGoods("select", totalSpec);
		}
	}

	/**
	 * Wraps the newly inflated popView and dims the window to 0.6. The same attributes object is
	 * reset to 1 on dismiss, and goods_deliver_info only supplies the window token.
	 */
	private void showSpecPop() {
		popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
		popupWindow.setAnimationStyle(R.style.popwindow_anim_style);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
		params.alpha = 0.6f;
		getActivity().getWindow().setAttributes(params);
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				params.alpha = 1;
				getActivity().getWindow().setAttributes(params);
			}
		});
		popupWindow.showAtLocation(goods_deliver_info, Gravity.BOTTOM, 0, 0);
	}

	/**
	 * Builds the summary from the picked names and quantity, for example "Red XL  2件"; with no
	 * picks it shows just the quantity and unit. The last matched SKU price, if any, replaces the
	 * main price label as is.
	 */
	private void showSpec(ProDetail mProDetail) {
		cSpec = tempGoodsSpec.getcSpec();
		sSpec = tempGoodsSpec.getsSpec();
		String selectCount = tempGoodsSpec.getSelectCount();
		if (cSpec != null && sSpec != null) {
			goods_now_select_color.setText(currentColor + " " + currentSize + "  " + selectCount + mProDetail.getUnit());
			goods_now_select_color.setVisibility(View.VISIBLE);
		} else {
			if (cSpec != null) {
				goods_now_select_color.setText(currentColor + "  " + selectCount + mProDetail.getUnit());
				goods_now_select_color.setVisibility(View.VISIBLE);
			} else if (sSpec != null) {
				goods_now_select_color.setText(currentSize + "  " + selectCount + mProDetail.getUnit());
				goods_now_select_color.setVisibility(View.VISIBLE);
			} else {
				goods_now_select_color.setText(selectCount + mProDetail.getUnit());
			}
		}
		if (currentPrice != null) {
			goods_price.setText(currentPrice);
		}
	}

	/**
	 * Sends an add-to-cart request. The base params pass through ShareMoneyHelper first, and later
	 * fields go on the returned object. For productType "1", missing picks stop the request and
	 * open the popup if it is not already showing and from is "add". Quantity defaults to 1 and
	 * also sets currentCount.
	 */
	public void addToCart(final String from, final int status, final String productId, final String type, final int totalSpec) {
		RequestParams params = new RequestParams(addToCartlUrl);
		params.addBodyParameter("productId", productId);
		params.addBodyParameter("original", original);
		final RequestParams formatMap = ShareMoneyHelper.INSTANCE.getFormatMap(params, mIsJoinSplit);
		cSpec = tempGoodsSpec.getcSpec();
		sSpec = tempGoodsSpec.getsSpec();
		String selectCount = tempGoodsSpec.getSelectCount();
		if ("1".equals(type)) {
			if (totalSpec == 2) {
				if (cSpec == null || sSpec == null) {
					if ("add".equals(from)) {
						if (popupWindow == null || !popupWindow.isShowing()) {
							selectSpecPop("add", status, totalSpec);
						}
					}
					return;
				}
			} else if (totalSpec == 1 && cSpec == null && sSpec == null) {
				if ("add".equals(from)) {
					if (popupWindow == null || !popupWindow.isShowing()) {
						selectSpecPop("add", status, totalSpec);
					}
				}
				return;
			}
			getGoodsSpec(formatMap, cSpec, sSpec);
		}
		formatMap.addBodyParameter("token", "1");
		if (selectCount == null || selectCount.isEmpty()) {
			formatMap.addBodyParameter("amount", "1");
			currentCount = 1;
		} else {
			formatMap.addBodyParameter("amount", selectCount);
			currentCount = Integer.parseInt(selectCount);
		}
		formatMap.setConnectTimeout(8000);
		formatMap.setMaxRetryCount(5);
		PostEntity postEntity = new PostEntity(GoodsFragment.this, STATUS_GOODS_ADDCART, AddGoodsTocartEntity.class, formatMap);
		HttpUtils.getInstance().postEntity(postEntity);
	}

    /**
     * Unlike buy-now, the cart request carries color and size as separate fields, "sku" and
     * "sku1", and sends whichever are present.
     */
    private void getGoodsSpec(RequestParams params, String cetSpec, String settSpec) {
        if (cetSpec != null && settSpec != null) {
            params.addBodyParameter("sku", cetSpec);
            params.addBodyParameter("sku1", settSpec);
        } else if (cetSpec != null) {
            params.addBodyParameter("sku", cetSpec);
        } else if (settSpec != null) {
            params.addBodyParameter("sku1", settSpec);
        }
    }

    /**
     * Sends a favourite request; the caller's status picks the handler, either STATUS_GOODS_SAVE
     * for the main product or STATUS_SAVE_LILE_GOODS for a grid item.
     */
    public void saveGoods(String productId, int status) {
        RequestParams params = new RequestParams(saveGoodsUrl);
        params.addBodyParameter("productId", productId);
        params.addBodyParameter("token", "11");
        params.setConnectTimeout(8000);
        params.setMaxRetryCount(5);
        PostEntity postEntity = new PostEntity(GoodsFragment.this, status, SaveGoodsEntity.class, params);
        HttpUtils.getInstance().postEntity(postEntity);
    }

    public void deleteSaveGoods(String productId, int status) {
        RequestParams params = new RequestParams(deleteCollectedProduct);
        // The single product id goes in the "ids" field.
        params.addBodyParameter("ids", productId);
        params.addBodyParameter("token", "11");
        params.setConnectTimeout(8000);
        params.setMaxRetryCount(5);
        PostEntity postEntity = new PostEntity(GoodsFragment.this, status, SaveGoodsEntity.class, params);
        HttpUtils.getInstance().postEntity(postEntity);
    }

    /**
     * Grid-item favourite toggle. proDetailLike is set before the login check so the later
     * response handler can find the item. Logged-out users are sent to login, and a user who fails
     * the phone check gets the verification popup.
     */
    @Override
    public void saveGoods(ProDetail goodsDetailMoreEntity) {
        proDetailLike = goodsDetailMoreEntity;
        if (!NewApplication.instance.isLogin()) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            if (!provPhone()) {
                return;
            }
            // 判断该商品是否被收藏了
            if ("1".equals(goodsDetailMoreEntity.getIsCollect())) {
                deleteSaveGoods(goodsDetailMoreEntity.getId(), STATUS_DELETE_LILE_GOODS);
            } else {
                saveGoods(goodsDetailMoreEntity.getId(), STATUS_SAVE_LILE_GOODS);
            }
        }
    }

    /**
     * Grid-item cart button. Type 0 items are added straight away with quantity 1; other items
     * first fetch their specs, and that response opens the spec popup.
     */
    @Override
    public void addGoodsTocart(ProDetail goodsDetailMoreEntity) {
        if (!NewApplication.instance.isLogin()) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            if (!provPhone()) {
                return;
            }
            proDetailLike = goodsDetailMoreEntity;
            // 判断是否是多规格
            if (goodsDetailMoreEntity.getType() == 0) {
                RequestParams params = new RequestParams(addToCartlUrl);
                params.addBodyParameter("productId", goodsDetailMoreEntity.getId());
                params.addBodyParameter("token", "1");
                params.addBodyParameter("amount", "1");
                currentCount = 1;

                params.addBodyParameter("original", original);
                RequestParams formatMap = ShareMoneyHelper.INSTANCE.getFormatMap(params, mIsJoinSplit);
                formatMap.setConnectTimeout(8000);
                formatMap.setMaxRetryCount(5);
                PostEntity postEntity = new PostEntity(GoodsFragment.this, STATUS_GOODS_ADDCART, AddGoodsTocartEntity.class, formatMap);
                HttpUtils.getInstance().postEntity(postEntity);
            } else {
                getSpecification(goodsDetailMoreEntity.getId());
            }
        }
    }

	/**
	 * The response is tagged SELECT_SPECIFICATION_LIKE, and updatePage fills proDetailLike from
	 * it.
	 */
	private void getSpecification(String productId) {
		RequestParams params = new RequestParams(specificationUrl);
		params.setMultipart(true);
		params.addQueryStringParameter("wd", "xUtils");
		params.addBodyParameter("productId", productId);
		PostEntity postEntity = new PostEntity(GoodsFragment.this, SELECT_SPECIFICATION_LIKE, SpecificationEntity.class, params);
		HttpUtils.getInstance().postEntity(postEntity);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
        // The guess grid and the delivery list share this handler. A grid tap opens a new detail
        // page; its product and store ids must parse as ints. A delivery tap highlights the row,
        // replaces deliverInfo for buy-now, updates both labels and closes the popup.
        int parentId = parent.getId();
        if (parentId == R.id.recyclerView_one) {
            ProDetail proDetail1 = goodsDetailMoreEntityList.get(postion);
            ProductInfo productInfo = new ProductInfo();
            productInfo.setProductId(Integer.parseInt(proDetail1.getId()));
            productInfo.setCategoryLayer(cateLayer);
            productInfo.setStoreId(Integer.parseInt(proDetail1.getStoreId()));
            GoodsDetailActivity.start(getActivity(), productInfo, mIsJoinSplit);
        } else if (parentId == R.id.deliverInfo) {
            if (deliverAdapter != null) {
                deliverAdapter.setSelectItem(postion);
                deliverAdapter.notifyDataSetChanged();
            }
            deliverInfo = deliverInfoList.get(postion);
            if ("1".equals("" + deliverInfo.getType())) {
                goods_ship_price.setText("免费配送");
            } else if ("2".equals("" + deliverInfo.getType())) {
                goods_ship_price.setText(BaseSellPrice.getPriceFormatted(deliverInfo.getPrice()) + "元（满" + BaseSellPrice.getPriceFormatted(deliverInfo.getQuota()) + "元包邮）");
            }
            tv_deliverInfo.setText(deliverInfo.getAreaName());
            if (deliverPop != null && deliverPop.isShowing()) {
                deliverPop.dismiss();
            }
        }
	}

	/**
	 * Returns true only for the two validated-phone states; any other state shows the verification
	 * popup and returns false.
	 */
	public boolean phoneProving() {
		String validationState = NewApplication.instance.getCurrentUser().getValidatestatus();
		if (!"ONLY_VALIDATE_MOBLIEPHONE".equals(validationState) && !"ONLY_VALIDATE_EMAIL_MOBLIEPHONE".equals(validationState)) {
			phoneProving.popupWindow();
			return false;
		}
		return true;
	}

	/**
	 * Returns an unstarted 500 ms linear animation that fades and scales the target from 0.2 to
	 * full size.
	 */
	private AnimatorSet getEnterAnimator(final View target) {
		ObjectAnimator alpha = ObjectAnimator.ofFloat(target, View.ALPHA, 0.2f, 1f);
		ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, View.SCALE_X, 0.2f, 1f);
		ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, View.SCALE_Y, 0.2f, 1f);
		AnimatorSet enterAnimSet = new AnimatorSet();
		enterAnimSet.setDuration(500);
		enterAnimSet.setInterpolator(new LinearInterpolator());
		enterAnimSet.playTogether(alpha, scaleX, scaleY);
		enterAnimSet.setTarget(target);
		return enterAnimSet;
	}

	/**
	 * Host buy button. It needs a verified phone, a loaded product, state "1" and checkState 1;
	 * otherwise it shows a not-listed toast. Products without specs are bought directly, others
	 * open the sheet in "buy" mode.
	 */
	@Override
	public void buyGoods() {
		if (!provPhone()) return;
		if (proDetail == null)
			return;
		if ("1".equals(proDetail.getState())) {
			if (proDetail.getCheckState() != 1) {
				ToastUtils.showShort("产品未上架");
				return;
			}
			int totalSpec = getTotalSpec();
			if (totalSpec == 0) {
				buyGoods("buy", totalSpec);
			} else {
				getSpecPopu(proDetail, totalSpec, STATUS_GOODS_BUYNOW, "buy");
			}
		} else {
			ToastUtils.showShort("产品未上架");
		}
	}

	@Override
	public void jumpToChat() {
		if (proDetail == null) return;
		ContactSellerUtils.contactSller(proDetail.getUserId());
	}

	/**
	 * Puts the formatted sell price into the share model and sends it as JSON to the seller chat.
	 */
	@Override
	public void jumpToChatWithGoodPrice(ShareTools.ShareUrlModel shareModelChat) {
		if (proDetail == null) return;
		String userId = proDetail.getUserId();
		String priceFormatted = BaseSellPrice.getPriceFormatted(proDetail.getSellPrice());
		shareModelChat.setPrice(priceFormatted);
		ContactSellerUtils.contactSller(userId,new Gson().toJson(shareModelChat));
	}

	/**
	 * Toggles the main product's favourite using pid, based on its current flag.
	 */
	@Override
	public void saveGoods() {
		if (proDetail == null) return;
		// 判断该商品是否被收藏了
		if ("1".equals(proDetail.getIsCollect())) {
			deleteSaveGoods(pid, STATUS_DELETE_GOODS);
		} else {
			saveGoods(pid, STATUS_GOODS_SAVE);
		}
	}

	@Override
	public void jumpToShop() {
		if (proDetail == null)
			return;
		ShopFrontPageActivity
				.start(getActivity(), proDetail.getStoreId(), mIsJoinSplit);
	}

	/**
	 * Host cart button. Products without specs are added directly; others open the spec sheet in
	 * "add" mode.
	 */
	@Override
	public void addGoods() {
		if (!provPhone()) return;
		if (proDetail == null) return;
		int totalSpec = getTotalSpec();
		if (totalSpec == 0) {
			addToCart("add", STATUS_GOODS_ADDCART, proDetail.getId(), proDetail.getProductType(), totalSpec);
		} else {
			getSpecPopu(proDetail, totalSpec, STATUS_GOODS_ADDCART, "add");
		}

	}

	/**
	 * Registers this fragment as the host's action handler; the host must be GoodsDetailActivity
	 * or the cast throws.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		((GoodsDetailActivity) activity).setBuyOrAddGoods(this);
	}

	/**
	 * Same check as phoneProving: only the two validated-phone states pass, and any other state
	 * opens the verification popup.
	 */
	public boolean provPhone() {
		String validationState = NewApplication.instance.getCurrentUser().getValidatestatus();
		if ("ONLY_VALIDATE_MOBLIEPHONE".equals(validationState)
				|| "ONLY_VALIDATE_EMAIL_MOBLIEPHONE".equals(validationState)) {
			return true;
		}
		phoneProving.popupWindow();
		return false;
	}

	/**
	 * Adds one chip per spec value to the color row (type 0) or the size row (type 1),
	 * highlighting the one at position; -1 highlights none. A tap updates the selection, clears
	 * the row and rebuilds it with the tapped index so the highlight moves. It never clears the
	 * row itself, which is why initPop inflates a fresh layout.
	 */
	public void addItem(final List<GoodsSpec> eqTypes, final int type, final int position, final ProDetail tempProDetail, final int totalSpec) {
		for (int i = 0; i < eqTypes.size(); i++) {
			TextView textView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.market_spec_item_layout, null);
			FlowLayout.LayoutParams lp = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			lp.setMargins(5, 5, 5, 5);
			textView.setLayoutParams(lp);
			if (type == 0) {
                GoodsSpec goodsSpec = eqTypes.get(i);
                textView.setText(goodsSpec.getValue());
                textView.setTag(goodsSpec);
                final int finalI = i;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoodsSpec tag = (GoodsSpec) v.getTag();
                        setColorData(tag, tempProDetail, totalSpec);
                        mFlowLayout_1.removeAllViews();
                        addItem(eqTypes, type, finalI, tempProDetail, totalSpec);
                    }
                });
                mFlowLayout_1.addView(textView);
            } else if (1 == type) {
                GoodsSpec goodsSpec = eqTypes.get(i);
                textView.setText(goodsSpec.getValue());
                textView.setTag(goodsSpec);
                final int finalI = i;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoodsSpec tag = (GoodsSpec) v.getTag();
                        setSizeData(tag, tempProDetail, totalSpec);
                        mFlowLayout_2.removeAllViews();
                        addItem(eqTypes, type, finalI, tempProDetail, totalSpec);
                    }
                });
                mFlowLayout_2.addView(textView);
            }
            if (i == position) {
                textView.setBackgroundResource(R.drawable.spec_select_bg);
                textView.setTextColor(getResources().getColor(R.color.mid_item_search));
            } else {
                textView.setBackgroundResource(R.drawable.spec_blank_bg);
                textView.setTextColor(getResources().getColor(R.color.mall_spec_cell_text_color));
            }
        }
	}

	/**
	 * Records the tapped size SKU and name, then looks up its price and stock. With two dimensions
	 * the key is the color SKU, or originalColor if none was tapped, plus "-" and the size SKU.
	 * The key is stored as the product's specSku even if no entry matched.
	 */
	private void setSizeData(GoodsSpec goodsSpec, final ProDetail tempProDetail, int totalSpec) {
		String specSku2 = goodsSpec.getSku();
		tempGoodsSpec.setsSpec(specSku2);
		currentSize = goodsSpec.getValue();
		List<GoodsSock> values = tempProDetail.getValues();
		String cetSpec = tempGoodsSpec.getcSpec();
		if (totalSpec == 2) {
			if (cetSpec != null) {
				goodsSpecPriceSpec = cetSpec + "-" + specSku2;
				for (int i = 0; i < values.size(); i++) {
					if (values.get(i).getSku().equals(goodsSpecPriceSpec)) {
						goodsPriceSpec.setText("¥" + values.get(i).getPrice());
						goodsStockSpec.setText(values.get(i).getStock() + tempProDetail.getUnit());
						currentPrice = values.get(i).getPrice();
						currentStock = values.get(i).getStock();
						int count = Integer.valueOf(values.get(i).getStock());
						tempGoodsSpec.setCount(count);
						checkConfirmEnabled(count);
						break;
					}
				}
			} else {
				goodsSpecPriceSpec = originalColor + "-" + specSku2;
				for (int i = 0; i < values.size(); i++) {
					if (values.get(i).getSku().equals(goodsSpecPriceSpec)) {
						goodsPriceSpec.setText("¥" + values.get(i).getPrice());
						goodsStockSpec.setText(values.get(i).getStock() + tempProDetail.getUnit());
						currentPrice = values.get(i).getPrice();
						currentStock = values.get(i).getStock();
						int count = Integer.valueOf(values.get(i).getStock());
						tempGoodsSpec.setCount(count);
						checkConfirmEnabled(count);
						break;
					}
				}
			}
		} else {
			goodsSpecPriceSpec = specSku2;
			for (int i = 0; i < values.size(); i++) {
				if (values.get(i).getSku().equals(goodsSpecPriceSpec)) {
					goodsPriceSpec.setText("¥" + values.get(i).getPrice());
					goodsStockSpec.setText(values.get(i).getStock() + tempProDetail.getUnit());
					currentPrice = values.get(i).getPrice();
					currentStock = values.get(i).getStock();
					int count = Integer.valueOf(values.get(i).getStock());
					tempGoodsSpec.setCount(count);
					checkConfirmEnabled(count);
					break;
				}
			}
		}
		tempProDetail.setSpecSku(goodsSpecPriceSpec);
	}

	/**
	 * Mirror of setSizeData for color: the key is the color SKU plus "-" and the size SKU, using
	 * originalSize when no size was tapped.
	 */
	private void setColorData(GoodsSpec goodsSpec, final ProDetail tempProDetail, int totalSpec) {
		String specSku1 = goodsSpec.getSku();
		tempGoodsSpec.setcSpec(specSku1);
		currentColor = goodsSpec.getValue();
		List<GoodsSock> values = tempProDetail.getValues();
		String settSpec = tempGoodsSpec.getsSpec();
		if (totalSpec == 2) {
			if (settSpec != null) {
				goodsSpecPriceSpec = specSku1 + "-" + settSpec;
				for (int i = 0; i < values.size(); i++) {

					if (values.get(i).getSku().equals(goodsSpecPriceSpec)) {
						goodsPriceSpec.setText("¥" + values.get(i).getPrice());
						goodsStockSpec.setText(values.get(i).getStock() + tempProDetail.getUnit());
						currentPrice = values.get(i).getPrice();
						currentStock = values.get(i).getStock();
						int count = Integer.valueOf(values.get(i).getStock());
						tempGoodsSpec.setCount(count);
						checkConfirmEnabled(count);

						break;
					}
				}
			} else {
				goodsSpecPriceSpec = specSku1 + "-" + originalSize;
				for (int i = 0; i < values.size(); i++) {
					if (values.get(i).getSku().equals(goodsSpecPriceSpec)) {
						goodsPriceSpec.setText("¥" + values.get(i).getPrice());
						goodsStockSpec.setText(values.get(i).getStock() + tempProDetail.getUnit());
						currentPrice = values.get(i).getPrice();
						currentStock = values.get(i).getStock();
						int count = Integer.valueOf(values.get(i).getStock());
						tempGoodsSpec.setCount(count);
						checkConfirmEnabled(count);
						break;
					}
				}
			}
		} else {
			goodsSpecPriceSpec = specSku1;
			for (int i = 0; i < values.size(); i++) {
				if (values.get(i).getSku().equals(goodsSpecPriceSpec)) {
					goodsPriceSpec.setText("¥" + values.get(i).getPrice());
					goodsStockSpec.setText(values.get(i).getStock() + tempProDetail.getUnit());
					currentPrice = values.get(i).getPrice();
					currentStock = values.get(i).getStock();
					int count = Integer.valueOf(values.get(i).getStock());
					tempGoodsSpec.setCount(count);
					checkConfirmEnabled(count);
					break;
				}
			}
		}
		tempProDetail.setSpecSku(goodsSpecPriceSpec);

	}

	/**
	 * Zero or negative stock disables the confirm button and greys it out; any positive stock
	 * enables it in red.
	 */
	private void checkConfirmEnabled(int count) {
		if (count <= 0) {
			goodsCommitSpec.setEnabled(false);
			goodsCommitSpec.setBackgroundColor(getResources().getColor(R.color.grey_color));
		} else {
			goodsCommitSpec.setEnabled(true);
			goodsCommitSpec.setBackgroundColor(getResources().getColor(R.color.common_red));
		}
	}

	/**
	 * Delivered on the main thread by EventBus; any CouponEvent reloads the store coupons.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void upData(CouponEvent event) {
		getStoreCoupon();
	}

	private void screenDialog() {
	}

	/**
	 * Unregisters from EventBus, pairing with the register call in initViews.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		EventBusManager.INSTNNCE.unregister(this);
	}
}
