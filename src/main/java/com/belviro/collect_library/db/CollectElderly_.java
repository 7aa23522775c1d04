/*
 * Describes the CollectElderly entity to ObjectBox: its names, its entity id, its twelve
 * properties with ordinals and ids, which property is the id, how to read that id from an object,
 * and which factory makes cursors. Everything is static. The interface methods return these same
 * objects, so the store and CollectElderlyCursor share one set of metadata.
 */
package com.belviro.collect_library.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class CollectElderly_ implements EntityInfo<CollectElderly> {

    public static final String __DB_NAME = "CollectElderly";

    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "CollectElderly";

    public static final Class<CollectElderly> __ENTITY_CLASS = CollectElderly.class;

    public static final CursorFactory<CollectElderly> __CURSOR_FACTORY = new CollectElderlyCursor.Factory();
    
    static final CollectElderlyIdGetter __ID_GETTER = new CollectElderlyIdGetter();

    /**
     * __INSTANCE must stay above the Property fields because each one passes it to its
     * constructor. Java runs static initializers top to bottom, so moving it lower would hand them
     * null.
     */
    public final static CollectElderly_ __INSTANCE = new CollectElderly_();

    /**
     * The arguments are ordinal, property id, type and name. The extra true marks localId as the
     * id property.
     */
    public final static Property<CollectElderly> localId = new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");

    public final static Property<CollectElderly> cloudSign = new Property<>(__INSTANCE, 1, 2, String.class, "cloudSign");

    public final static Property<CollectElderly> address = new Property<>(__INSTANCE, 2, 3, String.class, "address");

    public final static Property<CollectElderly> addressCut = new Property<>(__INSTANCE, 3, 4, String.class, "addressCut");

    public final static Property<CollectElderly> detailAddress = new Property<>(__INSTANCE, 4, 5, String.class, "detailAddress");

    public final static Property<CollectElderly> gcloudAreaLayer = new Property<>(__INSTANCE, 5, 6, String.class, "gcloudAreaLayer");

    /**
     * Property ids need not follow ordinals: this one is ordinal 6 but id 13, and no property here
     * uses id 7. Cursors must therefore take ids from these fields, never from array positions.
     */
    public final static Property<CollectElderly> enterpriseIdStr = new Property<>(__INSTANCE, 6, 13, String.class, "enterpriseIdStr");

    public final static Property<CollectElderly> enterpriseName = new Property<>(__INSTANCE, 7, 8, String.class, "enterpriseName");

    public final static Property<CollectElderly> longitude = new Property<>(__INSTANCE, 8, 9, double.class, "longitude");

    public final static Property<CollectElderly> dimension = new Property<>(__INSTANCE, 9, 10, double.class, "dimension");

    public final static Property<CollectElderly> typeCode = new Property<>(__INSTANCE, 10, 11, String.class, "typeCode");

    public final static Property<CollectElderly> mRole = new Property<>(__INSTANCE, 11, 12, String.class, "mRole");

    /**
     * The array lists the properties in ordinal order. It must stay below the Property fields, or
     * it would hold nulls.
     */
    @SuppressWarnings("unchecked")
    public final static Property<CollectElderly>[] __ALL_PROPERTIES = new Property[]{
        localId,
        cloudSign,
        address,
        addressCut,
        detailAddress,
        gcloudAreaLayer,
        enterpriseIdStr,
        enterpriseName,
        longitude,
        dimension,
        typeCode,
        mRole
    };
    
    public final static Property<CollectElderly> __ID_PROPERTY = localId;

    @Override
    public String getDbName() {
        // Returns the same text as __DB_NAME, so the two must be changed together.
        return "CollectElderly";
    }

    @Override
    public String getEntityName() {
        return "CollectElderly";
    }

    @Override
    public Class<CollectElderly> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Matches __ENTITY_ID, so the two must be changed together.
        return 1;
    }

    @Override
    public IdGetter<CollectElderly> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<CollectElderly>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CollectElderly> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<CollectElderly> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the id straight from localId, the field that CollectElderlyCursor.put sets after each
     * write.
     */
    static final class CollectElderlyIdGetter implements IdGetter<CollectElderly> {

        @Override
        public long getId(CollectElderly object) {
            return object.getLocalId();
        }
    }

}
