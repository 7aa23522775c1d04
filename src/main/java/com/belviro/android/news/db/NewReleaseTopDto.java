package com.belviro.android.news.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

import java.util.List;

/**
 * Head of a release draft (title, category type, cover, style, contact and area), one per login
 * user and release type in the local database. The paragraphs are stored apart as NewReleaseDto
 * rows and only carried here, not saved with this row.
 */
@Table(name = "NewReleaseTopDto")
public class NewReleaseTopDto {
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "loginUser")
    private String loginUser;
    @Column(name = "releaseType")
    private String releaseType;
    @Column(name = "infoId")
    private String infoId;
    @Column(name = "type")
    private int type;
    @Column(name = "title")
    private String title;
    @Column(name = "kqLayer")
    private String kqLayer;
    @Column(name = "kqAddress")
    private String kqAddress;
    @Column(name = "editCover")
    private boolean editCover;
    @Column(name = "coverUrl")
    private String coverUrl;
    @Column(name = "coverNetUrl")
    private String coverNetUrl;
    @Column(name = "styleNum")
    private int styleNum;
    @Column(name = "styleBackground")
    private String styleBackground;
    @Column(name = "connectUser")
    private String connectUser;
    @Column(name = "connectTel")
    private String connectTel;
    @Column(name = "connectAddress")
    private String connectAddress;
    @Column(name = "coordinate")
    private String coordinate;
    @Column(name = "effectMonth")
    private int effectMonth;

    private List<NewReleaseDto> newReleaseDtos;

    public void setLoginUser(String loginUser) {
        this.loginUser = loginUser;
    }

    public void setReleaseType(String releaseType) {
        this.releaseType = releaseType;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getKqLayer() {
        return kqLayer;
    }

    public void setKqLayer(String kqLayer) {
        this.kqLayer = kqLayer;
    }

    public String getKqAddress() {
        return kqAddress;
    }

    public void setKqAddress(String kqAddress) {
        this.kqAddress = kqAddress;
    }

    public boolean isEditCover() {
        return editCover;
    }

    public void setEditCover(boolean editCover) {
        this.editCover = editCover;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getCoverNetUrl() {
        return coverNetUrl;
    }

    public void setCoverNetUrl(String coverNetUrl) {
        this.coverNetUrl = coverNetUrl;
    }

    public int getStyleNum() {
        return styleNum;
    }

    public void setStyleNum(int styleNum) {
        this.styleNum = styleNum;
    }

    public String getStyleBackground() {
        return styleBackground;
    }

    public void setStyleBackground(String styleBackground) {
        this.styleBackground = styleBackground;
    }

    public String getConnectUser() {
        return connectUser;
    }

    public void setConnectUser(String connectUser) {
        this.connectUser = connectUser;
    }

    public String getConnectTel() {
        return connectTel;
    }

    public void setConnectTel(String connectTel) {
        this.connectTel = connectTel;
    }

    public String getConnectAddress() {
        return connectAddress;
    }

    public void setConnectAddress(String connectAddress) {
        this.connectAddress = connectAddress;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public int getEffectMonth() {
        return effectMonth;
    }

    public void setEffectMonth(int effectMonth) {
        this.effectMonth = effectMonth;
    }

    public List<NewReleaseDto> getNewReleaseDtos() {
        return newReleaseDtos;
    }

    public void setNewReleaseDtos(List<NewReleaseDto> newReleaseDtos) {
        this.newReleaseDtos = newReleaseDtos;
    }
}
