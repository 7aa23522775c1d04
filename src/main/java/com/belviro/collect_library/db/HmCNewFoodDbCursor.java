/*
 * Writes HmCNewFoodDb objects into an ObjectBox store. Each static int copies one field's property
 * id from HmCNewFoodDb_ once. put then walks the entity's getters and packs their values into a
 * chain of collect calls on the cursor handle. The first call opens the record with
 * PUT_FLAG_FIRST, the middle calls add fields, and the last one, given PUT_FLAG_COMPLETE and the
 * object's localId, closes it and returns the stored id. The store builds cursors through the
 * nested Factory, and getId defers to the ID getter held by HmCNewFoodDb_.
 */
package com.belviro.collect_library.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox cursor for the entity "HmCNewFoodDb".
 */
@SuppressWarnings("unused")
public final class HmCNewFoodDbCursor extends Cursor<HmCNewFoodDb> {
    /**
     * Reuses the single getter instance from HmCNewFoodDb_, so the key is read the same way in
     * both classes.
     */
    private final static HmCNewFoodDb_.HmCNewFoodDbIdGetter ID_GETTER = HmCNewFoodDb_.__ID_GETTER;

    /**
     * Property ids are copied once, at class load, and put passes them so the store knows which
     * field each value belongs to. No localId constant appears, because the key goes in as the key
     * argument of the closing call, not as a field.
     */
    private final static int __ID_cloudSign = HmCNewFoodDb_.cloudSign.id;
    private final static int __ID_address = HmCNewFoodDb_.address.id;
    private final static int __ID_addressCut = HmCNewFoodDb_.addressCut.id;
    private final static int __ID_detailAddress = HmCNewFoodDb_.detailAddress.id;
    private final static int __ID_gcloudAreaLayer = HmCNewFoodDb_.gcloudAreaLayer.id;
    private final static int __ID_enterpriseIdStr = HmCNewFoodDb_.enterpriseIdStr.id;
    private final static int __ID_enterpriseName = HmCNewFoodDb_.enterpriseName.id;
    private final static int __ID_longitude = HmCNewFoodDb_.longitude.id;
    private final static int __ID_dimension = HmCNewFoodDb_.dimension.id;
    private final static int __ID_typeCode = HmCNewFoodDb_.typeCode.id;
    private final static int __ID_mRole = HmCNewFoodDb_.mRole.id;
    private final static int __ID_enterpriseTradeLayer = HmCNewFoodDb_.enterpriseTradeLayer.id;
    private final static int __ID_enterpriseTradeName = HmCNewFoodDb_.enterpriseTradeName.id;
    private final static int __ID_enableSubmit = HmCNewFoodDb_.enableSubmit.id;
    private final static int __ID_kqNamePath = HmCNewFoodDb_.kqNamePath.id;
    private final static int __ID_kqName = HmCNewFoodDb_.kqName.id;
    private final static int __ID_id = HmCNewFoodDb_.id.id;
    private final static int __ID_storeName = HmCNewFoodDb_.storeName.id;
    private final static int __ID_storeImageList = HmCNewFoodDb_.storeImageList.id;
    private final static int __ID_frontPhoto = HmCNewFoodDb_.frontPhoto.id;
    private final static int __ID_businessLicensePhoto = HmCNewFoodDb_.businessLicensePhoto.id;
    private final static int __ID_businessLicenseImageList = HmCNewFoodDb_.businessLicenseImageList.id;
    private final static int __ID_operationPeriod = HmCNewFoodDb_.operationPeriod.id;
    private final static int __ID_storeLabel = HmCNewFoodDb_.storeLabel.id;
    private final static int __ID_labelNames = HmCNewFoodDb_.labelNames.id;
    private final static int __ID_collectUserName = HmCNewFoodDb_.collectUserName.id;
    private final static int __ID_qualificationPhoto = HmCNewFoodDb_.qualificationPhoto.id;
    private final static int __ID_qualificationPhotoList = HmCNewFoodDb_.qualificationPhotoList.id;
    private final static int __ID_location = HmCNewFoodDb_.location.id;
    private final static int __ID_locationDetail = HmCNewFoodDb_.locationDetail.id;
    private final static int __ID_selectKqLayer = HmCNewFoodDb_.selectKqLayer.id;
    private final static int __ID_enterpriseId = HmCNewFoodDb_.enterpriseId.id;
    private final static int __ID_enterpriseUscc = HmCNewFoodDb_.enterpriseUscc.id;
    private final static int __ID_selectedId = HmCNewFoodDb_.selectedId.id;
    private final static int __ID_storeType = HmCNewFoodDb_.storeType.id;
    private final static int __ID_storeTypeNames = HmCNewFoodDb_.storeTypeNames.id;
    private final static int __ID_foodManagementTypeNames = HmCNewFoodDb_.foodManagementTypeNames.id;
    private final static int __ID_operatorType = HmCNewFoodDb_.operatorType.id;
    private final static int __ID_operatorTypeNames = HmCNewFoodDb_.operatorTypeNames.id;
    private final static int __ID_operatorTypeIndex = HmCNewFoodDb_.operatorTypeIndex.id;
    private final static int __ID_contacts = HmCNewFoodDb_.contacts.id;
    private final static int __ID_phone = HmCNewFoodDb_.phone.id;
    private final static int __ID_industryNum = HmCNewFoodDb_.industryNum.id;
    private final static int __ID_industryPath = HmCNewFoodDb_.industryPath.id;
    private final static int __ID_legalPerson = HmCNewFoodDb_.legalPerson.id;
    private final static int __ID_industryTypePath = HmCNewFoodDb_.industryTypePath.id;
    private final static int __ID_superviseUserName = HmCNewFoodDb_.superviseUserName.id;
    private final static int __ID_businessLicenseList = HmCNewFoodDb_.businessLicenseList.id;
    private final static int __ID_businessLicense = HmCNewFoodDb_.businessLicense.id;
    private final static int __ID_businessVos = HmCNewFoodDb_.businessVos.id;
    private final static int __ID_editFlag = HmCNewFoodDb_.editFlag.id;
    private final static int __ID_parentId = HmCNewFoodDb_.parentId.id;
    private final static int __ID_employeeInfoParams = HmCNewFoodDb_.employeeInfoParams.id;


