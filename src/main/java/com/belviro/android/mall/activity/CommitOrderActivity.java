/*
 * Runs the order confirmation screen for two flows: a single product when pageType is
 * "goodDetail", and the shopping cart otherwise. Each confirm response is flattened by
 * reconmbinData into one list of rows per store (header, products, pay-mode/coupon row), followed
 * by rows for items that cannot be delivered; GoodsAdapter renders that list. The header, footers
 * and popup show the address and price totals. Loading or changing the address re-requests
 * confirmation for that area. Submission builds a DTO from canBeServed plus the notes and pay
 * modes the adapter collected, and the request code given to each PostEntity routes the reply back
 * into onReceiveMsg. A successful submit either starts HMPaySDK online payment or opens the order
 * list.
 */
package com.belviro.android.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.belviro.android.common.util.DiPUtils;
import com.belviro.android.common.util.EmojiInputFilter;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.PayCodeUtils;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.hmt.tool.SFProgrssDialog;
import com.belviro.android.hmt.util.PopupWindowUtils;
import com.belviro.android.mall.entity.BaseSellPrice;
import com.belviro.android.mall.entity.ConfirmOrderEntity;
import com.belviro.android.mall.entity.Coupon;
import com.belviro.android.mall.entity.Orders.CommitOrderEntity;
import com.belviro.android.mall.entity.Orders.EntityTypeBase;
import com.belviro.android.mall.entity.Orders.MyShopCarGoods;
import com.belviro.android.mall.entity.Orders.OrderPayEntity;
import com.belviro.android.mall.entity.ReceiptAddressEvent;
import com.belviro.android.mall.entity.ReceiptEntityResInfo;
import com.belviro.android.mall.entity.ShopAddressVo;
import com.belviro.android.mall.entity.TempGoodsSpec;
import com.belviro.android.mall.entity.payment.PayWay;
import com.belviro.android.mall.persenter.ShopPersenter;
import com.belviro.android.mall.persenter.StoreTracksUtils;
import com.belviro.android.mall.utils.NumFormatUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.mall.view.CustomRadioGroup;
import com.belviro.android.mall.view.MyEditText;
import com.belviro.android.news.helper.ShareMoneyHelper;
import com.belviro.android.oa.listener.BeanResponseListener;
import com.belviro.collect_library.comm.entity.oa.MallBaseData;
import com.belviro.kotlin.sign_in.SignPresenter;
import com.belviro.kotlin.sign_in.vo.BuyShopStickyEvent;
import com.belviro.paylibrary.HMPaySDK;
import com.belviro.paylibrary.data.bean.HmPayParameter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 带头布局视图
 * 一级父布局activity_pay_mode
 * <p>
 * 已记录埋点
 */
