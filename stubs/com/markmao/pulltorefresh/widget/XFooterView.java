// Stand-in for XListView / XScrollView (com.markmao.pulltorefresh): the load-more footer, a hint (tap to load) and a spinner.
package com.markmao.pulltorefresh.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class XFooterView extends LinearLayout {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_READY = 1;
    public static final int STATE_LOADING = 2;

    private final ProgressBar mProgressBar;
    private final TextView mHintView;

    public XFooterView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int pad = XHeaderView.dp(context, 12);
        setPadding(0, pad, 0, pad);
        mProgressBar = new ProgressBar(context);
        mProgressBar.setVisibility(View.GONE);
        addView(mProgressBar, new LayoutParams(XHeaderView.dp(context, 20), XHeaderView.dp(context, 20)));
        mHintView = new TextView(context);
        mHintView.setPadding(XHeaderView.dp(context, 8), 0, 0, 0);
        addView(mHintView);
        setState(STATE_NORMAL);
    }

    public void setState(int state) {
        mProgressBar.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
        switch (state) {
            case STATE_READY:
                mHintView.setText("松开载入更多");
                break;
            case STATE_LOADING:
                mHintView.setText("正在加载...");
                break;
            default:
                mHintView.setText("查看更多");
                break;
        }
    }
}
