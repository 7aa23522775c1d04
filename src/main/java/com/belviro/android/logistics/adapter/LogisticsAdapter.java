/*
 * Binds each Logistics record to a timeline row built from the logistics_item layout, showing its
 * accept station and accept time, with styling chosen by the row's position. The first row gets
 * dark text and the in-progress dot. Other rows get grey text and the completed dot, and the last
 * row also hides its connecting line.
 */
package com.belviro.android.logistics.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.logistics.vo.Logistics;

import java.util.List;

public class LogisticsAdapter extends BaseQuickAdapter<Logistics, BaseViewHolder> {
    public LogisticsAdapter(List<Logistics> data) {
        super(R.layout.logistics_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Logistics item) {
        ImageView dotView=helper.getView(R.id.iv_dot);
        TextView nameView=helper.getView(R.id.tv_name_logistics);
        helper.setText(R.id.tv_name_logistics,item.getAcceptStation())
        .setText(R.id.tv_time_logistics,item.getAcceptTime());
        View lineView=helper.getView(R.id.logistics_line);
        // Rows are recycled, so the line is made visible again before the last-row check may hide
        // it.
        lineView.setVisibility(View.VISIBLE);
        if (helper.getLayoutPosition()==0){//如果是第一条
            nameView.setTextColor(Color.parseColor("#2e2d2d"));
            dotView.setImageResource(R.mipmap.logisticsing);
        }else {
            nameView.setTextColor(Color.parseColor("#848484"));
            dotView.setImageResource(R.mipmap.logistics_complete);
        }
        // Runs after the first-row branch, so with a single item, position 0 is also the last row
        // and ends grey, with the completed dot and no line.
        if (helper.getLayoutPosition()==mData.size()-1){
            lineView.setVisibility(View.GONE);
            nameView.setTextColor(Color.parseColor("#848484"));
            dotView.setImageResource(R.mipmap.logistics_complete);
        }
    }
}
