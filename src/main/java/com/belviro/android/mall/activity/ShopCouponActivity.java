/*
 * Lists the coupons a store offers and lets a logged-in user claim one. onCreate reads the
 * "storeId" extra and calls getData, which posts that id to the coupon-list endpoint, while
 * getCoupon posts a coupon id to the claim endpoint. Both requests go to HttpUtils as a PostEntity
 * that carries this activity, a method code (1 for the list, 2 for a claim) and the class to parse
 * into. The parsed reply comes back through onReceiveMsg. Every finished claim triggers a fresh
 * list load, so the row labels drawn by CouponAdapter follow the server's new state.
 */
package com.belviro.android.mall.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.PostEntity;
import com.belviro.android.common.tool.CheckNetwork;
import com.belviro.android.common.util.HttpUtils;
import com.belviro.android.mall.entity.BaseSellPrice;
import com.belviro.android.mall.entity.Coupon;
import com.belviro.android.mall.entity.MyCouponList;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.util.List;

import org.xutils.http.RequestParams;

public class ShopCouponActivity extends BaseActivity {

    private TextView topTip;
    private LinearLayout mBack;

    /**
     * Holds the latest list from a state-0 reply; each such reply replaces it and builds a new
     * adapter over it.
     */
    private List<Coupon> myCouponList;
    private ListView mListView;

