/*
 * Binds seller coupons to list rows; the constructor's type value selects the styling, where 0
 * marks coupons that can still be issued and 1 marks expired ones. Each row shows the coupon
 * topic, issued and claimed counts, amount, spending threshold and validity range. For type 0 the
 * row button toggles issuing through the static UsingFragment.mFragment, passing a target state
 * that depends on the coupon's current state.
 */
package com.belviro.android.seller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.mall.entity.BaseSellPrice;
import com.belviro.android.seller.entity.ShopBackstageCoupon.Coupon;
import com.belviro.android.seller.fragment.UsingFragment;

import java.util.List;

public class BackstageCouponAdapter extends BaseAdapter {
    private Context mContext;
    private List<Coupon> list;
    /**
     * Row mode fixed at construction: 0 gives the red amount and an actionable button, 1 gives a
     * grey expired button; other values skip both styling blocks.
     */
    private int type;

    public BackstageCouponAdapter(Context context, List<Coupon> list, int type){
        this.mContext = context;
        this.list = list;
        this.type = type;
    }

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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final Coupon coupon = list.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.seller_coupon_item_layout, null);

            holder = new ViewHolder();
            holder.couName = (TextView) convertView.findViewById(R.id.shop_name);
            holder.couCount = (TextView) convertView.findViewById(R.id.id_use);
            holder.couMoney = (TextView) convertView.findViewById(R.id.down_left_up_text);
            holder.overMoney = (TextView) convertView.findViewById(R.id.id_save_momey);
            holder.couDate = (TextView) convertView.findViewById(R.id.validity_perio);
            holder.couButton = (Button) convertView.findViewById(R.id.bt_submit);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if(0 == type){
            holder.couMoney.setTextColor(mContext.getResources().getColor(R.color.mall_bg));
            holder.couButton.setBackground(mContext.getResources().getDrawable(R.drawable.order_now));
            holder.couButton.setTextColor(mContext.getResources().getColor(R.color.mid_item_search));

            // For type 0 the coupon state picks the button label: 0 shows "start issuing", 1 shows
            // "stop issuing", and 2 shows a greyed "all issued out".
            if(0 == coupon.getState()){
                holder.couButton.setText("开始发放");
            }
            if(1 == coupon.getState()){
                holder.couButton.setText("停止发放");
            }
            if(2 == coupon.getState()){
                holder.couButton.setBackgroundColor(mContext.getResources().getColor(R.color.seller_coupon_item_gray_bg_color));
                holder.couButton.setTextColor(mContext.getResources().getColor(R.color.mid_item_search));
                holder.couButton.setText("已发完");
            }
        }
        // Expired rows always show the grey "expired" label whatever the coupon state, and their
        // click handler does nothing because it checks type 0.
        if(1 == type){
            holder.couMoney.setTextColor(mContext.getResources().getColor(R.color.popwindow_show));
            holder.couButton.setBackgroundColor(mContext.getResources().getColor(R.color.seller_coupon_item_gray_bg_color));
            holder.couButton.setTextColor(mContext.getResources().getColor(R.color.mid_item_search));
            holder.couButton.setText("已过期");
        }

        holder.couName.setText(coupon.getTopic());
        // Reads as "N in total, M claimed", for example count 100 and effect-use count 40 give
        // "共100份,40份已领取".
        holder.couCount.setText("共" + coupon.getCount() + "份," + coupon.getEffectUseCount() + "份已领取");
        // Coupon type 1 shows the max face value as a plain number; every other type shows the use
        // price formatted by BaseSellPrice with a ¥ prefix.
        if (1 == coupon.getCouponType()){
            holder.couMoney.setText("" + coupon.getMaxFaceValueDouble());
        }else {
            String money = BaseSellPrice.getPriceFormatted(coupon.getUsePrice());
            holder.couMoney.setText("¥" + money);
        }
        // Reads as "spend over X yuan, get money off", with X the coupon's use condition.
        holder.overMoney.setText("购物满" + coupon.getUseCondition() + "元立减");
        holder.couDate.setText("有效期:" + coupon.getStartDate() + "-" + coupon.getEndDate());

        holder.couButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The static fragment reference is checked for null first, because the click can
                // happen when no UsingFragment instance is registered.
                if(0 ==type && null != UsingFragment.mFragment){
                    if(0 == coupon.getState()){
                        // A state-0 coupon is sent target 1 and a state-1 coupon target 0, so each
                        // tap flips issuing; state 2 sends nothing.
                        UsingFragment.mFragment.stopCoupon(coupon.getId(),1);
                    }
                    if(1 == coupon.getState()){
                        UsingFragment.mFragment.stopCoupon(coupon.getId(),0);
                    }
                }
            }
        });

        return convertView;
    }


    private static class ViewHolder {
        public TextView couName;
        public TextView couCount;
        public TextView couMoney;
        public TextView overMoney;
        public TextView couDate;
        public Button couButton;
    }
}
