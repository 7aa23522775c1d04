/*
 * Holds one page of assistance restock tasks: two counters plus mutable lists of TaskListBean
 * records and of the nested SupplierList and DeviceDetail types. Every field is non-null and
 * starts empty or zero, so a new instance is already a usable empty page.
 */
package com.belviro.android.storemonitor.bean

class AssistanceTaskListBean {
//    插在两行中间那个数字
        var realTotal = 0
//    左下角一共
    var total = 0
    var list: MutableList<TaskListBean> = mutableListOf()
    var supplierList: MutableList<SupplierList> = mutableListOf()
    var deviceDetail: MutableList<DeviceDetail> = mutableListOf()
    /**
     * One restock task. Numeric fields other than currentInventoryNum start at -1 and text fields
     * start empty, so a check for an unset value must test the matching default. beRestockedNum is
     * text while restockedNum is an Int.
     */
    class TaskListBean {
//        设备现货存
        var currentInventoryNum: Int = 0
        var id: String = ""
//        补货单号
        var taskNo: String = ""
//        工作二维码
        var deviceCode: String = ""
//        设备Id
        var deviceId: String = ""
//        店铺地址
        var deviceAddress: String = ""
//        补货员工备注
        var helperMarkName: String = ""
//        补货员Id
        var helperId: String = ""
//        补货员
        var helperUserName: String = ""
        var type: Int = -1
//        状态 1:待补货 2:待接盖 3:补货中 4:补货完成 5:拒绝 6.异常接盖
        var status: Int = -1
//        补货种类
        var goodsCategoryNum: Int = -1
//        补货数量
        var goodsNum: Int = -1
//        创建时间
        var createTime: String = ""
//        完成时间
        var finishTime: String = ""
//        联系人
        var nextContactName: String = ""
//        联系方式
        var nextContactPhone: String = ""
//        设备总容量
        var totalInventoryNum: Int = -1
//        设备需求货存
        var beRestockedNum: String = ""
//        设备实补货存
        var restockedNum: Int = -1
//        设备
        var deviceName: String = ""
//        设备图片地址
        var deviceImageUrl: String = ""
    }
    /**
     * Declares no fields, so elements of supplierList carry no data.
     */
    class SupplierList{

    }

    class DeviceDetail{

    }

}
