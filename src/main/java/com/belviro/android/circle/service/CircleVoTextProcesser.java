package com.belviro.android.circle.service;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.circle.CircleVoAnnotation;
import com.belviro.android.circle.dto.EnumLocalCircleVoType;
import com.belviro.android.circle.vo.SuperCircleVo;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;

/**
 * 文字类型处理: a text-only circle (its author, text and time are every circle's, in loadCommon).
 * **/
@CircleVoAnnotation(circleType = EnumLocalCircleVoType.TEXT)
public class CircleVoTextProcesser extends AbstarctCircleProcessor{
    @Override
    public void loadType(MyBaseMultiItemQuickAdapter adapter, Context content) {
        adapter.addItemType(EnumLocalCircleVoType.TEXT.name().hashCode(), R.layout.circle_vo_text_layout);
    }

    @Override
    public void convert(final Context context, BaseQuickAdapter adapter, BaseViewHolder helper, SuperCircleVo circleVo) {
        loadCommon(context,adapter,helper,circleVo);
    }
}