public class CommitOrderActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request codes for the single-product flow. They are 4 to 7 so they never collide with the
     * cart codes 0 to 3 below, because onReceiveMsg uses one code space for both flows.
     */
    private static final int Good_CHANGEADDRESS = 4; // 切换地址
    private static final int Good_COMMITORDER = 5; // 商品订单提交状态
    private static final int Good_REFRESHDATA = 6;
    private static final int Good_COMMITAGAIN = 7;
    /**
     * Created only when a REFRESHDATA reply arrives; it stays null until then, which is why the
     * close and commit-again handlers check it first.
     */
    private PopupWindow popupWindow;
    private View pupView;
    private ConfirmOrderEntity confirmOrderEntity;
    private List<EntityTypeBase> orderCommitBases;
    private View payWayFoot;
    /**
     * Area of the chosen address. It is sent with both confirm requests and stays null until an
     * address has been loaded or picked.
     */
    private String areaLayer;
    /**
     * -1 means no delivery address is known yet; both commit methods refuse to submit while it
     * holds that value.
     */
    private int addressId = -1;
    /**
     * Rebuilt by every reconmbinData call; it is the data source of PupAdapter in the popup.
     */
    private List<MyShopCarGoods> noDeliveProducts;
    private ListView listview;
    private GoodsAdapter goodsAdapter;
    private View headView;
    private RelativeLayout rlShowAddress;
    private RelativeLayout rlSelectAddress;
    private TextView tvRecevier;
    private TextView tvTel;
    private TextView tvAddress;
    private Gson gson;
    /**
     * Deliverable rows only (store headers, products, pay-mode rows), copied before the
     * undeliverable rows are appended. Submission and coupon totals read this list, not
     * orderCommitBases.
     */
    private List<EntityTypeBase> canBeServed;
    private View footView;
    private TextView tvTotalPrice;
    private TextView tvTotalCoupon;
    private TextView tvDeliveFee;
    private TextView tvShouldPay;
    private RadioGroup payWayGroup;
    private RadioButton rbCod;
    private View pupFootView;
    private TextView pupTvTotalPrice;
    private TextView pupTvTotalCoupon;
    private TextView pupTvDeliveFee;
    private TextView pupTvShouldPay;
    private ImageView ivPupClose;
    private Button btBackCar;
    private Button btCommitAgain;
    private TextView pupTvTip;
    private TextView tvSubmit;
    /**
     * Row view types. They must equal the lvItemType values set in reconmbinData and stay within
     * 0..4, because getViewTypeCount returns 5 and getItemViewType returns lvItemType directly.
     */
    private static final int ORDERSTORE = 0;
    private static final int ORDERPRODUCT = 1;
    private static final int ORDERPAYMODE = 2;
    private static final int NODELIVETITLE = 3;
    private static final int NODELIVEPRO = 4;
    /**
     * Cart-flow request codes. onReceiveMsg also tests the literals 0 and 2, which are
     * CHANGEADDRESS and REFRESHDATA.
     */
    private static final int COMMITORDER = 1;
    private static final int COMMITAGAIN = 3;
    private static final int CHANGEADDRESS = 0;
    private static final int REFRESHDATA = 2;
    private String shopCarIds;
    private LinearLayout lyBack;
    private String storeIds;
    private ListView lvPup;
    /**
     * Only set by the single-product start; it is forwarded into the confirmOneOrder20 request and
     * into the fast-submit DTO.
     */
    private String original;
    private TempGoodsSpec tempGoodsSpec;
    private String pageType;
    /**
     * Forwarded unchanged to PayCodeUtils after payment and to OrderListActivity for cash on
     * delivery.
     */
    private boolean mIsJoinSplit = false;

    /**
     * Opens the single-product flow: the "goodDetail" pageType selects the single-product
     * endpoints everywhere, and pid is stored as shopCarIds but sent as productId. The "address"
     * extra stays on this intent, and onClick reuses this intent to open ReceiptAddressActivity.
     */
    public static void start(Context context, String storeId, String pid, ConfirmOrderEntity peiServiceResInfo, TempGoodsSpec tempGoodsSpec, String layer, String original, boolean isJoinSplit) {
        Intent intent = new Intent(context, CommitOrderActivity.class);
        intent.putExtra("pageType", "goodDetail");
        intent.putExtra("storeIds", storeId);
        intent.putExtra("shopCarIds", pid);
        intent.putExtra("confirmOrderEntity", peiServiceResInfo);
        intent.putExtra("tempGoodsSpec", tempGoodsSpec);
        intent.putExtra("address", layer);
        intent.putExtra("original", original);
        intent.putExtra("isJoinSplit", isJoinSplit);
        context.startActivity(intent);
    }

    /**
     * Opens the cart flow. No pageType extra is set, so pageType reads null and every "goodDetail"
     * check takes the cart branch.
     */
    public static void start(Context context, ConfirmOrderEntity confirmOrderEntity, String storeIds, String shopCarIds, boolean isJoinSplit) {
        Intent intent = new Intent(context, CommitOrderActivity.class);
        intent.putExtra("confirmOrderEntity", confirmOrderEntity);
        intent.putExtra("storeIds", storeIds);
        intent.putExtra("shopCarIds", shopCarIds);
        intent.putExtra("isJoinSplit", isJoinSplit);
        context.startActivity(intent);
    }


    /**
     * All headers and footers are inflated and attached before initData, because initData runs
     * initView, which creates and sets the adapter on the list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_mode);
        // Registration also delivers any pending sticky BuyShopStickyEvent to task() right away;
        // onDestroy unregisters.
        EventBusUtils.getInstance().register(this);
        listview = findViewById(R.id.lv_pay_mode);
        tvSubmit = findViewById(R.id.tv_submit);
        headView = View.inflate(this, R.layout.commit_order_head, null);
        gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        rlShowAddress = headView.findViewById(R.id.rl_show_address);
        rlSelectAddress = headView.findViewById(R.id.rl_select_address);
        tvRecevier = headView.findViewById(R.id.tv_receiver);
        tvTel = headView.findViewById(R.id.tv_tel);
        tvAddress = headView.findViewById(R.id.tv_address);
        footView = View.inflate(this, R.layout.commit_order_footer, null);
        tvTotalPrice = footView.findViewById(R.id.tv_total_price);
        tvTotalCoupon = footView.findViewById(R.id.tv_coupon_price);
        tvDeliveFee = footView.findViewById(R.id.tv_delive_fee);
        tvShouldPay = footView.findViewById(R.id.tv_should_pay);
        payWayFoot = View.inflate(this, R.layout.order_payway_footer, null);
        payWayGroup = (RadioGroup) payWayFoot.findViewById(R.id.pay_way_group);
        rbCod = (RadioButton) payWayFoot.findViewById(R.id.rb_cod);
        // A second instance of the same footer layout for the popup list, so initView and the
        // coupon result must update both sets of total views.
        pupFootView = View.inflate(this, R.layout.commit_order_footer, null);
        pupTvTotalPrice = pupFootView.findViewById(R.id.tv_total_price);
        pupTvTotalCoupon = pupFootView.findViewById(R.id.tv_coupon_price);
        pupTvDeliveFee = pupFootView.findViewById(R.id.tv_delive_fee);
        pupTvShouldPay = pupFootView.findViewById(R.id.tv_should_pay);
        pupTvTip = pupFootView.findViewById(R.id.tv_pup_tip);
        lyBack = (LinearLayout) findViewById(R.id.ly_mall_back);
        pupView = View.inflate(this, R.layout.commit_order_pup, null);
        ivPupClose = pupView.findViewById(R.id.iv_pup_close);
        lvPup = pupView.findViewById(R.id.lv_pup);
        btBackCar = pupView.findViewById(R.id.bt_back_car);
        btCommitAgain = pupView.findViewById(R.id.bt_commit_again);
        lvPup.addFooterView(pupFootView);
        listview.addHeaderView(headView);
        listview.addFooterView(payWayFoot);
        listview.addFooterView(footView);
        initData();
    }

    /**
     * Renders first from the confirm entity passed in the intent, then calls getAddress, whose
     * reply triggers a fresh confirm request for the default address's area.
     */
    public void initData() {
        pageType = getIntent().getStringExtra("pageType");
        mIsJoinSplit = getIntent().getBooleanExtra("isJoinSplit", false);

        lyBack.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        rlShowAddress.setOnClickListener(this);
        rlSelectAddress.setOnClickListener(this);
        ivPupClose.setOnClickListener(this);
        btBackCar.setOnClickListener(this);
        btCommitAgain.setOnClickListener(this);
        // The tip view exists only in the popup's copy of the footer, so it is shown there alone.
        pupTvTip.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        confirmOrderEntity = (ConfirmOrderEntity) intent.getSerializableExtra("confirmOrderEntity");
        storeIds = intent.getStringExtra("storeIds");
        shopCarIds = intent.getStringExtra("shopCarIds");
        original = intent.getStringExtra("original");
        tempGoodsSpec = (TempGoodsSpec) intent.getSerializableExtra("tempGoodsSpec");
        // The address header starts in its "select an address" state and switches only when an
        // address with a nonzero id arrives.
        rlSelectAddress.setVisibility(View.VISIBLE);
        rlShowAddress.setVisibility(View.GONE);
        initView();
        getAddress();
    }

    private void getAddress() {
        // Fetches the user's default address. A reply with id 0 means none exists and leaves the
        // select state in place. Otherwise the address views, areaLayer and addressId are filled,
        // and the flow's confirm endpoint is called again so fees and the deliverable set match
        // that area.
        ShopPersenter.getUserAddressAdd(new BeanResponseListener<ShopAddressVo>() {
            @Override
            public void onSuccess(ShopAddressVo shopReceiptAddressVo) {
                // The reply can arrive after the user has left the screen; returning early keeps
                // it from touching views of a finishing activity.
                if (isFinishing()) return;
                if (shopReceiptAddressVo.getId() != 0) {
                    rlSelectAddress.setVisibility(View.GONE);
                    rlShowAddress.setVisibility(View.VISIBLE);
                    areaLayer = shopReceiptAddressVo.getAreaLayer();
                    addressId = shopReceiptAddressVo.getId();
                    tvAddress.setText(shopReceiptAddressVo.getAddress() + shopReceiptAddressVo.getDetailedAddress());
                    tvRecevier.setText(shopReceiptAddressVo.getRecipient());
                    tvTel.setText(shopReceiptAddressVo.getMobile());
                    if ("goodDetail".equals(pageType)) {
                        getGoodFromServer(Good_CHANGEADDRESS);
                    } else {
                        getDataFromServer(CHANGEADDRESS);
                    }
                }
            }

            @Override
            public void onFail(Object msg) {
                if (isFinishing()) return;
                // The failure payload is cast to String, so this listener expects the presenter to
                // report failures as text.
                ToastTools.show(CommitOrderActivity.this, (String) msg);
            }
        });
    }

    /**
     * Any address change elsewhere reloads the default address, which in turn re-confirms the
     * order for its area.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refrshAddress(ReceiptAddressEvent event) {
        getAddress();
    }

    /**
     * Sums the usePrice of the selected coupon on every pay-mode row (type 2) in canBeServed. For
     * example, stores with coupons of 5 and 10 give 15, and no selected coupons give 0. It needs
     * canBeServed, which only reconmbinData creates.
     */
    public double getTotalCouponPrice() {
        double totalPrice = 0D;
        for (int i = 0; i < canBeServed.size(); i++) {
            EntityTypeBase entityTypeBase = canBeServed.get(i);
            if (entityTypeBase.getLvItemType() == 2)
            //有支付方式
            {
                PayModeEntivity payModeEntivity = (PayModeEntivity) entityTypeBase;
                Coupon selectCoupon = payModeEntivity.getSelectCoupon();
                if (selectCoupon != null) {
                    double usePrice = selectCoupon.getUsePrice();
                    totalPrice += usePrice;
                }
            }
        }
        return totalPrice;
    }


    /**
     * Subtracts through BigDecimal built from the decimal strings of the doubles, so 0.3 minus 0.1
     * gives 0.2 instead of the binary result 0.19999999999999998.
     */
    public double sub(double totalPrice, double totalcouponPrice) {
        BigDecimal totalBigDecimal = new BigDecimal("" + totalPrice);
        BigDecimal couponBigDecimal = new BigDecimal("" + totalcouponPrice);
        BigDecimal subtract = totalBigDecimal.subtract(couponBigDecimal);
        return subtract.doubleValue();
    }

    /**
     * Written as a side effect of getPayWay and read later by jumpPayModePage to choose between
     * online payment and the order list, so getPayWay must run before a submit reply arrives.
     */
    private int checkedId;

    /**
     * Maps the checked footer radio to the wire value. "ONLINE" is also returned when neither
     * known button is checked, including the -1 that RadioGroup reports for no selection.
     */
    private String getPayWay() {
        checkedId = payWayGroup.getCheckedRadioButtonId();
        String payWay = "ONLINE";
        if (checkedId == R.id.rb_online) {
            payWay = "ONLINE";
        } else if (checkedId == R.id.rb_cod) {
            payWay = "COD";
        }
        return payWay;
    }

    public void initView() {
        // Rebuilding the rows also replaces canBeServed and noDeliveProducts and resets every
        // store's coupon to its first one.
        orderCommitBases = reconmbinData(confirmOrderEntity);
        ConfirmOrderEntity.ResInfo resInfo = confirmOrderEntity.getResInfo();
        if (resInfo == null) {
            return;
        }
        // The adapter reads the orderCommitBases field directly, so after the list has been
        // reassigned, a notify is enough on later calls.
        if (goodsAdapter != null) {
            goodsAdapter.notifyDataSetChanged();
        } else {
            goodsAdapter = new GoodsAdapter();
            listview.setAdapter(goodsAdapter);
        }
        // Should-pay is the server's shouldPrice minus all selected coupons; for example, 58.5
        // with a 10 coupon shows 48.5. The total and delivery fee are shown as the server sent
        // them.
        double totalCouponPrice = getTotalCouponPrice();
        double shouldPayPrice = resInfo.getShouldPrice();
        shouldPayPrice = sub(shouldPayPrice, totalCouponPrice);
        tvTotalPrice.setText("￥" + BaseSellPrice.getPriceFormatted(resInfo.getTotalPrice()));
        tvDeliveFee.setText("￥" + BaseSellPrice.getPriceFormatted(resInfo.getDeliverPrice()));
        tvTotalCoupon.setText("￥" + BaseSellPrice.getPriceFormatted(totalCouponPrice));
        tvShouldPay.setText("￥" + BaseSellPrice.getPriceFormatted(shouldPayPrice));
        // The popup footer mirrors the main footer so both show the same figures.
        pupTvTotalPrice.setText("￥" + BaseSellPrice.getPriceFormatted(resInfo.getTotalPrice()));
        pupTvDeliveFee.setText("￥" + BaseSellPrice.getPriceFormatted(resInfo.getDeliverPrice()));
        pupTvTotalCoupon.setText("￥" + BaseSellPrice.getPriceFormatted(totalCouponPrice));
        pupTvShouldPay.setText("￥" + BaseSellPrice.getPriceFormatted(shouldPayPrice));
        // Cash on delivery is hidden when any item in the order cannot use it, and online payment
        // is checked in its place.
        if (resInfo.getHasNotCodNum() > 0) {
            rbCod.setVisibility(View.GONE);
            payWayGroup.check(R.id.rb_online);
        }

    }


    public void getDataFromServer(int state) {
        // Cart confirmation. The state passed in becomes the code of the reply in onReceiveMsg:
        // CHANGEADDRESS only re-renders, while REFRESHDATA also opens the undeliverable-items
        // popup.
        String reqUrl = MyApplication.MALL_HOST + "/orders/confirmOrders20";
        RequestParams params = new RequestParams(reqUrl);
        // Every request in this class carries this same query parameter.
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("storeIds", storeIds);
        params.addBodyParameter("areaLayer", areaLayer);
        params.addBodyParameter("buyCartIds", shopCarIds);
        PostEntity postEntity = new PostEntity(this, state, ConfirmOrderEntity.class, params);
        HttpUtils.getInstance().postEntity(postEntity);
    }

    /**
     * @describe 购物车，提交订单
     */
    public void commitDatatoServer(CommitEntity commitEntity) {
        // The cart order is sent as JSON under "subOrderDto". strPostEntity is used, so the
        // COMMITORDER reply reaches onReceiveMsg as a raw String, which is parsed there twice.
        String reqUrl = MyApplication.MALL_HOST + "/orders/appSubmitOrder";
        RequestParams params = new RequestParams(reqUrl);
        params.addQueryStringParameter("wd", "xUtils");
        String subOrderDto = new Gson().toJson(commitEntity);
        params.addBodyParameter("subOrderDto", subOrderDto, null);
        PostEntity postEntity = new PostEntity(this, COMMITORDER, MallBaseData.class, params);
        HttpUtils.getInstance().strPostEntity(postEntity);
        // A new dialog is created after the request is dispatched; onFinished dismisses whichever
        // dialog this field holds at that point.
        sfProgrssDialog = SFProgrssDialog.createProgrssDialog(this);
        sfProgrssDialog.showCustomProgrssDialog("");
    }

    public void commitDataAgain(CommitEntity commitEntity) {
        // Resubmits a cart order. Its reply is routed under COMMITAGAIN, and on state 0
        // onReceiveMsg opens OrderPayActivity with it.
        String reqUrl = MyApplication.MALL_HOST + "/orders/submitOrderAgain";
        RequestParams params = new RequestParams(reqUrl);
        params.addQueryStringParameter("wd", "xUtils");
        String subOrderDto = new Gson().toJson(commitEntity);
        params.addBodyParameter("subOrderDto", subOrderDto, null);
        PostEntity postEntity = new PostEntity(this, COMMITAGAIN, OrderPayEntity.class, params);
        HttpUtils.getInstance().postEntity(postEntity);
        sfProgrssDialog = SFProgrssDialog.createProgrssDialog(this);
        sfProgrssDialog.showCustomProgrssDialog("");
    }

    public void getGoodFromServer(int state) {
        // Single-product confirmation. It relies on tempGoodsSpec, which only the single-product
        // start supplies, so it is called only when pageType is "goodDetail".
        String reqUrl = MyApplication.MALL_HOST + "/orders/confirmOneOrder20";
        RequestParams params = new RequestParams(reqUrl);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("storeId", storeIds);
        params.addBodyParameter("original", original);
        // The sku joins the two spec parts with a dash, for example "Red" and "XL" give "Red-XL".
        // If only one part is present it is used alone, and with neither the sku is "".
        String sku = "";
        String cSpec = tempGoodsSpec.getcSpec();
        if (cSpec != null && tempGoodsSpec.getsSpec() != null) {
            sku = tempGoodsSpec.getcSpec() + "-" + tempGoodsSpec.getsSpec();
        } else if (tempGoodsSpec.getcSpec() != null) {
            sku = tempGoodsSpec.getcSpec();
        } else if (tempGoodsSpec.getsSpec() != null) {
            sku = tempGoodsSpec.getsSpec();
        }
        params.addBodyParameter("sku", sku);
        // A missing or empty selected count is sent as an amount of 1.
        String selectCount = tempGoodsSpec.getSelectCount();
        if (selectCount == null || selectCount.isEmpty()) {
            params.addBodyParameter("amount", "1");
        } else {
            params.addBodyParameter("amount", selectCount);
        }
        params.addBodyParameter("areaLayer", areaLayer);
        params.addBodyParameter("productId", shopCarIds);
        PostEntity postEntity = new PostEntity(this, state, ConfirmOrderEntity.class, params);
        HttpUtils.getInstance().postEntity(postEntity);
    }

    /**
     * @describe 单品，提交订单
     */
    public void commitGoodsToServer(CommitGoodsEntity goodsEntity) {
        // Fast submit for a single product. The reply comes back as a raw String under
        // Good_COMMITORDER and is handled like the cart submit.
        String reqUrl = MyApplication.MALL_HOST + "/orders/appFastSubmitOrder";
        RequestParams params = new RequestParams(reqUrl);
        params.addQueryStringParameter("wd", "xUtils");
        ShareMoneyHelper.INSTANCE.getFormatObj(goodsEntity);
        goodsEntity.setOriginal(original);
        // The adapter's value is the businessCouponNumId of the pay-mode row it last bound with a
        // selected coupon; it replaces the DTO's value only when one was recorded.
        if (goodsAdapter.getBusinessCouponNumId() != null) {
            goodsEntity.setBusinessCouponNumId(goodsAdapter.getBusinessCouponNumId());
        }
        String subOrderDtoAH = new Gson().toJson(goodsEntity);
        params.addBodyParameter("subOrderDto", subOrderDtoAH, null);
        PostEntity postEntity = new PostEntity(this, Good_COMMITORDER, OrderPayEntity.class, params);
        HttpUtils.getInstance().strPostEntity(postEntity);
        sfProgrssDialog = SFProgrssDialog.createProgrssDialog(this);
        sfProgrssDialog.showCustomProgrssDialog("");
    }

    public void commitGoodsAgain(CommitGoodsEntity commitGoodEntity) {
        // Resubmits a single-product order under Good_COMMITAGAIN, with a progress dialog like the
        // other submits.
        String reqUrl = MyApplication.MALL_HOST + "/orders/submitOneOrder20";
        RequestParams params = new RequestParams(reqUrl);
        params.addQueryStringParameter("wd", "xUtils");
        String subOrderDto = new Gson().toJson(commitGoodEntity);
        params.addBodyParameter("subOrderDto", subOrderDto, null);
        PostEntity postEntity = new PostEntity(this, Good_COMMITAGAIN, OrderPayEntity.class, params);
        HttpUtils.getInstance().postEntity(postEntity);
        sfProgrssDialog = SFProgrssDialog.createProgrssDialog(this);
        sfProgrssDialog.showCustomProgrssDialog("");
    }


    /**
     * @param type
     * @describe 提交订单数据，条件：收货地址不为空，对应店家的商品数量大于0
     * 1：再次提交
     * 其他：提交到服务器
     */
    public void commitBuyCartData(int type) {
        // Both checks run before anything is built, so a missing address or an empty deliverable
        // list sends nothing and only shows a toast.
        if (addressId == -1) {
            cusToast("请填写收货地址...");
            return;
        }
        if (canBeServed.size() <= 0) {
            Toast.makeText(CommitOrderActivity.this, "你已没有可送达的商品，请切换地区或者返回购物车重新选择商品", Toast.LENGTH_SHORT).show();
            return;
        }
        // Builds one CommitOrderEntity per store by walking canBeServed and grouping on typeId,
        // which holds the store id on every row. For example, store 7 with cart rows 11 and 12
        // yields storeId "7" and buycartIds [11, 12], plus the fee, note, pay mode and coupon from
        // that store's header and pay-mode rows.
        List<CommitOrderEntity> orderInfos = new ArrayList<>();
        Map<Integer, String> messageMap = goodsAdapter.getEditMap();
        Map<Integer, Integer> payModeMap = goodsAdapter.getPayModeMap();
        Map<Integer, CommitOrderEntity> storeMap = new HashMap<>();
        for (int i = 0; i < canBeServed.size(); i++) {
            EntityTypeBase entityTypeBase = canBeServed.get(i);
            int typeId = entityTypeBase.getTypeId();
            CommitOrderEntity commitOrderEntity;
            // The first row seen for a store creates its entity; later rows for the same store add
            // to it.
            if (storeMap.get(typeId) == null) {
                commitOrderEntity = new CommitOrderEntity();
                commitOrderEntity.setStoreId(typeId + "");
                storeMap.put(typeId, commitOrderEntity);
            } else {
                commitOrderEntity = storeMap.get(typeId);
            }
            // Header rows (type 0) carry the store's delivery fee.
            if (entityTypeBase.getLvItemType() == 0) {
                commitOrderEntity.setDeliverFee(entityTypeBase.getDeliveFee());
            }
            if (entityTypeBase.getLvItemType() == 1) {
                List<Integer> cartIds = commitOrderEntity.getBuycartIds();
                if (cartIds == null) {
                    cartIds = new ArrayList<>();
                    commitOrderEntity.setBuycartIds(cartIds);
                }
                MyShopCarGoods carGoods = (MyShopCarGoods) entityTypeBase;
                cartIds.add(carGoods.getId());
            }
            if (entityTypeBase.getLvItemType() == 2)
            //有支付方式
            {
                String note = messageMap.get(typeId);
                // 2 is the default pay mode, the same value the adapter stores when it first binds
                // a pay-mode row; it is used when the store has no entry in the map.
                int payableWay = 2;
                if (payModeMap.get(typeId) != null)
                    payableWay = payModeMap.get(typeId);
                commitOrderEntity.setNotice(note);
                commitOrderEntity.setPayableWay("" + payableWay);
                PayModeEntivity payModeEntivity = (PayModeEntivity) entityTypeBase;
                Coupon couponId = payModeEntivity.getSelectCoupon();
                if (couponId != null) {
                    commitOrderEntity.setCouponId(couponId.getId());
                    commitOrderEntity.setBusinessCouponNumId(couponId.getBusinessCouponNumId());
                }
            }
        }
        // orderInfos follows HashMap iteration order, so stores may not be sent in the order they
        // appear on screen.
        for (Map.Entry<Integer, CommitOrderEntity> orderEntry : storeMap.entrySet()) {
            CommitOrderEntity commitOrderEntity = orderEntry.getValue();
            orderInfos.add(commitOrderEntity);
        }
        CommitEntity commitEntity = new CommitEntity();
        commitEntity.setOrderInfos(orderInfos);
        commitEntity.setSSOID(NewApplication.instance.getTicketKey());
        commitEntity.setAddressId(addressId);
        commitEntity.setSource(1);

        // Besides returning the wire value, this records checkedId, which the submit reply handler
        // needs.
        String payWay = getPayWay();
        commitEntity.setPayWay(payWay);
        // onClick passes 0 for a first submission; only 1 selects the resubmit endpoint.
        if (type == 1) {
            commitDataAgain(commitEntity);
        } else {
            commitDatatoServer(commitEntity);
        }
    }

    public void commitGoodsData(int type) {
        // Same address and deliverable checks as the cart flow, but all data goes into a single
        // CommitGoodsEntity, because this flow holds one product.
        if (addressId == -1) {
            cusToast("请填写收货地址...");
            return;
        }
        if (canBeServed.size() <= 0) {
            Toast.makeText(CommitOrderActivity.this, "你已没有可送达的商品，请切换地区或者返回购物车重新选择商品", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<Integer, String> messageMap = goodsAdapter.getEditMap();
        Map<Integer, Integer> payModeMap = goodsAdapter.getPayModeMap();
        CommitGoodsEntity goodsEntity = new CommitGoodsEntity();
        goodsEntity.setAddressId(addressId);
        goodsEntity.setSource(1);
        goodsEntity.setSSOID(NewApplication.instance.getTicketKey());
        String payWay = getPayWay();
        // The order-level pay way comes from the footer radio group as "ONLINE" or "COD".
        goodsEntity.setPayableWay(payWay);
        for (int j = 0; j < canBeServed.size(); j++) {
            EntityTypeBase entityTypeBase = canBeServed.get(j);
            int typeId = entityTypeBase.getTypeId();
            int lvItemType = entityTypeBase.getLvItemType();
            // Product rows fill product, sku, amount and store; if several product rows existed,
            // the last one would win.
            if (entityTypeBase.getLvItemType() == 1) {
                MyShopCarGoods carGoods = (MyShopCarGoods) entityTypeBase;
                goodsEntity.setProductId(carGoods.getProId());
                // 规格
                goodsEntity.setSku(carGoods.getSku());
                // 购买的数量
                goodsEntity.setAmount(carGoods.getAmount());
                // 商铺id
                goodsEntity.setStoreId(carGoods.getStoreId());
            }
            if (entityTypeBase.getLvItemType() == 2)
            //有支付方式
            {
                // The note typed into this store's pay-mode row, stored under the store id by
                // MessageTextWatcher; it is null if nothing was typed.
                String note = messageMap.get(typeId);
                // Falls back to 2, the same default the adapter stores when it first binds a
                // pay-mode row.
                int payableWay = payModeMap.get(typeId) != null ? payModeMap.get(typeId) : 2;
                // 选中的优惠券
                PayModeEntivity payModeEntivity = (PayModeEntivity) entityTypeBase;
                Coupon couponId = payModeEntivity.getSelectCoupon();
                if (couponId != null) {
                    goodsEntity.setCouponId(couponId.getId());
                }
                // 商品的备注
                goodsEntity.setNotices(note);
            }

        }
        if (type == 1) {
            commitGoodsAgain(goodsEntity);
        } else {
            commitGoodsToServer(goodsEntity);

        }

    }


    /**
     * Handles three request codes: 0 is the address picker, 1 is the coupon picker, and 65535 is
     * the payment result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            // A null address with isDeleteCurrent true means the current address was removed, so
            // the header goes back to its select state; a null address alone changes nothing.
            ReceiptEntityResInfo receiptEntityResInfo = (ReceiptEntityResInfo) data.getSerializableExtra("receiptEntityResInfo");
            boolean isDel = data.getBooleanExtra("isDeleteCurrent", false);
            if (receiptEntityResInfo == null) {
                if (isDel) {
                    rlSelectAddress.setVisibility(View.VISIBLE);
                    rlShowAddress.setVisibility(View.GONE);
                }
                return;
            }
            rlSelectAddress.setVisibility(View.GONE);
            rlShowAddress.setVisibility(View.VISIBLE);
            areaLayer = receiptEntityResInfo.getAreaLayer();
            // The picker returns the id as a String, which must parse as an int.
            addressId = Integer.parseInt(receiptEntityResInfo.getId());
            tvAddress.setText(receiptEntityResInfo.getAddress() + receiptEntityResInfo.getDetailedAddress());
            tvRecevier.setText(receiptEntityResInfo.getRecipient());
            tvTel.setText(receiptEntityResInfo.getMobile());
            // A new area can change fees and deliverability, so the flow's confirm endpoint is
            // called again with the new areaLayer.
            if ("goodDetail".equals(pageType)) {
                getGoodFromServer(Good_CHANGEADDRESS);
            } else {
                getDataFromServer(CHANGEADDRESS);
            }
        } else if (requestCode == 1) {
            if (resultCode != RESULT_OK) return;
            Coupon coupon = (Coupon) data.getSerializableExtra("coupon");
            // The picker echoes back the "storeId" extra set when it was opened, so this value is
            // a store id and is matched against typeId.
            int position = Integer.parseInt(data.getStringExtra("storeId"));
            PayModeEntivity payModeEntivity = null;
            // Only canBeServed is searched, but its pay-mode rows are the same objects the adapter
            // shows, so setting the coupon here is visible on the next bind.
            for (int i = 0; i < canBeServed.size(); i++) {
                EntityTypeBase entityTypeBase = canBeServed.get(i);
                if (entityTypeBase.getLvItemType() != 2) continue;
                if (entityTypeBase.getTypeId() != position) continue;
                payModeEntivity = (PayModeEntivity) entityTypeBase;
                payModeEntivity.setSelectCoupon(coupon);
                break;
            }
            // 未找到对应店铺时不刷新
            if (payModeEntivity == null) return;
            // initView is deliberately not called here: reconmbinData would reset every store to
            // its first coupon and discard this choice. Only a rebind and the coupon and
            // should-pay figures are refreshed.
            if (goodsAdapter != null) {
                goodsAdapter.notifyDataSetChanged();
            }
            ConfirmOrderEntity.ResInfo resInfo = confirmOrderEntity.getResInfo();
            double totalCouponPrice = getTotalCouponPrice();
            double shouldPayPrice = resInfo.getShouldPrice();
            shouldPayPrice = sub(shouldPayPrice, totalCouponPrice);

            pupTvTotalCoupon.setText("￥" + BaseSellPrice.getPriceFormatted(totalCouponPrice));
            pupTvShouldPay.setText("￥" + BaseSellPrice.getPriceFormatted(shouldPayPrice));

            tvTotalCoupon.setText("￥" + BaseSellPrice.getPriceFormatted(totalCouponPrice));
            tvShouldPay.setText("￥" + BaseSellPrice.getPriceFormatted(shouldPayPrice));
        } else if (requestCode == 65535) {
            // Any result other than RESULT_OK ends this screen.
            if (resultCode != RESULT_OK) {
                finish();
                return;
            }

            if(null != data) {
                // "code" carries the payment way and "resInfo" the order codes; 0 is used when no
                // code is present.
                int payWay = data.getIntExtra("code", 0);
                String orderCodes = data.getStringExtra("resInfo");
                if ("goodDetail".equals(pageType)) {
                    //商品详情页埋点处理
                    UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey("goodDetail");
                }else {
                    //购物车界面处理
                    UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey("goodDetail_other");
                }
                PayCodeUtils.star(CommitOrderActivity.this, payWay, orderCodes, null, 1, "", mIsJoinSplit);

                // Way 2 also completes the sign-in task recorded by the sticky event and looks up
                // store details for the order ids saved when online payment started.
                if (payWay == 2 && mItemUnique != null) {
                    SignPresenter.INSTANCE.completeTask(mItemUnique, null);
                }
                if (payWay == 2 && !TextUtils.isEmpty(mOrderIds)) {
                    StoreTracksUtils.INSTANCE.getStoreDetailByOrderIds(mOrderIds);
                }
            }
        }
    }

    /**
     * Set by the sticky BuyShopStickyEvent; it is null when no such event was posted.
     */
    private String mItemUnique;
    /**
     * Filled just before HMPaySDK is started and read when the 65535 payment result arrives.
     */
    private String mOrderIds;

    /**
     * 粘性事件传参
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void task(BuyShopStickyEvent event) {
        mItemUnique = event.getItemUnique();
        EventBusUtils.getInstance().removeStickyEvent(event);
    }

    /**
     * Submit uses type 0 (first submission) for the current flow. Commit-again in the popup does
     * not resubmit; it dismisses the popup and re-requests confirmation with the refresh code (2
     * for cart, 6 for single product).
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ly_mall_back:

                finish();
                break;
            case R.id.tv_submit: {
                if ("goodDetail".equals(pageType)) {
                    commitGoodsData(0);
                } else {
                    commitBuyCartData(0);
                }
            }
            break;
            case R.id.rl_select_address:
            case R.id.rl_show_address: {
                // This activity's own intent is reused, so all of its extras go to the address
                // picker, and the extras added here stay on this activity's intent too.
                Intent intent = getIntent();
                if (!"goodDetail".equals(pageType)) {
                    intent.putExtra("address", NewApplication.instance.getMallAreaEntity().getLayer());
                }
                if (addressId != -1) {
                    intent.putExtra("addressId", "" + addressId);
                }
                intent.setClass(this, ReceiptAddressActivity.class);
                // Request code 0 routes the picked address to the first branch of
                // onActivityResult.
                startActivityForResult(intent, 0);
            }

            break;
            case R.id.iv_pup_close:
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }

                break;
            case R.id.bt_back_car:
                finish();

                break;
            case R.id.bt_commit_again:

                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                if ("goodDetail".equals(pageType)) {
                    getGoodFromServer(Good_REFRESHDATA);
                } else {
                    getDataFromServer(REFRESHDATA);
                }
                break;
            default:

                break;

        }
    }

    /**
     * Subtracts every selected coupon from the server's totalPrice in plain Double arithmetic over
     * all rows; for example, 100 with coupons of 5 and 10 gives 85.
     */
    public Double priceCutCoupon() {
        Double totalPrice = confirmOrderEntity.getResInfo().getTotalPrice();
        for (int i = 0; i < orderCommitBases.size(); i++) {
            EntityTypeBase entityTypeBase = orderCommitBases.get(i);
            if (entityTypeBase instanceof PayModeEntivity) {
                PayModeEntivity payModeEntivity = (PayModeEntivity) entityTypeBase;
                Coupon selectCoupon = payModeEntivity.getSelectCoupon();
                if (selectCoupon == null) continue;
                Double usePrice = selectCoupon.getUsePrice();
                totalPrice = totalPrice - usePrice;
            }
        }
        return totalPrice;
    }


    /**
     * Only the fields for the row's own view type are filled; the others stay null, and the
     * NODELIVETITLE holder has none.
     */
    class ViewHolder {
        private TextView tvStoreName;
        private TextView tvProductName;
        private TextView tvSpec;
        private TextView tvAmount;
        private TextView tvNum;
        private TextView tvDeliveFee;
        private RelativeLayout mRlUp;
        private RelativeLayout mRlDown;
        private LinearLayout lyMessage;
        private CustomRadioGroup cusPayModeGroup;
        private RelativeLayout rlCoupon;
        private TextView tvCoupon;
    }

    /**
     * Besides rendering rows, it holds state that outlives list rebuilds: the note text and pay
     * mode per store id, the row whose note last got a touch, and the last bound coupon's business
     * id. initView reuses the adapter, so notes and pay modes survive a re-confirm.
     */
    class GoodsAdapter extends BaseAdapter {

        private int focusIndex = -1;
        private Map<Integer, String> editMap = new HashMap<>();
        private Map<Integer, Integer> payModeMap = new HashMap<>();
        private String businessCouponNumId;

        public String getBusinessCouponNumId() {
            return businessCouponNumId;
        }

        public void setBusinessCouponNumId(String businessCouponNumId) {
            this.businessCouponNumId = businessCouponNumId;
        }

        public Map<Integer, String> getEditMap() {
            return editMap;
        }

        public Map<Integer, Integer> getPayModeMap() {
            return payModeMap;
        }

        @Override
        public int getCount() {
            // Counts undeliverable rows as well, because the whole orderCommitBases list is shown.
            return orderCommitBases.size();
        }

        @Override
        public Object getItem(int position) {
            // Rows are read from orderCommitBases by position, so getItem and getItemId are not
            // used.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public int getViewTypeCount() {
            // Must cover lvItemType values 0 through 4.
            return 5;
        }

        @Override
        public int getItemViewType(int position) {
            EntityTypeBase entityTypeBase = orderCommitBases.get(position);
            return entityTypeBase.getLvItemType();
        }

        /**
         * ListView reuses a convertView only for the same view type, so the cast ViewHolder always
         * has the fields that this type's inflate branch filled.
         */
        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            ViewHolder viewHolder;
            int lvItemType = getItemViewType(position);
            EntityTypeBase entityTypeBase = orderCommitBases.get(position);
            if (convertView == null) {
                viewHolder = new ViewHolder();
                switch (lvItemType) {
                    case ORDERSTORE:
                        convertView = View.inflate(CommitOrderActivity.this, R.layout.order_head_item, null);
                        viewHolder.tvStoreName = (TextView) convertView.findViewById(R.id.tv_store_name);
                        viewHolder.tvDeliveFee = (TextView) convertView.findViewById(R.id.tv_delive_fee);
                        break;
                    case NODELIVETITLE:
                        convertView = createNoDeliveView();
                        break;
                    case ORDERPRODUCT:
                    case NODELIVEPRO:
                        convertView = View.inflate(CommitOrderActivity.this, R.layout.order_detail_item, null);
                        viewHolder.tvProductName = (TextView) convertView.findViewById(R.id.tv_product_name);
                        viewHolder.tvSpec = (TextView) convertView.findViewById(R.id.tv_spec);
                        viewHolder.tvAmount = (TextView) convertView.findViewById(R.id.tv_ammount);
                        viewHolder.tvNum = (TextView) convertView.findViewById(R.id.tv_number);
                        break;
                    case ORDERPAYMODE:
                        convertView = View.inflate(CommitOrderActivity.this, R.layout.pay_mode_item, null);
                        viewHolder.lyMessage = (LinearLayout) convertView.findViewById(R.id.ly_message);
                        viewHolder.cusPayModeGroup = (CustomRadioGroup) convertView.findViewById(R.id.cus_pay_mode);
                        viewHolder.rlCoupon = (RelativeLayout) convertView.findViewById(R.id.rl_coupon);
                        viewHolder.tvCoupon = (TextView) convertView.findViewById(R.id.tv_coupon);
                        break;

                }
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // 数据匹配显示
            switch (lvItemType) {
                case ORDERSTORE:
                    viewHolder.tvStoreName.setText(entityTypeBase.getStoreName());
                    // Only the exact string "0" shows as free shipping; any other value is
                    // formatted as a fee.
                    if ("0".equals(entityTypeBase.getDeliveFee())) {
                        viewHolder.tvDeliveFee.setText("免运费");
                    } else {
                        viewHolder.tvDeliveFee.setText("运费" + BaseSellPrice.getPriceFormatted(entityTypeBase.getDeliveFee()) + "元");
                    }
                    break;
                case ORDERPRODUCT:
                    MyShopCarGoods myShopCarGoods = (MyShopCarGoods) entityTypeBase;
                    viewHolder.tvProductName.setText(myShopCarGoods.getProductName());
                    viewHolder.tvSpec.setText(myShopCarGoods.getProductParams());
                    String originPrice = NumFormatUtils.convertFileSize(myShopCarGoods.getSellPrice());
                    viewHolder.tvAmount.setText("￥" + originPrice);
                    viewHolder.tvNum.setText("x" + myShopCarGoods.getAmount());
                    break;
                case ORDERPAYMODE: {
                    MyEditText myEditText;
                    // The note field is created in code once per pay-mode view and then reused on
                    // every rebind of that view.
                    if (viewHolder.lyMessage.getChildCount() == 0) {
                        myEditText = createEditText();
                        viewHolder.lyMessage.addView(myEditText);
                    } else {
                        myEditText = (MyEditText) viewHolder.lyMessage.getChildAt(0);
                    }
                    // Notes and pay modes are keyed by store id, not by position, so they follow
                    // the store when the rows are rebuilt.
                    int typeId = entityTypeBase.getTypeId();
                    myEditText.setTextWatcher(new MessageTextWatcher(typeId, editMap));
                    myEditText.clearFocus();
                    myEditText.setOnTouchListener(new edTouchListener(position));
                    viewHolder.cusPayModeGroup.setCheckedChangeListener(new PayModeCheckListener(typeId, payModeMap));
                    // Only the row whose note was last tapped (focusIndex, set by edTouchListener)
                    // gets focus back; every other field was cleared just above.
                    if (focusIndex != -1 && focusIndex == position)
                        myEditText.requestFocus();
                    myEditText.setText(editMap.get(typeId));
                    // Puts the cursor after the restored text.
                    myEditText.setSelection(myEditText.getText().length());
                    PayModeEntivity payModeEntivity = (PayModeEntivity) entityTypeBase;
                    List<PayWay> payModes = payModeEntivity.getOrderPayModes();
                    // The pay-mode buttons are rebuilt from this store's list on every bind. If
                    // the store has no saved choice, 2 is stored and checked, so submission later
                    // reads the same default.
                    viewHolder.cusPayModeGroup.removeAllViews();
                    for (PayWay payWay : payModes) {
                        int type = payWay.getType();
                        viewHolder.cusPayModeGroup.addCusRadioBtn(CommitOrderActivity.this, type);
                    }
                    if (payModeMap.get(typeId) != null) {
                        viewHolder.cusPayModeGroup.setCheck(payModeMap.get(typeId));
                    } else {
                        payModeMap.put(typeId, 2);
                        viewHolder.cusPayModeGroup.setCheck(payModeMap.get(typeId));
                    }
                    Coupon selectCoupon = payModeEntivity.getSelectCoupon();
                    final ArrayList<Coupon> coupons = payModeEntivity.getCouponList();
                    // Without a selected coupon the row is hidden and no click listener is set;
                    // break leaves the switch for this row.
                    if (selectCoupon == null) {
                        viewHolder.rlCoupon.setVisibility(View.GONE);
                        break;
                    }
                    viewHolder.rlCoupon.setVisibility(View.VISIBLE);
                    Double useCondition = selectCoupon.getUseCondition();
                    Double usePrice = selectCoupon.getUsePrice();
                    // Overwritten on every bind of a row with a coupon, so it holds the last such
                    // row bound; the single-product submit reads it.
                    businessCouponNumId = selectCoupon.getBusinessCouponNumId();
                    // Concatenating the Doubles shows their default text, for example 100.0 and
                    // 10.0 display as "商城满100.0减10.0".
                    viewHolder.tvCoupon.setText("商城满" + useCondition + "减" + usePrice);
                    viewHolder.rlCoupon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The store id goes along as a String, and onActivityResult request 1
                            // parses it back to find this row.
                            Intent intent = new Intent(CommitOrderActivity.this, SelectCouponActivity.class);
                            intent.putExtra("position", position);
                            intent.putExtra("coupons", coupons);
                            intent.putExtra("storeId", "" + entityTypeBase.getTypeId());
                            startActivityForResult(intent, 1);
                        }
                    });
                }

                break;
                case NODELIVETITLE:
                    break;
                case NODELIVEPRO: {
                    MyShopCarGoods myShopCarGoods2 = (MyShopCarGoods) entityTypeBase;
                    viewHolder.tvProductName.setText(myShopCarGoods2.getProductName());
                    viewHolder.tvSpec.setText(myShopCarGoods2.getProductParams());
                    viewHolder.tvAmount.setText("￥" + BaseSellPrice.getPriceFormatted(myShopCarGoods2.getSellPrice()));
                    viewHolder.tvNum.setText("x" + myShopCarGoods2.getAmount());

                }
                break;
            }
            return convertView;
        }

        /**
         * 修改购物车中商品的数量
         *
         * @param changState 1：加一，其他：减一
         */
        public void changeProCount(int changState, MyShopCarGoods myShopCarGoods) {
            // 1 :+, 2:-
            // 商品数量
            int proAmount = myShopCarGoods.getAmount();

            // Changes a cart line's quantity on the server: 1 adds one, any other value removes
            // one. A line at 1 cannot go lower and only gets a toast. A state 0 reply re-requests
            // cart confirmation under CHANGEADDRESS so the list and totals redraw. The reply is
            // handled here by xUtils directly and does not pass through onReceiveMsg.
            if (changState == 1) {
                proAmount += 1;
            } else {
                if (myShopCarGoods.getAmount() <= 1) {
                    ToastUtils.showShort("商品数量不能少于1");
                    return;
                }
                proAmount -= 1;
            }
            String reqUrl = MyApplication.MALL_HOST + "/buyCart/changeGoodsAmount";
            RequestParams params = new RequestParams(reqUrl);
            params.addQueryStringParameter("wd", "xUtils");
            params.addBodyParameter("buyCartId", myShopCarGoods.getId() + "");
            params.addBodyParameter("amount", "" + proAmount);
            params.addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());

            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
                    MallBaseData baseData = gson.fromJson(result, MallBaseData.class);
                    if (baseData.getState() == -1) {
                        ToastUtils.showShort("服务器繁忙");
                        return;
                    } else if (baseData.getState() == 1) {
                        ToastUtils.showShort(baseData.getStateInfo());
                        return;
                    } else if (baseData.getState() == 0) {
                        getDataFromServer(CHANGEADDRESS);
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    ToastUtils.showShort("请求服务器失败");
                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {

                }

                @Override
                public void onFinished() {
                }
            });
        }

        /**
         * Records which row's note was last touched so getView can give focus back after a rebind.
         */
        class edTouchListener implements View.OnTouchListener {

            private int position;

            public edTouchListener(int position) {
                super();
                this.position = position;
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    focusIndex = position;
                }
                // Returning false lets the edit text still handle the touch itself.
                return false;
            }

        }

    }

    /**
     * Lists the undeliverable products in the popup, inflating a new row view each time instead of
     * reusing convertView.
     */
    class PupAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return noDeliveProducts.size();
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
            MyShopCarGoods shopCarGoods = noDeliveProducts.get(position);
            convertView = View.inflate(CommitOrderActivity.this, R.layout.order_detail_item, null);
            TextView tvProductName = (TextView) convertView.findViewById(R.id.tv_product_name);
            TextView tvSpec = (TextView) convertView.findViewById(R.id.tv_spec);
            TextView tvAmount = (TextView) convertView.findViewById(R.id.tv_ammount);
            TextView tvNum = (TextView) convertView.findViewById(R.id.tv_number);
            tvProductName.setText(shopCarGoods.getProductName());
            tvSpec.setText(shopCarGoods.getProductParams());
            tvAmount.setText("￥" + BaseSellPrice.getPriceFormatted(shopCarGoods.getSellPrice()));
            tvNum.setText("x" + shopCarGoods.getAmount());
            return convertView;
        }

    }

    //	网络请求返回数据
    @Override
    public void onReceiveMsg(Object object, int code) {
        // Dispatches on the request code given to each PostEntity. Each code has its own
        // independent if block, and codes 0 to 7 do not overlap. Confirm replies replace
        // confirmOrderEntity before their stateInfo is checked.
        if (code == 0) {
            // 下单默认地址
            confirmOrderEntity = (ConfirmOrderEntity) object;
            // Only "success" re-renders; a stock shortage shows a toast, and any other stateInfo
            // leaves the screen as it was.
            if ("success".equals(confirmOrderEntity.getStateInfo())) {
                initView();
            } else if ("库存不足".equals(confirmOrderEntity.getStateInfo())) {
                ToastUtils.showShort("库存不足");
            }
        }
        if (code == COMMITORDER) {
            // The submit reply is a raw JSON String. MallBaseData gives the state, and on state 0
            // the "resInfo" object is pulled out for payment. State 2 means the order was already
            // placed and closes the screen.
            String orderInfo = (String) object;
            MallBaseData baseData = gson.fromJson(orderInfo, MallBaseData.class);
            int state = baseData.getState();
            if (state == 0) {
                JsonObject orderInfoInf = gson.fromJson(orderInfo, JsonObject.class);
                JsonObject resInfo = orderInfoInf.get("resInfo").getAsJsonObject();
                jumpPayModePage(resInfo);
            } else if (state == 1) {
                ToastTools.show(baseData.getStateInfo());
            } else if (state == -1) {
                ToastTools.show(CommitOrderActivity.this);
            } else if (state == 2) {
                ToastTools.show("产品已下单");
                finish();
            }
        }
        if (code == 2) {
            // A refresh always re-renders, then shows the undeliverable items in a bottom popup
            // anchored on the back button.
            confirmOrderEntity = (ConfirmOrderEntity) object;
            initView();
            PupAdapter pupAdapter = new PupAdapter();
            lvPup.setAdapter(pupAdapter);
            popupWindow = PopupWindowUtils.popupWindowLoaction(lyBack, pupView, CommitOrderActivity.this, Gravity.BOTTOM);
        }
        if (code == COMMITAGAIN) {
            // On state 0, the reply object is handed to jumpNextPage, which opens the payment page
            // with it.
            MallBaseData baseData = (MallBaseData) object;
            int state = baseData.getState();
            if (state == 0) {
                jumpNextPage(object);
            }
        }
        if (code == Good_CHANGEADDRESS) {
            confirmOrderEntity = (ConfirmOrderEntity) object;
            if ("success".equals(confirmOrderEntity.getStateInfo())) {
                initView();
            } else if ("库存不足".equals(confirmOrderEntity.getStateInfo())) {
                ToastUtils.showShort("库存不足");
            }
        }
        // Same handling as the cart submit, except that no state 2 case exists for a single
        // product.
        if (code == Good_COMMITORDER) {
            String orderInfo = (String) object;
            MallBaseData baseData = gson.fromJson(orderInfo, MallBaseData.class);
            int state = baseData.getState();
            if (state == 0) {
                JsonObject orderInfoInf = gson.fromJson(orderInfo, JsonObject.class);
                JsonObject resInfo = orderInfoInf.get("resInfo").getAsJsonObject();
                // 跳转到支付方式选择页面
                jumpPayModePage(resInfo);

            } else if (state == 1) {
                ToastTools.show(baseData.getStateInfo());

            } else if (state == -1) {
                ToastTools.show(CommitOrderActivity.this);
            }
        }
        // The single-product refresh re-renders without opening the popup.
        if (code == Good_REFRESHDATA) {
            confirmOrderEntity = (ConfirmOrderEntity) object;
            initView();
        }

    }

    @Override
    public void onError(Throwable throwable) {
        // Only timeouts are reported to the user; other errors are silent here.
        if (throwable instanceof SocketTimeoutException) {
            Toast.makeText(CommitOrderActivity.this, "连接超时", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onFinished() {
        // Dismisses the dialog created by the last submit; confirm requests create none.
        if (sfProgrssDialog != null) {
            sfProgrssDialog.dismiss();
        }
    }

    /**
     * Single-product order DTO, serialized by Gson, so the field names, including SSOID, are the
     * JSON keys; Gson leaves out fields that are null.
     */
    public class CommitGoodsEntity {
        Integer productId;
        String sku;
        Integer amount;
        String notices;
        Integer couponId;
        Integer addressId;
        String payableWay;
        String SSOID;
        Integer source;
        Integer storeId;
        String original;
        String businessCouponNumId;
        //商圈地址信息字符串
        String platformAreaLayer;

        public String getBusinessCouponNumId() {
            return businessCouponNumId;
        }

        public void setBusinessCouponNumId(String businessCouponNumId) {
            this.businessCouponNumId = businessCouponNumId;
        }

        public Integer getProductId() {
            return productId;
        }

        public void setProductId(Integer productId) {
            this.productId = productId;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public String getNotices() {
            return notices;
        }

        public void setNotices(String notices) {
            this.notices = notices;
        }

        public String getPayableWay() {
            return payableWay;
        }

        public void setPayableWay(String payableWay) {
            this.payableWay = payableWay;
        }

        public Integer getCouponId() {
            return couponId;
        }

        public void setCouponId(Integer couponId) {
            this.couponId = couponId;
        }

        public Integer getAddressId() {
            return addressId;
        }

        public void setAddressId(Integer addressId) {
            this.addressId = addressId;
        }

        public String getSSOID() {
            return SSOID;
        }

        public void setSSOID(String sSOID) {
            SSOID = sSOID;
        }

        public Integer getSource() {
            return source;
        }

        public void setSource(Integer source) {
            this.source = source;
        }

        public Integer getAmount() {
            return amount;
        }

        public void setAmount(Integer amount) {
            this.amount = amount;
        }

        public Integer getStoreId() {
            return storeId;
        }

        public void setStoreId(Integer storeId) {
            this.storeId = storeId;
        }


        public String getOriginal() {
            return original;
        }

        public void setOriginal(String original) {
            this.original = original;
        }

        public String getPlatformAreaLayer() {
            return platformAreaLayer;
        }

        public void setPlatformAreaLayer(String platformAreaLayer) {
            this.platformAreaLayer = platformAreaLayer;
        }
    }

    /**
     * Cart order DTO, serialized by Gson as "subOrderDto", with one orderInfos entry per store.
     */
    class CommitEntity implements Serializable {
        private Integer addressId;
        private String SSOID;
        private Integer source;
        private String payWay;
        private List<CommitOrderEntity> orderInfos;

        public Integer getAddressId() {
            return addressId;
        }

        public void setAddressId(Integer addressId) {
            this.addressId = addressId;
        }

        public String getSSOID() {
            return SSOID;
        }

        public void setSSOID(String sSOID) {
            SSOID = sSOID;
        }

        public Integer getSource() {
            return source;
        }

        public void setSource(Integer source) {
            this.source = source;
        }

        public String getPayWay() {
            return payWay;
        }

        public void setPayWay(String payWay) {
            this.payWay = payWay;
        }

        public List<CommitOrderEntity> getOrderInfos() {
            return orderInfos;
        }

        public void setOrderInfos(List<CommitOrderEntity> orderInfos) {
            this.orderInfos = orderInfos;
        }

    }


    /**
     * Shows a centered toast built from a plain TextView. The padding is in raw pixels and the
     * text size in sp.
     */
    public void cusToast(String message) {
        Toast toast = new Toast(this);
        toast.setGravity(Gravity.CENTER, 0, 0);
        TextView tv = new TextView(this);
        tv.setText(message);
        tv.setPadding(15, 10, 15, 10);
        tv.setTextColor(Color.parseColor("#ffffff"));
        tv.setBackgroundResource(R.drawable.background_cus_toast);
        tv.setTextSize(12);
        toast.setView(tv);
        toast.show();
    }

    /**
     * Flattens the confirm reply into display rows. Each store adds a header (type 0), its
     * products (type 1, tagged with the store id) and a pay-mode row (type 2) with the first
     * coupon preselected. For example, store A with products p1 and p2 and one undeliverable u1
     * gives [A, p1, p2, A-pay, title, u1], and canBeServed holds the first four.
     */
    public List<EntityTypeBase> reconmbinData(ConfirmOrderEntity confirmOrderEntity) {
        ConfirmOrderEntity.ResInfo resInfo = confirmOrderEntity.getResInfo();
        List<ConfirmOrderEntity.Store> storeBuyCars = resInfo.getStoreBuyCartDtos();
        List<MyShopCarGoods> rawNoDeliveProducts = resInfo.getNoDeliver();
        List<EntityTypeBase> orderCommitBases = new ArrayList<>();
        for (int i = 0; i < storeBuyCars.size(); i++) {
            ConfirmOrderEntity.Store store = storeBuyCars.get(i);
            List<MyShopCarGoods> shopCarGoods = store.getBuyCarts();
            List<PayWay> orderPayModes = store.getPayManages();
            ArrayList<Coupon> couponList = store.getCouponList();
            EntityTypeBase entityTypeBase = new EntityTypeBase();
            entityTypeBase.setLvItemType(0);
            int storeId = store.getStoreId();
            entityTypeBase.setTypeId(storeId);
            String storeName = store.getStoreName();
            entityTypeBase.setStoreName(storeName);
            entityTypeBase.setDeliveFee("" + store.getDeliverFee());
            orderCommitBases.add(entityTypeBase);
            for (int j = 0; j < shopCarGoods.size(); j++) {
                MyShopCarGoods shopCarPro = shopCarGoods.get(j);
                shopCarPro.setLvItemType(1);
                shopCarPro.setTypeId(storeId);
                orderCommitBases.add(shopCarPro);
            }
            PayModeEntivity payModeEntivity = new PayModeEntivity();
            payModeEntivity.setOrderPayModes(orderPayModes);
            payModeEntivity.setCouponList(couponList);
            if (couponList != null && couponList.size() > 0) {
                payModeEntivity.setSelectCoupon(couponList.get(0));
            }
            payModeEntivity.setLvItemType(2);
            payModeEntivity.setTypeId(storeId);
            orderCommitBases.add(payModeEntivity);
        }
        // Copied before the title and undeliverable rows are appended, so submission and coupon
        // totals never include undeliverable items.
        canBeServed = new ArrayList<>();
        canBeServed.addAll(orderCommitBases);
        EntityTypeBase entityTypeBase = new EntityTypeBase();
        entityTypeBase.setLvItemType(3);
        // The "无法送达" title row is added only when at least one undeliverable product exists.
        if (rawNoDeliveProducts.size() > 0)
            orderCommitBases.add(entityTypeBase);
        noDeliveProducts = new ArrayList<>();
        for (int i = 0; i < rawNoDeliveProducts.size(); i++) {
            MyShopCarGoods product = rawNoDeliveProducts.get(i);
            // Undeliverable rows get type 4 but no store id.
            product.setLvItemType(4);
            noDeliveProducts.add(product);
        }
        orderCommitBases.addAll(noDeliveProducts);
        return orderCommitBases;
    }

    /**
     * Per-store pay-mode row. The same instance appears in both orderCommitBases and canBeServed,
     * so a coupon set through either list is seen by rendering, totals and submission.
     */
    class PayModeEntivity extends EntityTypeBase {
        private List<PayWay> orderPayModes;
        private Coupon selectCoupon;
        private ArrayList<Coupon> couponList;

        public List<PayWay> getOrderPayModes() {
            return orderPayModes;
        }

        public void setOrderPayModes(List<PayWay> orderPayModes) {
            this.orderPayModes = orderPayModes;
        }

        public ArrayList<Coupon> getCouponList() {
            return couponList;
        }

        public void setCouponList(ArrayList<Coupon> couponList) {
            this.couponList = couponList;
        }

        public Coupon getSelectCoupon() {
            return selectCoupon;
        }

        public void setSelectCoupon(Coupon selectCoupon) {
            this.selectCoupon = selectCoupon;
        }
    }

    /**
     * Builds the note field that is limited to 50 characters and filters out emoji. The background
     * is removed, then a flat light-gray color is applied.
     */
    public MyEditText createEditText() {
        InputFilter numFilter = new InputFilter.LengthFilter(50);
        InputFilter emojiInputFilter = new EmojiInputFilter();
        InputFilter[] ivArray = new InputFilter[]{numFilter, emojiInputFilter};
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        MyEditText cusEditText = new MyEditText(CommitOrderActivity.this);
        cusEditText.setHint("订单备注(50字以内)");
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            cusEditText.setBackground(null);
        } else {
            cusEditText.setBackgroundDrawable(null);
        }
        cusEditText.setBackgroundColor(Color.parseColor("#f8f8f8"));
        cusEditText.setFilters(ivArray);// 长度不可超过50，且过滤表情
        cusEditText.setPadding(5, 0, 0, 0);
        cusEditText.setGravity(Gravity.CENTER_VERTICAL);
        cusEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        cusEditText.setLayoutParams(layoutParams);
        return cusEditText;
    }

    /**
     * Builds the fixed 25dp-high title row shown above undeliverable items.
     */
    public View createNoDeliveView() {
        AbsListView.LayoutParams absListViewParams = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, DiPUtils.dip2px(CommitOrderActivity.this, 25));
        TextView textView = new TextView(CommitOrderActivity.this);
        textView.setLayoutParams(absListViewParams);
        textView.setText("无法送达");
        textView.setBackgroundColor(Color.parseColor("#ebeaea"));
        textView.setPadding(DiPUtils.dip2px(CommitOrderActivity.this, 10), 0, 0, 0);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextSize(11);
        textView.setTextColor(Color.parseColor("#bdbdbd"));
        return textView;
    }


    /**
     * Stores whatever value CustomRadioGroup reports for the new check under the store id;
     * submission sends that value as the store's payableWay.
     */
    class PayModeCheckListener implements CustomRadioGroup.CheckedChangeListener {
        public int storeId;
        public Map<Integer, Integer> map;

        public PayModeCheckListener(int storeId, Map<Integer, Integer> map) {
            this.storeId = storeId;
            this.map = map;
        }

        @Override
        public void onCheck(int position) {
            map.put(storeId, position);
        }
    }

    /**
     * The adapter constructs it with a store id, so each keystroke stores the note's full text
     * under that store in editMap.
     */
    class MessageTextWatcher implements TextWatcher {

        private int position;
        private Map<Integer, String> map;

        public MessageTextWatcher(int position, Map<Integer, String> map) {
            super();
            this.position = position;
            this.map = map;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (map == null) return;
            String string = s.toString();
            map.put(position, string);
        }
    }


    /**
     * Opens OrderPayActivity with the resubmit reply as the "orderPayEntity" extra, then closes
     * this screen.
     */
    public void jumpNextPage(Object object) {
        OrderPayEntity orderPayEntity = (OrderPayEntity) object;
        Intent intent = new Intent(CommitOrderActivity.this, OrderPayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderPayEntity", orderPayEntity);
        intent.putExtra("orderPayEntity", orderPayEntity);
        startActivity(intent);
        finish();
    }

    /**
     * Reads orderIds, price and balance from the submit reply's resInfo. If the online button was
     * checked, it starts HMPaySDK with the price, order codes and ticket key, and keeps the order
     * ids for the payment result. Otherwise it completes any pending sign-in task and goes to the
     * order list.
     */
    private void jumpPayModePage(JsonObject orderInfoInf) {
        String orderIds = orderInfoInf.get("orderIds").getAsString();
        double price = orderInfoInf.get("price").getAsDouble();
        double balanceTemp = orderInfoInf.get("balance").getAsDouble();
        if (checkedId == R.id.rb_online) {
            HmPayParameter mHmPayParameter = new HmPayParameter();
            mHmPayParameter.setItemUnique(3003);
            mHmPayParameter.setMoney(price);
            mHmPayParameter.setOrderCodes(orderIds);
            mOrderIds = orderIds;
            mHmPayParameter.setTicketKey(NewApplication.instance.getTicketKey());
            HMPaySDK.pay(this, mHmPayParameter, new BfyHmPayCallback());
        } else {
            if (mItemUnique != null) {
                SignPresenter.INSTANCE.completeTask(mItemUnique, null);
            }
            //进入订单列表界面
            OrderListActivity.start(this, mIsJoinSplit);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Matches the register call in onCreate.
        super.onDestroy();
        EventBusUtils.getInstance().unRegister(this);
    }
}
