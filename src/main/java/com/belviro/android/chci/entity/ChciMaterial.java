package com.belviro.android.chci.entity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * Draft of the cloud terminal site details, one per user (userName), kept in the local database
 * when the form is left unsent.
 */
@Table(name = "ChciMaterial")
public class ChciMaterial {
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "userName")
    private String userName;
    @Column(name = "siteName")
    private String siteName;
    @Column(name = "arealayer")
    private String arealayer;
    @Column(name = "areaName")
    private String areaName;
    @Column(name = "tradeLayer")
    private String tradeLayer;
    @Column(name = "tradeName")
    private String tradeName;
    @Column(name = "coordinate")
    private String coordinate;
    @Column(name = "level")
    private int level;
    @Column(name = "islast")
    private String islast;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getArealayer() {
        return arealayer;
    }

    public void setArealayer(String arealayer) {
        this.arealayer = arealayer;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getTradeLayer() {
        return tradeLayer;
    }

    public void setTradeLayer(String tradeLayer) {
        this.tradeLayer = tradeLayer;
    }

    public String getTradeName() {
        return tradeName;
    }

    public void setTradeName(String tradeName) {
        this.tradeName = tradeName;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getIslast() {
        return islast;
    }

    public void setIslast(String islast) {
        this.islast = islast;
    }
}
