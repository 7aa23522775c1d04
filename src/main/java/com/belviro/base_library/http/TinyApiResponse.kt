package com.belviro.base_library.http

/**
 * Reply envelope {code, message, result}. Codes 0 and 200 are success.
 */
class TinyApiResponse<T> {
    private var code: Int = 0
    private var message: String? = null
    private var result: T? = null

    /**
     * Returns result on success. Any other code throws ApiException with the server's message
     * and code; a success without result throws one with code 0, which callers treat as success
     * carrying only a message.
     */
    fun data(): T {
        if (code == 0 || code == 200) {
            result?.let { return it }
            throw ApiException(message ?: "", 0, "")
        }
        throw ApiException(message ?: "", code, "")
    }
}
