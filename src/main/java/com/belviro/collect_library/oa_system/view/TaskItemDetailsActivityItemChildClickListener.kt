/*
 * Handles child-view taps in the enclosure list of TaskItemDetailsActivity. After the activity's
 * repeat-tap check, it reads the tapped row as an AbnormalList. Only taps on mIvFunc go further,
 * requesting WRITE_EXTERNAL_STORAGE through HmCRxPermissionUtil. In the callback it creates the
 * oaPath directory if needed. When the row has an imageUrl, it shows a loading popup and asks
 * mTiDetailViewModel to download that URL into oaPath.
 */
package com.belviro.collect_library.oa_system.view

import android.Manifest
import android.view.View
import com.blankj.utilcode.util.FileUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.base_library.utils.HmCFilePathUtil
import com.belviro.collect_library.R
import com.belviro.collect_library.oa_system.entity.CreateOaProjectBean
import com.belviro.collect_library.utils.HmCRxPermissionUtil

internal class TaskItemDetailsActivityItemChildClickListener(private val activity: TaskItemDetailsActivity) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View,
        i: Int
    ) {

        // Stops here whenever activity.doubleClick reports true for this position.
        if (activity.doubleClick(i)) return

        // The cast runs before the view id is checked, so every child tap expects an AbnormalList
        // row.
        val list = activity.mEnclosureAdapter.data[i] as CreateOaProjectBean.AbnormalList
        if (view.id == R.id.mIvFunc) {
            HmCRxPermissionUtil.requestEach2(
                activity,
                object : HmCRxPermissionUtil.OnRequestPermissionListener2 {
                    override fun onRequestPermission(b: Boolean) {
                        //下载
                        FileUtils.createOrExistsDir(HmCFilePathUtil.oaPath)
                        val imageUrl = list!!.imageUrl
                        if (imageUrl != null) {
                            activity.showLoadingPop("")
                            activity.mTiDetailViewModel.downLoadFile(
                                imageUrl,
                                HmCFilePathUtil.oaPath
                            )
                        }
                    }

                },
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

        }
    }


}
