/*
 * Dialog button listener, kept as a single object, whose click does nothing.
 */
package com.belviro.android.hmt.live

import android.content.DialogInterface

object CheckPermissionFirstClickListener : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, i: Int) {

    }
}
