/*
 * Shows the path to the current area as a breadcrumb with one item per level. Each item after the
 * first gets a separator in front, and only the last item uses the highlight colour.
 */
package com.belviro.android.hmt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.hmt.entity.PublishSelectedAreaVo;

/**
 * 当前地区适配器
 */
public class PublishCurrentAreaAdapter extends BaseQuickAdapter<PublishSelectedAreaVo,
        BaseViewHolder> {

    public PublishCurrentAreaAdapter() {
        super(R.layout.item_publish_current_area_layout, null);

    }

    @Override
    protected void convert(final BaseViewHolder helper, final PublishSelectedAreaVo
            addressChildHost) {

        // Both colours are looked up on each bind. The last item gets colorSelect and all earlier
        // items get colorUse.
        int colorSelect = mContext.getResources().getColor(R.color.c3098FE);
        int colorUse = mContext.getResources().getColor(R.color.aaaaaa);

        // Position 0 shows the bare segment and later positions get a " > " prefix, so consecutive
        // items read "A > B".
        helper.setText(R.id.tv_current_area, helper.getAdapterPosition() == 0 ?
                addressChildHost.getCurrentPath() : " > " + addressChildHost.getCurrentPath());

        // With three items, positions 0 and 1 get colorUse and position 2 gets colorSelect.
        helper.setTextColor(R.id.tv_current_area, helper.getAdapterPosition() != getData()
                .size() - 1 ? colorUse : colorSelect);
    }
}
