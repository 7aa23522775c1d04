/*
 * Holds a mutable pair of a display string and an integer code.
 */
package com.belviro.collect_library.comm

class HmCFoodStoreBean(
        var valueString: String,
        var valueCode: Int
)
