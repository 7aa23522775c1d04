/*
 * Shows the delivery details of one order to either its seller or its buyer. start puts the order
 * id and the role into the intent, initViews reads them back and sets up the trace list, and
 * initDatas fetches the order's delivery record through getData. setData fills six label rows and
 * the trace list from the reply's resInfo object. It picks the rows by deliverWay (1 with a
 * waybill and traces, 2 with a deliverer name and phone) and by role. The action button then opens
 * SetLogisticsActivity for the seller or contacts the shipping user for the buyer, and a
 * LogisticsEvent reloads everything.
 */
package com.belviro.android.logistics.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.circle.spannable.SpannableClickable;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.logistics.LogisticsUrl;
import com.belviro.android.logistics.adapter.LogisticsAdapter;
import com.belviro.android.logistics.event.LogisticsEvent;
import com.belviro.android.logistics.vo.Logistics;
import com.belviro.android.mall.utils.ContactSellerUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.utils.RxViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:查看物流信息
 */
public class CheckLogisticsActivity extends BaseActivity {
    @BindView(R.id.logistics1)
    TextView logistics1;
    @BindView(R.id.logistics2)
    TextView logistics2;
    @BindView(R.id.logistics3)
    TextView logistics3;
    @BindView(R.id.logistics4)
    TextView logistics4;
    @BindView(R.id.logistics5)
    TextView logistics5;
    @BindView(R.id.logistics6)
    TextView logistics6;
    @BindView(R.id.logistics_modify)
    TextView logisticsModify;
    @BindView(R.id.check_recy)
    RecyclerView checkRecy;
    @BindView(R.id.logistics_content)
    LinearLayout logisticsContent;
    @BindView(R.id.mCopy)
    TextView mCopy;

    /**
     * Chosen by the caller of start; it decides which rows setData fills, whether mCopy is shown
     * and what the action button does.
     */
    private boolean isSeller;

    private int orderId;
    /**
     * Taken from the reply in setData, where only 1 and 2 fill the rows; setOnClick reads it
     * again, and it stays 0 until the first reply arrives.
     */
    private int deliverWay;

    /**
     * Waybill fields, set only when deliverWay is 1 and deliverInfo is present; they are passed on
     * to SetLogisticsActivity, and logisticCode is what mCopy copies.
     */
    private String shipperCode;
    private String shipperName;
    private String logisticCode;
    private String customerName;
    /**
     * Deliverer name and phone, set only when deliverWay is 2 and later handed to
     * SetLogisticsActivity.
     */
    private String deliverPeople;
    private String tel;
    /**
     * Read for both delivery ways and passed to ContactSellerUtils when the buyer taps the action
     * button; it is null until data has loaded.
     */
    private String shipUserName;
    ClipboardManager clipboardManager;


    private Gson gson = new Gson();

    /**
     * Owned by this activity and handed to the adapter; setData clears and refills this same list
     * on every reload, so a refresh replaces the traces instead of appending to them.
     */
    private List<Logistics> logisticsList = new ArrayList<>();
    private LogisticsAdapter logisticsAdapter;


    /**
     * Both values travel as intent extras under the keys that initViews reads back.
     */
    public static void start(Context context, int orderId, boolean isSeller) {
        Intent starter = new Intent(context, CheckLogisticsActivity.class);
        starter.putExtra("isSeller", isSeller);
        starter.putExtra("orderId", orderId);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        clipboardManager = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        // A missing extra gives order id 0 and the buyer role.
        orderId = getIntent().getIntExtra("orderId", 0);
        isSeller = getIntent().getBooleanExtra("isSeller", false);
        // Only the buyer sees the copy button.
        if (isSeller) mCopy.setVisibility(View.GONE);
        else mCopy.setVisibility(View.VISIBLE);
        initRecy();


    }

    private void initRecy() {
        // Vertical scrolling is turned off in the layout manager, so the list never scrolls by
        // itself and every trace row is laid out in full.
        checkRecy.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        logisticsAdapter = new LogisticsAdapter(logisticsList);
        checkRecy.setAdapter(logisticsAdapter);
    }

    @Override
    protected void initDatas() {
        getData();
    }

