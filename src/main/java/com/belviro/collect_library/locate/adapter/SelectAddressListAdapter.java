/*
 * A ListView adapter over a list of AddressChildHost that shows each entry's text and highlights
 * one row, chosen by index, with a grey background. Row views are recycled, and their looked-up
 * children are cached in a ViewHolder stored as the view's tag. The list and the highlighted index
 * are replaced through setters, which do not refresh the view themselves.
 */
package com.belviro.collect_library.locate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.locate.AddressChildHost;

import java.util.List;

public class SelectAddressListAdapter extends BaseAdapter {
    private List<AddressChildHost> list;
    private Context context;
    /**
     * A value of -1 means no row is highlighted.
     */
    private int selectItem = -1;

    public SelectAddressListAdapter(Context context, List<AddressChildHost> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list must be non-null, because both this method and getView index it directly.
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is simply the position.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        View view = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // The row is inflated with no parent, so the layout params of the XML root are not
            // applied.
            view = LayoutInflater.from(context).inflate(R.layout.hm_c_item_address_list, null);
            holder.textView = view.findViewById(R.id.addressName);
            holder.ll_item_address = view.findViewById(R.id.ll_item_address);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        AddressChildHost addressChildHost = list.get(i);
        holder.textView.setText(addressChildHost.getText());
        // Both branches set a colour because recycled views keep their old background; without the
        // else branch, a once-highlighted view would stay grey in other rows.
        if (i == selectItem) {
            view.setBackgroundColor(context.getResources().getColor(R.color.hm_c_f0f1f5));
        } else {
            view.setBackgroundColor(context.getResources().getColor(R.color.bl_white));
        }

        return view;
    }

    /**
     * Neither this setter nor setSelectItem calls notifyDataSetChanged, so the caller must do it
     * before the change shows.
     */
    public void setList(List<AddressChildHost> list) {
        this.list = list;
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    public List<AddressChildHost> getList() {
        return list;
    }


    class ViewHolder {
        TextView textView;
        RelativeLayout ll_item_address;
    }
}
