/*
 * Callback with one method for a true outcome and one for a false outcome.
 */
package com.belviro.android.chci.openchci.persenter;

public interface GoToOlderLisner {

       void olderTrue();

       void aolderFalse();
}
