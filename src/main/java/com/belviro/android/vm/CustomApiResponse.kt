package com.belviro.android.vm

import com.belviro.base_library.http.ApiException
import java.io.Serializable

class CustomApiResponse<T> : Serializable {
    /**
     * Defaults to 0, so an unset code counts as success in data().
     */
    private var code = 0
    private var message: String = ""
    private var result: T? = null

    // Codes 0 and 200 both mean success; anything else is reported as an ApiException.
    fun data(): T? {
        if (code == 0 || code == 200) {
            return result
        }
        throw ApiException(message, code, "")
    }
}
