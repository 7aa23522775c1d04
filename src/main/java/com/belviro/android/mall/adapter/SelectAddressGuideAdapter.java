/*
 * ListView adapter that shows the text of each AddressChildHost in a row. Rows are reused through
 * convertView, with a ViewHolder stored as the view tag. The list can be swapped with setList, and
 * the caller must then notify the adapter to redraw.
 */
package com.belviro.android.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.mall.entity.AddressChildHost;

import java.util.List;

public class SelectAddressGuideAdapter extends BaseAdapter {

    private Context context;
    private List<AddressChildHost> list ;

    /**
     * The list must be non-null, since getCount calls size on it directly.
     */
    public SelectAddressGuideAdapter(Context context,List<AddressChildHost> list){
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
        // The row id is simply the position.
        return position;
    }

    /**
     * -1 means keep the layout's own background. Any other value is applied as a color int to each
     * row container.
     */
    private int itemBackGround = -1;

    /**
     * -1 means no item has been chosen through setSelectItem.
     */
    private int selectItem = -1;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a fresh view is inflated and tagged. A recycled view gets its holder back from the
        // tag, saving the lookups.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_address_guide, null);
            viewHolder.textView = (TextView) convertView.findViewById(R.id.addressName);
            viewHolder.ll_item_address = (LinearLayout) convertView.findViewById(R.id.ll_item_address);
            convertView.setTag(viewHolder);
        }
        else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Applied to every bound row whenever the field holds something other than the -1
        // sentinel.
        if(itemBackGround != -1) {
            viewHolder.ll_item_address.setBackgroundColor(itemBackGround);
        }

        final AddressChildHost addressChild = list.get(position);
        String text = addressChild.getText();
        viewHolder.textView.setText(text);
        return convertView;
    }

    /**
     * Replaces only the reference. The caller must call notifyDataSetChanged for the ListView to
     * redraw.
     */
    public void setList(List<AddressChildHost> list) {
        this.list = list;
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    /**
     * Returns the same list object the adapter reads from.
     */
    public List<AddressChildHost> getList() {
        return list;
    }

    class ViewHolder{
        TextView textView;
        LinearLayout ll_item_address;
    }

}
