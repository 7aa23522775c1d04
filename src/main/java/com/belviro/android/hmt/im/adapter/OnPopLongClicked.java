package com.belviro.android.hmt.im.adapter;

import android.view.View;

import java.util.List;

/**
 * Long press on a chat row: show the pop menu with these actions over the view.
 */
public interface OnPopLongClicked {

    void pop(View view, List<String> action, int position);
}
