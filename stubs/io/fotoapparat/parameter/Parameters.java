// Stand-in for Fotoapparat 1.x (camera library, not served): the camera's current parameters by type.
package io.fotoapparat.parameter;

import java.util.Map;

public class Parameters {
    public enum Type {
        FLASH, FOCUS_MODE
    }

    private final Map<Type, Object> values;

    public Parameters(Map<Type, Object> values) {
        this.values = values;
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Type type) {
        return (T) values.get(type);
    }
}
