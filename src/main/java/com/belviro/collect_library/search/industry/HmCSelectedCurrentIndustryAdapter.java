/*
 * Renders the horizontal breadcrumb of the industry path. It highlights the second-to-last entry
 * and disables entries whose text is the 请选择 placeholder. getLastIndustry returns that same
 * second-to-last entry, which the picker uses when saving with no row selected.
 */
package com.belviro.collect_library.search.industry;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.HmCIndustryChildBean;

/**
 * @description 当前被选中的行业
 */
public class HmCSelectedCurrentIndustryAdapter extends BaseQuickAdapter<HmCIndustryChildBean, BaseViewHolder> {

    public HmCSelectedCurrentIndustryAdapter() {
        super(R.layout.hm_c_item_selected_current_industry_layout, null);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final HmCIndustryChildBean addressChildHost) {
        int blue = mContext.getResources().getColor(R.color.hm_c_148eff);
        int black = mContext.getResources().getColor(R.color.hm_c_222222);
        helper.setText(R.id.tv_current_industry, addressChildHost.getText());
        // Only position size-2 turns blue; with four entries that is index 2.
        if (helper.getAdapterPosition() != getData().size() - 2) {
            helper.setTextColor(R.id.tv_current_industry, black);
        } else {
            helper.setTextColor(R.id.tv_current_industry, blue);
        }
        // Placeholder entries are disabled so they ignore taps.
        helper.itemView.setEnabled(!TextUtils.equals("请选择", addressChildHost.getText()));
    }

    /**
     * @description: 获取上一级的行业
     */
    public HmCIndustryChildBean getLastIndustry() {
        // Returns null when there are fewer than two entries.
        return getData().size() < 2 ? null : getData().get(getData().size() - 2);
    }
}
