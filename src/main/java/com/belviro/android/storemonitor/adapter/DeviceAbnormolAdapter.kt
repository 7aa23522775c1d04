/*
 * Binds each alarm work record into an item_case_detail row. The comma-separated pictures string
 * feeds a multi-image grid, and a tap on the grid turns that string into a media list for the
 * CollectSdk viewer. The mode and view codes pick the section title and the labels shown. Handler
 * names from staffVoArrayList are joined one per line, and the last row passes a different flag
 * for mRt than the others. The owner must set anchor before grid taps can open the viewer.
 */
package com.belviro.android.storemonitor.adapter

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.river_monitoring.param.AlarmWorkDTOListBean
import com.belviro.android.storemonitor.utils.DeviceMultiImageView
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.comm.entity.HmCAdImageVo

/**
 * Passes null as the initial data, so rows appear only once the owner supplies a list.
 */
class DeviceAbnormolAdapter : BaseQuickAdapter<AlarmWorkDTOListBean, BaseViewHolder>(R.layout.item_case_detail,null) {
    /**
     * View handed to onCheckBig as the anchor for the enlarged media view; while it is null,
     * thumbnail taps do nothing.
     */
    var anchor: View? = null

    override fun convert(helper: BaseViewHolder?, item: AlarmWorkDTOListBean?) {

        // Only non-empty pictures show ll_device and wire the grid; with null or empty pictures
        // the grid is left untouched here.
        if (!item?.pictures.isNullOrEmpty()) {
            helper?.setVisible(R.id.ll_device, true)
            // For example, "a.jpg,b.mp4" gives two paths, and the click listener below captures
            // this same list.
            val arr = item?.pictures?.split(",") as MutableList<String>
            helper?.getView<DeviceMultiImageView>(R.id.patientDetail)?.setList(arr)
            helper?.getView<DeviceMultiImageView>(R.id.patientDetail)?.setOnItemClickListener(object :
                DeviceMultiImageView.OnItemClickListener {
                override fun onItemClick(view: View?, position: Int) {
                    if(arr.isNullOrEmpty()){
                        return
                    }
                    // Rebuilds the whole media list on every tap in grid order, so the tapped
                    // position indexes the matching entry.
                    val arrayList = arrayListOf<HmCAdImageVo>()
                    for (item in arr) {
                        val hm = HmCAdImageVo()
                        // Entries starting with http are treated as remote URLs and everything
                        // else as local paths.
                        if (item.startsWith("http")) {
                            hm.netUrl = item
                        } else {
                            hm.localUrl = item
                        }
                        // Only .jpg, .png and .gif suffixes count as images, compared
                        // case-sensitively, so "b.mp4" or "c.JPG" become VIDEO.
                        hm.type = if (item.endsWith(".jpg") || item.endsWith(".png")|| item.endsWith(".gif")) {
                            "IMAGE"
                        } else {
                            "VIDEO"
                        }
                        arrayList.add(hm)
                    }
                    anchor?.let {
                        CollectSdk.mMediaOpreation?.onCheckBig(arrayList, position, it)
                    }
                }
            })
        }
        var builder = StringBuilder()
        var staff = "--"
        // contentLayout is hidden only when staff is empty and there are no pictures; otherwise it
        // is shown.
        if (staff.isEmpty()&& item?.pictures.isNullOrEmpty()) {
            helper?.getView<LinearLayout>(R.id.contentLayout)?.visibility = View.GONE
        }else{
            helper?.setVisible(R.id.contentLayout,true)
        }
        if (staff.isEmpty()) {
            helper?.getView<AppCompatTextView>(R.id.tvTitle)?.visibility = View.GONE
        }else{
            helper?.setVisible(R.id.tvTitle,true)
        }
        //1:预警处理，2：上报，3：派发任务：4：忽略
        var secondText = ""  //第一个标题 预警处置，上报
        var thirdText = ""   //第二标题  处理人
        var tvOpinionName = ""       //备注名称
        var tvName = "" //预警意见 名称
        // mode picks the section title, the handler label (set only for reporting and dispatch)
        // and the remarks label; a null or unknown mode leaves all three empty.
        when (item?.mode) {
            1 -> {
                secondText = "预警处置"
                tvOpinionName = "处置内容"
            }
            2 -> {
                secondText = "上报"
                thirdText = "上报人"
                tvOpinionName = "备注"
            }
            3 -> {
                secondText = "派发"
                thirdText = "派发人"
                tvOpinionName = "备注"
            }
            4 -> {
                secondText = "忽略"
                tvOpinionName = "忽略原因"
            }
        }

        // view code picks the opinion label; null or other values leave it empty.
        when (item?.view) {
            1->tvName = "限期整顿"
            2->tvName = "停产整改"
            3->tvName = "现场处置"
            4->tvName = "移送执法"
            5->tvName = "其他"
        }

        // With no staff, builder stays empty, so executorName gets blank text.
        if (item == null || item.staffVoArrayList == null || item.staffVoArrayList.size == 0) {
        } else {
            // Each staff entry becomes "NickName(userName)", with entries joined by newlines; two
            // staff give "A(a)\nB(b)".
            item.staffVoArrayList?.let { staffVoArrayList ->
                staffVoArrayList.forEachIndexed { index, staffVo ->
                    if (index == 0) {
                        builder.append(staffVoArrayList[index].NickName).append("(").append(staffVo.userName)
                            .append(")")
                    }
                    if (index >= 1) {
                        builder.append("\n")
                        builder.append(staffVoArrayList[index].NickName).append("(").append(staffVo.userName)
                            .append(")")
                    }
                }
            }
        }
        // Remarks text comes from remarks for modes 2 and 3 and from content otherwise; the
        // executorLayout flag depends on mode 2 or 3, and the opinionLayout flag on mode 1.
        helper?.setText(R.id.tvTime, secondText)?.setText(R.id.tvPercent, "${item?.name}(${item?.userName})")
            ?.setText(R.id.tvContent, item?.addDate)?.setText(R.id.executor, thirdText)
            ?.setText(R.id.executorName, builder)
            ?.setText(R.id.tvOpinionName, tvName)?.setText(R.id.remarks, tvOpinionName)
            ?.setText(R.id.remarksContent, if(item?.mode==2||item?.mode==3) item?.remarks else item?.content)
            ?.setGone(R.id.LawPerson, item?.imageList?.size != 0)
            ?.setGone(R.id.ll_device, item?.imageList?.size != 0)?.setGone(
                R.id.executorLayout,
                item?.mode == 2||item?.mode==3
            )?.setGone(
                R.id.opinionLayout,
                item?.mode == 1
            )
        // Only the final row passes true for mRt and every other row passes false, so recycled
        // views are reset each bind.
        if (helper!=null&&helper.adapterPosition == itemCount - 1){
            helper.setGone(R.id.mRt,true)
        }else{
            helper?.setGone(R.id.mRt,false)
        }

    }
}
