package com.belviro.android.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One entry of the home menu: an icon with its name below.
 */
public class NewMainMenuItem extends LinearLayout {

    private ImageView mIcon;
    private TextView mText;

    public NewMainMenuItem(Context context) {
        this(context, null);
    }

    public NewMainMenuItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewMainMenuItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int size = (int) (40 * getResources().getDisplayMetrics().density + 0.5f);
        mIcon = new ImageView(context);
        addView(mIcon, new LayoutParams(size, size));
        mText = new TextView(context);
        mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mText.setTextColor(Color.parseColor("#333333"));
        mText.setGravity(Gravity.CENTER);
        addView(mText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setContent(int iconRes, String text) {
        mIcon.setImageResource(iconRes);
        mText.setText(text);
    }
}
