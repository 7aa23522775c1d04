/*
 * Describes the HmSaveStoreDb entity to ObjectBox: its names, entity id 6, one Property per
 * persisted field, and the id getter and cursor factory the store uses to read keys and write
 * rows. Static fields are built in declaration order, so __INSTANCE exists before any Property
 * refers to it, and every Property exists before __ALL_PROPERTIES collects them. The Property
 * objects serve as query handles and are also the source of the ids HmSaveStoreDbCursor uses when
 * writing.
 */
package com.belviro.collect_library.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "HmSaveStoreDb". Can be used for QueryBuilder and for referencing DB names.
 */
public final class HmSaveStoreDb_ implements EntityInfo<HmSaveStoreDb> {

    /**
     * Stored name of the table, here identical to the entity name.
     */
    public static final String __DB_NAME = "HmSaveStoreDb";

    /**
     * Returned by getEntityId to identify this entity within the store's model.
     */
    public static final int __ENTITY_ID = 6;

    public static final String __ENTITY_NAME = "HmSaveStoreDb";

    public static final Class<HmSaveStoreDb> __ENTITY_CLASS = HmSaveStoreDb.class;

    /**
     * One factory shared by every caller of getCursorFactory; it builds HmSaveStoreDbCursor
     * instances.
     */
    public static final CursorFactory<HmSaveStoreDb> __CURSOR_FACTORY = new HmSaveStoreDbCursor.Factory();

    /**
     * Read by HmSaveStoreDbCursor as its ID_GETTER, so keys are always taken from localId.
     */
    static final HmSaveStoreDbIdGetter __ID_GETTER = new HmSaveStoreDbIdGetter();

    /**
     * Must stay above the Property fields. Each of them passes __INSTANCE to its constructor, and
     * Java runs static initialisers top to bottom, so moving this line down would hand them null.
     */
    public final static HmSaveStoreDb_ __INSTANCE = new HmSaveStoreDb_();

    /**
     * Arguments are the owning entity, the ordinal (position in __ALL_PROPERTIES), the schema
     * property id, the Java type and the name; localId adds the key flag and a database name. It
     * is the only property marked as the key, with ordinal 0 and id 1.
     */
    public final static Property<HmSaveStoreDb> localId =
            new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");

    public final static Property<HmSaveStoreDb> cloudSign =
            new Property<>(__INSTANCE, 1, 2, String.class, "cloudSign");

    public final static Property<HmSaveStoreDb> address =
            new Property<>(__INSTANCE, 2, 3, String.class, "address");

    public final static Property<HmSaveStoreDb> addressCut =
            new Property<>(__INSTANCE, 3, 4, String.class, "addressCut");

    public final static Property<HmSaveStoreDb> detailAddress =
            new Property<>(__INSTANCE, 4, 5, String.class, "detailAddress");

    public final static Property<HmSaveStoreDb> gcloudAreaLayer =
            new Property<>(__INSTANCE, 5, 6, String.class, "gcloudAreaLayer");

    public final static Property<HmSaveStoreDb> enterpriseIdStr =
            new Property<>(__INSTANCE, 6, 7, String.class, "enterpriseIdStr");

    public final static Property<HmSaveStoreDb> enterpriseName =
            new Property<>(__INSTANCE, 7, 8, String.class, "enterpriseName");

    /**
     * longitude and dimension are doubles, while latitude further down is an int; the cursor
     * writes each in a slot that matches its type.
     */
    public final static Property<HmSaveStoreDb> longitude =
            new Property<>(__INSTANCE, 8, 9, double.class, "longitude");

    public final static Property<HmSaveStoreDb> dimension =
            new Property<>(__INSTANCE, 9, 10, double.class, "dimension");

    public final static Property<HmSaveStoreDb> typeCode =
            new Property<>(__INSTANCE, 10, 11, String.class, "typeCode");

    public final static Property<HmSaveStoreDb> mRole =
            new Property<>(__INSTANCE, 11, 12, String.class, "mRole");

    public final static Property<HmSaveStoreDb> createUserType =
            new Property<>(__INSTANCE, 12, 13, int.class, "createUserType");

    public final static Property<HmSaveStoreDb> enterpriseId =
            new Property<>(__INSTANCE, 13, 14, String.class, "enterpriseId");

    public final static Property<HmSaveStoreDb> businessLicensePhoto =
            new Property<>(__INSTANCE, 14, 15, String.class, "businessLicensePhoto");

    public final static Property<HmSaveStoreDb> businessLicenseList =
            new Property<>(__INSTANCE, 15, 16, String.class, "businessLicenseList");

    public final static Property<HmSaveStoreDb> businessImageList =
            new Property<>(__INSTANCE, 16, 17, String.class, "businessImageList");

    public final static Property<HmSaveStoreDb> storeImageList =
            new Property<>(__INSTANCE, 17, 18, String.class, "storeImageList");

    public final static Property<HmSaveStoreDb> businesslicense =
            new Property<>(__INSTANCE, 18, 19, String.class, "businesslicense");

