/*
 * Shows the detail of one outdoor ad, looked up by the id passed in the launching Intent. initView
 * wires the views, shows a loading popup and asks CollectMainViewModel for the detail. initData
 * observes the results: the detail fills a paged, horizontal image carousel and then triggers a
 * second lookup for the linked ad space, whose images fill a three-column grid. The edit button
 * opens the editor on the loaded record and registers a callback that reloads the detail after a
 * successful save. The toolbar fades in as the app bar collapses.
 */
package com.belviro.collect_library.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.appbar.AppBarLayout
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.CallBack
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.adapter.HmCAd5FoodImageAdapter
import com.belviro.collect_library.adapter.HmCStoreFullImageAdapter
import com.belviro.collect_library.comm.entity.AdSpaceVo
import com.belviro.collect_library.comm.entity.HmCAdImageVo
import com.belviro.collect_library.comm.entity.HmCCollectAdOutdoor
import com.belviro.collect_library.comm.entity.PhotoEntity
import com.belviro.collect_library.databinding.HmCActivityNewGcloudAdDetailBinding
import com.belviro.collect_library.utils.CommonAdapterHelper
import com.belviro.collect_library.utils.HmCImageShowFoodManager
import com.belviro.collect_library.utils.PictureViewerUtilsSingleton
import com.belviro.collect_library.vm.CollectMainViewModel

class NewGcloudAdDetailActivity : BaseDataBindActivity<HmCActivityNewGcloudAdDetailBinding>() {

    lateinit var mBLAdapter: HmCAd5FoodImageAdapter
    lateinit var mImageAdapter: HmCStoreFullImageAdapter
    var mHmCCollectAdOutdoor = HmCCollectAdOutdoor()
    var mAdSpaceVo = AdSpaceVo()
    /**
     * Created on first use; initView and initData must both use this one instance so that the
     * LiveData they observe is the same LiveData the requests post to.
     */
    private val detailRepo by lazy { CollectMainViewModel() }
    /**
     * Prefix for image paths that do not start with "https"; both observers prepend it.
     */
    var mHost = "https://images.example"

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        mHistory = intent.getStringExtra(KEY_HISTORY)
        // The edit button is shown only when no history extra was passed, or it was empty.
        mDataBind.ivEdit.visibility = if (mHistory.isNullOrEmpty()) View.VISIBLE else View.GONE
        mDataBind.mData = mHmCCollectAdOutdoor
        mDataBind.mAdSpaceData = mAdSpaceVo
        val id = intent.getStringExtra(KEY_ID).toString()
        initToolBar()
        initImagePage()
        CollectSdk.mOperation = 2
        mDataBind.ivBack.setOnClickListener { finish() }
        mDataBind.ivEdit.setOnClickListener {
            CollectSdk.setCollectType("adContents")
                .setRole("company").setOperation(2).setCallBack(object : CallBack {
                    override fun onCollectSuccess() {
                        detailRepo.getDetailAd("ad", id, CollectSdk.kqLayer)
                    }

                    override fun onCollectFailed(collectFailed: String?) {
                    }
                })
            // Passes mHmCCollectAdOutdoor, which the detail observer replaces with each new
            // result, so the editor gets the latest loaded record.
            CollectFoodDruagActivity.editAdContent(this,mHmCCollectAdOutdoor)
        }

