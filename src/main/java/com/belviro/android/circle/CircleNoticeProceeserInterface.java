package com.belviro.android.circle;

import android.content.Context;

import com.belviro.android.circle.dto.NoticeCircleEntity;
import com.belviro.android.circle.network.entity.FCNotice;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * One circle notice type (like, comment): its row, and how the notice and the object it refers
 * to are stored.
 */
public interface CircleNoticeProceeserInterface {

    void loadType(MyBaseMultiItemQuickAdapter adapter);

    void convert(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, NoticeCircleEntity noticeCircleEntity);

    Object getLocalTypeObj(Integer noticeTypeNetId);

    void initLocalByNet(NoticeCircleEntity noticeCircleEntity, Object object);

    void remove(NoticeCircleEntity noticeCircleEntity);

    NoticeCircleEntity getDataNotice(NoticeCircleEntity noticeCircleEntity);

    void save(FCNotice fcNotie);
}
