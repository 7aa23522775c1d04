package com.belviro.android.circle.dto;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * Link circle: the shared link, its title and cover picture.
 */
@Table(name = "LinksCircleEntity")
public class LinksCircleEntity extends CircleEntity {

    //链接标题
    @Column(name = "cicleLinksTitle")
    private String cicleLinksTitle;

    //链接地址
    @Column(name = "circleLinksUrl")
    private String circleLinksUrl;

    //链接封面
    @Column(name = "circleLinksPic")
    private String circleLinksPic;

    public String getCicleLinksTitle() {
        return cicleLinksTitle;
    }

    public void setCicleLinksTitle(String cicleLinksTitle) {
        this.cicleLinksTitle = cicleLinksTitle;
    }

    public String getCircleLinksUrl() {
        return circleLinksUrl;
    }

    public void setCircleLinksUrl(String circleLinksUrl) {
        this.circleLinksUrl = circleLinksUrl;
    }

    public String getCircleLinksPic() {
        return circleLinksPic;
    }

    public void setCircleLinksPic(String circleLinksPic) {
        this.circleLinksPic = circleLinksPic;
    }

}
