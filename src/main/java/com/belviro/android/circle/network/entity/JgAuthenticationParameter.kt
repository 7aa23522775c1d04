/*
 * Mutable holder of a token string, initially empty, and applyType, initially 1.
 */
package com.belviro.android.circle.network.entity

    class JgAuthenticationParameter {

        var loginToken = ""
        var applyType = 1
    }
