/*
 * Implements the JsonInterface callbacks and Runnable. Every callback ignores its data, error or
 * cancel argument, and run only calls getNewest, so running this object changes no state.
 */
package com.belviro.android.hmt.network;

import com.belviro.android.common.Interface.JsonInterface;

import java.util.List;

import org.xutils.common.Callback;

public class NewestNewProcessor implements JsonInterface, Runnable {
    @Override
    public void onReceiveMsg(Object data) {

    }

    @Override
    public void onReceiveMsg(List<? extends Object> listData) {

    }

    @Override
    public void onReceiveMsg(Object data, int id) {

    }

    @Override
    public void onReceiveMsg(List<? extends Object> listData, int id) {

    }

    @Override
    public void onError(Throwable ex, int id) {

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



    @Override
    public void run() {
        // Running this on a thread only invokes getNewest; no result comes back through the
        // callbacks above.
        getNewest();


    }

    private void getNewest() {
    }
}
