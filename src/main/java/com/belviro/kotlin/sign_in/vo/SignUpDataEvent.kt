package com.belviro.kotlin.sign_in.vo

/**
 * Posted when a sign-in task was completed or its reward received: the sign-in page reloads.
 */
class SignUpDataEvent
