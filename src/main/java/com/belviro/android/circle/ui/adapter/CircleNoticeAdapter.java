package com.belviro.android.circle.ui.adapter;

import com.belviro.android.circle.CircleNoticeProcesserContext;
import com.belviro.android.circle.dto.NoticeCircleEntity;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * The circle notices (likes, comments); each notice type is drawn by the processor
 * CircleNoticeProcesserContext holds for it.
 */
public class CircleNoticeAdapter extends MyBaseMultiItemQuickAdapter<NoticeCircleEntity, BaseViewHolder> {

    public CircleNoticeAdapter() {
        super(new ArrayList<NoticeCircleEntity>());
        CircleNoticeProcesserContext.INSTANCE.loadType(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeCircleEntity item) {
        CircleNoticeProcesserContext.INSTANCE.convert(mContext, this, helper, item);
    }
}
