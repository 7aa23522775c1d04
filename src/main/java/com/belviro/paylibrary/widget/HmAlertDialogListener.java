package com.belviro.paylibrary.widget;

public interface HmAlertDialogListener {
    void alertDialogleft();

    void alertDialogRight();
}
