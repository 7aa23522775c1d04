/*
 * Describes the HmCNewFoodDb entity to ObjectBox: its database name, entity id, 54 stored
 * properties, which property is the key, how to read that key from an object, and how to create
 * cursors for it. The static Property fields are returned through the EntityInfo methods as schema
 * metadata, and they can also be used to build queries. Static initialization order matters: the
 * singleton instance is created first, then each Property that refers to it, and only after those
 * the array of all properties and the id property, which read the Property fields.
 */
package com.belviro.collect_library.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "HmCNewFoodDb". Can be used for QueryBuilder and for referencing DB names.
 */
public final class HmCNewFoodDb_ implements EntityInfo<HmCNewFoodDb> {

    /**
     * Name of the entity's table in the store. getDbName returns the same text as a literal, so a
     * rename has to change both places.
     */
    public static final String __DB_NAME = "HmCNewFoodDb";

    /**
     * Entity id in the store's model. getEntityId returns the same literal 8, so any change here
     * must be repeated there.
     */
    public static final int __ENTITY_ID = 8;

    /**
     * Entity name returned by getEntityName. Here it is the same text as the database name.
     */
    public static final String __ENTITY_NAME = "HmCNewFoodDb";

    public static final Class<HmCNewFoodDb> __ENTITY_CLASS = HmCNewFoodDb.class;

    /**
     * Single factory handed out by getCursorFactory. ObjectBox calls it to wrap each native cursor
     * handle in an HmCNewFoodDbCursor.
     */
    public static final CursorFactory<HmCNewFoodDb> __CURSOR_FACTORY = new HmCNewFoodDbCursor.Factory();

    /**
     * Single instance returned by getIdGetter. It is package-private, so other classes in this
     * package can read keys the same way; the HmCSpecDeviceDb cursor does this with its own
     * getter.
     */
    static final HmCNewFoodDbIdGetter __ID_GETTER = new HmCNewFoodDbIdGetter();

    // Must be initialized before the properties below, which reference it
    public final static HmCNewFoodDb_ __INSTANCE = new HmCNewFoodDb_();

