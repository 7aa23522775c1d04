package com.belviro.android.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.news.entity.AreaEntity;

import java.util.List;

/**
 * The areas of one level, one row each showing the area's name.
 */
public class SelectAddressAdapter extends ArrayAdapter<AreaEntity> {

    private final Context context;

    public SelectAddressAdapter(Context context, int resource, List<AreaEntity> objects) {
        super(context, resource, objects);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_select_adress, parent, false);
        TextView textView = view.findViewById(R.id.item_address_name);
        ImageView imgIcon = view.findViewById(R.id.img);
        imgIcon.setVisibility(View.GONE);
        AreaEntity item = getItem(position);
        textView.setText(item != null ? item.getName() : "");
        return view;
    }
}
