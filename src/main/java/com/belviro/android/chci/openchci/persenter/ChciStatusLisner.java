package com.belviro.android.chci.openchci.persenter;

/**
 * Callback of ChciStatusPresenter: closes the progress indicator once a status is routed.
 */
public interface ChciStatusLisner {

       void hideProgress();
}
