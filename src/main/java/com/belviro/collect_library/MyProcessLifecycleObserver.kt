package com.belviro.collect_library

import androidx.lifecycle.DefaultLifecycleObserver

/**
 * Observer of the whole process's lifecycle (CollectSdk adds it to ProcessLifecycleOwner).
 */
open class MyProcessLifecycleObserver : DefaultLifecycleObserver
