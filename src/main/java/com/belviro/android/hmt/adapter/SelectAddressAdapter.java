/*
 * Lists AreaVo names in an adapter-backed list, inflating a new row on each getView call and
 * hiding the row icon so only the area name is shown.
 */
package com.belviro.android.hmt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.hmt.vo.AreaVo;

import java.util.List;

public class SelectAddressAdapter extends ArrayAdapter {

    private List<AreaVo> list;
    private Context context;
    private int selectItem = -1;

    /**
     * The raw objects list is stored as List<AreaVo>, so its elements must be AreaVo or getView
     * fails when it calls getName.
     */
    public SelectAddressAdapter(Context context, int resource, List objects) {
        super(context, resource, objects);
        this.context = context;
        this.list=objects;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_select_adress, null);
        TextView textView = view.findViewById(R.id.item_address_name);
        ImageView imgIcon=view.findViewById(R.id.img);
        TextView onlineNumber=view.findViewById(R.id.tv_online_number);
        imgIcon.setVisibility(View.GONE);
        // position indexes the same list handed to the superclass, so the row count and the names
        // stay aligned.
        textView.setText(list.get(position).getName());
        view.requestFocus();
        return view;
    }

    public void setSelectItem(int select){

        this.selectItem=select;
    }
}
