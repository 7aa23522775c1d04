package com.belviro.collect_library.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The library's standard video player with a cover image (set through setThumbImageView), title,
 * back and fullscreen buttons, used by the full-screen video screen.
 */
public class HmCSampleCoverVideo extends StandardGSYVideoPlayer {

    public HmCSampleCoverVideo(Context context) {
        super(context);
    }

    public HmCSampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
