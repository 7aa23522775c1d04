package com.belviro.android.circle;

import android.content.Context;

import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * One row type of the diary (my circle) list.
 */
public interface DiaryCircleVoInterface {

    void loadType(MyBaseMultiItemQuickAdapter adapter, Context context);

    void convert(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, CircleEntity item);
}
