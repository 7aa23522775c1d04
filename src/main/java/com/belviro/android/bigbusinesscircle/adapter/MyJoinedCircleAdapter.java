/*
 * Binds joined circles to rows with a cover image, a name, a post count and an update-count badge.
 * Full binds and partial refreshes both go through notifyItem, so a payload refresh redraws the
 * same fields without a full rebind.
 */
package com.belviro.android.bigbusinesscircle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.bigbusinesscircle.vo.BCNewCircle;
import com.belviro.android.hmt.im.utils.GlideImageUtils;

import java.util.List;

public class MyJoinedCircleAdapter extends BaseQuickAdapter<BCNewCircle, BaseViewHolder> {

    public MyJoinedCircleAdapter() {
        super(R.layout.item_joined_circle_layout, null);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind; the base class then calls convert.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, positions);
        } else {
            // The first payload must be a BCNewCircle holding the new values, and any further
            // payloads are ignored.
            BCNewCircle message = (BCNewCircle) payloads.get(0);
            //局部刷新条目
            notifyItem(holder, message);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, BCNewCircle item) {
        notifyItem(helper, item);
    }

    private void notifyItem(BaseViewHolder helper, BCNewCircle item) {

        ImageView orivCircleCover = helper.getView(R.id.iv_circle_cover);

        GlideImageUtils.loadRoundImage(mContext, item.getHeadpic(), 6, orivCircleCover);

        // The badge shows only when the update count is above zero; its text comes from the compat
        // string getter.
        helper.setVisible(R.id.tv_update_numbers, item.getUpdateCountCompat() > 0).setText(R.id.tv_update_numbers, item.getUpdateCountCompatStr())
                .setText(R.id.tv_circle_name, item.getName())
                .setText(R.id.tv_circle_posts_number, item.getSubjectCountCompat() + "篇帖子");


    }
}
