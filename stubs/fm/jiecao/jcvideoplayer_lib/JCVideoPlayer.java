// Stand-in for the app's fork of the JieCao video player (JCVideoPlayer; its MediaPlayer-based
// engine and layouts are not part of this build): a view that holds a video address and never
// plays it, so there is never a full-screen player to leave.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class JCVideoPlayer extends FrameLayout {
    public static final int SCREEN_LAYOUT_LIST = 1;

    protected String url;

    public JCVideoPlayer(Context context) {
        super(context);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean setUp(String url, int screen, Object... objects) {
        this.url = url;
        return true;
    }

    public void release() {
    }

    /** Leaves full screen if a player is in it; none ever is here. */
    public static boolean backPress() {
        return false;
    }

    public static boolean isFullScreen() {
        return false;
    }

    public static void releaseAllVideos() {
    }
}
