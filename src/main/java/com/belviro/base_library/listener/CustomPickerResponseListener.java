package com.belviro.base_library.listener;

/**
 * Receives the value chosen in a custom picker, e.g. a date as "yyyy-MM-dd".
 */
public abstract class CustomPickerResponseListener {

    public abstract void onSuccess(String result);

    /**
     * The picker's long-term (no end date) choice; a listener that offers none leaves it empty.
     */
    public void onLongTerm(String result) {
    }
}
