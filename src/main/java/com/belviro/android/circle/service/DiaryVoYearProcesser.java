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

/**
 * Diary-list header that opens a new year (the YEAR entity CircleProcesserContext puts in front
 * of the first post of an earlier year); it shows only the year.
 */
@CircleVoAnnotation(circleType = EnumLocalCircleVoType.YEAR)
public class DiaryVoYearProcesser implements DiaryCircleVoInterface {
    @Override
    public void loadType(MyBaseMultiItemQuickAdapter mAdapter, Context context) {
        mAdapter.addItemType(EnumLocalCircleVoType.YEAR.name().hashCode(), R.layout.diary_vo_year_layout);
    }

    @Override
    public void convert(final Context context, BaseQuickAdapter adapter, BaseViewHolder helper, CircleEntity item) {
        ((TextView) helper.getView(R.id.item_diary_tv_year)).setText(item.getYear() + "年");
    }
}