    /**
     * Returning true opts this screen into the event bus that delivers LogisticsEvent to upData.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    @OnClick({R.id.check_back, R.id.logistics_modify, R.id.mCopy})
    public void onViewClicked(View view) {
        // Taps within 500 ms of an earlier one are dropped, so a single press cannot open two
        // screens or copy twice.
        if (RxViewUtils.isFastDoubleClick(500L)) return;

        switch (view.getId()) {
            case R.id.check_back:
                finish();
                break;
            case R.id.logistics_modify:
                setOnClick();
                break;
            case R.id.mCopy:
                // logisticCode is set only for deliverWay 1, so for deliverWay 2, or before the
                // reply arrives, the tap does nothing.
                if (logisticCode != null && !logisticCode.isEmpty()) {
                    ClipData mClip = ClipData.newPlainText("label", logisticCode);
                    clipboardManager.setPrimaryClip(mClip);
                    ToastUtils.showShort("复制成功");
                }

                break;
        }
    }

    private void getData() {
        showLoadingPop("");
        // The request carries the session ticket as SSOID and the order id; orderId must already
        // have been read from the intent, or 0 is sent.
        String url = LogisticsUrl.LOGISTICS + "?SSOID=" + NewApplication.instance.getTicketKey()
                + "&orderId=" + orderId;

        HttpManager.getInstance().get(url, new BaseCallBack<String>() {
            @Override
            public void onFailure(int code, Exception e) {
                // On failure a network error toast is shown and the spinner hidden, and the
                // content already shown stays as it was.
                ToastTools.show(NewApplication.instance.getString(R.string.net_error));
                hindLoadingPop();
            }

            @Override
            public void onSuccess(String s) {
                // The spinner is hidden before parsing, so it goes away even when the body is not
                // valid JSON. In that case the exception is only printed and the screen is left
                // unchanged; a reply without a resInfo object is ignored the same way.
                hindLoadingPop();
                try {
                    JSONObject jsonObject = new JSONObject(s).optJSONObject("resInfo");
                    if (jsonObject != null) setData(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Each address string ends with the contact's phone, which setPhone turns into a dial link;
     * org.json's optString gives an empty string for a missing key, so absent fields show as a
     * bare label.
     */
    private void setData(JSONObject jsonObject) {
        logisticsList.clear();
        deliverWay = jsonObject.optInt("deliverWay");
        String sellerNickName = jsonObject.optString("sellerNickName");
        String sellerPhone = jsonObject.optString("shipPhone");
        String buyTel = jsonObject.optString("receivingPhone");
        String receiverPeople = jsonObject.optString("receivingPerson");

        String sellerAddress = "发货地址：" + jsonObject.optString("shipAddress") + "   " + sellerNickName + " " + sellerPhone;
        String buyAddress = "收货地址：" + jsonObject.optString("receivingAddress") + "  " + receiverPeople + " " + buyTel;

        // deliverWay 1 reads a deliverInfo object with shipper, waybill code and a traces array,
        // and 2 reads a deliverer name and phone; any other value leaves the rows untouched but
        // still reveals the content panel.
        if (deliverWay == 1) {

            // The empty view appears when the traces yield no rows.
            View emptyQuestion = View.inflate(this, R.layout.logistics_empty_view, null);
            logisticsAdapter.setEmptyView(emptyQuestion);

            JSONObject brandInfo = jsonObject.optJSONObject("deliverInfo");
            if (brandInfo != null) {
                shipperName = brandInfo.optString("shipperName");
                shipperCode = brandInfo.optString("shipperCode");
                logisticCode = brandInfo.optString("logisticCode");
                customerName = brandInfo.optString("customerName");

                logistics1.setText("运单号码：" + logisticCode);
                logistics2.setText("物流公司：" + shipperName);

                JSONArray jsonArray = brandInfo.optJSONArray("traces");
                // A null traces array ends the loop at once; each element is mapped to a Logistics
                // by Gson through its JSON text.
                for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                    JSONObject trace = jsonArray.optJSONObject(i);
                    Logistics logistics = gson.fromJson(trace.toString(), Logistics.class);
                    logisticsList.add(logistics);
                }
                logisticsAdapter.setNewData(logisticsList);
            }
            shipUserName = jsonObject.optString("shipUserName");

            // Seller layout: order code and order time go in rows 3 and 4, and the buyer and
            // shipping addresses in rows 5 and 6. The buyer layout below puts the store name in
            // row 3 and the two addresses in rows 4 and 5, and it hides row 6.
            if (isSeller) {
                logistics3.setText("订单编号：" + jsonObject.optString("orderCode"));
                logistics4.setText("下单时间：" + jsonObject.optString("createDate"));
                // LinkMovementMethod is needed for the clickable phone span from setPhone to
                // receive taps.
                logistics5.setMovementMethod(LinkMovementMethod.getInstance());
                logistics6.setMovementMethod(LinkMovementMethod.getInstance());
                logistics5.setText(setPhone(buyAddress));
                logistics6.setText(setPhone(sellerAddress));
                logisticsModify.setText("运单修改");


            } else {
                logistics3.setText("卖家昵称：" + jsonObject.optString("storeName"));
                logistics4.setMovementMethod(LinkMovementMethod.getInstance());
                logistics5.setMovementMethod(LinkMovementMethod.getInstance());
                logistics4.setText(setPhone(buyAddress));
                logistics5.setText(setPhone(sellerAddress));
                logistics6.setVisibility(View.GONE);
                logisticsModify.setText("联系卖家");

            }
        } else if (deliverWay == 2) {

            shipUserName = jsonObject.optString("shipUserName");
            JSONObject jsonObject1 = jsonObject.optJSONObject("deliverInfo");
            // A missing deliverInfo is replaced by an empty object, so the deliverer and phone
            // show as empty strings instead of failing on null.
            if (jsonObject1 == null) jsonObject1 = new JSONObject();
            deliverPeople = jsonObject1.optString("deliverPeople");
            logistics1.setText("配送人：" + deliverPeople);
            tel = jsonObject1.optString("tel");
            logistics2.setText("联系方式：" + tel);
            if (isSeller) {
                logistics3.setText("订单编号：" + jsonObject.optString("orderCode"));
                logistics4.setText("下单时间：" + jsonObject.optString("createDate"));
                logistics5.setMovementMethod(LinkMovementMethod.getInstance());
                logistics6.setMovementMethod(LinkMovementMethod.getInstance());
                logistics5.setText(setPhone(buyAddress));
                logistics6.setText(setPhone(sellerAddress));
                logisticsModify.setText("配送人修改");


            } else {
                logistics3.setText("卖家昵称：" + jsonObject.optString("storeName"));
                logistics4.setMovementMethod(LinkMovementMethod.getInstance());
                logistics5.setMovementMethod(LinkMovementMethod.getInstance());
                logistics4.setText(setPhone(buyAddress));
                logistics5.setText(setPhone(sellerAddress));
                logistics6.setVisibility(View.GONE);
                logisticsModify.setText("联系卖家");

            }


        }

