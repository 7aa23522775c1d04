/*
 * Groups three event classes under one interface; only FullClickOperationEvent carries data, a
 * View.
 */
package com.belviro.android.storemonitor.bean

import android.view.View

interface VideoCameraEvent {
    class StopPlayEvent
    class ExitFullEvent
    class FullClickOperationEvent(var mView: View)
}
