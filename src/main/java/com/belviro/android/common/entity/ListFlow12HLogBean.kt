/*
 * One log point: a time string plus volume, level and velocity values, each defaulting to 0.0.
 */
package com.belviro.android.common.entity

class ListFlow12HLogBean {
    /**
     * time : 2023-08-14 12:00:00
     * volume : 1234123
     * level : 12.2
     * currentVelocity : 2.4
     */
    var time = ""
    var volume = 0.0
    var level = 0.0
    var currentVelocity = 0.0
}
