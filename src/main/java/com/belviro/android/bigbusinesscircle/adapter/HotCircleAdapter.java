/*
 * Lists hot circles with a cover, name and update badge, and supports partial rebinding through
 * payloads.
 */
package com.belviro.android.bigbusinesscircle.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.bigbusinesscircle.vo.BCNewCircle;
import com.belviro.android.hmt.im.utils.GlideImageUtils;

import java.util.List;

public class HotCircleAdapter
        extends BaseQuickAdapter<BCNewCircle, BaseViewHolder> {

    public HotCircleAdapter() {
        super(R.layout.item_hot_circle_layout);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // With no payload the row is fully rebound; otherwise the first payload, which must be a
        // BCNewCircle, is drawn in place of the bound item.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position);
        } else {
            notifyItem(holder, (BCNewCircle) payloads.get(0));
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, BCNewCircle item) {
        notifyItem(helper, item);

    }

    /**
     * Shared by full and payload binds; the update badge is visible only when the update count is
     * above 0.
     */
    private void notifyItem(BaseViewHolder helper, BCNewCircle item){
        ImageView imageView = helper.getView(R.id.iv_circle_cover);
        GlideImageUtils.loadRoundImage(mContext, item.getHeadpic(), 6, imageView);

        helper.setText(R.id.tv_circle_name, item.getName())
                .setVisible(R.id.tv_update_numbers, item.getUpdateCountCompat() > 0)
                .setText(R.id.tv_update_numbers, item.getUpdateCountCompatStr());
    }
}
