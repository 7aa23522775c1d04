package com.belviro.android.hmt.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A bottom tab of the cloud-talk home: an icon over a title. The selected tab shows its title in
 * the theme blue.
 */
public class HomeTabIndicator extends LinearLayout {

    private static final int COLOR_SELECTED = Color.parseColor("#459FFF");
    private static final int COLOR_NORMAL = Color.parseColor("#999999");

    private final ImageView ivIcon;
    private final TextView tvTheme;
    private int normalIcon;
    private int selectedIcon;

    public HomeTabIndicator(Context context) {
        this(context, null);
    }

    public HomeTabIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeTabIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        ivIcon = new ImageView(context);
        addView(ivIcon, new LayoutParams(size, size));
        tvTheme = new TextView(context);
        tvTheme.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        tvTheme.setTextColor(COLOR_NORMAL);
        addView(tvTheme, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setImageIcon(int resId) {
        ivIcon.setImageResource(resId);
    }

    /**
     * Icons for the two states; setSelectStatus switches between them.
     */
    public void setImageIcon(int normalIcon, int selectedIcon) {
        this.normalIcon = normalIcon;
        this.selectedIcon = selectedIcon;
        ivIcon.setImageResource(normalIcon);
    }

    /**
     * The title and its size in sp.
     */
    public void setTheme(String theme, int textSize) {
        tvTheme.setText(theme);
        tvTheme.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    /**
     * Selects or clears the tab: its title color and, when set with setImageIcon(int, int), its
     * icon.
     */
    public void setSelectStatus(boolean select) {
        setTabSelect(select);
        int icon = select ? selectedIcon : normalIcon;
        if (icon != 0) {
            ivIcon.setImageResource(icon);
        }
    }

    public void setTvTheme(String theme) {
        tvTheme.setText(theme);
    }

    public void setTabSelect(boolean select) {
        setSelected(select);
        tvTheme.setTextColor(select ? COLOR_SELECTED : COLOR_NORMAL);
    }
}
