/*
 * Shows a list of coupons fetched from the mall server and lets the user act on one of them.
 * onCreate picks the request: with no storeId extra it asks /businessCoupon/myCoupons, otherwise
 * /businessCoupon/couponStoreList for that store. Either request is posted through HttpUtils in a
 * PostEntity built with this activity, and onReceiveMsg(Object, int) fills the list through
 * CouponAdapter or shows the empty view. The same storeId field later decides what a coupon's use
 * button does: open the store page, or hand the coupon back to the caller as the activity result.
 */
package com.belviro.android.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.Interface.JsonInterface;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.tool.CheckNetwork;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.mall.entity.BaseSellPrice;
import com.belviro.android.mall.entity.Coupon;
import com.belviro.android.mall.entity.MyCouponList;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class MyCouponActivity extends BaseActivity implements JsonInterface{
    private LinearLayout mBack;
    private ListView mListView;
    /**
     * Coupons from the latest MyCouponList response; null until the first response arrives, then
     * replaced by each later one.
     */
    private List<Coupon> myCouponList;
    //获取数据提示框
    private ProgressBar mBar;
    //无优惠券
    private LinearLayout mNoData;
    /**
     * Read from the launching intent's "storeId" extra; null selects the user's own coupons.
     * CouponAdapter's click handler also reads it, so it chooses both the request and the
     * use-button action.
     */
    private String storeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coupon);
        mListView = (ListView) findViewById(R.id.id_coupon_list);
        mBack = (LinearLayout) findViewById(R.id.ll_back);
        mBar = (ProgressBar) findViewById(R.id.pb_loading);
        mNoData = (LinearLayout) findViewById(R.id.ly_no_order);
        storeId = getIntent().getStringExtra("storeId");
        // Only a missing extra selects initData; an empty string still goes to getStoreCoupon,
        // although the use button treats empty the same as null.
        if(storeId == null){
            initData();
        }else{
            getStoreCoupon(storeId);
        }

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * With the network up it shows the progress bar and hides the empty view until a callback
     * clears them; with no network it sends nothing and shows the empty view at once.
     */
    private void getStoreCoupon(String storeId){
        if (CheckNetwork.isNetworkAvailable(this)) {
            mBar.setVisibility(View.VISIBLE);
            mNoData.setVisibility(View.GONE);
            String myCouponListUrl = MyApplication.MALL_HOST + "/businessCoupon/couponStoreList";
            RequestParams myCouponListParams = new RequestParams(myCouponListUrl);
            // Multipart body whose only field is storeId; the wd query parameter is the same fixed
            // value initData sends.
            myCouponListParams.setMultipart(true);
            myCouponListParams.addQueryStringParameter("wd", "xUtils");
            myCouponListParams.addBodyParameter("storeId",storeId);
            // Both requests build their PostEntity the same way with MyCouponList as the expected
            // type; only the URL and the storeId body field differ.
            PostEntity myCouponListEntity = new PostEntity(this, 1, MyCouponList.class, myCouponListParams);
            HttpUtils.getInstance().postEntity(myCouponListEntity);
        } else {
            mBar.setVisibility(View.GONE);
            mNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks /businessCoupon/myCoupons with no body fields; progress and no-network handling match
     * getStoreCoupon.
     */
    private void initData() {

        if (CheckNetwork.isNetworkAvailable(this)) {
            mBar.setVisibility(View.VISIBLE);
            mNoData.setVisibility(View.GONE);
            String myCouponListUrl = MyApplication.MALL_HOST + "/businessCoupon/myCoupons";
            RequestParams myCouponListParams = new RequestParams(myCouponListUrl);
            myCouponListParams.setMultipart(true);
            myCouponListParams.addQueryStringParameter("wd", "xUtils");
            PostEntity myCouponListEntity = new PostEntity(this, 1, MyCouponList.class, myCouponListParams);
            HttpUtils.getInstance().postEntity(myCouponListEntity);
        } else {
            mBar.setVisibility(View.GONE);
            mNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Created on the first non-empty response and kept afterwards, so later non-empty responses
     * only call notifyDataSetChanged on it.
     */
    private CouponAdapter adapter;
    @Override
    public void onReceiveMsg(Object object) {
        Log.e("","");
    }

    @Override
    public void onReceiveMsg(Object object, int flag) {
        if(object instanceof MyCouponList){
            myCouponList = ((MyCouponList)object).getResInfo();
            if (myCouponList != null && !myCouponList.isEmpty()) {
                if(adapter == null){
                    adapter = new CouponAdapter(this, myCouponList);
                    mListView.setAdapter(adapter);
                }else{
                    adapter.notifyDataSetChanged();
                }
                mBar.setVisibility(View.GONE);
                mNoData.setVisibility(View.GONE);

            }else {
                mBar.setVisibility(View.GONE);
                mNoData.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void onReceiveMsg(List<? extends Object> list) {
        Log.e("","");
    }

    @Override
    public void onReceiveMsg(List<? extends Object> list, int flag) {
        Log.e("","");
    }

    /**
     * A failed request ends loading the same way as an empty list: progress bar hidden, empty view
     * shown.
     */
    @Override
    public void onError(Throwable throwable) {
        Log.e("","");
        mBar.setVisibility(View.GONE);
        mNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Throwable throwable, int flag) {
        Log.e("","");
        mBar.setVisibility(View.GONE);
        mNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCancelled(Callback.CancelledException cancelledException) {
        Log.e("","");
    }

    @Override
    public void onFinished() {
        Log.e("","");
    }


    /**
     * Works over the list given at construction; getCount and getItem read that list directly, and
     * each item id is just its position.
     */
    class CouponAdapter extends BaseAdapter {
        private Context mContext;
        private List<Coupon> mList;

        public CouponAdapter(Context mContext, List<Coupon> mList) {
            this.mContext = mContext;
            this.mList = mList;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // A row is inflated only when no recycled view is supplied; its child views are
                // still looked up on every call.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.coupon_item_layout, null);
            }
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.shopName = (TextView) convertView.findViewById(R.id.shop_name);
            viewHolder.fullMoney = (TextView) convertView.findViewById(R.id.down_left_up_text);
            viewHolder.saveMoney = (TextView) convertView.findViewById(R.id.id_save_momey);
            viewHolder.startTime = (TextView) convertView.findViewById(R.id.start_time);
            viewHolder.endTime = (TextView) convertView.findViewById(R.id.end_time);
            viewHolder.toUse = (TextView) convertView.findViewById(R.id.id_use);
            viewHolder.mRl = (RelativeLayout) convertView.findViewById(R.id.mRl);
            final Coupon coupon = mList.get(position);

            // Expired coupons are dimmed to half opacity with the use button disabled; the else
            // branch restores both, needed because a recycled row may still carry an expired
            // coupon's state.
            if(coupon.getAlreadyDue()){
                viewHolder.mRl.setAlpha(0.5f);
                viewHolder.toUse.setEnabled(false);
            }else{
                viewHolder.mRl.setAlpha(1f);
                viewHolder.toUse.setEnabled(true);
            }
            viewHolder.shopName.setText(coupon.getStoreName());
            // Type 1 shows the face value in points; any other type is treated as a straight
            // discount and shows usePrice formatted by BaseSellPrice after a ¥ sign. For example,
            // a type-1 coupon with useCondition 100 reads 购物满100元可用.
            if(coupon.getCouponType() == 1){
                viewHolder.fullMoney.setText("购物满" + coupon.getUseCondition().toString() + "元可用");
                viewHolder.saveMoney.setText(coupon.getFinalFaceValue() + "积分");
            }else{
                //立减
                viewHolder.fullMoney.setText("购物满" + coupon.getUseCondition().toString() + "元立减");
                String moneyFormatt = BaseSellPrice.getPriceFormatted(coupon.getUsePrice());
                viewHolder.saveMoney.setText("¥" + moneyFormatt);
            }


            viewHolder.startTime.setText(coupon.getStartDate());
            viewHolder.endTime.setText("至" + coupon.getEndDate());

            // Without a store context (storeId null or empty) the button opens the coupon's store
            // page, passing the store id as a string and the coupon id as an int; with a store it
            // returns the chosen coupon and closes.
            viewHolder.toUse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(storeId == null || storeId.isEmpty()) {
                        ShopFrontPageActivity.start(mContext,String.valueOf(coupon.getStoreId()),true,coupon.getId().intValue());
                    }else{
                        // The coupon travels back inside the launching intent, so Coupon must be
                        // Parcelable or Serializable.
                        Intent data = getIntent();
                        // Reusing the launching intent means its storeId extra also goes back in
                        // the result.
                        data.putExtra("coupon",coupon);
                        setResult(RESULT_OK, data);
                        MyCouponActivity.this.finish();
                    }
                }
            });
            return convertView;
        }
    }

    /**
     * A fresh instance is filled for each getView call and is not stored on the row.
     */
    class ViewHolder {
        //商店名
        TextView shopName;
        //满多少
        TextView fullMoney;
        //立减多少
        TextView saveMoney;
        TextView startTime;
        TextView endTime;
        //使用按钮
        TextView toUse;
        //控制透明度的容器
        RelativeLayout mRl;
    }
}
