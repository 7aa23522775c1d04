// Stand-in for SVGAPlayer (com.opensource.svgaplayer), not served by any registry here.
// As SVGAParser never yields a video item, this view has nothing to play: it is a plain
// ImageView that keeps the loop count, callback and item the callers set, and playback calls do
// nothing while no item is set.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private SVGAVideoEntity videoItem;
    private int loops;
    private SVGACallback callback;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAVideoEntity getVideoItem() { return videoItem; }
    public void setVideoItem(SVGAVideoEntity videoItem) { this.videoItem = videoItem; }
    public int getLoops() { return loops; }
    public void setLoops(int loops) { this.loops = loops; }
    public SVGACallback getCallback() { return callback; }
    public void setCallback(SVGACallback callback) { this.callback = callback; }

    public boolean isAnimating() {
        return false;
    }

    /** Needs a video item, which this stand-in never has. */
    public void startAnimation() {
    }

    public void stopAnimation() {
        stopAnimation(false);
    }

    public void stopAnimation(boolean clear) {
        if (clear) setImageDrawable(null);
    }

    /** Needs a video item, which this stand-in never has. */
    public void stepToFrame(int frame, boolean andPlay) {
    }
}
