/*
 * Binds each chosen area to one list row. The row shows an icon for whether sub-areas are
 * included, the area path as a breadcrumb, and a delete button whose taps go to the adapter's
 * child-click listener.
 */
package com.belviro.android.hmt.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.hmt.entity.PublishSelectedAreaVo;

/**
 * 已选地区的适配器
 */
public class PublishAreaSelectedAdapter extends BaseQuickAdapter<PublishSelectedAreaVo,
        BaseViewHolder> {

    public PublishAreaSelectedAdapter() {
        super(R.layout.item_publish_selected_area_layout, null);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final PublishSelectedAreaVo item) {

        ImageView ivSelectedAreaType = helper.getView(R.id.iv_selected_area_type);
        // An includeSub of 0 picks the single-area icon, and any other value picks the icon for an
        // area with its sub-areas.
        ivSelectedAreaType.setImageResource(item.getIncludeSub() == 0
                ? R.mipmap.icon_only_area_selected_big :
                R.mipmap.icon_contains_area_selected_big);

        // Each hyphen in the path becomes " > ", so "A-B-C" is shown as "A > B > C".
        helper.setText(R.id.tv_selected_area, item.getAreaPath().replaceAll("-", " > "));

        helper.addOnClickListener(R.id.iv_delete_area);

    }
}
