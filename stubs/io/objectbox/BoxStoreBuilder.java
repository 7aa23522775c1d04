// Stand-in for ObjectBox: builds the stand-in BoxStore from the model bytes and the registered entities. An entity
// registered here but missing from the model is refused, as a mismatched model would be.
package io.objectbox;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class BoxStoreBuilder {
    private final String model;
    final List<EntityInfo<?>> entities = new ArrayList<>();
    Object context;

    public BoxStoreBuilder(byte[] model) {
        this.model = new String(model, StandardCharsets.UTF_8);
    }

    public BoxStoreBuilder entity(EntityInfo<?> entityInfo) {
        entities.add(entityInfo);
        return this;
    }

    public BoxStoreBuilder androidContext(Object context) {
        this.context = context;
        return this;
    }

    /** The stand-in keeps no file and so no earlier commit: the store is built as it is. */
    public BoxStoreBuilder usePreviousCommit() {
        return this;
    }

    public BoxStore build() {
        for (EntityInfo<?> info : entities) {
            if (!model.contains("entity " + info.getDbName() + "\n id " + info.getEntityId() + " ")) {
                throw new IllegalStateException("Entity " + info.getEntityName() + " is not in the model");
            }
        }
        return new BoxStore(this);
    }
}
