package com.belviro.android.seller.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.com.belviro.R;

import java.util.List;

/**
 * Grid of the units a seller can pick for a product (斤, 袋, 件 ...). getItem gives the unit text.
 */
public class UnitFromGvAdapter extends BaseAdapter {

    private Context context;
    private List<String> list;

    public UnitFromGvAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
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
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_unit_form, null);
        }
        TextView tvUnit = convertView.findViewById(R.id.tv_unit);
        tvUnit.setText(list.get(position));
        return convertView;
    }
}
