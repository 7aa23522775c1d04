/*
 * Shows reply entries as reusable rows with store name, address and reply text, caching views in a
 * ViewHolder kept in the row tag. Tapping a row's contact control builds a ContactSellerUtils from
 * the entry's phone number and user id, plus the parent view given to the constructor, and calls
 * contactSeller. That handler casts the context to WishDetailActivity, so the adapter has to be
 * built with that activity as its context.
 */
package com.belviro.android.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.mall.activity.WishDetailActivity;
import com.belviro.android.mall.entity.WishCommentDetail;
import com.belviro.android.mall.utils.ContactSellerUtils;

import java.util.List;

public class WishCommentAdapter extends BaseAdapter{
	private List<WishCommentDetail> list;
	private Context context;
	/**
	 * Held only so it can be passed to ContactSellerUtils when contacting a seller.
	 */
	private View parentView;

	public WishCommentAdapter(Context context, List<WishCommentDetail> list,View parentView) {
		this.context = context;
		this.list = list;
		this.parentView=parentView;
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
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// The row is inflated and its views looked up only when nothing can be recycled; recycled
		// rows reuse the holder from their tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_wish_comment, null); 
			holder = new ViewHolder();
			holder.seller_name = (TextView) convertView.findViewById(R.id.seller_name);
			holder.contact_seller = (TextView) convertView.findViewById(R.id.contact_seller);
			holder.seller_address = (TextView) convertView.findViewById(R.id.seller_address);
			holder.reply_content = (TextView) convertView.findViewById(R.id.reply_content);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final WishCommentDetail wishCommentDetail = list.get(position);
		holder.seller_name.setText(wishCommentDetail.getStoreName());
		holder.seller_address.setText(wishCommentDetail.getAddress());
		holder.reply_content.setText(wishCommentDetail.getContent());
		// The listener is set again on each bind so a recycled row contacts the seller of its
		// current entry.
		holder.contact_seller.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The cast throws ClassCastException if the context is not a WishDetailActivity.
				ContactSellerUtils csUtils = new ContactSellerUtils((WishDetailActivity)context,
						parentView,wishCommentDetail.getTel(),wishCommentDetail.getUserId());
				csUtils.contactSeller();
			}
		});
		return convertView;
	}

	class ViewHolder {
		TextView seller_name;// 商铺名称
		TextView contact_seller;// 联系卖家
		TextView seller_address;// 商铺地址
		TextView reply_content;// 回复内容
	}
}
