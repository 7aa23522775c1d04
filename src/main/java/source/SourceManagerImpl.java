package source;

import com.quavador.dca.resource.source.SourceManager;

/**
 * SourceManager backed by the Retrofit SourceApi.
 */
public class SourceManagerImpl implements SourceManager {

    private SourceApi api;

    public SourceManagerImpl(SourceApi api) {
        this.api = api;
    }
}
