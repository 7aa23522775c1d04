package com.belviro.collect_library.oa.lisenter;

/**
 * Told when the user confirms the "relate mobile number" dialog.
 */
public interface RelationListener {

    void relationPhone();
}
