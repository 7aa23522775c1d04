package com.belviro.android.vm

import com.belviro.base_library.http.ApiException

/**
 * A failed request handed to a success LiveData (RequestRepo.cancelAssDevice posts one before the
 * error LiveData gets the exception), so an observer can tell it from a result.
 */
class LCEEx(val exception: ApiException)
