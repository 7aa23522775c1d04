package com.belviro.android.circle;

import android.content.Context;

import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * One circle type: its row layout, how a row is drawn, and how its typed table is stored.
 */
public interface CircleMessageProcesserInterface<T extends CircleEntity> {

    void loadType(MyBaseMultiItemQuickAdapter adapter);

    void convert(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, T t);

    void save(T circleEntity);

    T get(T circleEntity);

    void remove(T circleEntity);

    void update(T circleEntity);
}
