/*
 * Holds a result body made of a text string, a list of ItemsList entries and a list of
 * DiseasesInfo entries. Both nested classes are static holders with a getter and setter per field,
 * so values pass in and out without checks or conversion. Item values and reference text are
 * Strings, sortNum and projectLevelValue are ints, and abnormal is a Boolean wrapper.
 */
package com.seldator.camera.bean;

import java.util.List;

public class ResultBodyBean {

    private String text;
    /**
     * Stored and returned as the same list object and null until set; nothing here sorts it by
     * sortNum, so the order is whatever the list was given in.
     */
    private List<ItemsList> items;
    private List<DiseasesInfo> diseases;

    public List<DiseasesInfo> getDiseases() {
        return diseases;
    }

    public List<ItemsList> getItems() {
        return items;
    }

    public String getText() {
        return text;
    }

    public void setDiseases(List<DiseasesInfo> diseases) {
        this.diseases = diseases;
    }

    public void setItems(List<ItemsList> items) {
        this.items = items;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Describes one disease by name, abnormalRefer, harm and description, all as free text, with
     * no field that links it to an ItemsList entry.
     */
    public static class DiseasesInfo{

        private String name;
        private String abnormalRefer;
        private String harm;
        private String description;

        public String getAbnormalRefer() {
            return abnormalRefer;
        }

        public String getDescription() {
            return description;
        }

        public String getHarm() {
            return harm;
        }


        public String getName() {
            return name;
        }

        public void setAbnormalRefer(String abnormalRefer) {
            this.abnormalRefer = abnormalRefer;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setHarm(String harm) {
            this.harm = harm;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One measured item; projectValue and projectRealValue are separate strings, and neither is
     * derived from the other here.
     */
    public static class ItemsList{

        private String abnormalRefer;
        private String description;
        private String diseaseDescription;
        private String projectName;
        private String projectSymbol;
        private String projectShortName;
        private String projectSymbolName;
        private String projectUnit;
        private String refer;
        private String projectRealValue;
        private String projectValue;
        /**
         * Both ints default to 0 when not set, so an item without a sort number sorts the same as
         * one given 0.
         */
        private int sortNum;
        private int projectLevelValue;
        /**
         * A Boolean wrapper, so it has three states: true, false, and null when never set. Writing
         * if (item.getAbnormal()) unboxes it and throws a NullPointerException on null, whereas
         * Boolean.TRUE.equals(item.getAbnormal()) treats null as false.
         */
        private Boolean abnormal;

        public Boolean getAbnormal() {
            return abnormal;
        }

        public String getAbnormalRefer() {
            return abnormalRefer;
        }

        public String getDescription() {
            return description;
        }

        public String getDiseaseDescription() {
            return diseaseDescription;
        }

        public int getProjectLevelValue() {
            return projectLevelValue;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getProjectRealValue() {
            return projectRealValue;
        }

        public String getProjectShortName() {
            return projectShortName;
        }

        public String getProjectSymbol() {
            return projectSymbol;
        }

        public String getProjectSymbolName() {
            return projectSymbolName;
        }

        public String getProjectUnit() {
            return projectUnit;
        }

        public String getProjectValue() {
            return projectValue;
        }

        public String getRefer() {
            return refer;
        }

        public int getSortNum() {
            return sortNum;
        }

        public void setAbnormal(Boolean abnormal) {
            this.abnormal = abnormal;
        }

        public void setAbnormalRefer(String abnormalRefer) {
            this.abnormalRefer = abnormalRefer;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDiseaseDescription(String diseaseDescription) {
            this.diseaseDescription = diseaseDescription;
        }

        public void setProjectLevelValue(int projectLevelValue) {
            this.projectLevelValue = projectLevelValue;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public void setProjectRealValue(String projectRealValue) {
            this.projectRealValue = projectRealValue;
        }

        public void setProjectShortName(String projectShortName) {
            this.projectShortName = projectShortName;
        }

        public void setProjectSymbol(String projectSymbol) {
            this.projectSymbol = projectSymbol;
        }

        public void setProjectSymbolName(String projectSymbolName) {
            this.projectSymbolName = projectSymbolName;
        }

        public void setProjectUnit(String projectUnit) {
            this.projectUnit = projectUnit;
        }

        public void setProjectValue(String projectValue) {
            this.projectValue = projectValue;
        }

        public void setRefer(String refer) {
            this.refer = refer;
        }

        public void setSortNum(int sortNum) {
            this.sortNum = sortNum;
        }
    }

}
