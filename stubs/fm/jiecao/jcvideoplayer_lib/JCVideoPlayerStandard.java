// Stand-in for the app's fork of the JieCao standard player (JCVideoPlayerStandard): it shows the
// cover image; pressing it to play reports the error through OnJCVideoError, as there is no
// player engine here.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class JCVideoPlayerStandard extends JCVideoPlayer {
    public ImageView thumbImageView;
    private OnJCVideoError onJCVideoError;

    public JCVideoPlayerStandard(Context context) {
        super(context);
        init(context);
    }

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        thumbImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (url != null && onJCVideoError != null) {
                    onJCVideoError.onJCVideoError();
                }
            }
        });
    }

    /** The fork keeps one context for its dialogs; none are shown here. */
    public static void setContext(Context context) {
    }

    public void setIsCIBN(boolean isCIBN) {
    }

    public void setOnJCVideoError(OnJCVideoError onJCVideoError) {
        this.onJCVideoError = onJCVideoError;
    }
}
