/*
 * Binds share targets to item_newshare_layout rows, each showing an icon and a name taken from a
 * NewShareToolsVo in the list passed to the constructor.
 */
package com.belviro.android.common.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.common.entity.NewShareToolsVo;

import java.util.List;

public class NewShareToolsAdapter extends BaseQuickAdapter<NewShareToolsVo, BaseViewHolder> {
    public NewShareToolsAdapter(List<NewShareToolsVo> dataList){
        super(R.layout.item_newshare_layout,dataList);
    }


    @Override
    protected void convert(BaseViewHolder helper, NewShareToolsVo item) {
        ImageView img = helper.getView(R.id.iv_item_icon);
        // getShareIcon must return a drawable resource id, because it is passed to
        // setImageResource.
        img.setImageResource(item.getShareIcon());
        helper.setText(R.id.tv_item_name,item.getShareName());
    }
}
