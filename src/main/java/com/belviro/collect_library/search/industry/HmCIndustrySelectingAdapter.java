/*
 * A list adapter for child industry rows that keeps at most one row selected. setSelect moves the
 * selection by flipping the selected flag on the old and new beans and refreshing both rows.
 * convert then reads each bean's flag to choose the row's background and text colors, and
 * getSelected returns the bean at the tracked position.
 */
package com.belviro.collect_library.search.industry;

import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belviro.base_library.BaseApplication;
import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.HmCIndustryChildBean;

public class HmCIndustrySelectingAdapter extends BaseQuickAdapter<HmCIndustryChildBean, BaseViewHolder> {
    /**
     * Holds the current selection index; -1 means nothing is selected, and getSelected then
     * returns null.
     */
    private int mSelectedPos = -1;
    /**
     * Holds the previous selection index, kept so its row can be unflagged and redrawn; -1 means
     * there was none.
     */
    public int mSelectedOldPos = -1;

    public HmCIndustrySelectingAdapter() {
        super(R.layout.hm_c_item_child_industry_layout, null);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final HmCIndustryChildBean addressChildHost) {
        helper.setText(R.id.tv_current_industry, addressChildHost.getText());
        TextView textView = helper.getView(R.id.tv_current_industry);
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        // The background highlight spans the full row width.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        textView.setLayoutParams(layoutParams);
        int readColor = mContext.getResources().getColor(R.color.hm_c_148eff);
        int blackColor = mContext.getResources().getColor(R.color.hm_c_222222);
        // Selected rows get the hm_c_f0f1f5 background and unselected rows get bl_white; the text
        // color below switches on the same flag.
        helper.setBackgroundColor(R.id.tv_current_industry, addressChildHost.isSelected() ? BaseApplication.Companion.getContext().getResources().getColor(R.color.hm_c_f0f1f5) : BaseApplication.Companion.getContext().getResources().getColor(R.color.bl_white));
        helper.setTextColor(R.id.tv_current_industry, !addressChildHost.isSelected() ? blackColor : readColor);
    }

    /**
     * Puts both indices back to the no-selection state that setSelect and getSelected read.
     */
    public void initSelectPos() {
        mSelectedPos = -1;
        mSelectedOldPos = -1;
    }

    /**
     * Example: with row 2 selected, setSelect(5) flags row 5, unflags row 2 and redraws both.
     * Calling it again with 5 returns early. setSelect(-1) unflags the current row and leaves
     * nothing selected. A pos other than -1 must be a valid index into getData().
     */
    public void setSelect(int pos) {
        if (mSelectedPos == pos) {
            return;
        }
        mSelectedOldPos = mSelectedPos;
        mSelectedPos = pos;
        if (mSelectedPos != -1) {
            getData().get(mSelectedPos).setSelected(true);
            notifyItemChanged(mSelectedPos);
        }
        if (mSelectedOldPos != -1) {
            getData().get(mSelectedOldPos).setSelected(false);
            notifyItemChanged(mSelectedOldPos);
        }
    }

    public HmCIndustryChildBean getSelected() {
        return mSelectedPos < 0 ? null : getData().get(mSelectedPos);
    }
}
