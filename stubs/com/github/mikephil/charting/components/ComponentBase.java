// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), not served by any registry here:
// what axes, legend and description share: on/off, offsets, text size and colour.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected float mXOffset = Utils.convertDpToPixel(5f);
    protected float mYOffset = Utils.convertDpToPixel(5f);
    protected float mTextSize = Utils.convertDpToPixel(10f);
    protected int mTextColor = Color.BLACK;

    public boolean isEnabled() { return mEnabled; }
    public void setEnabled(boolean enabled) { mEnabled = enabled; }
    public float getXOffset() { return mXOffset; }
    /** Offset in dp. */
    public void setXOffset(float offset) { mXOffset = Utils.convertDpToPixel(offset); }
    public float getYOffset() { return mYOffset; }
    public void setYOffset(float offset) { mYOffset = Utils.convertDpToPixel(offset); }
    /** Size in pixels. */
    public float getTextSize() { return mTextSize; }
    /** Size in dp. */
    public void setTextSize(float size) { mTextSize = Utils.convertDpToPixel(size); }
    public int getTextColor() { return mTextColor; }
    public void setTextColor(int color) { mTextColor = color; }
}
