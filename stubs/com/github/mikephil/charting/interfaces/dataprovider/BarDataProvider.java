// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), not served by any registry here:
// what a bar renderer asks of its chart.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.utils.Transformer;

public interface BarDataProvider extends ChartInterface {
    BarData getBarData();
    Transformer getTransformer(YAxis.AxisDependency axis);
    boolean isDrawBarShadowEnabled();
    boolean isHighlightFullBarEnabled();
}
