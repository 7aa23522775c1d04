/*
 * Turns the library's standard video player into a bare playback surface. It loads its own layout,
 * blocks swipe seeking, volume and brightness gestures, and ignores double taps. Player events go
 * to two optional listeners: finger lifts go to the control listener, while buffering end,
 * failure, initial states and completion go to the status listener. Constructing any instance
 * switches the player factory to the Exo2 manager.
 */
package com.belviro.collect_library.storemonitor;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.belviro.collect_library.R;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class EmptyControlVideo extends StandardGSYVideoPlayer {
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
    
    /**
     * PlayerFactory is set through a static call, so every player created after this uses the Exo2
     * manager, not only this view.
     */
    private void init() {
        //使用Exo2PlayerManager
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
    }
    /**
     * This is also a static call, so the show type applies beyond this instance.
     */
    public void setShowType(int showType){
        GSYVideoType.setShowType(showType);
    }
    @Override
    public int getLayoutId() {
        return R.layout.hm_c_empty_control_video;
    }

    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // The parent runs first, then the three flags are cleared, cancelling any seek, volume or
        // brightness change it has just started.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        //不给触摸快进
        mChangePosition = false;

        //不给触摸音量
        mChangeVolume = false;

        //不给触摸亮度
        mBrightness = false;
    }

    @Override
    protected void touchDoubleUp() {
        //不需要双击暂停
    }

    /**
     * 监听点击事件
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Log.e("emptyVideo", event.getAction() + "");
        // Every finger lift counts as a click, even at the end of a drag, and the event still goes
        // on to the parent.
        if(event.getAction()==MotionEvent.ACTION_UP){
            if(mVideoControlLisenter!=null){
                mVideoControlLisenter.onClick();
            }
        }
        return super.onTouch(v,event);
    }

    /**
     * 监听视频播放器状态
     */
    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
        Log.e("emptyControlVideo",what+"");
        //702--缓冲结束
        if (what == 702) {
            if(mVideoStatusLisenter!=null){
                //播放中...
                mVideoStatusLisenter.playing();
            }
        }
    }

    /**
     * 拉流
     * 监听缓冲变更
     */
    @Override
    public void onBufferingUpdate(int percent) {
        super.onBufferingUpdate(percent);
        Log.e("拉流", "onBufferingUpdate:" + percent);
        dispose();
    }

    /**
     * 拉流
     * Player状态变更监听
     */
    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        Log.e("拉流", "setStateAndUi:" + state);
        //7--拉流失败
        if(state==7){
            if(mVideoStatusLisenter!=null){
                //播放失败
                mVideoStatusLisenter.error();
            }
        }else if(state==1 ||state==0 ){
            if(mVideoStatusLisenter!=null){

                mVideoStatusLisenter.initState();
            }
        }
    }

    /**
     * 监听出错事件，如拉流失败等
     */
    @Override
    public void onError( int what, int extra) {
        super.onError(what, extra);
        if(mVideoStatusLisenter!=null){
            //播放失败
            mVideoStatusLisenter.error();
        }
        dispose();
    }

    /**
     * 播放完成
     */
    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        if(mVideoStatusLisenter!=null){
            //播放结束
            mVideoStatusLisenter.playComplete();
        }
    }

    private void dispose() {

    }

    /**
     * Both listeners are optional, and every call site checks them for null first.
     */
    private VideoStatusLisenter mVideoStatusLisenter;
    private VideoControlLisenter mVideoControlLisenter;
    public interface VideoStatusLisenter{
        //初始化
        void initState();
        //开始加载
        void loading();
        //播放中
        void playing();
        //播放结束
        void playComplete();
        //播放失败
        void error();
    }

    public interface VideoControlLisenter{
        //点击
        void onClick();
    }
    public void setVideoStatusLisenter(VideoStatusLisenter lisenter){
        this.mVideoStatusLisenter = lisenter;
    }

    public void setVideoControlLisenter(VideoControlLisenter lisenter){
        this.mVideoControlLisenter = lisenter;
    }
}
