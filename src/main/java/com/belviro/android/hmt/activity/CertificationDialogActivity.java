/*
 * Shows a real-name certification dialog. Submit opens the verification-code screen with the
 * "name" argument, cancel closes the dialog, and the settings option opens the Settings activity
 * and then closes. The activity registers on the event bus in onCreate and unregisters in
 * onDestroy. While registered, it finishes itself when an OnRNSuccessEvent arrives.
 */
package com.belviro.android.hmt.activity;

import android.content.Intent;
import android.os.Bundle;

import com.belviro.android.common.activity.AbstractDialogActivityAdapter;
import com.belviro.android.common.activity.NewVertifyCodeActivity;
import com.belviro.android.common.activity.VertifyCodeActivity;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.hmt.EbHmtEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 实名认证
 *
 */
public class CertificationDialogActivity extends AbstractDialogActivityAdapter {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration pairs with unRegister in onDestroy; without it, onRNSuccess never
        // receives events.
        EventBusUtils.getInstance().register(this);
    }

    @Override
    protected void submitClick() {
        NewVertifyCodeActivity.Companion.start(this, "name");
    }

    //开启绑定手机
    private void startBindPhone(boolean fromCertify) {
        VertifyCodeActivity.startActivity(this, fromCertify ? "bind_phone" : "check_phone", mEntity);
        finish();
    }

    @Override
    protected void cancelClick() {
        finish();
    }

    @Override
    protected void cancelClickToSet() {
        startActivity(new Intent(this, Settings.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBusUtils.getInstance().unRegister(this);
        super.onDestroy();
    }

    /**
     * This is left empty and does not call super, so the back key does not close the dialog; it
     * closes through cancel, settings or the success event.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * MAIN delivery runs finish on the UI thread, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRNSuccess(EbHmtEvent.OnRNSuccessEvent event) {
        finish();
    }
}
