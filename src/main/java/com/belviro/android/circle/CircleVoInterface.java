package com.belviro.android.circle;

import android.content.Context;

import com.belviro.android.circle.vo.SuperCircleVo;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * One row type of the circle list.
 */
public interface CircleVoInterface {

    void loadType(MyBaseMultiItemQuickAdapter adapter, Context context);

    void convert(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, SuperCircleVo circleVo);

    /**
     * A friend's remark name changed: the row shows the new name.
     */
    void updateMarkName(SuperCircleVo superCircleVo, String friendName, String friendMarkName);
}
