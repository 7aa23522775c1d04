/*
 * Extends a ListView with a pull-to-refresh header: the header is inflated, measured once and
 * hidden by a negative top padding equal to its height. Downward moves at the top of the list
 * shrink that padding so the header slides into view, and the state field moves from pull to
 * release and then, on lift, to refreshing. refreshState updates the header text and calls the
 * listener when refreshing starts. The caller must call onRefreshComplete to hide the header and
 * allow new pulls.
 */
package com.belviro.android.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.com.belviro.R;

public class OnRefreshListview extends ListView {
    private View headerView;
    /**
     * -1 means no drag start is recorded. It is reset on every ACTION_UP and ACTION_CANCEL.
     */
    private int startY=-1;//滑动起点的y坐标
    private static final int STATE_PULL_REFRESH=0;;//下拉刷新状态
    private static final int STATE_RELEASE_REFRESH=1;//松开刷新状态
    private static final int STATE_REFRESHING=2;//正在刷新
    /**
     * Natural header height; its negative is the top padding that fully hides the header.
     */
    private int mHeaderViewHeight;//头布局高度
    private int mCurrrentState=STATE_PULL_REFRESH;
    private TextView textView;
    OnRefreshListener mListener;
    public OnRefreshListview(Context context){
        super(context);
       initHeaderView();
    }
    public OnRefreshListview(Context context, AttributeSet attrs) {
        super(context,attrs);
        initHeaderView();
    }

    public OnRefreshListview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHeaderView();
    }

    /**
     * 初始化头布局
     */
    private void initHeaderView() {
        // addHeaderView puts the header at position 0, so getFirstVisiblePosition()==0 later means
        // the header is the top row.
        headerView = View.inflate(getContext(), R.layout.refresh_header,null);
        textView = (TextView) headerView.findViewById(R.id.headview_tv);
        this.addHeaderView(headerView);
        // Both specs of 0 are UNSPECIFIED, so the header reports its natural height before any
        // layout pass.
        headerView.measure(0,0);
        mHeaderViewHeight = headerView.getMeasuredHeight();
        headerView.setPadding(0,-mHeaderViewHeight,0,0);
    }
    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN://按下
                startY= (int) ev.getRawY();
                break;

            case MotionEvent.ACTION_MOVE://移动
                // If the down event never reached this view, the first move becomes the drag
                // start, so the distance starts at zero rather than being measured from -1.
                if (startY==-1){
                    startY= (int) ev.getRawY();
                }
                if (mCurrrentState==STATE_REFRESHING){
                    //如果正在刷新,跳出执行listview自身的效果
                    break;
                }
                int pulldownDistance= (int) ev.getRawY()-startY;//可以获取滑动的距离
                if (pulldownDistance>0&&getFirstVisiblePosition()==0){//当前第一个条目是header并且有下拉效果,则让header完全显示
                    // The header follows a quarter of the finger travel. With a 100 px header, a
                    // 60 px pull gives (60-100)/4 = -10, which keeps the pull state, and 300 px
                    // gives 50, which switches to release. Exactly 0 changes neither state.
                    int paddingTop=(pulldownDistance-mHeaderViewHeight)/4;//设置padding 由负数向0
                    headerView.setPadding(0,paddingTop,0,0);
                    if (paddingTop>0&&mCurrrentState!=STATE_RELEASE_REFRESH){
                        //更改状态为松开刷新
                        mCurrrentState=STATE_RELEASE_REFRESH;
                        //刷新状态 文字进行更改
                        refreshState();

                    }else if (paddingTop<0&&mCurrrentState!=STATE_PULL_REFRESH){
                        mCurrrentState=STATE_PULL_REFRESH;
                        refreshState();
                        //刷新下拉刷新状态
                    }
                    // Consuming the move keeps ListView from scrolling while the header is pulled.
                    return true;
                }

                break;

            case MotionEvent.ACTION_UP://抬起
                startY=-1;
                // Lifting while already refreshing matches neither branch, so the header stays
                // shown.
                if (mCurrrentState==STATE_RELEASE_REFRESH){
                    mCurrrentState=STATE_REFRESHING;
                    //显示完整的刷新布局
                    headerView.setPadding(0,0,0,0);
                    refreshState();
                }else if (mCurrrentState==STATE_PULL_REFRESH){
                    headerView.setPadding(0,-mHeaderViewHeight,0,0);
                    //完整隐藏刷新的布局
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                startY=-1;
                // A cancel during refreshing leaves the header visible.
                if (mCurrrentState!=STATE_REFRESHING){
                    mCurrrentState=STATE_PULL_REFRESH;
                    refreshState();
                    headerView.setPadding(0,-mHeaderViewHeight,0,0);
                }
                break;
        }

        return super.onTouchEvent(ev);
    }

    /**
     * 刷新状态 文字进行更改
     */
    private void refreshState() {
        switch (mCurrrentState){
            case STATE_PULL_REFRESH:
            textView.setText("下拉刷新");
                break;
            case STATE_RELEASE_REFRESH:
            textView.setText("松开刷新");
                break;
            case STATE_REFRESHING:
                textView.setText("正在刷新");
                if (mListener!=null){
                    mListener.onRefresh();
                }

                break;
        }
    }
    /**
     * 数据刷新完成
     */
    public void onRefreshComplete() {
        // Until this is called the state stays refreshing and new pulls are ignored. Setting the
        // pull state means refreshState fires no listener here.
        mCurrrentState=STATE_PULL_REFRESH;
        refreshState();
        headerView.setPadding(0,-mHeaderViewHeight,0,0);
    }
    public interface OnRefreshListener{
        public void onRefresh();
    }
    public void setRefreshListener(OnRefreshListener listener) {
        this.mListener=listener;
    }
}
