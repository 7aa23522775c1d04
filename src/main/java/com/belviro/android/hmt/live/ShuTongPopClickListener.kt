/*
 * Click handler that resumes ShuTongActivity through startResume with the application context,
 * then dismisses the floating window tagged "12581".
 */
package com.belviro.android.hmt.live

import android.view.View
import com.belviro.android.hmt.live.utils.EasyFloat

internal class ShuTongPopClickListener(private val activity: ShuTongActivity):View.OnClickListener{

    override  fun  onClick(view: View?) {
        ShuTongActivity.startResume(activity.applicationContext)
        EasyFloat.dismiss("12581")
    }

}
