package com.belviro.android.river_monitoring.param

/**
 * Plain mutable holder pairing a user name with a password.
 */
class SeldaTorQueryBean {
    var userName="YOUR_USERNAME"
    var password="YOUR_PASSWORD"
}
