/*
 * Draws a project's log as a vertical timeline. Each row gets the operator's round avatar,
 * connector lines that stop at the first row and at bottomPos, a sentence built from the
 * projectPlan code, and the creation time. matcherSearchTitle then bolds and colours keywords in
 * that sentence in place.
 */
package com.belviro.collect_library.oa_system.adapter

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.base_library.utils.ImageLoadUtil
import com.belviro.collect_library.R
import com.belviro.collect_library.http.CollectApiConstants
import com.belviro.collect_library.oa_system.entity.ProjectDetailsDto
import java.util.regex.Pattern

class ProjectSpeedAdapter : BaseQuickAdapter<ProjectDetailsDto.OaProjectLogsBean, BaseViewHolder>(R.layout.item_project_speed) {
    /**
     * Index of the row whose lower connector is hidden, set by the caller; while it stays -1, no
     * row at a valid position hides its lower line.
     */
    var bottomPos = -1
    override fun convert(helper: BaseViewHolder, item: ProjectDetailsDto.OaProjectLogsBean) {
        // The item's image path is appended to the SSO host to form the avatar URL.
        ImageLoadUtil.loadCircle(mContext, CollectApiConstants.SSO_HOST + item.image, helper.getView<ImageView>(R.id.mIvPic))

        helper.setVisible(R.id.iv_line_top, helper.adapterPosition != 0)
        helper.setVisible(R.id.iv_line_bottom, helper.adapterPosition != bottomPos)

        // 按项目进度拼接日志内容
        val operateUser = item.operateUser ?: ""
        // Plans 0 and 1 insert fixed action wording, 2 puts the reason on a second line, 3 and 4
        // join user, role and content with spaces, 5 also appends the payee name, and other codes
        // join user and content with no space.
        val operateContent = if (item.projectPlan == 0) {
            operateUser + " " + item.roleStr + " 创建了项目，" + item.contentStr

        }else if(item.projectPlan == 1){
            operateUser + " " + item.roleStr + " 接收了派发并签字确认，" + item.contentStr

        }
        else if(item.projectPlan == 2)
            operateUser + " " + item.contentStr + "\n 理由: " + (item.reason ?: "")
        else if(item.projectPlan == 3){
            operateUser + " " + item.roleStr + " " + item.contentStr
        }else if(item.projectPlan == 4){
            operateUser + " " + item.roleStr + " " + item.contentStr
        }else if(item.projectPlan == 5){
            operateUser + " " + item.roleStr + " " + item.contentStr + " " + (item.payoutRealname ?: "")
        } else{
            operateUser + item.contentStr
        }
        val contentSpan = SpannableString(operateContent)
        // Each call styles every occurrence of its keyword, and a null or empty role or payee
        // leaves the text as it is. The span is changed in place, so the return value is not
        // needed.
        matcherSearchTitle(mContext.resources.getColor(R.color.hm_c_222222), contentSpan, item.role)
        matcherSearchTitle(mContext.resources.getColor(R.color.hm_c_222222), contentSpan, item.payoutRealname)
        matcherSearchTitle(mContext.resources.getColor(R.color.hm_c_3975F9), contentSpan,"签字确认")
        matcherSearchTitle(mContext.resources.getColor(R.color.hm_c_ff3434), contentSpan,"驳回")
        helper.setText(R.id.iv_content,contentSpan)

        helper.setText(R.id.iv_time,item.createTime)
    }

    /**
     * 将文本中出现的关键字加粗并着色
     */
    fun matcherSearchTitle(color: Int, text: SpannableString?, keyword: String?): SpannableString? {
        if (keyword.isNullOrEmpty()) {
            return text
        }
        // Pattern.quote makes the keyword match literally, so regex characters in a name are not
        // read as syntax. For ab签字确认 and the keyword 签字确认, find() gives start 2 and end 6.
        val matcher = Pattern.compile(Pattern.quote(keyword)).matcher(text)
        while (matcher.find()) {
            if (text != null) {
                val start = matcher.start()
                val end = matcher.end()
                text.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                text.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return text
    }
}
