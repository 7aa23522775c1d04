/*
 * Lists red-packet records, one row per RedPacketsRecorde, showing the friend's mark name, an
 * avatar loaded from LOGIN_HOST plus the record's picture path, the formatted time and the amount.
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
import com.belviro.android.hmt.util.ImageUtils;
import com.belviro.hmt.domain.RedPacketsRecorde;
import com.belviro.tools.TimeUtils;

import java.util.List;

public class SingleRedHisAdapter extends BaseAdapter {
	/**
	 * Kept by reference, so changes the caller makes to this list show after notifyDataSetChanged.
	 */
	private List<RedPacketsRecorde> pouchList = null;
	private Context context;

	public SingleRedHisAdapter(Context context, List<RedPacketsRecorde> pouchList) {
		super();
		this.context = context;
		this.pouchList = pouchList;
	}

	@Override
	public int getCount() {
		return pouchList.size();
	}

	@Override
	public Object getItem(int position) {
		return pouchList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the row id, so an id identifies a row only within the current
		// list order.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup v) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.welfare_pouch_item, null);
			holder.name = (TextView) convertView.findViewById(com.meari.sdk.R.id.name);
			holder.headPic = (ImageView) convertView.findViewById(R.id.head_pic);
			holder.time = (TextView) convertView.findViewById(butterknife.R.id.time);
			holder.type = (ImageView) convertView.findViewById(R.id.order);
			// Hidden once at inflation; no bind step shows it again, so recycled rows keep it
			// hidden.
			holder.type.setVisibility(View.GONE);
			holder.money = (TextView) convertView.findViewById(R.id.money);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		RedPacketsRecorde pouch = pouchList.get(position);
		holder.name.setText(pouch.getFriendmarkname());
		String headPicUrl = MyApplication.LOGIN_HOST + pouch.getFriendheadpic();
		ImageUtils.imgStataSet(holder.headPic, headPicUrl, true);
		holder.time.setText(TimeUtils.getAllDateTime(pouch.getTime()));
		// Rounded to two decimals in the default locale and suffixed with the yuan sign, so 12.5
		// shows as "12.50元".
		holder.money.setText(String.format("%.2f", pouch.getMoney())+"元");
		return convertView;
	}

	class ViewHolder {
		TextView name;
		ImageView headPic;
		TextView time;
		ImageView type;
		TextView money;
	}
}
