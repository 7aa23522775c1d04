/*
 * Shows one or more store orders passed in through the launching Intent and lets the user pay or
 * cancel each one. initView turns each order into an inflated row in lyOrder, with its goods list,
 * delivery fee, code, date, total and payment method. A row's pay button opens
 * ConfirmOrderActivity for that order. Its cancel button loads cancellation reasons from the mall
 * host into a reused popup list. The popup's confirm button posts the chosen reason, and the
 * SENDCANCELREASON reply comes back through onReceiveMsg. selectId and selectReason carry the
 * choice from the list's item listener to ReasonClickListener.
 */
package com.belviro.android.mall.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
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
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.common.util.TextSpanColorUtils;
import com.belviro.android.hmt.util.PopupWindowUtils;
import com.belviro.android.mall.entity.BaseSellPrice;
import com.belviro.android.mall.entity.ConfirmOrderEntity;
import com.belviro.android.mall.entity.Orders.OrderPayEntity;
import com.belviro.android.mall.entity.Orders.OrderReasonEntity;
import com.belviro.android.mall.entity.Orders.OrderShowEntity;
import com.belviro.android.mall.entity.Orders.ShowsItem;
import com.belviro.android.mall.entity.Orders.ShowsProductItem;
import com.belviro.android.mall.view.ExpandListview;
import com.belviro.tools.TimeUtils;

import java.util.Date;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 已废弃
 */
