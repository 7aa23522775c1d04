/*
 * Keeps one local draft per collection form in ObjectBox boxes, so a half-filled form can be
 * saved, reloaded and discarded. Every query matches CollectSdk.cloudSign and CollectSdk.mRole
 * case-insensitively. All lookups except those for the HmCTsDb row and deleteStoreData also match
 * typeCode, so each cloudSign, mRole and typeCode combination has its own row, found with
 * findFirst. The public saveOrUpdate, delete and getCollectData switch on the typeCode text to
 * pick the entity box, while the store, food and ts drafts have their own methods. Saves copy the
 * form onto the found or new entity and turn nested objects and lists into JSON with one shared
 * Gson, and reads reverse this using TypeToken for list types.
 */
package com.belviro.collect_library.utils

import com.google.gson.Gson
import io.objectbox.query.QueryBuilder
import com.google.gson.reflect.TypeToken
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.comm.entity.AdTypeVo
import com.belviro.collect_library.comm.entity.CommonParam
import com.belviro.collect_library.comm.entity.EmployeeInfoParams
import com.belviro.collect_library.comm.entity.EquipmentUseVo
import com.belviro.collect_library.comm.entity.HmCAdImageVo
import com.belviro.collect_library.comm.entity.HmCCollectAdOutdoor
import com.belviro.collect_library.comm.entity.HmCCollectCommStore
import com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore
import com.belviro.collect_library.comm.entity.HmCCollectSpecDevice
import com.belviro.collect_library.comm.entity.HmCCollectStore
import com.belviro.collect_library.comm.entity.HmCCommunityListItemVo
import com.belviro.collect_library.comm.entity.HmCIndustryChildBean
import com.belviro.collect_library.comm.entity.HmCStaffInfoVo
import com.belviro.collect_library.comm.entity.HmCStoreTagAllVo
import com.belviro.collect_library.comm.entity.HmCSubjectVo
import com.belviro.collect_library.comm.entity.HmCTsCheck
import com.belviro.collect_library.comm.entity.SpecialTypeVo
import com.belviro.collect_library.db.HmCAdOutdoorDb
import com.belviro.collect_library.db.HmCAdOutdoorDb_
import com.belviro.collect_library.db.HmCCommStoreDb
import com.belviro.collect_library.db.HmCCommStoreDb_
import com.belviro.collect_library.db.HmCNewFoodDb
import com.belviro.collect_library.db.HmCNewFoodDb_
import com.belviro.collect_library.db.HmCSpecDeviceDb
import com.belviro.collect_library.db.HmCSpecDeviceDb_
import com.belviro.collect_library.db.HmCTsDb
import com.belviro.collect_library.db.HmCTsDb_
import com.belviro.collect_library.db.HmSaveStoreDb
import com.belviro.collect_library.db.HmSaveStoreDb_
import com.belviro.collect_library.db.ObjectBox
import com.belviro.collect_library.search.HmCAdSearchCompanyVo

/**
 * Holds no state besides the lazy Gson: every call opens its box from ObjectBox.boxStore and runs
 * its own query, so nothing is kept between calls and the methods can be called in any order.
 */
object HmCCollectElderlyDbUtil {

    /**
     * Built on first use and shared by every save and read below; Gson instances can be shared
     * across threads, so one is enough.
     */
    private val gson by lazy {
        Gson()
    }

    /**
     * Routes a save by exact, case-sensitive typeCode: "kitchen", "other" and "foodDrug" go to the
     * common-store box, "ad" to the outdoor-ad box and "ts" to the special-device box. Any other
     * code, such as "otherStores" or "KITCHEN", falls through and nothing is written. The runtime
     * type must match the code: passing an HmCCollectAdOutdoor with "kitchen" throws
     * ClassCastException before any database work.
     */
    fun saveOrUpdate(typeCode: String, commonParam: CommonParam) {
        when (typeCode) {
            "kitchen" ->
                saveOrUpdateCommStore(typeCode, commonParam as HmCCollectCommStore)
            "other" ->
                saveOrUpdateCommStore(typeCode, commonParam as HmCCollectCommStore)//其他商户
            "ad" ->
                saveOrUpdateAdOutdoor(typeCode, commonParam as HmCCollectAdOutdoor)
            "ts" ->
                saveOrUpdateSpecDevice(typeCode, commonParam as HmCCollectSpecDevice)
            "foodDrug" ->
                saveOrUpdateCommStore(typeCode, commonParam as HmCCollectCommStore)
        }
    }

    /**
     * Public wrapper over the private saveOrUpdateStore. The typeCode given here must be the one
     * later passed to getStoreData to read the same row back.
     */
    fun saveOrupdateOtherStores(typeCode: String, mCCollectStore: HmCCollectStore) {
        saveOrUpdateStore(typeCode, mCCollectStore)
    }

