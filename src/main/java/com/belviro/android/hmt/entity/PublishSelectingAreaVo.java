package com.belviro.android.hmt.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One step of the publish area picker: the areas to pick from next and the area just picked.
 */
public class PublishSelectingAreaVo implements Serializable {

    private List<PublishSelectedAreaVo> selectingAreas;
    private PublishSelectedAreaVo currentSelectedArea;

    public PublishSelectingAreaVo() {
    }

    public PublishSelectingAreaVo(List<PublishSelectedAreaVo> selectingAreas, PublishSelectedAreaVo currentSelectedArea) {
        this.selectingAreas = selectingAreas;
        this.currentSelectedArea = currentSelectedArea;
    }

    public PublishSelectedAreaVo getCurrentSelectedArea() {
        return currentSelectedArea;
    }

    public List<PublishSelectedAreaVo> getSelectingAreas() {
        return selectingAreas;
    }

}
