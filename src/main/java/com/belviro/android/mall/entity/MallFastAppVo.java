package com.belviro.android.mall.entity;

import com.belviro.android.agricultural.common.data.BaseMultiItemEntity;
import com.belviro.android.common.adapter.MallStoresTracksAdapter;

/**
 * An application cell of the quick store grid (a quarter of a row): its type picks the icon.
 */
public class MallFastAppVo extends BaseMultiItemEntity {

    private final int appType;
    private final String appName;

    public MallFastAppVo(int appType, String appName) {
        this.appType = appType;
        this.appName = appName;
    }

    public int getAppType() {
        return appType;
    }

    public String getAppName() {
        return appName;
    }

    @Override
    public int getItemType() {
        return MallStoresTracksAdapter.APPLICATION;
    }

    @Override
    public int getSpanSize() {
        return 4;
    }
}
