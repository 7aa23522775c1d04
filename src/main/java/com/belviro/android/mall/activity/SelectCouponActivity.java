/*
 * Lists coupons that the caller passes in under the "coupons" extra and returns the one the user
 * picks. Each row's use button puts that coupon on the starting intent under "coupon", sets
 * RESULT_OK and finishes. The back button finishes without setting a result.
 */
package com.belviro.android.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.mall.entity.BaseSellPrice;
import com.belviro.android.mall.entity.Coupon;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择优惠券
 */
public class SelectCouponActivity extends BaseActivity implements View.OnClickListener{

    private LinearLayout lyBack;
    private ListView mListView;
    private List<Coupon> mList;
    private CouponAdapter adapter;
    private String storeId;
    private ProgressBar mBar;
    private LinearLayout mNoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coupon);

        // This empty list is replaced by the intent extra before the adapter is created.
        mList = new ArrayList<Coupon>();

        mListView = (ListView) findViewById(R.id.id_coupon_list);
        lyBack = (LinearLayout) findViewById(R.id.ly_back);
        mBar = (ProgressBar) findViewById(R.id.pb_loading);
        mNoData = (LinearLayout) findViewById(R.id.ly_no_order);
        
        
        // The loading bar and the empty hint stay hidden, since the data comes from the intent and
        // no request is made.
        mBar.setVisibility(View.GONE);
        mNoData.setVisibility(View.GONE);
        lyBack.setOnClickListener(this);

        // The extra is cast to ArrayList<Coupon>; the adapter reads mList directly, so getCount is
        // its size.
        mList = (ArrayList<Coupon>)getIntent().getSerializableExtra("coupons");

        adapter = new CouponAdapter();
        mListView.setAdapter(adapter);
    }

    class ViewHolder
    {
        TextView shopName;//商家名称
        TextView fullMoney;//满多少钱
        TextView saveMoney;//减多少钱
        TextView startTime;//开始时间
        TextView endTime;//结束时间
        TextView toUse;//去使用
    }

    class CouponAdapter extends BaseAdapter
    {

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
            // The row position doubles as the item id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView==null)
            {
                convertView=LayoutInflater.from(SelectCouponActivity.this).inflate(R.layout.coupon_item_layout, null);
            }
            // A new holder is filled on every call, looking the row's text views up from
            // convertView again.
            ViewHolder holder=new ViewHolder();

            holder.shopName=(TextView) convertView.findViewById(R.id.shop_name);
            holder.fullMoney=(TextView) convertView.findViewById(R.id.down_left_up_text);
            holder.saveMoney=(TextView) convertView.findViewById(R.id.id_save_momey);
            holder.startTime=(TextView) convertView.findViewById(R.id.start_time);
            holder.endTime=(TextView) convertView.findViewById(R.id.end_time);
            holder.toUse=(TextView) convertView.findViewById(R.id.id_use);
            final Coupon coupon = mList.get(position);
            holder.shopName.setText(coupon.getStoreName());
            // The threshold text wraps getUseCondition, and the discount is formatted by
            // BaseSellPrice and prefixed with "¥".
            holder.fullMoney.setText("购物满"+coupon.getUseCondition().toString()+"元立减");
            String usePriceCoupon  = BaseSellPrice.getPriceFormatted(coupon.getUsePrice());
            holder.saveMoney.setText("¥"+usePriceCoupon);
            holder.startTime.setText(coupon.getStartDate());
            holder.endTime.setText("至"+coupon.getEndDate());
            holder.toUse.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The intent that started this activity is reused as the result, so the caller
                    // gets its own extras back plus the chosen "coupon".
                    Intent intent = getIntent();
                    intent.putExtra("coupon", coupon);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });

            return convertView;
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ly_back:
                finish();
                break;
            default:
                break;
        }
    }
}
