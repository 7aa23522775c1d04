/*
 * Shows one seller order, loaded by the orderId intent extra, and lets the seller act on it.
 * onCreate binds the views and registers for events, then getOrderDetail posts with task id 0; the
 * reply comes back through onReceiveMsg, which hands it to resetView to fill the screen and to
 * setButtonEvent to pick the action button. State changes go through changOrderState, whose task
 * id equals the target state (1, 2 or 3), so onReceiveMsg can tell the replies apart and hand the
 * new state back to the caller. The reject path first loads reasons in rejectOrder and shows them
 * in a popup, and cancelOrder then sends the chosen one. selectId and cancelReaseon are shared
 * between the popup's list clicks and its two buttons.
 */
package com.belviro.android.seller.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.belviro.android.common.activity.BaseActivity;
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
import com.belviro.android.mall.activity.ReturnRefundActivity;
import com.belviro.android.mall.entity.BaseSellPrice;
import com.belviro.android.mall.entity.Orders.OrderReasonEntity;
import com.belviro.android.mall.view.ExpandListview;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.android.seller.entity.SellerOrderDetailEntivity;
import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 卖家订单详情
 */

public class SellerOrderDetailActivity extends BaseActivity {
    private TextView tvOrderCode;  //订单编号
    private TextView tvOrderCloseReason;
    private TextView tvCreateTime;
    private TextView tvRecipient;
    private TextView tvMobile;
    private TextView tvAddress;
    private TextView tvMessage;
    private TextView tvTotalPrice;
    private TextView tvProductPrice;
    private TextView tvDeliveFee;
    private TextView tvCouponPrice;
    private ImageView ivPayMode;
    private TextView tvPayMode;
    private TextView tvBuyerName;
    private TextView tvAccount;
    private TextView tvPayTime;
    private ImageView ivPayCert;
    private LinearLayout lyPaymentInfo; //是否是支付订单

    private ExpandListview exListView;

    private TextView tvMightPay;
    private TextView tvLookManage;


    /**
     * Order state codes compared against orders.getOrderState(): NOPAY in resetView, and
     * WAITCONFIRM, DELIVERED, RECEIVED and COMMENT in setButtonEvent.
     */
    public static final String NOPAY = "NOPAY";   //未付款
    public static final String WAITDELIVER = "WAITDELIVER";   //待发货
    public static final String WAITCONFIRM = "WAITCONFIRM";   //待确认
    public static final String DELIVERED = "DELIVERED";       //已发货
    public static final String RECEIVED = "RECEIVED";       // 已收货
    public static final String COMMENT = "COMMENT";       // 已评价
    public static final String CANCEL = "CANCEL";       // 取消
    public static final String REJECTGOODS = "REJECTGOODS"; // 退货
    public static final String REJECTORDER = "REJECTORDER";   //拒绝接单

    private static final String WECHAT = "WECHAT";
    private static final String ALIPAY = "ALIPAY";
    private static final String COD = "COD";

    /**
     * Matches the literal returned as the orderState result extra after a successful state-3
     * change in onReceiveMsg.
     */
    public static final String GOODSARRIVE = "GOODSARRIVE";   //确认送达

    private LinearLayout lyBack;
    private TextView topTv;

    private LinearLayout lyPayInfo;

    private TextView tvConfirm;  //取消原因确定
    private TextView tvCancel;     //取消原因取消
    /**
     * -1 means no reason is picked. cancelOrder refuses to send while it is -1, and it goes back
     * to -1 after a send or when the popup is cancelled.
     */
    private int selectId=-1; //选择取消订单原因Id
    private String cancelReaseon=""; //取消订单原因
    /**
     * Inflated once in onCreate and reused as the content of every popup that rejectOrder opens,
     * so its list and two buttons keep the same view objects across openings.
     */
    private View orderPup;            //取消原因popup
    private ListView pupList;         //popup取消原因列表
    /**
     * button1 is hidden in every branch of setButtonEvent but still serves as the popup's anchor;
     * button2 carries the state-specific action.
     */
    private Button button1, button2;