        // Any of the four observers in initData hides this popup, whether the request succeeds or
        // fails.
        showLoadingPop("")
        detailRepo.getDetailAd("ad", id, CollectSdk.kqLayer)
    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        detailRepo.detailAdData.observe(this) { data ->
            hideLoadingPop()
            mHmCCollectAdOutdoor = data
            mDataBind.mData = data
            // The ad space request is chained here, so the grid is loaded only after a detail
            // arrives.
            detailRepo.getOutdoorAdById(data.outDoorAdvId)
            val bimpData: MutableList<HmCAdImageVo> = ArrayList()
            val imageList = data.imageList
            // The counter resets to the first image on every load; MyPagerSnapHelper updates it
            // while paging.
            mDataBind.tvCurrentImgPos.text = "1"
            mDataBind.tvTotalImgSize.text = (imageList?.size ?: 0).toString()
            data.images.split(";").filter { it.isNotEmpty() }.forEach {
                val vo = HmCAdImageVo()
                if (it.startsWith("https")) {
                    vo.netUrl = it
                } else {
                    vo.netUrl = mHost + it
                }
                bimpData.add(vo)
            }
            mImageAdapter.setNewData(bimpData)

        }
        detailRepo.getOutdoorAdByIdData.observe(this) { data ->
            hideLoadingPop()
            mDataBind.mAdSpaceData = data
            mAdSpaceVo = data
            val bimpData: MutableList<HmCAdImageVo> = ArrayList()
            // When images is null nothing is added, so the grid is set to an empty list.
            data.images?.split(";")?.forEach {
                val vo = HmCAdImageVo()
                if (it.startsWith("https")) {
                    vo.netUrl = it
                } else {
                    vo.netUrl = mHost + it
                }
                bimpData.add(vo)
            }
            mBLAdapter.setNewData(bimpData)
        }
        detailRepo.getOutdoorAdByIdErrorData.observe(this) {
            hideLoadingPop()
        }
        detailRepo.errorData.observe(this) {
            hideLoadingPop()
        }
    }

    private fun initImagePage() {
        // The carousel adapter receives the screen width and the dimen375 resource in pixels.
        mImageAdapter = HmCStoreFullImageAdapter(ScreenUtils.getScreenWidth(),resources.getDimensionPixelOffset(R.dimen.dimen375))
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        CommonAdapterHelper.Builder(this)
            .setRecyclerView(mDataBind.rvImgs,linearLayoutManager)
            .setAdapter(mImageAdapter)
            .build()
        // Snaps one page per fling and keeps the position counter in step.
        MyPagerSnapHelper().attachToRecyclerView(mDataBind.rvImgs)
        mImageAdapter.setOnItemClickListener { _, view, position ->
            checkBigPic(view, position)
        }
         // The grid adapter is built and owned by HmCImageShowFoodManager; this only keeps a
         // reference so the ad space observer can fill it.
         mBLAdapter  = HmCImageShowFoodManager.Builder(this@NewGcloudAdDetailActivity).setRecyclerView(mDataBind.mRecyclerView).setRowCount(3).setOperation(3).build().ad5ImageAdapter
    }

    /**
     * Builds the viewer list from every carousel item, copying both the local and the network URL.
     * It opens at the tapped position, with the tapped view passed to showPv.
     */
    private fun checkBigPic(view: View, position: Int) {
        val bigDatas: MutableList<PhotoEntity> = ArrayList()
        for (imgs in mImageAdapter.data) {
            val pv = PhotoEntity.picInstance()
            pv.url = imgs.localUrl
            val id = imgs.netUrl
            pv.netUrl = id
            bigDatas.add(pv)
        }
        PictureViewerUtilsSingleton.INTANCE.showPv(this, position, bigDatas, view)
    }

    companion object {
        const val KEY_HISTORY = "history"
        var KEY_ID = "id"
        @JvmStatic
        fun start(activity: Activity, id: String, history: String? = null) {
            val intent = Intent(activity, NewGcloudAdDetailActivity::class.java)
            intent.putExtra(KEY_ID, id)
            intent.putExtra(KEY_HISTORY,history)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_new_gcloud_ad_detail
    }

    private var mHistory: String? = null

    private fun initToolBar() {
        // The toolbar is transparent at offset 0 and grows more opaque as the app bar collapses.
        // At density 3, alphaMaxOffset is 450 px, so an offset of -225 gives 225 * 255 / 450 =
        // 127. Past -450 the toolbar is set to solid white and the back icon switches to the black
        // version.
        val alphaMaxOffset: Int = SizeUtils.dp2px(150.0f)
        mDataBind.toolBar.background.alpha = 0
        mDataBind.appBar.addOnOffsetChangedListener { appBarLayout: AppBarLayout?, verticalOffset: Int ->
            if (verticalOffset > -alphaMaxOffset) {
                mDataBind.ivBack.setImageResource(R.mipmap.icon_store_detail_back)
                mDataBind.toolBar.background.alpha = -verticalOffset * 255 / alphaMaxOffset
            } else {
                mDataBind.toolBar.setBackgroundColor(resources.getColor(R.color.hm_c_white))
                mDataBind.ivBack.setImageResource(R.mipmap.icon_store_detail_back_black)
            }
        }
    }

    inner class MyPagerSnapHelper : PagerSnapHelper() {
        override fun findTargetSnapPosition(
            layoutManager: RecyclerView.LayoutManager,
            velocityX: Int,
            velocityY: Int
        ): Int {
            //获取当前位置
            val targetPosition =
                super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
            // The base class returns -1 when it finds no target; only a valid index updates the
            // 1-based counter.
            if (targetPosition > -1 && targetPosition < mImageAdapter.data.size) {
                mDataBind.tvCurrentImgPos.text = (targetPosition + 1).toString()
            }
            return targetPosition
        }
    }

}
