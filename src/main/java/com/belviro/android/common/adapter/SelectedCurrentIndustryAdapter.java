/*
 * Shows the chain of industries chosen so far. The entry second from the end is highlighted and is
 * the one getLastIndustry returns. Any entry whose text is exactly "请选择" (please select) is
 * disabled.
 */
package com.belviro.android.common.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.data.bean.chci.IndustryChildBean;

public class SelectedCurrentIndustryAdapter extends BaseQuickAdapter<IndustryChildBean, BaseViewHolder> {

    public SelectedCurrentIndustryAdapter() {
        super(R.layout.item_selected_current_industry_layout, null);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final IndustryChildBean addressChildHost) {
        int selectedColor = mContext.getResources().getColor(R.color.ff148eff);
        int normalColor = mContext.getResources().getColor(R.color.c222222);

        helper.setText(R.id.tv_current_industry, addressChildHost.getText());
        // With the entries [A, B, 请选择], the size is 3, so position 1 (B) gets the highlight color.
        helper.setTextColor(R.id.tv_current_industry,helper.getAdapterPosition() == getData().size() - 2 ? selectedColor : normalColor);
        helper.itemView.setEnabled(!TextUtils.equals("请选择",addressChildHost.getText()));
    }

    public IndustryChildBean getLastIndustry() {
        // Returns null when there are fewer than two entries.
        return getData().size() < 2 ? null : getData().get(getData().size() - 2);
    }
}
