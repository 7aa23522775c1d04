/*
 * Binds user home settings as draggable tiles that always look like the edit state of
 * OperationContentAdapter: gray background, visible flag, icon picked by MycenterSetImageUtils
 * from the item type.
 */
package com.belviro.android.news.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.news.entity.UserHomeSetting;
import com.belviro.android.news.util.MycenterSetImageUtils;

import java.util.List;

public class OperationEditDraggableAdapter extends BaseItemDraggableAdapter<UserHomeSetting, BaseViewHolder> {

    public OperationEditDraggableAdapter(List<UserHomeSetting> data) {
        super(R.layout.operation_content_item, data);
    }

    @Override protected void convert(BaseViewHolder helper, UserHomeSetting item) {
        helper.setText(R.id.operatio_tv_name, item.getName());

        ImageView imageView = helper.getView(R.id.operatio_iv_icon);

        MycenterSetImageUtils.setImageView(imageView, item.getItemTypes());

        // An entry marked as added shows the delete icon; otherwise it shows the add icon.
        if (item.isAdd()) {
            helper.setImageResource(R.id.operatio_iv_flag, R.mipmap.operation_delete);
        } else {
            helper.setImageResource(R.id.operatio_iv_flag, R.mipmap.operation_add);
        }
        helper.setBackgroundColor(R.id.operatio_root, mContext.getResources().getColor(R.color.f8f8f8));
        helper.setVisible(R.id.operatio_iv_flag, true);
    }
}
