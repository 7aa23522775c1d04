package com.belviro.base_library.view_model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.belviro.base_library.http.ApiException;

/**
 * Base of the view models. errorLiveData is handed to the repositories, which post the failures of
 * requests made without their own error callback; screens observe it.
 */
public class BaseViewModel extends ViewModel {

    private final MutableLiveData<ApiException> errorLiveData = new MutableLiveData<>();

    public MutableLiveData<ApiException> getErrorLiveData() {
        return errorLiveData;
    }
}
