package com.belviro.android.hmt.util;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Money input: digits with at most two decimals.
 */
public class MoneyEditTextUtils {

    public interface AfterTextChangedListener {
        /** The amount now typed; 0 for an empty or unreadable field. */
        void onAfterChange(double num);
    }

    /**
     * Keeps the field to an amount: a leading "." becomes "0.", a second leading zero is dropped,
     * and decimals past the second are cut. The listener hears each new amount.
     */
    public static void setEditPointMoney(final EditText editText, final AfterTextChangedListener listener) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                String fixed = text;
                if (fixed.startsWith(".")) {
                    fixed = "0" + fixed;
                }
                if (fixed.length() > 1 && fixed.startsWith("0") && fixed.charAt(1) != '.') {
                    fixed = fixed.substring(1);
                }
                int point = fixed.indexOf('.');
                if (point >= 0 && fixed.length() - point - 1 > 2) {
                    fixed = fixed.substring(0, point + 3);
                }
                if (!fixed.equals(text)) {
                    s.replace(0, s.length(), fixed);
                    return;
                }
                double num = 0;
                try {
                    if (fixed.length() > 0) {
                        num = Double.parseDouble(fixed);
                    }
                } catch (NumberFormatException e) {
                    num = 0;
                }
                if (listener != null) {
                    listener.onAfterChange(num);
                }
            }
        });
    }
}
