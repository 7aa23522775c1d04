/*
 * Shows the seller's orders for one state filter as a paged pull-to-refresh list and lets the
 * seller act on each order. getDataFromServer and loadingData post the filter and page number
 * through HttpUtils, and onReceiveMsg either clears or extends the shared list through inserDate
 * before OrderAdapter redraws it. Row buttons go through OrderClickListener, which opens the
 * logistics screens or, through the cancel-reason popup and changeOrderState, posts a new order
 * state and updates the row in place. Results from the detail screen, and EventBus logistics or
 * refund events, also update or reload the list, while refreshState keeps a second page request
 * from starting while one is pending.
 */
package com.belviro.android.seller.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.markmao.pulltorefresh.widget.XListView;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.TextSpanColorUtils;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.hmt.util.PopupWindowUtils;
import com.belviro.android.logistics.event.LogisticsOrderEvent;
import com.belviro.android.logistics.ui.CheckLogisticsActivity;
import com.belviro.android.logistics.ui.SetLogisticsActivity;
import com.belviro.android.mall.activity.MainMarketActivity;
import com.belviro.android.mall.activity.ReturnRefundActivity;
import com.belviro.android.mall.adapter.GalleryAdapter;
import com.belviro.android.mall.base.BaseFragment;
import com.belviro.android.mall.entity.BaseSellPrice;
import com.belviro.android.mall.entity.Orders.OrderReasonEntity;
import com.belviro.android.mall.entity.ReturnRefundEvent;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.android.seller.activity.SellerOrderActivity;
import com.belviro.android.seller.activity.SellerOrderDetailActivity;
import com.belviro.android.seller.adapter.SellerOrderProductAdapter;
import com.belviro.android.seller.entity.SellerOrdersEntity;
import com.belviro.collect_library.comm.entity.oa.MallBaseData;
import com.belviro.tools.TimeUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * 卖家订单列表
 */

public class SellerOrderFragment extends BaseFragment implements View.OnClickListener, XListView.IXListViewListener {
	// 加载数据中
	public static final int LOADING = 0;
	/**
	 * Request codes that are handed to PostEntity and come back as switchState in onReceiveMsg or
	 * requestType in onError. REFRESHDATA, like 0, replaces the list, while LOADMOREDATA appends a
	 * page.
	 */
	private static final int SENDCANCELREASON = 5;
	private static final int CONFIRMRECEIPT = 6;
	private static final int LOADMOREDATA = 7;
	private static final int REFRESHDATA = 8;
	/**
	 * Treated the same as RECEIVED, both for the row title and for the logistics button.
	 */
	public static final String COMMENT = "COMMENT";// 已评论

	// 单个商品的条目类型
	private static final int SINGPRODUCT = 0;
	// 多个商品的条目类型
	private static final int LISTPRODUCT = 1;

	/**
	 * Page number reported by the last response. onLoadMore asks for the page after it.
	 */
	private int currentPage;
	/**
	 * isLastPage from the last response. A value of -1 turns off pull-to-load-more.
	 */
	private int pageFlag;

	/**
	 * State filter sent as the "state" body parameter. When it is 6, state changes relabel a row
	 * in place; for other filters they can remove the row.
	 */
	private int type = 0;

	// 下拉刷新
	private XListView listView;
	/**
	 * Created by the first inserDate, so it stays null until the first page has arrived.
	 */
	private OrderAdapter orderAdapter;
	private SwipeRefreshLayout mSwipeLayout;

	// 刷新状态控制：START 表示可以刷新或加载，LOADING 表示正在加载
	private int refreshState = START;

	// 请求刷新
	public static final int START = 1;

	/**
	 * Number of rows requested per page.
	 */
	private int pageSize = 12;
	/**
	 * Page that the next loadingData call will request. getDataFromServer resets it to 1.
	 */
	private int pageNo = 1;

	/**
	 * Cached root view, so that initViews inflates the layout and wires the listeners only once.
	 */
	private View view;
	// 获取订单
	public static final int GETORDERLIST = 0;
	public static final int SENDGOODS = 1;
	// 取消订单
	public static final int CANCELORDER = 2;
	// 确认收货
	public static final int CONFIRMRECEIVED = 3;

	private static final int GETREASONLIST = 4;

	/**
	 * Rows shared by OrderAdapter, the click handlers and onActivityResult. A fresh load clears it
	 * and load-more appends to it.
	 */
	private List<SellerOrdersEntity.OrderEntity> list;

