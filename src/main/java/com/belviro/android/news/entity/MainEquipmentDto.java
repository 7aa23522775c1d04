/*
 * Persists one equipment record per row through xUtils database annotations. Each row holds a
 * cloud number, a type, a scheme id, the last selected position id, an update time, and the last
 * selected video item's index, id and cover. The class has no logic of its own: callers fill it
 * through the setters, and the xUtils database layer maps each annotated field to the column named
 * in its annotation.
 */
package com.belviro.android.news.entity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "MainEquipmentDto")
public class MainEquipmentDto {
    /**
     * Primary key column; as a primitive long it reads 0 until a value is assigned.
     */
    @Column(isId = true, name = "id")
    private long id; // 设置为自增长

    @Column(name = "cloudNumber")
    private String cloudNumber;

    @Column(name = "type")
    private int type;

    @Column(name = "homeSchemeId")
    private String homeSchemeId;

    @Column(name = "lastSelectPosId")
    private String lastSelectPosId;

    /**
     * Boxed Long, so the update time can stay null when never set, while the int columns default
     * to 0.
     */
    @Column(name = "updateDate")
    private Long updateDate;

    /**
     * A primitive int, so it reads 0 when no selection was stored; videoSelectItemId and
     * videoSelectItemCover hold the matching item's id and cover.
     */
    @Column(name = "videoSelectItem")
    private int videoSelectItem;

    @Column(name = "videoSelectItemId")
    private String videoSelectItemId;

    @Column(name = "videoSelectItemCover")
    private String videoSelectItemCover;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getHomeSchemeId() {
        return homeSchemeId;
    }

    public void setHomeSchemeId(String homeSchemeId) {
        this.homeSchemeId = homeSchemeId;
    }

    public String getLastSelectPosId() {
        return lastSelectPosId;
    }

    public void setLastSelectPosId(String lastSelectPosId) {
        this.lastSelectPosId = lastSelectPosId;
    }

    public Long getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Long updateDate) {
        this.updateDate = updateDate;
    }

    public int getVideoSelectItem() {
        return videoSelectItem;
    }

    public void setVideoSelectItem(int videoSelectItem) {
        this.videoSelectItem = videoSelectItem;
    }

    public String getVideoSelectItemId() {
        return videoSelectItemId;
    }

    public void setVideoSelectItemId(String videoSelectItemId) {
        this.videoSelectItemId = videoSelectItemId;
    }

    public String getVideoSelectItemCover() {
        return videoSelectItemCover;
    }

    public void setVideoSelectItemCover(String videoSelectItemCover) {
        this.videoSelectItemCover = videoSelectItemCover;
    }
}
