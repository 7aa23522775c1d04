/*
 * Shows industry search results as single text rows, showing each bean's getPath rather than the
 * getText the other industry adapters show. It starts with no data.
 */
package com.belviro.android.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.data.bean.chci.IndustryChildBean;

public class SearchIndustryAdapter extends BaseQuickAdapter<IndustryChildBean, BaseViewHolder> {

    public SearchIndustryAdapter() {
        super(R.layout.item_search_industry_layout, null);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final IndustryChildBean addressChildHost) {
        helper.setText(R.id.tv_current_industry, addressChildHost.getPath());
    }

}
