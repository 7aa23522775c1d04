package smproxy;

import com.quavador.dca.smproxy.SmProxyManager;

/**
 * SmProxyManager backed by the Retrofit SmProxyApi.
 */
public class SmProxyManagerImpl implements SmProxyManager {

    private SmProxyApi api;

    public SmProxyManagerImpl(SmProxyApi api) {
        this.api = api;
    }
}
