package resource;

import com.quavador.dca.resource.ResourceManager;

/**
 * ResourceManager backed by the Retrofit ResourceApi.
 */
public class ResourceManagerImpl implements ResourceManager {

    private ResourceApi api;

    public ResourceManagerImpl(ResourceApi api) {
        this.api = api;
    }
}
