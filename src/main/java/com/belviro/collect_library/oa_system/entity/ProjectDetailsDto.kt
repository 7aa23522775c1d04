/*
 * A data-binding model for one project's detail screen that holds raw server fields (status,
 * identityType, dates, attachments, ownerName, terminatorId) and turns them into display strings,
 * colors and visibility flags through custom getters. Most derived properties ignore their backing
 * field and recompute from status, identityType, ownerName and terminatorId on every read. Their
 * setters therefore mostly just fire notifyPropertyChanged so bound views read the getter again.
 * attachmentsList reads through getAdImages, which also refills attachmentsZip as a side effect.
 */
package com.belviro.collect_library.oa_system.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.belviro.collect_library.BR
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.comm.entity.HmCAdImageVo
import java.math.BigDecimal

class ProjectDetailsDto : BaseObservable() {
    /**
     * Every read rebuilds the list from attachments through getAdImages, so a value passed to the
     * setter is overwritten on the next read.
     */
    @Bindable
    var attachmentsList: List<HmCAdImageVo>? = null
        get() {
            field = getAdImages()
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.attachmentsList)
        }

    /**
     * Returns null when attachments is null or empty, and in that case leaves attachmentsZip
     * untouched. Entries of type 1 go into attachmentsZip, type 2 becomes "IMAGE", and any other
     * type becomes "VIDEO". For example, types [1, 2, 3] give one zip entry plus an IMAGE and a
     * VIDEO item.
     */
    fun getAdImages(): List<HmCAdImageVo>? {
        var mAttachmentsList : MutableList<HmCAdImageVo> = mutableListOf()
        if(attachments == null || attachments!!.isEmpty()){
            return null
        }
        // The zip list is cleared before refilling so repeated reads of attachmentsList don't pile
        // up duplicate entries.
        attachmentsZip.clear()
        attachments?.forEach {
            if(it.type == 1){
                attachmentsZip.add(it)
            }else{
                val adImages = HmCAdImageVo()
                adImages.netUrl = it.imageUrl
                adImages.imageSize = it.imageSize?.toDouble()
                adImages.imageName = it.imageName
                adImages.imageSizeStr = it.imageSizeStr
                adImages.type = if(it.type == 2) "IMAGE" else "VIDEO"
                adImages.uploadState = 0
                adImages.isEditable = true
                mAttachmentsList.add(adImages)
            }

        }
        return mAttachmentsList
    }
    var id = 0
    /**
     * The value read back is always derived from identityType == 1, so assigning this property
     * never changes what it returns.
     */
    var identityLeader = false
        get() {
            return identityType == 1
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.personNumberFalg)
        }

    /**
     * Derived from identityType == 2, so the stored field is never read back.
     */
    var identityCreat = false
        get() {
            return identityType == 2
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.personNumberFalg)
        }

    /**1项目负责人 2项目创建者 */
    var identityType = 0
    /**项目开始时间 */
    var startDateTime: String? = null
    var startDateTimeStr: String? = null
        get() {
            // Falls back to "--" when no start time was received.
            return if (startDateTime != null) startDateTime!! else "--"
        }

    /**项目预计结束时间 */
    var endDateTime: String? = null
    var endDateTimeState: Int = 0
    /**
     * Statuses 1–3 show the planned endDateTime, while every other status, including 0, shows
     * actualEndTime. Either one falls back to "--" when it is null.
     */
    var endDateTimeStr: String? = null
        get() {
            return when (status) {
                1, 2, 3 -> {
                    if (endDateTime != null) {
                        endDateTime!!
                    } else "--"
                }
                else -> if (actualEndTime != null) actualEndTime!! else "--"
            }
        }

    var timeLength: String? = null
    var timeLengthStr: String? = null
        get() {
            // Strips ".00" and then ".0" before adding the unit, so "3.00" becomes "3 天" and "4.0"
            // becomes "4 天".
            return if (timeLength != null) timeLength!!.replace(".00","").replace(".0","") + " 天" else "--"
        }

    /** 1 待开始 2 进行中 3超时进行中 4 审核中 5 提前完成 6 准时完成 7超时完成 */

    var status = 0
    /**
     * Always reads projectState, so the stored field is only used to trigger a notification.
     */
    @Bindable
    var statusStr: String? = null
        get() = projectState

        set(value) {
            field = value
            notifyPropertyChanged(BR.statusStr)
        }
    /**
     * Maps status codes 1–7 to their labels, and any other code, including the default 0, to "--".
     */
    private val projectState: String
        get() {
            var result = ""
            when (status) {
                1 -> {
                    result = "待开始"
                }
                2 -> {
                    result = "进行中"
                }
                3 -> {
                    result = "超时进行中"
                }
                4 -> {
                    result = "审核中"
                }
                5 -> {
                    result = "提前完成"
                }
                6 -> {
                    result = "准时完成"
                }
                7 -> {
                    result = "超时完成"
                }
                else -> {
                    result = "--"
                }
            }
            return result
        }
    /**
     * Gives one color per status, and unknown codes fall back to "#222222".
     */
    val projectStateColor: String
        get() {
            var result = ""
            when (status) {
                1 -> {
                    result = "#cccccc" //代开始
                }
                2 -> {
                    result = "#027CFB" //进行中
                }
                3 -> {
                    result = "#DF3D3D" //超时进行中
                }
                4 -> {
                    result = "#B32DDB" //审核中
                }
                5 -> {
                    result = "#55C1D7" //提前完成
                }
                6 -> {
                    result = "#BBD357" //准时完成
                }
                7 -> {
                    result = "#F17B4E" //超时完成
                }
                else -> {
                    result = "#222222"
                }
            }
            return result

        }
    /**
     * True only while the project has not started (status 1).
     */
    @Bindable
    var statusFalg = false
        get() {
            return status == 1
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.statusFalg)
        }

    var isReject = 0
    /**
     * Statuses 1 and 4–7 always give false. For statuses 0, 2 and 3 the result is true for a
     * leader; otherwise it is true only when isReject == 1 and ownerNameLayoutFalg holds. Example:
     * status 2, identityType 0, isReject 1 and ownerName equal to CollectSdk.cloudSign gives true.
     */
    var isRejectFalg = false
        get() {
            return if (status == 1 || status == 4 || status == 5 || status == 6 || status == 7) {
                false
            } else if (identityLeader) {
               true
            }else if (isReject == 1 && ownerNameLayoutFalg) {
                true
            } else {
                false
            }

        }

    /**发起人名称 ownerName */
    var ownerName: String? = null

    /**
     * True only when ownerName is non-empty and equals CollectSdk.cloudSign.
     */
    var ownerNameLayoutFalg = false
        get() {
            return (!ownerName.isNullOrEmpty())&&(ownerName==CollectSdk.cloudSign)
        }

    @Bindable
    var ownerNameCreatFalg = false
        get() {
            return status == 1
        }
    set(value){
        field = value
        notifyPropertyChanged(BR.ownerNameCreatFalg)
    }
    /**
     * Requires the owner match while the identity is neither leader nor creator and
     * terminatorIdFalg is false.
     */
    var ownerNameLeftFalg = false
        get() {
            return ownerNameLayoutFalg&&(!identityLeader)&&(!identityCreat)&&(!terminatorIdFalg)
        }
    /**
     * Depends on ownerNameLeftFalg, and through it on terminatorIdFalg.
     */
    var ownerNameAllFalg = false
        get() {
            return status == 1&&(!ownerNameLeftFalg)
        }

    //实际用时
    var forDays: Double = 0.0

    /**确认完结人ID  */
    var terminatorId: String? = null

    @Bindable
    var terminatorIdFalg =false
        get() {
            // Because && binds tighter than ||, this reads as (terminatorId non-empty and owner
            // match) or status 5–7. So status 6 gives true whatever terminatorId holds.
            return (!terminatorId.isNullOrEmpty())&& ownerNameLayoutFalg ||status == 5 || status == 6 || status == 7
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.terminatorIdFalg)
        }

    /** 1 待开始 2 进行中 3超时进行中 4 审核中 5 提前完成 6 准时完成 7超时完成 */


    var mBottomLayoutFalg = false
        get() {
            // A leader sees the bar for status 2 or 3 with no terminatorId, for status 1, or for
            // status 4 with an owner match. A creator sees it for status 2 or 3. Anyone else needs
            // status 1–4 plus an owner match.
            return if(identityLeader){
                ((status == 2 || status == 3)&&(terminatorId.isNullOrEmpty())) ||
                        (status == 1 || (status == 4 && ownerNameLayoutFalg))
            }else if(identityCreat){
                (status == 2 || status == 3)
            }else {
                (status == 2 || status == 3||status == 1||status == 4)&&ownerNameLayoutFalg
            }
        }

    @Bindable
    var rightStr: String? = null
        get() {
            // The leader check comes first, so a leader always gets "完结项目" even when
            // terminatorIdFalg is true.
            return when {
                identityLeader -> {"完结项目"}
                !terminatorIdFalg -> {"审核通过"}
                else -> {"确认完结"} }
        }
    set(value) {
        field = value
        notifyPropertyChanged(BR.rightStr)
    }
    @Bindable
    var overTimeStr: String? = null
        get() {
            // Status 1 gives an empty string; otherwise the Double is appended as-is. Example:
            // status 2 with forDays 3.5 gives "已进行3.5天".
            return if (status == 1) "" else projectStateTip + forDays + "天"
        }
    set(value) {
        field = value
        notifyPropertyChanged(BR.overTimeStr)
    }
    /**
     * Status 2 or 3 gives "已进行", statuses 4–7 give "实际用时", and every other status gives "--".
     */
    private val projectStateTip: String
        get() {
            var result = ""
            when (status) {
                2, 3 -> {
                    result = "已进行"
                }
                4, 5, 6, 7 -> {
                    result = "实际用时"
                }
                else -> {
                    result = "--"
                }
            }
            return result
        }

    /**执行人名称 executorName */
    var executorName: String? = null
    var executorNameStr: String? = null
        get() {
            return if (executorName != null) executorName!! else "--"
        }

    var performanceTimeState: Int = 0
    /**
     * Parses performanceTime as a BigDecimal, then strips ".00" or ".0". So "3.00" gives "3 人/天",
     * and an empty value gives "-- 人/天".
     */
    var performanceTimeStr: String? = null
        get() = if (!performanceTime.isNullOrEmpty()) BigDecimal(performanceTime).toString().replace(".00","").replace(".0","") + " 人/天" else "-- 人/天"

    /**
     * Same formatting without the unit, returning "" when empty so an edit field starts blank.
     */
    var performanceTimeEditStr: String? = null
        get() = if (!performanceTime.isNullOrEmpty()) BigDecimal(performanceTime).toString().replace(".00","").replace(".0","") else ""


    /**
     * One raw attachment as received. getAdImages routes it by type: 1 goes to the zip list, 2 is
     * an image, and anything else is a video.
     */
    class AttachmentsBean {
        var id = 0
        var type = 0
        var imageName: String? = null
        var imageUrl: String? = null
        var imageSize: String? = null
        var imageSizeStr: String? = null
        var proType: String? = null

    }

    var executorIdState: Int = 0
    var personNumber: String? = null
    @Bindable
    var personNumberFalg = false
        get() = (status == 2 || status == 3)&&(personNumber.isNullOrEmpty()||personNumber=="0")
        set(value) {
            field = value
            notifyPropertyChanged(BR.personNumberFalg)
        }

    var topicState: Int = 0
    var userUpdateField: String? = null
    var topic: String = ""
    var score: String? = null
    var postill: String? = null
    var performanceTime: String = ""
    var actualEndTime: String? = null
    var attachments: List<ProjectDetailsDto.AttachmentsBean>? = null
    var attachmentsZip:MutableList<ProjectDetailsDto.AttachmentsBean> = mutableListOf()
    var contentState: Int = 0
    var content: String? = null
    var filesState: Int = 0
    @Bindable
    var taskNumberFalg: Boolean = false
        get() {
            // Same rule as personNumberFalg, applied to taskNumber, and additionally limited to
            // identityType 2.
            return (status == 2 || status == 3)&&(taskNumber.isNullOrEmpty()||taskNumber=="0")&&(identityType == 2)
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.taskNumberFalg)
        }
    var taskNumber: String? = null
    /**
     * One log entry for the project. contentStr and roleStr turn null into an empty string for
     * display.
     */
    class OaProjectLogsBean {
        var id = 0
        var projectId = 0
        var operateId = 0
        var operateUser: String? = null
        var operateAccount: String? = null
        var content: String? = null
        val contentStr: String
            get() {
                return if (content != null) content!! else ""
            }
        var deleted = 0
        var createUser: String? = null
        var createTime: String? = null
        var updateUser: String? = null
        var updateTime: String? = null
        var reason: String? = null
        var reasonStatus = 0
        var image: String? = null
        var role: String? = null
        val roleStr: String
            get() {
                return if (role != null) role!! else ""
            }
        var signature: String? = null
        var payoutId: Any? = null
        var projectPlan = 0
        var payoutName: String? = null
        var payoutRealname: String? = null
    }

    var oaProjectLogs: List<ProjectDetailsDto.OaProjectLogsBean>? = null
}
