package com.belviro.android.hmt.live

import android.os.Handler
import android.os.Looper

/**
 * A main-thread handler bound to the live room it posts to; JanusLeftNumThread resets the room's
 * left double-tap count through it.
 */
class JanusHandler(val activity: ShuTongActivity) : Handler(Looper.getMainLooper())
