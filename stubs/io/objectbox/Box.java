// Stand-in for ObjectBox: the objects of one entity, kept in memory as their stored property values (keyed by
// property id) and read back into new objects of the entity class, field by field.
package io.objectbox;

import io.objectbox.query.QueryBuilder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> entityInfo;
    private final TreeMap<Long, Map<Integer, Object>> records = new TreeMap<>();
    private long lastId;

    Box(BoxStore store, EntityInfo<T> entityInfo) {
        this.store = store;
        this.entityInfo = entityInfo;
    }

    public long put(T entity) {
        Cursor<T> cursor = entityInfo.getCursorFactory().createCursor(new Transaction(store), Cursor.nextHandle(), store);
        try {
            return cursor.put(entity);
        } finally {
            cursor.close();
        }
    }

    public void put(Collection<T> entities) {
        for (T entity : entities) {
            put(entity);
        }
    }

    public synchronized boolean remove(T entity) {
        return records.remove(entityInfo.getIdGetter().getId(entity)) != null;
    }

    public void remove(Collection<T> entities) {
        for (T entity : entities) {
            remove(entity);
        }
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    /** Called by the cursor when a put completes; an id of 0 gets the next free one. */
    synchronized long store(long id, Map<Integer, Object> values) {
        if (id == 0) {
            id = ++lastId;
        } else {
            lastId = Math.max(lastId, id);
        }
        values.put(entityInfo.getIdProperty().id, id);
        records.put(id, values);
        return id;
    }

    public synchronized List<Map<Integer, Object>> records() {
        return new ArrayList<>(records.values());
    }

    public T read(Map<Integer, Object> values) {
        try {
            T entity = entityInfo.getEntityClass().getDeclaredConstructor().newInstance();
            for (Property<T> property : entityInfo.getAllProperties()) {
                Object value = values.get(property.id);
                if (value != null) {
                    Field field = field(entityInfo.getEntityClass(), property.name);
                    field.setAccessible(true);
                    field.set(entity, convert(value, field.getType()));
                }
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't read " + entityInfo.getEntityName(), e);
        }
    }

    /** The entity's field of that name, declared in its class or inherited (drafts extend a shared base). */
    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    private static Object convert(Object value, Class<?> type) {
        if (type == int.class || type == Integer.class) return ((Long) value).intValue();
        if (type == short.class || type == Short.class) return ((Long) value).shortValue();
        if (type == byte.class || type == Byte.class) return ((Long) value).byteValue();
        if (type == boolean.class || type == Boolean.class) return (Long) value != 0;
        if (type == float.class || type == Float.class) return ((Double) value).floatValue();
        return value;
    }
}
