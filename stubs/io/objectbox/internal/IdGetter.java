// Stand-in for ObjectBox: reads an entity's id (0 while it is not stored yet).
package io.objectbox.internal;

public interface IdGetter<T> {
    long getId(T object);
}
