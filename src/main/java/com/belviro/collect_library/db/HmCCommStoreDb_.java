/*
 * Describes the HmCCommStoreDb entity to ObjectBox. It holds one static Property per stored field,
 * the entity's names and model id, the factory for the cursor that writes records, and the getter
 * that reads an object's key. The static fields are built in declaration order and feed each
 * other, so the shared __INSTANCE comes first, then the Property constants, and last the array and
 * alias that collect them. The EntityInfo methods only return these static values. The same
 * Property constants can be passed to queries to name a field.
 */
package com.belviro.collect_library.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "HmCCommStoreDb". Can be used for QueryBuilder and for referencing DB names.
 */
public final class HmCCommStoreDb_ implements EntityInfo<HmCCommStoreDb> {

    /**
     * Stored name of the entity; it is the same string as __ENTITY_NAME, and getDbName returns it
     * while getEntityName returns the other.
     */
    public static final String __DB_NAME = "HmCCommStoreDb";

    public static final int __ENTITY_ID = 3;

    public static final String __ENTITY_NAME = "HmCCommStoreDb";

    public static final Class<HmCCommStoreDb> __ENTITY_CLASS = HmCCommStoreDb.class;

    /**
     * Shared factory for the cursor that reads and writes this entity's records; getCursorFactory
     * always returns this one object.
     */
    public static final CursorFactory<HmCCommStoreDb> __CURSOR_FACTORY = new HmCCommStoreDbCursor.Factory();

    /**
     * Package-private rather than public, so other classes in this package can reach the same
     * getter instance.
     */
    static final HmCCommStoreDbIdGetter __ID_GETTER = new HmCCommStoreDbIdGetter();

    /**
     * Must be declared before the Property fields. Static fields initialise top to bottom, and
     * each Property below gets __INSTANCE as its owner, so it would still be null if this line
     * came later.
     */
    public final static HmCCommStoreDb_ __INSTANCE = new HmCCommStoreDb_();

    /**
     * Arguments are owner, ordinal 0, property id 1, Java type and name. The extra true marks
     * localId as the ID property, and the last argument gives its stored name. Ordinal and id
     * differ for most fields, so anything that looks a field up by id must use the id, not the
     * position.
     */
    public final static Property<HmCCommStoreDb> localId = new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");

    public final static Property<HmCCommStoreDb> cloudSign = new Property<>(__INSTANCE, 1, 2, String.class, "cloudSign");

    public final static Property<HmCCommStoreDb> address = new Property<>(__INSTANCE, 2, 3, String.class, "address");

    public final static Property<HmCCommStoreDb> addressCut = new Property<>(__INSTANCE, 3, 4, String.class, "addressCut");

    public final static Property<HmCCommStoreDb> detailAddress = new Property<>(__INSTANCE, 4, 5, String.class, "detailAddress");

    public final static Property<HmCCommStoreDb> gcloudAreaLayer = new Property<>(__INSTANCE, 5, 6, String.class, "gcloudAreaLayer");

    /**
     * Ordinal 6 carries property id 35, and no property here uses id 7, so ids are not a dense
     * run; keep each id as it stands, because the cursor writes values under the id, not the
     * ordinal.
     */
    public final static Property<HmCCommStoreDb> enterpriseIdStr = new Property<>(__INSTANCE, 6, 35, String.class, "enterpriseIdStr");

    public final static Property<HmCCommStoreDb> enterpriseName = new Property<>(__INSTANCE, 7, 8, String.class, "enterpriseName");

    /**
     * Longitude and dimension are the only double fields. Apart from them, localId is a long,
     * enableSubmit a boolean, id and labelType ints, and every other field is a String.
     */
    public final static Property<HmCCommStoreDb> longitude = new Property<>(__INSTANCE, 8, 9, double.class, "longitude");

    public final static Property<HmCCommStoreDb> dimension = new Property<>(__INSTANCE, 9, 10, double.class, "dimension");

    public final static Property<HmCCommStoreDb> typeCode = new Property<>(__INSTANCE, 10, 11, String.class, "typeCode");

    public final static Property<HmCCommStoreDb> mRole = new Property<>(__INSTANCE, 11, 12, String.class, "mRole");

    public final static Property<HmCCommStoreDb> enableSubmit = new Property<>(__INSTANCE, 12, 13, boolean.class, "enableSubmit");

    public final static Property<HmCCommStoreDb> id = new Property<>(__INSTANCE, 13, 14, int.class, "id");

    public final static Property<HmCCommStoreDb> name = new Property<>(__INSTANCE, 14, 15, String.class, "name");

    public final static Property<HmCCommStoreDb> businessLicenseDate = new Property<>(__INSTANCE, 15, 16, String.class, "businessLicenseDate");

    public final static Property<HmCCommStoreDb> legalPerson = new Property<>(__INSTANCE, 16, 17, String.class, "legalPerson");

    public final static Property<HmCCommStoreDb> phone = new Property<>(__INSTANCE, 17, 18, String.class, "phone");

    public final static Property<HmCCommStoreDb> unifiedCreditCode = new Property<>(__INSTANCE, 18, 19, String.class, "unifiedCreditCode");

    public final static Property<HmCCommStoreDb> gcloudBusinessType = new Property<>(__INSTANCE, 19, 20, String.class, "gcloudBusinessType");

