/*
 * Result object on BaseResult for a connections index view. It carries a user count, two image URL
 * strings, and two lists of SelfCard: the caller's own cards and recommended ones. It is a plain
 * holder with getters and setters.
 */
package com.belviro.android.hmt.entity;

import com.belviro.android.data.bean.BaseResult;

import java.util.List;

public class IndexConnectionsEntity extends BaseResult {

    /**
     * Primitive int, so it reads 0 when no value was set.
     */
    private int userCount;
    private String kqHeadUrl;
    private String cardPicSnapshotUrl;
    /**
     * Unset lists stay null rather than empty, so callers must check for null before iterating
     * either list.
     */
    private List<SelfCard> selfCards;
    /**
     * Held apart from selfCards; the two lists are never merged or deduplicated here.
     */
    private List<SelfCard> recommendSelfCards;

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public String getKqHeadUrl() {
        return kqHeadUrl;
    }

    public String getCardPicSnapshotUrl() {
        return cardPicSnapshotUrl;
    }

    public void setCardPicSnapshotUrl(String cardPicSnapshotUrl) {
        this.cardPicSnapshotUrl = cardPicSnapshotUrl;
    }

    public void setKqHeadUrl(String kqHeadUrl) {
        this.kqHeadUrl = kqHeadUrl;
    }

    public List<SelfCard> getSelfCards() {
        return selfCards;
    }

    public void setSelfCards(List<SelfCard> selfCards) {
        this.selfCards = selfCards;
    }
    

    public List<SelfCard> getRecommendSelfCards() {
        return recommendSelfCards;
    }

    public void setRecommendSelfCards(List<SelfCard> recommendSelfCards) {
        this.recommendSelfCards = recommendSelfCards;
    }
}
