/*
 * Lists exhibits in a ListView, each row showing the primary picture, name and description of one
 * ExhibitionExhibit. Rows are recycled through a ViewHolder stored in the view's tag.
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
import com.belviro.android.tradecircle.entity.myArea.ExhibitionExhibit;

import java.util.List;

import org.xutils.x;

public class MyExhibitionAdapter extends BaseAdapter {
	private Context mContext;
	private List<ExhibitionExhibit> exhibits;

	public MyExhibitionAdapter(Context mContext, List<ExhibitionExhibit> exhibits) {
		this.mContext = mContext;
		this.exhibits = exhibits;
	}

	@Override
	public int getCount() {
		return exhibits.size();
	}

	@Override
	public Object getItem(int position) {
		return exhibits.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ExhibitionExhibit exhibit = exhibits.get(position);
		final ViewHolder holder;
		// A new row inflates the layout and caches its three views, while a recycled row reads
		// them back from the tag, so each bind only updates values.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.my_edit_exhibis_item_layout, null);
			holder = new ViewHolder();
			holder.pic = (ImageView) convertView.findViewById(R.id.pic);
			holder.title = (TextView) convertView.findViewById(R.id.id_title);
			holder.context = (TextView) convertView.findViewById(R.id.id_context);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The primary picture value goes to the image loader as is, with no host prefix and no
		// image options.
		String img = exhibit.getPrimaryPic();
		x.image().bind(holder.pic, img);
		holder.title.setText(exhibit.getName());
		holder.context.setText(exhibit.getDescription());
		return convertView;
	}

	/**
	 * Holds the row views found once per inflated row.
	 */
	public static class ViewHolder {
		public ImageView pic;
		public TextView title;
		public TextView context;
		public ImageView icon;
	}
}
