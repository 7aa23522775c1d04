/*
 * Writes HmCTsDb objects into the ObjectBox store, passing property values through the native
 * collect calls of the Cursor base class. The put path reads each getter and maps every null
 * string to property id 0 so that its slot is skipped. It sends the strings four at a time, then
 * ends with a call that writes the three int properties, completes the record under the entity's
 * localId and returns the key. Property ids are cached from HmCTsDb_ when the class loads, and the
 * cursor factory in HmCTsDb_ builds instances of this class through the nested Factory.
 */
package com.belviro.collect_library.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class HmCTsDbCursor extends Cursor<HmCTsDb> {
  /**
   * The same instance HmCTsDb_ holds, so getId here and the meta class read the key the same way.
   */
  private static final HmCTsDb_.HmCTsDbIdGetter ID_GETTER = HmCTsDb_.__ID_GETTER;



  /**
   * These are property ids, not ordinals. cloudSign gets 2, while connectUser gets 19 and
   * maintenOrgName gets 20, although their ordinals are 4 and 19.
   */
  private static final int __ID_cloudSign = HmCTsDb_.cloudSign.id;
  private static final int __ID_mRole = HmCTsDb_.mRole.id;
  private static final int __ID_equipmentId = HmCTsDb_.equipmentId.id;
  private static final int __ID_connectUser = HmCTsDb_.connectUser.id;
  private static final int __ID_category = HmCTsDb_.category.id;
  private static final int __ID_status = HmCTsDb_.status.id;
  private static final int __ID_type = HmCTsDb_.type.id;
  private static final int __ID_variety = HmCTsDb_.variety.id;
  private static final int __ID_name = HmCTsDb_.name.id;
  private static final int __ID_code = HmCTsDb_.code.id;
  private static final int __ID_model = HmCTsDb_.model.id;
  private static final int __ID_usefulLife = HmCTsDb_.usefulLife.id;
  private static final int __ID_designOrgName = HmCTsDb_.designOrgName.id;
  private static final int __ID_manufactureOrgName = HmCTsDb_.manufactureOrgName.id;
  private static final int __ID_constructionOrgName = HmCTsDb_.constructionOrgName.id;
  private static final int __ID_superviseInspectionOrgName = HmCTsDb_.superviseInspectionOrgName.id;
  private static final int __ID_typeTestOrgName = HmCTsDb_.typeTestOrgName.id;
  private static final int __ID_equipmentUse = HmCTsDb_.equipmentUse.id;
  private static final int __ID_maintenOrgName = HmCTsDb_.maintenOrgName.id;

  public HmCTsDbCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, HmCTsDb_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(HmCTsDb entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Writes the string properties in batches of four, then the int properties together with the id,
   * and stores the assigned id back on the entity.
   *
   * @return the assigned local id
   */
  @Override
  public final long put(HmCTsDb entity) {
    String cloudSign = entity.getCloudSign();
    // Id 0 tells the collect call to ignore that slot, so a null cloudSign is not written.
    int __id2 = cloudSign != null ? __ID_cloudSign : 0;
    String mRole = entity.getMRole();
    int __id3 = mRole != null ? __ID_mRole : 0;
    String connectUser = entity.getConnectUser();
    int __id9 = connectUser != null ? __ID_connectUser : 0;
    String type = entity.getType();
    int __id11 = type != null ? __ID_type : 0;
    // Flag 1 marks the first call of this put sequence, and the later string batches pass flag 0.
    collect400000(cursor, 0, 1, __id2, cloudSign, __id3, mRole, __id9, connectUser, __id11, type);

    String variety = entity.getVariety();
    int __id12 = variety != null ? __ID_variety : 0;
    String name = entity.getName();
    int __id13 = name != null ? __ID_name : 0;
    String code = entity.getCode();
    int __id14 = code != null ? __ID_code : 0;
    String model = entity.getModel();
    int __id15 = model != null ? __ID_model : 0;
    collect400000(cursor, 0, 0, __id12, variety, __id13, name, __id14, code, __id15, model);

    String usefulLife = entity.getUsefulLife();
    int __id16 = usefulLife != null ? __ID_usefulLife : 0;
    String designOrgName = entity.getDesignOrgName();
    int __id17 = designOrgName != null ? __ID_designOrgName : 0;
    String manufactureOrgName = entity.getManufactureOrgName();
    int __id18 = manufactureOrgName != null ? __ID_manufactureOrgName : 0;
    String constructionOrgName = entity.getConstructionOrgName();
    int __id19 = constructionOrgName != null ? __ID_constructionOrgName : 0;
    collect400000(cursor, 0, 0, __id16, usefulLife, __id17, designOrgName, __id18, manufactureOrgName, __id19, constructionOrgName);

    String superviseInspectionOrgName = entity.getSuperviseInspectionOrgName();
    int __id20 = superviseInspectionOrgName != null ? __ID_superviseInspectionOrgName : 0;
    String typeTestOrgName = entity.getTypeTestOrgName();
    int __id21 = typeTestOrgName != null ? __ID_typeTestOrgName : 0;
    String equipmentUse = entity.getEquipmentUse();
    int __id22 = equipmentUse != null ? __ID_equipmentUse : 0;
    String maintenOrgName = entity.getMaintenOrgName();
    int __id23 = maintenOrgName != null ? __ID_maintenOrgName : 0;
    collect400000(cursor, 0, 0, __id20, superviseInspectionOrgName, __id21, typeTestOrgName, __id22, equipmentUse, __id23, maintenOrgName);

    // Flag 2 completes the put, using getLocalId as the key: 0 makes the store assign a new id,
    // and any other value overwrites that record. The int values need no null check, and the
    // unused fourth slot is passed as id 0 with value 0.
    long __assignedId = collect004000(cursor, entity.getLocalId(), 2, __ID_equipmentId, entity.getEquipmentId(), __ID_category, entity.getCategory(), __ID_status, entity.getStatus(), 0, 0);
    // Writing the key back means a second put of the same object updates its record instead of
    // adding another one.
    entity.setLocalId(__assignedId);
    return __assignedId;
  }

  static final class Factory implements CursorFactory<HmCTsDb> {
    @Override
    public Cursor<HmCTsDb> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new HmCTsDbCursor(tx, cursor, boxStore);
    }
  }
}
