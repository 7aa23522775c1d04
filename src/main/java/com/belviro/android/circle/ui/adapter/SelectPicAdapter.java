package com.belviro.android.circle.ui.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The built-in circle backgrounds (drawable ids) as a grid; the selected one carries a check mark.
 * The cell is built here: a square picture with the mark in its corner.
 */
public class SelectPicAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    private static final int PIC_ID = 1;
    private static final int CHECK_ID = 2;
    private int selectedPostion = -1;

    public SelectPicAdapter(List<Integer> data) {
        super(0, data);
    }

    public void setSelectedPostion(int selectedPostion) {
        this.selectedPostion = selectedPostion;
        notifyDataSetChanged();
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        FrameLayout cell = new FrameLayout(parent.getContext());
        int width = parent.getMeasuredWidth() > 0 ? parent.getMeasuredWidth() / 2
                : parent.getResources().getDisplayMetrics().widthPixels / 2;
        cell.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width));
        ImageView pic = new ImageView(parent.getContext());
        pic.setId(PIC_ID);
        pic.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(pic, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView check = new ImageView(parent.getContext());
        check.setId(CHECK_ID);
        check.setImageResource(android.R.drawable.checkbox_on_background);
        cell.addView(check, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM));
        return createBaseViewHolder(cell);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(PIC_ID, item);
        helper.getView(CHECK_ID).setVisibility(helper.getLayoutPosition() - getHeaderLayoutCount() == selectedPostion ? View.VISIBLE : View.GONE);
    }
}
