package com.belviro.android.tradecircle.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pictures of a post as square tiles, three a row (the circle's MultiImageView).
 */
public class MultiImageView extends com.belviro.android.circle.widgets.MultiImageView {

    public MultiImageView(Context context) {
        super(context);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
