/*
 * Renders job entries of three kinds, switching on each item's own mItemType: 0 for job news, 1
 * for a recruitment posting and 2 for a job seeker. The same views carry different fields
 * depending on the kind. Child clicks on mMore, toDetail and mTextNumberInfo, and on mTextFile for
 * kind 2, are registered on every bind, so the host's child-click listener receives them by view
 * id.
 */
package com.belviro.android.common.adapter

import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.news.entity.JobList

class CommunityManagerBodyAdapter : BaseQuickAdapter<JobList, BaseViewHolder>(R.layout.item_community_manager_layout) {

    /**
     * This adapter-level field is not read by convert, which switches on item.mItemType instead.
     */
    var mItemType=0
    /**
     * Rows are recycled, so four rows are first reset to shown and the job-seeker rows to hidden,
     * and each item type then hides, shows or refills what it needs.
     */
    override fun convert(helper: BaseViewHolder, item: JobList) {
        val mIcView = helper.getView<TextView>(R.id.mTextFile)
        val view = helper.getView<TextView>(R.id.textView70)


        // The section title and the "more" button appear only for items whose isShow is true.
        helper.setGone(R.id.mTitle,item.isShow)
        helper.setGone(R.id.mMore,item.isShow)

        helper.setGone(R.id.mAdministerTitle,true)
        helper.setGone(R.id.textView59,true)
        helper.setGone(R.id.mTextNumber,true)
        helper.setGone(R.id.mTime,true)
        helper.setGone(R.id.textView70,false)
        helper.setGone(R.id.mTextNumberInfo,false)
        helper.setGone(R.id.mEducation,false)
        helper.setGone(R.id.mTextFile,false)
        helper.setGone(R.id.jobNumber,false)
        val position = helper.adapterPosition
        helper.addOnClickListener(R.id.mMore)
        helper.addOnClickListener(R.id.toDetail)
        helper.addOnClickListener(R.id.mTextNumberInfo)
        // A kind outside 0 to 2 gets only the reset visibility above. Its texts are not set, so it
        // shows whatever the recycled row last held.
        when(item.mItemType){
            0->{
                // For kind 0, textView59 is collapsed, although it still receives content below.
                helper.setGone(R.id.textView59,false)
                helper.setText(R.id.mTitle,"招聘动态")
                helper.setText(R.id.mAdministerTitle,item.title)
                helper.setText(R.id.textView59,item.content)
                helper.setText(R.id.mTextNumber,"位置"+item.address)
                helper.setText(R.id.mTime,"发布时间"+item.publishTime)
            }
            1->{
                helper.setText(R.id.mTitle,"招聘信息")
                helper.setGone(R.id.jobNumber,true)
                // String concatenation turns a null field into the text "null". For example, a
                // null personNum shows "招聘人数:null".
                helper.setText(R.id.mAdministerTitle,"招聘企业:"+item.jobName)
                helper.setText(R.id.textView59,item.companyName)
                helper.setText(R.id.mTextNumber,item.descr)
                helper.setText(R.id.mTime,"位置:"+item.addressAreapath)
                helper.setText(R.id.jobNumber,"招聘人数:"+item.personNum)
            }
            2->{
                helper.setText(R.id.mTitle,"求职信息")
                // Kind 2 hides the posting rows (jobNumber, mTextNumber, mTime and textView59) and
                // shows the seeker rows instead.
                helper.setGone(R.id.jobNumber,false)
                helper.setGone(R.id.mAdministerTitle,true)
                helper.setGone(R.id.mTextNumber,false)
                helper.setGone(R.id.mTime,false)
                helper.setGone(R.id.textView59,false)

                helper.setGone(R.id.textView70,true)
                helper.setGone(R.id.mTextNumberInfo,true)
                helper.setGone(R.id.mEducation,true)
                helper.setGone(R.id.mTextFile,true)
                // Both drawables are loaded on every kind-2 bind. Bounds must be set because
                // setCompoundDrawables uses them as they are.
                val drawable_woman = mContext.resources.getDrawable(R.mipmap.ic_manager_female)
                val drawable_man = mContext.resources.getDrawable(R.mipmap.ic_manager_male)
                drawable_woman.setBounds(0, 0, drawable_woman.minimumWidth, drawable_woman.minimumHeight)
                drawable_man.setBounds(0, 0, drawable_man.minimumWidth, drawable_man.minimumHeight)
                //在文本右侧显示图片
                when (item.gender) {
                    1 -> view.setCompoundDrawables(null, null, drawable_man, null)
                    2 -> view.setCompoundDrawables(null, null, drawable_woman, null)
                    else -> view.setCompoundDrawables(null, null, null, null)
                }
                helper.setText(R.id.textView70,item.name)
                helper.setText(R.id.mEducation,getEducation(item.education))
                helper.setText(R.id.mAdministerTitle,"岗位名称:"+item.jobName)
                helper.setText(R.id.mTextNumberInfo,"联系电话:"+item.phone)
                // A null attachmentUrl still shows the "附件：" label, just with an empty name.
                setRecordEntry(item.attachmentUrl,mIcView)
                helper.addOnClickListener(R.id.mTextFile)
            }
        }

    }

    /**
     * Builds a two-part line: the label in c333333 and the name in c4580FE. Both are 13 in size,
     * and the true flag means scaled pixels.
     */
    private fun setRecordEntry(name: String?, tv: TextView) {
        SpanUtils.with(tv)
            .append("附件：")
            .setFontSize(13,true)
            .setForegroundColor(mContext. resources.getColor(R.color.c333333))
            .append(name ?: "")
            .setForegroundColor(mContext. resources.getColor(R.color.c4580FE))
            .setFontSize(13,true)
            .create()
    }


    /*学历*/
    fun getEducation(mEducation:Int): String {
        // Codes 1 to 6 map to school levels, and 0 or any other code gives "其他".
        return when(mEducation){
            1->{
                "高中"
            }
            2->{
                "中专"
            }
            3->{
                "大专"
            }
            4->{
                "本科"
            }
            5->{
                "硕士"
            }
            6->{
                "博士"
            }
            else ->{
                "其他"
            }
        }
    }
}
