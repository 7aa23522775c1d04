package com.belviro.android.storemonitor.utils;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * Pie chart value labels as percentages with one decimal, e.g. 12.34 gives "12.3%".
 */
public class PercentFormatters extends ValueFormatter {

    private final DecimalFormat mFormat = new DecimalFormat("###,###,##0.0");

    @Override
    public String getFormattedValue(float value) {
        return mFormat.format(value) + "%";
    }
}
