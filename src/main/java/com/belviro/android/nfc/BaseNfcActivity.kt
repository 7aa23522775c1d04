/*
 * Base activity that passes onStart, onResume and onPause to NFCUtils, each after the superclass
 * call, and keeps every new intent as the current one.
 */
package com.belviro.android.nfc

import android.content.Intent
import androidx.databinding.ViewDataBinding
import com.belviro.base_library.activity.BaseDataBindActivity

abstract class BaseNfcActivity<DB : ViewDataBinding> : BaseDataBindActivity<DB>() {

    override fun onStart() {
        super.onStart()
        NFCUtils.onStart(this)
    }

    override fun onResume() {
        super.onResume()
        NFCUtils.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        NFCUtils.onPause(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Later getIntent calls, and processIntent in subclasses, need this to see the new intent
        // rather than the one that started the activity.
        setIntent(intent)
    }


}
