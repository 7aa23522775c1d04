/*
 * Stores, as an xUtils table row, whether a position (posId) under a given cloud number and home
 * scheme is fixed, using the string flags below rather than a boolean.
 */
package com.belviro.android.news.entity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "MainFixedDto")
public class MainFixedDto {

    /**
     * Flag values for fixedStr, kept as strings to match that text column.
     */
    public static final String NOT_FIXED = "-1";
    public static final String FIXED = "1";

    @Column(isId = true, name = "id")
    private long id; // 设置为自增长

    @Column(name = "cloudNumber")
    private String cloudNumber;

    @Column(name = "homeSchemeId")
    private String homeSchemeId;

    /**
     * New instances start as FIXED, so a row saved without calling setFixedStr records the
     * position as fixed.
     */
    @Column(name = "fixedStr")
    private String fixedStr = FIXED;

    @Column(name = "posId")
    private String posId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCloudNumber() {
        return cloudNumber;
    }

    public void setCloudNumber(String cloudNumber) {
        this.cloudNumber = cloudNumber;
    }

    public String getHomeSchemeId() {
        return homeSchemeId;
    }

    public void setHomeSchemeId(String homeSchemeId) {
        this.homeSchemeId = homeSchemeId;
    }

    public String getFixedStr() {
        return fixedStr;
    }

    public void setFixedStr(String fixedStr) {
        this.fixedStr = fixedStr;
    }

    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

}
