/*
 * Describes the VegLabelVo entity to ObjectBox: its names, its entity id, its id property, its
 * four properties and its cursor factory. The EntityInfo getters only return these static fields.
 * VegLabelVoCursor reads the property ids from here, so changing a property id changes which slot
 * the cursor writes.
 */
package com.belviro.collect_library.view.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "VegLabelVo". Can be used for QueryBuilder and for referencing DB names.
 */
public final class VegLabelVo_ implements EntityInfo<VegLabelVo> {

    public static final String __DB_NAME = "VegLabelVo";

    public static final int __ENTITY_ID = 9;

    public static final String __ENTITY_NAME = "VegLabelVo";

    public static final Class<VegLabelVo> __ENTITY_CLASS = VegLabelVo.class;

    public static final CursorFactory<VegLabelVo> __CURSOR_FACTORY = new VegLabelVoCursor.Factory();

    static final VegLabelVoIdGetter __ID_GETTER = new VegLabelVoIdGetter();

    /**
     * __INSTANCE is declared before the properties because each Property constructor receives it.
     * Static fields initialize in text order, so moving this line lower would hand them null.
     */
    public final static VegLabelVo_ __INSTANCE = new VegLabelVo_();

    /**
     * The arguments are entity info, ordinal, property id, type and name; the extra true and name
     * mark localId as the id property.
     */
    public final static Property<VegLabelVo> localId = new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");

    public final static Property<VegLabelVo> cloudSign = new Property<>(__INSTANCE, 1, 2, String.class, "cloudSign");

    public final static Property<VegLabelVo> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");

    public final static Property<VegLabelVo> updateTime = new Property<>(__INSTANCE, 3, 4, long.class, "updateTime");

    /**
     * The array order matches the ordinals 0 to 3 given to each property.
     */
    @SuppressWarnings("unchecked")
    public final static Property<VegLabelVo>[] __ALL_PROPERTIES = new Property[]{
            localId,
            cloudSign,
            name,
            updateTime
    };

    public final static Property<VegLabelVo> __ID_PROPERTY = localId;

    @Override
    public Class<VegLabelVo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<VegLabelVo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<VegLabelVo> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<VegLabelVo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<VegLabelVo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    static final class VegLabelVoIdGetter implements IdGetter<VegLabelVo> {
        @Override
        public long getId(VegLabelVo object) {
            return object.getLocalId();
        }
    }

}
