/*
 * Binds one entry of a community alert's handling history to an item_community_top_tip row.
 * convert chooses among three layouts: a device auto-alert, an action taken by a person, and a
 * graded alert. It shows or hides the remark and type rows to match, and shows the picture block
 * only when pictures is non-empty. getMode, parseUserNames and geIdentityType turn integer codes
 * and a JSON user list into the texts that convert writes.
 */
package com.belviro.android.common.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.NumberUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.belviro.android.common.util.ImageUtils
import com.belviro.android.news.entity.CommunityAlarmListBean

class CommunityTopAdapter :
    BaseQuickAdapter<CommunityAlarmListBean.CommunityAlarmList.workDtosList, BaseViewHolder>(
        R.layout.item_community_top_tip
    ) {


    override fun convert(
        helper: BaseViewHolder,
        productInfo: CommunityAlarmListBean.CommunityAlarmList.workDtosList
    ) {
        var view: ImageView = helper.getView(R.id.patientDetail)

            // The time label follows mode (1 dispose, 2 report, 3 dispatch, 4 ignore, anything
            // else device alert); the graded-alert branch below overwrites it.
            helper.setText(R.id.mTimeTitle, when (productInfo.mode) {
                1-> "处置时间"
                2 -> "上报时间"
                3-> "派发时间"
                4 -> "忽略时间"
                else -> "设备预警时间"
            })

            if (productInfo.name == "设备自动预警") {
                helper.setText(R.id.infoName, productInfo.name)
                helper.setText(R.id.mTimeContent, productInfo.createTime)
                // In BaseViewHolder.setGone, true shows the view and false makes it GONE, so
                // auto-alert rows hide the remarks and the type line.
                helper.setGone(R.id.remarksTitle, false)
                helper.setGone(R.id.remarksContent, false)
                helper.setGone(R.id.infoNameType, false)
            } else {
                // A null or empty alarmGrade means a person acted on the alert; otherwise the row
                // reports a generated alert and puts its grade in the remarks slot.
                if (productInfo?.alarmGrade.isNullOrEmpty()) {
                    helper.setGone(R.id.infoNameType, true)
                    helper.setGone(R.id.remarksTitle, true)
                    helper.setGone(R.id.remarksContent, true)

                    // mTypeS is null when mode is null; e.g. mode 3 with selectPeople holding
                    // users nicknamed A and B gives "派发给A,B".
                    var mTypeS = productInfo?.mode?.let { getMode(it, productInfo.selectPeople ?: "") }
                    helper.setText(R.id.infoNameType, mTypeS)

                    var mPatientInfo = ""
                    // E.g. identityType 2 with name "abc" gives "网格员 abc"; a null name leaves just
                    // the role label.
                    mPatientInfo = if (productInfo.name != null) {
                        geIdentityType(productInfo.identityType) + " " + productInfo.name
                    } else {
                        geIdentityType(productInfo.identityType)
                    }
                    helper.setText(R.id.infoName, mPatientInfo)
                    helper.setText(R.id.remarksContent, productInfo.remarks)
                    helper.setText(R.id.mTimeContent, productInfo.createTime)
                } else {
                    helper.setGone(R.id.infoNameType, false)
                    helper.setGone(R.id.remarksTitle, true)
                    helper.setGone(R.id.remarksContent, true)
                    helper.setText(R.id.infoName, productInfo.ratingName + " 生成了预警")
                    helper.setText(R.id.mTimeContent, productInfo.createTime)
                    helper.setText(R.id.remarksTitle, "预警等级:")
                    helper.setText(R.id.mTimeTitle, "生成时间:")
                    helper.setText(R.id.remarksContent, productInfo.alarmGrade)
                }
            }

        val mImageUrl = productInfo.pictures

        // The title and image container are shown only for a non-null, non-empty pictures string.
        helper.setGone(R.id.infoIcTitle, !(mImageUrl == null || mImageUrl.length == 0))
        helper.setGone(R.id.llInfoIc, !(mImageUrl == null || mImageUrl.length == 0))
        // 判断图片是否存在以及判断图片是否有值
        if (!(mImageUrl == null || mImageUrl.length == 0)) {
            ImageUtils.loadImg(
                mContext,
                view,
                productInfo.pictures,
                R.mipmap.info_background,
                R.mipmap.info_background
            )
        }

    }


    /**
     * Rejects null with NullPointerException; otherwise formats to two fraction digits through
     * NumberUtils.format.
     */
    fun getPriceFormatted(sellPrice: Double?): String {
        if(sellPrice ==null){
            throw NullPointerException()
        }
        return NumberUtils.format(sellPrice, 2)
    }

    /**
     * Codes outside 1..4 return the literal "1".
     */
    fun getMode(mode:Int,selectPeople :String):String{
       return when(mode){
            1-> "已进行预警处置"
            2-> "上报给${parseUserNames(selectPeople)}"
            3-> "派发给${parseUserNames(selectPeople)}"
            4-> "已忽略"
            else -> "1"
        }
    }



    /**
     * Reads a JSON array of User objects and joins their NickName values with commas; malformed
     * JSON, or a null result such as Gson gives for empty input, yields an empty string.
     */
    private fun parseUserNames(jsonString: String): String {
        val gson = Gson()
        val listType = object : TypeToken<List<User>>() {}.type
        val userList: List<User> = try {
            gson.fromJson<List<User>>(jsonString, listType)
        } catch (e: JsonParseException) {
            null
        } ?: return ""

        // 提取NickName并拼接成字符串
        return userList.joinToString(",") { it.NickName }
    }




    /**
     * Maps 0..2 to role labels; any other value returns "1".
     */
    fun geIdentityType(identityType: Int):String{
      return  when(identityType){
            0->"居民"
            1->"管理员"
            2->"网格员"
            else -> "1"
        }

    }

    /**
     * Property names must match the JSON keys for Gson to fill them; only NickName is read.
     */
    data class User(
        val NickName: String,
        val departmentLayer: String,
        val userName: String
    )


}
