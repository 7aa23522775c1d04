/*
 * Fills a BaseAdapter-backed list with red packet records, and keeps each row's child views in a
 * holder stored in the view's tag. The caller supplies data through setList or by adding to the
 * list from getList. setShowType chooses whether rows describe received or sent packets. Nothing
 * here calls notifyDataSetChanged, so the caller refreshes the list after these changes. Received
 * rows show the friend's name and avatar, and sent rows show the packet kind's name.
 */
package com.belviro.android.hmt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.base_library.utils.ImageLoadUtil;
import com.belviro.hmt.domain.RedPacketsRecorde;
import com.belviro.tools.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RedRecordListAdapter extends BaseAdapter {
	/**
	 * Stays null until setList or getList sets it. getCount and isListEmpty treat null as empty,
	 * but getItem and getView read it directly.
	 */
	private List<RedPacketsRecorde> pouchList = null;

	private final int TYPE_RECEIVE = 1, TYPE_SEND = 2;
	private Context mContext = null;
	/**
	 * getView handles any value other than TYPE_RECEIVE the same way as a sent packet.
	 */
	private int showType = TYPE_RECEIVE;//展现的类型：1-收到，2-赠出


	public RedRecordListAdapter(Context mContext) {
		super();
		this.mContext = mContext;
	}

	/**
	 * Keeps a reference to the caller's list, so later changes to that list appear on the next
	 * redraw.
	 */
	public void setList(List<RedPacketsRecorde> pouchList) {
		this.pouchList = pouchList;
	}

	public boolean isListEmpty(){
		if (pouchList == null || pouchList.size() == 0){
			return true;
		}else {
			return false;
		}
	}

	@Override
	public int getCount() {
		if (pouchList != null)
			return pouchList.size();
		return 0;
	}

	/**
	 * On the first call with no list set, this creates an empty list, so items a caller adds to
	 * the returned list become the adapter's data.
	 */
	public List<RedPacketsRecorde> getList() {
		if (pouchList == null) {
			pouchList = new ArrayList<RedPacketsRecorde>();
		}
		return pouchList;
	}

	public void setShowType(int showType) {
		this.showType = showType;
	}

	@Override
	public Object getItem(int position) {
		// Expects a non-null list and a position within its size.
		return pouchList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder mHolder = null;
		// A new row looks up its views once and stores them in the tag. A reused row reads the
		// holder back instead of searching again.
		if (convertView == null) {
			mHolder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.welfare_pouch_item, null);
			mHolder.name = (TextView) convertView.findViewById(R.id.name);
			mHolder.headPic = (ImageView) convertView.findViewById(R.id.head_pic);
			mHolder.time = (TextView) convertView.findViewById(R.id.time);
			mHolder.type = (ImageView) convertView.findViewById(R.id.order);
			mHolder.money = (TextView) convertView.findViewById(R.id.money);
			convertView.setTag(mHolder);
		} else {
			mHolder = (ViewHolder) convertView.getTag();
		}
		
		// Visibility is reset first because a reused row may still have the type icon hidden from
		// an earlier normal packet.
		mHolder.type.setVisibility(View.VISIBLE);
		RedPacketsRecorde redPacketsRecorde = pouchList.get(position);
		String name = "";
		// Each listed type sets its default name, and the lucky and password types also set an
		// icon. An unlisted type keeps an empty name and sets no icon.
		switch (redPacketsRecorde.getPacekettype()) {
		case RED_PACKETS_FOR_LUCKY:
			//拼手气红包
			mHolder.type.setImageResource(R.mipmap.img_luck_small);
			name = "拼手气红包";
			break;
		case RED_PACKETS_PASSWORD:
			//口令
			mHolder.type.setImageResource(R.mipmap.img_command_small);
			name = "口令红包";
			break;
		case RED_PACKETS_NORMAL:
			mHolder.type.setVisibility(View.GONE);
			//普通
			name = "普通红包";
			break;
		default:
			break;
		}
		
		// For received packets the friend's mark name replaces the type name set above, so the
		// type name appears only on sent rows.
		if(showType == TYPE_RECEIVE){
			//如果是收到的，显示红包发出人的头像、名字。如果是赠出，反之
			mHolder.headPic.setVisibility(View.VISIBLE);
			name = redPacketsRecorde.getFriendmarkname();
			// The avatar path is appended to LOGIN_HOST, and head_default is passed as the default
			// image.
			ImageLoadUtil.INSTANCE.loadCircle(mContext, MyApplication.LOGIN_HOST + redPacketsRecorde.getFriendheadpic(), mHolder.headPic, R.mipmap.head_default);
		}else{
			mHolder.headPic.setVisibility(View.GONE);
		}
		mHolder.name.setText(name);
		
		Date time = redPacketsRecorde.getTime();
		// A null time clears the time text.
		if(time != null){
			mHolder.time.setText(TimeUtils.getAllDateTime(time));
		}else{
			mHolder.time.setText("");
		}
		// The amount gets the 元 suffix, so a value of 5.2 is shown as "5.2元".
		mHolder.money.setText(redPacketsRecorde.getMoney()+"元");
		return convertView;
	}

	/**
	 * Holds the child views of one inflated row, and is stored as that row's tag.
	 */
	class ViewHolder {
		ImageView headPic;
		TextView name;
		TextView time;
		ImageView type;
		TextView money;
	}
}
