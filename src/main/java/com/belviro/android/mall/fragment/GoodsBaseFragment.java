/*
 * Base fragment that builds its view from the subclass's initViews, then calls initData once the
 * activity exists, and receives network replies through the JsonInterface callbacks. Single-object
 * replies go to updatePage, with or without the status code, and an error that carries a status
 * goes to connectFailed. List replies and the other error, cancel and finish callbacks do nothing
 * unless overridden. It also offers hideKeyboard for subclasses.
 */
package com.belviro.android.mall.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.belviro.android.common.Interface.JsonInterface;

import java.util.List;

import org.xutils.common.Callback;

public abstract class GoodsBaseFragment extends Fragment implements JsonInterface{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Every call delegates to initViews, so each subclass decides whether to reuse an earlier
        // view.
        return initViews() ;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData() ;
    }
    public abstract View initViews() ;
    public void initData() {

    }
    public void connectFailed() {
    }

    @Override
    public void onReceiveMsg(Object t) {
        updatePage(t) ;
    }

    public void updatePage(Object t) {

    }

    @Override
    public void onReceiveMsg(List<? extends Object> list) {

    }

    @Override
    public void onReceiveMsg(Object t, int i) {
        // The status code is passed through unchanged so subclasses can tell their requests apart.
        updatePage(t, i) ;
    }

    public void updatePage(Object t, int i){

    }
    @Override
    public void onReceiveMsg(List<? extends Object> list, int i) {

    }

    /**
     * Only this variant with a status is routed; onError without a status is ignored.
     */
    @Override
    public void onError(Throwable ex, int status) {
        connectFailed();
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onFinished() {

    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard()
    {
        // Sets the window to keep the keyboard hidden, then also hides it through the focused
        // view's window token when a view has focus.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if(getActivity().getCurrentFocus() != null)
        {
            manager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }
}
