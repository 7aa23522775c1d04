/*
 * A video player with the stock gestures turned off that tracks buffering and reports stream pull
 * start and failure to a single listener. Two timers share the isBuffering flag. The first is a
 * countdown of 10 from RxViewUtils, started when info 701 arrives. The second is a handler tick
 * that starts on a surface update and repeats every second. Info 702 or any buffering update
 * clears the flag, and if either timer still finds it set at its limit, pullFailure is called.
 */
package com.belviro.android.hmt.im.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;

import com.example.com.belviro.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.belviro.android.oa.utils.RxViewUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class EmptyControlVideo extends StandardGSYVideoPlayer {

    private Disposable mDisposable;
    private OnPullLisenter mOnPullLisenter;

    public EmptyControlVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        init();
    }

    public EmptyControlVideo(Context context) {
        super(context);
        init();
    }

    public EmptyControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.empty_control_video;
    }

    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // The parent logic runs first and the three flags are cleared afterwards, so a drag never
        // changes seek position, volume or brightness.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        //不给触摸快进，如果需要，屏蔽下方代码即可
        mChangePosition = false;
        //不给触摸音量，如果需要，屏蔽下方代码即可
        mChangeVolume = false;
        //不给触摸亮度，如果需要，屏蔽下方代码即可
        mBrightness = false;
    }

    boolean isBuffering = false;

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        Log.e("拉流","setStateAndUi:"+state);
    }

    /**
     * Left empty so a double tap does not toggle pause.
     */
    @Override
    protected void touchDoubleUp() {
        //不需要双击暂停
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        Log.e("拉流","onError:"+what);
        // Cancels only the countdown; the handler tick keeps running.
        dispose();
    }

    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
        mRotate = 0;
        Log.e("拉流","onInfo:"+what);
        if (what == 701){
            //开始缓冲，倒计时内仍在缓冲则通知拉流失败
            isBuffering = true;
            dispose();
            // The previous countdown is disposed first so only one is live. Each tick cancels it
            // once buffering has ended, and the completion action reports failure only if the flag
            // is still set.
            mDisposable = RxViewUtils.countDown(10, new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {

                    if (!isBuffering){
                        dispose();
                    }
                }
            }, new Action() {
                @Override
                public void run() throws Exception {

                    if (isBuffering && mOnPullLisenter != null){
                        mOnPullLisenter.pullFailure();
                        dispose();
                    }
                    Log.e("result", "listening countDown");
                }
            });

        } else if (what == 702){
            //缓冲结束
            isBuffering = false;
            dispose();
        } else if (what == 10004){
            if (mOnPullLisenter != null){
                mOnPullLisenter.pullStart();
            }
        }
        if (what == 703 || what == 503) {
            Log.e("", "dou361.====extra=======" + getFormatSize(extra));
        }
    }

    private void dispose(){
        if (mDisposable != null && !mDisposable.isDisposed()){
            mDisposable.dispose();
        }
    }

    /**
     * Picks a unit by range: 500 gives "500Kb/s", 2048 gives "2KB/s" and 3145728 gives "3MB/s".
     * Negative values and values of 1073741824 or more give an empty string.
     */
    private String getFormatSize(int size) {
        long value = size;
        String result = "";
        if (value >= 0 && value < 1024) {
            result = value + "Kb/s";
        } else if (value >= 1024 && value < 1024 * 1024) {
            result = Long.toString(value / 1024) + "KB/s";
        } else if (value >= 1024 * 1024 && value < 1024 * 1024 * 1024) {
            result = Long.toString(value / (1024 * 1024)) + "MB/s";
        }
        return result;
    }

    private long updateTimer = 0;

    /**
     * Each message counts one tick and schedules the next a second later. The next tick is
     * scheduled before the check, so removeMessages can cancel it once 20 ticks pass with
     * isBuffering still set. Until then, ticking continues.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            updateTimer++;
            mHandler.sendEmptyMessageDelayed(1,1000);
            //计时达到20次且仍在缓冲，则主动通知出去
            if (updateTimer >= 20 && isBuffering){
                mHandler.removeMessages(1);
                if(mOnPullLisenter != null){
                    mOnPullLisenter.pullFailure();
                }
            }
        }
    };

    @Override
    public void onSurfaceUpdated(Surface surface) {
        Log.e("拉流","onSurfaceUpdated:");
        super.onSurfaceUpdated(surface);
        isBuffering = true;
        updateTimer = 0;
        mHandler.removeMessages(1);
        mHandler.sendEmptyMessageDelayed(1,1000);
    }

    /**
     * Stops the tick timer and zeroes its count; the countdown and isBuffering are left as they
     * are.
     */
    public void resetCount(){
        updateTimer = 0;
        mHandler.removeMessages(1);
    }

    @Override
    public void onBufferingUpdate(int percent) {
        super.onBufferingUpdate(percent);
        Log.e("拉流","onBufferingUpdate:"+percent);
        // Any buffering update, whatever its percent, counts as data arriving and cancels the
        // countdown.
        isBuffering = false;
        dispose();
    }


    public interface OnPullLisenter {
        //拉流开始
        void pullStart();
        //拉流失败
        void pullFailure();
    }

    public void setOnPullLisenter(OnPullLisenter onPullLisenter) {
        this.mOnPullLisenter = onPullLisenter;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves every touch unconsumed by this listener.
        return false;
    }
}
