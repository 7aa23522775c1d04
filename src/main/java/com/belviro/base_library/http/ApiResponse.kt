package com.belviro.base_library.http

/**
 * Reply envelope {state, stateInfo, resInfo}. state 0 is success.
 */
class ApiResponse<T> {
    private var state: Int = 0
    private var stateInfo: String? = null
    private var resInfo: T? = null

    /**
     * Returns resInfo on success. A failure throws ApiException with the server's stateInfo and
     * state; a success without resInfo throws one with code 0, which callers treat as success
     * carrying only a message.
     */
    fun data(): T {
        if (state == 0) {
            resInfo?.let { return it }
        }
        throw ApiException(stateInfo ?: "", state, "")
    }
}
