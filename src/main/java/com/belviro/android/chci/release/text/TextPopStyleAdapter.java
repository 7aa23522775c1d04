/*
 * Binds TextPopVo items to the icons of a style popup list and keeps their selection flags in
 * step. convert draws each item's icon with a highlight background, a ring for text-color items
 * and a blue shape for the rest, and setSelected updates flags and refreshes the affected rows.
 */
package com.belviro.android.chci.release.text;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;

public class TextPopStyleAdapter extends BaseQuickAdapter<TextPopVo, BaseViewHolder> {
    public static final int UNSELECTED = 0;
    public static final int SELECTED = 1;

    private int lastSelectedPos = -1;

    public TextPopStyleAdapter() {
        super(R.layout.pop_text_style_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, TextPopVo item) {
        ImageView iv = helper.getView(R.id.iv_item);
        // The ImageView keeps this level (1 selected, 0 not) and applies it to whichever drawable
        // is set next.
        iv.setImageLevel(item.isIfSelected() ? SELECTED : UNSELECTED);
        if (item.getFatherStyle() != TextStyleState.STYLE_TEXTCOLOR) {
            iv.setImageResource(item.getResId());
            if (item.isIfSelected()) {
                iv.setBackgroundResource(R.drawable.shape_re_style_bg_blue);
            } else {
                iv.setBackgroundResource(0);
            }
        } else {
            // Text-color icons are resolved to a drawable through ContextCompat with the adapter's
            // context instead of setImageResource.
            iv.setImageDrawable(ContextCompat.getDrawable(mContext, item.getResId()));
            if (item.isIfSelected()) {
                iv.setBackgroundResource(R.drawable.style_textcolor_selected_ring);
            } else {
                iv.setBackgroundResource(0);
            }
        }
    }

    public void setSelected(TextPopVo textPopVo, int position) {
        // Multi-select items flip on their own; all others behave like a radio group, matched with
        // equals on fatherStyle and childStyle.
        if (textPopVo.isIfMultiSelected()) {
            textPopVo.setIfSelected(!textPopVo.isIfSelected());
            notifyItemChanged(position);
        } else {
            for (int i = 0; i < mData.size(); i++) {
                TextPopVo vo = mData.get(i);
                if (vo.equals(textPopVo)) {
                    // list items toggle instead of staying selected
                    if (vo.getFatherStyle() == TextStyleState.STYLE_ITEMNUMBER) {
                        vo.setIfSelected(!vo.isIfSelected());
                    } else {
                        vo.setIfSelected(true);
                    }
                } else {
                    vo.setIfSelected(false);
                }
                // Every row is refreshed in single-select mode, e.g. a list of 3 items triggers 3
                // notifyItemChanged calls.
                notifyItemChanged(i);
            }
        }
        lastSelectedPos = position;
    }
}
