/*
 * Shows each file's name and opens the tapped file the same way as GoodsCheckFileAdapter. PDF URLs
 * open in the PDF viewer with the SDK ticket as SSOID, and anything else opens the SDK image
 * viewer over every image in the list. The function icon and content layout are registered as
 * child click targets, so taps on them are reported through the adapter's child click listener.
 * Taps elsewhere on the row reach the row listener below.
 */
package com.belviro.android.seller.adapter

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.com.belviro.R
import com.belviro.android.common.activity.MyPdfViewerActivity
import com.belviro.android.seller.entity.MallAdapterListBean
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.comm.entity.HmCAdImageVo

class MallFileAdapter:BaseQuickAdapter<MallAdapterListBean,BaseViewHolder>(R.layout.mall_item_file_layout) {
    var anchor:View? = null
    var checkDetail:Boolean = false
    override fun convert(helper: BaseViewHolder, item: MallAdapterListBean) {
        helper.setText(R.id.mTvName,item.fileName)
        helper.addOnClickListener(R.id.mIvFunc)
        helper.addOnClickListener(R.id.contentLayout)
        helper.itemView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if(data.isNullOrEmpty()) return
                val list = mutableListOf<HmCAdImageVo>()
                var imageIndex = 0
                for ((i, bean) in data.withIndex()) {
                    val vo: HmCAdImageVo = HmCAdImageVo()
                    // Writes every file URL to the log at error level on each tap.
                    LogUtils.e("fileUrl",bean.fileUrl)
                    if (bean.fileUrl.startsWith("http")) {
                        vo.setNetUrl(bean.fileUrl)
                    } else {
                        vo.setLocalUrl(bean.fileUrl)
                    }
                    if (bean.fileUrl.endsWith(".jpg") || bean.fileUrl.endsWith(".png") || bean.fileUrl.endsWith(".gif")) {
                        vo.setType("IMAGE")
                        // The viewer index counts only the images before the tapped row. For
                        // [x.png, y.pdf, z.jpg], tapping z gives 1.
                        if (i == helper.adapterPosition) imageIndex = list.size
                        list.add(vo)
                    }
                }

                if (data.get(helper.adapterPosition).fileUrl.endsWith(".pdf") == true){
                    MyPdfViewerActivity.start(mContext,"${data.get(helper.adapterPosition).fileUrl}?SSOID=${CollectSdk.ticket}",data.get(helper.adapterPosition).fileName)
                }else{
                    // Without an anchor view, tapping a non-PDF file does nothing.
                    if (anchor != null){
                        CollectSdk.mMediaOpreation?.onCheckBig(list,imageIndex,anchor!!)
                    }
                }
            }

        })
    }
}
