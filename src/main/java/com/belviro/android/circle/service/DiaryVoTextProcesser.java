/*
 * Binds a plain-text diary entry by showing its title and sending taps on the whole item to the
 * adapter as child clicks.
 */
package com.belviro.android.circle.service;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.circle.CircleVoAnnotation;
import com.belviro.android.circle.DiaryCircleVoInterface;
import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.dto.EnumLocalCircleVoType;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;

@CircleVoAnnotation(circleType = EnumLocalCircleVoType.TEXT)
public class DiaryVoTextProcesser implements DiaryCircleVoInterface {
    @Override
    public void loadType(MyBaseMultiItemQuickAdapter mAdapter, Context context) {
        mAdapter.addItemType(EnumLocalCircleVoType.TEXT.name().hashCode(), R.layout.diary_vo_text_layout);
    }

    @Override
    public void convert(final Context context, BaseQuickAdapter adapter, BaseViewHolder helper, CircleEntity item) {
        ((TextView) helper.getView(R.id.item_diary_tv_content)).setText(item.getCircleTitle());
        // The click is handled by the adapter's child-click listener under this view id, not here.
        helper.addOnClickListener(R.id.diary_view_item);
    }
}
