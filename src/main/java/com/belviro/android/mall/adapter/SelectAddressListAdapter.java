/*
 * ListView adapter that shows the text of each AddressChildHost and highlights the row whose
 * position equals selectItem. That row uses the mid_bg color and every other row is white. Rows
 * are recycled through a tagged ViewHolder, so the background is set on every bind. Changing the
 * list or the selection needs a notifyDataSetChanged from the caller.
 */
package com.belviro.android.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.mall.entity.AddressChildHost;

import java.util.List;

public class SelectAddressListAdapter extends BaseAdapter {


    private Context context;
    private List<AddressChildHost> list ;


    /**
     * The list must be non-null, since getCount and getView use it directly.
     */
    public SelectAddressListAdapter(Context context, List<AddressChildHost> list){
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


    /**
     * -1 matches no position, because positions start at 0, so no row is highlighted until
     * setSelectItem is called.
     */
    private int selectItem = -1;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A fresh view is inflated and its lookups cached in a tagged holder. A recycled view
        // reuses that holder.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_address_list, null);
            viewHolder.textView = (TextView) convertView.findViewById(R.id.addressName);
            viewHolder.ll_item_address = (RelativeLayout) convertView.findViewById(R.id.ll_item_address);
            convertView.setTag(viewHolder);
        }
        else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final AddressChildHost addressChild = list.get(position);
        String text = addressChild.getText();
        viewHolder.textView.setText(text);

        // Both branches set a color so recycled rows never keep a stale highlight. With selectItem
        // 2, the row for position 2 turns mid_bg, and when that view is later reused for position
        // 5 it is set back to white.
        if(position == selectItem){
            convertView.setBackgroundColor(context.getResources().getColor(R.color.mid_bg));
        }else{
            // White is taken from another library's R class.
            convertView.setBackgroundColor(context.getResources().getColor(com.mingle.headsUp.R.color.white));
        }
        return convertView;
    }

    /**
     * Swaps the reference only. Call notifyDataSetChanged afterwards.
     */
    public void setList(List<AddressChildHost> list) {
        this.list = list;
    }


    /**
     * Repaints only after the adapter is notified, because getView reads this value at bind time.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    public List<AddressChildHost> getList() {
        return list;
    }

    class ViewHolder{
        TextView textView;
        RelativeLayout ll_item_address;
    }
}
