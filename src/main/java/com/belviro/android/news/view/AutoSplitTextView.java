package com.belviro.android.news.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that breaks its text at the view width character by character, so mixed Chinese and
 * Latin text (addresses, titles) fills each line instead of wrapping early at word boundaries.
 */
public class AutoSplitTextView extends AppCompatTextView {
    private boolean mSplitting;
    private String mOriginal;
    private String mSplit;

    public AutoSplitTextView(Context context) {
        super(context);
    }

    public AutoSplitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        if (mSplitting || width <= 0 || TextUtils.isEmpty(getText())) {
            return;
        }
        String current = getText().toString();
        String original = current.equals(mSplit) ? mOriginal : current;
        String split = autoSplit(original, getPaint(), width);
        if (!split.equals(current)) {
            mOriginal = original;
            mSplit = split;
            mSplitting = true;
            setText(split);
            mSplitting = false;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private String autoSplit(String text, Paint paint, float width) {
        String[] lines = text.replaceAll("\r", "").split("\n");
        StringBuilder sb = new StringBuilder();
        for (int l = 0; l < lines.length; l++) {
            String line = lines[l];
            float lineWidth = 0;
            for (int i = 0; i < line.length(); i++) {
                char ch = line.charAt(i);
                float chWidth = paint.measureText(String.valueOf(ch));
                if (lineWidth + chWidth > width) {
                    sb.append('\n');
                    lineWidth = 0;
                }
                sb.append(ch);
                lineWidth += chWidth;
            }
            if (l < lines.length - 1) {
                sb.append('\n');
            }
        }
        return sb.toString();
    }
}