    /**
     * The Property arguments are: the entity info, the ordinal position (0 to 53), the property id
     * (always the ordinal plus one in this file), the Java type and the name. Only localId also
     * passes true and a database name, which marks it as the key that __ID_PROPERTY later exposes.
     */
    public static final Property<HmCNewFoodDb> localId = new Property<HmCNewFoodDb>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");
    public static final Property<HmCNewFoodDb> cloudSign = new Property<HmCNewFoodDb>(__INSTANCE, 1, 2, String.class, "cloudSign");
    public static final Property<HmCNewFoodDb> address = new Property<HmCNewFoodDb>(__INSTANCE, 2, 3, String.class, "address");
    public static final Property<HmCNewFoodDb> addressCut = new Property<HmCNewFoodDb>(__INSTANCE, 3, 4, String.class, "addressCut");
    public static final Property<HmCNewFoodDb> detailAddress = new Property<HmCNewFoodDb>(__INSTANCE, 4, 5, String.class, "detailAddress");
    public static final Property<HmCNewFoodDb> gcloudAreaLayer = new Property<HmCNewFoodDb>(__INSTANCE, 5, 6, String.class, "gcloudAreaLayer");
    public static final Property<HmCNewFoodDb> enterpriseIdStr = new Property<HmCNewFoodDb>(__INSTANCE, 6, 7, String.class, "enterpriseIdStr");
    public static final Property<HmCNewFoodDb> enterpriseName = new Property<HmCNewFoodDb>(__INSTANCE, 7, 8, String.class, "enterpriseName");
    /**
     * longitude and dimension are the only double properties here. They are stored as numbers, not
     * text.
     */
    public static final Property<HmCNewFoodDb> longitude = new Property<HmCNewFoodDb>(__INSTANCE, 8, 9, double.class, "longitude");
    public static final Property<HmCNewFoodDb> dimension = new Property<HmCNewFoodDb>(__INSTANCE, 9, 10, double.class, "dimension");
    public static final Property<HmCNewFoodDb> typeCode = new Property<HmCNewFoodDb>(__INSTANCE, 10, 11, String.class, "typeCode");
    public static final Property<HmCNewFoodDb> mRole = new Property<HmCNewFoodDb>(__INSTANCE, 11, 12, String.class, "mRole");
    public static final Property<HmCNewFoodDb> enterpriseTradeLayer = new Property<HmCNewFoodDb>(__INSTANCE, 12, 13, String.class, "enterpriseTradeLayer");
    public static final Property<HmCNewFoodDb> enterpriseTradeName = new Property<HmCNewFoodDb>(__INSTANCE, 13, 14, String.class, "enterpriseTradeName");
    /**
     * enableSubmit and editFlag are the only two boolean properties.
     */
    public static final Property<HmCNewFoodDb> enableSubmit = new Property<HmCNewFoodDb>(__INSTANCE, 14, 15, boolean.class, "enableSubmit");
    public static final Property<HmCNewFoodDb> kqNamePath = new Property<HmCNewFoodDb>(__INSTANCE, 15, 16, String.class, "kqNamePath");
    public static final Property<HmCNewFoodDb> kqName = new Property<HmCNewFoodDb>(__INSTANCE, 16, 17, String.class, "kqName");
    /**
     * This id is a String column and is separate from localId. ObjectBox does not use it as the
     * key for this entity.
     */
    public static final Property<HmCNewFoodDb> id = new Property<HmCNewFoodDb>(__INSTANCE, 17, 18, String.class, "id");
    public static final Property<HmCNewFoodDb> storeName = new Property<HmCNewFoodDb>(__INSTANCE, 18, 19, String.class, "storeName");
    public static final Property<HmCNewFoodDb> storeImageList = new Property<HmCNewFoodDb>(__INSTANCE, 19, 20, String.class, "storeImageList");
    public static final Property<HmCNewFoodDb> frontPhoto = new Property<HmCNewFoodDb>(__INSTANCE, 20, 21, String.class, "frontPhoto");
    public static final Property<HmCNewFoodDb> businessLicensePhoto = new Property<HmCNewFoodDb>(__INSTANCE, 21, 22, String.class, "businessLicensePhoto");
    public static final Property<HmCNewFoodDb> businessLicenseImageList = new Property<HmCNewFoodDb>(__INSTANCE, 22, 23, String.class, "businessLicenseImageList");
    public static final Property<HmCNewFoodDb> operationPeriod = new Property<HmCNewFoodDb>(__INSTANCE, 23, 24, String.class, "operationPeriod");
    public static final Property<HmCNewFoodDb> storeLabel = new Property<HmCNewFoodDb>(__INSTANCE, 24, 25, String.class, "storeLabel");
    public static final Property<HmCNewFoodDb> labelNames = new Property<HmCNewFoodDb>(__INSTANCE, 25, 26, String.class, "labelNames");
    public static final Property<HmCNewFoodDb> collectUserName = new Property<HmCNewFoodDb>(__INSTANCE, 26, 27, String.class, "collectUserName");
    public static final Property<HmCNewFoodDb> qualificationPhoto = new Property<HmCNewFoodDb>(__INSTANCE, 27, 28, String.class, "qualificationPhoto");
    public static final Property<HmCNewFoodDb> qualificationPhotoList = new Property<HmCNewFoodDb>(__INSTANCE, 28, 29, String.class, "qualificationPhotoList");
    public static final Property<HmCNewFoodDb> location = new Property<HmCNewFoodDb>(__INSTANCE, 29, 30, String.class, "location");
    public static final Property<HmCNewFoodDb> locationDetail = new Property<HmCNewFoodDb>(__INSTANCE, 30, 31, String.class, "locationDetail");
    public static final Property<HmCNewFoodDb> selectKqLayer = new Property<HmCNewFoodDb>(__INSTANCE, 31, 32, String.class, "selectKqLayer");
    public static final Property<HmCNewFoodDb> enterpriseId = new Property<HmCNewFoodDb>(__INSTANCE, 32, 33, String.class, "enterpriseId");
    public static final Property<HmCNewFoodDb> enterpriseUscc = new Property<HmCNewFoodDb>(__INSTANCE, 33, 34, String.class, "enterpriseUscc");
    /**
     * selectedId and parentId are the only int properties.
     */
    public static final Property<HmCNewFoodDb> selectedId = new Property<HmCNewFoodDb>(__INSTANCE, 34, 35, int.class, "selectedId");
    public static final Property<HmCNewFoodDb> storeType = new Property<HmCNewFoodDb>(__INSTANCE, 35, 36, String.class, "storeType");
    public static final Property<HmCNewFoodDb> storeTypeNames = new Property<HmCNewFoodDb>(__INSTANCE, 36, 37, String.class, "storeTypeNames");
    public static final Property<HmCNewFoodDb> foodManagementTypeNames = new Property<HmCNewFoodDb>(__INSTANCE, 37, 38, String.class, "foodManagementTypeNames");
    public static final Property<HmCNewFoodDb> operatorType = new Property<HmCNewFoodDb>(__INSTANCE, 38, 39, String.class, "operatorType");
    public static final Property<HmCNewFoodDb> operatorTypeNames = new Property<HmCNewFoodDb>(__INSTANCE, 39, 40, String.class, "operatorTypeNames");
    public static final Property<HmCNewFoodDb> operatorTypeIndex = new Property<HmCNewFoodDb>(__INSTANCE, 40, 41, String.class, "operatorTypeIndex");
    public static final Property<HmCNewFoodDb> contacts = new Property<HmCNewFoodDb>(__INSTANCE, 41, 42, String.class, "contacts");
    public static final Property<HmCNewFoodDb> phone = new Property<HmCNewFoodDb>(__INSTANCE, 42, 43, String.class, "phone");
    public static final Property<HmCNewFoodDb> industryNum = new Property<HmCNewFoodDb>(__INSTANCE, 43, 44, String.class, "industryNum");
    public static final Property<HmCNewFoodDb> industryPath = new Property<HmCNewFoodDb>(__INSTANCE, 44, 45, String.class, "industryPath");
    public static final Property<HmCNewFoodDb> legalPerson = new Property<HmCNewFoodDb>(__INSTANCE, 45, 46, String.class, "legalPerson");
    public static final Property<HmCNewFoodDb> industryTypePath = new Property<HmCNewFoodDb>(__INSTANCE, 46, 47, String.class, "industryTypePath");
    public static final Property<HmCNewFoodDb> superviseUserName = new Property<HmCNewFoodDb>(__INSTANCE, 47, 48, String.class, "superviseUserName");
    public static final Property<HmCNewFoodDb> businessLicenseList = new Property<HmCNewFoodDb>(__INSTANCE, 48, 49, String.class, "businessLicenseList");
    public static final Property<HmCNewFoodDb> businessLicense = new Property<HmCNewFoodDb>(__INSTANCE, 49, 50, String.class, "businessLicense");
    public static final Property<HmCNewFoodDb> businessVos = new Property<HmCNewFoodDb>(__INSTANCE, 50, 51, String.class, "businessVos");
    public static final Property<HmCNewFoodDb> editFlag = new Property<HmCNewFoodDb>(__INSTANCE, 51, 52, boolean.class, "editFlag");
    public static final Property<HmCNewFoodDb> parentId = new Property<HmCNewFoodDb>(__INSTANCE, 52, 53, int.class, "parentId");
    public static final Property<HmCNewFoodDb> employeeInfoParams = new Property<HmCNewFoodDb>(__INSTANCE, 53, 54, String.class, "employeeInfoParams");

