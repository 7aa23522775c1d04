/*
 * Shows firmware upgrade progress. A percent from 0 to 99 updates the UI and runs
 * UpgradePercentTimerTask once after 1000 ms. Any other value, such as 100 or -1, ends the upgrade
 * state and shows a toast.
 */
package com.belviro.collect_library.storemonitor

import com.blankj.utilcode.util.ToastUtils
import java.util.Timer
import java.util.TimerTask

fun MeariCameraMonitorActivity.showUpgradePercentContent(percent: Int) {
    if (percent < 0 || percent > 99) {
        setPercentUI(percent)
        mDataBind.isUpdateFirm = false
        ToastUtils.showShort("固件升级完毕!")
    } else {
        setPercentUI(percent)
        val timer = Timer()
        timer.schedule(
            object : TimerTask() {
                override fun run() {
                    // Cancelling first ends the timer thread after this single run.
                    timer.cancel()
                    UpgradePercentTimerTask(
                        this@showUpgradePercentContent,
                    ).run()
                }
            },
            1000,
        )
    }
}
