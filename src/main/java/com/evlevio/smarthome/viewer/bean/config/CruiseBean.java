package com.evlevio.smarthome.viewer.bean.config;

import java.util.List;

/**
 * A patrol of a pan/tilt camera: its id, name and the preset points it goes through.
 */
public class CruiseBean {
    private int cruiseId;
    private String cruiseName;
    private List<Integer> presetIdList;

    public int getCruiseId() {
        return cruiseId;
    }

    public void setCruiseId(int cruiseId) {
        this.cruiseId = cruiseId;
    }

    public String getCruiseName() {
        return cruiseName;
    }

    public void setCruiseName(String cruiseName) {
        this.cruiseName = cruiseName;
    }

    public List<Integer> getPresetIdList() {
        return presetIdList;
    }

    public void setPresetIdList(List<Integer> presetIdList) {
        this.presetIdList = presetIdList;
    }
}
