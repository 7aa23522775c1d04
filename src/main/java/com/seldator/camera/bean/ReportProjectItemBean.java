/*
 * Wraps a list of ReportProjectItem objects in one Serializable object; the getter returns the
 * stored list itself, which is null until set.
 */
package com.seldator.camera.bean;

import java.io.Serializable;
import java.util.List;

public class ReportProjectItemBean implements Serializable {

    List<ReportProjectItem> reportProjectItems;

    public List<ReportProjectItem> getReportProjectItems() {
        return reportProjectItems;
    }

    public void setReportProjectItems(List<ReportProjectItem> reportProjectItems) {
        this.reportProjectItems = reportProjectItems;
    }
}
