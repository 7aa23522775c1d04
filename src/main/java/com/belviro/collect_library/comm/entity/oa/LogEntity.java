package com.belviro.collect_library.comm.entity.oa;

import java.io.Serializable;

/**
 * A work log as the log pickers and lists show it: its id (-1 for the "add" tile), the name shown
 * (the author's) and the log's work type (0 daily, 1 weekly, as the log screens tell them apart).
 */
public class LogEntity implements Serializable {
    private int logid;
    private String name;
    private int workType;

    public LogEntity(int logid, String name) {
        this.logid = logid;
        this.name = name;
    }

    public LogEntity(int logid, String name, int workType) {
        this.logid = logid;
        this.name = name;
        this.workType = workType;
    }

    public int getLogid() {
        return logid;
    }

    public String getName() {
        return name;
    }

    public int getWorkType() {
        return workType;
    }
}