    /**
     * Returns the Class token so ObjectBox can map boxes and queries back to HmCNewFoodDb.
     */
    @Override
    public Class<HmCNewFoodDb> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * Returns the array declared near the end of the class. Its positions line up with each
     * Property's ordinal.
     */
    @Override
    public Property<HmCNewFoodDb>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    /**
     * Returns localId, the single property flagged as the key.
     */
    @Override
    public Property<HmCNewFoodDb> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Returns the same text as __DB_NAME, written as a literal.
     */
    @Override
    public String getDbName() {
        return "HmCNewFoodDb";
    }

    /**
     * Returns the same value as __ENTITY_ID. Keep the two equal.
     */
    @Override
    public int getEntityId() {
        return 8;
    }

    /**
     * Returns the same text as __ENTITY_NAME.
     */
    @Override
    public String getEntityName() {
        return "HmCNewFoodDb";
    }

    /**
     * Gives ObjectBox the getter that reads localId from an object.
     */
    @Override
    public IdGetter<HmCNewFoodDb> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Gives ObjectBox the shared factory, so every transaction gets its cursor from the same
     * object.
     */
    @Override
    public CursorFactory<HmCNewFoodDb> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads an object's key from getLocalId. Under ObjectBox's convention, a value of 0 means the
     * object has not been stored yet.
     */
    static final class HmCNewFoodDbIdGetter implements IdGetter<HmCNewFoodDb> {
        @Override
        public long getId(HmCNewFoodDb object) {
            return object.getLocalId();
        }
    }

    /**
     * Lists every property in ordinal order, 0 to 53. It must be declared after the Property
     * fields, because static fields initialize from top to bottom and an earlier declaration would
     * capture nulls. A new property needs an entry here in the slot that matches its ordinal.
     */
    public static final Property<HmCNewFoodDb>[] __ALL_PROPERTIES = new Property[] {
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
        enterpriseTradeLayer,
        enterpriseTradeName,
        enableSubmit,
        kqNamePath,
        kqName,
        id,
        storeName,
        storeImageList,
        frontPhoto,
        businessLicensePhoto,
        businessLicenseImageList,
        operationPeriod,
        storeLabel,
        labelNames,
        collectUserName,
        qualificationPhoto,
        qualificationPhotoList,
        location,
        locationDetail,
        selectKqLayer,
        enterpriseId,
        enterpriseUscc,
        selectedId,
        storeType,
        storeTypeNames,
        foodManagementTypeNames,
        operatorType,
        operatorTypeNames,
        operatorTypeIndex,
        contacts,
        phone,
        industryNum,
        industryPath,
        legalPerson,
        industryTypePath,
        superviseUserName,
        businessLicenseList,
        businessLicense,
        businessVos,
        editFlag,
        parentId,
        employeeInfoParams
    };

    /**
     * Declared after localId for the same initialization-order reason. getIdProperty returns this
     * field.
     */
    public static final Property<HmCNewFoodDb> __ID_PROPERTY = localId;

}
