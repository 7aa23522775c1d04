package com.belviro.collect_library.storemonitor

/**
 * A remote control key of a linked device: its id and the name shown.
 */
class ControlVo(var id: Long = 0, var name: String? = null)
