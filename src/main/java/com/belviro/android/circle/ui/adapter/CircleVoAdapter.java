package com.belviro.android.circle.ui.adapter;

import android.content.Context;

import com.belviro.android.circle.CircleVoContext;
import com.belviro.android.circle.vo.SuperCircleVo;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * The circle list: one row per SuperCircleVo (the circle, its like/comment buttons, its likes, its
 * comments); each row type is drawn by the processor CircleVoContext holds for it.
 */
public class CircleVoAdapter extends MyBaseMultiItemQuickAdapter<SuperCircleVo, BaseViewHolder> {

    private Context context;

    public CircleVoAdapter(Context context) {
        super(new ArrayList<SuperCircleVo>());
        this.context = context;
        CircleVoContext.INSTANCE.loadType(this, context);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperCircleVo item) {
        CircleVoContext.INSTANCE.convert(context, this, helper, item);
    }
}
