package com.evlevio.smarthome.viewer.bean.config;

import java.util.ArrayList;
import java.util.List;

/**
 * The sensors built into a device and which outputs it supports.
 */
public class InnerIoTInfo {
    private List<InnerIoTBean> ioTList = new ArrayList<>();
    private boolean supportBuzzer;
    private boolean supportRecord;
    private boolean supportSnapJpg;
    private boolean supportEvent;

    public List<InnerIoTBean> getIoTList() {
        return ioTList;
    }

    public void setIoTList(List<InnerIoTBean> ioTList) {
        this.ioTList = ioTList;
    }

    public boolean isSupportBuzzer() {
        return supportBuzzer;
    }

    public void setSupportBuzzer(boolean supportBuzzer) {
        this.supportBuzzer = supportBuzzer;
    }

    public boolean isSupportRecord() {
        return supportRecord;
    }

    public void setSupportRecord(boolean supportRecord) {
        this.supportRecord = supportRecord;
    }

    public boolean isSupportSnapJpg() {
        return supportSnapJpg;
    }

    public void setSupportSnapJpg(boolean supportSnapJpg) {
        this.supportSnapJpg = supportSnapJpg;
    }

    public boolean isSupportEvent() {
        return supportEvent;
    }

    public void setSupportEvent(boolean supportEvent) {
        this.supportEvent = supportEvent;
    }
}
