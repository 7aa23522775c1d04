/*
 * Shows a grid of the user's custom expressions. An option entry shows a fixed local icon, and
 * every other entry is loaded from a local path or from the network. The view holder caches the
 * single ImageView for each recycled cell.
 */
package com.belviro.android.hmt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.hmt.entity.LocalCustomExpressions;
import com.belviro.base_library.utils.ImageLoadUtil;

import java.util.List;

public class CustomExpressAdapter extends BaseAdapter{

	private Context mContext;
	
	private List<LocalCustomExpressions> mList;

	public CustomExpressAdapter(Context context,List<LocalCustomExpressions> list) {
		mContext = context;
		mList = list;
	}

	/**
	 * Only swaps the list reference. The grid shows the new list only after notifyDataSetChanged
	 * is called.
	 */
	public void setList(List<LocalCustomExpressions> list) {
		this.mList = list;
	}
	
	/* (non-Javadoc)
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public int getCount() {
		return mList.size();
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getItemId(int)
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LocalCustomExpressions expressions = mList.get(position);
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.custom_expre_img_item_layout, null);
			holder = new ViewHolder();
			holder.imageView = (ImageView) convertView.findViewById(R.id.id_img);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Option entries show the bundled local_option image instead of loading one.
		if (expressions.isOption()) {
			holder.imageView.setImageResource(R.mipmap.local_option);
		} else {
			String url;
			// GIF entries always use the local URL, without the network fallback below.
			if ("gif".equals(expressions.getType())) {
				url = expressions.getLocaUrl();
			} else {
				url = expressions.getLocaUrl();
				// A null or empty local path falls back to the network URL, which is used as is
				// when it already starts with the http prefix.
				if ("".equals(url) || url == null) {//本地没有那么就去网络加载
					if (expressions.getNetUrl() != null && expressions.getNetUrl().startsWith(UrlTools.httpProtocol)) {
						url = expressions.getNetUrl();
					} else {
						// A relative netUrl such as "a/b.png" becomes HMT_HOST + "/a/b.png?mark="
						// + the user id + "&ticketKey=" + the ticket key.
						url = MyApplication.instance.HMT_HOST + "/"
								+ expressions.getNetUrl()
								+ "?mark="
								+ NewApplication.instance.getHmtUser()
								.getUserid()
								+ "&ticketKey="
								+ NewApplication.instance.getTicketKey();
					}
				}
			}
			ImageLoadUtil.INSTANCE.loadAsBitmap(mContext, url, holder.imageView,R.mipmap.image_bg);
		}
		return convertView;
	}

	class ViewHolder {
		ImageView imageView;
	}
}
