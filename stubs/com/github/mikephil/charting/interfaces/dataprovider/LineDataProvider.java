// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), not served by any registry here:
// what a line renderer asks of its chart.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.utils.Transformer;

public interface LineDataProvider extends ChartInterface {
    LineData getLineData();
    Transformer getTransformer(YAxis.AxisDependency axis);
    YAxis getAxis(YAxis.AxisDependency axis);
    float getLowestVisibleX();
    float getHighestVisibleX();
}
