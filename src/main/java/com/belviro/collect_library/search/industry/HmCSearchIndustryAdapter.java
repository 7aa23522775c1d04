/*
 * An adapter that shows each search result as one row holding the bean's path text; it keeps no
 * selection state, and taps are handled by the activity that owns it.
 */
package com.belviro.collect_library.search.industry;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.HmCIndustryChildBean;

public class HmCSearchIndustryAdapter extends BaseQuickAdapter<HmCIndustryChildBean, BaseViewHolder> {

    public HmCSearchIndustryAdapter() {
        super(R.layout.hm_c_item_search_industry_layout, null);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final HmCIndustryChildBean addressChildHost) {
        // The row shows getPath rather than getText, so a result reads as its full path.
        helper.setText(R.id.tv_current_industry, addressChildHost.getPath());
    }
}
