package com.belviro.collect_library.oa_system.entity

/**
 * Posted when a project or task has changed, so open lists and details reload. isRevoke is true
 * when the change was a revoke.
 */
class UpDataTiDetailEvent(var isRevoke: Boolean)
