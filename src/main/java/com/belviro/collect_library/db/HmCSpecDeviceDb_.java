/*
 * Describes the HmCSpecDeviceDb entity to the ObjectBox store. It holds the entity's names, its
 * numeric entity id and its 42 typed properties. It also holds the cursor factory and id getter
 * that the store calls to write objects and to read their keys. The store and queries use the
 * public static Property fields, and the EntityInfo overrides return the same shared singletons
 * through the interface. Each Property pairs an ordinal, which is its index in __ALL_PROPERTIES,
 * with a property id. localId is the key, and the nested getter reads it from each object.
 */
package com.belviro.collect_library.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class HmCSpecDeviceDb_ implements EntityInfo<HmCSpecDeviceDb> {

  /**
   * getDbName and getEntityName return this same text as a literal, so a rename must change all
   * three places.
   */
  public static final String __DB_NAME = "HmCSpecDeviceDb";

  /**
   * getEntityId repeats this as a literal, and the two values must stay equal.
   */
  public static final int __ENTITY_ID = 4;

  public static final String __ENTITY_NAME = "HmCSpecDeviceDb";

  public static final Class<HmCSpecDeviceDb> __ENTITY_CLASS = HmCSpecDeviceDb.class;

  /**
   * Every cursor the store opens for this entity is built through this one factory, which creates
   * HmCSpecDeviceDbCursor instances.
   */
  public static final CursorFactory<HmCSpecDeviceDb> __CURSOR_FACTORY = new HmCSpecDeviceDbCursor.Factory();

  static final HmCSpecDeviceDbIdGetter __ID_GETTER = new HmCSpecDeviceDbIdGetter();

  /**
   * Must be initialised before the Property fields below, because each one passes __INSTANCE to
   * its constructor. Java runs static initialisers in source order, so moving this line down would
   * give those properties null.
   */
  public static final HmCSpecDeviceDb_ __INSTANCE = new HmCSpecDeviceDb_();

  /**
   * The two trailing arguments mark this as the id property and name its column. It is the object
   * key that __ID_PROPERTY and the id getter both use.
   */
  public static final Property<HmCSpecDeviceDb> localId = new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");

  public static final Property<HmCSpecDeviceDb> cloudSign = new Property<>(__INSTANCE, 1, 2, String.class, "cloudSign");

  public static final Property<HmCSpecDeviceDb> address = new Property<>(__INSTANCE, 2, 3, String.class, "address");

  public static final Property<HmCSpecDeviceDb> addressCut = new Property<>(__INSTANCE, 3, 4, String.class, "addressCut");

  public static final Property<HmCSpecDeviceDb> detailAddress = new Property<>(__INSTANCE, 4, 5, String.class, "detailAddress");

  public static final Property<HmCSpecDeviceDb> gcloudAreaLayer = new Property<>(__INSTANCE, 5, 6, String.class, "gcloudAreaLayer");

  /**
   * Ordinal and property id need not follow each other. Here ordinal 6 carries id 43, while its
   * neighbours follow id = ordinal + 1, so anything that selects a column must use the id field,
   * not the position.
   */
  public static final Property<HmCSpecDeviceDb> enterpriseIdStr = new Property<>(__INSTANCE, 6, 43, String.class, "enterpriseIdStr");

  public static final Property<HmCSpecDeviceDb> enterpriseName = new Property<>(__INSTANCE, 7, 8, String.class, "enterpriseName");

  public static final Property<HmCSpecDeviceDb> longitude = new Property<>(__INSTANCE, 8, 9, double.class, "longitude");

  public static final Property<HmCSpecDeviceDb> dimension = new Property<>(__INSTANCE, 9, 10, double.class, "dimension");

  public static final Property<HmCSpecDeviceDb> typeCode = new Property<>(__INSTANCE, 10, 11, String.class, "typeCode");

  public static final Property<HmCSpecDeviceDb> mRole = new Property<>(__INSTANCE, 11, 12, String.class, "mRole");

  public static final Property<HmCSpecDeviceDb> tsCheck = new Property<>(__INSTANCE, 12, 13, String.class, "tsCheck");

  public static final Property<HmCSpecDeviceDb> enableSubmit = new Property<>(__INSTANCE, 13, 14, boolean.class, "enableSubmit");

  /**
   * An ordinary int column, separate from localId; the store's key is localId, not this value.
   */
  public static final Property<HmCSpecDeviceDb> id = new Property<>(__INSTANCE, 14, 15, int.class, "id");

  public static final Property<HmCSpecDeviceDb> tsCommunityId = new Property<>(__INSTANCE, 15, 16, int.class, "tsCommunityId");

  public static final Property<HmCSpecDeviceDb> tsCommunityName = new Property<>(__INSTANCE, 16, 17, String.class, "tsCommunityName");

  public static final Property<HmCSpecDeviceDb> useDetailAddress = new Property<>(__INSTANCE, 17, 18, String.class, "useDetailAddress");

  public static final Property<HmCSpecDeviceDb> maintainCompany = new Property<>(__INSTANCE, 18, 19, String.class, "maintainCompany");

  public static final Property<HmCSpecDeviceDb> maintainPhone = new Property<>(__INSTANCE, 19, 20, String.class, "maintainPhone");

  public static final Property<HmCSpecDeviceDb> maintainDate = new Property<>(__INSTANCE, 20, 21, String.class, "maintainDate");

  public static final Property<HmCSpecDeviceDb> deviceCategory = new Property<>(__INSTANCE, 21, 22, String.class, "deviceCategory");

  public static final Property<HmCSpecDeviceDb> deviceModel = new Property<>(__INSTANCE, 22, 23, String.class, "deviceModel");

  public static final Property<HmCSpecDeviceDb> deviceFloors = new Property<>(__INSTANCE, 23, 24, String.class, "deviceFloors");

  public static final Property<HmCSpecDeviceDb> deviceRegCode = new Property<>(__INSTANCE, 24, 25, String.class, "deviceRegCode");

  public static final Property<HmCSpecDeviceDb> deviceOutNumber = new Property<>(__INSTANCE, 25, 26, String.class, "deviceOutNumber");

  public static final Property<HmCSpecDeviceDb> useCertificateNo = new Property<>(__INSTANCE, 26, 27, String.class, "useCertificateNo");

  public static final Property<HmCSpecDeviceDb> regAuthority = new Property<>(__INSTANCE, 27, 28, String.class, "regAuthority");

  public static final Property<HmCSpecDeviceDb> regState = new Property<>(__INSTANCE, 28, 29, String.class, "regState");

  public static final Property<HmCSpecDeviceDb> regStateStr = new Property<>(__INSTANCE, 29, 30, String.class, "regStateStr");

  public static final Property<HmCSpecDeviceDb> deviceNumber = new Property<>(__INSTANCE, 30, 31, String.class, "deviceNumber");

  public static final Property<HmCSpecDeviceDb> useState = new Property<>(__INSTANCE, 31, 32, String.class, "useState");

  public static final Property<HmCSpecDeviceDb> useStateStr = new Property<>(__INSTANCE, 32, 33, String.class, "useStateStr");

  public static final Property<HmCSpecDeviceDb> mapStreet = new Property<>(__INSTANCE, 33, 34, String.class, "mapStreet");

  public static final Property<HmCSpecDeviceDb> mapAddress = new Property<>(__INSTANCE, 34, 35, String.class, "mapAddress");

  public static final Property<HmCSpecDeviceDb> mapMarkerPic = new Property<>(__INSTANCE, 35, 36, String.class, "mapMarkerPic");

  public static final Property<HmCSpecDeviceDb> checkNumber = new Property<>(__INSTANCE, 36, 37, String.class, "checkNumber");

  public static final Property<HmCSpecDeviceDb> checkDate = new Property<>(__INSTANCE, 37, 38, String.class, "checkDate");

  public static final Property<HmCSpecDeviceDb> nextCheckDate = new Property<>(__INSTANCE, 38, 39, String.class, "nextCheckDate");

  public static final Property<HmCSpecDeviceDb> comunity = new Property<>(__INSTANCE, 39, 40, String.class, "comunity");

  public static final Property<HmCSpecDeviceDb> useAddress = new Property<>(__INSTANCE, 40, 41, String.class, "useAddress");

  /**
   * Last ordinal, 41, so the entity has 42 properties in all; its id, 42, is lower than the 43
   * held by enterpriseIdStr.
   */
  public static final Property<HmCSpecDeviceDb> latitude = new Property<>(__INSTANCE, 41, 42, double.class, "latitude");

  /**
   * Array order must equal each property's ordinal, from localId at index 0 to latitude at 41. The
   * array must also follow the field declarations, because static fields initialise top to bottom
   * and an earlier declaration would hold nulls.
   */
  @SuppressWarnings("unchecked")
  public static final Property<HmCSpecDeviceDb>[] __ALL_PROPERTIES = new Property[] {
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
      tsCheck,
      enableSubmit,
      id,
      tsCommunityId,
      tsCommunityName,
      useDetailAddress,
      maintainCompany,
      maintainPhone,
      maintainDate,
      deviceCategory,
      deviceModel,
      deviceFloors,
      deviceRegCode,
      deviceOutNumber,
      useCertificateNo,
      regAuthority,
      regState,
      regStateStr,
      deviceNumber,
      useState,
      useStateStr,
      mapStreet,
      mapAddress,
      mapMarkerPic,
      checkNumber,
      checkDate,
      nextCheckDate,
      comunity,
      useAddress,
      latitude
  };

  /**
   * Aliases localId. getIdProperty returns this field, and it must name the same value that
   * HmCSpecDeviceDbIdGetter reads.
   */
  public static final Property<HmCSpecDeviceDb> __ID_PROPERTY = localId;

  @Override
  public Class<HmCSpecDeviceDb> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public Property<HmCSpecDeviceDb>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<HmCSpecDeviceDb> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<HmCSpecDeviceDb> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<HmCSpecDeviceDb> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public String getDbName() {
    return "HmCSpecDeviceDb";
  }

  @Override
  public int getEntityId() {
    return 4;
  }

  @Override
  public String getEntityName() {
    return "HmCSpecDeviceDb";
  }

  /**
   * Hands the store each object's key by reading localId, the field that __ID_PROPERTY names.
   * ObjectBox treats a key of 0 as an object that has not been put yet.
   */
  static final class HmCSpecDeviceDbIdGetter implements IdGetter<HmCSpecDeviceDb> {
    @Override
    public long getId(HmCSpecDeviceDb object) {
      return object.getLocalId();
    }
  }
}
