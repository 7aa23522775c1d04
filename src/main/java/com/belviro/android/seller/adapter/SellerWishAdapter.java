/*
 * Renders a seller's list of purchase requests in a ListView, with each row's layout chosen by the
 * tab index passed as currentPage (0, 1 or 2) and by whether the request has expired. getView
 * reuses rows through a ViewHolder stored as the row tag, so each branch resets the visibility and
 * colour of the views it governs to keep recycled rows from showing a previous item's state.
 * Button taps go to a Select callback registered through setClicked, except the call button on tab
 * 1, which opens the dialer itself. setList only swaps the list reference and does not refresh the
 * view.
 */
package com.belviro.android.seller.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.seller.entity.SellwishDetailEntity;

import java.util.List;

/**
 * @description: 卖家求购列表
 */
public class SellerWishAdapter extends BaseAdapter {

    /**
     * Fixed at construction, so every row of one adapter uses the same tab layout and listener
     * behaviour.
     */
    private int currentPage;
    private Context context;
    private List<SellwishDetailEntity> list;
    /**
     * Must be set through setClicked before any row's buttons are tapped, since both click
     * handlers call it directly.
     */
    private Select select;

    public SellerWishAdapter(Context context, List<SellwishDetailEntity> list, int currentPage) {
        this.context = context;
        this.list = list;
        this.currentPage = currentPage;
    }

    @Override
    public int getCount() {
        // The list must be non-null; an empty list yields no rows.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if(convertView == null){
            // A fresh row inflates the layout once and caches every child view in the holder, then
            // stores the holder as the tag for later reuse.
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_seller_wish,null);
            viewHolder.wish_title = convertView.findViewById(R.id.wish_title);
            viewHolder.wish_remark = convertView.findViewById(R.id.wish_remark);
            viewHolder.wish_publish_time= convertView.findViewById(R.id.wish_publish_time);
            viewHolder.avaliable_time = convertView.findViewById(R.id.avaliable_time);
            viewHolder.attentionWish = convertView.findViewById(R.id.attentionWish);
            viewHolder.hasWish = convertView.findViewById(R.id.hasWish);
            viewHolder.has_attention = convertView.findViewById(R.id.has_attention);
            viewHolder.has_reply = convertView.findViewById(R.id.has_reply);
            viewHolder.has_expired = convertView.findViewById(R.id.has_expired);
            viewHolder.ll_reply_contact = convertView.findViewById(R.id.ll_reply_contact);
            viewHolder.ll_content = convertView.findViewById(R.id.ll_content);
            viewHolder.contact_name = convertView.findViewById(R.id.contact_name);
            viewHolder.mobile = convertView.findViewById(R.id.mobile);
            viewHolder.shop_address = convertView.findViewById(R.id.shop_address);
            viewHolder.content = convertView.findViewById(R.id.content);
            viewHolder.line = convertView.findViewById(R.id.line);
            viewHolder.tv_1 = convertView.findViewById(R.id.tv_1);
            viewHolder.tv_2 = convertView.findViewById(R.id.tv_2);
            viewHolder.tv_3 = convertView.findViewById(R.id.tv_3);
            viewHolder.tv_4 = convertView.findViewById(R.id.tv_4);
            viewHolder.tv_5 = convertView.findViewById(R.id.tv_5);
            viewHolder.tv_6 = convertView.findViewById(R.id.tv_6);
            viewHolder.tv_7 = convertView.findViewById(R.id.tv_7);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final SellwishDetailEntity sellwishDetailEntity = list.get(position);

        //过期
        if (sellwishDetailEntity.getValidityLong()<0){
            // A negative remaining validity marks the request as expired: the followed marker,
            // both buttons and the replied marker are hidden, only the expired badge shows, and
            // all text is greyed.
            viewHolder.has_attention.setVisibility(View.GONE);
            viewHolder.attentionWish.setVisibility(View.GONE);
            viewHolder.hasWish.setVisibility(View.GONE);
            viewHolder.has_reply.setVisibility(View.GONE);
            viewHolder.has_expired.setVisibility(View.VISIBLE);
            int color = context.getResources().getColor(R.color.shop_car_none_text_color);
            setTextColor(viewHolder,color);
        }else {
            //未失效
            int color = context.getResources().getColor(R.color.wish_text_color);
            // The common colour is applied to every text view first and then overridden for the
            // title, tv_5 and content; reversing this order would let setTextColor overwrite those
            // three.
            setTextColor(viewHolder,color);
            viewHolder.wish_title.setTextColor(context.getResources().getColor(R.color.release_top_text_color));
            viewHolder.tv_5.setTextColor(context.getResources().getColor(R.color.mall_bg));
            viewHolder.content.setTextColor(context.getResources().getColor(R.color.mall_bg));
            // Hiding the badge is needed because a recycled row may have shown it for an expired
            // item.
            viewHolder.has_expired.setVisibility(View.GONE);
            //已求购 已关注 求购中
            if (currentPage ==0){
                // On tab 0 a status of 3 shows the followed marker, 2 shows the replied marker,
                // and any other value shows the two action buttons instead.
                if (sellwishDetailEntity.getStatues()==3){
                    viewHolder.has_attention.setVisibility(View.VISIBLE);
                    viewHolder.attentionWish.setVisibility(View.GONE);
                    viewHolder.hasWish.setVisibility(View.GONE);
                    viewHolder.has_reply.setVisibility(View.GONE);
                }else if (sellwishDetailEntity.getStatues()==2){
                    viewHolder.has_attention.setVisibility(View.GONE);
                    viewHolder.attentionWish.setVisibility(View.GONE);
                    viewHolder.hasWish.setVisibility(View.GONE);
                    viewHolder.has_reply.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.has_attention.setVisibility(View.GONE);
                    viewHolder.attentionWish.setVisibility(View.VISIBLE);
                    viewHolder.hasWish.setVisibility(View.VISIBLE);
                    viewHolder.has_reply.setVisibility(View.GONE);
                }
            }else if (currentPage == 1){
                // Tab 1 shows only the first button, relabelled as a call button; the second gets
                // its label but stays hidden, and since currentPage never changes these labels
                // cannot leak into rows of another tab.
                viewHolder.has_attention.setVisibility(View.GONE);
                viewHolder.has_reply.setVisibility(View.GONE);
                viewHolder.attentionWish.setVisibility(View.VISIBLE);
                viewHolder.hasWish.setVisibility(View.GONE);
                viewHolder.attentionWish.setText("拨打电话");
                viewHolder.hasWish.setText("在线联系");
            }else if (currentPage == 2){
                // Tab 2 shows only the second button, which reports action 1 when tapped.
                viewHolder.has_attention.setVisibility(View.GONE);
                viewHolder.attentionWish.setVisibility(View.GONE);
                viewHolder.hasWish.setVisibility(View.VISIBLE);
                viewHolder.has_reply.setVisibility(View.GONE);
            }
        }

