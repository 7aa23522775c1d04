/*
 * Describes the stored layout of HmCAdOutdoorDb for ObjectBox, which uses it to build queries and
 * to map each field to its stored property. A single shared instance owns 46 Property descriptors,
 * one per field, and __ALL_PROPERTIES lists them in ordinal order. The overridden getters hand
 * back the static constants, so every caller sees the same objects. The cursor factory and id
 * getter connect this metadata to HmCAdOutdoorDbCursor, which writes objects, and to getLocalId,
 * which supplies each object's key.
 */
package com.belviro.collect_library.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
* Properties for entity "HmCAdOutdoorDb". Can be used for QueryBuilder and for referencing DB names.
*/
public final class HmCAdOutdoorDb_ implements EntityInfo<HmCAdOutdoorDb> {

/**
 * Entity name and database name hold the same text, and getEntityName and getDbName return them
 * unchanged.
 */
public static final String __ENTITY_NAME = "HmCAdOutdoorDb";

public static final String __DB_NAME = "HmCAdOutdoorDb";

public static final int __ENTITY_ID = 2;

public static final Class<HmCAdOutdoorDb> __ENTITY_CLASS = HmCAdOutdoorDb.class;

/**
 * Each call to this factory makes an HmCAdOutdoorDbCursor, which ObjectBox uses to read and write
 * this entity inside a transaction.
 */
public static final CursorFactory<HmCAdOutdoorDb> __CURSOR_FACTORY = new HmCAdOutdoorDbCursor.Factory();

/**
 * Package-private rather than public, so that classes in this package, such as the cursor, can
 * reuse the one getter without exposing it.
 */
static final HmCAdOutdoorDbIdGetter __ID_GETTER = new HmCAdOutdoorDbIdGetter();

/**
 * Must be declared before the Property fields, because static initializers run in textual order
 * and each Property receives __INSTANCE as its owner; moved below them, they would be built with
 * null.
 */
public final static HmCAdOutdoorDb_ __INSTANCE = new HmCAdOutdoorDb_();

/**
 * Arguments are owner, ordinal, property id, Java type, field name, the id flag and the database
 * name; localId is the only property built with the id flag set.
 */
public final static io.objectbox.Property<HmCAdOutdoorDb> localId = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");

public final static io.objectbox.Property<HmCAdOutdoorDb> cloudSign = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "cloudSign");

public final static io.objectbox.Property<HmCAdOutdoorDb> address = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "address");

public final static io.objectbox.Property<HmCAdOutdoorDb> addressCut = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "addressCut");

public final static io.objectbox.Property<HmCAdOutdoorDb> detailAddress = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "detailAddress");

public final static io.objectbox.Property<HmCAdOutdoorDb> gcloudAreaLayer = new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "gcloudAreaLayer");

/**
 * The ordinal (6) follows the field's position in __ALL_PROPERTIES, but the property id (43) does
 * not follow the ordinal, as with several later fields such as bidImageProximalList (25, 46) and
 * ifIllegal (37, 48); the ids have to stay as they are, because stored data is matched by id.
 */
public final static io.objectbox.Property<HmCAdOutdoorDb> enterpriseIdStr = new io.objectbox.Property<>(__INSTANCE, 6, 43, String.class, "enterpriseIdStr");

public final static io.objectbox.Property<HmCAdOutdoorDb> enterpriseName = new io.objectbox.Property<>(__INSTANCE, 7, 8, String.class, "enterpriseName");

public final static io.objectbox.Property<HmCAdOutdoorDb> longitude = new io.objectbox.Property<>(__INSTANCE, 8, 9, double.class, "longitude");

public final static io.objectbox.Property<HmCAdOutdoorDb> dimension = new io.objectbox.Property<>(__INSTANCE, 9, 10, double.class, "dimension");

public final static io.objectbox.Property<HmCAdOutdoorDb> typeCode = new io.objectbox.Property<>(__INSTANCE, 10, 11, String.class, "typeCode");

public final static io.objectbox.Property<HmCAdOutdoorDb> mRole = new io.objectbox.Property<>(__INSTANCE, 11, 12, String.class, "mRole");

/**
 * The boolean and int properties (enableSubmit, getType, type, grade, normal, ifIllegal) sit
 * between String properties; only the class argument records the stored kind of each field.
 */
