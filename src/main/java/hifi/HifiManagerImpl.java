package hifi;

import com.quavador.dca.resource.music.HifiManager;

/**
 * HifiManager backed by the Retrofit HifiApi.
 */
public class HifiManagerImpl implements HifiManager {

    private HifiApi api;

    public HifiManagerImpl(HifiApi api) {
        this.api = api;
    }
}
