/*
 * Shows grouped operation entries in a grid: group rows carry a name and child rows carry a name,
 * an icon chosen by item type, and an add or delete flag. The span lookup gives each row a width
 * derived from its own span size. Edit state switches children to a gray background with the flag
 * visible, or white with the flag hidden.
 */
package com.belviro.android.news.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;
import com.belviro.android.news.entity.OperationGroup;
import com.belviro.android.news.entity.OperationVo;
import com.belviro.android.news.entity.UserHomeSetting;
import com.belviro.android.news.util.MycenterSetImageUtils;

import java.util.List;

public class OperationContentAdapter extends MyBaseMultiItemQuickAdapter<OperationVo, BaseViewHolder> {

    public static final int GROUP = 1;
    public static final int CHILD = 2;

    /**
     * Read on each child bind; changing it does not refresh the list, so the caller must do that.
     */
    private boolean isEditState;

    public boolean isEditState() {
        return isEditState;
    }

    public void setEditState(boolean editState) {
        isEditState = editState;
    }

    public OperationContentAdapter(List<OperationVo> data) {
        super(data);
        addItemType(GROUP, R.layout.operation_content_item_group);
        addItemType(CHILD, R.layout.operation_content_item);

        setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
                // Divides 4 by the item's span size, so span size 1 yields 4 spans, 2 yields 2 and
                // 4 yields 1.
                return 4 / getData().get(i).getSpanSize();
            }
        });
    }

    @Override protected void convert(BaseViewHolder helper, OperationVo item) {
        int itemViewType = item.getItemType();
        switch (itemViewType) {
            case GROUP:
                // Items with type GROUP must be OperationGroup instances and CHILD items must be
                // UserHomeSetting, or these casts fail.
                OperationGroup operationGroup = (OperationGroup) item;
                helper.setText(R.id.operation_group_name, operationGroup.getGroupName());
                break;
            case CHILD:
                UserHomeSetting childItem = (UserHomeSetting) item;
                helper.setText(R.id.operatio_tv_name, childItem.getName());

                ImageView imageView = helper.getView(R.id.operatio_iv_icon);
                MycenterSetImageUtils.setImageView(imageView, childItem.getItemTypes());

                // Added entries show the delete flag and the others show the add flag, so tapping
                // the flag shows what it will do.
                if (childItem.isAdd()) {
                    helper.setImageResource(R.id.operatio_iv_flag, R.mipmap.operation_delete);
                } else {
                    helper.setImageResource(R.id.operatio_iv_flag, R.mipmap.operation_add);
                }

                if (isEditState) {
                    helper.setBackgroundColor(R.id.operatio_root, mContext.getResources().getColor(R.color.f8f8f8));
                    helper.setVisible(R.id.operatio_iv_flag, true);
                } else {
                    helper.setBackgroundColor(R.id.operatio_root, mContext.getResources().getColor(com.mingle.headsUp.R.color.white));
                    helper.setVisible(R.id.operatio_iv_flag, false);
                }

                break;
        }
    }
}
