package com.belviro.android.chci.release.text.callback;

/**
 * The pop of a link in the rich text editor: edit it or delete it.
 */
public interface OnLinkPopClickLisenter {

    void onEditClick();

    void onDelete();
}
