/*
 * Mutable holder of one string property, rsa, which starts out empty.
 */
package com.belviro.android.circle.network.entity

class RsaFrParameter {
    var rsa = ""
}