@Deprecated
public class OrderPayActivity extends BaseActivity {
    private LinearLayout lyOrder;
    private LinearLayout lyBack;
    private TextView tvTop;
    private  ListView listView;
    /**
     * Filled from the Intent in onCreate before initView runs; initView builds no order rows when
     * it is null.
     */
    private List<OrderPayEntity.OrderInfo> orderList;
    private View orderPup;
    private TextView tvConfirm,tvReaCancel;
    private ListView pupList;
    private List<OrderReasonEntity.Reason> listCancelReasons;
    /**
     * Request flags handed to PostEntity so that replies can be told apart; onReceiveMsg only acts
     * on SENDCANCELREASON.
     */
    private static final int GETCANCELREASON = 0x00;
    private static final int SENDCANCELREASON = 0x01;
    private static final int STATEMENTPAY = 0x02;
    /**
     * -1 means no reason has been picked; ReasonClickListener will not send a cancellation while
     * it holds -1, and the popup's cancel button resets it.
     */
    private int selectId = -1;
    private String selectReason = "";
    private PopupWindow popupWindow;
    /**
     * Set to the order being cancelled just before cancelOrder sends its request.
     */
    private ShowsItem showsItemPay = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay);

        lyOrder = (LinearLayout) findViewById(R.id.ly_order_pay);
        lyBack  = (LinearLayout)findViewById(R.id.ly_back);
        tvTop   = (TextView)findViewById(R.id.tv_top);
        // The popup view is inflated once and reused each time reasons are loaded; getCancleReason
        // replaces its adapter and button listeners on every load.
        orderPup = View.inflate(this,R.layout.cancel_order_pup,null);
        tvConfirm = (TextView)orderPup.findViewById(R.id.tv_confirm);
        tvReaCancel = (TextView)orderPup.findViewById(R.id.tv_cancel);
        pupList = (ListView)orderPup.findViewById(R.id.lv_cancel_reason);

        // The launching Intent must carry an OrderPayEntity under "orderPayEntity", because
        // getResInfo is called on it right away.
        OrderPayEntity orderPayEntity = (OrderPayEntity)getIntent().getSerializableExtra("orderPayEntity");
        orderList = orderPayEntity.getResInfo().getOrderInfo();
        initView();
    }


    public void initView(){
        lyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Going back opens the order list at pageNum 0 and closes this screen.
                Intent intent = new Intent(OrderPayActivity.this
                        ,OrderListActivity.class);
                intent.putExtra("pageNum",0);
                startActivity(intent);
                finish();
            }
        });
        tvTop.setText("订单详情");

        // Registered before the orderList null check, so reason selection still works when no
        // order rows are built.
        pupList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public CheckBox selectedView;
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the most recently clicked CheckBox is remembered, so unchecking it first
                // keeps at most one reason checked from clicks.
                if(selectedView != null){
                    selectedView.setChecked(false);
                }
              Object  t = (OrderReasonEntity.Reason)parent.getAdapter().getItem(position);
                // PupListAdapter.getView stores a PupListHolder as each row's tag, which is how
                // the row's CheckBox is reached here.
                PupListHolder pupListHolder = (PupListHolder)view.getTag();
                selectedView = pupListHolder.checkBox;
                selectedView.setChecked(true);
                // Indexed into listCancelReasons, which is the same list getCancleReason handed to
                // PupListAdapter, so positions line up.
                selectId = listCancelReasons.get(position).getId();
                selectReason = listCancelReasons.get(position).getReason();
            }
        });
        if(orderList == null){
            return;
        }
        // Builds one row per order and inserts it at index i, which keeps the rows in list order.
        for(int i = 0; i < orderList.size(); i++){

            OrderPayEntity.OrderInfo orderInfo = orderList.get(i);
            // Declared final so that the pay and cancel listeners created in this iteration each
            // keep hold of this row's own order.
            final ShowsItem showsItem = orderInfo.getOrder();
            final String storeName = orderInfo.getStoreName();

            View view = View.inflate(this,R.layout.order_pay_item,null);
            ExpandListview goodsList =(ExpandListview)view.findViewById(R.id.lv_goods);
            TextView tvStoreName = (TextView)view.findViewById(R.id.tv_store_name);
            TextView tvDeliveFee  = (TextView)view.findViewById(R.id.tv_delive_fee);
            TextView tvCode = (TextView)view.findViewById(R.id.tv_code);
            TextView tvCommitDate = (TextView)view.findViewById(R.id.tv_commit_date);
            TextView tvPayMode = (TextView)view.findViewById(R.id.tv_pay_mode);
            TextView tvSumPay = (TextView)view.findViewById(R.id.tv_sum_pay);
            ImageView ivPayMode = (ImageView)view.findViewById(R.id.iv_pay_mode);
            TextView tvPay = (TextView)view.findViewById(R.id.tv_pay);
            tvStoreName.setText(storeName);
            tvDeliveFee.setText("运费:"+BaseSellPrice.getPriceFormatted(showsItem.getDeliverFee())+"元");
            tvCode.setText(""+showsItem.getCode());
            Date uncryCreateDate = showsItem.getCreateDate();
            tvCommitDate.setText(uncryCreateDate != null?TimeUtils.getAllDateTime(uncryCreateDate):"");

            String pay = ""+showsItem.getPayableFee();
            // The colour span starts at 3, just after the three-character prefix "共计：", and ends
            // at pay.length()+3. For example, pay "12.5" gives the range 3 to 7, which covers only
            // the amount and not the trailing "元".
            tvSumPay.setText(TextSpanColorUtils.setTextColor("共计："+pay+"元",3,pay.length()+3
                    ,Color.parseColor("#c91414")));
            // The three checks are independent. A payableWay matching none of them leaves the
            // layout's default text and icon.
            String payableWay = showsItem.getPayableWay();
            if("ALIPAY".equals(payableWay)){
                tvPayMode.setText("支付宝支付");
                ivPayMode.setImageResource(R.mipmap.alipay);
            }
            if("WECHAT".equals(payableWay)){
                tvPayMode.setText("微信支付");
                ivPayMode.setImageResource(R.mipmap.wechat);
            }
            if("COD".equals(payableWay)){
                tvPayMode.setText("货到付款");
                ivPayMode.setImageResource(R.mipmap.cod);
                // Cash-on-delivery orders hide the pay button, so only cancel stays reachable for
                // them.
                tvPay.setVisibility(View.GONE);
            }

            final TextView tvCancel = (TextView)view.findViewById(R.id.tv_cancel);
            tvPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the order id to ConfirmOrderActivity and closes this screen.
                    Intent intent = new Intent(OrderPayActivity.this
                            ,ConfirmOrderActivity. class);
                    intent.putExtra("orderId",showsItem.getId());
                    startActivity(intent);
                    finish();
                }
            });


            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getCancleReason(showsItem);
                }
            });

            goodsList.setAdapter(new GoodsAdapter(showsItem.getItems()));
            view.setTag(i);

            lyOrder.addView(view,i);
        }

    }
    public void getData(){

        String url = MyApplication.MALL_HOST+"/orders/confirmOrders";

        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("wd","xUtils");
        params.addBodyParameter("orderId","6373");

        PostEntity postEntity = new PostEntity(this
                ,GETCANCELREASON, ConfirmOrderEntity.class
                ,params);

        HttpUtils.getInstance().postEntity(postEntity);

    }

    /**
     * 获取清单取消原因
     */
    public void getCancleReason(final ShowsItem showsItem){
        // Posts through xUtils directly instead of HttpUtils and parses the reply here. A reply
        // whose reason list is null shows no popup.
        String url = MyApplication.MALL_HOST+"/orders/reasonShow";
        RequestParams params = new RequestParams(url);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The date format lets Gson read date fields written as "yyyy-MM-dd HH:mm:ss" in
                // the reply.
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
                OrderReasonEntity orderReasonEntity = gson.fromJson(result,OrderReasonEntity.class) ;
                listCancelReasons = orderReasonEntity.getResInfo();

                if(listCancelReasons == null)return;

                popupWindow = PopupWindowUtils.popupWindow(pupList,orderPup,OrderPayActivity.this);//弹出框

                pupList.setAdapter(new PupListAdapter(listCancelReasons));
                // Both buttons get a fresh listener bound to the order whose cancel button was
                // tapped, so confirm cancels that order.
                tvConfirm.setOnClickListener(new ReasonClickListener(showsItem));
                tvReaCancel.setOnClickListener(new ReasonClickListener(showsItem));

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed load only shows a toast. The popup is not opened and the earlier
                // selection state is left as it was.
                Toast.makeText(OrderPayActivity.this,"获取取消原因失败",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
               Log.i("sss","ss");
            }
        });
    }

    /**
     * 取消订单
     */

    public void cancelOrder(ShowsItem showsItem ,int cancelId,String cancelReason){
        // Sends the order id and reason text through HttpUtils.postCacheEntity. The reply is
        // delivered to onReceiveMsg with the SENDCANCELREASON flag.
        String url = MyApplication.MALL_HOST+"/orders/orderCancel";

        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("wd","xUtils");
        params.addBodyParameter("token","1");
        params.addBodyParameter("orderId",""+showsItem.getId());
        params.addBodyParameter("reason",cancelReason);
        params.addBodyParameter("source","1");
        PostEntity postEntity = new PostEntity(this
                ,SENDCANCELREASON, OrderShowEntity.class
                ,params);
        HttpUtils.getInstance().postCacheEntity(postEntity);
    }
    /**
     * Replaces orderList only. The rows already added to lyOrder stay unchanged until initView
     * builds them again.
     */
    public void recominData(OrderPayEntity orderPayEntity){

        orderList = orderPayEntity.getResInfo().getOrderInfo();
    }
    @Override
    public void onReceiveMsg(Object obj,int flag) {
        // On a cancellation reply, closes the popup if it is showing and reopens the order list at
        // pageNum 5.
        if(flag == SENDCANCELREASON){  //取消订单

            Toast.makeText(this,"取消订单成功",Toast.LENGTH_SHORT).show();
            if(popupWindow != null && popupWindow.isShowing()){
                popupWindow.dismiss();
            }
            Intent intent = new Intent(OrderPayActivity.this
                    ,OrderListActivity.class);
            intent.putExtra("pageNum",5);
            startActivity(intent);
            finish();
        }
    }


    //商品列表

    class GoodsAdapter extends BaseAdapter{
        /**
         * Backs the goods list of a single order row. getView inflates a new view on every call
         * instead of reusing convertView.
         */
        private List<ShowsProductItem> list;
        public GoodsAdapter(List list){
            this.list = list;
        }
        @Override
        public int getCount() {
            return list.size();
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



            ShowsProductItem showsProductItem = list.get(position);
            View view = View.inflate(OrderPayActivity.this, R.layout.order_detail_item, null);
            TextView tvProductName = (TextView) view.findViewById(R.id.tv_product_name);//商品名称
            TextView  tvSpec= (TextView) view.findViewById(R.id.tv_spec);//规格
            TextView tvAmmount = (TextView) view.findViewById(R.id.tv_ammount);//价格
            TextView  tvNumber= (TextView) view.findViewById(R.id.tv_number);

            tvProductName.setText(showsProductItem.getProductName());
            tvSpec.setText(showsProductItem.getProductParams());
            tvAmmount.setText("￥"+BaseSellPrice.getPriceFormatted(showsProductItem.getProductPrice()));
            tvNumber.setText("x"+showsProductItem.getAmount());

            return view;
        }
    }
    /**
     * Lists the cancellation reasons. Each row carries its PupListHolder as its tag, so the item
     * click listener can check that row's box.
     */
    class PupListAdapter extends BaseAdapter{
        private List<OrderReasonEntity.Reason> list;

        public PupListAdapter(List<OrderReasonEntity.Reason> list){
            this.list = list;
        }
        @Override
        public int getCount() {
            return list.size();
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
            PupListHolder pupListHolder = new PupListHolder();
            View view = View.inflate(OrderPayActivity.this, R.layout.order_cancel_item, null);
            pupListHolder.textView = (TextView)view.findViewById(R.id.tv_cancel_reason);
            pupListHolder.checkBox = (CheckBox) view.findViewById(R.id.cb_cancel_reason);
            pupListHolder.textView.setText(list.get(position).getReason());
            view.setTag(pupListHolder);
            return view;
        }
    }
    class PupListHolder{
        public TextView textView;
        public CheckBox checkBox;
    }

    /**
     * One instance is created per popup button, and onClick decides what to do from the clicked
     * view's id.
     */
    public class ReasonClickListener implements View.OnClickListener{
        private ShowsItem showsItem;
        public ReasonClickListener(ShowsItem showsItem){
            this.showsItem = showsItem;
        }
        @Override
        public void onClick(View v) {

            int id = v.getId();
            if (id == R.id.tv_confirm) {
                    showsItem.getStoreId();
                    // Confirming without a selected reason shows a toast and sends nothing.
                    if(selectId == -1){
                        Toast.makeText(OrderPayActivity.this
                                ,"您还没选择取消订单原因",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    showsItemPay = showsItem;
                    cancelOrder(showsItem,selectId,selectReason);
            } else if (id == R.id.tv_cancel) {

                    // Clears the selection only when a popup exists, so the next load starts with
                    // no reason chosen.
                    if(popupWindow != null){
                        popupWindow.dismiss();
                        selectId = -1;
                        selectReason = "";
                    }
            }
        }
    }
}
