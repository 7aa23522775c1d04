/*
 * A ListView that attaches a footer view to itself when constructed and listens to its own
 * scrolling. When scrolling goes idle or starts a fling while the last adapter position is
 * visible, it shows a short toast. Three seconds later it removes the footer on the UI thread.
 */
package com.belviro.android.hmt.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.Toast;

import com.example.com.belviro.R;

import java.util.Timer;
import java.util.TimerTask;

public class LoadMoreListview extends ListView implements AbsListView.OnScrollListener {
    private View footView;
    /**
     * Kept for the toast and for the Activity cast needed to reach the UI thread from the timer
     * callback.
     */
    private Context context;
    public LoadMoreListview(Context context) {
        super(context);
        this.context = context;
        initFootView(context);
    }

    public LoadMoreListview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initFootView(context);
    }

    /**
     * Both constructors call this, so every instance gets one footer. It also becomes its own
     * scroll listener, which replaces any listener set on it before.
     */
    public void initFootView(Context context){
        //加载初始布局
        footView = View.inflate(context, R.layout.refresh_header,null);
        //将footView添加到ListView底部
        addFooterView(footView);
        //给ListView添加滑动事件监听器
        setOnScrollListener(this);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE || scrollState == SCROLL_STATE_FLING){
            Log.i("llllllll",getLastVisiblePosition()+"");
            // getCount includes footer views, so while the footer is attached the last position is
            // the footer itself. For example, 10 rows plus the footer give a count of 11, and the
            // check passes once position 10 is visible.
            if (getLastVisiblePosition() == (getCount()-1)){
                Toast.makeText(context,"daodil ",Toast.LENGTH_SHORT).show();
                //定时任务，3秒后移除底部加载条
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Cancelling ends the Timer's thread after this single run.
                        timer.cancel();
                        //在UI主线程中把刷新条删除
                        ((Activity)context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The TimerTask runs on the Timer's own thread, so the view change
                                // is posted through runOnUiThread, which requires the context to
                                // be an Activity.
                                removeFooterView(footView);
                            }
                        });
                    }
                },3000);
            }
        }
    }

    /**
     * Left empty; only scroll-state changes are acted on.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
