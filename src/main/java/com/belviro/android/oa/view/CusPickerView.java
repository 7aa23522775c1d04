package com.belviro.android.oa.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/**
 * A wheel of text entries to pick one from: setData fills it, getSelectVaule reads the entry
 * shown in the middle.
 */
public class CusPickerView extends NumberPicker {

    private List<String> data;

    public CusPickerView(Context context) {
        super(context);
    }

    public CusPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CusPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the entries and selects the first one.
     */
    public void setData(List<String> data) {
        this.data = data;
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(data.isEmpty() ? 0 : data.size() - 1);
        if (!data.isEmpty()) {
            setDisplayedValues(data.toArray(new String[0]));
        }
        setValue(0);
    }

    /**
     * @return the selected entry, or null before setData or when the list is empty
     */
    public String getSelectVaule() {
        if (data == null || data.isEmpty()) {
            return null;
        }
        return data.get(getValue());
    }
}
