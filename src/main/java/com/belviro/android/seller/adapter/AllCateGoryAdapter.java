/*
 * Adapts a list of SortResInfo categories to a ListView, one row per entry showing its name, and
 * highlights the row whose position matches selectItem. Callers change the highlighted row with
 * setSelectItem and replace the data with setList. Neither setter refreshes the view, so the
 * caller triggers the redraw. getView reuses recycled rows through a ViewHolder kept in the view
 * tag.
 */
package com.belviro.android.seller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.seller.entity.SortResInfo;

import java.util.List;

public class AllCateGoryAdapter extends BaseAdapter {
    private Context context;
    private List<SortResInfo> list;
    /**
     * Position of the highlighted row; the initial -1 matches no position, so no row is
     * highlighted until setSelectItem is called.
     */
    private int selectItem = -1;

    public AllCateGoryAdapter(Context context, List<SortResInfo> list) {
        this.context = context;
        this.list = list;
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
        ViewHolder holder ;
        if (convertView == null) {
            holder = new ViewHolder();
            // The holder is created once per inflated row and stored as the tag, so recycled rows
            // skip the findViewById lookups.
            convertView  = LayoutInflater.from(context).inflate(R.layout.item_all_sort, null);
            holder.textView = (TextView) convertView.findViewById(R.id.addressName);
            holder.ll_item_address = (LinearLayout) convertView.findViewById(R.id.ll_item_address);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SortResInfo info = list.get(position);
        holder.textView.setText(info.getName());
        // Both branches set the text color and background because a recycled row may still carry
        // the other style from its previous position.
        if (position == selectItem) {
            holder.textView.setTextColor(context.getResources().getColor(com.mingle.headsUp.R.color.white));
            holder.textView.setBackgroundResource(R.drawable.shape_selected_address);
        } else {
            holder.textView.setTextColor(context.getResources().getColor(R.color.text_black_color));
            holder.textView.setBackgroundColor(context.getResources().getColor(R.color.mid_item_search));
        }
        return convertView;
    }

    public void setList(List<SortResInfo> list) {
        // Only swaps the reference; getCount and getView read the new list on the next redraw.
        this.list = list;
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    public List<SortResInfo> getList() {
        return list;
    }

    class ViewHolder {
        TextView textView;
        LinearLayout ll_item_address;
    }
}
