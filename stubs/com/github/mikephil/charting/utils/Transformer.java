// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), not served by any registry here:
// turns values on one y axis into pixels of the chart and back, with the zoom and scroll applied.
package com.github.mikephil.charting.utils;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class Transformer {
    private final ViewPortHandler viewPortHandler;
    private float xMin, xRange = 1f, yMin, yRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        xMin = xChartMin;
        xRange = deltaX == 0f ? 1f : deltaX;
        yMin = yChartMin;
        yRange = deltaY == 0f ? 1f : deltaY;
    }

    public float xToPixel(float x) {
        ViewPortHandler v = viewPortHandler;
        return v.contentLeft() + (x - xMin) / xRange * v.contentWidth() * v.getScaleX() + v.getTransX();
    }

    public float yToPixel(float y) {
        ViewPortHandler v = viewPortHandler;
        return v.contentBottom() - (y - yMin) / yRange * v.contentHeight() * v.getScaleY() + v.getTransY();
    }

    public float pixelToX(float px) {
        ViewPortHandler v = viewPortHandler;
        float w = v.contentWidth() * v.getScaleX();
        return w == 0f ? xMin : xMin + (px - v.contentLeft() - v.getTransX()) / w * xRange;
    }

    public float pixelToY(float py) {
        ViewPortHandler v = viewPortHandler;
        float h = v.contentHeight() * v.getScaleY();
        return h == 0f ? yMin : yMin + (v.contentBottom() + v.getTransY() - py) / h * yRange;
    }

    /** In place: x, y pairs of values become pixel positions. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = xToPixel(pts[i]);
            pts[i + 1] = yToPixel(pts[i + 1]);
        }
    }

    /** Pixel x, y pairs of the entries from index min to max, the share phaseX of them, y scaled by phaseY. */
    public float[] generateTransformedValuesLine(ILineDataSet data, float phaseX, float phaseY, int min, int max) {
        int count = max < min ? 0 : Math.max(0, Math.min((int) ((max - min) * phaseX) + 1, data.getEntryCount() - min));
        float[] values = new float[count * 2];
        for (int j = 0; j < count; j++) {
            int index = min + j;
            values[j * 2] = data.getEntryForIndex(index).getX();
            values[j * 2 + 1] = data.getEntryForIndex(index).getY() * phaseY;
        }
        pointValuesToPixel(values);
        return values;
    }
}
