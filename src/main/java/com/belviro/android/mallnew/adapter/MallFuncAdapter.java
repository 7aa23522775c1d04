package com.belviro.android.mallnew.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.mallnew.vo.MallFuncVo;

/**
 * Cells of the mall's function grid (MallMainActivity): icon, name and description.
 */
public class MallFuncAdapter extends BaseQuickAdapter<MallFuncVo, BaseViewHolder> {

    public MallFuncAdapter() {
        super(R.layout.item_mall_func_layout, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallFuncVo item) {
        helper.setImageResource(R.id.iv_mall_func_icon, item.getResId())
                .setText(R.id.tv_mall_func_name, item.getName())
                .setText(R.id.tv_mall_func_desc, item.getDesc());
    }
}
