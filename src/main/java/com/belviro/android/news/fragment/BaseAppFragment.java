/*
 * Base for platform fragments that answer JsonInterface callbacks. onCreate stores the host
 * activity in mActivity and calls the initVariable hook, and onCreateView returns the view built
 * by the subclass's initView. Every JsonInterface callback is an empty default, so subclasses
 * override only the ones they use. Lifecycle steps are logged under the tag fglife.
 */
package com.belviro.android.news.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belviro.android.common.Interface.JsonInterface;

import java.util.List;

import org.xutils.common.Callback;

public abstract class BaseAppFragment extends Fragment implements JsonInterface{
    public Activity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.i("fglife", "fg_onAttach");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here, after attach, so mActivity is already set when initVariable and later
        // initView run.
        mActivity = getActivity();
        initVariable();

        Log.i("fglife", "fg_onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i("fglife", "fg_onCreateView");
        return initView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Log.i("fglife", "fg_onActivityCreated");
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Called from onCreateView, and the view it returns becomes the fragment's root.
     */
    public abstract View initView();

    public void initVariable(){};

    @Override
    public void onReceiveMsg(Object t) {

    }

    @Override
    public void onReceiveMsg(Object t, int state) {

    }

    @Override
    public void onReceiveMsg(List<? extends Object> list) {

    }

    @Override
    public void onReceiveMsg(List<? extends Object> list, int state) {

    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onError(Throwable ex, int state) {

    }
}
