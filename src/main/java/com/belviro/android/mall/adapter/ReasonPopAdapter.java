package com.belviro.android.mall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;

/**
 * Rows of the reason picker (ReasonPop): one reason string a row.
 */
public class ReasonPopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ReasonPopAdapter() {
        super(R.layout.item_reason_pop, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_reason, item);
    }
}
