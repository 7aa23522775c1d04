package com.belviro.android.hmt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.belviro.android.hmt.entity.MyPoiItem;
import com.example.com.belviro.R;

import java.util.List;

/**
 * Places found around a point or by a search; the selected row shows a tick.
 */
public class LocationListAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<MyPoiItem> list;
    /** -1: no row selected */
    private int selectedPostion = -1;

    public LocationListAdapter(Context mContext, List<MyPoiItem> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void setSelectedPostion(int selectedPostion) {
        this.selectedPostion = selectedPostion;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.hm_c_location_list_item, parent, false);
            holder = new ViewHolder();
            holder.tvTitle = convertView.findViewById(R.id.tv_title);
            holder.tvLocation = convertView.findViewById(R.id.tv_location);
            holder.ivSelect = convertView.findViewById(R.id.iv_select);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MyPoiItem item = list.get(position);
        PoiItem poiItem = item.getPoiItem();
        if (poiItem != null) {
            holder.tvTitle.setText(poiItem.getTitle());
            holder.tvLocation.setText(poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
        }
        holder.ivSelect.setVisibility(position == selectedPostion || item.isSelect() ? View.VISIBLE : View.GONE);
        return convertView;
    }

    public static class ViewHolder {
        public TextView tvTitle;
        public TextView tvLocation;
        public ImageView ivSelect;
    }
}
