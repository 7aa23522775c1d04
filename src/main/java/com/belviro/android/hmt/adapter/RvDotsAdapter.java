/*
 * Draws a row of indicator dots, one per RvDotVo, each given the selected or unselected background
 * according to the item's own selected flag; setSelect rewrites every flag and triggers a full
 * rebind so convert can swap the backgrounds.
 */
package com.belviro.android.hmt.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.hmt.entity.RvDotVo;

public class RvDotsAdapter extends BaseQuickAdapter<RvDotVo,BaseViewHolder> {
    private Drawable mSelectedDrawable;//点的背景
    private Drawable mUnselectDrawable;

    public RvDotsAdapter(Context context) {
        super(R.layout.item_rv_dot_layout, null);
        mSelectedDrawable = context.getResources().getDrawable(R.drawable.shape_blue_rect_4);
        mUnselectDrawable = context.getResources().getDrawable(R.drawable.shape_gray_rect_4);
    }

    /**
     * Index 0 becomes the selected drawable and index 1 the unselected one; nothing is refreshed
     * here, so the change shows on the next bind.
     */
    public void setPointDrawable(Drawable... drawables){
        mSelectedDrawable = drawables[0];
        mUnselectDrawable = drawables[1];
    }

    /**
     * Exactly one dot ends up selected when pos is inside the list; an out-of-range pos such as -1
     * clears every dot.
     */
    public void setSelect(int pos){
        for(int i = 0; i < getData().size(); i++){
            getData().get(i).setSelected(i == pos);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder helper, final RvDotVo item) {
        ImageView ivDot = helper.getView(R.id.iv_dot);
        ivDot.setBackground(item.isSelected() ? mSelectedDrawable : mUnselectDrawable);
    }
}
