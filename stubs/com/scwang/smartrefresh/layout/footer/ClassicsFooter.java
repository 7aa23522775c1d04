// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh): the classic load-more footer (spinner and title).
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsFooter extends InternalClassics implements RefreshFooter {
    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String textFor(int state) {
        switch (state) {
            case STATE_RELEASE_TO:
                return "释放立即加载";
            case STATE_WORKING:
                return "正在加载...";
            case STATE_FINISH_SUCCESS:
                return "加载完成";
            case STATE_FINISH_FAILED:
                return "加载失败";
            case STATE_NO_MORE:
                return "没有更多数据了";
            default:
                return "上拉加载更多";
        }
    }
}
