package com.belviro.android.circle.service;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.circle.CircleVoAnnotation;
import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.dto.EnumLocalCircleVoType;
import com.belviro.android.circle.utils.DateUtils;
import com.belviro.android.circle.vo.SuperCircleVo;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;

import java.util.Date;

/**
 * 文字类型处理: the author, the text and the time of a text-only circle.
 * **/
@CircleVoAnnotation(circleType = EnumLocalCircleVoType.TEXT)
public class CircleVoTextProcesser extends AbstarctCircleProcessor{
    @Override
    public void loadType(MyBaseMultiItemQuickAdapter adapter, Context content) {
        adapter.addItemType(EnumLocalCircleVoType.TEXT.name().hashCode(), R.layout.circle_vo_text_layout);
    }

    @Override
    public void convert(final Context context, BaseQuickAdapter adapter, BaseViewHolder helper, SuperCircleVo circleVo) {
        CircleEntity circleEntity = (CircleEntity) circleVo;
        helper.setText(R.id.circle_vo_name, TextUtils.isEmpty(circleEntity.getCircleNickname()) ? circleEntity.getCircleUserName() : circleEntity.getCircleNickname());
        helper.setText(R.id.circle_title, circleEntity.getCircleTitle());
        helper.setText(R.id.tv_time, DateUtils.getShortTime(new Date(circleEntity.getCircleTime())));
        loadCommon(context,adapter,helper,circleVo);
    }
}
