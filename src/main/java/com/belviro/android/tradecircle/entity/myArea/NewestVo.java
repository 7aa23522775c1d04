package com.belviro.android.tradecircle.entity.myArea;

import com.belviro.android.tradecircle.entity.ExhibitionVo;

/**
 * One newest item of the user's area: a circle, a topic or an exhibition.
 */
public class NewestVo {

    private CircleVo circleVo;

    private CircleSubjectVo circleSubjectVo;

    private ExhibitionVo exhibitionVo;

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

    public ExhibitionVo getExhibitionVo() {
        return exhibitionVo;
    }

    public void setExhibitionVo(ExhibitionVo exhibitionVo) {
        this.exhibitionVo = exhibitionVo;
    }
}
