/*
 * Observer for any value type that ignores everything it receives.
 */
package com.belviro.android.hmt.meeting

import androidx.lifecycle.Observer

object NoOpObserver : Observer<Any> {
  override fun onChanged(value: Any) {}
}