	/**
	 * 加载中效果
	 */
	private ProgressBar pbLoading;
	/**
	 * Empty-state block, shown when the whole list is empty after a response.
	 */
	private LinearLayout lyNoOrders;
	/**
	 * Blocking dialog for changeOrderState and rejectOrder. onFinished also dismisses it if it is
	 * showing.
	 */
	private SFProgrssDialog sfProgrssDialog;

	// 未付款
	public static final String NOPAY = "NOPAY";
	// 待发货
	public static final String WAITDELIVER = "WAITDELIVER";
	// 已发货（已送达）
	public static final String GOODSARRIVE = "GOODSARRIVE";
	// 已经收货
	public static final String RECEIVED = "RECEIVED";
	// 取消
	public static final String CANCEL = "CANCEL";
	// 待发货
	public static final String WAITCONFIRM = "WAITCONFIRM";
	// 已发货
	public static final String DELIVERED = "DELIVERED";
	/**
	 * REJECTGOODS and REJECTORDER are both shown as cancelled, the same as CANCEL.
	 */
	public static final String REJECTGOODS = "REJECTGOODS";
	public static final String REJECTORDER = "REJECTORDER";

	private TextView tvGoshop;
	private String orderState;

	/**
	 * Cancel-reason popup. It is set to null after dismissal, so later isShowing checks never
	 * touch a closed window.
	 */
	private PopupWindow popupWindow;

	private TextView tvConfirm;
	private TextView tvCancel;
	/**
	 * Popup content is inflated once and reused by every popup, so the reason list and both
	 * buttons are shared between orders.
	 */
	private View orderPup;
	// selectId为取消订单的原因的id，cancelReason为原因描述
	private int selectId = -1;
	/**
	 * Reason text. It is reset to empty, together with selectId -1, whenever the popup closes.
	 */
	private String cancelReaseon = "";

	/**
	 * Reasons fetched by rejectOrder. They back PupListAdapter and the reason-selection listener.
	 */
	private List<OrderReasonEntity.Reason> listCancelReasons;

	private ListView pupList;

	/**
	 * Repeat calls return the cached view, so the EventBus registration in initData1 happens only
	 * once. The list is created here, so later methods rely on this having run.
	 */
	@Override
	public View initViews() {
		if (view != null) {
			return view;
		}
		view = View.inflate(getActivity(), R.layout.fragment_order_list, null);
		listView = view.findViewById(R.id.lv_order);
		listView.setXListViewListener(this);
		pbLoading = (ProgressBar) view.findViewById(R.id.pb_loading);
		lyNoOrders = (LinearLayout) view.findViewById(R.id.ly_no_order);
		tvGoshop = (TextView) view.findViewById(R.id.tv_go_shop);
		// The popup layout is inflated up front, so its buttons and reason list exist before any
		// reason request returns.
		orderPup = View.inflate(getActivity(), R.layout.cancel_order_pup, null);
		tvConfirm = (TextView) orderPup.findViewById(R.id.tv_confirm);
		tvCancel = (TextView) orderPup.findViewById(R.id.tv_cancel);
		pupList = (ListView) orderPup.findViewById(R.id.lv_cancel_reason);
		list = new ArrayList<>();
		initData1();
		return view;
	}

	@Override
	public void onClick(View v) {
	}

