// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview), not served by any registry here:
// told when a picker closes; o is the picker.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
