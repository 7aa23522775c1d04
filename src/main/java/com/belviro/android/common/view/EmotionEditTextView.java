package com.belviro.android.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The comment input of the circles: the emotion-aware input (pasted emotion codes become
 * pictures).
 */
public class EmotionEditTextView extends MyEmotionEditText {

    public EmotionEditTextView(Context context) {
        super(context);
    }

    public EmotionEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmotionEditTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
