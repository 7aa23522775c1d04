package com.belviro.android.hmt.view;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher where only afterTextChanged needs writing.
 */
public abstract class CustomTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public abstract void afterTextChanged(Editable s);
}
