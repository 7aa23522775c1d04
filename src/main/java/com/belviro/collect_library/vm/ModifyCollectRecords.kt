package com.belviro.collect_library.vm

import com.belviro.collect_library.comm.entity.CollStoreEditBean
import com.belviro.collect_library.http.RetrofitManager

/**
 * 编辑采集点信息
 */
suspend fun CollectMainHeaderRepo.modifyCollectRecords(data: CollStoreEditBean) =
    RetrofitManager.getApiService(CollectMainService::class.java).modifyCollectRecords(
        data.id,
        data.storeId,
        data.kqLayer,
        data.collectUserName,
        data.localEnterpriseId,
        data.enterpriseName,
        data.enterpriseUscc,
        data.name,
        data.frontPhoto,
        data.businessLicensePhoto,
        data.operationPeriod,
        data.type,
        data.tradeCode,
        data.tradeName,
        data.typePath,
        data.location,
        data.locationDetail,
        data.longitude,
        data.latitude,
        data.storeType,
        data.manageType,
        data.storeContacts,
        data.contactsPhone,
        data.superviseUserName,
        data.areaLayer,
        data.description,
        data.qualificationPhoto,
        data.category,
        data.storeLocation,
        data.storeLocationDetail,
        data.labelNames,
        data.storeLocation,
        data.labels,
        data.storeLabel,
        data.foodDrugType,
        data.operatorType,
        data.storeLocationDetail,
        data.businessVos
    ).data()
