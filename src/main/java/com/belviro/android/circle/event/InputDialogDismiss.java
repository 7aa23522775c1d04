package com.belviro.android.circle.event;

/**
 * The comment input dialog was closed.
 */
public class InputDialogDismiss {
}
