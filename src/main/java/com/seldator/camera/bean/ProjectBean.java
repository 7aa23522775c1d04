package com.seldator.camera.bean;

/**
 * 一个检测项目的结果：符号（level，如 +、-）、数值、中文名、英文简称、单位、参考值、是否异常
 */
public class ProjectBean {
    private String level;
    private String value;
    private String project;
    private String projectEn;
    private String unit;
    private String reference;
    private boolean abnormal;

    public ProjectBean(String level, String value, String project, String projectEn, String unit, String reference, Boolean abnormal) {
        this.level = level;
        this.value = value;
        this.project = project;
        this.projectEn = projectEn;
        this.unit = unit;
        this.reference = reference;
        this.abnormal = abnormal != null && abnormal;
    }

    public String getLevel() {
        return level;
    }

    public String getValue() {
        return value;
    }

    public String getProject() {
        return project;
    }

    public String getProjectEn() {
        return projectEn;
    }

    public String getUnit() {
        return unit;
    }

    public String getReference() {
        return reference;
    }

    public boolean isAbnormal() {
        return abnormal;
    }
}
