/*
 * Notified by VideoDialog through its dismiss listener whenever the dialog closes.
 */
package com.belviro.android.common.util;

public interface VideoDialogCallback {

    void onVideoDialogClosed();

}
