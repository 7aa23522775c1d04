/*
 * Gson-mapped paged response of news items, holding counts and a per-item record list.
 */
package com.belviro.android.common.entity

import com.google.gson.annotations.SerializedName

class SuperviseInfoGetListBean {
    var realTotal = 0
    var total = 0
    /**
     * Starts as an empty ArrayList, so it is non-null when the JSON omits the key.
     */
    var list: MutableList<CollectRecordDtos> = ArrayList()

    /**
     * topic is filled from "topic" or "title" and addDate from "addDate" or "publishTime", so
     * either key naming maps to the same property.
     */
    class CollectRecordDtos {
        //文章资讯ID，便于资讯详情查询字段
        var id = ""
        // Cover defaults to empty, not null.
        var cover = ""

        //文章资讯标题
        @SerializedName(
            value = "topic",
            alternate = ["title"]
        ) var topic: String? = null

        //资讯来源 1：地方，2：总局
        var source = 0

        //浏览权限 1：正常浏览，2：仅VIP可见，3：仅地域可见
        var isOpen = 0

        //浏览权限路由
        var areaLayer = ""

        //释放状态
        var status = ""

        //发布人
        var releaseName = ""

        //发布人联系方式
        var releaseUserName = ""

        //是否置顶 1：是2：否
        var isTop = 0

        //资讯所属标签，文章置顶显示端资讯和列表卡片显示
        var label = ""

        //正文内容
        var content = ""

        //审核状态(1:新增 2:未配图 3:审核通过 4:审核不通过)
        var auditStatus = 0

        //卡片显示时间 刷新后最新时间
        @SerializedName(
            value = "addDate",
            alternate = ["publishTime"]
        ) var addDate: String? = null

        //资讯发布更新时间，刷新后始终为当前时间
        var updateDate: String? = null

        //开启站务模式区域名称
        var kqName = ""
    }
}
