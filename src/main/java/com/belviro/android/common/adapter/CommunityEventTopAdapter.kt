/*
 * Binds event records into list rows, and the record's mode decides which sections are visible and
 * which text fills them. convert picks one branch by mode. Each branch fills the identity label
 * through geIdentityType and the action sentence through getMode. For modes 2 and 3, getMode reads
 * the selectPeople JSON through parseUserNames and joins the nicknames. Mode 5 hides the remarks
 * and picture sections. Modes 2 to 4 show remarks under "备注", and every other mode shows content
 * under "处置结果". Outside mode 5, the first picture is loaded only when pictures is non-empty.
 */
package com.belviro.android.common.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NumberUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.belviro.android.common.util.ImageUtils
import com.belviro.android.news.entity.CommunityWorkList

class CommunityEventTopAdapter : BaseQuickAdapter<CommunityWorkList.workDtosList, BaseViewHolder>(R.layout.item_community_top_event) {

    /**
     * The same mIcView is shared by every branch. Each branch sets the visibility of all four
     * remarks and picture views, so a recycled row never keeps an earlier record's layout.
     */
    override fun convert(helper: BaseViewHolder, productInfo: CommunityWorkList.workDtosList) {
        val mIcView = helper.getView<ImageView>(R.id.patientDetail)
        // mode is nullable, as the ?.let calls show. A null mode falls to the else branch, where
        // the let is skipped and the action text receives null.
        when (productInfo.mode){
            5->{
                LogUtils.e("identityType",productInfo.identityType)
                helper.setText(R.id.infoName,geIdentityType(productInfo.identityType))
                helper.setText(R.id.infoNameContent,productInfo.name)
                // A null selectPeople becomes "" before getMode is called. Mode 5 reaches
                // getMode's else case, "上报事件", so selectPeople is never parsed here.
                helper.setText(R.id.infoNameType, productInfo.mode?.let { getMode(it, productInfo.selectPeople?:"") })
                helper.setText(R.id.mTimeContent,productInfo.createTime)
                // setGone takes a visible flag, so false collapses the view and true shows it.
                helper.setGone(R.id.remarksTitle,false)
                helper.setGone(R.id.infoIcTitle,false)
                helper.setGone(R.id.llInfoIc,false)
                // Only mode 5 leaves the picture view untouched, because its container is hidden.
                helper.setGone(R.id.remarksContent,false)

            }
            2->{

                helper.setText(R.id.remarksTitle,"备注")
                helper.setText(R.id.remarksContent,productInfo.remarks)
                helper.setGone(R.id.remarksTitle,true)
                helper.setGone(R.id.infoIcTitle,true)
                helper.setGone(R.id.llInfoIc,true)
                helper.setGone(R.id.remarksContent,true)
                helper.setText(R.id.infoNameType, productInfo.mode?.let { getMode(it, productInfo.selectPeople?:"") })
                helper.setText(R.id.infoName,geIdentityType(productInfo.identityType))
                // If name is null or "", the row falls back to userName. Mode 5 skips this check
                // and always shows name.
                if (productInfo.name.isNullOrEmpty()){
                    helper.setText(R.id.infoNameContent,productInfo.userName)
                }else{
                    helper.setText(R.id.infoNameContent,productInfo.name)
                }
                helper.setText(R.id.mTimeContent,productInfo.createTime)
                // These calls come after the views were shown above, so they win. When pictures is
                // null or empty, the picture title and container end up hidden.
                helper.setGone(R.id.infoIcTitle,!productInfo.pictures.isNullOrEmpty())
                helper.setGone(R.id.llInfoIc,!productInfo.pictures.isNullOrEmpty())
                if (!productInfo.pictures.isNullOrEmpty()){
                    // The same mipmap is passed for both trailing image arguments.
                    ImageUtils.loadImg(mContext, mIcView, productInfo.pictures,R.mipmap.info_background,R.mipmap.info_background)
                }
            }
            3->{

                helper.setText(R.id.remarksTitle,"备注")
                helper.setText(R.id.remarksContent,productInfo.remarks)
                helper.setGone(R.id.remarksTitle,true)
                helper.setGone(R.id.infoIcTitle,true)
                helper.setGone(R.id.llInfoIc,true)
                helper.setGone(R.id.remarksContent,true)
                helper.setText(R.id.infoNameType, productInfo.mode?.let { getMode(it, productInfo.selectPeople?:"") })
                helper.setText(R.id.infoName,geIdentityType(productInfo.identityType))
                if (productInfo.name.isNullOrEmpty()){
                    helper.setText(R.id.infoNameContent,productInfo.userName)
                }else{
                    helper.setText(R.id.infoNameContent,productInfo.name)
                }
                helper.setText(R.id.mTimeContent,productInfo.createTime)
                helper.setGone(R.id.infoIcTitle,!productInfo.pictures.isNullOrEmpty())
                helper.setGone(R.id.llInfoIc,!productInfo.pictures.isNullOrEmpty())
                if (!productInfo.pictures.isNullOrEmpty()){
                    ImageUtils.loadImg(mContext, mIcView, productInfo.pictures,R.mipmap.info_background,R.mipmap.info_background)
                }
            }
            4->{
                helper.setText(R.id.remarksTitle,"备注")
                helper.setText(R.id.remarksContent,productInfo.remarks)
                helper.setGone(R.id.remarksTitle,true)
                helper.setGone(R.id.infoIcTitle,true)
                helper.setGone(R.id.llInfoIc,true)
                helper.setGone(R.id.remarksContent,true)
                helper.setText(R.id.infoNameType, productInfo.mode?.let { getMode(it, productInfo.selectPeople?:"") })
                helper.setText(R.id.infoName,geIdentityType(productInfo.identityType))
                if (productInfo.name.isNullOrEmpty()){
                    helper.setText(R.id.infoNameContent,productInfo.userName)
                }else{
                    helper.setText(R.id.infoNameContent,productInfo.name)
                }
                helper.setText(R.id.mTimeContent,productInfo.createTime)
                helper.setGone(R.id.infoIcTitle,!productInfo.pictures.isNullOrEmpty())
                helper.setGone(R.id.llInfoIc,!productInfo.pictures.isNullOrEmpty())
                if (!productInfo.pictures.isNullOrEmpty()){
                    ImageUtils.loadImg(mContext, mIcView, productInfo.pictures,R.mipmap.info_background,R.mipmap.info_background)
                }
            }
            else->{
                // This branch covers mode 1, a null mode and any unlisted mode. Its title switches
                // to "处置结果", and its text comes from content instead of remarks.
                helper.setText(R.id.remarksTitle,"处置结果")
                helper.setText(R.id.remarksContent,productInfo.content)
                helper.setGone(R.id.remarksTitle,true)
                helper.setGone(R.id.infoIcTitle,true)
                helper.setGone(R.id.llInfoIc,true)
                helper.setGone(R.id.remarksContent,true)
                helper.setText(R.id.infoNameType, productInfo.mode?.let { getMode(it, productInfo.selectPeople?:"") })
                helper.setText(R.id.infoName,geIdentityType(productInfo.identityType))
                if (productInfo.name.isNullOrEmpty()){
                    helper.setText(R.id.infoNameContent,productInfo.userName)
                }else{
                    helper.setText(R.id.infoNameContent,productInfo.name)
                }
                helper.setText(R.id.mTimeContent,productInfo.createTime)
                helper.setGone(R.id.infoIcTitle,!productInfo.pictures.isNullOrEmpty())
                helper.setGone(R.id.llInfoIc,!productInfo.pictures.isNullOrEmpty())
                if (!productInfo.pictures.isNullOrEmpty()){
                    ImageUtils.loadImg(mContext, mIcView, productInfo.pictures,R.mipmap.info_background,R.mipmap.info_background)
                }
            }
        }



    }
    /**
     * The !! means a null sellPrice throws NullPointerException; a non-null value is formatted
     * with 2 as the digit count.
     */
    fun getPriceFormatted(sellPrice : Double?): String {
        return NumberUtils.format(sellPrice!!, 2)
    }

