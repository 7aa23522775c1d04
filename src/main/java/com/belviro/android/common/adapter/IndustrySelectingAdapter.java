/*
 * Shows a list of industry entries and tints the ones whose bean is flagged as selected. Selection
 * is held in two places: the index fields and each bean's selected flag. setSelect keeps these in
 * step by flagging the new row, clearing the old one and refreshing both, so convert repaints
 * them. getSelected reads back the bean at the stored index.
 */
package com.belviro.android.common.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.data.bean.chci.IndustryChildBean;

public class IndustrySelectingAdapter extends BaseQuickAdapter<IndustryChildBean, BaseViewHolder> {

    /**
     * Index into getData() of the current selection, or -1 when nothing is selected.
     */
    private int mSelectedPos = -1;
    /**
     * Previous selection, kept only so setSelect can clear that row's flag and redraw it.
     */
    private int mSelectedOldPos = -1;

    public IndustrySelectingAdapter() {
        super(R.layout.item_child_industry_layout, null);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final IndustryChildBean publishSelectedAreaVo) {
        helper.setText(R.id.tv_current_industry, publishSelectedAreaVo.getText());

        // The row is forced to match its parent's width so the background tint covers the whole
        // row and not just the text.
        TextView textView = helper.getView(R.id.tv_current_industry);
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        textView.setLayoutParams(layoutParams);

        int selectedColor = mContext.getResources().getColor(R.color.ff148eff);
        int normalColor = mContext.getResources().getColor(R.color.c222222);

        // Colors follow the bean's own flag, not mSelectedPos, so any bean left flagged still
        // draws as selected.
        helper.setBackgroundColor(R.id.tv_current_industry, publishSelectedAreaVo.isSelected() ? NewApplication.instance.getResources().getColor(R.color.mid_bg) : NewApplication.instance.getResources().getColor(com.mingle.headsUp.R.color.white));
        helper.setTextColor(R.id.tv_current_industry,publishSelectedAreaVo.isSelected() ? selectedColor : normalColor);
    }

    /**
     * Resets only the indices; beans keep their flags, so a later setSelect will not clear a row
     * that was selected before the reset.
     */
    public void initSelectPos() {
        mSelectedPos = -1;
        mSelectedOldPos = -1;
    }

    public void setSelect(int pot) {
        // Selecting the row that is already selected changes nothing, so a repeated tap does not
        // toggle it off.
        if (mSelectedPos == pot){
            return;
        }
        mSelectedOldPos = mSelectedPos;
        mSelectedPos = pot;
        // Passing -1 clears the selection. For example, with row 3 selected, setSelect(-1) sets
        // old to 3 and pos to -1, so only row 3 is unflagged and redrawn.
        if (mSelectedPos != -1){
            getData().get(mSelectedPos).setSelected(true);
            notifyItemChanged(mSelectedPos);
        }
        if (mSelectedOldPos != -1){
            getData().get(mSelectedOldPos).setSelected(false);
            notifyItemChanged(mSelectedOldPos);
        }
    }

    public IndustryChildBean getSelected() {
        // Returns null while nothing is selected; otherwise the index must still be valid for the
        // current data.
        return mSelectedPos < 0 ? null : getData().get(mSelectedPos);
    }
}
