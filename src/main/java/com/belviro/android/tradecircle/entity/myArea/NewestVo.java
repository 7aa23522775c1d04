package com.belviro.android.tradecircle.entity.myArea;

import com.belviro.android.tradecircle.entity.Exhibation;

/**
 * One newest item of the user's area: a circle, a topic or an exhibition.
 */
public class NewestVo {
    /** Id of the item, sent back as lastId to page on. */
    private Integer id;

    private CircleVo circleVo;

    private CircleSubjectVo circleSubjectVo;

    private Exhibation exhibitionVo;

    public CircleVo getCircleVo() {
        return circleVo;
    }

    public void setCircleVo(CircleVo circleVo) {
        this.circleVo = circleVo;
    }

    public CircleSubjectVo getCircleSubjectVo() {
        return circleSubjectVo;
    }

    public void setCircleSubjectVo(CircleSubjectVo circleSubjectVo) {
        this.circleSubjectVo = circleSubjectVo;
    }

    public Exhibation getExhibitionVo() {
        return exhibitionVo;
    }

    public void setExhibitionVo(Exhibation exhibitionVo) {
        this.exhibitionVo = exhibitionVo;
    }

    public Integer getId() {
        return id;
    }
}
