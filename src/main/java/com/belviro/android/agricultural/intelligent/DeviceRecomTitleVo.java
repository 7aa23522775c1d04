package com.belviro.android.agricultural.intelligent;

import com.belviro.android.agricultural.common.data.BaseMultiItem;
import com.belviro.android.agricultural.intelligent.adapter.EzDeviceAdapter;

/**
 * 推荐设备列表的标题行
 */
public class DeviceRecomTitleVo implements BaseMultiItem {
    @Override
    public int getItemType() {
        return EzDeviceAdapter.DEVICE_RECOMMEND_TITLE;
    }
}