        logisticsContent.setVisibility(View.VISIBLE);


    }

    /**
     * For deliverWay 1 the seller edits the waybill. For 2, the deliverer name and phone go in the
     * slots used for shipper name and waybill code, and the other two are null. Before the first
     * reply deliverWay is 0, so the seller's tap does nothing.
     */
    public void setOnClick() {
        if (isSeller) {
            if (deliverWay == 1) {
                SetLogisticsActivity.start(this, orderId, shipperCode, shipperName, logisticCode, customerName);

            } else if (deliverWay == 2) {
                SetLogisticsActivity.start(this, orderId, null, deliverPeople, tel, null);

            }
        } else {

            ContactSellerUtils.contactServer(shipUserName);
        }

    }

    /**
     * Runs on the main thread because getData shows a spinner and the reply updates views; it
     * repeats the whole request and redraw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upData(LogisticsEvent event) {
        getData();

    }

    /**
     * Makes the last 11 characters of content a tap-to-dial link. For a 30-character string,
     * characters 19 to 29 get the span and are dialed as the number. A string of 11 characters or
     * fewer comes back with no span.
     */
    private SpannableStringBuilder setPhone(final String content) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        if (content.length() > 11) {
            builder.setSpan(new SpannableClickable(getResources().getColor(R.color.c4C93FD)) {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + content.substring(content.length() - 11, content.length())));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }, content.length() - 11, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return builder;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_logistics;
    }
}
