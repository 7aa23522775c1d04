/*
 * Shows each label as a row holding its name, blue when the label reports selected and near-black
 * otherwise; the constructor passes null for the data, so the list is supplied later.
 */
package com.belviro.collect_library.search.veglabel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belviro.collect_library.R;
import com.belviro.collect_library.view.entity.VegLabelVo;

/*
 * adapter-行业标签适配器
 * */
public class HmCSearchVegLabelAdapter extends BaseQuickAdapter<VegLabelVo, BaseViewHolder> {

    public HmCSearchVegLabelAdapter() {
        super(R.layout.hm_c_item_search_veg_label_layout, null);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final VegLabelVo data) {
        int blue = mContext.getResources().getColor(R.color.hm_c_148eff);
        int black = mContext.getResources().getColor(R.color.hm_c_222222);
        // Both colours are looked up again on every bind, and getSelected() returning false gives
        // black.
        helper.setText(R.id.tv_current_industry, data.getName())
                .setTextColor(R.id.tv_current_industry, !data.getSelected() ? black : blue);
    }
}
