/*
 * Handles circle notices of type 12, whose payload is a like. It registers the row layout, picks
 * the like icon for a row, stores a network like as a local one, and finds or removes that like by
 * its server id. It follows the same steps as the comment notice processor but binds no text.
 */
package com.belviro.android.circle.service;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.circle.CircleNoticeProceeserInterface;
import com.belviro.android.circle.CircleNoticeRunAnnotation;
import com.belviro.android.circle.dto.NoticeCircleEntity;
import com.belviro.android.circle.dto.PraiseCircleEntity;
import com.belviro.android.circle.network.entity.FCLike;
import com.belviro.android.circle.network.entity.FCNotice;
import com.belviro.android.circle.release.CircleEvent;
import com.belviro.android.circle.utils.NoticeCircleEntityUtils;
import com.belviro.android.circle.utils.PraiseCircleEntityUtils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;

@CircleNoticeRunAnnotation(netTypeObjClass = FCLike.class, type = 12)
public class CicleNoticeLikeProcesser implements CircleNoticeProceeserInterface{
    @Override
    public void loadType(MyBaseMultiItemQuickAdapter adapter) {
        // Item type 12 matches the type in the class annotation, so these notices get the praise
        // layout.
        adapter.addItemType(12, R.layout.circle_notice_praise_layout);
    }

    @Override
    public void convert(final Context context, BaseQuickAdapter adapter, BaseViewHolder helper, NoticeCircleEntity noticeCircleEntity) {
        ImageView praiseView = helper.getView(R.id.notice_fabulous);
        // Relation type 1 shows one icon and every other value shows the other. The relation type
        // must be non-null, since intValue is called on it.
        if (noticeCircleEntity.getRelationType().intValue() == 1) {
            praiseView.setImageResource(R.mipmap.fabulous);
        }else {
            praiseView.setImageResource(R.mipmap.icon_merchantpraise_yes);
        }

    }

    @Override
    public Object getLocalTypeObj(Integer noticeTypeNetId) {
        return PraiseCircleEntityUtils.getInstance().getByNetId(noticeTypeNetId);
    }

    @Override
    public void initLocalByNet(NoticeCircleEntity noticeCircleEntity, Object object) {
        FCLike fcLike = (FCLike)object;

        // A null payload leaves the notice without a type object.
        if (fcLike == null) {
            return;
        }
        PraiseCircleEntity praise = fcLike.getLocal();
        // The like is saved and announced on the event bus before it is attached to the notice for
        // display.
        PraiseCircleEntityUtils.getInstance().saveData(praise);
        EventBusUtils.getInstance().post(new CircleEvent.OnPrasie(fcLike));
        noticeCircleEntity.setTypeObj(praise);
    }

    @Override
    public void remove(NoticeCircleEntity noticeCircleEntity) {
        // Deletes the stored like whose server id equals the notice's type net id; the notice
        // record stays.
        PraiseCircleEntityUtils.getInstance().deleteDataByCirclePraiseNetId(noticeCircleEntity.getNoticeTypeNetId());
    }

    @Override
    public NoticeCircleEntity getDataNotice(NoticeCircleEntity noticeCircleEntity) {
        // Finds the stored notice through the notice utils' lookup by circle net id.
        return NoticeCircleEntityUtils.INSTANCE.selectByCircleNetId(noticeCircleEntity);
    }

    @Override
    public void save(FCNotice fcNotie) {

    }

}
