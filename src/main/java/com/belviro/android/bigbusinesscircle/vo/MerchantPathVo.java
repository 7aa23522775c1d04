package com.belviro.android.bigbusinesscircle.vo;

import com.belviro.android.circle.dto.CircleEntity;

import java.util.List;

/**
 * The big business circle first page: the circles visited and the posts.
 */
public class MerchantPathVo {

    private List<BCNewCircle> bcNewCircles;

    private List<CircleEntity> circleEntities;

    public List<BCNewCircle> getBcNewCircles() {
        return bcNewCircles;
    }

    public void setBcNewCircles(List<BCNewCircle> bcNewCircles) {
        this.bcNewCircles = bcNewCircles;
    }

    public List<CircleEntity> getCircleEntities() {
        return circleEntities;
    }

    public void setCircleEntities(List<CircleEntity> circleEntities) {
        this.circleEntities = circleEntities;
    }
}
