package com.belviro.android.circle.ui.adapter;

import android.content.Context;

import com.belviro.android.circle.DiaryCircleVoContext;
import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * A user's circles as a diary: one row per circle (and one per year header), drawn by the
 * processor DiaryCircleVoContext holds for its type.
 */
public class DiaryCircleVoAdapter extends MyBaseMultiItemQuickAdapter<CircleEntity, BaseViewHolder> {

    private Context context;

    public DiaryCircleVoAdapter(Context context) {
        super(new ArrayList<CircleEntity>());
        this.context = context;
        DiaryCircleVoContext.INSTANCE.loadType(this, context);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleEntity item) {
        DiaryCircleVoContext.INSTANCE.convert(context, this, helper, item);
    }
}
