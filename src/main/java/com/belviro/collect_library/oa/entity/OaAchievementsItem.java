/*
 * Represents one scored performance item, holding its standard score, current score, explanation,
 * status, rule id and a UI selection flag, and is Serializable. A static helper sums the current
 * scores of a list for display. Two items count as equal when their item id and rule id both
 * match.
 */
package com.belviro.collect_library.oa.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class OaAchievementsItem implements Serializable {
public final static int END_OF_SCORE = -1;
private int id;
    /**
     * 履职项
     */
private String itemName;
    /**
     * 标准分
     */
private int itemScore;
    /**
     * 履职分
     */
private int nowScore;
    /**
     * 说明
     */
private String itemExplain;
    /**
     * 状态
     */
private int status;
    /**
     * 履职id
     */
private int achievementsRuleId;

//选中与否
private boolean isSelected;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getItemScore() {
        return itemScore;
    }

    public void setItemScore(int itemScore) {
        this.itemScore = itemScore;
    }

    public int getNowScore() {
        return nowScore;
    }

    public void setNowScore(int nowScore) {
        this.nowScore = nowScore;
    }

    public String getItemExplain() {
        return itemExplain;
    }

    public void setItemExplain(String itemExplain) {
        this.itemExplain = itemExplain;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getAchievementsRuleId() {
        return achievementsRuleId;
    }

    public void setAchievementsRuleId(int achievementsRuleId) {
        this.achievementsRuleId = achievementsRuleId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Adds up nowScore over every item and returns the sum as text, or "--" when the sum is 0.
     * Example: scores 3 and 5 give "8", while an empty list, all zeros, or 2 and -2 give "--". The
     * list must not be null.
     */
    public static String getCurrentTotal(List<OaAchievementsItem> lists){
        int total=0;
        for(OaAchievementsItem i:lists){
            total+=i.nowScore;
        }
        return total==0?"--":total+"";
    }

    /**
     * Ignores the name, scores, status and selection flag; only id and achievementsRuleId count.
     * An item whose score or selection changes therefore still equals its earlier copy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OaAchievementsItem that = (OaAchievementsItem) o;
        return id == that.id && achievementsRuleId == that.achievementsRuleId;
    }

    /**
     * Built from the same two fields as equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, achievementsRuleId);
    }
}
