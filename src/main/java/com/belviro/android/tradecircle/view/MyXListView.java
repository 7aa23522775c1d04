package com.belviro.android.tradecircle.view;

import android.content.Context;
import android.util.AttributeSet;

import com.markmao.pulltorefresh.widget.XListView;

/**
 * The pull-to-refresh list of the trade circle pages.
 */
public class MyXListView extends XListView {

    public MyXListView(Context context) {
        super(context);
    }

    public MyXListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