    /**
     * Only modes 2 and 3 read selectPeople. For example, mode 3 with
     * [{"NickName":"A"},{"NickName":"B"}] gives "派发给A,B", and mode 2 with malformed JSON gives
     * "上报给" alone.
     */
    fun getMode(mode:Int,selectPeople:String): String {
        return when(mode){
            1->{
                "已处置"
            }
            2-> "上报给${parseUserNames(selectPeople)}"
            3->"派发给${parseUserNames(selectPeople)}"
            4->"已忽略"
            else ->"上报事件"
        }

    }
    private fun parseUserNames(jsonString: String): String {
        val gson = Gson()
        // Malformed JSON raises a JsonSyntaxException, which is a subclass of JsonParseException.
        // It is caught here and turned into null.
        val userList: List<User>? = try {
            gson.fromJson(jsonString, object : TypeToken<List<User>>() {}.type)
        } catch (e: JsonParseException) {
            null
        }
        // Both a null list and an empty list give "", so the caller's sentence then ends right
        // after its verb.
        val names = userList?.joinToString(",") { it.NickName } ?: "" // 使用逗号连接昵称
        return names
    }
    /**
     * Gson fills these fields by matching JSON keys to field names, so the capital N in NickName
     * must match the key. NickName is the only field read here.
     */
    data class User(
        val NickName: String,
        val departmentLayer: String,
        val userName: String
    )

    /**
     * Codes 0, 1 and 2 map to their labels, and any other code returns "1".
     */
    fun geIdentityType(identityType: Int) = when(identityType){
        0 ->{"居民"}
        1 ->{"管理员"}
        2 ->{"网格员"}
        else-> {"1"}
    }
}