public final static io.objectbox.Property<HmCAdOutdoorDb> enableSubmit = new io.objectbox.Property<>(__INSTANCE, 12, 13, boolean.class, "enableSubmit");

public final static io.objectbox.Property<HmCAdOutdoorDb> adId = new io.objectbox.Property<>(__INSTANCE, 13, 14, String.class, "adId");

public final static io.objectbox.Property<HmCAdOutdoorDb> deviceId = new io.objectbox.Property<>(__INSTANCE, 14, 15, String.class, "deviceId");

public final static io.objectbox.Property<HmCAdOutdoorDb> getType = new io.objectbox.Property<>(__INSTANCE, 15, 16, int.class, "getType");

public final static io.objectbox.Property<HmCAdOutdoorDb> imageList = new io.objectbox.Property<>(__INSTANCE, 16, 17, String.class, "imageList");

public final static io.objectbox.Property<HmCAdOutdoorDb> images = new io.objectbox.Property<>(__INSTANCE, 17, 18, String.class, "images");

public final static io.objectbox.Property<HmCAdOutdoorDb> adTypeVo = new io.objectbox.Property<>(__INSTANCE, 18, 19, String.class, "adTypeVo");

public final static io.objectbox.Property<HmCAdOutdoorDb> type = new io.objectbox.Property<>(__INSTANCE, 19, 20, int.class, "type");

public final static io.objectbox.Property<HmCAdOutdoorDb> typeDesc = new io.objectbox.Property<>(__INSTANCE, 20, 21, String.class, "typeDesc");

public final static io.objectbox.Property<HmCAdOutdoorDb> adGrade = new io.objectbox.Property<>(__INSTANCE, 21, 22, String.class, "adGrade");

public final static io.objectbox.Property<HmCAdOutdoorDb> grade = new io.objectbox.Property<>(__INSTANCE, 22, 23, int.class, "grade");

public final static io.objectbox.Property<HmCAdOutdoorDb> size = new io.objectbox.Property<>(__INSTANCE, 23, 24, String.class, "size");

public final static io.objectbox.Property<HmCAdOutdoorDb> bidImageList = new io.objectbox.Property<>(__INSTANCE, 24, 25, String.class, "bidImageList");

public final static io.objectbox.Property<HmCAdOutdoorDb> bidImageProximalList = new io.objectbox.Property<>(__INSTANCE, 25, 46, String.class, "bidImageProximalList");

public final static io.objectbox.Property<HmCAdOutdoorDb> bidImages = new io.objectbox.Property<>(__INSTANCE, 26, 26, String.class, "bidImages");

public final static io.objectbox.Property<HmCAdOutdoorDb> bidProximalImages = new io.objectbox.Property<>(__INSTANCE, 27, 47, String.class, "bidProximalImages");

public final static io.objectbox.Property<HmCAdOutdoorDb> ownerSubject = new io.objectbox.Property<>(__INSTANCE, 28, 27, String.class, "ownerSubject");

public final static io.objectbox.Property<HmCAdOutdoorDb> ownerEnpIdStr = new io.objectbox.Property<>(__INSTANCE, 29, 44, String.class, "ownerEnpIdStr");

public final static io.objectbox.Property<HmCAdOutdoorDb> owner = new io.objectbox.Property<>(__INSTANCE, 30, 29, String.class, "owner");

public final static io.objectbox.Property<HmCAdOutdoorDb> ownerPhone = new io.objectbox.Property<>(__INSTANCE, 31, 30, String.class, "ownerPhone");

public final static io.objectbox.Property<HmCAdOutdoorDb> bidderSubject = new io.objectbox.Property<>(__INSTANCE, 32, 31, String.class, "bidderSubject");

public final static io.objectbox.Property<HmCAdOutdoorDb> bidderEnpIdStr = new io.objectbox.Property<>(__INSTANCE, 33, 45, String.class, "bidderEnpIdStr");

public final static io.objectbox.Property<HmCAdOutdoorDb> bidder = new io.objectbox.Property<>(__INSTANCE, 34, 33, String.class, "bidder");

public final static io.objectbox.Property<HmCAdOutdoorDb> bidderPhone = new io.objectbox.Property<>(__INSTANCE, 35, 34, String.class, "bidderPhone");

