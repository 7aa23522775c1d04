package app;

import com.quavador.dca.app.AppManager;

/**
 * AppManager backed by the Retrofit AppApi.
 */
public class AppManagerImpl implements AppManager {

    private AppApi api;

    public AppManagerImpl(AppApi api) {
        this.api = api;
    }
}
