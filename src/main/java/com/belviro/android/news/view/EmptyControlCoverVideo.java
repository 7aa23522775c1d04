package com.belviro.android.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Ad banner video: a player with no touch controls, covered by a transparent layer (mLayout) that
 * takes the taps, so a tap opens the ad instead of pausing or seeking.
 */
public class EmptyControlCoverVideo extends StandardGSYVideoPlayer {

    public FrameLayout mLayout;

    public EmptyControlCoverVideo(Context context) {
        super(context);
        init(context);
    }

    public EmptyControlCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mLayout = new FrameLayout(context);
        addView(mLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        mChangePosition = false;
        mChangeVolume = false;
        mBrightness = false;
    }

    @Override
    protected void touchDoubleUp() {
    }
}
