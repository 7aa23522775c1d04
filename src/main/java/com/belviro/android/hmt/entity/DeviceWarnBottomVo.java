/*
 * List item of view type 3 that holds a reference to a parent DeviceWarnNewVo, so a multi-item
 * adapter can render this row from its parent entry.
 */
package com.belviro.android.hmt.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DeviceWarnBottomVo implements MultiItemEntity {

    public DeviceWarnNewVo getParent() {
        return parent;
    }

    public void setParent(DeviceWarnNewVo parent) {
        this.parent = parent;
    }

    private DeviceWarnNewVo parent;

    @Override
    public int getItemType() {
        return 3;
    }
}
