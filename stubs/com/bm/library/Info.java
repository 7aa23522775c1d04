// Stand-in for PhotoView (com.bm.library), not served by any registry here:
// where a PhotoView sat on screen, to animate another view from or back to it.
package com.bm.library;

import android.graphics.RectF;

public class Info {
    /** The view's bounds on screen. */
    final RectF rect;

    Info(RectF rect) {
        this.rect = rect;
    }
}
