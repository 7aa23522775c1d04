/*
 * Writes HmCSpecDeviceDb objects into an ObjectBox store by passing their values to the base
 * Cursor's collect calls. The property ids are copied once from the HmCSpecDeviceDb_ metadata into
 * static fields. put then reads each getter, replaces the id of each null string with 0 so that
 * value is skipped, and sends the values in fixed-shape batches. The nested Factory creates a
 * cursor for a transaction handle. Both getId and put treat the object's localId as its key.
 */
package com.belviro.collect_library.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Entity CRUD & query operations.
 */
public final class HmCSpecDeviceDbCursor extends Cursor<HmCSpecDeviceDb> {

    /**
     * Delegates to the getter shared from HmCSpecDeviceDb_, so the key is the object's localId.
     * put sends this same value and writes it back.
     */
    @Override
    public final long getId(HmCSpecDeviceDb entity) {
        return ID_GETTER.getId(entity);
    }

    /** Internal usage only. */
    static final class Factory implements CursorFactory<HmCSpecDeviceDb> {
        /**
         * Called with the native cursor handle of a transaction. Each call wraps the handle in a
         * new cursor bound to that transaction and store.
         */
        @Override
        public Cursor<HmCSpecDeviceDb> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new HmCSpecDeviceDbCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    /**
     * Reuses the metadata class's getter instance instead of making another.
     */
    private static final HmCSpecDeviceDb_.HmCSpecDeviceDbIdGetter ID_GETTER = HmCSpecDeviceDb_.__ID_GETTER;

    /**
     * Property ids are copied from the metadata into static ints so that put can pass plain
     * numbers. Because they are read when this class loads, HmCSpecDeviceDb_ and its Property
     * fields must already be initialized; referring to them here triggers that initialization
     * first.
     */
    private static final int __ID_cloudSign = HmCSpecDeviceDb_.cloudSign.id;
    private static final int __ID_address = HmCSpecDeviceDb_.address.id;
    private static final int __ID_addressCut = HmCSpecDeviceDb_.addressCut.id;
    private static final int __ID_detailAddress = HmCSpecDeviceDb_.detailAddress.id;
    private static final int __ID_gcloudAreaLayer = HmCSpecDeviceDb_.gcloudAreaLayer.id;
    private static final int __ID_enterpriseIdStr = HmCSpecDeviceDb_.enterpriseIdStr.id;
    private static final int __ID_enterpriseName = HmCSpecDeviceDb_.enterpriseName.id;
    /**
     * longitude, dimension and latitude go through double slots in put, not string slots.
     */
    private static final int __ID_longitude = HmCSpecDeviceDb_.longitude.id;
    private static final int __ID_dimension = HmCSpecDeviceDb_.dimension.id;
    private static final int __ID_typeCode = HmCSpecDeviceDb_.typeCode.id;
    private static final int __ID_mRole = HmCSpecDeviceDb_.mRole.id;
    private static final int __ID_tsCheck = HmCSpecDeviceDb_.tsCheck.id;
    /**
     * enableSubmit, id and tsCommunityId are not sent as strings. They go through the long slots
     * of the collect313311 call.
     */
    private static final int __ID_enableSubmit = HmCSpecDeviceDb_.enableSubmit.id;
    private static final int __ID_id = HmCSpecDeviceDb_.id.id;
    private static final int __ID_tsCommunityId = HmCSpecDeviceDb_.tsCommunityId.id;
    private static final int __ID_tsCommunityName = HmCSpecDeviceDb_.tsCommunityName.id;
    private static final int __ID_useDetailAddress = HmCSpecDeviceDb_.useDetailAddress.id;
    private static final int __ID_maintainCompany = HmCSpecDeviceDb_.maintainCompany.id;
    private static final int __ID_maintainPhone = HmCSpecDeviceDb_.maintainPhone.id;
    private static final int __ID_maintainDate = HmCSpecDeviceDb_.maintainDate.id;
    private static final int __ID_deviceCategory = HmCSpecDeviceDb_.deviceCategory.id;
    private static final int __ID_deviceModel = HmCSpecDeviceDb_.deviceModel.id;
    private static final int __ID_deviceFloors = HmCSpecDeviceDb_.deviceFloors.id;
    private static final int __ID_deviceRegCode = HmCSpecDeviceDb_.deviceRegCode.id;
    private static final int __ID_deviceOutNumber = HmCSpecDeviceDb_.deviceOutNumber.id;
    private static final int __ID_useCertificateNo = HmCSpecDeviceDb_.useCertificateNo.id;
    private static final int __ID_regAuthority = HmCSpecDeviceDb_.regAuthority.id;
    private static final int __ID_regState = HmCSpecDeviceDb_.regState.id;
    private static final int __ID_regStateStr = HmCSpecDeviceDb_.regStateStr.id;
    private static final int __ID_deviceNumber = HmCSpecDeviceDb_.deviceNumber.id;
    private static final int __ID_useState = HmCSpecDeviceDb_.useState.id;
    private static final int __ID_useStateStr = HmCSpecDeviceDb_.useStateStr.id;
    private static final int __ID_mapStreet = HmCSpecDeviceDb_.mapStreet.id;
    private static final int __ID_mapAddress = HmCSpecDeviceDb_.mapAddress.id;
    private static final int __ID_mapMarkerPic = HmCSpecDeviceDb_.mapMarkerPic.id;
    private static final int __ID_checkNumber = HmCSpecDeviceDb_.checkNumber.id;
    private static final int __ID_checkDate = HmCSpecDeviceDb_.checkDate.id;
    private static final int __ID_nextCheckDate = HmCSpecDeviceDb_.nextCheckDate.id;
    private static final int __ID_comunity = HmCSpecDeviceDb_.comunity.id;
    private static final int __ID_useAddress = HmCSpecDeviceDb_.useAddress.id;
    private static final int __ID_latitude = HmCSpecDeviceDb_.latitude.id;

