/*
 * Describes one selectable report project: a name, a time, an optional picture URI and picture
 * text, a selected flag, and a list of ProjectItem rows. Each row holds an item's result, normal
 * text, time, unit and abnormal flag. Objects are built with either constructor and then adjusted
 * through setters. The getters hand back the stored values directly.
 */
package com.seldator.camera.bean;

import java.util.List;

public class ReportProjectItem {

    List<ProjectItem> projectItems;

    String projectName;

    String projectTime;

    String picUri;

    String picContext;

    /**
     * Starts true, so every new project counts as selected until setSelected(false) is called;
     * neither constructor changes it.
     */
    boolean isSelected = true;

    public ReportProjectItem(){

    }

    /**
     * Leaves picUri and picContext null; the list is stored as given, so later changes to the
     * caller's list show up here and a null list stays null.
     */
    public ReportProjectItem(String projectName, String projectTime, List<ProjectItem> projectItems){
        this.projectName = projectName;
        this.projectItems = projectItems;
        this.projectTime = projectTime;
    }

    public String getPicContext() {
        return picContext;
    }

    public String getPicUri() {
        return picUri;
    }

    public List<ProjectItem> getProjectItems() {
        return projectItems;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectTime() {
        return projectTime;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setPicContext(String picContext) {
        this.picContext = picContext;
    }

    public void setPicUri(String picUri) {
        this.picUri = picUri;
    }

    public void setProjectItems(List<ProjectItem> projectItems) {
        this.projectItems = projectItems;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectTime(String projectTime) {
        this.projectTime = projectTime;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * A row within a project; every field but the abnormal flag is a plain string, and nothing
     * here compares result with normal, so abnormal is only what a caller sets through
     * setAbnormal.
     */
    public static class ProjectItem{
        String itemName;

        String result;

        String normal;

        String time;

        String resultName;

        String unit;

        boolean abnormal;

        public ProjectItem(){

        }

        /**
         * Leaves unit null and abnormal false, so setUnit and setAbnormal must be called
         * afterwards when those are known.
         */
        public ProjectItem(String itemName, String result, String normal, String time, String resultName){
            this.itemName = itemName;
            this.result = result;
            this.normal = normal;
            this.time = time;
            this.resultName = resultName;
        }

        public String getItemName() {
            return itemName;
        }

        public String getNormal() {
            return normal;
        }

        public String getResult() {
            return result;
        }

        public String getResultName() {
            return resultName;
        }

        public String getTime() {
            return time;
        }

        public String getUnit() {
            return unit;
        }

        public boolean isAbnormal() {
            return abnormal;
        }

        public void setAbnormal(boolean abnormal) {
            this.abnormal = abnormal;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setNormal(String normal) {
            this.normal = normal;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setResultName(String resultName) {
            this.resultName = resultName;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