    public final static Property<HmCCommStoreDb> collectUser = new Property<>(__INSTANCE, 20, 21, String.class, "collectUser");

    public final static Property<HmCCommStoreDb> trade = new Property<>(__INSTANCE, 21, 22, String.class, "trade");

    public final static Property<HmCCommStoreDb> tradeLayer = new Property<>(__INSTANCE, 22, 23, String.class, "tradeLayer");

    public final static Property<HmCCommStoreDb> tradeName = new Property<>(__INSTANCE, 23, 24, String.class, "tradeName");

    public final static Property<HmCCommStoreDb> labelList = new Property<>(__INSTANCE, 24, 25, String.class, "labelList");

    public final static Property<HmCCommStoreDb> labelType = new Property<>(__INSTANCE, 25, 26, int.class, "labelType");

    public final static Property<HmCCommStoreDb> labelTypeName = new Property<>(__INSTANCE, 26, 27, String.class, "labelTypeName");

    public final static Property<HmCCommStoreDb> labelIds = new Property<>(__INSTANCE, 27, 28, String.class, "labelIds");

    public final static Property<HmCCommStoreDb> labels = new Property<>(__INSTANCE, 28, 29, String.class, "labels");

    /**
     * typeImage through imageMinPigment take ids 36 to 39 at ordinals 29 to 32, ahead of
     * employeeDtos, which has id 30. The array below follows ordinal order, not id order.
     */
    public final static Property<HmCCommStoreDb> typeImage = new Property<>(__INSTANCE, 29, 36, String.class, "typeImage");

    public final static Property<HmCCommStoreDb> typeMinImage = new Property<>(__INSTANCE, 30, 37, String.class, "typeMinImage");

    public final static Property<HmCCommStoreDb> imagePigment = new Property<>(__INSTANCE, 31, 38, String.class, "imagePigment");

    public final static Property<HmCCommStoreDb> imageMinPigment = new Property<>(__INSTANCE, 32, 39, String.class, "imageMinPigment");

    public final static Property<HmCCommStoreDb> employeeDtos = new Property<>(__INSTANCE, 33, 30, String.class, "employeeDtos");

    public final static Property<HmCCommStoreDb> storeImageList = new Property<>(__INSTANCE, 34, 31, String.class, "storeImageList");

    public final static Property<HmCCommStoreDb> storeImage = new Property<>(__INSTANCE, 35, 32, String.class, "storeImage");

    public final static Property<HmCCommStoreDb> businessLicenseList = new Property<>(__INSTANCE, 36, 33, String.class, "businessLicenseList");

    public final static Property<HmCCommStoreDb> businessLicense = new Property<>(__INSTANCE, 37, 34, String.class, "businessLicense");

    public final static Property<HmCCommStoreDb> selectKqLayer = new Property<>(__INSTANCE, 38, 40, String.class, "selectKqLayer");

    public final static Property<HmCCommStoreDb> kqName = new Property<>(__INSTANCE, 39, 41, String.class, "kqName");

    public final static Property<HmCCommStoreDb> businessLicenseImage = new Property<>(__INSTANCE, 40, 42, String.class, "businessLicenseImage");

    public final static Property<HmCCommStoreDb> storeContacts = new Property<>(__INSTANCE, 41, 43, String.class, "storeContacts");

    public final static Property<HmCCommStoreDb> contactsPhone = new Property<>(__INSTANCE, 42, 44, String.class, "contactsPhone");

    public final static Property<HmCCommStoreDb> qualificationPhoto = new Property<>(__INSTANCE, 43, 45, String.class, "qualificationPhoto");

    /**
     * Listed by ordinal, 0 to 43, so each Property's array index equals its ordinal. It has to
     * stay below every Property field, or static initialisation would put nulls into the array.
     */
    @SuppressWarnings("unchecked")
    public final static Property<HmCCommStoreDb>[] __ALL_PROPERTIES = new Property[]{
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
            enableSubmit,
            id,
            name,
            businessLicenseDate,
            legalPerson,
            phone,
            unifiedCreditCode,
            gcloudBusinessType,
            collectUser,
            trade,
            tradeLayer,
            tradeName,
            labelList,
            labelType,
            labelTypeName,
            labelIds,
            labels,
            typeImage,
            typeMinImage,
            imagePigment,
            imageMinPigment,
            employeeDtos,
            storeImageList,
            storeImage,
            businessLicenseList,
            businessLicense,
            selectKqLayer,
            kqName,
            businessLicenseImage,
            storeContacts,
            contactsPhone,
            qualificationPhoto
    };

    /**
     * Alias for localId, declared after it so it does not pick up null during static
     * initialisation.
     */
    public final static Property<HmCCommStoreDb> __ID_PROPERTY = localId;

    @SuppressWarnings("unchecked")
    @Override
    public Property<HmCCommStoreDb>[] getAllProperties() {
        // Returns the shared array itself, not a copy, so writing into it would change it for
        // every user of this class.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<HmCCommStoreDb> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<HmCCommStoreDb> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<HmCCommStoreDb> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<HmCCommStoreDb> getEntityClass() {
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
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the key from the object's localId, the field marked as ID property above; passing a
     * null object throws a NullPointerException at getLocalId.
     */
    static final class HmCCommStoreDbIdGetter implements IdGetter<HmCCommStoreDb> {

        @Override
        public long getId(HmCCommStoreDb object) {
            return object.getLocalId();
        }
    }

}
