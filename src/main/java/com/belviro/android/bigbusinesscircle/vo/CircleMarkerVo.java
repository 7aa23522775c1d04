package com.belviro.android.bigbusinesscircle.vo;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * A marker (industry label) of a big business circle, upstream (provider) or downstream
 * (consumer). id 0: not yet on the server. An empty marker is a free slot of the tree.
 * Two markers are equal when they have the same type and name.
 */
public class CircleMarkerVo implements Serializable {

    public static final int MARK_TYPE_OF_UP = 1;
    public static final int MARK_TYPE_OF_DOWN = 2;

    private int id;
    private String markName;
    private int markType;
    private int memberCount;

    public CircleMarkerVo(String markName) {
        this.markName = markName;
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(markName);
    }

    /**
     * Frees the slot: it keeps its type only.
     */
    public void reset() {
        id = 0;
        markName = "";
        memberCount = 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMarkName() {
        return markName;
    }

    public void setMarkName(String markName) {
        this.markName = markName;
    }

    public int getMarkType() {
        return markType;
    }

    public void setMarkType(int markType) {
        this.markType = markType;
    }

    public int getMemberCount() {
        return memberCount;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CircleMarkerVo)) {
            return false;
        }
        CircleMarkerVo other = (CircleMarkerVo) o;
        return markType == other.markType && TextUtils.equals(markName, other.markName);
    }

    @Override
    public int hashCode() {
        return markName == null ? markType : markName.hashCode() * 31 + markType;
    }
}
