package com.belviro.android.hmt.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Unread-count badge: shows the count, "99+" above 99.
 */
public class BadgeCount extends AppCompatTextView {

    public BadgeCount(Context context) {
        super(context);
    }

    public BadgeCount(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BadgeCount(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int msgCount;

    public void setMsgCount(int count) {
        msgCount = count;
        setText(count > 99 ? "99+" : String.valueOf(count));
    }

    public int getMsgCount() {
        return msgCount;
    }
}
