/*
 * Mutable holder of a single username string that starts out empty.
 */
package com.belviro.android.circle.network.entity

class NumberTestParameter {
    var username = ""
}
