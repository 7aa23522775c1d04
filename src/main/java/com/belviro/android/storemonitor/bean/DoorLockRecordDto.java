package com.belviro.android.storemonitor.bean;

import com.belviro.android.storemonitor.adapter.DoorLockRecordAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One door lock log row: what happened and when; its id is the cursor of the next page.
 */
public class DoorLockRecordDto implements MultiItemEntity {

    private Integer id;
    private String desc;
    private String time;

    public Integer getId() {
        return id;
    }

    public String getDesc() {
        return desc;
    }

    public String getTime() {
        return time;
    }

    @Override
    public int getItemType() {
        return DoorLockRecordAdapter.TYPE_ITEM;
    }
}
