package com.belviro.kotlin.sign_in.vo

/**
 * Posted sticky by the sign-in page before it opens the screen where the task is done; that
 * screen takes itemUnique (a TaskVo code) and completes the task with it.
 */
data class AddCircleStickyEvent(val itemUnique: String)
