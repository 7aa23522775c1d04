package com.belviro.android.chci.openchci.persenter;

/**
 * A presenter bound to one view: attachView sets it, detachView lets it go.
 */
public interface Presenter<V> {

    void attachView(V view);

    void detachView();
}
