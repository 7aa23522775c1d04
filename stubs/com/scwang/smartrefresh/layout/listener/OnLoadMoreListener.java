// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh): hears a request for more (pull-up or reaching the end).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
