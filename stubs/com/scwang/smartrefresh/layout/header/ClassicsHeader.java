// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh): the classic pull-to-refresh header (spinner and title).
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsHeader extends InternalClassics implements RefreshHeader {
    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String textFor(int state) {
        switch (state) {
            case STATE_RELEASE_TO:
                return "释放立即刷新";
            case STATE_WORKING:
                return "正在刷新...";
            case STATE_FINISH_SUCCESS:
                return "刷新完成";
            case STATE_FINISH_FAILED:
                return "刷新失败";
            default:
                return "下拉可以刷新";
        }
    }
}
