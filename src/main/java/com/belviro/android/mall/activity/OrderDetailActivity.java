/*
 * Shows one mall order, fetched from the server by the order id passed in the starting intent, and
 * lets the user act on it. onCreate reads the intent and sets up views, then posts a detail
 * request; its answer comes back through onReceiveMsg into resetView, which fills
 * orderDetailEntity, showsItem and the goods list. The order state string from the intent, not the
 * loaded detail, decides which two bottom buttons show and what they do, along with the refund
 * entry. Clicks can start cancellation (reason popup, then cancel request), payment (price query,
 * then the pay SDK), receipt confirmation, logistics, reviews or after-sale pages. Click handlers
 * return early until the detail has loaded, and a ReturnRefundEvent reloads the detail while the
 * activity is registered with EventBus.
 */
package com.belviro.android.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.BfyHmPayCallback;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.PayCodeUtils;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.data.bean.BaseResult;
import com.belviro.android.hmt.entity.MallNoticeVo;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.hmt.util.PopupWindowUtils;
import com.belviro.android.logistics.ui.CheckLogisticsActivity;
import com.belviro.android.mall.entity.BaseSellPrice;
import com.belviro.android.mall.entity.Orders.OrderContentInfo;
import com.belviro.android.mall.entity.Orders.OrderDetailEntity;
import com.belviro.android.mall.entity.Orders.OrderReasonEntity;
import com.belviro.android.mall.entity.Orders.ShowsItem;
import com.belviro.android.mall.entity.Orders.ShowsProductItem;
import com.belviro.android.mall.entity.ProductInfo;
import com.belviro.android.mall.entity.RetreatGoodsVo;
import com.belviro.android.mall.entity.RetreatVo;
import com.belviro.android.mall.entity.ReturnRefundEvent;
import com.belviro.android.mall.persenter.ReturnRefundPersenter;
import com.belviro.android.mall.persenter.StoreTracksUtils;
import com.belviro.android.mall.utils.ContactSellerUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.mall.view.ExpandListview;
import com.belviro.android.mall.view.ReceGoodsPop;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.collect_library.comm.entity.oa.MallBaseData;
import com.belviro.paylibrary.HMPaySDK;
import com.belviro.paylibrary.data.bean.HmPayParameter;
import com.belviro.tools.TimeUtils;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 订单详情
 */