    /**
     * Dispatches replies by the method code given to PostEntity. Code 1 carries a MyCouponList
     * from getData and code 2 a MallBaseData from getCoupon; a reply whose type does not match its
     * code is ignored.
     */
    @Override
    public void onReceiveMsg(Object reObj, int method) {
        if (method == 1 && reObj instanceof MyCouponList) {
            MyCouponList data = (MyCouponList) reObj;
            // The spinner is hidden for every list reply, whatever its state, because getData
            // showed it before posting.
            mBar.setVisibility(View.GONE);
            // State -1 hides both the list and the empty view and leaves the message to
            // ToastTools.
            if (data.getState() == -1) {
                mNoData.setVisibility(View.GONE);
                mListView.setVisibility(View.GONE);
                ToastTools.show(this);
            } else if (data.getState() == 1) {
                mNoData.setVisibility(View.GONE);
                mListView.setVisibility(View.GONE);
                Toast.makeText(this, "" + data.getStateInfo(), Toast.LENGTH_SHORT).show();
            } else if (data.getState() == 0) {
                myCouponList = data.getResInfo();
                if (myCouponList != null && !myCouponList.isEmpty()) {
                    mNoData.setVisibility(View.GONE);
                    mListView.setVisibility(View.VISIBLE);
                    adapter = new CouponAdapter(ShopCouponActivity.this, myCouponList);
                    mListView.setAdapter(adapter);
                } else {
                    mListView.setVisibility(View.GONE);
                    mNoData.setVisibility(View.VISIBLE);
                }
            }
        }

        if (method == 2 && reObj instanceof MallBaseData) {
            MallBaseData data = (MallBaseData) reObj;
            // Only the exact stateInfo "success" counts as a successful claim; any other value,
            // null included, shows the failure toast.
            if ("success".equals(data.getStateInfo())) {
                Toast.makeText(this, "领取成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "领取失败", Toast.LENGTH_SHORT).show();
            }
            // The list is reloaded after either outcome, so each row is redrawn from the coupon's
            // new userId and state.
            getData(storyId);
        }
    }

    private ProgressBar mBar;
    private LinearLayout mNoData;
    /**
     * Store id from the launching intent, kept so that a claim can reload the same store's list;
     * it is null if the extra was not supplied.
     */
    private String storyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_coupon);
        topTip = findViewById(R.id.id_toptext);
        mBack = findViewById(R.id.id_threebutton);
        mBar = findViewById(R.id.pb_loading);
        mNoData = findViewById(R.id.ly_no_order);
        topTip.setText("商城优惠");
        storyId = getIntent().getStringExtra("storeId");
        getData(storyId);
        mListView = findViewById(R.id.id_lv_coupon);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopCouponActivity.this.finish();
            }
        });

    }

    /**
     * Without a network the spinner is hidden, the empty view is shown and nothing is sent. With a
     * network the spinner stays visible until onReceiveMsg handles the code-1 reply.
     */
    private void getData(String storeId) {
        if (CheckNetwork.isNetworkAvailable(this)) {
            mBar.setVisibility(View.VISIBLE);
            mNoData.setVisibility(View.GONE);

            // The store id travels as a multipart body field, and the reply is parsed as
            // MyCouponList.
            RequestParams params = new RequestParams(MyApplication.MALL_HOST + "/businessCoupon/couponList21");
            params.setMultipart(true);
            params.addQueryStringParameter("wd", "xUtils");
            params.addBodyParameter("storeId", storeId);
            PostEntity entity = new PostEntity(this, 1, MyCouponList.class, params);
            HttpUtils.getInstance().postEntity(entity);
        } else {
            mBar.setVisibility(View.GONE);
            mNoData.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Reached only from a row's click listener, once the user is logged in, has not claimed the
     * coupon, and the coupon's state is 1.
     */
    private void getCoupon(String couponId) {
        RequestParams params = new RequestParams(MyApplication.MALL_HOST + "/businessCoupon/coupon");
        params.setMultipart(true);
        params.addQueryStringParameter("wd", "xUtils");
        params.addBodyParameter("couponId", couponId);
        PostEntity entity = new PostEntity(this, 2, MallBaseData.class, params);
        HttpUtils.getInstance().postEntity(entity);

    }

    private CouponAdapter adapter;

    /**
     * Binds each Coupon to a shop_coupon_layout row and wires that row's claim control.
     */
    class CouponAdapter extends BaseAdapter {
        /**
         * 上下文
         */
        private Context mContext;
        /**
         * 存储数据的集合
         */
        private List<Coupon> mList;

        // 构造方法接收上下文对象，与集合对象

        public CouponAdapter(Context context, List<Coupon> para_coupos) {
            mContext = context;
            mList = para_coupos;

        }

        // 返回集合的大小
        @Override
        public int getCount() {
            return mList.size();
        }

        // 返回每个对象（条目）
        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        // 返回每个条目的id
        @Override
        public long getItemId(int position) {
            return position;
        }

        // 返回每个条目的视图
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // 判断convertView是否为空，为空时才加载布局
            if (convertView == null) {
                // 使用自定义的布局
                convertView = LayoutInflater.from(mContext).inflate(R.layout.shop_coupon_layout, null);

            }

            // The views are looked up again on every call, for both recycled and new rows. receive
            // and mButton both use id_receive: one gets the background and the other the text.
            ViewHolder holder = new ViewHolder();
            holder.couponLabel = (TextView) convertView.findViewById(R.id.left_up_text);
            holder.couponMoney = (TextView) convertView.findViewById(R.id.left_down_text);
            holder.date = (TextView) convertView.findViewById(R.id.id_date);
            holder.receive = (TextView) convertView.findViewById(R.id.id_receive);
            holder.mButton = (Button) convertView.findViewById(R.id.id_receive);

            final Coupon cou = mList.get(position);
            // With a getUseCondition of 100 the label reads 满100元立减, with the discount amount
            // shown beneath it.
            holder.couponLabel.setText("满" + cou.getUseCondition() + "元立减");
            final String priceFormatted = BaseSellPrice.getPriceFormatted(cou.getUsePrice());
            holder.couponMoney.setText("¥" + priceFormatted);
            holder.date.setText(cou.getFormatStartDate() + "-" + cou.getFormatEndDate());
            // A logged-in user who already holds the coupon (userId non-null and non-zero) sees
            // the claimed label whatever the state. Otherwise state 2 shows the sold-out label on
            // the detail background, and state 1 shows the claim label on the coupon background;
            // any other state sets neither.
            if (NewApplication.instance.isLogin()) {
                if (cou.getUserId() != null && cou.getUserId().intValue() != 0) {
                    holder.receive.setBackgroundResource(R.color.mall_shop_detail_bg);
                    holder.mButton.setText("已领取");
                } else {
                    if (cou.getState() == 2) {
                        holder.receive.setBackgroundResource(R.color.mall_shop_detail_bg);
                        holder.mButton.setText("已领完");
                    } else if (cou.getState() == 1) {
                        holder.receive.setBackgroundResource(R.color.mall_shop_coupon_bg);
                        holder.mButton.setText("领取");
                    }
                }
            } else {
                // Logged-out users get only the state-based label, because userId is not checked
                // here.
                if (cou.getState() == 2) {
                    holder.receive.setBackgroundResource(R.color.mall_shop_detail_bg);
                    holder.mButton.setText("已领完");
                } else if (cou.getState() == 1) {
                    holder.receive.setBackgroundResource(R.color.mall_shop_coupon_bg);
                    holder.mButton.setText("领取");
                }
            }
            // The click repeats the same checks in the same order. A logged-out user gets a login
            // prompt and a claimed coupon gets an already-claimed toast. State 1 sends the claim
            // with the id as a string, and any other state reports the coupon as used up.
            holder.receive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (NewApplication.instance.isLogin()) {
                        if (cou.getUserId() != null && cou.getUserId().intValue() != 0) {
                            Toast.makeText(ShopCouponActivity.this, "已领取过了", Toast.LENGTH_SHORT).show();
                        } else {
                            if (cou.getState() == 1) {
                                getCoupon(cou.getId() + "");
                            } else {
                                Toast.makeText(ShopCouponActivity.this, "该优惠券已领完", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        Toast.makeText(ShopCouponActivity.this, "请先登录", Toast.LENGTH_SHORT).show();
                    }

                }
            });
            return convertView;
        }

    }

    class ViewHolder {
        TextView couponLabel;
        TextView couponMoney;
        TextView date;
        TextView receive;
        Button mButton;

    }


}
