// Stand-in for PullToRefreshLayout (com.jingchen.pulltorefresh): a layout around one pullable view (a ListView) that refreshes
// on a pull down and loads more on a pull up, telling its OnPullListener; the pull handling is the SmartRefreshLayout stand-in's.
package com.jingchen.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class PullToRefreshLayout extends SmartRefreshLayout {
    public static final int SUCCEED = 0;
    public static final int FAIL = 1;
    /** Any other result of loadmoreFinish: there is no more to load. */
    public static final int NO_MORE = 2;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setEnableAutoLoadMore(false);
    }

    public void setOnPullListener(final OnPullListener listener) {
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (listener != null) {
                    listener.onRefresh(PullToRefreshLayout.this);
                }
            }
        });
        setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (listener != null) {
                    listener.onLoadMore(PullToRefreshLayout.this);
                }
            }
        });
        setEnableLoadMore(listener != null);
    }

    public void setPullDownEnable(boolean enable) {
        setEnableRefresh(enable);
    }

    public void refreshFinish(int refreshResult) {
        finishRefresh(refreshResult == SUCCEED);
    }

    public void loadmoreFinish(int refreshResult) {
        if (refreshResult == SUCCEED || refreshResult == FAIL) {
            finishLoadMore(refreshResult == SUCCEED);
        } else {
            finishLoadMoreWithNoMoreData();
        }
    }

    /** The view being pulled: the layout's content child. */
    public View getPullableView() {
        if (mContent == null) {
            for (int i = 0; i < getChildCount(); i++) {
                if (!(getChildAt(i) instanceof com.scwang.smartrefresh.layout.api.RefreshInternal)) {
                    mContent = getChildAt(i);
                    break;
                }
            }
        }
        return mContent;
    }

    public interface OnPullListener {
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }
}
