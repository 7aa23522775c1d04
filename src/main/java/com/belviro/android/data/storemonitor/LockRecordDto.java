package com.belviro.android.data.storemonitor;

import com.belviro.android.storemonitor.bean.DoorLockRecordDto;

import java.util.List;

/**
 * One day of door lock records: the date and that day's logs.
 */
public class LockRecordDto {

    private String date;
    private List<DoorLockRecordDto> logs;

    public String getDate() {
        return date;
    }

    public List<DoorLockRecordDto> getLogs() {
        return logs;
    }
}
