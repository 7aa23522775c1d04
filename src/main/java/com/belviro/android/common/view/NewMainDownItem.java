package com.belviro.android.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One entry of the My Center grid: an icon with its name below, and a red dot on the icon for
 * news.
 */
public class NewMainDownItem extends LinearLayout {

    private ImageView mIcon;
    private TextView mText;
    private View mDot;

    public NewMainDownItem(Context context) {
        this(context, null);
    }

    public NewMainDownItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewMainDownItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        FrameLayout iconFrame = new FrameLayout(context);
        mIcon = new ImageView(context);
        iconFrame.addView(mIcon, new FrameLayout.LayoutParams(dp(36), dp(36)));
        mDot = new View(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        mDot.setBackground(dot);
        mDot.setVisibility(GONE);
        FrameLayout.LayoutParams dotParams = new FrameLayout.LayoutParams(dp(8), dp(8));
        dotParams.gravity = Gravity.TOP | Gravity.END;
        iconFrame.addView(mDot, dotParams);
        addView(iconFrame, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mText = new TextView(context);
        mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mText.setTextColor(Color.parseColor("#333333"));
        mText.setGravity(Gravity.CENTER);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp(6);
        addView(mText, textParams);
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setContent(int iconRes, String text, boolean showDot) {
        mIcon.setImageResource(iconRes);
        mText.setText(text);
        setMessageDoe(showDot);
    }

    public void setMessageDoe(boolean show) {
        mDot.setVisibility(show ? VISIBLE : GONE);
    }
}
