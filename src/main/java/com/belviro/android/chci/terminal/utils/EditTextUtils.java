package com.belviro.android.chci.terminal.utils;

import android.content.Context;
import android.text.InputFilter;
import android.widget.EditText;

import com.belviro.android.common.util.EmojiFilters;

/**
 * Input filters of the form fields: no emoji, and at most maxLength characters where one is given.
 */
public class EditTextUtils {

    public static void setEditTextFilters(Context context, EditText editText) {
        editText.setFilters(new InputFilter[]{EmojiFilters.getFilters(context)});
    }

    public static void setEditTextFilters(Context context, EditText editText, int maxLength) {
        editText.setFilters(new InputFilter[]{EmojiFilters.getFilters(context), new InputFilter.LengthFilter(maxLength)});
    }
}
