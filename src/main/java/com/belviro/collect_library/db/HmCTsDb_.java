/*
 * Describes the HmCTsDb entity to ObjectBox. It holds the entity's names, entity id 5, and the 20
 * properties with their ordinals and property ids. It also holds the HmCTsDbCursor factory that
 * writes objects and the getter that reads the localId key. HmCTsDbCursor caches the id field of
 * these Property objects and passes those ids to its collect calls, so renumbering an id here
 * changes which column the cursor writes.
 */
package com.belviro.collect_library.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class HmCTsDb_ implements EntityInfo<HmCTsDb> {

  public static final String __DB_NAME = "HmCTsDb";

  /**
   * getEntityId returns this again as the literal 5, and the two must stay equal.
   */
  public static final int __ENTITY_ID = 5;

  public static final String __ENTITY_NAME = "HmCTsDb";

  public static final Class<HmCTsDb> __ENTITY_CLASS = HmCTsDb.class;

  public static final CursorFactory<HmCTsDb> __CURSOR_FACTORY = new HmCTsDbCursor.Factory();

  /**
   * HmCTsDbCursor copies this reference into its own ID_GETTER.
   */
  static final HmCTsDbIdGetter __ID_GETTER = new HmCTsDbIdGetter();

  /**
   * Declared ahead of the Property fields that pass it to their constructors. Static fields
   * initialise in source order, so if it were declared below them those properties would capture
   * null.
   */
  public static final HmCTsDb_ __INSTANCE = new HmCTsDb_();

  /**
   * The true flag and the column name mark localId as the key, and the cursor uses its value as
   * the put key.
   */
  public static final Property<HmCTsDb> localId = new Property<>(__INSTANCE, 0, 1, long.class, "localId", true, "localId");

  public static final Property<HmCTsDb> cloudSign = new Property<>(__INSTANCE, 1, 2, String.class, "cloudSign");

  public static final Property<HmCTsDb> mRole = new Property<>(__INSTANCE, 2, 3, String.class, "mRole");

  public static final Property<HmCTsDb> equipmentId = new Property<>(__INSTANCE, 3, 4, int.class, "equipmentId");

  /**
   * Ordinal 4 follows the array position, but the property id is 19, out of sequence with the ids
   * around it. The cursor writes this column under 19.
   */
  public static final Property<HmCTsDb> connectUser = new Property<>(__INSTANCE, 4, 19, String.class, "connectUser");

  /**
   * Declared as an int, so HmCTsDbCursor writes it in its final call together with equipmentId and
   * status, not in a string batch.
   */
  public static final Property<HmCTsDb> category = new Property<>(__INSTANCE, 5, 5, int.class, "category");

  public static final Property<HmCTsDb> status = new Property<>(__INSTANCE, 6, 6, int.class, "status");

  public static final Property<HmCTsDb> type = new Property<>(__INSTANCE, 7, 7, String.class, "type");

  public static final Property<HmCTsDb> variety = new Property<>(__INSTANCE, 8, 8, String.class, "variety");

  public static final Property<HmCTsDb> name = new Property<>(__INSTANCE, 9, 9, String.class, "name");

  public static final Property<HmCTsDb> code = new Property<>(__INSTANCE, 10, 10, String.class, "code");

  public static final Property<HmCTsDb> model = new Property<>(__INSTANCE, 11, 11, String.class, "model");

  public static final Property<HmCTsDb> usefulLife = new Property<>(__INSTANCE, 12, 12, String.class, "usefulLife");

  public static final Property<HmCTsDb> designOrgName = new Property<>(__INSTANCE, 13, 13, String.class, "designOrgName");

  public static final Property<HmCTsDb> manufactureOrgName = new Property<>(__INSTANCE, 14, 14, String.class, "manufactureOrgName");

  public static final Property<HmCTsDb> constructionOrgName = new Property<>(__INSTANCE, 15, 15, String.class, "constructionOrgName");

  public static final Property<HmCTsDb> superviseInspectionOrgName = new Property<>(__INSTANCE, 16, 16, String.class, "superviseInspectionOrgName");

  public static final Property<HmCTsDb> typeTestOrgName = new Property<>(__INSTANCE, 17, 17, String.class, "typeTestOrgName");

  public static final Property<HmCTsDb> equipmentUse = new Property<>(__INSTANCE, 18, 18, String.class, "equipmentUse");

  /**
   * Id 20 goes with ordinal 19, because 19 is already the id of connectUser.
   */
  public static final Property<HmCTsDb> maintenOrgName = new Property<>(__INSTANCE, 19, 20, String.class, "maintenOrgName");

  /**
   * Positions must match ordinals, from 0 for localId to 19 for maintenOrgName. The array must
   * also come after the fields it lists so that it does not pick up nulls.
   */
  @SuppressWarnings("unchecked")
  public static final Property<HmCTsDb>[] __ALL_PROPERTIES = new Property[] {
      localId,
      cloudSign,
      mRole,
      equipmentId,
      connectUser,
      category,
      status,
      type,
      variety,
      name,
      code,
      model,
      usefulLife,
      designOrgName,
      manufactureOrgName,
      constructionOrgName,
      superviseInspectionOrgName,
      typeTestOrgName,
      equipmentUse,
      maintenOrgName
  };

  public static final Property<HmCTsDb> __ID_PROPERTY = localId;

  @Override
  public Class<HmCTsDb> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public Property<HmCTsDb>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<HmCTsDb> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<HmCTsDb> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<HmCTsDb> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public String getDbName() {
    return "HmCTsDb";
  }

  @Override
  public int getEntityId() {
    return 5;
  }

  @Override
  public String getEntityName() {
    return "HmCTsDb";
  }

  /**
   * Reads localId as the key, and HmCTsDbCursor.getId calls this same instance.
   */
  static final class HmCTsDbIdGetter implements IdGetter<HmCTsDb> {
    @Override
    public long getId(HmCTsDb object) {
      return object.getLocalId();
    }
  }
}
