/*
 * Binds a sectioned phone-book list of title rows and contact rows, and highlights the current
 * search text inside each contact's name and phone number. changeFilterStr stores the text in
 * filterStr and rebinds every row, then convert passes it to getSpan for both fields. Each
 * contact's userType picks its avatar source and the label of its action button. index and
 * totalCount pick the top and bottom edge views within its group.
 */
package com.belviro.android.hmt.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.example.com.belviro.R
import com.belviro.android.common.activity.MyApplication
import com.belviro.android.hmt.entity.PhoneBookTitleVo
import com.belviro.android.hmt.entity.PhoneBookUserVo
import com.belviro.android.hmt.im.utils.GlideImageUtils

class PhoneBookAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {
    init {
        addItemType(TYPE_TITLE, R.layout.item_phone_book_title)
        addItemType(TYPE_USER, R.layout.item_phone_book_user)
    }

    /**
     * Empty by default, so nothing is highlighted until a search text is set.
     */
    var filterStr: String = ""
    fun changeFilterStr(str: String) {
        filterStr = str
        notifyDataSetChanged()
    }

    fun getPhones(): List<MultiItemEntity> {
        // Returns only contact rows whose onLocalDevice is false. Title rows are filtered out
        // first, so the cast only ever sees PhoneBookUserVo rows.
        return data.filter { it.itemType == TYPE_USER }.filter { (it as PhoneBookUserVo).onLocalDevice.not() }
    }

    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        if (helper != null && item != null) {
            when (item.itemType) {
                TYPE_TITLE -> {
                    helper.setText(R.id.tvTitle, (item as PhoneBookTitleVo).title)
                }
                TYPE_USER -> {
                    val model = item as PhoneBookUserVo
                    val ivHeadpic = helper.getView<ImageView>(R.id.ivHeadpic)
                    // Invitable contacts get a fixed local picture. Every other contact loads
                    // headPic appended to LOGIN_HOST as a circle, with head_default as the
                    // placeholder.
                    if (model.userType == USER_TYPE_INVITEABLE) {
                        GlideImageUtils.loadImage(mContext, R.mipmap.icon_phone_book_default_headpic, ivHeadpic)
                    } else {
                        GlideImageUtils.loadCircleImage(mContext, MyApplication.LOGIN_HOST + model.headPic, R.mipmap.head_default, ivHeadpic)
                    }
                    // The button reads "send message" for added contacts, "add" for contacts that
                    // can be added and "invite" for invitable ones. Any other userType yields an
                    // empty string, which hides the button below.
                    val tvAddText =
                        when (model.userType) {
                            USER_TYPE_ADDED -> {
                                "发消息"
                            }
                            USER_TYPE_TO_ADD -> {
                                "添加"
                            }
                            USER_TYPE_INVITEABLE -> {
                                "邀请"
                            }
                            else -> {
                                ""
                            }
                        }


                    // index is the row's place in its group. Index 0 shows vTop and hides
                    // vTopRect, and index totalCount-1 shows vBottom and hides vBottomRect. In a
                    // group of 3, only rows 0 and 2 get edges, and a single row gets both.
                    val isTop = model.index == 0
                    helper.setGone(R.id.vTop, isTop)
                    helper.setGone(R.id.vTopRect, !isTop)
                    val isBottom = model.index == model.totalCount - 1
                    helper.setGone(R.id.vBottom, isBottom)
                    helper.setGone(R.id.vBottomRect, !isBottom)
                    val tvName = helper.getView<TextView>(R.id.tvName)
                    // A null markName or mobilePhone becomes an empty string, so no highlight is
                    // added to that field.
                    var name = model.markName ?: ""
                    var nameSpannable = SpannableStringBuilder(name)
                    getSpan(nameSpannable, name, filterStr)
                    tvName.text = nameSpannable
                    val tvPhone = helper.getView<TextView>(R.id.tvPhone)
                    name = model.mobilePhone ?: ""
                    nameSpannable = SpannableStringBuilder(name)
                    getSpan(nameSpannable, name, filterStr)
                    tvPhone.text = nameSpannable
                    helper
                        .setText(R.id.tvAdd, tvAddText)
                        .setGone(R.id.tvAdd, tvAddText.isEmpty().not())
                        .addOnClickListener(R.id.tvAdd)
                }
            }

        }
    }

    /**
     * key is matched as literal text, not as a regular expression, so characters such as "+" or "("
     * match themselves. An empty key only finds zero-length matches, so nothing is coloured.
     */
    fun getSpan(builder: SpannableStringBuilder, str: String, key: String) {
//索引regex是被模式匹配的实例：
        val m = Regex.escape(key).toPattern().matcher(str)
//使用matcher进行模式匹配可以查找指定内容的索引。
        while (m.find()) {
            // Each match gets its own colour span. For example, key "13" in "13813" colours
            // characters 0 to 2 and 3 to 5. A fresh builder is made on every bind, so spans from
            // an earlier filter never carry over.
            builder.setSpan(
                ForegroundColorSpan(ColorUtils.getColor(R.color.c4c93fd)),
                m.start(),
                m.end(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
//设置需要高亮的关键词，ForegroundColorSpan为颜色高亮

    }


    /**
     * Title rows use item type 0 and contact rows use 1. userType values 0, 1 and 2 mean
     * invitable, can be added and already added, the three cases convert handles.
     */
    companion object {
        val TYPE_TITLE: Int = 0
        var TYPE_USER: Int = 1
            private set
        val USER_TYPE_INVITEABLE: Int = 0
        var USER_TYPE_TO_ADD: Int = 1
            private set
        var USER_TYPE_ADDED: Int = 2
            private set

    }
}