public final static io.objectbox.Property<HmCAdOutdoorDb> normal = new io.objectbox.Property<>(__INSTANCE, 36, 35, int.class, "normal");

public final static io.objectbox.Property<HmCAdOutdoorDb> ifIllegal = new io.objectbox.Property<>(__INSTANCE, 37, 48, boolean.class, "ifIllegal");

public final static io.objectbox.Property<HmCAdOutdoorDb> unNormalReason = new io.objectbox.Property<>(__INSTANCE, 38, 36, String.class, "unNormalReason");

public final static io.objectbox.Property<HmCAdOutdoorDb> susIllegalContentDesc = new io.objectbox.Property<>(__INSTANCE, 39, 49, String.class, "susIllegalContentDesc");

public final static io.objectbox.Property<HmCAdOutdoorDb> adTitle = new io.objectbox.Property<>(__INSTANCE, 40, 37, String.class, "adTitle");

public final static io.objectbox.Property<HmCAdOutdoorDb> adCategoryCode = new io.objectbox.Property<>(__INSTANCE, 41, 38, String.class, "adCategoryCode");

public final static io.objectbox.Property<HmCAdOutdoorDb> adCategoryName = new io.objectbox.Property<>(__INSTANCE, 42, 39, String.class, "adCategoryName");

public final static io.objectbox.Property<HmCAdOutdoorDb> enterpriseDto = new io.objectbox.Property<>(__INSTANCE, 43, 40, String.class, "enterpriseDto");

public final static io.objectbox.Property<HmCAdOutdoorDb> secondSubmit = new io.objectbox.Property<>(__INSTANCE, 44, 41, String.class, "secondSubmit");

public final static io.objectbox.Property<HmCAdOutdoorDb> latitude = new io.objectbox.Property<>(__INSTANCE, 45, 42, double.class, "latitude");

/**
 * Entries must stay in ordinal order, 0 for localId through 45 for latitude, because the array
 * index and the Property ordinal are expected to agree; a new field needs a new ordinal and a slot
 * at the matching position.
 */
@SuppressWarnings("unchecked")
public final static io.objectbox.Property<HmCAdOutdoorDb>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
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
adId,
deviceId,
getType,
imageList,
images,
adTypeVo,
type,
typeDesc,
adGrade,
grade,
size,
bidImageList,
bidImageProximalList,
bidImages,
bidProximalImages,
ownerSubject,
ownerEnpIdStr,
owner,
ownerPhone,
bidderSubject,
bidderEnpIdStr,
bidder,
bidderPhone,
normal,
ifIllegal,
unNormalReason,
susIllegalContentDesc,
adTitle,
adCategoryCode,
adCategoryName,
enterpriseDto,
secondSubmit,
latitude
};

/**
 * The same object as localId, so a query on either one targets the key column.
 */
public final static io.objectbox.Property<HmCAdOutdoorDb> __ID_PROPERTY = localId ;

/**
 * Returns the shared static array itself, so a caller that changes an element changes it for every
 * user of this metadata.
 */
@Override
public io.objectbox.Property<HmCAdOutdoorDb>[] getAllProperties() {
return __ALL_PROPERTIES;
}

@Override
public io.objectbox.Property<HmCAdOutdoorDb> getIdProperty() {
return __ID_PROPERTY;
}

@Override
public IdGetter<HmCAdOutdoorDb> getIdGetter() {
return __ID_GETTER;
}

@Override
public CursorFactory<HmCAdOutdoorDb> getCursorFactory() {
return __CURSOR_FACTORY;
}

@Override
public String getDbName() {
return __DB_NAME;
}

@Override
public Class<HmCAdOutdoorDb> getEntityClass() {
return __ENTITY_CLASS;
}

@Override
public int getEntityId() {
return __ENTITY_ID;
}

@Override
public String getEntityName() {
return __ENTITY_NAME;
}

/**
 * Reads the key from getLocalId, so an object's box id is the localId field and not any other
 * numeric field it may carry.
 */
static final class HmCAdOutdoorDbIdGetter implements IdGetter<HmCAdOutdoorDb> {
    public long getId(HmCAdOutdoorDb object) {
        return object.getLocalId();
    }
}


}