        // The contact block, its content area and the separator line appear only on tab 1, filled
        // with the requester's name, mobile, area and sales content; other tabs hide all three.
        if (currentPage == 1){
            viewHolder.ll_reply_contact.setVisibility(View.VISIBLE);
            viewHolder.ll_content.setVisibility(View.VISIBLE);

            viewHolder.contact_name.setText(sellwishDetailEntity.getUserName());
            viewHolder.mobile.setText(sellwishDetailEntity.getMobile());
            viewHolder.shop_address.setText(sellwishDetailEntity.getAreaName());
            viewHolder.content.setText(sellwishDetailEntity.getInfoSalesContent());
            viewHolder.line.setVisibility(View.VISIBLE);

        }else {
            viewHolder.ll_reply_contact.setVisibility(View.GONE);
            viewHolder.ll_content.setVisibility(View.GONE);
            viewHolder.line.setVisibility(View.GONE);
        }

        viewHolder.wish_title.setText(sellwishDetailEntity.getTitle());
        viewHolder.wish_remark.setText(sellwishDetailEntity.getContent());
        viewHolder.wish_publish_time.setText(sellwishDetailEntity.getDate());
        // Validity is shown as a count of days, e.g. a validity of 7 reads "7天".
        viewHolder.avaliable_time.setText(sellwishDetailEntity.getValidity()+"天");
        // Listeners are replaced on every bind so each captures the entity of the current
        // position, and a recycled button never reports its previous item.
        viewHolder.attentionWish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in without placing the call,
                // and FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when the context is not an
                // Activity; on other tabs the tap is reported as action 0.
                if (currentPage ==1){
                    Intent intent= new Intent(Intent.ACTION_DIAL,
                            Uri.parse("tel:"+sellwishDetailEntity.getMobile()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }else{
                    select.attention(sellwishDetailEntity,0);
                }

            }
        });
        viewHolder.hasWish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button reports action 1 on every tab where it is visible.
                select.attention(sellwishDetailEntity,1);

            }
        });

        return convertView;
    }

    /**
     * Applies one colour to all fifteen text views of the row, including the contact fields that
     * may be hidden.
     */
    private void setTextColor(final ViewHolder viewHolder, int color) {
        viewHolder.wish_title.setTextColor(color);
        viewHolder.wish_remark.setTextColor(color);
        viewHolder.wish_publish_time.setTextColor(color);
        viewHolder.avaliable_time.setTextColor(color);

        viewHolder.contact_name.setTextColor(color);
        viewHolder.mobile.setTextColor(color);
        viewHolder.shop_address.setTextColor(color);
        viewHolder.content.setTextColor(color);

        viewHolder.tv_1.setTextColor(color);
        viewHolder.tv_2.setTextColor(color);
        viewHolder.tv_3.setTextColor(color);
        viewHolder.tv_4.setTextColor(color);
        viewHolder.tv_5.setTextColor(color);
        viewHolder.tv_6.setTextColor(color);
        viewHolder.tv_7.setTextColor(color);
    }

    /**
     * Holds the row's child views so getView avoids repeated findViewById calls on reused rows.
     */
    static class ViewHolder{
        TextView wish_title;
        TextView wish_remark;
        TextView wish_publish_time;
        TextView avaliable_time;
        Button attentionWish;
        Button hasWish;
        ImageView has_attention;//已关注标识
        ImageView has_reply;//已回复
        LinearLayout ll_reply_contact;//回复后联系人信息
        LinearLayout ll_content;
        TextView contact_name;
        TextView mobile;//联系电话
        TextView shop_address;
        TextView content;
        View line;

        TextView tv_1;
        TextView tv_2;
        TextView tv_3;
        TextView tv_4;
        TextView tv_5;
        TextView tv_6;
        TextView tv_7;
        ImageView has_expired;//过期标识
    }

    /**
     * Replaces the backing list reference only; the ListView keeps showing old rows until the
     * adapter is notified of the change.
     */
    public void setList(List<SellwishDetailEntity> list) {
        this.list = list;
    }


    /**
     * Registers the receiver of button taps; it should be set before the list is shown.
     */
    public void setClicked(Select select){
        this.select = select;
    }

    /**
     * Receives each button tap together with the entity of the tapped row.
     */
    public interface Select{
        void attention(SellwishDetailEntity wish, int action);//0-用户点击关注  1-用户点击求购
    }
}
