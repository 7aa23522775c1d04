/*
 * Adapts a list of NewShareToolsVo items for a BaseQuickAdapter list: each row inflates
 * item_shutong_share_layout, and convert fills it by putting the item's icon resource into
 * iv_item_icon and its name into tv_item_name.
 */
package com.belviro.android.hmt.live.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.common.entity.NewShareToolsVo;

import java.util.List;

public class ShutongShareToolsAdapter extends BaseQuickAdapter<NewShareToolsVo, BaseViewHolder> {
    public ShutongShareToolsAdapter(List<NewShareToolsVo> data) {
        super(R.layout.item_shutong_share_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewShareToolsVo item) {
        ImageView iconImg = helper.getView(R.id.iv_item_icon );
        iconImg.setImageResource(item.getShareIcon());
        helper.setText(R.id.tv_item_name,item.getShareName());
    }
}