    /**
     * Sent as orderId when loading and as orderIds when changing state, and passed to the
     * logistics and refund screens.
     */
    private int orderId;       // 订单Id
    /**
     * Filled by rejectOrder from the server reply. PupListAdapter and the list click listener both
     * index into it by row position, so it must be set before the adapter is attached.
     */
    private List<OrderReasonEntity.Reason> listCancelReasons;
    /**
     * Non-null while a reason popup is open; the popup's cancel button sets it back to null, and
     * cancelOrder dismisses it after sending.
     */
    private PopupWindow popupWindow;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_seller_order_detail);

        // Registration lets clearData receive LogisticsOrderEvent; onDestroy unregisters to pair
        // with this.
        EventBusUtils.getInstance().register(this);

        tvOrderCode = (TextView) findViewById(R.id.tv_order_code);
        tvOrderCloseReason = (TextView) findViewById(R.id.tv_order_close_reason);
        tvCreateTime = (TextView) findViewById(R.id.tv_crate_time);
        tvRecipient = (TextView) findViewById(R.id.tv_recipients);
        tvMobile = (TextView) findViewById(R.id.tv_mobile);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        tvMessage = (TextView) findViewById(R.id.tv_message);
        tvTotalPrice = (TextView) findViewById(R.id.tv_total_price);
        tvProductPrice = (TextView) findViewById(R.id.tv_product_price);
        tvDeliveFee = (TextView) findViewById(R.id.tv_delive_fee);
        tvCouponPrice = (TextView) findViewById(R.id.tv_coupon_price);
        ivPayMode = (ImageView) findViewById(R.id.iv_pay_mode);
        tvPayMode = (TextView) findViewById(R.id.tv_pay_mode);
        tvAccount = (TextView) findViewById(R.id.tv_account);
        tvPayTime = (TextView) findViewById(R.id.tv_pay_time);
        ivPayCert = (ImageView) findViewById(R.id.iv_pay_cert);
        tvBuyerName = (TextView) findViewById(R.id.tv_buyer_name);
        lyPaymentInfo = (LinearLayout) findViewById(R.id.ly_payment_info);

        exListView = (ExpandListview) findViewById(R.id.lv_goods);
        tvMightPay = (TextView) findViewById(R.id.tv_might_pay);
        // The popup's views are looked up in this inflated layout, not the activity layout, so
        // they exist before any popup is shown.
        orderPup = View.inflate(this, R.layout.cancel_order_pup, null);

        tvConfirm = (TextView) orderPup.findViewById(R.id.tv_confirm);
        tvCancel = (TextView) orderPup.findViewById(R.id.tv_cancel);
        pupList = (ListView) orderPup.findViewById(R.id.lv_cancel_reason);
        button1 = (Button) findViewById(R.id.bt1);
        button2 = (Button) findViewById(R.id.bt2);
        tvLookManage = (TextView) findViewById(R.id.tv_look_manage);

        // A missing extra leaves -1, which is still sent to the server as "-1".
        orderId = getIntent().getIntExtra("orderId", -1);

        lyBack = (LinearLayout) findViewById(R.id.ly_back);
        topTv = (TextView) findViewById(R.id.tv_top);
        lyPayInfo = (LinearLayout) findViewById(R.id.ly_pay_info);

        topTv.setText("订单详情");

        lyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        pupList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            // Remembers the last checked box so that only one reason appears checked at a time.
            public CheckBox selectedView;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (selectedView != null) {
                    selectedView.setChecked(false);
                }

                // Relies on the PupListHolder that PupListAdapter.getView sets as each row's tag.
                PupListHolder holder = (PupListHolder) view.getTag();
                selectedView = holder.checkBox;
                selectedView.setChecked(true);
                // The position indexes listCancelReasons directly, which lines up because the
                // adapter renders that list in order.
                selectId = listCancelReasons.get(position).getId();
                cancelReaseon = listCancelReasons.get(position).getReason();
            }
        });
        // First load; later reloads come from clearData.
        getOrderDetail();
    }


    /**
     * Any LogisticsOrderEvent, whatever it carries, triggers a full reload through getOrderDetail,
     * whose reply redraws the screen via resetView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearData(LogisticsOrderEvent positionEvent) {
        getOrderDetail();
    }

    /**
     * 商家订单详情
     */
    public void getOrderDetail() {
        String url = MyApplication.MALL_HOST + "/orders/orderDetailBack";
        String[] string = {"status"};
        RequestParams requestParams = new RequestParams(url, null, null, string);
        requestParams.addQueryStringParameter("wd", "xUtils");
        requestParams.addBodyParameter("orderId", orderId + "");
        // Task id 0 routes the parsed SellerOrderDetailEntivity to resetView through onReceiveMsg.
        PostEntity postEntity = new PostEntity(this, 0, SellerOrderDetailEntivity.class, requestParams);
        HttpUtils.getInstance().postEntity(postEntity);
    }

    /**
     * 拒绝订单 发货 确认送达
     *
     * @param state 目标订单状态
     */
    public void changOrderState(int state, String cancelReaseon) {
        String url = MyApplication.MALL_HOST + "/orders/changeOrderState";
        RequestParams requestParams = new RequestParams(url);
        requestParams.addBodyParameter("orderIds", orderId + "");
        requestParams.addBodyParameter("reason", cancelReaseon);
        requestParams.addBodyParameter("toState", state + "");
        requestParams.addBodyParameter("source", "1");
        // The task id is the target state itself, so onReceiveMsg treats state 1 as shipped, 2 as
        // rejected and 3 as delivered; any other value is posted but its reply gets no handling.
        PostEntity postEntity = new PostEntity(this, state, MallBaseData.class, requestParams);
        HttpUtils.getInstance().postEntity(postEntity);
        // The dialog is kept in the inherited sfProgrssDialog field, which onFinished dismisses.
        sfProgrssDialog = SFProgrssDialog.createProgrssDialog(this);
        sfProgrssDialog.showCustomProgrssDialog("");
    }

    /**
     * 拒绝接单
     */
    public void cancelOrder() {
        // Blocks sending until a reason row has been clicked, since selectId starts at -1 and is
        // reset to it.
        if (selectId == -1) {
            Toast.makeText(SellerOrderDetailActivity.this, "您还没选择取消订单原因", Toast.LENGTH_SHORT).show();
            return;
        } else {
            // Target state 2 is the rejection that onReceiveMsg reports as REJECTORDER.
            changOrderState(2, cancelReaseon);
            // The selection is cleared only when a popup exists; without one, the old choice stays
            // set.
            if (popupWindow != null) {
                popupWindow.dismiss();
                selectId = -1;
                cancelReaseon = "";
            }
        }
    }

    /**
     * 取消订单原因
     */
    public void rejectOrder() {
        String url = MyApplication.MALL_HOST + "/orderRelaseReason/showReasonModel";
        RequestParams requestParams = new RequestParams(url);
        requestParams.addBodyParameter("source", "1");
        // SSOID is added only when a ticket key exists; otherwise the request goes without it.
        if (NewApplication.instance.getTicketKey() != null) {
            requestParams.addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
        }
        sfProgrssDialog = SFProgrssDialog.createProgrssDialog(this);
        sfProgrssDialog.showCustomProgrssDialog("");
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                GsonBuilder builder = new GsonBuilder();
                // The date format lets Gson parse timestamp strings of this pattern in the reply.
                builder.setDateFormat("yyyy-MM-dd HH:mm:ss");
                Gson gson = builder.create();
                OrderReasonEntity orderReasonEntity = gson.fromJson(s, OrderReasonEntity.class);
                listCancelReasons = orderReasonEntity.getResInfo();
                // With no reasons the popup is not shown, and onFinished still dismisses the
                // progress dialog.
                if (listCancelReasons == null) {
                    return;
                }
                // The popup is anchored at button1 with the shared orderPup view. The adapter is
                // attached only after listCancelReasons is set, because it reads that list.
                popupWindow = PopupWindowUtils.popupWindow(button1, orderPup, SellerOrderDetailActivity.this);
                pupList.setAdapter(new PupListAdapter());
                // Listeners are set again on each successful load, replacing earlier ones on the
                // same reused views.
                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelOrder();
                    }
                });

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears the pending choice, so a later confirm is refused until a new
                        // reason is picked.
                        selectId = -1;
                        cancelReaseon = "";
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                            // Nulling marks that no popup is open.
                            popupWindow=null;
                        }
                    }
                });

            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // Only connection failures and timeouts show a message; other errors end silently,
                // apart from the dialog being dismissed in onFinished.
                if (throwable instanceof ConnectException) {
                    Toast.makeText(SellerOrderDetailActivity.this, "连接服务器失败", Toast.LENGTH_SHORT).show();
                }
                if (throwable instanceof SocketTimeoutException) {
                    Toast.makeText(SellerOrderDetailActivity.this, "网络连接超时", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {
                // Runs after both success and error, so the progress dialog closes either way.
                if (sfProgrssDialog != null) {
                    sfProgrssDialog.dismiss();
                }
            }
        });
    }

    /**
     * 根据订单状态设置相应有的按钮
     *
     * @param state 订单状态
     */
    public void setButtonEvent(String state) {
        // Only shipping and logistics actions are offered. Every other state, including null,
        // hides both buttons, because constant.equals(null) is false.
        if (WAITCONFIRM.equals(state)) {
            button2.setText("发货");
            button1.setVisibility(View.GONE);
            button2.setVisibility(View.VISIBLE);
            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shipping details for this orderId are entered in SetLogisticsActivity.
                    SetLogisticsActivity.start(SellerOrderDetailActivity.this, orderId);
                }
            });
        } else if (DELIVERED.equals(state)) {
            button2.setText("查看物流");
            button1.setVisibility(View.GONE);
            button2.setVisibility(View.VISIBLE);
            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The true flag is passed the same way for delivered, received and commented
                    // orders.
                    CheckLogisticsActivity.start(SellerOrderDetailActivity.this, orderId, true);
                }
            });
        } else if (RECEIVED.equals(state) || COMMENT.equals(state)) {
            button1.setVisibility(View.GONE);
            button2.setVisibility(View.VISIBLE);
            button2.setText("查看物流");
            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckLogisticsActivity.start(SellerOrderDetailActivity.this, orderId, true);
                }
            });
        } else {
            button1.setVisibility(View.GONE);
            button2.setVisibility(View.GONE);
        }
    }


    public void resetView(Object object) {
        // Expects the task-0 reply with resInfo, orders, contact info and coupon all present,
        // since each is read directly below.
        SellerOrderDetailEntivity sellerOrderDetailEntivity = (SellerOrderDetailEntivity) object;
        SellerOrderDetailEntivity.ResInfo sellerOrderResInfo = sellerOrderDetailEntivity.getResInfo();
        SellerOrderDetailEntivity.ContactInfo contactInfo = sellerOrderResInfo.getOrdersContactInfo();
        SellerOrderDetailEntivity.Orders orders = sellerOrderResInfo.getOrders();
        SellerOrderDetailEntivity.Coupon coupon = sellerOrderResInfo.getCoupon();
        List<SellerOrderDetailEntivity.Item> items = sellerOrderResInfo.getItems();

        // The state name is coloured by spanning from the end of copyCode to the end of text. For
        // code A1, copyCode is 7 characters and "订单编号：A1(已发货)" is 12, so characters 7 to 12, the
        // bracketed name, turn red.
        String copyCode = "订单编号：" + orders.getCode();
        String text = copyCode + "(" + sellerOrderResInfo.getOrderStateName() + ")";
        SpannableStringBuilder spannableStringBuilder = TextSpanColorUtils.setTextColor(text, copyCode.length(), text.length(), Color.parseColor("#dd2727"));
        tvOrderCode.setText(spannableStringBuilder);


        // The reason row is only made visible here and never hidden, so once shown it stays after
        // a reload.
        if (!TextUtils.isEmpty(sellerOrderResInfo.getReason())) {
            tvOrderCloseReason.setVisibility(View.VISIBLE);
            tvOrderCloseReason.setText("原因：" + sellerOrderResInfo.getReason());
        }

        tvRecipient.setText(contactInfo.getRecipients());
        tvAddress.setText(contactInfo.getAddress());
        tvMobile.setText(contactInfo.getMobile());
        tvMessage.setText(orders.getNotices());
        tvTotalPrice.setText("￥" + BaseSellPrice.getPriceFormatted(orders.getTotalPrice()));
        tvProductPrice.setText("￥" + BaseSellPrice.getPriceFormatted(orders.getProductPrice()));
        tvDeliveFee.setText("￥" + BaseSellPrice.getPriceFormatted(orders.getDeliverFee()));
        tvCouponPrice.setText("￥" + BaseSellPrice.getPriceFormatted(coupon.getUsePrice()));
        tvMightPay.setText("￥" + BaseSellPrice.getPriceFormatted(orders.getPayableFee()));
        tvBuyerName.setText(sellerOrderResInfo.getBuyerName());
        // Prefixing with "" turns a null value into "null", so any value other than exactly 货到付款
        // is shown as online payment.
        String payModeText = "货到付款".equals("" + sellerOrderResInfo.getPaymentWayValue()) ?"货到付款" :"在线支付";
        tvPayMode.setText("" + payModeText);
        // With a null item list, any previous adapter stays in place.
        if (items != null) {
            GoodsAdapter goodsAdapter = new GoodsAdapter(items);
            exListView.setAdapter(goodsAdapter);
        }

        //若orderState在未付款，则该订单不是支付（转账）订单
        if (NOPAY.equals(orders.getOrderState())) {
            // Once hidden, the payment block is not shown again by a later reload.
            lyPaymentInfo.setVisibility(View.GONE);
        }
        orders.getPayableWay();
        // Concatenation shows "null" when there is no account.
        tvAccount.setText("" + orders.getAccount());

        //若订单的创建时间不为空，则格式化并显示
        if (orders.getCreateDate() != null) {
            String createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm")
                    .format(orders.getCreateDate());
            this.tvCreateTime.setText("下单时间：" + createTime);
        }

        //若支付时间不为空，则格式化并显示
        if (orders.getPayableDate() != null) {
            // The two dates use different patterns: creation time is yyyy-MM-dd HH:mm with a
            // label, and payment time uses Chinese year-month-day units without one. A null date
            // leaves the earlier text unchanged.
            String payTime = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分")
                    .format(orders.getPayableDate());
            this.tvPayTime.setText(payTime);
        }

        //加载支付凭证
        x.image().bind(ivPayCert, orders.getPayOrderImage());

        // An after-sale state of -1 hides the entry to the return and refund screen; any other
        // value shows it.
        if(sellerOrderResInfo.getAfterSaleState() == -1){
            tvLookManage.setVisibility(View.GONE);
        } else {
            tvLookManage.setVisibility(View.VISIBLE);
        }

        tvLookManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when isFastDoubleClick reports a repeat tap for the 500 window, so
                // a quick double tap opens only one refund screen.
                if (RxViewUtils.isFastDoubleClick(500)) return;
                ReturnRefundActivity.start(SellerOrderDetailActivity.this, orderId, true);
            }
        });

        // Buttons are chosen last, from the raw order state code rather than the display name.
        setButtonEvent(orders.getOrderState());
    }

    @Override
    public void onReceiveMsg(Object object, int taskId) {

        // Task ids come from the PostEntity built by getOrderDetail (0) and by changOrderState
        // (the target state 1, 2 or 3).
        if (taskId == 0) {
            resetView(object);
        }
        if (taskId == 1) {
            MallBaseData mallBaseData = (MallBaseData) object;
            // State 0 means success: the new state is written into the launching intent and
            // returned with RESULT_OK before the screen closes. On failure the server's stateInfo
            // is shown and the screen stays open.
            if (mallBaseData.getState() == 0) {
                Toast.makeText(SellerOrderDetailActivity.this, "发货成功", Toast.LENGTH_SHORT).show();
                Intent intent = getIntent();
                intent.putExtra("orderState", "DELIVERED");
                setResult(RESULT_OK, intent);
                finish();
            } else {
                Toast.makeText(SellerOrderDetailActivity.this, mallBaseData.getStateInfo(), Toast.LENGTH_SHORT).show();
            }
        }
        if (taskId == 2) {
            MallBaseData mallBaseData = (MallBaseData) object;
            if (mallBaseData.getState() == 0) {
                // Same flow for state 2, returning REJECTORDER.
                Toast.makeText(SellerOrderDetailActivity.this, "取消订单成功", Toast.LENGTH_SHORT).show();
                Intent intent = getIntent();
                intent.putExtra("orderState", "REJECTORDER");
                setResult(RESULT_OK, intent);
                finish();
            } else {
                Toast.makeText(SellerOrderDetailActivity.this, mallBaseData.getStateInfo(), Toast.LENGTH_SHORT).show();
            }

        }
        if (taskId == 3) {
            MallBaseData mallBaseData = (MallBaseData) object;
            // Same flow for state 3, returning GOODSARRIVE.
            if (mallBaseData.getState() == 0) {
                Toast.makeText(SellerOrderDetailActivity.this, "确认送达成功", Toast.LENGTH_SHORT).show();
                Intent intent = getIntent();
                intent.putExtra("orderState", "GOODSARRIVE");
                setResult(RESULT_OK, intent);
                finish();
            } else {
                Toast.makeText(SellerOrderDetailActivity.this, mallBaseData.getStateInfo(), Toast.LENGTH_SHORT).show();
            }

        }
    }

    @Override
    public void onFinished() {
        // Closes the inherited progress dialog, such as the one changOrderState opens.
        if (sfProgrssDialog != null) {
            sfProgrssDialog.dismiss();
        }
    }

    /**
     * Renders the order's items in the expanding list, reading rows straight from the raw list by
     * position; getItem and getItemId return the placeholders null and 0.
     */
    class GoodsAdapter extends BaseAdapter {
        private List list;

        public GoodsAdapter(List list) {
            this.list = list;
        }

        @Override
        public int getCount() {

            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            final SellerOrderDetailEntivity.Item item = (SellerOrderDetailEntivity.Item) list.get(i);
            // Row views are recycled with the holder kept in the tag, so every field is rewritten
            // on each call.
            ViewHolder vh = null;
            if (view == null) {
                vh = new ViewHolder();
                view = View.inflate(SellerOrderDetailActivity.this, R.layout.seller_order_detail_item, null);
                vh.tvOrderCode = (TextView) view.findViewById(R.id.tv_order_code);
                vh.tvProductName = (TextView) view.findViewById(R.id.tv_product_name);
                vh.tvPrice = (TextView) view.findViewById(R.id.tv_price);
                vh.tvAmount = (TextView) view.findViewById(R.id.tv_num);
                vh.ivCommodity = (ImageView) view.findViewById(R.id.iv_commodity);
                vh.tvSpec = (TextView) view.findViewById(R.id.tv_spec);
                view.setTag(vh);
            } else {
                vh = (ViewHolder) view.getTag();
            }
            vh.tvOrderCode.setText("商品编号：" + item.getProductCode());
            vh.tvProductName.setText(item.getProductName());
            vh.tvPrice.setText("￥" + BaseSellPrice.getPriceFormatted(item.getProductPrice()));
            // Three units show as " x3".
            vh.tvAmount.setText(" x" + item.getAmount());
            vh.tvAmount.setVisibility(View.VISIBLE);
            vh.tvSpec.setText(item.getProductParams());
            x.image().bind(vh.ivCommodity, item.getSnapshotImg());

            return view;
        }
    }


    /**
     * Caches the item row's child views so recycled rows skip the lookups.
     */
    class ViewHolder {
        public TextView tvOrderCode;
        public TextView tvProductName;
        public TextView tvPrice;
        public TextView tvAmount;
        public TextView tvSpec;
        public ImageView ivCommodity;
    }

    /**
     * Kept as the reason row's tag so the list click listener can reach the row's check box.
     */
    class PupListHolder {
        public CheckBox checkBox;
        public TextView textView;
    }

    /**
     * Lists listCancelReasons in the popup; getCount reads the field each time it is called.
     */
    class PupListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return listCancelReasons.size();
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

            // A fresh row is inflated on every call and convertView is ignored, so no check state
            // carries over from a reused view; boxes are checked only by the click listener.
            PupListHolder pupListHolder = new PupListHolder();
            convertView = View.inflate(SellerOrderDetailActivity.this, R.layout.order_cancel_item, null);
            pupListHolder.textView = (TextView) convertView.findViewById(R.id.tv_cancel_reason);
            pupListHolder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_cancel_reason);
            pupListHolder.textView.setText(listCancelReasons.get(position).getReason());
            convertView.setTag(pupListHolder);
            return convertView;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters to match the registration in onCreate, so events stop reaching this activity
        // once it is destroyed.
        EventBusUtils.getInstance().unRegister(this);
    }
}
