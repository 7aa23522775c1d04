/*
 * Binds one summary record per row, choosing which title, body-name and address fields to show
 * from the global collect type in CollectSdk.mCollectType, and which address to use from
 * CollectSdk.mRole. The `when` block sets the title and the visibility of the title and name views
 * for each type and picks a fallback address string. The text block then fills the time, person
 * and content. Finally, the role decides whether that fallback or the record's own address fields
 * are shown. Both globals are read on every bind, so each row follows their values at the moment
 * it is bound.
 */
package com.belviro.collect_library.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.TotalRecordBean

/**
 * 汇总记录列表adapter
 */
class HmCTotalRecordAdapter(data: List<TotalRecordBean.CollectRecordDtos>) : BaseQuickAdapter<TotalRecordBean.CollectRecordDtos, BaseViewHolder>(R.layout.hm_c_item_total_record, data) {

    override fun convert(helper: BaseViewHolder?, item: TotalRecordBean.CollectRecordDtos) {
        // helper is nullable in this signature; when it is null, nothing is bound.
        helper?.run {
            val tvTotalTitle = getView<AppCompatTextView>(R.id.tvTotalTitle)
            val tvBodyName = getView<AppCompatTextView>(R.id.tvBodyName)
            val tvContent = getView<AppCompatTextView>(R.id.tvContent)
            val tvBodyNameV = getView<AppCompatTextView>(R.id.tvBodyNameV)
            // Every branch of the `when` assigns this exactly once, so it is always set before the
            // role check reads it.
            val addressDetail: String
            //标题
            when (CollectSdk.mCollectType) {
                "ad", "adContents"->{
                    tvTotalTitle.text = item.adTitle
                    tvBodyNameV.visibility = View.GONE
                    tvTotalTitle.visibility = View.VISIBLE
                    // Uses location when it is non-null and otherwise locationDetail; both are
                    // turned into text through a string template.
                    addressDetail = item.location?.let { "$it" } ?: "${item.locationDetail}"
                }
                "sources", "surface", "patrol", "ac", "es", "rc", "hat", "soil", "level", "quality", "weather"->{
                    tvTotalTitle.text = item.pointName
                    // Position and detail are joined with no separator, so "A" and "B" show as
                    // "AB".
                    addressDetail = item.collectPosition + item.addressDetail
                }
                "vegetation"->{
                    // Vegetation hides the title and shows the name in tvBodyNameV instead;
                    // tvBodyName is INVISIBLE, not GONE, so it still takes up its space.
                    tvTotalTitle.visibility = View.GONE
                    tvBodyName.visibility = View.INVISIBLE
                    tvBodyNameV.visibility = View.VISIBLE
                    val desc=item.description
                    // The content line collapses when description is null or empty.
                    tvContent.visibility =if (desc.isNullOrEmpty()) View.GONE else View.VISIBLE
                    tvBodyNameV.text=item.name
                    addressDetail = item.storeLocation + item.storeLocationDetail
                }
                "other"->{
                    tvTotalTitle.text =item.name
                    addressDetail = item.storeLocation + item.storeLocationDetail
                }
                "ts"->{
                    tvBodyNameV.visibility = View.GONE
                    tvTotalTitle.visibility = View.VISIBLE
                    tvTotalTitle.text =item.categoryName
                    addressDetail =item.locationDetail.toString()
                }
                else->{
                    // Unlisted types reset all three views to a known visibility before filling in
                    // the name.
                    tvTotalTitle.visibility = View.VISIBLE
                    tvBodyName.visibility = View.VISIBLE
                    tvBodyNameV.visibility = View.GONE
                    tvTotalTitle.text = item.name
                    addressDetail = item.storeLocation + item.storeLocationDetail
                }
            }
            //根据类型展示字段数据
            if(CollectSdk.mCollectType=="vegetation"||CollectSdk.mCollectType=="other"){
                setText(R.id.tvTotalTime, item.createTime)
                        .setText(R.id.tvBodyNameV,item.name)
                        .setText(R.id.tvBodyName, item.enterpriseName)
                        .setText(R.id.tvBodyPersonnel, item.collectUserName)
                        .setText(R.id.tvContent, item.description)
            }else{
                setText(R.id.tvTotalTime, item.createTime)
                        .setText(R.id.tvBodyName, item.enterpriseName)
                        .setText(R.id.tvBodyPersonnel, item.collectUserName)
                        .setText(R.id.tvContent, item.desc)
            }
            //区分经理和非经理地址
            if (CollectSdk.mRole == "manager") {
                // Managers see address plus detailAddress for every collect type, ignoring the
                // per-type addressDetail chosen above.
                setText(R.id.tvAddress, item.address + item.detailAddress)
            } else {
                setText(R.id.tvAddress, addressDetail)
            }
        }
    }

}
