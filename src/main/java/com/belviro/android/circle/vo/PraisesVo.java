package com.belviro.android.circle.vo;

import com.belviro.android.circle.dto.PraiseCircleEntity;
import com.belviro.android.circle.dto.EnumLocalCircleVoType;

import java.util.List;

/**
 * Row listing the likes of a circle.
 */
public class PraisesVo extends SuperCircleVo {

    private List<PraiseCircleEntity> praiseCircleEntities;

    public PraisesVo(Integer localCircleId, Integer subjectId, List<PraiseCircleEntity> praiseCircleEntities) {
        setType(EnumLocalCircleVoType.PRASIE.name());
        setLocalCircleId(localCircleId);
        setSubjectId(subjectId);
        this.praiseCircleEntities = praiseCircleEntities;
    }

    public List<PraiseCircleEntity> getPraiseCircleEntities() {
        return praiseCircleEntities;
    }

    public void setPraiseCircleEntities(List<PraiseCircleEntity> praiseCircleEntities) {
        this.praiseCircleEntities = praiseCircleEntities;
    }
}