	/**
	 * Registers this fragment with EventBus, which onDestroy undoes, and wires the shop link, row
	 * taps and the single-choice reason list.
	 */
	public void initData1() {
		EventBusUtils.getInstance().register(this);
		tvGoshop.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MainMarketActivity.start(getActivity());
			}
		});

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				SellerOrdersEntity.OrderEntity orderEntity = (SellerOrdersEntity.OrderEntity) parent.getAdapter()
						.getItem(position);
				int orderId = orderEntity.getOrderId();
				String orderType = orderEntity.getOrderState();
				// The detail screen is opened for a result, so that onActivityResult can update
				// this row if its state changes there. pageNum passes the current filter.
				Intent intent = new Intent(getActivity(), SellerOrderDetailActivity.class);
				intent.putExtra("orderId", orderId);
				intent.putExtra("orderType", orderType);
				intent.putExtra("pageNum", type);
				startActivityForResult(intent, 0);
			}
		});
		// 给popuWindow设置点击监听器。 作为单选按钮
		pupList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			// Holds the last checked box so that checking a new one unchecks it, which gives
			// radio-button behaviour. The listener is set once, so this value carries over between
			// popups.
			public CheckBox selectedView;

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (selectedView != null) {
					selectedView.setChecked(false);
				}
				// 选中某个条目，勾选checkbox
				PupListHolder tag = (PupListHolder) view.getTag();
				CheckBox checkBox = tag.checkBox;
				checkBox.setChecked(true);
				selectedView = checkBox;

				// Records the choice for idOfConfrim. selectId stays at -1 until a row is tapped,
				// and -1 blocks confirm.
				selectId = listCancelReasons.get(position).getId();
				cancelReaseon = listCancelReasons.get(position).getReason();
			}
		});
	}

	/**
	 * 请求数据的入口
	 */
	public void getDataFromServer(int state) {
		// Always restarts from page 1. The caller's state becomes the request code, so 0 or
		// REFRESHDATA replaces the list in onReceiveMsg. The spinner is shown only for code 0 or
		// when the list is empty, so a pull over existing rows shows just the list header.
		pageNo = 1;
		loadingData(state);
		if (state == 0 || list.size() <= 0) {
			if (pbLoading != null) {
				pbLoading.setVisibility(View.VISIBLE);
			}

			if (lyNoOrders != null) {
				lyNoOrders.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 请求订单列表
	 *
	 * @param state 请求标识
	 */
	public void loadingData(int state) {
		// Posts the current type, pageNo and pageSize. PostEntity pairs the request with this
		// fragment, the state code and SellerOrdersEntity, and onReceiveMsg branches on that code.
		String url = MyApplication.MALL_HOST + "/orders/getOrdersListByState";
		String[] otherKey = { "status" };
		RequestParams params = new RequestParams(url, null, null, otherKey);
		params.addQueryStringParameter("wd", "xUtils");
		params.addBodyParameter("token", "1");
		params.addBodyParameter("state", "" + type);
		params.addBodyParameter("pageNo", "" + pageNo);
		params.addBodyParameter("pageSize", "" + pageSize);
		PostEntity postEntity = new PostEntity(SellerOrderFragment.this, state, SellerOrdersEntity.class, params);
		HttpUtils.getInstance().postEntity(postEntity);
	}

	/**
	 * 修改订单状态
	 */
	public void changeOrderState(final SellerOrdersEntity.OrderEntity orderEntity, String reason, final int toState) {

		// Posts one order id with toState and reason. If the reply's state is 0, the row is
		// updated locally instead of reloading the list. For example, with type 3 a toState of 2
		// removes the row; with type 6 the same call keeps the row and relabels it REJECTORDER.
		String us = MyApplication.MALL_HOST + "/orders/changeOrderState";
		RequestParams params = new RequestParams(us);
		params.addQueryStringParameter("wd", "xUtils");
		params.addBodyParameter("toState", "" + toState);
		params.addBodyParameter("orderIds", "" + orderEntity.getOrderId());
		params.addBodyParameter("reason", reason);

		params.addBodyParameter("source", "1");

		// SSOID is added only when a ticket key is present.
		if (NewApplication.instance.getTicketKey() != null) {
			params.addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
		}

		// The dialog stays up for the whole request. onFinished dismisses it after either success
		// or error.
		sfProgrssDialog = SFProgrssDialog.createProgrssDialog(getActivity());
		sfProgrssDialog.showCustomProgrssDialog("");

		x.http().post(params, new Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				// Only the state and stateInfo of the reply are read.
				Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
				MallBaseData mallBaseData = gson.fromJson(result, MallBaseData.class);
				if (mallBaseData.getState() == 0) {
					SellerOrderActivity activity = (SellerOrderActivity) getActivity();
					if (type == 6) {
						if (toState == 1) {
							orderEntity.setOrderState("DELIVERED");
						}
						if (toState == 2) {
							orderEntity.setOrderState("REJECTORDER");
						}
						if (toState == 3) {
							orderEntity.setOrderState("GOODSARRIVE");
						}
					} else {
						// Outside type 6, toState 1 or 2 drops the row from this filtered list,
						// while toState 3 keeps the row and relabels it.
						if (toState == 1) {
							list.remove(orderEntity);
						}
						if (toState == 2) {
							list.remove(orderEntity);
						}
						if (toState == 3) {
							orderEntity.setOrderState("GOODSARRIVE");
						}
					}

					// 状态显示
					if (orderAdapter != null) {
						orderAdapter.notifyDataSetChanged();
					}

				} else {
					ToastUtils.showShort(mallBaseData.getStateInfo());
				}
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				// Only connection and timeout failures show a message. Other errors just end with
				// the dialog dismissed.
				if (ex instanceof ConnectException) {
					ToastUtils.showShort("连接服务器失败");
				}
				if (ex instanceof SocketTimeoutException) {
					ToastUtils.showShort("网络连接超时");
				}
			}

			@Override
			public void onCancelled(Callback.CancelledException cex) {
			}

			@Override
			public void onFinished() {
				if (sfProgrssDialog != null) {
					sfProgrssDialog.dismiss();
				}
			}
		});

	}

	/**
	 * Only stores the filter. It takes effect on the next loadingData call.
	 */
	public void setType(int type) {
		this.type = type;

	}

	/**
	 * Adds one response page to the list. On the fresh-load path onReceiveMsg clears the list
	 * first; on load-more it does not. A missing resInfo returns before the paging flags or the
	 * adapter are touched.
	 */
	public void inserDate(Object response) {

		SellerOrdersEntity responseList = (SellerOrdersEntity) response;
		if (responseList.getResInfo() == null) {
			return;
		}
		// For example, isLastPage -1 hides the load-more footer, and any other value enables it.
		pageFlag = responseList.getResInfo().getIsLastPage();
		if (pageFlag == -1) {
			listView.setPullLoadEnable(false);
		} else {
			listView.setPullLoadEnable(true);
		}
		currentPage = responseList.getResInfo().getPageNo();

		List<SellerOrdersEntity.OrderEntity> tempList = responseList.getResInfo().getList();

		list.addAll(tempList);
		if (lyNoOrders != null) {
			// The empty block depends on the whole list, not this page, so an empty later page
			// keeps the earlier rows visible.
			lyNoOrders.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
		}

		if (orderAdapter != null) {
			orderAdapter.notifyDataSetChanged();
		} else {
			// The first response creates the adapter and attaches it.
			orderAdapter = new OrderAdapter();
			listView.setAdapter(orderAdapter);
		}
	}

	@Override
	public void onReceiveMsg(Object reValue, int switchState) {
		// 0 (the initial load) and REFRESHDATA clear the list and notify the adapter before the
		// new page is inserted.
		if (switchState == 0 || switchState == REFRESHDATA) {
			list.clear();
			if (orderAdapter != null) {
				orderAdapter.notifyDataSetChanged();
			}
			inserDate(reValue);
		}
		if (switchState == LOADMOREDATA) {
			inserDate(reValue);
		}

		// Closes any open reason popup, resets the selection and reloads page 1.
		if (switchState == SENDCANCELREASON) {
			if (popupWindow != null && popupWindow.isShowing()) {
				selectId = -1;
				cancelReaseon = "";
				popupWindow.dismiss();
				popupWindow = null;
			}
			getDataFromServer(REFRESHDATA);
		}

		if (switchState == CONFIRMRECEIPT) {
			getDataFromServer(REFRESHDATA);
		}

	}

	@Override
	public void onError(Throwable ex, int requestType) {
		// A timeout shows only its own message and returns, so a timed-out cancel never shows the
		// cancel-failed text.
		if (ex instanceof SocketTimeoutException) {
			ToastUtils.showShort("网络连接超时");
			return;
		}
		if (requestType == SENDCANCELREASON) {
			ToastUtils.showShort("取消失败");
		}
	}

	@Override
	public void onFinished() {
		listView.stopRefresh();
		listView.stopLoadMore();

		pbLoading.setVisibility(View.GONE);
		refreshState = START;

		if (sfProgrssDialog != null && sfProgrssDialog.isShowing()) {
			sfProgrssDialog.dismiss();
		}
	}

	@Override
	public void onRefresh() {
		// Ignored while a request is pending. refreshState is set after posting and cleared in
		// onFinished.
		if (refreshState != LOADING) {
			pageNo = 1;
			getDataFromServer(REFRESHDATA);
			refreshState = LOADING;
		}
	}

	@Override
	public void onLoadMore() {

		if (refreshState != LOADING) {
			// Uses the page the server reported, not pageNo. For example, if the last response
			// said page 2, page 3 is requested.
			pageNo = currentPage + 1;
			loadingData(LOADMOREDATA);
			refreshState = LOADING;

		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		getActivity();
		if (resultCode == Activity.RESULT_OK) {
			int orderId = data.getIntExtra("orderId", -1);
			String orderState = data.getStringExtra("orderState");
			for (SellerOrdersEntity.OrderEntity orderEntity : list) {
				if (orderEntity.getOrderId() == orderId) {
					// 因为在交易管理中，订单类型满足所有状态，所以进入详情后将状态显示为详情里的状态，否则交易类型消失了。
					if (type == 6) {
						orderEntity.setOrderState(orderState);
					} else {
						// Outside type 6, a row that became GOODSARRIVE stays with that label, and
						// any other new state removes it.
						if (GOODSARRIVE.equals(orderState)) {
							orderEntity.setOrderState(GOODSARRIVE);
						} else {
							list.remove(orderEntity);
						}

					}

					orderAdapter.notifyDataSetChanged();
					// The loop stops right after a possible remove, so the for-each never
					// continues over the changed list.
					break;
				}
			}
		}
	}

	/**
	 * Binds the list rows. A row with exactly one item shows the single-product block; any other
	 * row shows a horizontal list of its items.
	 */
	class OrderAdapter extends BaseAdapter {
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

			ViewHolder holder;
			// A type of -1 (no items) matches neither case below, so the product area is left as
			// it is.
			int itemViewType = getItemViewType(position);
			SellerOrdersEntity.OrderEntity orderEntity = list.get(position);
			if (orderEntity == null) {
				return null;
			}
			String orderState = orderEntity.getOrderState();

			if (convertView == null) {
				holder = new ViewHolder();

				convertView = View.inflate(getActivity(), R.layout.seller_order_list_item, null);

				// 订单状态
				holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_order_title);
				// 订单编号
				holder.tvCode = (TextView) convertView.findViewById(R.id.tv_code);

				// item的data
				// 店铺名
				holder.tvStoreName = (TextView) convertView.findViewById(R.id.tv_store_name);
				// 商品名
				holder.tvProductName = (TextView) convertView.findViewById(R.id.tv_product_name);
				// 规格
				holder.tvSpec = (TextView) convertView.findViewById(R.id.tv_spec);

				// 单价
				holder.tvUnit = (TextView) convertView.findViewById(R.id.tv_unit);
				// 列表商品
				holder.lyListGoods = (LinearLayout) convertView.findViewById(R.id.ly_goods_list);
				// 单个商品
				holder.rlSingleGood = (RelativeLayout) convertView.findViewById(R.id.rl_good_single);
				holder.rcListGoods = convertView.findViewById(R.id.rc_coms);
				holder.rcListGoods.setLayoutManager(getLayoutManager());
				holder.tvButton1 = (TextView) convertView.findViewById(R.id.tv_button1);
				holder.tvButton2 = (TextView) convertView.findViewById(R.id.tv_button2);
				holder.tvLookManage = (TextView) convertView.findViewById(R.id.tv_look_manage);
				holder.ivCommodity = (ImageView) convertView.findViewById(R.id.iv_commodity);
				holder.tvTotalMon = (TextView) convertView.findViewById(R.id.tv_total_money);
				holder.lyContactSaler = (LinearLayout) convertView.findViewById(R.id.ly_contact_saler);
				// 商品数量
				holder.tvAccount = (TextView) convertView.findViewById(R.id.tv_account);

				// 交易时间
				holder.tvCreateTime = (TextView) convertView.findViewById(R.id.tv_create_time);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}


			// 单个商品和多个商品分别显示
            switch (itemViewType){
				case  SINGPRODUCT:
					holder.rlSingleGood.setVisibility(View.VISIBLE);
					holder.lyListGoods.setVisibility(View.GONE);

					// Index 0 is present because this case needs exactly one item.
					SellerOrdersEntity.Item firstItem = orderEntity.getItems().get(0);
					holder.tvSpec.setText(firstItem.getProductParams());
					holder.tvProductName.setText(firstItem.getProductName());
					// The price string is parsed to a double, then formatted.
					holder.tvUnit.setText("￥" + BaseSellPrice.getPriceFormatted(Double.valueOf(firstItem.getProductPrice())));
					holder.tvAccount.setText("x" + firstItem.getAmount());

					// 商品图片淡入显示
					AlphaAnimation animation = new AlphaAnimation(0.1f, 1.0f);
					animation.setDuration(300);
					ImageOptions options = new ImageOptions.Builder().setImageScaleType(ImageView.ScaleType.FIT_XY)
							.setAnimation(animation).setConfig(null).build();
					String snapshotImg = firstItem.getSnapshotImg();
					x.image().bind(holder.ivCommodity, snapshotImg, options);

					holder.tvCode.setText("订单编号：" + orderEntity.getOrderCode());
					break;
				case  LISTPRODUCT:

				    holder.rlSingleGood.setVisibility(View.GONE);
					holder.lyListGoods.setVisibility(View.VISIBLE);

					// A new adapter is made on each bind. Tapping an item opens the same detail
					// screen as tapping the row.
					SellerOrderProductAdapter mAdapter = new SellerOrderProductAdapter(getActivity(),orderEntity.getItems());
					holder.rcListGoods.setAdapter(mAdapter);
					mAdapter.setOnItemClickLitener(new GalleryAdapter.OnItemClickLitener()
					{
						@Override
						public void onItemClick(View view, int position,Object item)
						{
							int orderId = orderEntity.getOrderId();
							String orderType = orderEntity.getOrderState();
							Intent intent = new Intent(getActivity(), SellerOrderDetailActivity.class);
							intent.putExtra("orderId", orderId);
							intent.putExtra("orderType", orderType);
							intent.putExtra("pageNum", type);
							startActivityForResult(intent, 0);
						}

					});

					// 如果多个商品，要显示出来编号和共多少件
					String tvNum = "" + orderEntity.getItems().size();
					// 订单编码
					String tvNumTextCode = "订单编号：" + orderEntity.getOrderCode();

					// Colours only the item count. For example, with a 10-character code prefix,
					// index 10 is the full-width space and 11 is 共, so a count of "3" spans 12 to
					// 13.
					SpannableStringBuilder builder = TextSpanColorUtils.setTextColor(tvNumTextCode + "　共" + tvNum + "件",
							tvNumTextCode.length() + 2, tvNumTextCode.length() + 2 + tvNum.length(),
							Color.parseColor("#c91414"));

					holder.tvCode.setText(builder);
					break;
			}

			// 下单时间
			if(orderEntity.getCreateDate() != null){
				String allDateTime = TimeUtils.getAllDateTime(orderEntity.getCreateDate());
				holder.tvCreateTime.setText("下单时间：" + allDateTime);
			} else {
				holder.tvCreateTime.setText("");
			}

			// 根据状态设置订单状态值和按钮监听
			// STATE_NO_PAY 未付款
			if (NOPAY.equals(orderState)) {
				holder.tvTitle.setText("未支付");
				holder.tvButton1.setVisibility(View.GONE);
				holder.tvButton2.setVisibility(View.GONE);
				holder.tvLookManage.setVisibility(View.GONE);
				// STATE_WAIT_SEND 等待发货
			} else if (WAITCONFIRM.equals(orderState)) {
				holder.tvTitle.setText("待发货");
				holder.tvButton2.setText("发货");
				holder.tvButton1.setVisibility(View.GONE);
				holder.tvButton2.setVisibility(View.VISIBLE);
				holder.tvLookManage.setVisibility(View.GONE);

			} else if (GOODSARRIVE.equals(orderState)) {// 已送达
				holder.tvTitle.setText("已发货（已送达）");
				holder.tvButton1.setVisibility(View.GONE);
				holder.tvButton2.setVisibility(View.GONE);
				holder.tvLookManage.setVisibility(View.GONE);

			} else
			// STATE_SENDED 已发货
			if (DELIVERED.equals(orderState)) {

				holder.tvTitle.setText("已发货");
				holder.tvButton2.setText("查看物流");
				holder.tvButton1.setVisibility(View.GONE);
				holder.tvButton2.setVisibility(View.VISIBLE);
                // afterSaleState -1 hides the after-sale link.
                if (orderEntity.getAfterSaleState() == -1) {
                    holder.tvLookManage.setVisibility(View.GONE);
                } else {
                    holder.tvLookManage.setVisibility(View.VISIBLE);
                }
                holder.tvLookManage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
						// Clicks less than 500 ms after the previous one are ignored.
						if(RxViewUtils.isFastDoubleClick(500)){
							return;
						}
                        ReturnRefundActivity.start(getActivity(),orderEntity.getOrderId(),true);
                    }
                });

			} else
			// STATE_FINISH 已收货 ,增加已评论
			if (RECEIVED.equals(orderState) || COMMENT.equals(orderState)) {
				holder.tvTitle.setText("已完成");
				holder.tvButton2.setText("查看物流");
				holder.tvButton1.setVisibility(View.GONE);
				holder.tvButton2.setVisibility(View.VISIBLE);
                if (orderEntity.getAfterSaleState() == -1) {
                    holder.tvLookManage.setVisibility(View.GONE);
                } else {
                    holder.tvLookManage.setVisibility(View.VISIBLE);
                }
                holder.tvLookManage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
						if(RxViewUtils.isFastDoubleClick(500)){
							return;
						}
                        ReturnRefundActivity.start(getActivity(),orderEntity.getOrderId(),true);
                    }
                });

			} else if (CANCEL.equals(orderState) || REJECTGOODS.equals(orderState)
					|| REJECTORDER.equals(orderState))
			{ // 已取消
				holder.tvTitle.setText("已取消");
				holder.tvButton1.setVisibility(View.GONE);
				holder.tvButton2.setVisibility(View.GONE);
				holder.tvLookManage.setVisibility(View.GONE);

			}

			// A new listener is created on every bind. It captures this row's entity and its state
			// at bind time.
			holder.tvButton1.setOnClickListener(new OrderClickListener(orderEntity, position));
			holder.tvButton2.setOnClickListener(new OrderClickListener(orderEntity, position));

			return convertView;
		}

		//多类type
		@Override
		public int getItemViewType(int position) {
			SellerOrdersEntity.OrderEntity orderEntity  = (SellerOrdersEntity.OrderEntity) getItem(position);
			if(orderEntity==null){
				return  -1;
			}
			List<SellerOrdersEntity.Item> items = orderEntity.getItems();
			if(items==null){
               return  -1;
			}

			if(items.size()==1){
				return SINGPRODUCT;
			}

			return LISTPRODUCT;
		}

		/**
		 * Each inflated row gets its own horizontal manager, once, when its holder is created.
		 */
		public LinearLayoutManager getLayoutManager() {
			LinearLayoutManager manager = new LinearLayoutManager(getActivity());
			manager.setOrientation(LinearLayoutManager.HORIZONTAL);
			return manager;
		}

		class ViewHolder {
			public TextView tvStoreName;
			public TextView tvTitle;
			public TextView tvCode;
			public TextView tvProductName;
			public TextView tvSpec;
			public TextView tvUnit;
			public TextView tvAccount;
			public TextView tvButton1;
			public TextView tvButton2;
			public TextView tvLookManage;
			public LinearLayout lyListGoods;
			private LinearLayout lyContactSaler;
			public RelativeLayout rlSingleGood;
			public RecyclerView rcListGoods;
			public TextView tvTotalMon;
			private ImageView ivCommodity;
			private TextView tvCreateTime;
		}

		/**
		 * Starts a Handler that re-posts itself every 1000 ms and does nothing else.
		 */
		public void timerCount() {
			Handler handler = new Handler() {
				public void handleMessage(Message msg) {
					super.handleMessage(msg);
					sendEmptyMessageDelayed(0, 1000);// 1秒一次
				}
			};
			handler.sendEmptyMessageDelayed(0, 1000);

		}

		// 获得时间
		public String getTime(Long time) {
			// Formats epoch milliseconds as hours, minutes and seconds in the default time zone.
			SimpleDateFormat sdf = new SimpleDateFormat("HH时mm分ss秒");
			String format = sdf.format(new Date(time));
			return format;
		}

	}

	/**
	 * 订单按钮及取消原因弹窗的点击处理
	 */

	class OrderClickListener implements View.OnClickListener {

		public String tvButtonType;
		private SellerOrdersEntity.OrderEntity orderEntity;
		private String orderState;

		private int position;

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.tv_button1:
					idOfButton1();
					break;

				case R.id.tv_button2:
					idOfButton2();
					break;

				case R.id.tv_confirm:
					idOfConfrim();
					// The selection and popup are reset after idOfConfrim even when it returned
					// early, so confirming without a reason shows the toast and also closes the
					// popup.
					selectId = -1;
					cancelReaseon = "";
					if (popupWindow != null && popupWindow.isShowing()) {
						popupWindow.dismiss();
						popupWindow = null;
					}
					break;
				case R.id.tv_cancel:
					// 原因清空
					selectId = -1;
					cancelReaseon = "";
					if (popupWindow != null && popupWindow.isShowing()) {
						popupWindow.dismiss();
						popupWindow = null;
					}
					break;
			}
		}

		public OrderClickListener() {

		}

		/**
		 * Used for the popup buttons, which only need the order.
		 */
		public OrderClickListener(SellerOrdersEntity.OrderEntity orderEntity) {
			this.orderEntity = orderEntity;
			orderState = orderEntity.getOrderState();
		}

		public OrderClickListener(SellerOrdersEntity.OrderEntity orderEntity, int position) {
			this.orderEntity = orderEntity;
			orderState = orderEntity.getOrderState();
			this.position = position;
		}

		public void idOfButton1() {

		}
		
		public void idOfButton2() {
			// Routes by the captured state: WAITCONFIRM opens shipping setup, while DELIVERED,
			// RECEIVED and COMMENT open logistics tracking.
			if (DELIVERED.equals(orderState)) {// 已发货点击查看物流进入物流详情
				CheckLogisticsActivity.start(getContext(),orderEntity.getOrderId(),true);
			}
			
			if (WAITCONFIRM.equals(orderState)) {


				SetLogisticsActivity.start(getActivity(),orderEntity.getOrderId());
			}
	
			if (RECEIVED.equals(orderState) || SellerOrderFragment.COMMENT.equals(orderState)) {
				CheckLogisticsActivity.start(getContext(),orderEntity.getOrderId(),true);
			}

		}

		public void idOfConfrim() {
			// Requires a chosen reason. toState 2 is the value that changeOrderState relabels as
			// REJECTORDER or removes.
			if (selectId == -1) {
				ToastUtils.showShort("您还没选择取消订单原因");
				return;
			}
			changeOrderState(orderEntity, cancelReaseon, 2);
		}

		/**
		 * 获取取消订单的原因列表并弹出选择框
		 */
		public void rejectOrder() {
			// Loads the reasons, then shows orderPup anchored to the list, with confirm and cancel
			// bound to this order.
			String us = MyApplication.MALL_HOST + "/orderRelaseReason/showReasonModel";
			RequestParams params = new RequestParams(us);
			params.addBodyParameter("source", "1");
			if (NewApplication.instance.getTicketKey() != null) {
				params.addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
			}

			sfProgrssDialog = SFProgrssDialog.createProgrssDialog(getActivity());
			sfProgrssDialog.showCustomProgrssDialog("");

			x.http().post(params, new Callback.CommonCallback<String>() {
				@Override
				public void onSuccess(String result) {
					Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
					OrderReasonEntity mallBaseData = gson.fromJson(result, OrderReasonEntity.class);
					listCancelReasons = mallBaseData.getResInfo();
					// Without reasons, no popup is shown.
					if (listCancelReasons == null) {
						return;
					}
					popupWindow = PopupWindowUtils.popupWindow(listView, orderPup, getActivity());

					pupList.setAdapter(new PupListAdapter());
					tvConfirm.setOnClickListener(new OrderClickListener(orderEntity));
					tvCancel.setOnClickListener(new OrderClickListener(orderEntity));
				}

				@Override
				public void onError(Throwable ex, boolean isOnCallback) {
					if (ex instanceof ConnectException) {
						ToastUtils.showShort("连接服务器失败");
					}
					if (ex instanceof SocketTimeoutException) {
						ToastUtils.showShort("网络连接超时");
					}
				}

				@Override
				public void onCancelled(Callback.CancelledException cex) {
				}

				@Override
				public void onFinished() {
					if (sfProgrssDialog != null) {
						sfProgrssDialog.dismiss();
					}
				}
			});

		}

	}

	/**
	 * Inflates a fresh row on every call without recycling, so each row's tag and checkbox belong
	 * to that view alone.
	 */
	class PupListAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// Reads listCancelReasons, so the reasons must be loaded before this adapter is set.
			return listCancelReasons.size();
		}

		@Override
		public Object getItem(int position) {
			// The reason listener reads listCancelReasons by position instead of using this.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			PupListHolder holder = new PupListHolder();
			View view = View.inflate(getActivity(), R.layout.order_cancel_item, null);
			holder.textView = (TextView) view.findViewById(R.id.tv_cancel_reason);
			holder.checkBox = (CheckBox) view.findViewById(R.id.cb_cancel_reason);
			holder.textView.setText(listCancelReasons.get(position).getReason());
			view.setTag(holder);

			return view;

		}

	}

	class PupListHolder {
		public TextView textView;
		public CheckBox checkBox;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Matches the registration in initData1.
		EventBusUtils.getInstance().unRegister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void clearData(LogisticsOrderEvent logisticsOrderEvent){
		onRefresh();
	}

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upData(ReturnRefundEvent returnRefundEvent){
        // A return/refund event reloads the list the same way.
        onRefresh();
    }

}
