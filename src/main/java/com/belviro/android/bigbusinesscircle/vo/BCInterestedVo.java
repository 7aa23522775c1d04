package com.belviro.android.bigbusinesscircle.vo;

import com.belviro.android.circle.dto.CircleEntity;

import java.util.List;

/**
 * Row of the circles the user may like, shown among the posts (type INTEREST).
 */
public class BCInterestedVo extends CircleEntity {

    private List<BCNewCircle> bcNewCircleDtos;

    public List<BCNewCircle> getBcNewCircleDtos() {
        return bcNewCircleDtos;
    }

    public void setBcNewCircleDtos(List<BCNewCircle> bcNewCircleDtos) {
        this.bcNewCircleDtos = bcNewCircleDtos;
    }
}
