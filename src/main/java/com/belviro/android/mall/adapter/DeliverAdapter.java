package com.belviro.android.mall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.mall.entity.DeliverInfo;

import java.util.List;

/**
 * Rows of a product's delivery choices: the area and its charge (type 1 free, type 2 a price
 * with a free-delivery quota). The row set with setSelectItem is highlighted; none at first.
 */
public class DeliverAdapter extends BaseAdapter {

    private Context context;
    private List<DeliverInfo> list;
    private int selectItem = -1;

    public DeliverAdapter(Context context, List<DeliverInfo> list) {
        this.context = context;
        this.list = list;
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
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
            convertView = View.inflate(context, R.layout.item_deliver_info, null);
        }
        TextView tvArea = convertView.findViewById(R.id.tv_deliver_area);
        TextView tvPrice = convertView.findViewById(R.id.tv_deliver_price);
        ImageView ivChecked = convertView.findViewById(R.id.iv_deliver_checked);
        DeliverInfo deliverInfo = list.get(position);
        tvArea.setText(deliverInfo.getAreaName());
        // The same wording as the product page's delivery line.
        if (deliverInfo.getType() == 1) {
            tvPrice.setText("免费配送");
        } else if (deliverInfo.getType() == 2) {
            tvPrice.setText(deliverInfo.getPrice() + "元（满" + deliverInfo.getQuota() + "元包邮）");
        } else {
            tvPrice.setText("");
        }
        boolean selected = position == selectItem;
        tvArea.setTextColor(selected ? Color.parseColor("#e54247") : Color.parseColor("#333333"));
        ivChecked.setVisibility(selected ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
