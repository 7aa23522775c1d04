/*
 * Draws one indicator dot per image and marks the dot at mCurrentPos differently from the rest.
 * setCurrentPos refreshes the whole list because each dot's selected state is recomputed from
 * mCurrentPos on every bind.
 */
package com.belviro.android.mall.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.circle.release.CircleImageVo;

public class CircleImageIndicatorAdapter extends BaseQuickAdapter<CircleImageVo, BaseViewHolder> {

    /**
     * -1 matches no position until setCurrentPos is called.
     */
    private int mCurrentPos = -1;

    public CircleImageIndicatorAdapter() {
        super(R.layout.item_circle_image_indicator_layout, null);
    }

    public int getCurrentPos() {
        return mCurrentPos;
    }

    public void setCurrentPos(int currentPos) {
        mCurrentPos = currentPos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleImageVo item) {
        ImageView imageView = helper.getView(R.id.iv_image_indicator);
        imageView.setSelected(helper.getAdapterPosition() != mCurrentPos);
    }
}
