/*
 * Binds each user home setting as an icon-only tile, with the picture chosen by
 * MycenterSetImageUtils from the item type.
 */
package com.belviro.android.news.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.news.entity.UserHomeSetting;
import com.belviro.android.news.util.MycenterSetImageUtils;

import java.util.List;

public class OperationTopAdapter extends BaseQuickAdapter<UserHomeSetting, BaseViewHolder> {

    public OperationTopAdapter(List<UserHomeSetting> data) {
        super(R.layout.operation_top_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserHomeSetting item) {
        // No name is shown here; the icon view is the only thing bound.
        MycenterSetImageUtils.setImageView((ImageView) helper.getView(R.id.operation_top_iv), item.getItemTypes());
    }
}
