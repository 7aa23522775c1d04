package com.belviro.android.hmt.view.customkeybord;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Puts an EditText on the ID-number keyboard in place of the system one.
 */
public class KeyboardUtils {

    public static void bindEditTextEvent(final KeyboardIdentity keyboard, final EditText editText) {
        keyboard.attach(editText);
        editText.setShowSoftInputOnFocus(false);
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    hideSystemKeyboard(editText);
                    keyboard.show();
                }
                return false;
            }
        });
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    hideSystemKeyboard(editText);
                    keyboard.show();
                } else {
                    keyboard.hide();
                }
            }
        });
    }

    private static void hideSystemKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
