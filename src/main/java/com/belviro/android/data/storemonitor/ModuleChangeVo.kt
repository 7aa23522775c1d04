/*
 * Describes one scheme entry in a multi-type list, carrying its counts, sharing flags and
 * selection state. getItemType maps the entry to view type 4 for IOT schemes, 2 for the listed
 * module types and -1 otherwise, while equality and hashing depend only on id. The companion reads
 * the scheme returned by SmModuleChangeManager.getCurrentModule to decide whether meetings are
 * offered.
 */
package com.belviro.android.data.storemonitor

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.belviro.android.storemonitor.SmModuleChangeManager

class ModuleChangeVo : MultiItemEntity {

    var userName:String? = null;
    var id: String = "";
    var name: String = "";
    var type: Int = 0;

    /** 新增该类型方案时候的区分，是默认的还是用户新增的*/
    var addType:Int = 0

    var lastSelectPosId:String? =null;
    var mSpeachLogined:Boolean = false

    /** 拥有权限的*/
    var ownScheme:Boolean = false

    /** IOT设备的共享, 该该方案中的设备的共享，如果为true，表示该方案中的设备，是用户自己账号创建的设备的共享*/
    var deviceShared:Boolean = false

    /**共享的方案*/
    var commonShared:Boolean = false

    /** 用户在共享的方案中的角色类型*/
    var roleType:Int? = null

    var isSelected:Boolean = false

    /** 是否为IOT设备的方案，既能设备的分组*/
    var isIOT:Boolean=false;
    var positionCount:Int = 0;
    var deviceCount:Int = 0;
    var reminders:Int = 0;
    var generalAlarm:Int = 0;
    var seriousAlarm:Int = 0;

    /** 该方案是否是共享的*/
    var sharedScheme:Boolean = false
        get() {
            // The getter recomputes the value on every read: the scheme counts as shared when
            // deviceShared is set, or when commonShared is set and roleType is anything but 2,
            // including null.
            return this.deviceShared||(this.commonShared&&this.roleType!=2)
        }

    /** 4: IOT设备一级项目, 2: 正常一级项目, -1: 其他类型*/
    override fun getItemType(): Int {
        // isIOT is checked before type, so an IOT scheme of type 12 still gives 4, while
        // TYPE_DEFAULT (0) or any unlisted type gives -1.
        return if(isIOT) 4 else if(type == MODULE_HOME) 2
        else if(type== MODULE_STORE) 2
        else if(type== MODULE_KITCHEN) 2
        else if(type== MODULE_COURSE) 2
        else if(type== MODULE_COUNTRY) 2
        else if(type== MODULE_COMMUNITY) 2
        else if(type== MODULE_PARK) 2
        else if(type== MODULE_CAMPUS) 2
        else if(type== MODULE_HOSPITAL) 2
        else -1
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ModuleChangeVo

        // Only id is compared, so two entries with the same id but different names or counts are
        // equal, which keeps this consistent with hashCode.
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    companion object{
        const val ADD_TYPE_DEFAULT = 0
        const val ADD_TYPE_USERADD = 1

        const val TYPE_DEFAULT  = 0

        /** 视联网主页*/
        const val MODULE_HOME = 11
        /** 品牌门店*/
        const val MODULE_STORE  = 12
        /** 智能厨房*/
        const val MODULE_KITCHEN = 31
        /** 视联网课堂*/
        const val MODULE_COURSE = 21
        /** 智慧乡村*/
        const val MODULE_COUNTRY = 22
        /** 智慧社区*/
        const val MODULE_COMMUNITY = 23
        /** 智慧园区*/
        const val MODULE_PARK  = 24
        /** 智慧校园*/
        const val MODULE_CAMPUS  = 25
        /** 智慧医院*/
        const val MODULE_HOSPITAL  = 26


        /** 是否有会议权限，现在是 共享方案没有会议功能*/
        @JvmStatic
        fun hasMeeting():Boolean{
            val currentModule = SmModuleChangeManager.getCurrentModule()
            val type = currentModule?.type
            // With no current module, commonShared defaults to true and type is null, so the
            // result is false; for example, type 31 with commonShared false gives true.
            val commonShared = currentModule?.commonShared?:true
            return (type == MODULE_HOME||type == MODULE_STORE||type == MODULE_KITCHEN) && !commonShared
        }
    }
}
