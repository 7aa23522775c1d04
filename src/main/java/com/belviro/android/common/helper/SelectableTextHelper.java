package com.belviro.android.common.helper;

import android.widget.TextView;

/**
 * Lets the text of a TextView be selected by a long press and copied, with the system's selection
 * handles and menu.
 */
public class SelectableTextHelper {

    private final TextView mTextView;

    private SelectableTextHelper(Builder builder) {
        mTextView = builder.mTextView;
        mTextView.setTextIsSelectable(true);
    }

    public static class Builder {
        private final TextView mTextView;

        public Builder(TextView textView) {
            mTextView = textView;
        }

        public SelectableTextHelper build() {
            return new SelectableTextHelper(this);
        }
    }
}
