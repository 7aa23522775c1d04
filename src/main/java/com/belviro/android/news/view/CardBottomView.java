package com.belviro.android.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Share/card bar button: an icon above its name, the name colour set by the caller.
 */
public class CardBottomView extends LinearLayout {
    private ImageView ivIcon;
    private TextView tvName;

    public CardBottomView(Context context) {
        this(context, null);
    }

    public CardBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        ivIcon = new ImageView(context);
        addView(ivIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tvName = new TextView(context);
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        addView(tvName, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setIcon(int resId) {
        ivIcon.setImageResource(resId);
    }

    public void setName(String name) {
        tvName.setText(name);
    }

    public String getName() {
        return tvName.getText().toString();
    }

    /** the name's text size in pixels */
    public void setNameSize(float px) {
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }

    public float getNameSize() {
        return tvName.getTextSize();
    }

    public void setNameColor(int color) {
        tvName.setTextColor(color);
    }
}
