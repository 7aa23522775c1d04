/*
 * Bound service that returns the binder of a newly created UdinicAuthenticator on each onBind and
 * reports its runtime class name through getName.
 */
package com.belviro.android.account;

import android.content.Intent;
import android.os.IBinder;

import com.belviro.android.common.service.ServiceCompatO;

public class UdinicAuthenticatorService extends ServiceCompatO {
    @Override
    public IBinder onBind(Intent intent) {
        return new UdinicAuthenticator(this).getIBinder();
    }

    @Override
    protected String getName() {
        return getClass().getName();
    }
}
