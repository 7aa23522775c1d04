/*
 * Shows a store filing form bound to a FdStoreFilingVo, with two image grids and a wrapping list
 * of store-type entries. initView sets a white status bar, binds the form object, builds the image
 * managers and fills the type list with placeholder entries. Image results come back through
 * onActivityResult. They are sent to one manager based on HmCImageShowManager.adapterPos, so the
 * positions 1 and 2 passed to the builders must match the when branches there.
 */
package com.belviro.collect_library.view

import android.content.Intent
import android.os.Bundle

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.FdStoreFilingVo
import com.belviro.collect_library.comm.entity.FdStoreTypeVo
import com.belviro.collect_library.databinding.HmCActivityFdStoreFilingBinding
import com.belviro.collect_library.utils.HmCImageShowManager
import com.belviro.collect_library.view.adapter.HmFdStoreTypeAdapter

@Deprecated("")
class HmFdStoreFilingActivity : BaseDataBindActivity<HmCActivityFdStoreFilingBinding>() {
    private var mSpImagesManager: HmCImageShowManager? = null
    private var mQcImagesManager: HmCImageShowManager? = null
    /**
     * This single instance is bound to the layout as mStoreVo in initView.
     */
    private var mStoreFilingVo: FdStoreFilingVo = FdStoreFilingVo()
    private var mStoreTypeAdapter: HmFdStoreTypeAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_fd_store_filing
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.bl_white)
            .init()
        mDataBind.mStoreVo = mStoreFilingVo
        initImagesManager()
        initRecyclerView()
    }

    private fun initRecyclerView() {
        mStoreTypeAdapter = HmFdStoreTypeAdapter(true)
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        // Row direction with wrapping lets the type entries flow onto new lines when a row fills.
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW)
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP)

        mDataBind.mStoreTypeRecyclerView.layoutManager = flexboxLayoutManager
        mDataBind.mStoreTypeRecyclerView.adapter = mStoreTypeAdapter

        val listOf: MutableList<FdStoreTypeVo> = ArrayList()
        // The range 0..10 is inclusive, so 11 entries are added, each with the same typeValue.
        for (i in 0..10) {
            val fdStoreTypeVo = FdStoreTypeVo()
            fdStoreTypeVo.typeValue = "安静生成"
            listOf.add(fdStoreTypeVo)
        }
        mStoreTypeAdapter?.setNewData(listOf)
    }

    private fun initImagesManager() {
        // The configuration matches the detail screen's managers, except that the operation is
        // read from CollectSdk.mOperation when the managers are built.
        mSpImagesManager = HmCImageShowManager.Builder(this)
            .setRecyclerView(mDataBind.mStorePhotosRecyclerView)
            .setRowCount(3).setMaxItem(3)
            .setDeleteSourceId(R.mipmap.hm_c_ic_close)
            .setOnceByOne(true).setCrop(true)
            .setAdapterPos(1)
            .setSource(5)
            .setOperation(CollectSdk.mOperation).build()

        mQcImagesManager = HmCImageShowManager.Builder(this)
            .setRecyclerView(mDataBind.mQualificationCertificateRecyclerView)
            .setRowCount(3).setMaxItem(40)
            .setDeleteSourceId(R.mipmap.hm_c_ic_close)
            .setAdapterPos(2)
            .setSource(5)
            .setOperation(CollectSdk.mOperation).build()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result with no data intent returns here, so neither manager receives it.
        if (data == null) return
        // adapterPos is read from the HmCImageShowManager type, not from an instance. Value 1 goes
        // to the first manager, 2 to the second, and any other value is ignored.
        when (HmCImageShowManager.adapterPos) {
            1 -> {
                mSpImagesManager?.onActivityResult(
                    requestCode, resultCode, data
                )
            }
            2 -> {
                mQcImagesManager?.onActivityResult(
                    requestCode, resultCode, data
                )
            }
        }


    }


}
