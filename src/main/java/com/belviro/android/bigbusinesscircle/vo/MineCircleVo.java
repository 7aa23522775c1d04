package com.belviro.android.bigbusinesscircle.vo;

import java.util.List;

/**
 * The user's big business circles: the one created, those joined and the popular ones.
 */
public class MineCircleVo {

    private BCNewCircle creates;

    private List<BCNewCircle> joins;

    private List<BCNewCircle> hots;

    public BCNewCircle getCreates() {
        return creates;
    }

    public void setCreates(BCNewCircle creates) {
        this.creates = creates;
    }

    public List<BCNewCircle> getJoins() {
        return joins;
    }

    public void setJoins(List<BCNewCircle> joins) {
        this.joins = joins;
    }

    public List<BCNewCircle> getHots() {
        return hots;
    }

    public void setHots(List<BCNewCircle> hots) {
        this.hots = hots;
    }
}
