/*
 * Lists areas the user can switch to, one name per row. The row whose show flag is set is marked
 * with an icon and a different text colour.
 */
package com.belviro.android.hmt.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.hmt.entity.KQBeanVo;

/**
 * 切换地区列表适配器
 */
public class RegionGroupSwitchAdapter extends BaseQuickAdapter<KQBeanVo,
        BaseViewHolder> {

    public RegionGroupSwitchAdapter() {
        super(R.layout.item_group_switch_locale, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, KQBeanVo item) {

        TextView tvName = helper.getView(R.id.tv_switch_name);
        ImageView iv=helper.getView(R.id.iv_switch_large);
        tvName.setText(item.getKqname());
        // A set show flag shows the large icon and colours the name #5c8efd. Otherwise the icon is
        // removed from layout with GONE and the name is coloured #999999.
        if(item.getShow()){
            iv.setVisibility(View.VISIBLE);
            tvName.setTextColor(Color.parseColor("#5c8efd"));
        }else{
            iv.setVisibility(View.GONE);
            tvName.setTextColor(Color.parseColor("#999999"));
        }

    }
}
