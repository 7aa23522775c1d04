// Stand-in for SVGAPlayer (com.opensource.svgaplayer), not served by any registry here.
// It does not decode SVGA (a protobuf/zip animation format): every parse of an asset reports
// onError on the main thread, so the callers take their "animation unavailable" path and the
// SVGAImageView shows nothing.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private final Context context;

    public SVGAParser(Context context) {
        this.context = context;
    }

    /** Reads the named asset; decoding is not supported, so the completion gets onError. */
    public void parse(String assetsName, ParseCompletion callback) {
        if (callback != null) new Handler(Looper.getMainLooper()).post(callback::onError);
    }
}
