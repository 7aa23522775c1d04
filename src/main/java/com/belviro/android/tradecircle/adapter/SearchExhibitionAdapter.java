/*
 * Lists Exhibation search results in a ListView, reusing the review-exhibition row layout but
 * filling only its picture, name and summary. Rows are recycled through a ViewHolder kept as the
 * view's tag.
 */
package com.belviro.android.tradecircle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.tradecircle.entity.Exhibation;

import java.util.List;

import org.xutils.x;

/**
 * 搜索展会结果适配器
 */
public class SearchExhibitionAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Kept by reference, so the caller's edits show after notifyDataSetChanged.
	 */
	private List<Exhibation> list;

	public SearchExhibitionAdapter(Context context, List<Exhibation> exhibationEntity) {
		this.context = context;
		this.list = exhibationEntity;
	}

	public int getCount() {
		return list.size();
	}

	public Object getItem(int position) {
		return list.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			// Same layout as the review adapter, so the deny, agree and line views exist here too
			// and are looked up only so they can be hidden.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_review_exhibition, null);
			holder.pic = (ImageView) convertView.findViewById(R.id.pic);
			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.summary = (TextView) convertView.findViewById(R.id.summary);
			holder.deny = (TextView) convertView.findViewById(R.id.deny);
			holder.agree = (TextView) convertView.findViewById(R.id.agree);
			holder.line = convertView.findViewById(R.id.line);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		Exhibation exhibation = list.get(position);
		x.image().bind(holder.pic, exhibation.getHeadpic());
		holder.title.setText(exhibation.getName());
		holder.summary.setText(exhibation.getSummary());

		// Hidden on every bind, so search rows never show review controls, even when a recycled
		// view is reused.
		holder.deny.setVisibility(View.INVISIBLE);
		holder.agree.setVisibility(View.INVISIBLE);
		holder.line.setVisibility(View.INVISIBLE);

		return convertView;
	}

	class ViewHolder {
		private ImageView pic;
		private TextView title;
		private TextView summary;
		private TextView deny;
		private TextView agree;
		private View line;
	}
}