    /**
     * Hands the metadata singleton to the base class so the cursor knows the entity's properties.
     */
    public HmCSpecDeviceDbCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, HmCSpecDeviceDb_.__INSTANCE, boxStore);
    }

    /**
     * Stores the object and returns its key. If localId is 0, the store assigns a new id; any
     * other value replaces the object stored under that id. The key is also written into the
     * entity, so putting the same object again updates it instead of inserting a copy.
     */
    @Override
    public final long put(HmCSpecDeviceDb entity) {
        String cloudSign = entity.getCloudSign();
        // A property id of 0 marks a slot as empty. For example, a null cloudSign sends 0 and
        // null, and no cloudSign value is written.
        int cloudSignPropId = cloudSign != null ? __ID_cloudSign : 0;
        String address = entity.getAddress();
        int addressPropId = address != null ? __ID_address : 0;
        String addressCut = entity.getAddressCut();
        int addressCutPropId = addressCut != null ? __ID_addressCut : 0;
        String detailAddress = entity.getDetailAddress();
        int detailAddressPropId = detailAddress != null ? __ID_detailAddress : 0;
        // Flag 1 opens the multi-call put for this object. Each collect400000 call carries four id
        // and string pairs, and the key argument stays 0 until the closing call.
        collect400000(cursor, 0, 1, cloudSignPropId, cloudSign, addressPropId, address, addressCutPropId, addressCut, detailAddressPropId, detailAddress);
        String gcloudAreaLayer = entity.getGcloudAreaLayer();
        int gcloudAreaLayerPropId = gcloudAreaLayer != null ? __ID_gcloudAreaLayer : 0;
        String enterpriseIdStr = entity.getEnterpriseIdStr();
        int enterpriseIdStrPropId = enterpriseIdStr != null ? __ID_enterpriseIdStr : 0;
        String enterpriseName = entity.getEnterpriseName();
        int enterpriseNamePropId = enterpriseName != null ? __ID_enterpriseName : 0;
        String typeCode = entity.getTypeCode();
        int typeCodePropId = typeCode != null ? __ID_typeCode : 0;
        // Middle batches pass key 0 and flag 0. They only add values to the put already in
        // progress.
        collect400000(cursor, 0, 0, gcloudAreaLayerPropId, gcloudAreaLayer, enterpriseIdStrPropId, enterpriseIdStr, enterpriseNamePropId, enterpriseName, typeCodePropId, typeCode);
        String mRole = entity.getMRole();
        int mRolePropId = mRole != null ? __ID_mRole : 0;
        String tsCheck = entity.getTsCheck();
        int tsCheckPropId = tsCheck != null ? __ID_tsCheck : 0;
        String tsCommunityName = entity.getTsCommunityName();
        int tsCommunityNamePropId = tsCommunityName != null ? __ID_tsCommunityName : 0;
        String useDetailAddress = entity.getUseDetailAddress();
        int useDetailAddressPropId = useDetailAddress != null ? __ID_useDetailAddress : 0;
        // Same pattern: each string and its id are read together, so a null never reaches the
        // store with a real property id.
        collect400000(cursor, 0, 0, mRolePropId, mRole, tsCheckPropId, tsCheck, tsCommunityNamePropId, tsCommunityName, useDetailAddressPropId, useDetailAddress);
        String maintainCompany = entity.getMaintainCompany();
        int maintainCompanyPropId = maintainCompany != null ? __ID_maintainCompany : 0;
        String maintainPhone = entity.getMaintainPhone();
        int maintainPhonePropId = maintainPhone != null ? __ID_maintainPhone : 0;
        String maintainDate = entity.getMaintainDate();
        int maintainDatePropId = maintainDate != null ? __ID_maintainDate : 0;
        String deviceCategory = entity.getDeviceCategory();
        int deviceCategoryPropId = deviceCategory != null ? __ID_deviceCategory : 0;
        // Any new string property has to take a slot in one of these batches. Otherwise its value
        // is never sent.
        collect400000(cursor, 0, 0, maintainCompanyPropId, maintainCompany, maintainPhonePropId, maintainPhone, maintainDatePropId, maintainDate, deviceCategoryPropId, deviceCategory);
        String deviceModel = entity.getDeviceModel();
        int deviceModelPropId = deviceModel != null ? __ID_deviceModel : 0;
        String deviceFloors = entity.getDeviceFloors();
        int deviceFloorsPropId = deviceFloors != null ? __ID_deviceFloors : 0;
        String deviceRegCode = entity.getDeviceRegCode();
        int deviceRegCodePropId = deviceRegCode != null ? __ID_deviceRegCode : 0;
        String deviceOutNumber = entity.getDeviceOutNumber();
        int deviceOutNumberPropId = deviceOutNumber != null ? __ID_deviceOutNumber : 0;
        collect400000(cursor, 0, 0, deviceModelPropId, deviceModel, deviceFloorsPropId, deviceFloors, deviceRegCodePropId, deviceRegCode, deviceOutNumberPropId, deviceOutNumber);
        String useCertificateNo = entity.getUseCertificateNo();
        int useCertificateNoPropId = useCertificateNo != null ? __ID_useCertificateNo : 0;
        String regAuthority = entity.getRegAuthority();
        int regAuthorityPropId = regAuthority != null ? __ID_regAuthority : 0;
        String regState = entity.getRegState();
        int regStatePropId = regState != null ? __ID_regState : 0;
        String regStateStr = entity.getRegStateStr();
        int regStateStrPropId = regStateStr != null ? __ID_regStateStr : 0;
        collect400000(cursor, 0, 0, useCertificateNoPropId, useCertificateNo, regAuthorityPropId, regAuthority, regStatePropId, regState, regStateStrPropId, regStateStr);
        String deviceNumber = entity.getDeviceNumber();
        int deviceNumberPropId = deviceNumber != null ? __ID_deviceNumber : 0;
        String useState = entity.getUseState();
        int useStatePropId = useState != null ? __ID_useState : 0;
        String useStateStr = entity.getUseStateStr();
        int useStateStrPropId = useStateStr != null ? __ID_useStateStr : 0;
        String mapStreet = entity.getMapStreet();
        int mapStreetPropId = mapStreet != null ? __ID_mapStreet : 0;
        // Eight four-string batches, plus the three strings in the next call, make up every string
        // property in this entity.
        collect400000(cursor, 0, 0, deviceNumberPropId, deviceNumber, useStatePropId, useState, useStateStrPropId, useStateStr, mapStreetPropId, mapStreet);
        String mapAddress = entity.getMapAddress();
        int mapAddressPropId = mapAddress != null ? __ID_mapAddress : 0;
        String mapMarkerPic = entity.getMapMarkerPic();
        int mapMarkerPicPropId = mapMarkerPic != null ? __ID_mapMarkerPic : 0;
        String checkNumber = entity.getCheckNumber();
        int checkNumberPropId = checkNumber != null ? __ID_checkNumber : 0;
        String checkDate = entity.getCheckDate();
        int checkDatePropId = checkDate != null ? __ID_checkDate : 0;
        collect400000(cursor, 0, 0, mapAddressPropId, mapAddress, mapMarkerPicPropId, mapMarkerPic, checkNumberPropId, checkNumber, checkDatePropId, checkDate);
        String nextCheckDate = entity.getNextCheckDate();
        int nextCheckDatePropId = nextCheckDate != null ? __ID_nextCheckDate : 0;
        String comunity = entity.getComunity();
        int comunityPropId = comunity != null ? __ID_comunity : 0;
        String useAddress = entity.getUseAddress();
        int useAddressPropId = useAddress != null ? __ID_useAddress : 0;
        // The last string batch carries three strings and an unused byte-array slot (id 0, null).
        // Then come id, tsCommunityId and enableSubmit in long slots, with the boolean sent as 1
        // for true and 0 for false. The int and float slots are unused, and longitude goes in the
        // double slot.
        collect313311(cursor, 0, 0, nextCheckDatePropId, nextCheckDate, comunityPropId, comunity, useAddressPropId, useAddress, 0, null, __ID_id, entity.getId(), __ID_tsCommunityId, entity.getTsCommunityId(), __ID_enableSubmit, entity.getEnableSubmit() ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0f, __ID_longitude, entity.getLongitude());
        // Flag 2 completes the put, and only this call passes the entity's localId as the key.
        // dimension and latitude use its double slots; every other slot has id 0. The result is
        // the id the object was stored under: for a new object, 0 goes in and a newly assigned id
        // comes back.
        long newLocalId = collect002033(cursor, entity.getLocalId(), 2, 0, 0, 0, 0, 0, 0f, 0, 0f, 0, 0f, __ID_dimension, entity.getDimension(), __ID_latitude, entity.getLatitude(), 0, 0);
        // Written back so that getId and later puts see the stored key.
        entity.setLocalId(newLocalId);
        return newLocalId;
    }
}
