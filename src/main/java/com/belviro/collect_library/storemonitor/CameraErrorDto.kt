package com.belviro.collect_library.storemonitor

/**
 * The camera's early warning image answer; the detail screen only needs that one came.
 */
class CameraErrorDto
