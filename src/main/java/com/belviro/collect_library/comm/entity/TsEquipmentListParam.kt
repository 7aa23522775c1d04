/*
 * Carries an equipment list query: the caller's coordinates, filters each packed into one string,
 * and paging that starts at page 1 with 30 rows.
 */
package com.belviro.collect_library.comm.entity

class TsEquipmentListParam {
    var meLongitude = 0.0
    var meLatitude = 0.0
    var currentAreaPath: String? = null
    var equipmentId: String? = null
    var equipmentCategoryList: String? = null
    var equipmentStatusList: String? = null
    var useOrgName: String? = null
    var useAddrKqlayer: String? = null
    var currentPage = 1
    var pageSize = 30

    var overdueIndexs: String? = null

    var safetyLevelList: String? = null
}
