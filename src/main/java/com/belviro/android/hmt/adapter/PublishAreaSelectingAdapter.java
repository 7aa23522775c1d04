/*
 * Renders one row per area while the user is choosing areas. Each row has the area name and two
 * selectable icons: one for only this area, one for the area with all its sub-areas. The
 * includeSub value sets the enabled and selected states, with -1, 0 and 1 checked, and taps on the
 * name and both icons go to the child-click listener.
 */
package com.belviro.android.hmt.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.hmt.entity.PublishSelectedAreaVo;

/**
 * 选择中地区适配器
 */
public class PublishAreaSelectingAdapter extends BaseQuickAdapter<PublishSelectedAreaVo,
        BaseViewHolder> {

    public PublishAreaSelectingAdapter() {
        super(R.layout.item_publish_selecting_area_layout, null);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final PublishSelectedAreaVo
            publishSelectedAreaVo) {
        helper.setText(R.id.tv_selecting_area, publishSelectedAreaVo.getCurrentPath());

        TextView tvDown = helper.getView(R.id.tv_selecting_area);
        // The name stays enabled for includeSub -1 or 0, and it is disabled for 1 or any other
        // value.
        tvDown.setEnabled(publishSelectedAreaVo.getIncludeSub() == -1 || publishSelectedAreaVo
                .getIncludeSub() == 0);

        //根据选中状态做出对应的展示
        ImageView ivOnlyThisArea = helper.getView(R.id.iv_only_this_area);
        ImageView ivContainsThisAllArea = helper.getView(R.id.iv_contains_this_all_area);
        // At most one icon is selected: 0 marks only-this-area, 1 marks the containing icon, and
        // -1 leaves both unselected.
        ivOnlyThisArea.setSelected(publishSelectedAreaVo.getIncludeSub() == 0);
        ivContainsThisAllArea.setSelected(publishSelectedAreaVo.getIncludeSub() == 1);

        // The only-this-area icon is shown only for levels below 3, so an area at level 3 or
        // deeper offers just the containing option.
        helper.setVisible(R.id.iv_only_this_area, publishSelectedAreaVo.getLevel() < 3);

        // The three views share one child-click listener, which tells them apart by view id.
        helper.addOnClickListener(R.id.tv_selecting_area).addOnClickListener(R.id
                .iv_only_this_area).addOnClickListener(R.id.iv_contains_this_all_area);
    }
}