    public final static Property<HmSaveStoreDb> contactsPhone =
            new Property<>(__INSTANCE, 19, 20, String.class, "contactsPhone");

    public final static Property<HmSaveStoreDb> enterpriseUscc =
            new Property<>(__INSTANCE, 20, 21, String.class, "enterpriseUscc");

    /**
     * id is an ordinary int value separate from the localId key; the cursor writes it like any
     * other field, and it does not locate the record.
     */
    public final static Property<HmSaveStoreDb> id =
            new Property<>(__INSTANCE, 21, 22, int.class, "id");

    public final static Property<HmSaveStoreDb> industryNum =
            new Property<>(__INSTANCE, 22, 23, String.class, "industryNum");

    public final static Property<HmSaveStoreDb> kqLayer =
            new Property<>(__INSTANCE, 23, 24, String.class, "kqLayer");

    public final static Property<HmSaveStoreDb> latitude =
            new Property<>(__INSTANCE, 24, 25, int.class, "latitude");

    public final static Property<HmSaveStoreDb> localEnterpriseId =
            new Property<>(__INSTANCE, 25, 26, String.class, "localEnterpriseId");

    public final static Property<HmSaveStoreDb> manageType =
            new Property<>(__INSTANCE, 26, 27, int.class, "manageType");

    public final static Property<HmSaveStoreDb> operationPeriod =
            new Property<>(__INSTANCE, 27, 28, String.class, "operationPeriod");

    public final static Property<HmSaveStoreDb> storeContacts =
            new Property<>(__INSTANCE, 28, 29, String.class, "storeContacts");

    public final static Property<HmSaveStoreDb> storeName =
            new Property<>(__INSTANCE, 29, 30, String.class, "storeName");

    public final static Property<HmSaveStoreDb> storePhoto =
            new Property<>(__INSTANCE, 30, 31, String.class, "storePhoto");

    public final static Property<HmSaveStoreDb> storeStatus =
            new Property<>(__INSTANCE, 31, 32, int.class, "storeStatus");

    public final static Property<HmSaveStoreDb> storeType =
            new Property<>(__INSTANCE, 32, 33, String.class, "storeType");

    public final static Property<HmSaveStoreDb> typePath =
            new Property<>(__INSTANCE, 33, 34, String.class, "typePath");

    /**
     * Ordinal and property id diverge from here: storePath sits at position 34 but has id 38,
     * while enableSubmit, longitudes and dimensions keep ids 35 to 37 and qualificationPhoto has
     * 39. The cursor writes by id, so these numbers, not field order, decide where each value
     * lands.
     */
    public final static Property<HmSaveStoreDb> storePath =
            new Property<>(__INSTANCE, 34, 38, String.class, "storePath");

    /**
     * A boolean property, which the cursor stores as 1 or 0.
     */
    public final static Property<HmSaveStoreDb> enableSubmit =
            new Property<>(__INSTANCE, 35, 35, boolean.class, "enableSubmit");

    public final static Property<HmSaveStoreDb> longitudes =
            new Property<>(__INSTANCE, 36, 36, double.class, "longitudes");

    public final static Property<HmSaveStoreDb> dimensions =
            new Property<>(__INSTANCE, 37, 37, double.class, "dimensions");

    public final static Property<HmSaveStoreDb> qualificationPhoto =
            new Property<>(__INSTANCE, 38, 39, String.class, "qualificationPhoto");

    /**
     * Listed in ordinal order, 0 through 38, for 39 entries. It must stay below every Property
     * field, or those entries would still be null when the array is built.
     */
    @SuppressWarnings("unchecked")
    public final static Property<HmSaveStoreDb>[] __ALL_PROPERTIES = new Property[]{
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
            mRole,
            createUserType,
            enterpriseId,
            businessLicensePhoto,
            businessLicenseList,
            businessImageList,
            storeImageList,
            businesslicense,
            contactsPhone,
            enterpriseUscc,
            id,
            industryNum,
            kqLayer,
            latitude,
            localEnterpriseId,
            manageType,
            operationPeriod,
            storeContacts,
            storeName,
            storePhoto,
            storeStatus,
            storeType,
            typePath,
            storePath,
            enableSubmit,
            longitudes,
            dimensions,
            qualificationPhoto
    };

    /**
     * The key property, returned by getIdProperty; it is also the field HmSaveStoreDbIdGetter
     * reads.
     */
    public final static Property<HmSaveStoreDb> __ID_PROPERTY = localId;

    @Override
    public Class<HmSaveStoreDb> getEntityClass() {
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
    public Property<HmSaveStoreDb>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<HmSaveStoreDb> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<HmSaveStoreDb> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<HmSaveStoreDb> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the key directly from localId, the same value HmSaveStoreDbCursor.put passes as the
     * record key and later overwrites with the stored one.
     */
    static final class HmSaveStoreDbIdGetter implements IdGetter<HmSaveStoreDb> {
        @Override
        public long getId(HmSaveStoreDb object) {
            return object.getLocalId();
        }
    }

}