    /**
     * Keeps a single special-type draft per cloudSign and mRole. Unlike most drafts, its query has
     * no typeCode filter, so each save overwrites the same row.
     */
    fun saveOrUpdateTs(specialTypeVo: SpecialTypeVo) {
        val store = ObjectBox.boxStore.boxFor(HmCTsDb::class.java)
        // findFirst yields the first matching row or null. A null means no draft exists yet, so a
        // new HmCTsDb is created below and the put inserts it.
        var db = store.query()
            .equal(HmCTsDb_.cloudSign, CollectSdk.cloudSign, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .equal(HmCTsDb_.mRole, CollectSdk.mRole, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .build()
            .findFirst()
        if (db == null) {
            db = HmCTsDb()
        }
        db.equipmentId = specialTypeVo.equipmentId
        db.connectUser = specialTypeVo.connectUser
        db.category = specialTypeVo.category
        // A null status is stored as 0, and getTsData turns 0 back into null. As a result, a
        // status of 0 and a missing status read back the same way.
        db.status = specialTypeVo.status?.toInt() ?: 0
        db.type = specialTypeVo.type
        db.variety = specialTypeVo.variety
        db.name = specialTypeVo.name
        db.code = specialTypeVo.code
        db.model = specialTypeVo.model
        db.usefulLife = specialTypeVo.usefulLife
        db.designOrgName = specialTypeVo.designOrgName
        db.manufactureOrgName = specialTypeVo.manufactureOrgName
        db.constructionOrgName = specialTypeVo.constructionOrgName
        db.superviseInspectionOrgName = specialTypeVo.superviseInspectionOrgName
        // A null org name is stored as empty text, so getTsData returns "" rather than null for
        // this field.
        db.typeTestOrgName = specialTypeVo.typeTestOrgName ?: ""
        db.maintenOrgName = specialTypeVo.maintenOrgName
        // The nested object is kept as JSON text. Gson writes a null equipmentUse as the JSON
        // literal null and reads that back as null.
        db.equipmentUse = gson.toJson(specialTypeVo.equipmentUse)
        // Writes the entity. When db came from the query it is the existing draft, so the save
        // replaces it instead of adding a second row for the same key.
        store.put(db)
    }

    /**
     * Removes the one special-type draft for the current cloudSign and mRole. When no row exists,
     * nothing happens.
     */
    fun deleteTs() {
        val store = ObjectBox.boxStore.boxFor(HmCTsDb::class.java)
        val db =
            store.query().equal(HmCTsDb_.cloudSign, CollectSdk.cloudSign, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                .equal(HmCTsDb_.mRole, CollectSdk.mRole, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                .build()
                .findFirst()
        if (db != null) {
            // Removes only the first match. The save path reuses the found row, so it keeps at
            // most one row per key.
            store.remove(db)
        }
    }

    /**
     * Returns an empty SpecialTypeVo when no draft exists, so callers never receive null. They
     * must inspect fields to tell a saved draft from none.
     */
    fun getTsData(): SpecialTypeVo {
        val specialEquType = SpecialTypeVo()
        val store = ObjectBox.boxStore.boxFor(HmCTsDb::class.java)
        val db =
            store.query().equal(HmCTsDb_.cloudSign, CollectSdk.cloudSign, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                .equal(HmCTsDb_.mRole, CollectSdk.mRole, QueryBuilder.StringOrder.CASE_INSENSITIVE).build()
                .findFirst()
        // Fields are copied only when a row exists; otherwise every field keeps SpecialTypeVo's
        // defaults.
        if (db != null) {
            specialEquType.equipmentId = db.equipmentId
            specialEquType.connectUser = db.connectUser
            specialEquType.category = db.category
            // Reverses the 0 default set in saveOrUpdateTs: a stored 0 yields null, while a stored
            // 3 yields 3.
            specialEquType.status = if (db.status == 0) null else db.status
            specialEquType.type = db.type
            specialEquType.variety = db.variety
            specialEquType.name = db.name
            specialEquType.code = db.code
            specialEquType.model = db.model
            specialEquType.usefulLife = db.usefulLife
            specialEquType.designOrgName = db.designOrgName
            specialEquType.manufactureOrgName = db.manufactureOrgName
            specialEquType.constructionOrgName = db.constructionOrgName
            specialEquType.superviseInspectionOrgName = db.superviseInspectionOrgName
            specialEquType.typeTestOrgName = db.typeTestOrgName
            specialEquType.maintenOrgName = db.maintenOrgName
            // Parses the JSON text written by saveOrUpdateTs back into an EquipmentUseVo. A stored
            // JSON null gives a null equipmentUse.
            specialEquType.equipmentUse =
                gson.fromJson(db.equipmentUse, EquipmentUseVo::class.java)
        }
        return specialEquType
    }

    /**
     * Discards a draft by the same case-sensitive codes as saveOrUpdate, plus "otherStores", which
     * clears the HmSaveStoreDb draft. Unknown codes do nothing.
     */
    fun delete(typeCode: String) {
        when (typeCode) {
            "otherStores" ->
                deleteStoreData()//其他商户
            "kitchen" ->
                deleteCommStore(typeCode)
            "other" ->
                deleteCommStore(typeCode)//其他商户
            "ad" ->
                deleteAdOutdoor(typeCode)
            "ts" ->
                deleteSpecDevice(typeCode)
            "foodDrug" ->
                deleteCommStore(typeCode)
        }
    }

    /**
     * Returns the draft for the code as the matching CommonParam subtype, so callers cast it back;
     * for example, "ad" yields an HmCCollectAdOutdoor. With no stored row, the subtype comes back
     * empty, not null.
     */
    fun getCollectData(typeCode: String): CommonParam {
        when (typeCode) {
            "kitchen" ->
                return getCommStore(typeCode)
            "other" ->
                return getCommStore(typeCode)//其他商户
            "ad" ->
                return getAdOutdoor(typeCode)
            "ts" ->
                return getSpecDevice(typeCode)
            "foodDrug" ->
                return getCommStore(typeCode)
        }
        // Reached only for codes the when block does not handle, including "otherStores". The
        // fallback is a bare CommonParam, so casting it to a subtype would fail.
        return CommonParam()
    }

    /**
     * Reads the store draft saved by saveOrUpdateStore under the same typeCode and spreads its
     * columns back across commonParam and otherStoreDto. With no row, the new, empty
     * HmCCollectStore is returned.
     */
    fun getStoreData(typeCode: String): HmCCollectStore {
        val mCCollectStore = HmCCollectStore()
        val store = ObjectBox.boxStore.boxFor(HmSaveStoreDb::class.java)
        val db = store.query()
            .equal(HmSaveStoreDb_.cloudSign, CollectSdk.cloudSign, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .equal(HmSaveStoreDb_.typeCode, typeCode, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .equal(HmSaveStoreDb_.mRole, CollectSdk.mRole, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .build()
            .findFirst()
        if (db != null) {
            mCCollectStore.commonParam.address = db.address
            // Column and field names differ here: addressCut holds otherStoreDto.address, and
            // detailAddress holds locationDetail, matching saveOrUpdateStore.
            mCCollectStore.otherStoreDto.address = db.addressCut
            mCCollectStore.otherStoreDto.locationDetail = db.detailAddress
            mCCollectStore.otherStoreDto.gcloudAreaLayer = db.gcloudAreaLayer
            // Overwritten further down from the localEnterpriseId column. saveOrUpdateStore writes
            // the same text to both columns, so the later assignment decides the result.
            mCCollectStore.otherStoreDto.localEnterpriseId = db.enterpriseIdStr
            mCCollectStore.commonParam.enterpriseId = db.enterpriseId
            mCCollectStore.otherStoreDto.enterpriseName = db.enterpriseName
            mCCollectStore.otherStoreDto.storeType = db.storeType

            // Two coordinate pairs are kept apart. The longitudes and dimensions columns hold the
            // DTO's longitude and latitude, while longitude and dimension hold commonParam's pair.
            mCCollectStore.otherStoreDto.longitude = db.longitudes
            mCCollectStore.otherStoreDto.latitude = db.dimensions
            mCCollectStore.commonParam.longitude = db.longitude
            mCCollectStore.commonParam.dimension = db.dimension
            mCCollectStore.otherStoreDto.enableSubmit = db.enableSubmit
            mCCollectStore.otherStoreDto.id = db.id

            // On a nullable value, toString() yields the text null rather than a null reference,
            // so these copies always produce a String.
            mCCollectStore.otherStoreDto.storeName = db.storeName.toString()
            // One TypeToken serves all three image lists below, because each column is read as a
            // list of HmCAdImageVo.
            var type = object : TypeToken<MutableList<HmCAdImageVo?>?>() {
            }.type
            mCCollectStore.otherStoreDto.businessLicenseList =
                gson.fromJson<MutableList<HmCAdImageVo>>(db.businessLicenseList, type)
            mCCollectStore.otherStoreDto.businessImageList =
                gson.fromJson<MutableList<HmCAdImageVo>>(db.businessImageList, type)
            mCCollectStore.otherStoreDto.storeImageList =
                gson.fromJson<MutableList<HmCAdImageVo>>(db.storeImageList, type)
            mCCollectStore.otherStoreDto.businessLicensePhoto = db.businessLicensePhoto
            // Only a non-null stored photo replaces the DTO's value; a null column keeps whatever
            // HmCCollectStore sets by default.
            db.qualificationPhoto?.let {
                mCCollectStore.otherStoreDto.qualificationPhoto = it
            }
            mCCollectStore.otherStoreDto.businesslicense = db.businesslicense.toString()
            mCCollectStore.otherStoreDto.storePhoto = db.storePhoto.toString()
            mCCollectStore.createUserType = db.createUserType
            mCCollectStore.otherStoreDto.contactsPhone = db.contactsPhone
            mCCollectStore.otherStoreDto.enterpriseUscc = db.enterpriseUscc
            mCCollectStore.otherStoreDto.industryNum = db.industryNum.toString()
            mCCollectStore.otherStoreDto.storePath = db.storePath.toString()
            mCCollectStore.otherStoreDto.kqLayer = db.kqLayer
            // This is the last write to localEnterpriseId, so this column, not enterpriseIdStr,
            // ends up in the DTO.
            mCCollectStore.otherStoreDto.localEnterpriseId = db.localEnterpriseId.toString()
            mCCollectStore.otherStoreDto.operationPeriod = db.operationPeriod
            mCCollectStore.otherStoreDto.storeContacts = db.storeContacts
            mCCollectStore.otherStoreDto.typePath = db.typePath.toString()
        }

        return mCCollectStore
    }

    /**保存或者更新其他商户信息*/
    private fun saveOrUpdateStore(typeCode: String, commStore: HmCCollectStore) {
        // Looks up the draft by cloudSign, typeCode and mRole, then copies the form onto it. The
        // column mapping must mirror getStoreData exactly, or a saved field will load into a
        // different DTO field.
        val store = ObjectBox.boxStore.boxFor(HmSaveStoreDb::class.java)
        var db = store.query()
            .equal(HmSaveStoreDb_.cloudSign, CollectSdk.cloudSign, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .equal(HmSaveStoreDb_.typeCode, typeCode, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .equal(HmSaveStoreDb_.mRole, CollectSdk.mRole, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .build()
            .findFirst()
        // No draft yet for this key, so a fresh entity is made and the put below inserts it.
        if (db == null) {
            db = HmSaveStoreDb()
        }
        // For a null source, toString() stores the text null, and getStoreData returns that text
        // as it is.
        db.address = commStore.commonParam.address.toString()
        db.addressCut = commStore.otherStoreDto.address.toString()
        db.detailAddress = commStore.otherStoreDto.locationDetail.toString()
        db.gcloudAreaLayer = commStore.otherStoreDto.gcloudAreaLayer
        // The same source is also written to localEnterpriseId below, so both columns hold
        // identical text.
        db.enterpriseIdStr = commStore.otherStoreDto.localEnterpriseId.toString()
        db.enterpriseId = commStore.commonParam.enterpriseId.toString()
        db.enterpriseName = commStore.otherStoreDto.enterpriseName.toString()

        // Latitude goes into the column named dimensions, which is where getStoreData reads it
        // back from.
        db.longitudes = commStore.otherStoreDto.longitude
        db.dimensions = commStore.otherStoreDto.latitude
        db.longitude = commStore.commonParam.longitude
        db.dimension = commStore.commonParam.dimension
        db.enableSubmit = commStore.otherStoreDto.enableSubmit
        db.storePath = commStore.otherStoreDto.storePath.toString()
        db.storeType = commStore.otherStoreDto.storeType.toString()
        // Stored so the typeCode filter finds this row on the next save or read.
        db.typeCode = typeCode

        db.id = commStore.otherStoreDto.id
        db.storeName = commStore.otherStoreDto.storeName.toString()
        db.qualificationPhoto = commStore.otherStoreDto.qualificationPhoto
        // Image lists are kept as JSON text; getStoreData parses them with a list-of-HmCAdImageVo
        // token.
        db.businessLicenseList = gson.toJson(commStore.otherStoreDto.businessLicenseList)
        db.businessLicensePhoto = commStore.otherStoreDto.businessLicensePhoto
        db.businessImageList = gson.toJson(commStore.otherStoreDto.businessImageList)
        db.businesslicense = commStore.otherStoreDto.businesslicense
        db.storeImageList = gson.toJson(commStore.otherStoreDto.storeImageList)
        db.storePhoto = commStore.otherStoreDto.storePhoto
        db.createUserType = commStore.createUserType
        db.contactsPhone = commStore.otherStoreDto.contactsPhone.toString()
        db.enterpriseUscc = commStore.otherStoreDto.enterpriseUscc.toString()
        db.industryNum = commStore.otherStoreDto.industryNum.toString()
        db.kqLayer = commStore.otherStoreDto.kqLayer.toString()
        db.localEnterpriseId = commStore.otherStoreDto.localEnterpriseId.toString()
        db.operationPeriod = commStore.otherStoreDto.operationPeriod.toString()
        db.storeContacts = commStore.otherStoreDto.storeContacts.toString()
        db.typePath = commStore.otherStoreDto.typePath.toString()

        // Commits every column at once. A row found by the query is rewritten, and a fresh entity
        // is inserted.
        store.put(db)
    }

    /**
     * Reached through delete("otherStores"). Its query has no typeCode filter, so it removes the
     * first HmSaveStoreDb row for the cloudSign and mRole, whatever code that row was saved under,
     * and only that one row.
     */
    fun deleteStoreData() {
        val store = ObjectBox.boxStore.boxFor(HmSaveStoreDb::class.java)
        val db =
            store.query().equal(HmSaveStoreDb_.cloudSign, CollectSdk.cloudSign, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                .equal(HmSaveStoreDb_.mRole, CollectSdk.mRole, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                .build()
                .findFirst()
        if (db != null) {
            store.remove(db)
        }
    }


    /**保存或者更新商户信息*/
    private fun saveOrUpdateCommStore(typeCode: String, commStore: HmCCollectCommStore) {
        // One box holds the "kitchen", "other" and "foodDrug" drafts; the typeCode filter keeps
        // the three apart.
        val store = ObjectBox.boxStore.boxFor(HmCCommStoreDb::class.java)
        var db = store.query()
            .equal(HmCCommStoreDb_.cloudSign, CollectSdk.cloudSign, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .equal(HmCCommStoreDb_.typeCode, typeCode, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .equal(HmCCommStoreDb_.mRole, CollectSdk.mRole, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .build()
            .findFirst()
        // A fresh entity is used when this code has no draft yet, so each code gets its own row.
        if (db == null) {
            db = HmCCommStoreDb()
        }
        db.address = commStore.address
        db.addressCut = commStore.addressCut
        db.detailAddress = commStore.detailAddress
        db.gcloudAreaLayer = commStore.gcloudAreaLayer
        // The form's enterpriseId goes into the enterpriseIdStr column, and getCommStore maps it
        // back the same way.
        db.enterpriseIdStr = commStore.enterpriseId
        db.enterpriseName = commStore.enterpriseName
        db.longitude = commStore.longitude
        db.dimension = commStore.dimension
        db.enableSubmit = commStore.enableSubmit
        // Saved so later queries with this typeCode find the row; without it the row would match
        // no code.
        db.typeCode = typeCode
        db.id = commStore.id
        db.name = commStore.name
        db.businessLicenseDate = commStore.businessLicenseDate
        db.legalPerson = commStore.legalPerson
        db.phone = commStore.phone
        db.unifiedCreditCode = commStore.unifiedCreditCode
        db.gcloudBusinessType = commStore.gcloudBusinessType
        db.collectUser = commStore.collectUser
        // trade and labelList are JSON text. getCommStore parses trade as HmCIndustryChildBean and
        // labelList as a single HmCStoreTagAllVo, so the types written here must parse as those
        // classes.
        db.trade = gson.toJson(commStore.trade)
        db.tradeLayer = commStore.tradeLayer
        db.tradeName = commStore.tradeName
        db.labelList = gson.toJson(commStore.labelList)
        db.labelType = commStore.labelType
        db.labelTypeName = commStore.labelTypeName
        db.labelIds = commStore.labelIds
        db.labels = commStore.labels
        db.typeImage = commStore.typeImage
        db.typeMinImage = commStore.typeMinImage
        db.imagePigment = commStore.imagePigment
        db.imageMinPigment = commStore.imageMinPigment

        // Employees are stored as a JSON array and come back as a list of HmCStaffInfoVo.
        db.employeeDtos = gson.toJson(commStore.employeeDtos)
        db.storeImageList = gson.toJson(commStore.storeImageList)
        db.storeImage = commStore.storeImage
        // Both image lists use HmCAdImageVo elements on read, with one shared token.
        db.businessLicenseList = gson.toJson(commStore.businessLicenseList)
        db.businessLicense = commStore.businessLicense
        db.businessLicenseImage = commStore.businessLicenseImage
        db.qualificationPhoto = commStore.qualificationPhoto
        db.selectKqLayer = commStore.selectKqLayer
        db.kqName = commStore.kqName
        db.contactsPhone = commStore.contactsPhone
        db.storeContacts = commStore.storeContacts
        // A single put writes the whole draft, so a later read sees either all of these columns or
        // the previous row.
        store.put(db)
    }

    /**
     * Removes only the draft for this typeCode, so clearing "kitchen" leaves the "other" and
     * "foodDrug" drafts in place.
     */
    private fun deleteCommStore(typeCode: String) {
        val store = ObjectBox.boxStore.boxFor(HmCCommStoreDb::class.java)
        val db = store.query().equal(HmCCommStoreDb_.cloudSign, CollectSdk.cloudSign, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .equal(HmCCommStoreDb_.typeCode, typeCode, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .equal(HmCCommStoreDb_.mRole, CollectSdk.mRole, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .build()
            .findFirst()
        if (db != null) {
            store.remove(db)
        }
    }

    /**
     * Inverse of saveOrUpdateCommStore. It returns a new, empty HmCCollectCommStore when nothing
     * matches the cloudSign, typeCode and mRole.
     */
    private fun getCommStore(typeCode: String): HmCCollectCommStore {
        val mCCollectCommStore = HmCCollectCommStore()
        val store = ObjectBox.boxStore.boxFor(HmCCommStoreDb::class.java)
        val db = store.query()
            .equal(HmCCommStoreDb_.cloudSign, CollectSdk.cloudSign, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .equal(HmCCommStoreDb_.typeCode, typeCode, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .equal(HmCCommStoreDb_.mRole, CollectSdk.mRole, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .build()
            .findFirst()
        if (db != null) {
            mCCollectCommStore.address = db.address
            mCCollectCommStore.address = db.address
            mCCollectCommStore.addressCut = db.addressCut
            mCCollectCommStore.detailAddress = db.detailAddress
            mCCollectCommStore.gcloudAreaLayer = db.gcloudAreaLayer
            // The enterpriseIdStr column returns to enterpriseId, reversing the save mapping.
            mCCollectCommStore.enterpriseId = db.enterpriseIdStr
            mCCollectCommStore.enterpriseName = db.enterpriseName
            mCCollectCommStore.longitude = db.longitude
            mCCollectCommStore.dimension = db.dimension
            mCCollectCommStore.enableSubmit = db.enableSubmit
            mCCollectCommStore.id = db.id
            mCCollectCommStore.name = db.name
            mCCollectCommStore.businessLicenseDate = db.businessLicenseDate
            mCCollectCommStore.legalPerson = db.legalPerson
            mCCollectCommStore.phone = db.phone
            mCCollectCommStore.unifiedCreditCode = db.unifiedCreditCode
            mCCollectCommStore.gcloudBusinessType = db.gcloudBusinessType
            mCCollectCommStore.collectUser = db.collectUser
            // Gson returns null for a JSON null, so a draft saved without trade reads back with
            // trade null.
            mCCollectCommStore.trade =
                gson.fromJson(db.trade, HmCIndustryChildBean::class.java)
            mCCollectCommStore.tradeLayer = db.tradeLayer
            mCCollectCommStore.tradeName = db.tradeName
            mCCollectCommStore.labelList =
                gson.fromJson(db.labelList, HmCStoreTagAllVo::class.java)
            mCCollectCommStore.labelType = db.labelType
            mCCollectCommStore.labelTypeName = db.labelTypeName
            mCCollectCommStore.labelIds = db.labelIds
            mCCollectCommStore.labels = db.labels
            mCCollectCommStore.typeImage = db.typeImage
            mCCollectCommStore.typeMinImage = db.typeMinImage
            mCCollectCommStore.imagePigment = db.imagePigment
            mCCollectCommStore.imageMinPigment = db.imageMinPigment
            // type is reassigned below. It starts as the staff-list token for employeeDtos, then
            // becomes the image-list token shared by storeImageList and businessLicenseList.
            // Reading a column with the wrong token would build the wrong element type.
            var type = object : TypeToken<MutableList<HmCStaffInfoVo?>?>() {
            }.type
            mCCollectCommStore.employeeDtos =
                gson.fromJson<MutableList<HmCStaffInfoVo>>(db.employeeDtos, type)
            type = object : TypeToken<MutableList<HmCAdImageVo?>?>() {
            }.type
            mCCollectCommStore.storeImageList =
                gson.fromJson<MutableList<HmCAdImageVo>>(db.storeImageList, type)
            mCCollectCommStore.storeImage = db.storeImage
            mCCollectCommStore.businessLicenseList =
                gson.fromJson<MutableList<HmCAdImageVo>>(db.businessLicenseList, type)
            mCCollectCommStore.businessLicense = db.businessLicense
            mCCollectCommStore.selectKqLayer = db.selectKqLayer
            mCCollectCommStore.kqName = db.kqName
            mCCollectCommStore.businessLicenseImage = db.businessLicenseImage
            mCCollectCommStore.storeContacts = db.storeContacts
            mCCollectCommStore.contactsPhone = db.contactsPhone
            mCCollectCommStore.qualificationPhoto = db.qualificationPhoto
        }
        // Returns the filled object, or the untouched default one when no row matched.
        return mCCollectCommStore
    }

    /**
     * Saves the outdoor-ad draft under the "ad" code. Both ownerEnpId and bidderEnpId must be
     * non-null: each !! throws NullPointerException before the put, so a draft missing either one
     * is not stored.
     */
    private fun saveOrUpdateAdOutdoor(typeCode: String, adOutdoor: HmCCollectAdOutdoor) {
        val store = ObjectBox.boxStore.boxFor(HmCAdOutdoorDb::class.java)
        var db = store.query()
            .equal(HmCAdOutdoorDb_.cloudSign, CollectSdk.cloudSign, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .equal(HmCAdOutdoorDb_.typeCode, typeCode, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .equal(HmCAdOutdoorDb_.mRole, CollectSdk.mRole, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .build()
            .findFirst()
        // No draft for this code yet, so a new entity is created and the put will insert it.
        if (db == null) {
            db = HmCAdOutdoorDb()
        }
        db.address = adOutdoor.address
        db.addressCut = adOutdoor.addressCut
        db.detailAddress = adOutdoor.detailAddress
        db.gcloudAreaLayer = adOutdoor.gcloudAreaLayer
        db.enterpriseIdStr = adOutdoor.enterpriseId
        db.enterpriseName = adOutdoor.enterpriseName
        db.longitude = adOutdoor.longitude
        db.dimension = adOutdoor.dimension
        db.enableSubmit = adOutdoor.enableSubmit
        // The typeCode column is what the later reads and deletes filter on.
        db.typeCode = typeCode

        db.enableSubmit = adOutdoor.enableSubmit
        db.adId = adOutdoor.adId
        db.deviceId = adOutdoor.deviceId
        db.getType = adOutdoor.getType
        // Image lists, adTypeVo, adGrade, both subjects and enterpriseDto are stored as JSON text;
        // getAdOutdoor names the class for each when it parses them.
        db.imageList = gson.toJson(adOutdoor.imageList)
        db.images = adOutdoor.images
        db.adTypeVo = gson.toJson(adOutdoor.adTypeVo)
        db.type = adOutdoor.type
        db.typeDesc = adOutdoor.typeDesc
        db.adGrade = gson.toJson(adOutdoor.adGrade)
        db.grade = adOutdoor.grade
        // Only the combined text is stored: sizeLength 3 and sizeWidth 2 give "3(长)X2(宽)".
        // getAdOutdoor copies this text into size and does not split it back into length and
        // width.
        db.size =
            "${adOutdoor.sizeLength}(长)X${adOutdoor.sizeWidth}(宽)"
        db.bidImageList = gson.toJson(adOutdoor.bidImageList)
        db.bidImages = adOutdoor.bidImages
        db.ownerSubject = gson.toJson(adOutdoor.ownerSubject)
        // With a null owner id, the method throws here and none of the later fields or the put
        // run.
        db.ownerEnpIdStr = adOutdoor.ownerEnpId!!
        db.owner = adOutdoor.owner
        db.ownerPhone = adOutdoor.ownerPhone
        db.bidderSubject = gson.toJson(adOutdoor.bidderSubject)
        // The same non-null rule applies to the bidder id as to the owner id above.
        db.bidderEnpIdStr = adOutdoor.bidderEnpId!!
        db.bidder = adOutdoor.bidder
        db.bidderPhone = adOutdoor.bidderPhone
        db.normal = adOutdoor.normal
        db.ifIllegal = adOutdoor.ifIllegal
        db.unNormalReason = adOutdoor.unNormalReason
        db.susIllegalContentDesc = adOutdoor.susIllegalContentDesc
        db.susIllegalContentDesc = adOutdoor.susIllegalContentDesc
        db.adTitle = adOutdoor.adTitle
        db.adCategoryCode = adOutdoor.adCategoryCode
        db.adCategoryName = adOutdoor.adCategoryName
        db.enterpriseDto = gson.toJson(adOutdoor.enterpriseDto)
        db.secondSubmit=adOutdoor.secondSubmit
        // latitude has its own column alongside dimension, and getAdOutdoor restores both.
        db.latitude = adOutdoor.latitude

        // One put stores the whole ad draft; a found row is replaced in place.
        store.put(db)
    }

    /**
     * Clears the ad draft for this code. When no row matches, nothing changes.
     */
    private fun deleteAdOutdoor(typeCode: String) {
        val store = ObjectBox.boxStore.boxFor(HmCAdOutdoorDb::class.java)
        val db = store.query().equal(HmCAdOutdoorDb_.cloudSign, CollectSdk.cloudSign, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .equal(HmCAdOutdoorDb_.typeCode, typeCode, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .equal(HmCAdOutdoorDb_.mRole, CollectSdk.mRole, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .build()
            .findFirst()
        if (db != null) {
            store.remove(db)
        }
    }

    /**
     * Rebuilds an HmCCollectAdOutdoor from the stored row, or returns a blank one when there is
     * none.
     */
    private fun getAdOutdoor(typeCode: String): HmCCollectAdOutdoor {
        val mCCollectAdOutdoor = HmCCollectAdOutdoor()
        val store = ObjectBox.boxStore.boxFor(HmCAdOutdoorDb::class.java)
        val db = store.query()
            .equal(HmCAdOutdoorDb_.cloudSign, CollectSdk.cloudSign, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .equal(HmCAdOutdoorDb_.typeCode, typeCode, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .equal(HmCAdOutdoorDb_.mRole, CollectSdk.mRole, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .build()
            .findFirst()
        if (db != null) {
            mCCollectAdOutdoor.address = db.address
            mCCollectAdOutdoor.addressCut = db.addressCut
            mCCollectAdOutdoor.detailAddress = db.detailAddress
            mCCollectAdOutdoor.gcloudAreaLayer = db.gcloudAreaLayer
            mCCollectAdOutdoor.enterpriseId = db.enterpriseIdStr
            mCCollectAdOutdoor.enterpriseName = db.enterpriseName
            mCCollectAdOutdoor.longitude = db.longitude
            mCCollectAdOutdoor.dimension = db.dimension
            mCCollectAdOutdoor.enableSubmit = db.enableSubmit
            mCCollectAdOutdoor.enableSubmit = db.enableSubmit
            mCCollectAdOutdoor.adId = db.adId
            mCCollectAdOutdoor.deviceId = db.deviceId
            mCCollectAdOutdoor.getType = db.getType
            // An identical token is built again below for bidImageList, since both image lists use
            // HmCAdImageVo elements.
            var type = object : TypeToken<MutableList<HmCAdImageVo?>?>() {
            }.type
            mCCollectAdOutdoor.imageList =
                gson.fromJson<MutableList<HmCAdImageVo>>(db.imageList, type)
            mCCollectAdOutdoor.images = db.images
            mCCollectAdOutdoor.adTypeVo =
                gson.fromJson(db.adTypeVo, AdTypeVo::class.java)
            mCCollectAdOutdoor.type = db.type
            mCCollectAdOutdoor.typeDesc = db.typeDesc
            // adGrade is parsed as HmCCommunityListItemVo, the same class used for the special
            // device's comunity field.
            mCCollectAdOutdoor.adGrade =
                gson.fromJson(db.adGrade, HmCCommunityListItemVo::class.java)
            mCCollectAdOutdoor.grade = db.grade
            // size comes back as the combined text built during the save, not as separate length
            // and width.
            mCCollectAdOutdoor.size = db.size
            type = object : TypeToken<MutableList<HmCAdImageVo?>?>() {
            }.type
            mCCollectAdOutdoor.bidImageList =
                gson.fromJson<MutableList<HmCAdImageVo>>(db.bidImageList, type)
            mCCollectAdOutdoor.bidImages = db.bidImages
            mCCollectAdOutdoor.ownerSubject =
                gson.fromJson(db.ownerSubject, HmCAdSearchCompanyVo::class.java)
            mCCollectAdOutdoor.ownerEnpId = db.ownerEnpIdStr
            mCCollectAdOutdoor.owner = db.owner
            mCCollectAdOutdoor.ownerPhone = db.ownerPhone
            mCCollectAdOutdoor.bidderSubject =
                gson.fromJson(db.bidderSubject, HmCAdSearchCompanyVo::class.java)
            mCCollectAdOutdoor.bidderEnpId = db.bidderEnpIdStr
            mCCollectAdOutdoor.bidder = db.bidder
            mCCollectAdOutdoor.bidderPhone = db.bidderPhone
            mCCollectAdOutdoor.normal = db.normal
            mCCollectAdOutdoor.ifIllegal = db.ifIllegal
            mCCollectAdOutdoor.unNormalReason = db.unNormalReason
            mCCollectAdOutdoor.susIllegalContentDesc = db.susIllegalContentDesc
            mCCollectAdOutdoor.adTitle = db.adTitle
            mCCollectAdOutdoor.adCategoryCode = db.adCategoryCode
            mCCollectAdOutdoor.adCategoryName = db.adCategoryName
            // enterpriseDto is restored as an HmCSubjectVo from its JSON text.
            mCCollectAdOutdoor.enterpriseDto =
                gson.fromJson(db.enterpriseDto, HmCSubjectVo::class.java)
            mCCollectAdOutdoor.secondSubmit=db.secondSubmit
            mCCollectAdOutdoor.latitude = db.latitude
        }

        return mCCollectAdOutdoor
    }


    /**
     * Saves the special-device draft for the "ts" code into HmCSpecDeviceDb. This box is separate
     * from the HmCTsDb row kept by saveOrUpdateTs.
     */
    private fun saveOrUpdateSpecDevice(typeCode: String, specDevice: HmCCollectSpecDevice) {
        val store = ObjectBox.boxStore.boxFor(HmCSpecDeviceDb::class.java)
        var db = store.query()
            .equal(HmCSpecDeviceDb_.cloudSign, CollectSdk.cloudSign, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .equal(HmCSpecDeviceDb_.typeCode, typeCode, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .equal(HmCSpecDeviceDb_.mRole, CollectSdk.mRole, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .build()
            .findFirst()
        // A new entity is made only when the query found nothing for this code.
        if (db == null) {
            db = HmCSpecDeviceDb()
        }
        db.address = specDevice.address
        db.addressCut = specDevice.addressCut
        db.detailAddress = specDevice.detailAddress
        db.gcloudAreaLayer = specDevice.gcloudAreaLayer
        db.enterpriseIdStr = specDevice.enterpriseId
        db.enterpriseName = specDevice.enterpriseName
        db.longitude = specDevice.longitude
        db.dimension = specDevice.dimension
        db.enableSubmit = specDevice.enableSubmit
        db.typeCode = typeCode
        // tsCheck and comunity are JSON text; getSpecDevice reads them as HmCTsCheck and
        // HmCCommunityListItemVo.
        db.tsCheck = gson.toJson(specDevice.tsCheck)
        db.enableSubmit = specDevice.enableSubmit
        db.id = specDevice.id
        db.tsCommunityId = specDevice.tsCommunityId
        db.tsCommunityName = specDevice.tsCommunityName
        db.useDetailAddress = specDevice.useDetailAddress
        db.maintainCompany = specDevice.maintainCompany
        db.maintainPhone = specDevice.maintainPhone
        db.maintainDate = specDevice.maintainDate
        db.deviceCategory = specDevice.deviceCategory
        db.deviceModel = specDevice.deviceModel
        db.deviceFloors = specDevice.deviceFloors
        db.deviceRegCode = specDevice.deviceRegCode
        db.deviceOutNumber = specDevice.deviceOutNumber
        db.useCertificateNo = specDevice.useCertificateNo
        db.regAuthority = specDevice.regAuthority
        db.regState = specDevice.regState
        db.regStateStr = specDevice.regStateStr
        db.deviceNumber = specDevice.deviceNumber
        db.useState = specDevice.useState
        db.useStateStr = specDevice.useStateStr
        db.mapStreet = specDevice.mapStreet
        db.mapAddress = specDevice.mapAddress
        db.mapMarkerPic = specDevice.mapMarkerPic
        db.checkNumber = specDevice.checkNumber
        db.checkDate = specDevice.checkDate
        db.nextCheckDate = specDevice.nextCheckDate
        db.comunity = gson.toJson(specDevice.comunity)
        db.useAddress = specDevice.useAddress
        // latitude is stored beside dimension, and both are restored on read.
        db.latitude = specDevice.latitude

        store.put(db)
    }

    /**
     * Removes only this code's device draft. The HmCTsDb row from saveOrUpdateTs is cleared by
     * deleteTs instead.
     */
    private fun deleteSpecDevice(typeCode: String) {
        val store = ObjectBox.boxStore.boxFor(HmCSpecDeviceDb::class.java)
        val db = store.query()
            .equal(HmCSpecDeviceDb_.cloudSign, CollectSdk.cloudSign, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .equal(HmCSpecDeviceDb_.typeCode, typeCode, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .equal(HmCSpecDeviceDb_.mRole, CollectSdk.mRole, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .build()
            .findFirst()
        if (db != null) {
            store.remove(db)
        }
    }

    /**
     * Inverse of saveOrUpdateSpecDevice. An empty HmCCollectSpecDevice comes back when no row
     * matches.
     */
    private fun getSpecDevice(typeCode: String): HmCCollectSpecDevice {
        val specDevice = HmCCollectSpecDevice()
        val store = ObjectBox.boxStore.boxFor(HmCSpecDeviceDb::class.java)
        val db = store.query()
            .equal(HmCSpecDeviceDb_.cloudSign, CollectSdk.cloudSign, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .equal(HmCSpecDeviceDb_.typeCode, typeCode, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .equal(HmCSpecDeviceDb_.mRole, CollectSdk.mRole, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .build()
            .findFirst()
        if (db != null) {
            specDevice.address = db.address
            specDevice.addressCut = db.addressCut
            specDevice.detailAddress = db.detailAddress
            specDevice.gcloudAreaLayer = db.gcloudAreaLayer
            specDevice.enterpriseId = db.enterpriseIdStr
            specDevice.enterpriseName = db.enterpriseName
            specDevice.longitude = db.longitude
            specDevice.dimension = db.dimension
            specDevice.enableSubmit = db.enableSubmit
            // A JSON null in the column yields a null tsCheck.
            specDevice.tsCheck =
                gson.fromJson(db.tsCheck, HmCTsCheck::class.java)
            specDevice.enableSubmit = db.enableSubmit
            specDevice.id = db.id
            specDevice.tsCommunityId = db.tsCommunityId
            specDevice.tsCommunityName = db.tsCommunityName
            specDevice.useDetailAddress = db.useDetailAddress
            specDevice.maintainCompany = db.maintainCompany
            specDevice.maintainPhone = db.maintainPhone
            specDevice.maintainDate = db.maintainDate
            specDevice.deviceCategory = db.deviceCategory
            specDevice.deviceModel = db.deviceModel
            specDevice.deviceFloors = db.deviceFloors
            specDevice.deviceRegCode = db.deviceRegCode
            specDevice.deviceOutNumber = db.deviceOutNumber
            specDevice.useCertificateNo = db.useCertificateNo
            specDevice.regAuthority = db.regAuthority
            specDevice.regState = db.regState
            specDevice.regStateStr = db.regStateStr
            specDevice.deviceNumber = db.deviceNumber
            specDevice.useState = db.useState
            specDevice.useStateStr = db.useStateStr
            specDevice.mapStreet = db.mapStreet
            specDevice.mapAddress = db.mapAddress
            specDevice.mapMarkerPic = db.mapMarkerPic
            specDevice.checkNumber = db.checkNumber
            specDevice.checkDate = db.checkDate
            specDevice.nextCheckDate = db.nextCheckDate
            // Same class as the ad draft's adGrade; a JSON null gives null.
            specDevice.comunity =
                gson.fromJson(db.comunity, HmCCommunityListItemVo::class.java)
            specDevice.useAddress = db.useAddress
            specDevice.latitude = db.latitude
        }

        // Returns the filled object, or the default one when no row exists.
        return specDevice
    }

    /**食品录入缓存存储*/
    fun getFoodStoreData(typeCode: String): HmCCollectFoodDrugsStore {
        // Reads the food-store draft from HmCNewFoodDb, keyed by cloudSign, typeCode and mRole.
        // This box is reached only through getFoodStoreData, saveOrUpdateFoodStore and
        // deleteStoreFood; the "foodDrug" code in saveOrUpdate goes to the common-store box
        // instead. With no row, the new HmCCollectFoodDrugsStore is returned unchanged.
        val specDevice = HmCCollectFoodDrugsStore()
        val store = ObjectBox.boxStore.boxFor(HmCNewFoodDb::class.java)
        val db = store.query()
            .equal(HmCNewFoodDb_.cloudSign, CollectSdk.cloudSign, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .equal(HmCNewFoodDb_.typeCode, typeCode, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .equal(HmCNewFoodDb_.mRole, CollectSdk.mRole, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .build()
            .findFirst()
        if (db != null) {
            // For this box the dimension column holds latitude, and saveOrUpdateFoodStore writes
            // it the same way.
            specDevice.latitude = db.dimension
            specDevice.longitude = db.longitude
            // Null text columns become empty text, so a missing enterpriseName reads back as "".
            specDevice.enterpriseName = db.enterpriseName ?: ""
            specDevice.enterpriseTradeLayer = db.enterpriseTradeLayer ?: ""
            specDevice.enterpriseTradeName = db.enterpriseTradeName ?: ""
            specDevice.enableSubmit = db.enableSubmit
            specDevice.kqNamePath = db.kqNamePath ?: ""
            specDevice.kqName = db.kqName ?: ""
            specDevice.id = db.id ?: ""
            specDevice.storeName = db.storeName ?: ""
            // type is rebuilt before each parse to match that column: HmCAdImageVo lists for
            // images, String lists for names and indexes, and BusinessVosBean and
            // EmployeeInfoParams lists for the nested records.
            var type = object : TypeToken<MutableList<HmCAdImageVo?>?>() {
            }.type
            specDevice.storeImageList =
                gson.fromJson<MutableList<HmCAdImageVo>>(db.storeImageList, type)
            specDevice.frontPhoto = db.frontPhoto ?: ""
            specDevice.businessLicensePhoto = db.businessLicensePhoto ?: ""
            type = object : TypeToken<MutableList<HmCAdImageVo?>?>() {
            }.type
            specDevice.businessLicenseImageList =
                gson.fromJson<MutableList<HmCAdImageVo>>(db.businessLicenseImageList, type)
            specDevice.operationPeriod = db.operationPeriod ?: ""
            specDevice.storeLabel = db.storeLabel ?: ""
            type = object : TypeToken<MutableList<String?>?>() {
            }.type
            // labelNames is a JSON array of strings, so ["a","b"] reads back as a two-element
            // list.
            specDevice.labelNames = gson.fromJson<MutableList<String>>(db.labelNames, type)
            specDevice.collectUserName = db.collectUserName ?: ""
            specDevice.qualificationPhoto = db.qualificationPhoto ?: ""
            type = object : TypeToken<MutableList<HmCAdImageVo?>?>() {
            }.type
            specDevice.qualificationPhotoList =
                gson.fromJson<MutableList<HmCAdImageVo>>(db.qualificationPhotoList, type)
            specDevice.location = db.location ?: ""
            specDevice.locationDetail = db.locationDetail ?: ""
            specDevice.selectKqLayer = db.selectKqLayer ?: ""
            specDevice.enterpriseId = db.enterpriseId ?: ""
            specDevice.enterpriseUscc = db.enterpriseUscc ?: ""
            // selectedId, editFlag and parentId are copied without the empty-text fallback used
            // for the string fields.
            specDevice.selectedId = db.selectedId
            specDevice.storeType = db.storeType ?: ""
            type = object : TypeToken<MutableList<String?>?>() {
            }.type
            specDevice.storeTypeNames = gson.fromJson<MutableList<String>>(db.storeTypeNames, type)
            type = object : TypeToken<MutableList<String?>?>() {
            }.type
            specDevice.foodManagementTypeNames =
                gson.fromJson<MutableList<String>>(db.foodManagementTypeNames, type)
            specDevice.operatorType = db.operatorType ?: ""
            type = object : TypeToken<MutableList<String?>?>() {
            }.type
            specDevice.operatorTypeNames =
                gson.fromJson<MutableList<String>>(db.operatorTypeNames, type)
            type = object : TypeToken<MutableList<String?>?>() {
            }.type
            // Parsed with a String-list token, matching the JSON array written by
            // saveOrUpdateFoodStore.
            specDevice.operatorTypeIndex = gson.fromJson<MutableList<String>>(db.operatorTypeIndex, type)
            specDevice.contacts = db.contacts ?: ""
            specDevice.phone = db.phone ?: ""
            specDevice.industryNum = db.industryNum ?: ""
            specDevice.industryPath = db.industryPath ?: ""//行业分类
            specDevice.legalPerson = db.legalPerson ?: ""
            specDevice.industryTypePath = db.industryTypePath ?: ""
            specDevice.superviseUserName = db.superviseUserName ?: ""
            type = object : TypeToken<MutableList<HmCAdImageVo?>?>() {
            }.type
            specDevice.businessLicenseList =
                gson.fromJson<MutableList<HmCAdImageVo>>(db.businessLicenseList, type)
            specDevice.businessLicense = db.businessLicense ?: ""
            type = object :
                TypeToken<MutableList<HmCCollectFoodDrugsStore.BusinessVosBean?>?>() {
            }.type
            // Nested business records become HmCCollectFoodDrugsStore.BusinessVosBean elements.
            specDevice.businessVos =
                gson.fromJson<MutableList<HmCCollectFoodDrugsStore.BusinessVosBean>>(
                    db.businessVos,
                    type
                )
            specDevice.editFlag = db.editFlag
            specDevice.parentId = db.parentId
            type = object :
                TypeToken<MutableList<EmployeeInfoParams?>?>() {
            }.type
            // Employee records come back as a list of EmployeeInfoParams; a stored JSON null gives
            // null.
            specDevice.employeeInfoParams =
                gson.fromJson<MutableList<EmployeeInfoParams>>(
                    db.employeeInfoParams,
                    type
                )
        }

        return specDevice
    }


    /**
     * Writes the food draft under cloudSign, typeCode and mRole. Nullable text fields are saved as
     * "", so getFoodStoreData sees empty text instead of null for them.
     */
    fun saveOrUpdateFoodStore(typeCode: String, commStore: HmCCollectFoodDrugsStore) {
        val store = ObjectBox.boxStore.boxFor(HmCNewFoodDb::class.java)
        var db = store.query()
            .equal(HmCNewFoodDb_.cloudSign, CollectSdk.cloudSign, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .equal(HmCNewFoodDb_.typeCode, typeCode, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .equal(HmCNewFoodDb_.mRole, CollectSdk.mRole, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .build()
            .findFirst()
        if (db == null) {
            db = HmCNewFoodDb()
        }
        // typeCode is set on the entity so a newly created row matches this code on the next
        // lookup.
        db.typeCode = typeCode
        // Latitude goes into the dimension column, mirroring getFoodStoreData.
        db.dimension = commStore.latitude
        db.longitude = commStore.longitude
        db.enterpriseTradeLayer = commStore.enterpriseTradeLayer ?: ""
        db.enterpriseName = commStore.enterpriseName ?: ""
        db.enterpriseTradeName = commStore.enterpriseTradeName ?: ""
        db.enableSubmit = commStore.enableSubmit
        db.kqNamePath = commStore.kqNamePath ?: ""
        db.kqName = commStore.kqName ?: ""
        db.id = commStore.id ?: ""
        db.storeName = commStore.storeName ?: ""
        // Lists are stored as JSON text. Gson writes a null list as the literal null and parses it
        // back to null on read.
        db.storeImageList = gson.toJson(commStore.storeImageList)
        db.frontPhoto = commStore.frontPhoto ?: ""
        db.businessLicensePhoto = commStore.businessLicensePhoto ?: ""
        db.businessLicenseImageList = gson.toJson(commStore.businessLicenseImageList)
        db.operationPeriod = commStore.operationPeriod ?: ""
        db.storeLabel = commStore.storeLabel ?: ""
        db.labelNames = gson.toJson(commStore.labelNames)
        db.collectUserName = commStore.collectUserName ?: ""
        db.qualificationPhoto = commStore.qualificationPhoto ?: ""
        db.qualificationPhotoList = gson.toJson(commStore.qualificationPhotoList)
        db.location = commStore.location ?: ""
        db.locationDetail = commStore.locationDetail ?: ""
        db.selectKqLayer = commStore.selectKqLayer ?: ""
        db.enterpriseId = commStore.enterpriseId ?: ""
        db.enterpriseUscc = commStore.enterpriseUscc ?: ""
        db.selectedId = commStore.selectedId
        db.storeType = commStore.storeType ?: ""
        db.storeTypeNames = gson.toJson(commStore.storeTypeNames)
        db.foodManagementTypeNames = gson.toJson(commStore.foodManagementTypeNames)
        db.operatorType = commStore.operatorType ?: ""
        db.operatorTypeNames = gson.toJson(commStore.operatorTypeNames)
        db.operatorTypeIndex = gson.toJson(commStore.operatorTypeIndex)
        db.contacts = commStore.contacts ?: ""
        db.phone = commStore.phone ?: ""
        db.industryNum = commStore.industryNum ?: ""
        db.industryPath = commStore.industryPath ?: ""//行业分类
        db.legalPerson = commStore.legalPerson ?: ""
        db.industryTypePath = commStore.industryTypePath ?: ""
        db.superviseUserName = commStore.superviseUserName ?: ""
        db.businessLicenseList = gson.toJson(commStore.businessLicenseList)
        db.businessLicense = commStore.businessLicense ?: ""
        // Nested business records are serialised whole; getFoodStoreData reads them with a
        // BusinessVosBean list token.
        db.businessVos = gson.toJson(commStore.businessVos)
        db.editFlag = commStore.editFlag
        db.parentId = commStore.parentId
        db.employeeInfoParams = gson.toJson(commStore.employeeInfoParams)
        // A single put stores the draft; a row found above is rewritten in place.
        store.put(db)

    }

    /**
     * Clears the food draft for this typeCode in HmCNewFoodDb. When no row matches, nothing
     * changes.
     */
    fun deleteStoreFood(typeCode: String) {
        val store = ObjectBox.boxStore.boxFor(HmCNewFoodDb::class.java)
        val db = store.query()
            .equal(HmCNewFoodDb_.cloudSign, CollectSdk.cloudSign, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .equal(HmCNewFoodDb_.typeCode, typeCode, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .equal(HmCNewFoodDb_.mRole, CollectSdk.mRole, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .build()
            .findFirst()
        if (db != null) {
            // Removes only the first match, which is the single row kept by saveOrUpdateFoodStore
            // for this key.
            store.remove(db)
        }
    }
}
