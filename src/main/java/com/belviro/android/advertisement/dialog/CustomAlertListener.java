package com.belviro.android.advertisement.dialog;

/**
 * Right button of a CustomAlertDialog with an input field: gets the trimmed input.
 */
public interface CustomAlertListener {

    void submitRight(String content);
}
