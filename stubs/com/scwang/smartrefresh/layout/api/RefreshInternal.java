// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh): what a header or footer view shows for each state of the layout.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshInternal {
    int STATE_NONE = 0;
    int STATE_PULLING = 1;
    int STATE_RELEASE_TO = 2;
    int STATE_WORKING = 3;
    int STATE_FINISH_SUCCESS = 4;
    int STATE_FINISH_FAILED = 5;
    int STATE_NO_MORE = 6;

    View getView();

    /** Called by SmartRefreshLayout when its state changes; one of the STATE_ constants. */
    void onStateChanged(int state);
}
