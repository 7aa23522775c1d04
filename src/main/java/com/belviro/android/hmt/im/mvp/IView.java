package com.belviro.android.hmt.im.mvp;

/**
 * View of a presenter: the presenter registers itself, and reports only while the view is active.
 */
public interface IView<P extends IPresenter> {

    void setPresenter(P presenter);

    boolean isActive();
}