    /**
     * Lets the store build a cursor for a transaction and cursor handle without naming this class;
     * it only forwards its three arguments to the constructor.
     */
    static final class Factory implements CursorFactory<HmCNewFoodDb> {
        @Override
        public Cursor<HmCNewFoodDb> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new HmCNewFoodDbCursor(tx, cursor, boxStore);
        }
    }

    /**
     * Passing HmCNewFoodDb_.__INSTANCE ties the base cursor to this entity's property list.
     */
    public HmCNewFoodDbCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, HmCNewFoodDb_.__INSTANCE, boxStore);
    }

    /**
     * Returns the same value the closing collect call later receives as its key; a 0 there makes
     * the store assign a new id.
     */
    @Override
    public final long getId(HmCNewFoodDb entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(HmCNewFoodDb entity) {
        // Every string follows the same pattern: fetch the value and pair it with its property id
        // only when it is non-null, else with 0. An id of 0 makes the collect call skip that slot,
        // so a null string is not written. For example, if address is null, __id3 is 0 and the
        // pair goes in as (0, null).
        String cloudSign = entity.getCloudSign();
        int __id2 = cloudSign != null ? __ID_cloudSign : 0;
        String address = entity.getAddress();
        int __id3 = address != null ? __ID_address : 0;
        String addressCut = entity.getAddressCut();
        int __id4 = addressCut != null ? __ID_addressCut : 0;
        String detailAddress = entity.getDetailAddress();
        int __id5 = detailAddress != null ? __ID_detailAddress : 0;

        // Opens the record with PUT_FLAG_FIRST and key 0; the real key is supplied only on the
        // closing call. Each collect400000 here takes exactly four string pairs, which is why
        // strings are batched in fours.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id2, cloudSign, __id3, address, __id4, addressCut, __id5, detailAddress);

        String gcloudAreaLayer = entity.getGcloudAreaLayer();
        int __id6 = gcloudAreaLayer != null ? __ID_gcloudAreaLayer : 0;
        String enterpriseIdStr = entity.getEnterpriseIdStr();
        int __id7 = enterpriseIdStr != null ? __ID_enterpriseIdStr : 0;
        String enterpriseName = entity.getEnterpriseName();
        int __id8 = enterpriseName != null ? __ID_enterpriseName : 0;
        String typeCode = entity.getTypeCode();
        int __id9 = typeCode != null ? __ID_typeCode : 0;

        // Middle calls pass flags 0, meaning neither first nor complete, so they add fields to the
        // record already opened. They must run after the opening call and before the closing one.
        collect400000(cursor, 0, 0, __id6, gcloudAreaLayer, __id7, enterpriseIdStr, __id8, enterpriseName, __id9,
                typeCode);

        String mRole = entity.getMRole();
        int __id10 = mRole != null ? __ID_mRole : 0;
        String enterpriseTradeLayer = entity.getEnterpriseTradeLayer();
        int __id11 = enterpriseTradeLayer != null ? __ID_enterpriseTradeLayer : 0;
        String enterpriseTradeName = entity.getEnterpriseTradeName();
        int __id12 = enterpriseTradeName != null ? __ID_enterpriseTradeName : 0;
        String kqNamePath = entity.getKqNamePath();
        int __id13 = kqNamePath != null ? __ID_kqNamePath : 0;

        collect400000(cursor, 0, 0, __id10, mRole, __id11, enterpriseTradeLayer, __id12, enterpriseTradeName,
                __id13, kqNamePath);

        String kqName = entity.getKqName();
        int __id14 = kqName != null ? __ID_kqName : 0;
        // This id is a String on the entity, unlike the long localId key, so it is stored as an
        // ordinary string field.
        String id = entity.getId();
        int __id15 = id != null ? __ID_id : 0;
        String storeName = entity.getStoreName();
        int __id16 = storeName != null ? __ID_storeName : 0;
        String storeImageList = entity.getStoreImageList();
        int __id17 = storeImageList != null ? __ID_storeImageList : 0;

        collect400000(cursor, 0, 0, __id14, kqName, __id15, id, __id16, storeName, __id17, storeImageList);

        String frontPhoto = entity.getFrontPhoto();
        int __id18 = frontPhoto != null ? __ID_frontPhoto : 0;
        String businessLicensePhoto = entity.getBusinessLicensePhoto();
        int __id19 = businessLicensePhoto != null ? __ID_businessLicensePhoto : 0;
        String businessLicenseImageList = entity.getBusinessLicenseImageList();
        int __id20 = businessLicenseImageList != null ? __ID_businessLicenseImageList : 0;
        String operationPeriod = entity.getOperationPeriod();
        int __id21 = operationPeriod != null ? __ID_operationPeriod : 0;

        collect400000(cursor, 0, 0, __id18, frontPhoto, __id19, businessLicensePhoto, __id20,
                businessLicenseImageList, __id21, operationPeriod);

        String storeLabel = entity.getStoreLabel();
        int __id22 = storeLabel != null ? __ID_storeLabel : 0;
        String labelNames = entity.getLabelNames();
        int __id23 = labelNames != null ? __ID_labelNames : 0;
        String collectUserName = entity.getCollectUserName();
        int __id24 = collectUserName != null ? __ID_collectUserName : 0;
        String qualificationPhoto = entity.getQualificationPhoto();
        int __id25 = qualificationPhoto != null ? __ID_qualificationPhoto : 0;

        collect400000(cursor, 0, 0, __id22, storeLabel, __id23, labelNames, __id24, collectUserName, __id25,
                qualificationPhoto);

        String qualificationPhotoList = entity.getQualificationPhotoList();
        int __id26 = qualificationPhotoList != null ? __ID_qualificationPhotoList : 0;
        String location = entity.getLocation();
        int __id27 = location != null ? __ID_location : 0;
        String locationDetail = entity.getLocationDetail();
        int __id28 = locationDetail != null ? __ID_locationDetail : 0;
        String selectKqLayer = entity.getSelectKqLayer();
        int __id29 = selectKqLayer != null ? __ID_selectKqLayer : 0;

        collect400000(cursor, 0, 0, __id26, qualificationPhotoList, __id27, location, __id28, locationDetail,
                __id29, selectKqLayer);

        String enterpriseId = entity.getEnterpriseId();
        int __id30 = enterpriseId != null ? __ID_enterpriseId : 0;
        String enterpriseUscc = entity.getEnterpriseUscc();
        int __id31 = enterpriseUscc != null ? __ID_enterpriseUscc : 0;
        String storeType = entity.getStoreType();
        int __id32 = storeType != null ? __ID_storeType : 0;
        String storeTypeNames = entity.getStoreTypeNames();
        int __id33 = storeTypeNames != null ? __ID_storeTypeNames : 0;

        collect400000(cursor, 0, 0, __id30, enterpriseId, __id31, enterpriseUscc, __id32, storeType, __id33,
                storeTypeNames);

        String foodManagementTypeNames = entity.getFoodManagementTypeNames();
        int __id34 = foodManagementTypeNames != null ? __ID_foodManagementTypeNames : 0;
        String operatorType = entity.getOperatorType();
        int __id35 = operatorType != null ? __ID_operatorType : 0;
        String operatorTypeNames = entity.getOperatorTypeNames();
        int __id36 = operatorTypeNames != null ? __ID_operatorTypeNames : 0;
        String operatorTypeIndex = entity.getOperatorTypeIndex();
        int __id37 = operatorTypeIndex != null ? __ID_operatorTypeIndex : 0;

        collect400000(cursor, 0, 0, __id34, foodManagementTypeNames, __id35, operatorType, __id36,
                operatorTypeNames, __id37, operatorTypeIndex);

        String contacts = entity.getContacts();
        int __id38 = contacts != null ? __ID_contacts : 0;
        String phone = entity.getPhone();
        int __id39 = phone != null ? __ID_phone : 0;
        String industryNum = entity.getIndustryNum();
        int __id40 = industryNum != null ? __ID_industryNum : 0;
        String industryPath = entity.getIndustryPath();
        int __id41 = industryPath != null ? __ID_industryPath : 0;

        collect400000(cursor, 0, 0, __id38, contacts, __id39, phone, __id40, industryNum, __id41, industryPath);

        String legalPerson = entity.getLegalPerson();
        int __id42 = legalPerson != null ? __ID_legalPerson : 0;
        String industryTypePath = entity.getIndustryTypePath();
        int __id43 = industryTypePath != null ? __ID_industryTypePath : 0;
        String superviseUserName = entity.getSuperviseUserName();
        int __id44 = superviseUserName != null ? __ID_superviseUserName : 0;
        String businessLicenseList = entity.getBusinessLicenseList();
        int __id45 = businessLicenseList != null ? __ID_businessLicenseList : 0;

        // Eleventh and last four-string batch. With the three strings in the next call, this
        // covers all 47 string fields, __id2 through __id48.
        collect400000(cursor, 0, 0, __id42, legalPerson, __id43, industryTypePath, __id44, superviseUserName,
                __id45, businessLicenseList);

        String businessLicense = entity.getBusinessLicense();
        int __id46 = businessLicense != null ? __ID_businessLicense : 0;
        String businessVos = entity.getBusinessVos();
        int __id47 = businessVos != null ? __ID_businessVos : 0;
        String employeeInfoParams = entity.getEmployeeInfoParams();
        int __id48 = employeeInfoParams != null ? __ID_employeeInfoParams : 0;

        // Carries the last three strings plus the scalar fields, and the (0, null) pair leaves the
        // one byte-array slot empty. enableSubmit and editFlag are turned into 1 or 0 to fit
        // numeric slots, while selectedId and parentId go in as they are. Unused numeric slots get
        // (0, 0). Only one double fits at the end, so longitude goes here and dimension needs
        // another call.
        collect313311(cursor, 0, 0, __id46, businessLicense, __id47, businessVos, __id48, employeeInfoParams,
                0, null, __ID_selectedId, entity.getSelectedId(), __ID_parentId, entity.getParentId(),
                __ID_enableSubmit, entity.getEnableSubmit() ? 1 : 0, __ID_editFlag, entity.getEditFlag() ? 1 : 0,
                0, 0, 0, 0, 0, 0, __ID_longitude, entity.getLongitude());
        // Closing call: it passes the object's current localId as key along with PUT_FLAG_COMPLETE
        // and carries only dimension; every other slot is (0, null) or (0, 0), so nothing is
        // written twice. It returns the id the record was stored under, a fresh one when localId
        // was 0 and otherwise that same id.
        long __assignedId = collect313311(cursor, entity.getLocalId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0,
                0, 0, __ID_dimension, entity.getDimension());
        // Writes the id back so a later put of the same object updates this record instead of
        // adding another; a new object put with localId 0 and given id 12 carries 12 afterwards.
        entity.setLocalId(__assignedId);

        // Same value now held by the object, for callers that want the key without reading it
        // back.
        return __assignedId;
    }
}
