package com.belviro.android.storemonitor.bean;

import com.belviro.android.storemonitor.adapter.DoorLockRecordAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * The date header row of the door lock records.
 */
public class DoorLockRecordTitleDto implements MultiItemEntity {

    private String desc;
    private String time;

    public DoorLockRecordTitleDto(String desc, String time) {
        this.desc = desc;
        this.time = time;
    }

    public String getDesc() {
        return desc;
    }

    public String getTime() {
        return time;
    }

    @Override
    public int getItemType() {
        return DoorLockRecordAdapter.TYPE_TITLE;
    }
}
