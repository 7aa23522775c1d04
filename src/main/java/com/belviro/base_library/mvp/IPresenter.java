package com.belviro.base_library.mvp;

/**
 * Presenter of BaseActivity2 and BaseFragment2. unSubscribe is called when the screen is
 * destroyed and drops the requests still running.
 */
public interface IPresenter {
    void unSubscribe();
}
