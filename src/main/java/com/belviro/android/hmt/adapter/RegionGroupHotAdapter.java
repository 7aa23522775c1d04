/*
 * Shows a ranked list of active area groups. The first three rows get fire badge images and later
 * rows get a numeric rank. Every row also shows the group name with its online and total counts,
 * plus its activity value.
 */
package com.belviro.android.hmt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.hmt.entity.AreaGroupActiveVo;

/**
 * 全区热群适配器
 */
public class RegionGroupHotAdapter extends BaseQuickAdapter<AreaGroupActiveVo,
        BaseViewHolder> {

    public RegionGroupHotAdapter() {
        super(R.layout.item_region_group_list, null);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final AreaGroupActiveVo item) {

        ImageView ivNum = helper.getView(R.id.iv_num);
        TextView tvNum = helper.getView(R.id.tv_num);

        // The rank is the adapter position, so the order of the data sets the ranking.
        int adapterPosition = helper.getAdapterPosition();
        // Rows from position 3 on show a 1-based rank as text, so position 3 reads "4". Both views
        // have their visibility set on each bind because rows are reused.
        if (adapterPosition > 2) {
            tvNum.setText(String.valueOf(adapterPosition + 1));
            ivNum.setVisibility(View.GONE);
            tvNum.setVisibility(View.VISIBLE);
        } else {

            // Positions 0, 1 and 2 each get their own badge image, and the text rank is hidden.
            if (adapterPosition == 0) //第一张
                ivNum.setImageResource(R.mipmap.icon_group_fire_one);
            else if (adapterPosition == 1) //第二张
                ivNum.setImageResource(R.mipmap.icon_group_fire_two);
            else if (adapterPosition == 2)  //第三张
                ivNum.setImageResource(R.mipmap.icon_group_fire_three);

            ivNum.setVisibility(View.VISIBLE);
            tvNum.setVisibility(View.GONE);
        }

        // The name reads like "Name(12/50)" for 12 online out of 50, and the activity value goes
        // in its own view.
        helper.setText(R.id.tv_mame, item.getKqName() + "(" +
                item.getOnlineNum() + "/" + item.getTotalNum() + ")")
                .setText(R.id.tv_fire_num, String.valueOf(item.getActiveVal()));

    }
}
