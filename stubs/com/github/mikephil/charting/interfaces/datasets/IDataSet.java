// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), not served by any registry here:
// what every data set offers to charts and renderers.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

public interface IDataSet<T extends Entry> {
    String getLabel();
    List<T> getValues();
    int getEntryCount();
    T getEntryForIndex(int index);
    /** Index of the entry whose x is closest to the given x, or -1 when the set is empty. */
    int getEntryIndex(float x);
    void calcMinMax();
    float getXMin();
    float getXMax();
    float getYMin();
    float getYMax();
    YAxis.AxisDependency getAxisDependency();
    void setAxisDependency(YAxis.AxisDependency dependency);
    int getColor();
    int getColor(int index);
    List<Integer> getColors();
    ValueFormatter getValueFormatter();
    void setValueFormatter(ValueFormatter formatter);
    int getValueTextColor(int index);
    void setValueTextColor(int color);
    float getValueTextSize();
    void setValueTextSize(float size);
    boolean isDrawValuesEnabled();
    void setDrawValues(boolean enabled);
    boolean isDrawIconsEnabled();
    MPPointF getIconsOffset();
    float getFormSize();
    int getHighLightColor();
}
