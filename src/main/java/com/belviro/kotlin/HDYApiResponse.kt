/*
 * Holds an API reply's code, result and message; data() returns the result or throws ApiException.
 */
package com.belviro.kotlin

import com.belviro.base_library.http.ApiException
import java.io.Serializable

/**
 * 封装API返回结果
 */
class HDYApiResponse<T> : Serializable {
    var code: Int = 0
    var result: T? = null
    var message: String = ""

    fun data(): T = if (code == 0 || code == 200) result!! else throw ApiException(message, code, "")
}
