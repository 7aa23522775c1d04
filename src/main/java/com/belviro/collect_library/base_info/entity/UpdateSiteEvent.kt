/*
 * Groups nested event classes whose fields carry site data; BaseInfoSuccess holds no fields, so
 * only its type marks that event.
 */
package com.belviro.collect_library.base_info.entity

/**
 * 更新站点事件
 */
interface UpdateSiteEvent {

    class BaseInfoSuccess

    class SubmitBaseInfoEvent(var mReportResBean: ReportResBean)


    class DeleteList(var mSiteListBean: List<SiteBusinessListBean>, var showDataListBean: List<ShowDataListBean>)


    /**
     * All seven fields are var, so whoever receives this event can reassign them after it is
     * built.
     */
    class UpdateSiteBeanEvent(
        var listBean: SiteParamBean,
        var platFormBean: PlatformParamsBean,
        var SiteListBean: SiteBusinessListBean,
        var isUpdate: Boolean,
        var position: Int,
        var showDataListBean: ShowDataListBean,
        var networkType: String
    )
}
