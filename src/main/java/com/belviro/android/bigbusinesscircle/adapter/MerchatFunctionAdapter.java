package com.belviro.android.bigbusinesscircle.adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belviro.android.bigbusinesscircle.vo.MerchatFunctionVo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Entries of the merchant function pop, one text row each. The row is built here.
 */
public class MerchatFunctionAdapter extends BaseQuickAdapter<MerchatFunctionVo, BaseViewHolder> {

    public MerchatFunctionAdapter(List<MerchatFunctionVo> data) {
        super(0, data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setGravity(Gravity.CENTER);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return createBaseViewHolder(row);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchatFunctionVo item) {
        ((TextView) helper.itemView).setText(item.getName());
    }
}
