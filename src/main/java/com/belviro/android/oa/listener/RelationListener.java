package com.belviro.android.oa.listener;

/**
 * Told when the user confirms the "relate mobile number" dialog.
 */
public interface RelationListener {

    void relationPhone();
}
