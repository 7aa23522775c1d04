package com.belviro.android.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.com.belviro.R;

/**
 * Bottom bar button: an icon above its name. The button of the current page shows its name in
 * the selected colour (the colours ShopFrontPageActivity gives its own bar).
 */
public class MyCenteBottomView extends LinearLayout {
    private ImageView ivIcon;
    private TextView tvName;

    public MyCenteBottomView(Context context) {
        this(context, null);
    }

    public MyCenteBottomView(Context context, AttributeSet attrs) {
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

    public void setName(String name, boolean select) {
        tvName.setText(name);
        tvName.setTextColor(getResources().getColor(select ? R.color.F23030 : R.color.c222222));
    }

    public void setName(String name, int color, int resId) {
        tvName.setText(name);
        tvName.setTextColor(color);
        ivIcon.setImageResource(resId);
    }
}
