/*
 * Dialog-style activity that checks for an app update when the user confirms and reacts to the
 * outcome through EventBus. Confirming builds a VersionUpdateHelper and starts a check tagged
 * "updateVersionDialog". A VersionNeedUpdateEvent carrying that tag opens the helper's update
 * dialog, while a VersionNewestEvent shows a toast and closes the activity. Events only arrive
 * between registration in initData and unregistration in onDestroy.
 */
package com.belviro.android.hmt.activity;

import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.belviro.android.common.activity.AbstractDialogActivityAdapter;
import com.belviro.android.common.update.VersionUpdateHelper;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.common.util.ShareprefrenceUtils;
import com.belviro.android.data.event.EBMsgEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 检查版本更新activity
 */

public class UpdateVersionDialogActivity extends AbstractDialogActivityAdapter {
    /**
     * Stays null until the user confirms, so an update event that arrives before any check was
     * started here is ignored by the null check in onVersionNeedUpdateEvent.
     */
    private VersionUpdateHelper mUpdateHelper;

    @Override
    protected void initData(Bundle savedInstanceState) {
        EventBusUtils.getInstance().register(this);
    }

    @Override
    protected void submitClick() {
        mUpdateHelper = new VersionUpdateHelper();
        mUpdateHelper.setActivity(this);
        mUpdateHelper.checkVerison("updateVersionDialog");
    }

    @Override
    protected void cancelClick() {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVersionNeedUpdateEvent(EBMsgEvent.VersionNeedUpdateEvent event) {
        if (isFinishing()) {
            return;
        }

        // The tag must match the one passed to checkVerison in submitClick, so that update events
        // from checks tagged differently do not open a dialog here.
        if ("updateVersionDialog".equals(event.flag)) {
            if (mUpdateHelper != null) {
                //记录标题文本
                ShareprefrenceUtils.save(UpdateVersionDialogActivity.this, "DOWNLOAD_VIEW_TITLE", "DOWNLOAD_VIEW", "main");
                mUpdateHelper.setActivity(this);
                mUpdateHelper.showUpdataDialog();
            }
        }
    }

    /**
     * Handles every VersionNewestEvent whatever its tag, closing the activity after the "already
     * the newest version" toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVersionNewestEvent(EBMsgEvent.VersionNewestEvent event) {
        ToastUtils.showShort("已是最新版本");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.getInstance().unRegister(this);
    }
}
