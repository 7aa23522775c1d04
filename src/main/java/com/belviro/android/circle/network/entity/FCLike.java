package com.belviro.android.circle.network.entity;

import com.belviro.android.circle.dto.PraiseCircleEntity;
import com.belviro.android.common.activity.NewApplication;

/**
 * A like on a circle post as the server sends it (in a subject's fcLikes, in the like reply and
 * in the "fcLike" push). Key names follow FCSubjectAbsract.
 */
public class FCLike {

    private Integer id;
    private Integer subjectId;
    private String userName;
    private String markName;
    private String userHeadPic;
    private Long pubDate;

    public String getUserName() {
        return userName;
    }

    /**
     * The local row for this like, owned by the logged-in user.
     */
    public PraiseCircleEntity getLocal() {
        PraiseCircleEntity praiseCircleEntity = new PraiseCircleEntity();
        praiseCircleEntity.setLoginUser(NewApplication.instance.getLoginUserName());
        praiseCircleEntity.setCircleNetId(subjectId);
        praiseCircleEntity.setCirclePraiseNetId(id);
        praiseCircleEntity.setCirclePraiseUserName(userName);
        praiseCircleEntity.setCirclePraiseNickName(markName);
        praiseCircleEntity.setHeadPic(userHeadPic);
        praiseCircleEntity.setCreateTime(pubDate);
        return praiseCircleEntity;
    }
}