public class OrderDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Handles a returned result only when it is RESULT_OK, the request code is 65535 and data is
     * present; the "code" and "resInfo" extras are handed to PayCodeUtils.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //支付结果回调
        if (resultCode == RESULT_OK && requestCode == 65535 && data != null) {
            int code = data.getIntExtra("code", 0);
            String prepayId = data.getStringExtra("resInfo");
            // Records this activity's class name as the previous-page key before the result is
            // passed on.
            UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(OrderDetailActivity.class.getName());

            // The order id is sent as a string built from showsItem, which resetView fills from
            // the loaded detail; the null and 1 arguments are passed as they stand, together with
            // the split-order flag.
            PayCodeUtils.star(this, code, prepayId, null, 1, showsItem.getId() + "", mIsJoinSplit);

            //在线支付成功，商铺数据埋点
            if (code == 2 && !TextUtils.isEmpty(mOrderIds)) {
                // mOrderIds is only filled by jumpPayModePage, so this store tracking call runs
                // only after a payment was started from this screen.
                StoreTracksUtils.INSTANCE.getStoreDetailByOrderIds(mOrderIds);
            }
        }
    }

    private LinearLayout lyBack;
    private TextView tvTopTitle;//顶部Title
    private LinearLayout lyChat;//联系卖家
    private RelativeLayout rlSaleContact;
    private TextView tvOrderTit;//交流订单

    private TextView tvReceiver;//收货人姓名
    private TextView tvRefund;//退款/退货
    private TextView tvTel;//收货人电话
    private TextView tvAddress;//收货地址
    private TextView tvCode;//订单编号
    private TextView tvOrderTime;//订单时间
    private LinearLayout lyPayCertificates;//付款凭证
    private TextView tvPayName;//付款户名
    private TextView tvPayTime;//付款时间
    private TextView tvMessage;//留言信息
    private TextView tvStoreName;//商铺名称
    /**
     * Besides showing the goods, this list is the anchor view for the cancel-reason popup and for
     * the contact helpers.
     */
    private ExpandListview listView;//商品列表
    private ImageView ivPayMode;
    private ImageView ivPayCert;
    private TextView tvPayMode;//付款方式
    private TextView tvDeliveFee;//物流费
    private TextView tvSumPay;//应付金额
    private TextView tvCoupon;//优惠券
    private RelativeLayout rlCoupon;
    private LinearLayout lyPayName;//付款户名
    private LinearLayout lyPayTime;//付款时间
    private TextView tvTotalMon;//总合计
    private LinearLayout lyStore;//店铺
    private LinearLayout lyBuyer;//联系买家
    private TextView tvButton1;
    private TextView tvButton2;
    private TextView tvConfirm;//取消订单，确定
    private TextView tvCancel;//取消订单，取消
    /**
     * Lives inside orderPup, not in the activity layout; its adapter is set each time cancel
     * reasons arrive.
     */
    private ListView pupList;//取消订单，列表
    /**
     * Inflated once in findByView and reused as the popup content every time cancel reasons are
     * loaded.
     */
    private View orderPup;//取消订单
    /**
     * Replaced by resetView on every detail load; GoodsAdapter and the goods item click both read
     * from it.
     */
    private List<ShowsProductItem> list;//订单详情，商品列表
    /**
     * Null until the first detail response; every tv_button1 or tv_button2 click returns early
     * while it is null.
     */
    private ShowsItem showsItem;//一个订单商铺
    /**
     * Created in getCancelReason's success callback and set back to null when the cancel button
     * dismisses it.
     */
    private PopupWindow popupWindow;
    private List<OrderReasonEntity.Reason> listCancelReasons;//取消原因列表
    /**
     * -1 means no reason picked yet; the confirm button refuses to cancel while it is -1, and the
     * cancel button resets it.
     */
    private int selectId = -1;//选取的id
    private String selectReason = "";//选取的取消原因
    /**
     * Taken from the "orderId" extra (0 if absent) and sent as the orderId parameter of the detail
     * requests and of the logistics page.
     */
    private int orderId;
    /**
     * Assigned at the start of resetView, before the null check on resInfo, so it may be non-null
     * even when the views were not filled.
     */
    private OrderDetailEntity orderDetailEntity;
    private ReceGoodsPop receGoodsPop;


    /**
     * Tags passed to PostEntity and compared in onReceiveMsg to tell responses apart; the four
     * values must stay distinct.
     */
    public static final int GETORDERINFO = 0;
    public static final int CANCELORDER = 1;
    public static final int CONFIRMRECEIPT = 2;
    public static final int RECOMBIN_PAY = 3;//重新付款
    /**
     * Read once from the intent and never refreshed from the server response, so buttons and
     * refund actions keep the state the caller passed in.
     */
    private String orderType;
    private String storeName;
    /**
     * When it equals "sale", both the first load and EventBus reloads use the seller-side
     * endpoint; it is read from the "pageType" extra.
     */
    private String pageType;

    /**
     * The int passed here is stored as "pageNum" and is used again after a successful cancellation
     * to reopen the order list on that page; this entry always marks the order as a split order.
     */
    public static void start(Context context, int orderId, String storeName, String orderType, int pageType) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("storeName", storeName);
        intent.putExtra("orderType", orderType);
        intent.putExtra("pageNum", pageType);
        intent.putExtra("isJoinSplit", true);
        context.startActivity(intent);
    }

    /**
     * Entry from a mall notice: the notice's order state becomes orderType, the page number is
     * fixed at 0 and the split flag is false.
     */
    public static void start(Context context, MallNoticeVo mallNoticeVo) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("orderId", mallNoticeVo.getOrderId());
        intent.putExtra("storeName", mallNoticeVo.getStoreName());
        intent.putExtra("orderType", mallNoticeVo.getOrderState());
        intent.putExtra("pageNum", 0);
        intent.putExtra("isJoinSplit", false);
        context.startActivity(intent);
    }

    /**
     * Order matters here: findByView must bind views before initView sets listeners on them, and
     * initView must read orderId and pageType from the intent before the detail request uses them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        EventBusUtils.getInstance().register(this);
        findByView();
        initView();

        if ("sale".equals(pageType)) {
            getSaleData(GETORDERINFO);
        } else {
            getDataFromServer(GETORDERINFO);
        }

        receGoodsPop = new ReceGoodsPop(this);
        // The listener receives the order id that onClick passed to showPop and posts the receipt
        // confirmation for it.
        receGoodsPop.setReceLisner(new ReceGoodsPop.ReceLisner() {
            @Override
            public void receGood(int orederId) {
                comfirmReceipt(orederId);
            }
        });

    }

    private String mOrderIds;
    /**
     * Read from the intent in initView and handed on to every page started from this screen.
     */
    private boolean mIsJoinSplit = false; //是否是拆分订单

    /**
     * Binds layout views, inflates the cancel-reason popup content and wires the click listeners;
     * it must run before initView and before any response arrives.
     */
    public void findByView() {
        tvRefund = findViewById(R.id.tv_refund);
        listView = findViewById(R.id.lv_goods);
        tvTopTitle = findViewById(R.id.tv_top);
        tvReceiver = findViewById(R.id.tv_receiver);
        tvTel = findViewById(R.id.tv_tel);
        tvAddress = findViewById(R.id.tv_address);
        tvCode = findViewById(R.id.tv_code);
        tvOrderTime = findViewById(R.id.tv_order_time);
        // Uses the same id as tvSumPay, so both fields point to one view and the later text
        // written in resetView is the one shown.
        tvTotalMon = findViewById(R.id.tv_sum_pay);
        lyBack = findViewById(R.id.ly_back);
        tvButton1 = findViewById(R.id.tv_button1);
        tvButton2 = findViewById(R.id.tv_button2);
        lyPayCertificates = findViewById(R.id.ly_pay);
        tvPayMode = findViewById(R.id.tv_pay_mode);
        ivPayMode = findViewById(R.id.iv_pay_mode);
        ivPayCert = findViewById(R.id.iv_pay_cert);
        tvDeliveFee = findViewById(R.id.tv_delive_fee);
        tvSumPay = findViewById(R.id.tv_sum_pay);
        tvCoupon = findViewById(R.id.tv_coupon);
        rlCoupon = findViewById(R.id.rl_coupon);
        lyPayName = findViewById(R.id.ly_pay_name);
        lyPayTime = findViewById(R.id.ly_pay_time);
        tvPayName = findViewById(R.id.tv_pay_name);
        tvPayTime = findViewById(R.id.tv_pay_time);
        tvMessage = findViewById(R.id.tv_message);
        tvStoreName = findViewById(R.id.tv_store_name);
        lyChat = findViewById(R.id.ly_chat);
        rlSaleContact = findViewById(R.id.rl_sale_contact);//交流
        tvOrderTit = findViewById(R.id.tv_order_title);

        lyStore = findViewById(R.id.ly_store);
        lyStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when RxViewUtils reports a fast repeat click within the 500
                // window, then waits for the detail to be loaded.
                if (RxViewUtils.isFastDoubleClick(500)) return;
                if (orderDetailEntity == null) return;
                Integer storeId = orderDetailEntity.getResInfo().getOrders().getStoreId();
                // storeId is a boxed Integer from the response, so a missing value is caught here
                // before it is turned into a string.
                if (storeId == null) return;//storeId有异常
                ShopFrontPageActivity.start(OrderDetailActivity.this, String.valueOf(storeId), mIsJoinSplit);
            }
        });
        lyBuyer = findViewById(R.id.ly_contact_buyer);
        // Inflated without a parent; PopupWindowUtils later wraps it in a PopupWindow.
        orderPup = View.inflate(this, R.layout.cancel_order_pup, null);
        pupList = orderPup.findViewById(R.id.lv_cancel_reason);
        tvConfirm = orderPup.findViewById(R.id.tv_confirm);
        tvCancel = orderPup.findViewById(R.id.tv_cancel);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // list is set by resetView together with the adapter, so items can only be clicked
                // after a detail response; a product id of null or 0 opens nothing.
                Integer productId = list.get(position).getProductId();
                if (productId == null || productId == 0) return;
                ProductInfo productInfo = new ProductInfo();
                productInfo.setProductId(productId);
                // The store id comes from the loaded order, so product pages opened from here
                // carry the order's store.
                productInfo.setStoreId(orderDetailEntity.getResInfo().getOrders().getStoreId());
                GoodsDetailActivity.start(OrderDetailActivity.this, productInfo, mIsJoinSplit);
            }

        });
        // Both buttons, the back bar and both contact rows share the activity's onClick, which
        // tells them apart by view id.
        tvButton1.setOnClickListener(this);
        tvButton2.setOnClickListener(this);
        lyBack.setOnClickListener(this);
        lyChat.setOnClickListener(this);//联系卖家
        lyBuyer.setOnClickListener(this);//联系买家
        tvTopTitle.setText("订单详情");
    }

    /**
     * Reads the intent extras, sets up single choice in the reason popup and sets the two button
     * labels from orderType; for example "DELIVERED" shows 查看物流 and 确认收货.
     */
    public void initView() {
        Intent intent = getIntent();
        mIsJoinSplit = intent.getBooleanExtra("isJoinSplit", false);
        orderId = intent.getIntExtra("orderId", 0);
        storeName = intent.getStringExtra("storeName");
        orderType = intent.getStringExtra("orderType");
        pageType = intent.getStringExtra("pageType");

        pupList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Kept in the anonymous listener so the last checked box survives between taps and can
            // be unchecked when another reason is picked.
            CheckBox selectedView;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (selectedView != null) {
                    selectedView.setChecked(false);
                }
                // The holder is the row tag set in PupListAdapter.getView; without that tag this
                // cast would fail.
                PupListHolder pupListHolder = (PupListHolder) view.getTag();
                selectedView = pupListHolder.checkBox;
                pupListHolder.checkBox.setChecked(true);
                // selectId works as the has-chosen flag for the confirm button; only selectReason
                // is sent in the cancel request.
                selectId = listCancelReasons.get(position).getId();
                selectReason = listCancelReasons.get(position).getReason();

            }
        });

        // Unpaid orders hide the payment proof, pay time and payer name rows; resetView can show
        // the proof row again if an image URL exists.
        if ("NOPAY".equals(orderType)) {
            //待付款：取消订单，立即付款
            tvButton1.setVisibility(View.VISIBLE);
            tvButton2.setVisibility(View.VISIBLE);
            tvButton1.setText("取消订单");
            tvButton2.setText("立即支付");
            lyPayCertificates.setVisibility(View.GONE);
            lyPayTime.setVisibility(View.GONE);
            lyPayName.setVisibility(View.GONE);
        } else if ("WAITCONFIRM".equals(orderType) || "REJECTORDER".equals(orderType)) {
            //取消订单
            tvButton2.setVisibility(View.VISIBLE);
            tvButton2.setText("取消订单");
        } else if ("DELIVERED".equals(orderType) || "GOODSARRIVE".equals(orderType)) {
            //待收货：查看物流，确定收货
            tvButton1.setVisibility(View.VISIBLE);
            tvButton1.setText("查看物流");
            tvButton2.setVisibility(View.VISIBLE);
            tvButton2.setText("确认收货");
        } else if ("RECEIVED".equals(orderType)) {
            //待评价：查看物流，立即评价
            tvButton1.setVisibility(View.VISIBLE);
            tvButton1.setText("查看物流");
            tvButton2.setVisibility(View.VISIBLE);
            tvButton2.setText("立即评价");
        } else if ("CANCEL".equals(orderType) || "REJECTGOODS".equals(orderType)) {//拒绝收货和取消订单
            //隐藏付款信息
            lyPayCertificates.setVisibility(View.GONE);
            lyPayTime.setVisibility(View.GONE);
            lyPayName.setVisibility(View.GONE);
        } else if ("COMMENT".equals(orderType)) {
            //评价完成：查看物流，查看评价
            tvButton1.setVisibility(View.VISIBLE);
            tvButton1.setText("查看物流");
            tvButton2.setVisibility(View.VISIBLE);
            tvButton2.setText("查看评价");
        } else {
            // Any other state, null included, shows the seller contact row and hides the store and
            // chat entries.
            rlSaleContact.setVisibility(View.VISIBLE);
            //隐藏线上客服
            lyStore.setVisibility(View.GONE);
            lyChat.setVisibility(View.GONE);
            tvOrderTit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 从服务器获取数据
     */
    public void getDataFromServer(int position) {
        String uriString = MyApplication.MALL_HOST + "/orders/orderDetail";
        RequestParams params = new RequestParams(uriString);
        // Every request built in this class carries the same "wd" query parameter.
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("orderId", orderId + "");
        PostEntity postEntity = new PostEntity(this, position, OrderDetailEntity.class, params);
        HttpUtils.getInstance().postEntity(postEntity);
    }

    /**
     * 从服务器获取-销售方订单详情数据
     */
    public void getSaleData(int position) {
        String uriString = MyApplication.MALL_HOST + "/orders/saleOrderInfo";
        RequestParams params = new RequestParams(uriString);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("orderId", orderId + "");
        PostEntity postEntity = new PostEntity(this, position, OrderDetailEntity.class, params);
        HttpUtils.getInstance().postEntity(postEntity);
    }


    /**
     * Sends showsItem's id and the chosen reason text with fixed token and source values; the
     * reply is parsed as MallBaseData and tagged CANCELORDER.
     */
    public void cancelOrder(ShowsItem showsItem, int cancelId, String cancelReason) {
        String uriString = MyApplication.MALL_HOST + "/orders/orderCancel";
        RequestParams params = new RequestParams(uriString);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("token", "1");
        params.addBodyParameter("orderId", showsItem.getId() + "");
        params.addBodyParameter("reason", cancelReason);
        params.addBodyParameter("source", "1");
        PostEntity postEntity = new PostEntity(OrderDetailActivity.this, CANCELORDER, MallBaseData.class, params);
        HttpUtils.getInstance().postCacheEntity(postEntity);
    }

    /**
     * 确定收货
     */
    public void comfirmReceipt(int orderId) {
        String uriString = MyApplication.MALL_HOST + "/orders/goodsReceived";
        RequestParams params = new RequestParams(uriString);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("orderId", orderId + "");
        PostEntity postEntity = new PostEntity(this, CONFIRMRECEIPT, MallBaseData.class, params);
        HttpUtils.getInstance().postEntity(postEntity);
        // Stored in the shared dialog field so onFinished can hide it once the request ends.
        sfProgrssDialog = SFProgrssDialog.createProgrssDialog(this);
        sfProgrssDialog.showCustomProgrssDialog("");
    }


    /**
     * Fills every detail section from a GETORDERINFO response; if resInfo is null it returns after
     * only storing the entity.
     */
    public void resetView(Object object) {
        orderDetailEntity = (OrderDetailEntity) object;
        OrderDetailEntity.ResInfo resInfo = orderDetailEntity.getResInfo();
        if (resInfo == null) return;
        //地址设置
        OrderContentInfo contentInfo = resInfo.getOrdersContactInfo();
        // The contact info object is used without a null check, so the response must include it.
        tvAddress.setText(contentInfo.getAddress());
        tvTel.setText(contentInfo.getMobile());
        tvReceiver.setText(contentInfo.getRecipients());

        //物流、签收、退款
        showsItem = resInfo.getOrders();
        // setRefund combines orderType from the intent with the server's afterSaleState, where -1
        // means no after-sale record exists.
        setRefund(showsItem, resInfo.getAfterSaleState());

        //优惠券
        if (resInfo.getCoupon() != null && resInfo.getCoupon().getIsUsed()) {
            if ("CANCEL".equals(orderType)) {
                rlCoupon.setVisibility(View.GONE);
            } else {
                rlCoupon.setVisibility(View.VISIBLE);
                tvCoupon.setText("满" + resInfo.getCoupon().getUseCondition() + "减" + resInfo.getCoupon().getUsePrice());
            }
        }

        //支付凭证
        if (resInfo.getOrders().getPayOrderImage() != null && !resInfo.getOrders().getPayOrderImage().isEmpty()) {
            lyPayCertificates.setVisibility(View.VISIBLE);
            x.image().bind(ivPayCert, resInfo.getOrders().getPayOrderImage());
        }


        resInfo.getOrders().getStoreName();
        // The store name shown comes from the intent, not from the loaded order.
        tvStoreName.setText(this.storeName);

        //打款户名
        tvPayName.setText(resInfo.getOrders().getAccount());
        //支付时间
        Date payableDate = resInfo.getOrders().getPayableDate();
        String payableDateString = "";
        // A missing payable date leaves the pay time text empty instead of formatting null.
        if (payableDate != null) {
            payableDateString = TimeUtils.getAllDateTime(payableDate);
        }
        tvPayTime.setText(payableDateString);

        //订单编号
        tvCode.setText(showsItem.getCode() + "");
        //留言
        tvMessage.setText(showsItem.getNotices());
        //总计与总额支付相同
        tvTotalMon.setText("共计:" + showsItem.getTotalPrice());
        //下单时间
        tvOrderTime.setText(TimeUtils.getSimDate(showsItem.getCreateDate()));
        //支付方式
        showsItem.getPayableWay();
        //物流费
        tvDeliveFee.setText("￥" + BaseSellPrice.getPriceFormatted(showsItem.getDeliverFee()));
        //应付金额
        tvSumPay.setText("￥" + BaseSellPrice.getPriceFormatted(showsItem.getPayableFee()));


        // Defaults to online payment and switches only when the payment way value, turned into a
        // string, equals 货到付款; the string join turns a null value into "null" instead of throwing.
        String paysaleMethod = "在线支付";
        if ("货到付款".equals(resInfo.getPaymentWayValue() + "")) {
            paysaleMethod = "货到付款";
        }

        // Pay time and payer name rows are hidden after every load, whatever the order state, even
        // though their text was set above.
        lyPayTime.setVisibility(View.GONE);
        lyPayName.setVisibility(View.GONE);

        tvPayMode.setText(paysaleMethod + "");

        // A new adapter is made on each load, so a reload through upData redraws the goods with
        // the new items.
        list = resInfo.getItems();
        GoodsAdapter goodsAdapter = new GoodsAdapter();
        listView.setAdapter(goodsAdapter);

        tvButton1.setOnClickListener(this);
        tvButton1.setOnClickListener(this);


    }

    /**
     * 退款功能
     */
    private void setRefund(final ShowsItem showsItem, final int afterSaleState) {
        // For shipped or arrived orders, no after-sale record leads to checkOrder with type 1;
        // otherwise the click opens the existing after-sale record by order id.
        if ("DELIVERED".equals(orderType) || "GOODSARRIVE".equals(orderType)) {
            //存在处理中的售后单，显示【查看退货/退款】，否则显示【退货/退款】
            if (afterSaleState == -1) {
                tvRefund.setText("退货退款");
            } else {
                tvRefund.setText("查看退货/退款");
            }
            tvRefund.setVisibility(View.VISIBLE);
            tvRefund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (RxViewUtils.isFastDoubleClick(500)) return;
                    //点击退货退款/查看售后
                    if (afterSaleState == -1) {
                        //退货退款
                        checkOrder(showsItem, afterSaleState, 1);
                        return;
                    }
                    //查看售后
                    ReturnRefundActivity.start(OrderDetailActivity.this, showsItem.getId(), false);
                }
            });
        } else if ("RECEIVED".equals(orderType) || "COMMENT".equals(orderType)) {
            //待评价/已评价
            if (afterSaleState == -1) {
                tvRefund.setText("申请售后");
            } else {
                tvRefund.setText("查看售后");
            }
            tvRefund.setVisibility(View.VISIBLE);
            tvRefund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (RxViewUtils.isFastDoubleClick(500)) return;
                    //点击退货退款/查看售后
                    if (afterSaleState == -1) {
                        checkOrder(showsItem, afterSaleState, 2);
                        return;
                    }
                    //查看售后
                    ReturnRefundActivity.start(OrderDetailActivity.this, showsItem.getId(), false);
                }
            });

        } else if ("CANCEL".equals(orderType)) {
            //已取消
            tvRefund.setText("查看退货/退款");
            if (afterSaleState == -1) {
                tvRefund.setVisibility(View.GONE);
            } else {
                tvRefund.setVisibility(View.VISIBLE);
            }
            tvRefund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (RxViewUtils.isFastDoubleClick(500)) return;
                    //查看售后
                    ReturnRefundActivity.start(OrderDetailActivity.this, showsItem.getId(), false);
                }
            });
        } else {
            // Every other state hides the refund entry.
            tvRefund.setVisibility(View.GONE);
        }
    }


    /**
     * 校验订单是否可以申请售后
     *
     * @param showsItem      订单
     * @param afterSaleState 售后状态
     * @param type           type=1：退换货 type=2：申请售后
     */
    private void checkOrder(ShowsItem showsItem, int afterSaleState, int type) {
        // Asks the server whether after-sale is allowed for this order; state 0 opens the return
        // page, any other state is handled by type below.
        ReturnRefundPersenter.checkOrder(showsItem.getId(), new BeanResponseListener<BaseResult>() {
            @Override
            public void onSuccess(BaseResult result) {
                int state = result.getState();
                if (state == 0) {
                    //允许售后
                    if (afterSaleState == -1) {
                        //带退换货的申请退货
                        RetreatVo retreatVo = new RetreatVo();
                        retreatVo.setOrderId(showsItem.getId());
                        List<RetreatGoodsVo> retreatGoodsVoList = new ArrayList<>();
                        // Copies amount, product id, name, params, snapshot image and price of
                        // every loaded item into the return request; an empty item list gives an
                        // empty return list.
                        List<ShowsProductItem> items = orderDetailEntity.getResInfo().getItems();
                        for (int i = 0; i < items.size(); i++) {
                            RetreatGoodsVo retreatGoodsVo = new RetreatGoodsVo();
                            ShowsProductItem showsProductItem = items.get(i);
                            retreatGoodsVo.setAmount(showsProductItem.getAmount());
                            retreatGoodsVo.setProductId(showsProductItem.getProductId());
                            retreatGoodsVo.setProductName(showsProductItem.getProductName());
                            retreatGoodsVo.setProductParams(showsProductItem.getProductParams());
                            retreatGoodsVo.setSnapshotImg(showsProductItem.getSnapshotImg());
                            retreatGoodsVo.setProductPrice(showsProductItem.getProductPrice());
                            retreatGoodsVoList.add(retreatGoodsVo);
                        }
                        retreatVo.setList(retreatGoodsVoList);
                        ReturnRefundActivity.start(OrderDetailActivity.this, retreatVo, false);
                        return;
                    }
                    //其他情况申请售后
                    ReturnRefundActivity.start(OrderDetailActivity.this, showsItem.getId(), false);
                } else {
                    //售后申请失败
                    if (type == 1) {
                        // With type 1 any refusal is shown as a toast; with type 2, states 2 and 3
                        // open the customer service list and other states show a toast, for
                        // example type 2 with state 3 opens customer service.
                        ToastTools.show(OrderDetailActivity.this, result.getStateInfo());
                    } else if (state == 2 || state == 3) {
                        //跳转到联系客服界面
                        ReturnRefundPersenter.getCustomerServiceList(OrderDetailActivity.this);
                    } else {
                        //其他提示信息
                        ToastTools.show(OrderDetailActivity.this, result.getStateInfo());
                    }
                }
            }

            @Override
            public void onFail(Object o) {
                // The failure payload is shown by casting it to String.
                ToastTools.show(OrderDetailActivity.this, (String) o);
            }
        });
    }

    @Override
    public void onReceiveMsg(Object t, int position) {
        if (position == GETORDERINFO) {
            resetView(t);
        }
        if (position == CANCELORDER) {
            MallBaseData mallBaseData = (MallBaseData) t;
            if (mallBaseData.getState() == 0) {
                Toast.makeText(this, "取消订单成功", Toast.LENGTH_SHORT).show();
                // Reopens the order list on the page number from the starting intent, 0 when
                // absent.
                OrderListActivity.start(OrderDetailActivity.this, this.getIntent().getIntExtra("pageNum", 0), mIsJoinSplit);
            } else {
                ToastUtils.showShort(mallBaseData.getStateInfo());
            }
        }
        if (position == CONFIRMRECEIPT) {
            MallBaseData mallBaseData = (MallBaseData) t;
            if (mallBaseData.getState() == 0) {
                Toast.makeText(this, "确认收货成功", Toast.LENGTH_SHORT).show();
                // After receipt confirmation the order list opens with the fixed value 4 instead
                // of the intent's pageNum.
                OrderListActivity.start(OrderDetailActivity.this, 4, mIsJoinSplit);
            }
        }
        if (position == RECOMBIN_PAY) {//重新付款
            JsonObject jsonRsult = (JsonObject) t;
            // The price data sits in the "resInfo" object of the pay-price reply.
            JsonObject jsonObject = jsonRsult.get("resInfo").getAsJsonObject();
            jumpPayModePage(jsonObject);
        }
    }

    @Override
    public void onFinished() {
        if (sfProgrssDialog != null) {
            sfProgrssDialog.hideCustomProgressDialog();
        }
    }

    /**
     * 跳转到支付界面
     */
    private void jumpPayModePage(JsonObject jsonObject) {
        // Only "price" is used as the amount paid; the item value 3003 is passed as it stands.
        double tempDouble = jsonObject.get("price").getAsDouble();
        jsonObject.get("balance").getAsDouble();
        HmPayParameter hmPayParameter = new HmPayParameter();
        hmPayParameter.setItemUnique(3003);
        hmPayParameter.setMoney(tempDouble);

        // The order code, not the order id, identifies the order to the pay SDK.
        hmPayParameter.setOrderCodes(String.valueOf(showsItem.getCode()));

        //埋点
        mOrderIds = hmPayParameter.getOrderCodes();

        // The ticket key comes from the running application instance.
        hmPayParameter.setTicketKey(NewApplication.instance.getTicketKey());
        HMPaySDK.pay(OrderDetailActivity.this, hmPayParameter, new BfyHmPayCallback());
    }


    /**
     * 重新付款[订单详情->待付款]
     */
    private void recombinPay(String orderIds) {
        if (TextUtils.isEmpty(orderIds)) {
            ToastTools.show(this, "请选择订单");
            return;
        }
        String uriString = MyApplication.MALL_HOST + "/orders/getPayPrice";
        RequestParams params = new RequestParams(uriString);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("orderIds", orderIds);
        PostEntity postEntity = new PostEntity(this, RECOMBIN_PAY, JsonObject.class, params);
        HttpUtils.getInstance().postEntity(postEntity);
        sfProgrssDialog = SFProgrssDialog.createProgrssDialog(this);
        sfProgrssDialog.showCustomProgrssDialog("");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ly_back:
                this.finish();
                break;
            case R.id.tv_button1:
                if (showsItem == null) return;
                if ("NOPAY".equals(orderType)) {
                    getCancelReason();
                } else if ("DELIVERED".equals(orderType) || "GOODSARRIVE".equals(orderType) || "RECEIVED".equals(orderType) || "COMMENT".equals(orderType)) {
                    //查看物流
                    CheckLogisticsActivity.start(this, this.orderId, false);
                }
                break;
            case R.id.tv_button2:
                if (showsItem == null) return;
                if ("NOPAY".equals(orderType)) {
                    //去付款
                    recombinPay(showsItem.getId() + "");
                    return;
                }
                if ("WAITCONFIRM".equals(orderType) || "REJECTORDER".equals(orderType)) {
                    getCancelReason();
                    return;
                }
                if ("DELIVERED".equals(orderType) || "GOODSARRIVE".equals(orderType)) {
                    //确认收货弹窗
                    if (orderDetailEntity == null) return;
                    OrderDetailEntity.ResInfo resInfo = orderDetailEntity.getResInfo();
                    if (resInfo == null) return;
                    String content;
                    if (resInfo.getAfterSaleState() == -1) {
                        content = getResources().getString(R.string.mall_rece_goood_no_refuse);
                    } else {
                        content = getResources().getString(R.string.mall_rece_goood_refuse);
                    }
                    receGoodsPop.showPop(v, content, showsItem.getId());
                    return;
                }

                if ("RECEIVED".equals(orderType)) {
                    //立即评价
                    Intent intent = new Intent(this, JudgeDetailActivity.class);
                    intent.putExtra("orderId", showsItem.getId() + "");
                    intent.putExtra("storeId", showsItem.getStoreId() + "");
                    startActivity(intent);
                    return;
                }
                if ("COMMENT".equals(orderType)) {
                    //查看评价
                    Intent intent = new Intent(this, JudgeDetailActivity.class);
                    intent.putExtra("orderId", showsItem.getId() + "");
                    intent.putExtra("storeId", showsItem.getStoreId() + "");
                    startActivity(intent);
                    return;
                }
                break;
            case R.id.tv_cancel:
                // Cancel clears the chosen reason so a later confirm cannot reuse it, then
                // dismisses and drops the popup.
                selectId = -1;
                selectReason = "";
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                break;
            case R.id.tv_confirm:
                if (selectId == -1) {
                    Toast.makeText(OrderDetailActivity.this, "您还没选择取消订单原因", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The popup stays open here; a successful reply in onReceiveMsg opens the order
                // list.
                cancelOrder(showsItem, selectId, selectReason);

                break;
            case R.id.ly_chat:
                if (orderDetailEntity == null) return;
                // Contacts the seller with the store's mobile and user id from the loaded detail.
                new ContactSellerUtils(OrderDetailActivity.this, listView,
                        orderDetailEntity.getResInfo().getStoreMobile(),
                        orderDetailEntity.getResInfo().getStoreUserId() + "").contactSeller();

                break;
            case R.id.ly_contact_buyer:
                if (orderDetailEntity == null) return;
                // Contacts the buyer with the recipient's mobile and the order's user id.
                String mobile = orderDetailEntity.getResInfo().getOrdersContactInfo().getMobile();
                String userId = orderDetailEntity.getResInfo().getOrders().getUserId() + "";
                new ContactSellerUtils(OrderDetailActivity.this, listView, mobile, userId).contactSeller();
                break;
        }
    }

    /**
     * Draws one row per item in list; getView inflates a new row every call and does not reuse
     * convertView.
     */
    class GoodsAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ShowsProductItem showsProductItem = list.get(position);
            convertView = View.inflate(OrderDetailActivity.this, R.layout.order_detail_item, null);
            TextView tvProductName = convertView.findViewById(R.id.tv_product_name);
            TextView tvSpec = convertView.findViewById(R.id.tv_spec);
            TextView tvAmmount = convertView.findViewById(R.id.tv_ammount);
            TextView tvNumber = convertView.findViewById(R.id.tv_number);
            //商品名称
            tvProductName.setText(showsProductItem.getProductName());
            //规格
            tvSpec.setText(showsProductItem.getProductParams());
            //金额
            tvAmmount.setText("￥" + BaseSellPrice.getPriceFormatted(showsProductItem.getProductPrice()));//数值格式化
            //数量
            tvNumber.setText("x" + showsProductItem.getAmount());
            return convertView;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }
    }


    /**
     * Draws one row per cancel reason; each row gets a new holder set as its tag, which the popup
     * list's click listener reads to reach the checkbox.
     */
    class PupListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return listCancelReasons.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PupListHolder pupListHolder = new PupListHolder();
            convertView = View.inflate(OrderDetailActivity.this, R.layout.order_cancel_item, null);
            pupListHolder.textView = convertView.findViewById(R.id.tv_cancel_reason);
            pupListHolder.checkBox = convertView.findViewById(R.id.cb_cancel_reason);
            pupListHolder.textView.setText(listCancelReasons.get(position).getReason());
            convertView.setTag(pupListHolder);
            return convertView;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }
    }

    class PupListHolder {
        public TextView textView;
        public CheckBox checkBox;
    }


    /**
     * Shows the progress dialog and posts straight through xUtils to fetch cancel reasons; on
     * success it stores the list, opens the popup anchored to the goods list and wires confirm and
     * cancel.
     */
    public void getCancelReason() {
        String uriString = MyApplication.MALL_HOST + "/orders/reasonShow";
        RequestParams params = new RequestParams(uriString);
        sfProgrssDialog = SFProgrssDialog.createProgrssDialog(this);
        sfProgrssDialog.showCustomProgrssDialog("");
        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                // The date format applies to any Date fields in the reason entity.
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
                OrderReasonEntity orderReasonEntity = gson.fromJson(result, OrderReasonEntity.class);
                listCancelReasons = orderReasonEntity.getResInfo();
                // A null reason list opens no popup; the dialog is still dismissed in onFinished.
                if (listCancelReasons == null) return;
                popupWindow = PopupWindowUtils.popupWindow(listView, orderPup, OrderDetailActivity.this);
                PupListAdapter pupListAdapter = new PupListAdapter();
                pupList.setAdapter(pupListAdapter);
                tvConfirm.setOnClickListener(OrderDetailActivity.this);
                tvCancel.setOnClickListener(OrderDetailActivity.this);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only a socket timeout shows a message; other errors close the dialog silently.
                if (ex instanceof SocketTimeoutException) {
                    Toast.makeText(OrderDetailActivity.this, "网络连接超时", Toast.LENGTH_SHORT).show();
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

    //eventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upData(ReturnRefundEvent returnRefundEvent) {
        // Reloads the detail on the main thread whenever a ReturnRefundEvent arrives, picking the
        // endpoint the same way as onCreate, so setRefund relabels the refund entry.
        if ("sale".equals(pageType)) {
            getSaleData(GETORDERINFO);
        } else {
            getDataFromServer(GETORDERINFO);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters the subscriber that onCreate registered so no events reach a destroyed
        // activity.
        super.onDestroy();
        EventBusUtils.getInstance().unRegister(this);
    }
}
