package com.belviro.android.circle.spannable;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * Clickable span for names in comments and likes: drawn in the given colour (the link colour
 * when none is given) and without underline; subclasses say what a tap does.
 */
public abstract class SpannableClickable extends ClickableSpan {

    private Integer textColor;

    public SpannableClickable() {
    }

    public SpannableClickable(int textColor) {
        this.textColor = textColor;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        if (textColor != null) {
            ds.setColor(textColor);
        }
        ds.setUnderlineText(false);
    }
}
