/*
 * Shows a mixed list where section title rows separate circle cards. Each item reports its type
 * through getItemType, which picks the layout registered in the constructor and the branch taken
 * in convert; an item of each type must be the matching class for the casts to hold.
 */
package com.belviro.android.bigbusinesscircle.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.agricultural.common.data.BaseMultiItem;
import com.belviro.android.bigbusinesscircle.vo.BCNewCircle;
import com.belviro.android.bigbusinesscircle.vo.BCNewCircleTitleVo;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.im.utils.GlideImageUtils;

public class DiscoverCircleAdapter extends BaseMultiItemQuickAdapter<BaseMultiItem, BaseViewHolder> {

    public static final int BUSINESS = 1;
    public static final int TITLE = 2;

    public DiscoverCircleAdapter() {
        super(null);
        // Type 1 maps to the circle card layout and type 2 to the group-title layout.
        addItemType(BUSINESS, R.layout.item_discover_circle_layout);
        addItemType(TITLE, R.layout.operation_content_item_group);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseMultiItem item) {
        // An item whose type is neither BUSINESS nor TITLE gets no data bound.
        switch (item.getItemType()) {
            case BUSINESS:
                setBusiness(helper, item);
                break;
            case TITLE:
                helper.setText(R.id.operation_group_name, ((BCNewCircleTitleVo) item).getTitle());
                // The title layout's divider line is hidden in this list.
                helper.getView(R.id.v_line).setVisibility(View.GONE);
                break;
        }
    }

    private void setBusiness(BaseViewHolder helper, BaseMultiItem item) {
        BCNewCircle bcNewCircle = (BCNewCircle) item;
        ImageView ivCover = helper.getView(R.id.iv_circle_cover);
        GlideImageUtils.loadRoundImage(NewApplication.instance, bcNewCircle.getHeadpic(), 6, ivCover);

        // Member and post counts are shown after a Chinese label prefix, e.g. 12 members shows as
        // 人气12.
        helper.setText(R.id.tv_circle_member_number, "人气" + bcNewCircle.getMemberCount())
                .setText(R.id.tv_circle_name, bcNewCircle.getName())
                .setText(R.id.tv_circle_desc, bcNewCircle.getIntroduce())
                .setText(R.id.tv_circle_posts_number, "帖子" + bcNewCircle.getSubjectCountCompat());

    }
}
