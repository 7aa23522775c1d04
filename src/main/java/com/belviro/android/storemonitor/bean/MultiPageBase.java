package com.belviro.android.storemonitor.bean;

import java.util.List;

/**
 * One page of a paged list with the flag telling the observer whether it replaces the list
 * (refresh) or is appended to it.
 */
public class MultiPageBase<T> {

    public boolean refresh;
    public List<T> data;

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
