package com.belviro.android.mall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;

import java.util.List;

/**
 * Rows of the scan result dialog (MipcaDialogFragment): one action name a row.
 */
public class MipcDialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MipcDialogAdapter(List<String> data) {
        super(R.layout.item_mipc_dialog, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_mipc_action, item);
    }
}
