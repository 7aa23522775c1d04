// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview), not served by any registry here:
// receives the date chosen in a time picker and the view that confirmed it.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
