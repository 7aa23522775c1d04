package com.evlevio.smarthome.viewer.bean.config;

import java.util.List;

/**
 * The preset points of a pan/tilt camera and its patrols.
 */
public class PresetInfo {
    private List<Integer> presetIdList;
    private List<CruiseBean> cruiseList;

    public List<Integer> getPresetIdList() {
        return presetIdList;
    }

    public void setPresetIdList(List<Integer> presetIdList) {
        this.presetIdList = presetIdList;
    }

    public List<CruiseBean> getCruiseList() {
        return cruiseList;
    }

    public void setCruiseList(List<CruiseBean> cruiseList) {
        this.cruiseList = cruiseList;
    }
}
