package com.belviro.android.circle.network.entity;

import com.belviro.android.circle.dto.CircleEntity;
import com.belviro.android.circle.dto.EnumLocalCircleType;
import com.belviro.android.circle.dto.LinksCircleEntity;

/**
 * Link post: the link, its title (linkContend) and its picture.
 */
public class FCSubjectLink extends FCSubjectAbsract {

    private String linkUrl;
    private String linkContend;
    private String linkPic;

    public FCSubjectLink() {
        setType(EnumLocalCircleType.LINK);
    }

    @Override
    public CircleEntity getLocal() {
        LinksCircleEntity linksCircleEntity = new LinksCircleEntity();
        super.loadLocal(linksCircleEntity);
        linksCircleEntity.setCircleLinksUrl(linkUrl);
        linksCircleEntity.setCicleLinksTitle(linkContend);
        linksCircleEntity.setCircleLinksPic(linkPic);
        return linksCircleEntity;
    }
}
