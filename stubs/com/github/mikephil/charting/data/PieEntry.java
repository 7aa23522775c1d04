// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), not served by any registry here:
// one slice of a pie chart, a value with its label.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    private final String label;

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }

    public float getValue() { return getY(); }
    public String getLabel() { return label; }
}
