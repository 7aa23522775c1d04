package com.quavador.dca.app;

import com.quavador.dca.Callback;
import com.quavador.dca.entity.user.AboutUsBean;

import retrofit2.Call;

/**
 * App-level requests of the app server (AppApi).
 */
public interface AppManager {

    /**
     * The about-us texts (user protocol) of this app.
     */
    Call loadAboutUsMsgData(Callback<AboutUsBean> callback);
}
