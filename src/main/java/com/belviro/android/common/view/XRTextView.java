package com.belviro.android.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text of the share pop-up: ends in "…" when it does not fit its lines.
 */
public class XRTextView extends AppCompatTextView {

    public XRTextView(Context context) {
        this(context, null);
    }

    public XRTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEllipsize(android.text.TextUtils.TruncateAt.END);
    }
}
