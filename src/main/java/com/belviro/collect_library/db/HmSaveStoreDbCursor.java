/*
 * Writes HmSaveStoreDb objects into an ObjectBox store. put reads every persisted getter and sends
 * the values to the native cursor in fixed-size batches, each value paired with its property's
 * schema id; the last batch returns the row key, which is written back into the entity. The
 * property ids come from the HmSaveStoreDb_ metadata class, which also supplies the id getter and
 * builds this cursor through the nested Factory. Renumbering a property there changes where put
 * stores its value here. Each cursor is bound to the Transaction it was created with.
 */
package com.belviro.collect_library.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class HmSaveStoreDbCursor extends Cursor<HmSaveStoreDb> {
    /**
     * Shared getter that reads localId, the entity's key; getId delegates to it, so both this
     * class and HmSaveStoreDb_ resolve keys the same way.
     */
    private static final HmSaveStoreDb_.HmSaveStoreDbIdGetter ID_GETTER = HmSaveStoreDb_.__ID_GETTER;

    /**
     * Schema property ids, cached once when the class loads. put pairs each value with its id and
     * passes 0 in place of an id to leave a slot unused. No id is cached for localId because the
     * key travels as a separate argument in the final batch.
     */
    private final static int __ID_cloudSign = HmSaveStoreDb_.cloudSign.id;
    private final static int __ID_address = HmSaveStoreDb_.address.id;
    private final static int __ID_addressCut = HmSaveStoreDb_.addressCut.id;
    private final static int __ID_detailAddress = HmSaveStoreDb_.detailAddress.id;
    private final static int __ID_gcloudAreaLayer = HmSaveStoreDb_.gcloudAreaLayer.id;
    private final static int __ID_enterpriseIdStr = HmSaveStoreDb_.enterpriseIdStr.id;
    private final static int __ID_enterpriseName = HmSaveStoreDb_.enterpriseName.id;
    private final static int __ID_typeCode = HmSaveStoreDb_.typeCode.id;
    private final static int __ID_mRole = HmSaveStoreDb_.mRole.id;
    private final static int __ID_enterpriseId = HmSaveStoreDb_.enterpriseId.id;
    private final static int __ID_businessLicensePhoto = HmSaveStoreDb_.businessLicensePhoto.id;
    private final static int __ID_businessLicenseList = HmSaveStoreDb_.businessLicenseList.id;
    private final static int __ID_businessImageList = HmSaveStoreDb_.businessImageList.id;
    private final static int __ID_storeImageList = HmSaveStoreDb_.storeImageList.id;
    private final static int __ID_businesslicense = HmSaveStoreDb_.businesslicense.id;
    private final static int __ID_contactsPhone = HmSaveStoreDb_.contactsPhone.id;
    private final static int __ID_enterpriseUscc = HmSaveStoreDb_.enterpriseUscc.id;
    private final static int __ID_industryNum = HmSaveStoreDb_.industryNum.id;
    private final static int __ID_kqLayer = HmSaveStoreDb_.kqLayer.id;
    private final static int __ID_localEnterpriseId = HmSaveStoreDb_.localEnterpriseId.id;
    private final static int __ID_operationPeriod = HmSaveStoreDb_.operationPeriod.id;
    private final static int __ID_storeContacts = HmSaveStoreDb_.storeContacts.id;
    private final static int __ID_storeName = HmSaveStoreDb_.storeName.id;
    private final static int __ID_storePhoto = HmSaveStoreDb_.storePhoto.id;
    private final static int __ID_storeType = HmSaveStoreDb_.storeType.id;
    private final static int __ID_typePath = HmSaveStoreDb_.typePath.id;
    private final static int __ID_storePath = HmSaveStoreDb_.storePath.id;
    private final static int __ID_longitudes = HmSaveStoreDb_.longitudes.id;
    private final static int __ID_dimensions = HmSaveStoreDb_.dimensions.id;
    private final static int __ID_qualificationPhoto = HmSaveStoreDb_.qualificationPhoto.id;
    private final static int __ID_id = HmSaveStoreDb_.id.id;
    private final static int __ID_latitude = HmSaveStoreDb_.latitude.id;
    private final static int __ID_longitude = HmSaveStoreDb_.longitude.id;
    private final static int __ID_manageType = HmSaveStoreDb_.manageType.id;
    private final static int __ID_storeStatus = HmSaveStoreDb_.storeStatus.id;
    private final static int __ID_dimension = HmSaveStoreDb_.dimension.id;
    private final static int __ID_createUserType = HmSaveStoreDb_.createUserType.id;
    private final static int __ID_enableSubmit = HmSaveStoreDb_.enableSubmit.id;

    /**
     * Ties this cursor to the native cursor handle, its transaction and the entity metadata in
     * HmSaveStoreDb_.__INSTANCE; Factory is the path that calls it.
     */
    public HmSaveStoreDbCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, HmSaveStoreDb_.__INSTANCE, boxStore);
    }

    /**
     * Answers with localId through the shared getter, the same value put later sends as the record
     * key.
     */
    @Override
    public long getId(HmSaveStoreDb entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The entity's ID after put (rowId from the KV store).
     */
    @Override
    public long put(HmSaveStoreDb entity) {
        // A string is paired with its id only when it is non-null. A null string gets id 0, so its
        // slot is skipped and that property is not written for this record.
        String cloudSign = entity.getCloudSign();
        int __id1 = cloudSign != null ? __ID_cloudSign : 0;
        String address = entity.getAddress();
        int __id2 = address != null ? __ID_address : 0;
        String addressCut = entity.getAddressCut();
        int __id3 = addressCut != null ? __ID_addressCut : 0;
        String detailAddress = entity.getDetailAddress();
        int __id4 = detailAddress != null ? __ID_detailAddress : 0;
        // The first batch passes flag 1 to open a new record, with key 0. Each collect400000 call
        // has exactly four string slots, so the 28 strings are read in seven groups of four.
        collect400000(cursor, 0, 1, __id1, cloudSign, __id2, address, __id3, addressCut,
                __id4, detailAddress);
        String gcloudAreaLayer = entity.getGcloudAreaLayer();
        int __id5 = gcloudAreaLayer != null ? __ID_gcloudAreaLayer : 0;
        String enterpriseIdStr = entity.getEnterpriseIdStr();
        int __id6 = enterpriseIdStr != null ? __ID_enterpriseIdStr : 0;
        String enterpriseName = entity.getEnterpriseName();
        int __id7 = enterpriseName != null ? __ID_enterpriseName : 0;
        String typeCode = entity.getTypeCode();
        int __id8 = typeCode != null ? __ID_typeCode : 0;
        // Later string batches pass flag 0 and key 0 to add to the open record. Each value travels
        // with its own id, so the grouping only follows the getters and does not decide where a
        // value is stored.
        collect400000(cursor, 0, 0, __id5, gcloudAreaLayer, __id6, enterpriseIdStr, __id7,
                enterpriseName, __id8, typeCode);
        String mRole = entity.getMRole();
        int __id9 = mRole != null ? __ID_mRole : 0;
        String enterpriseId = entity.getEnterpriseId();
        int __id10 = enterpriseId != null ? __ID_enterpriseId : 0;
        String businessLicensePhoto = entity.getBusinessLicensePhoto();
        int __id11 = businessLicensePhoto != null ? __ID_businessLicensePhoto : 0;
        String businessLicenseList = entity.getBusinessLicenseList();
        int __id12 = businessLicenseList != null ? __ID_businessLicenseList : 0;
        collect400000(cursor, 0, 0, __id9, mRole, __id10, enterpriseId, __id11,
                businessLicensePhoto, __id12, businessLicenseList);
        String businessImageList = entity.getBusinessImageList();
        int __id13 = businessImageList != null ? __ID_businessImageList : 0;
        String storeImageList = entity.getStoreImageList();
        int __id14 = storeImageList != null ? __ID_storeImageList : 0;
        String businesslicense = entity.getBusinesslicense();
        int __id15 = businesslicense != null ? __ID_businesslicense : 0;
        String contactsPhone = entity.getContactsPhone();
        int __id16 = contactsPhone != null ? __ID_contactsPhone : 0;
        collect400000(cursor, 0, 0, __id13, businessImageList, __id14, storeImageList, __id15,
                businesslicense, __id16, contactsPhone);
        String enterpriseUscc = entity.getEnterpriseUscc();
        int __id17 = enterpriseUscc != null ? __ID_enterpriseUscc : 0;
        String industryNum = entity.getIndustryNum();
        int __id18 = industryNum != null ? __ID_industryNum : 0;
        String kqLayer = entity.getKqLayer();
        int __id19 = kqLayer != null ? __ID_kqLayer : 0;
        String localEnterpriseId = entity.getLocalEnterpriseId();
        int __id20 = localEnterpriseId != null ? __ID_localEnterpriseId : 0;
        collect400000(cursor, 0, 0, __id17, enterpriseUscc, __id18, industryNum, __id19, kqLayer,
                __id20, localEnterpriseId);
        String operationPeriod = entity.getOperationPeriod();
        int __id21 = operationPeriod != null ? __ID_operationPeriod : 0;
        String storeContacts = entity.getStoreContacts();
        int __id22 = storeContacts != null ? __ID_storeContacts : 0;
        String storeName = entity.getStoreName();
        int __id23 = storeName != null ? __ID_storeName : 0;
        String storePhoto = entity.getStorePhoto();
        int __id24 = storePhoto != null ? __ID_storePhoto : 0;
        collect400000(cursor, 0, 0, __id21, operationPeriod, __id22, storeContacts, __id23,
                storeName, __id24, storePhoto);
        String storeType = entity.getStoreType();
        int __id25 = storeType != null ? __ID_storeType : 0;
        String typePath = entity.getTypePath();
        int __id26 = typePath != null ? __ID_typePath : 0;
        String storePath = entity.getStorePath();
        int __id27 = storePath != null ? __ID_storePath : 0;
        String qualificationPhoto = entity.getQualificationPhoto();
        int __id28 = qualificationPhoto != null ? __ID_qualificationPhoto : 0;
        collect400000(cursor, 0, 0, __id25, storeType, __id26, typePath, __id27, storePath,
                __id28, qualificationPhoto);
        // Numeric batch: createUserType and id, both ints, go in the first two value slots, and
        // the three 0, 0 pairs fill unused slots. longitude, dimension and longitudes take the
        // last three slots. Primitives cannot be null, so these ids are always sent.
        collect002033(cursor, 0, 0,
                __ID_createUserType, entity.getCreateUserType(),
                __ID_id, entity.getId(),
                0, 0,
                0, 0,
                0, 0,
                __ID_longitude, entity.getLongitude(),
                __ID_dimension, entity.getDimension(),
                __ID_longitudes, entity.getLongitudes());
        // Final batch: flag 2 completes the record, and entity.getLocalId() is the key. Its string
        // and byte-array slots are all empty (id 0, value null). latitude, manageType and
        // storeStatus go in wide integer slots, enableSubmit is sent as 1 for true and 0 for
        // false, and dimensions fills the last slot. A local id of 0 asks the store for a new key,
        // while a non-zero id targets that existing record.
        long __insertedId = collect313311(cursor, entity.getLocalId(),
                2, 0, null, 0, null, 0, null,
                0, null,
                __ID_latitude, entity.getLatitude(),
                __ID_manageType, entity.getManageType(),
                __ID_storeStatus, entity.getStoreStatus(),
                __ID_enableSubmit, entity.getEnableSubmit() ? 1 : 0,
                0, 0, 0, 0,
                0, 0,
                __ID_dimensions, entity.getDimensions());
        // Writing the returned key back makes a later put of the same object update this record
        // rather than insert another. For example, a fresh entity with localId 0 that comes back
        // as 7 is stored under 7 from then on.
        entity.setLocalId(__insertedId);
        return __insertedId;
    }

    /**
     * Builds cursors for this entity when the store opens one inside a transaction; HmSaveStoreDb_
     * hands out one shared instance through getCursorFactory.
     */
    static final class Factory implements CursorFactory<HmSaveStoreDb> {
        @Override
        public Cursor<HmSaveStoreDb> createCursor(Transaction tx, long cursorHandle,
                                                  BoxStore boxStoreForEntities) {
            return new HmSaveStoreDbCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
