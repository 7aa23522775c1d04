/*
 * Describes one area chosen for publishing: its display text, path, layer key, level and whether
 * areas below it are included. Selections compare and hash by areaLayer alone. convert() builds
 * one from an AddressChildHost by copying its text, path, layer, level and includeSub.
 */
package com.belviro.android.hmt.entity;

import com.belviro.android.mall.entity.AddressChildHost;

import java.io.Serializable;

public class PublishSelectedAreaVo implements Serializable {
    /**
     * Values for includeSub: 1 includes every sub-area, 0 covers only this area, and -1 is the
     * value includeSub starts with.
     */
    public static final int CONTAINS_THIS_ALL_AREA = 1;
    public static final int ONLY_THIS_AREA = 0;
    public static final int DEFAULT_SELECT_AREA = -1;

    private String currentPath;
    private String areaPath;
    private String areaLayer;
    //是否包含下级所有
    private int includeSub = -1;
    private int level;

    public PublishSelectedAreaVo() {
    }

    /**
     * Leaves areaPath null and includeSub at -1, which is DEFAULT_SELECT_AREA.
     */
    public PublishSelectedAreaVo(String currentPath, String areaLayer, int level) {
        this.currentPath = currentPath;
        this.areaLayer = areaLayer;
        this.level = level;
    }

    public PublishSelectedAreaVo(String currentPath, String areaPath, String areaLayer, int level, int includeSub) {
        this.currentPath = currentPath;
        this.areaPath = areaPath;
        this.areaLayer = areaLayer;
        this.level = level;
        this.includeSub = includeSub;
    }

    public String getCurrentPath() {
        return currentPath;
    }

    public void setCurrentPath(String currentPath) {
        this.currentPath = currentPath;
    }

    public String getAreaPath() {
        return areaPath;
    }

    public void setAreaPath(String areaPath) {
        this.areaPath = areaPath;
    }

    public String getAreaLayer() {
        return areaLayer;
    }

    public void setAreaLayer(String areaLayer) {
        this.areaLayer = areaLayer;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getIncludeSub() {
        return includeSub;
    }

    public void setIncludeSub(int includeSub) {
        this.includeSub = includeSub;
    }

    /**
     * Only areaLayer counts, so two selections of the same layer with different includeSub or
     * level are equal, and a HashSet keeps just the first one added. Two selections with null
     * layers are also equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PublishSelectedAreaVo that = (PublishSelectedAreaVo) o;

        return areaLayer != null ? areaLayer.equals(that.areaLayer) : that.areaLayer == null;
    }

    /**
     * Hashes the same single field that equals compares, which keeps the two consistent; a null
     * layer hashes to 0.
     */
    @Override
    public int hashCode() {
        return areaLayer != null ? areaLayer.hashCode() : 0;
    }

    /**
     * Throws NullPointerException if addressChildHost is null. Its getText() becomes currentPath
     * and its getPath() becomes areaPath.
     */
    public static PublishSelectedAreaVo convert(AddressChildHost addressChildHost) {
        return new PublishSelectedAreaVo(addressChildHost.getText(), addressChildHost.getPath(),
                addressChildHost.getLayer(), addressChildHost.getLevel(), addressChildHost.getIncludeSub());
    }
}
