package com.belviro.collect_library.oa_system.entity

/**
 * Posted when the camera SDK reports a device added; message is the SDK's text unchanged (JSON of
 * the device).
 */
class MiRuiAddEvent(var message: String?)
