/*
 * Writes HmCCommStoreDb objects into an ObjectBox store through a native cursor handle. Property
 * ids are read once from HmCCommStoreDb_ metadata into static ints, and put reads each entity
 * field, passes them in fixed-size batches to the inherited collect methods and finishes with a
 * call that returns the box id. The batches must run in the order shown: the first opens the
 * write, the middle ones add to it, and the last closes it and writes the assigned id back into
 * the entity. Factory builds one cursor for each transaction and native cursor pair.
 */
package com.belviro.collect_library.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * CURSOR class for HmCCommStoreDb.
 */
public final class HmCCommStoreDbCursor extends Cursor<HmCCommStoreDb> {

    /**
     * Shared with the metadata class, so this cursor and HmCCommStoreDb_ report ids the same way.
     */
    private static final HmCCommStoreDb_.HmCCommStoreDbIdGetter ID_GETTER = HmCCommStoreDb_.__ID_GETTER;

    /**
     * Cached once at class load from the Property descriptors, so put never has to look ids up on
     * each write; if a property id changes in HmCCommStoreDb_, these values follow it.
     */
    private final static int __ID_cloudSign = HmCCommStoreDb_.cloudSign.id;
    private final static int __ID_address = HmCCommStoreDb_.address.id;
    private final static int __ID_addressCut = HmCCommStoreDb_.addressCut.id;
    private final static int __ID_detailAddress = HmCCommStoreDb_.detailAddress.id;
    private final static int __ID_gcloudAreaLayer = HmCCommStoreDb_.gcloudAreaLayer.id;
    private final static int __ID_enterpriseIdStr = HmCCommStoreDb_.enterpriseIdStr.id;
    private final static int __ID_enterpriseName = HmCCommStoreDb_.enterpriseName.id;
    private final static int __ID_longitude = HmCCommStoreDb_.longitude.id;
    private final static int __ID_dimension = HmCCommStoreDb_.dimension.id;
    private final static int __ID_typeCode = HmCCommStoreDb_.typeCode.id;
    private final static int __ID_mRole = HmCCommStoreDb_.mRole.id;
    private final static int __ID_enableSubmit = HmCCommStoreDb_.enableSubmit.id;
    private final static int __ID_id = HmCCommStoreDb_.id.id;
    private final static int __ID_name = HmCCommStoreDb_.name.id;
    private final static int __ID_businessLicenseDate = HmCCommStoreDb_.businessLicenseDate.id;
    private final static int __ID_legalPerson = HmCCommStoreDb_.legalPerson.id;
    private final static int __ID_phone = HmCCommStoreDb_.phone.id;
    private final static int __ID_unifiedCreditCode = HmCCommStoreDb_.unifiedCreditCode.id;
    private final static int __ID_gcloudBusinessType = HmCCommStoreDb_.gcloudBusinessType.id;
    private final static int __ID_collectUser = HmCCommStoreDb_.collectUser.id;
    private final static int __ID_trade = HmCCommStoreDb_.trade.id;
    private final static int __ID_tradeLayer = HmCCommStoreDb_.tradeLayer.id;
    private final static int __ID_tradeName = HmCCommStoreDb_.tradeName.id;
    private final static int __ID_labelList = HmCCommStoreDb_.labelList.id;
    private final static int __ID_labelType = HmCCommStoreDb_.labelType.id;
    private final static int __ID_labelTypeName = HmCCommStoreDb_.labelTypeName.id;
    private final static int __ID_labelIds = HmCCommStoreDb_.labelIds.id;
    private final static int __ID_labels = HmCCommStoreDb_.labels.id;
    private final static int __ID_typeImage = HmCCommStoreDb_.typeImage.id;
    private final static int __ID_typeMinImage = HmCCommStoreDb_.typeMinImage.id;
    private final static int __ID_imagePigment = HmCCommStoreDb_.imagePigment.id;
    private final static int __ID_imageMinPigment = HmCCommStoreDb_.imageMinPigment.id;
    private final static int __ID_employeeDtos = HmCCommStoreDb_.employeeDtos.id;
    private final static int __ID_storeImageList = HmCCommStoreDb_.storeImageList.id;
    private final static int __ID_storeImage = HmCCommStoreDb_.storeImage.id;
    private final static int __ID_businessLicenseList = HmCCommStoreDb_.businessLicenseList.id;
    private final static int __ID_businessLicense = HmCCommStoreDb_.businessLicense.id;
    private final static int __ID_selectKqLayer = HmCCommStoreDb_.selectKqLayer.id;
    private final static int __ID_kqName = HmCCommStoreDb_.kqName.id;
    private final static int __ID_businessLicenseImage = HmCCommStoreDb_.businessLicenseImage.id;
    private final static int __ID_storeContacts = HmCCommStoreDb_.storeContacts.id;
    private final static int __ID_contactsPhone = HmCCommStoreDb_.contactsPhone.id;
    private final static int __ID_qualificationPhoto = HmCCommStoreDb_.qualificationPhoto.id;

