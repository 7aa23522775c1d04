/*
 * FragmentActivity base that gives every JsonInterface callback and onClick an empty default.
 * onReceiveMsg(Object, int) forwards to dealData, and onError(Throwable, int) calls connetFailed.
 */
package com.belviro.android.common.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.belviro.android.common.Interface.JsonInterface;

import java.util.List;

import org.xutils.common.Callback;

public class BaseFragmentActivity extends FragmentActivity implements JsonInterface, View.OnClickListener {

    public Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onReceiveMsg(Object t, int actionCode) {
        dealData(t, actionCode);
    }

    @Override
    public void onReceiveMsg(List<? extends Object> t) {
    }

    @Override
    public void onReceiveMsg(List<? extends Object> t, int actionCode) {
    }

    @Override
    public void onReceiveMsg(Object t) {
    }

    @Override
    public void onError(Throwable arg0, int actionCode) {
        // The throwable and action code are not passed on, so a subclass that needs them must
        // override onError itself.
        connetFailed();
    }

    protected void connetFailed() {
    }

    protected void dealData(Object t, int actionCode) {

    }

    @Override
    public void onError(Throwable arg0) {

    }

    @Override
    public void onFinished() {

    }

    @Override
    public void onCancelled(Callback.CancelledException arg0) {

    }

    @Override
    public void onClick(View v) {

    }
}
