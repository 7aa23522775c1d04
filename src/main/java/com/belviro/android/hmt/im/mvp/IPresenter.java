package com.belviro.android.hmt.im.mvp;

/**
 * Presenter of a view: release drops the view and the work still running when the screen goes.
 */
public interface IPresenter {

    void release();
}