    /**
     * Passes HmCCommStoreDb_.__INSTANCE so the base cursor knows the property layout this put
     * writes against.
     */
    public HmCCommStoreDbCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, HmCCommStoreDb_.__INSTANCE, boxStore);
    }

    /**
     * Returns the box key through the id getter, not entity.getId(), which put stores as an
     * ordinary value under __ID_id.
     */
    @Override
    public final long getId(HmCCommStoreDb entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(HmCCommStoreDb entity) {
        // Each value is paired with its property id only when it is non-null; a zero id marks the
        // slot as unused, so null strings are left out of the stored object instead of being
        // written as empty values.
        String cloudSign = entity.getCloudSign();
        int __id2 = cloudSign != null ? __ID_cloudSign : 0;
        String address = entity.getAddress();
        int __id3 = address != null ? __ID_address : 0;
        String addressCut = entity.getAddressCut();
        int __id4 = addressCut != null ? __ID_addressCut : 0;
        String detailAddress = entity.getDetailAddress();
        int __id5 = detailAddress != null ? __ID_detailAddress : 0;

        // collect400000 takes four string slots per call. Here the flag is 1, which starts a
        // multi-call write, and the key argument is 0 because the object is not complete until the
        // last call.
        collect400000(cursor, 0, 1, __id2, cloudSign, __id3, address, __id4, addressCut,
                __id5, detailAddress);

        String gcloudAreaLayer = entity.getGcloudAreaLayer();
        int __id6 = gcloudAreaLayer != null ? __ID_gcloudAreaLayer : 0;
        String enterpriseIdStr = entity.getEnterpriseIdStr();
        int __id43 = enterpriseIdStr != null ? __ID_enterpriseIdStr : 0;
        String enterpriseName = entity.getEnterpriseName();
        int __id8 = enterpriseName != null ? __ID_enterpriseName : 0;
        String typeCode = entity.getTypeCode();
        int __id11 = typeCode != null ? __ID_typeCode : 0;

        // Middle batches pass flag 0 to add fields to the write opened above; their order among
        // themselves does not matter, but all must come before the completing call.
        collect400000(cursor, 0, 0, __id6, gcloudAreaLayer, __id43, enterpriseIdStr, __id8,
                enterpriseName,
                __id11, typeCode);

        String mRole = entity.getMRole();
        int __id12 = mRole != null ? __ID_mRole : 0;
        String name = entity.getName();
        int __id16 = name != null ? __ID_name : 0;
        String businessLicenseDate = entity.getBusinessLicenseDate();
        int __id17 = businessLicenseDate != null ? __ID_businessLicenseDate : 0;
        String legalPerson = entity.getLegalPerson();
        int __id18 = legalPerson != null ? __ID_legalPerson : 0;

        collect400000(cursor, 0, 0, __id12, mRole, __id16, name, __id17, businessLicenseDate,
                __id18, legalPerson);

        String phone = entity.getPhone();
        int __id19 = phone != null ? __ID_phone : 0;
        String unifiedCreditCode = entity.getUnifiedCreditCode();
        int __id20 = unifiedCreditCode != null ? __ID_unifiedCreditCode : 0;
        String gcloudBusinessType = entity.getGcloudBusinessType();
        int __id21 = gcloudBusinessType != null ? __ID_gcloudBusinessType : 0;
        String collectUser = entity.getCollectUser();
        int __id22 = collectUser != null ? __ID_collectUser : 0;

        collect400000(cursor, 0, 0, __id19, phone, __id20, unifiedCreditCode, __id21,
                gcloudBusinessType, __id22, collectUser);

        String trade = entity.getTrade();
        int __id23 = trade != null ? __ID_trade : 0;
        String tradeLayer = entity.getTradeLayer();
        int __id24 = tradeLayer != null ? __ID_tradeLayer : 0;
        String tradeName = entity.getTradeName();
        int __id25 = tradeName != null ? __ID_tradeName : 0;
        String labelList = entity.getLabelList();
        int __id45 = labelList != null ? __ID_labelList : 0;

        collect400000(cursor, 0, 0, __id23, trade, __id24, tradeLayer, __id25, tradeName,
                __id45, labelList);

        String labelTypeName = entity.getLabelTypeName();
        int __id48 = labelTypeName != null ? __ID_labelTypeName : 0;
        String labelIds = entity.getLabelIds();
        int __id50 = labelIds != null ? __ID_labelIds : 0;
        String labels = entity.getLabels();
        int __id51 = labels != null ? __ID_labels : 0;
        String typeImage = entity.getTypeImage();
        int __id52 = typeImage != null ? __ID_typeImage : 0;

        collect400000(cursor, 0, 0, __id48, labelTypeName, __id50, labelIds, __id51, labels,
                __id52, typeImage);

        String typeMinImage = entity.getTypeMinImage();
        int __id53 = typeMinImage != null ? __ID_typeMinImage : 0;
        String imagePigment = entity.getImagePigment();
        int __id54 = imagePigment != null ? __ID_imagePigment : 0;
        String imageMinPigment = entity.getImageMinPigment();
        int __id55 = imageMinPigment != null ? __ID_imageMinPigment : 0;
        String employeeDtos = entity.getEmployeeDtos();
        int __id56 = employeeDtos != null ? __ID_employeeDtos : 0;

        collect400000(cursor, 0, 0, __id53, typeMinImage, __id54, imagePigment, __id55,
                imageMinPigment, __id56, employeeDtos);

        String storeImageList = entity.getStoreImageList();
        int __id57 = storeImageList != null ? __ID_storeImageList : 0;
        String storeImage = entity.getStoreImage();
        int __id58 = storeImage != null ? __ID_storeImage : 0;
        String businessLicenseList = entity.getBusinessLicenseList();
        int __id59 = businessLicenseList != null ? __ID_businessLicenseList : 0;
        String businessLicense = entity.getBusinessLicense();
        int __id60 = businessLicense != null ? __ID_businessLicense : 0;

        collect400000(cursor, 0, 0, __id57, storeImageList, __id58, storeImage, __id59,
                businessLicenseList,
                __id60, businessLicense);

        String selectKqLayer = entity.getSelectKqLayer();
        int __id61 = selectKqLayer != null ? __ID_selectKqLayer : 0;
        String kqName = entity.getKqName();
        int __id62 = kqName != null ? __ID_kqName : 0;
        String businessLicenseImage = entity.getBusinessLicenseImage();
        int __id76 = businessLicenseImage != null ? __ID_businessLicenseImage : 0;
        String storeContacts = entity.getStoreContacts();
        int __id77 = storeContacts != null ? __ID_storeContacts : 0;

        collect400000(cursor, 0, 0, __id61, selectKqLayer, __id62, kqName, __id76,
                businessLicenseImage,
                __id77, storeContacts);

        String contactsPhone = entity.getContactsPhone();
        int __id78 = contactsPhone != null ? __ID_contactsPhone : 0;
        String qualificationPhoto = entity.getQualificationPhoto();
        int __id82 = qualificationPhoto != null ? __ID_qualificationPhoto : 0;

        // collect313311 mixes slot kinds: three strings, one byte array, three longs, three ints,
        // one float and one double. Only two strings are used here, and the third string and
        // byte-array slots are given zero ids. The long slots carry id, labelType and
        // enableSubmit, with the boolean written as 1 or 0; the unused int and float slots are
        // zero, and longitude fills the single double slot.
        collect313311(cursor, 0, 0, __id78, contactsPhone, __id82, qualificationPhoto, 0, null,
                0, null, __ID_id, entity.getId(), __ID_labelType, entity.getLabelType(), __ID_enableSubmit,
                entity.getEnableSubmit() ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0,
                __ID_longitude, entity.getLongitude());

        // A second collect313311 call is needed because each call has room for only one double,
        // and both longitude and dimension are doubles. This last call passes the entity's current
        // localId and flag 2 to complete the write, and ObjectBox returns the id the object was
        // stored under; for a new object with localId 0, that is a newly assigned id.
        long __assignedId = collect313311(cursor, entity.getLocalId(), 2, 0, null, 0, null, 0,
                null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                __ID_dimension, entity.getDimension());
        // Writing the assigned id back means a later put of the same instance updates the existing
        // record instead of inserting a second copy.
        entity.setLocalId(__assignedId);
        return __assignedId;
    }

    /**
     * Wraps each native cursor handle and transaction that ObjectBox opens for this entity in a
     * new HmCCommStoreDbCursor; it keeps no state, so one factory instance can serve every
     * transaction.
     */
    static final class Factory implements CursorFactory<HmCCommStoreDb> {
        @Override
        public Cursor<HmCCommStoreDb> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new HmCCommStoreDbCursor(tx, cursor, boxStore);
        }
    }
}
