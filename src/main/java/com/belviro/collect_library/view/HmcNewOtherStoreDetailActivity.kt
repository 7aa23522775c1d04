/*
 * Shows one store's details, loaded by id: initView reads the id from the intent, picks the
 * analysis mode and asks the view model for the store. The LiveData result flows into setStoreUI,
 * which turns the comma-separated front photos into banner URLs, fills three image adapters and
 * rebinds the layout. initTagRv and initImagePage set up the lateinit adapters and mViewPager that
 * setStoreUI writes into. Scrolling the app bar fades the toolbar in and swaps icons and
 * status-bar style. A RefreshStoreInfo event reloads the same store, and onDestroy resets the
 * shared BaseInfoUtils values.
 */
package com.belviro.collect_library.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.http.ApiException
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.adapter.HmCAd5FoodImageAdapter
import com.belviro.collect_library.adapter.HmCAd5ImageAdapter
import com.belviro.collect_library.base_info.utils.BaseInfoUtils
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.HmCAdImageVo
import com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore
import com.belviro.collect_library.databinding.HmCActivityNewOtherStoreDetailBinding
import com.belviro.collect_library.oa_system.utils.CommonUtils
import com.belviro.collect_library.utils.HmCImageShowFoodManager
import com.belviro.collect_library.utils.HmCImageShowManager
import com.belviro.collect_library.utils.Utils
import com.belviro.collect_library.view.adapter.FoodBannerAdapter
import com.belviro.collect_library.view.adapter.HmFoodStoreTypeAdapter
import com.belviro.collect_library.vm.CollectMainViewModel
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.utils.BannerUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 门店详情
 */
class HmcNewOtherStoreDetailActivity : BaseDataBindActivity<HmCActivityNewOtherStoreDetailBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_new_other_store_detail
    }

    private var mStoreTypeAdapter: HmFoodStoreTypeAdapter? = null
    lateinit var mFoodJyxkAdapter: HmCAd5FoodImageAdapter
    lateinit var mQualificationAdapter: HmCAd5ImageAdapter
    lateinit var mBLAdapter: HmCAd5FoodImageAdapter
    private val mBannerAdapter: FoodBannerAdapter by lazy { FoodBannerAdapter(this) }
    lateinit var mCommenUtils: CommonUtils
    private var mStoreId: String = ""
    private lateinit var mViewPager: BannerViewPager<String>
    private var analyseStore = false

    override fun initView(savedInstanceState: Bundle?) {
        mCommenUtils = CommonUtils(this)
        // If the extra is absent, getStringExtra gives null and toString turns it into the text
        // "null", so mStoreId is never null.
        mStoreId = intent.getStringExtra(KEY_ID).toString()
        // Binds the empty default store first; the real one replaces it when the view model result
        // arrives.
        mDataBind.hmCCollectFoodDrugsStore = hmCCollectFoodDrugsStore
        CollectSdk.mCollectType = "otherStores"
        // A set BaseInfoUtils flag forces analysis mode and hides the edit icon; otherwise any
        // role other than "manager" also gets analysis mode, but the edit icon stays visible.
        if (BaseInfoUtils.analyseStore) {
            analyseStore = BaseInfoUtils.analyseStore
            mDataBind.ivEdit.visibility = View.INVISIBLE
        } else {
            analyseStore = CollectSdk.mRole != "manager"
        }
        // The result is delivered through the getStoreData LiveData observed in initData, not
        // returned here.
        collectMainViewModel.getStoreData(analyseStore, mStoreId)
        setStatusBar(true)
        initToolBar()
        initTagRv()
        initImagePage()
        // One listener is shared by the five views passed after the lambda; taps on
        // tvStoreEmployeeValue and ivDelete fall into empty branches.
        onClick(
            { view: View ->
                when (view.id) {
                    R.id.ivBack -> this.finish()
                    R.id.tvPhoneValue -> {
                        (view as? TextView)?.run {
                            mCommenUtils.call(this)
                        }
                    }
                    R.id.tvStoreEmployeeValue -> {
                    }
                    R.id.ivEdit -> {
                        // Operation code and store id go into shared state before the editor
                        // starts, because the editor is launched with an empty id string.
                        CollectSdk.mOperation = 2
                        BaseInfoUtils.storeId = mStoreId
                        CollectFoodDruagActivity.start(
                            this,
                            ""
                        )
                    }
                    R.id.ivDelete -> {
                    }
                }
            }, mDataBind.ivBack, mDataBind.ivEdit, mDataBind.tvPhoneValue,
            mDataBind.ivDelete, mDataBind.tvStoreEmployeeValue
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Each emission replaces the stored store and redraws every section through setStoreUI.
        collectMainViewModel.getStoreData.observe(this, { result: HmCCollectFoodDrugsStore ->
            hmCCollectFoodDrugsStore = result
            setStoreUI(result)
        })
        // Errors are observed, but the empty lambda leaves the screen unchanged.
        collectMainViewModel.mRnError.observe(this, { exception: ApiException? -> })
    }

    private fun initImagePage() {
        // Indicator slider widths: the checked dot uses the larger dimen, unchecked dots the
        // smaller one.
        val checkedWidth = resources.getDimensionPixelOffset(R.dimen.dimen10)
        val normalWidth = resources.getDimensionPixelOffset(R.dimen.dimen4)
        mViewPager = findViewById(R.id.rvImgs)

        with(mViewPager) {
            adapter = mBannerAdapter
            setLifecycleRegistry(lifecycle)
            setIndicatorSlideMode(4)
            setIndicatorStyle(4)
            setIndicatorSliderGap(BannerUtils.dp2px(4f))
            setIndicatorSliderColor(
                mViewPager.resources.getColor(R.color.hm_c_EC0004),
                resources.getColor(R.color.hm_c_148eff)
            )
            setIndicatorSliderWidth(normalWidth, checkedWidth)
            // When doubleClick reports a repeat for this position the tap is dropped; otherwise
            // the tapped image is enlarged from the banner's current data.
            setOnPageClickListener { v: View, position: Int ->
                if (doubleClick(position)) {
                    return@setOnPageClickListener
                }
                Utils.imageBig(mViewPager.data, position, v)
                // This reapplies the immersion bar with the toolbar as the title bar view.
                setStatusBar(true)
            }
            // create is called last, after the adapter, lifecycle and indicator settings are in
            // place.
            create()
        }
    }

    private fun setStoreUI(result: HmCCollectFoodDrugsStore) {

        //门店照片
        val imgUrls: List<String> =
            result.frontPhoto.split(",")
        val mHmStoreEnvList: MutableList<HmCAdImageVo> = ArrayList()
        for (imgUrl in imgUrls) {
            val vo = HmCAdImageVo("", imgUrl, false)
            vo.uploadState = 1
            vo.type = "IMAGE"
            mHmStoreEnvList.add(vo)
        }
        //营业执照，食品许可证
        val mHmStoreLicenseList: MutableList<HmCAdImageVo> = ArrayList()
        // Each business entry becomes one image item carrying its certificate URL and certificate
        // date.
        result.businessVos.forEach { uploadPictureBean ->
            HmCAdImageVo(
                "", uploadPictureBean.businessCertificate, false, uploadPictureBean.businessCertificateDate)
                .run {
                    uploadState = 1
                    type = "IMAGE"
                    mHmStoreLicenseList.add(this)
                }
        }
        result.storeImageList = mHmStoreEnvList
        // The banner receives the raw URL strings, while the item list built above is stored on
        // result.
        mViewPager.refreshData(imgUrls)
        //营业执照 图片
        val storeFormat: MutableList<HmCAdImageVo> = ArrayList()
        storeFormat.add(
            HmCAdImageVo(
            "",
            result.businessLicensePhoto,
            false,
            result.operationPeriod))
        //经营类型 0无证无照 1有证经营
        when (result.operatorType) {
            "0" -> {
                mDataBind.isShowEnterprise = false
                "无证无照"
            }
            "1" -> {
                mDataBind.isShowEnterprise = true
                "有证经营"
            }
            else -> ""
        }.run {
            mDataBind.tvTypePathValue1.text = this
        }
        //营业执照
        mBLAdapter.setNewData(storeFormat)
        //证照
        mFoodJyxkAdapter.setNewData(mHmStoreLicenseList)
        mQualificationAdapter.setNewData(result.qualificationPhotoList)
        // Rebinding lets layout expressions see the storeImageList assigned above and the other
        // fields of the new result.
        mDataBind.hmCCollectFoodDrugsStore = result
    }

    /**
     * true gives a transparent status bar over the toolbar while expanded; false gives a white
     * status bar once collapsed. Both use dark status-bar text and a white navigation bar.
     */
    private fun setStatusBar(changeTransparent: Boolean) {
        if (changeTransparent) {
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(mDataBind.toolBar)
                .navigationBarColor(R.color.hm_c_white)
                .transparentStatusBar()
                .init()
        } else {
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.hm_c_white)
                .titleBar(mDataBind.toolBar)
                .navigationBarColor(R.color.hm_c_white)
                .init()
        }

    }

    private fun initToolBar() {
        // 150dp converted to pixels is the scroll distance over which the toolbar fades in.
        val maxOffset = SizeUtils.dp2px(150f)
        with(mDataBind.toolBar) {
            // The toolbar background starts fully transparent over the header images.
            background.alpha = 0
        }
        mDataBind.appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {

            override fun onOffsetChanged(layout: AppBarLayout?, verticalOffset: Int) {
                // verticalOffset is 0 when fully expanded and grows more negative while
                // collapsing. Alpha is -verticalOffset*255/maxOffset: with maxOffset 450px, an
                // offset of -225 gives 127. Past -maxOffset the toolbar turns white, with the
                // title and dark icons shown.
                if (verticalOffset > -maxOffset) {
                    with(mDataBind) {
                        tvTitle.visibility = View.GONE
                        ivBack.setImageResource(R.mipmap.icon_store_detail_back)
                        ivEdit.setImageResource(R.mipmap.icon_store_detail_edit)
                        toolBar.background.alpha = ((-verticalOffset * 255) / maxOffset)
                    }
                    // The status bar is reapplied on every offset callback, not only when the
                    // state changes.
                    setStatusBar(true)
                } else {
                    with(mDataBind) {
                        tvTitle.visibility = View.VISIBLE
                        toolBar.setBackgroundColor(resources.getColor(R.color.hm_c_white))
                        ivBack.setImageResource(R.mipmap.icon_store_detail_back_black)
                        ivEdit.setImageResource(R.mipmap.icon_store_detail_edit_black)
                    }
                    setStatusBar(false)
                }
            }
        })

    }

    private fun initTagRv() {
        // All three adapters use three columns and operation code 3, and they must exist before
        // setStoreUI calls setNewData.
        mBLAdapter = HmCImageShowFoodManager.Builder(this)
            .setRecyclerView(mDataBind.mFoodLicenseRecyclerView)
            .setRowCount(3)
            .setOperation(3).build()
            .ad5ImageAdapter

        mFoodJyxkAdapter =
            HmCImageShowFoodManager.Builder(this)
                .setRecyclerView(mDataBind.rvFoodJyxk).setRowCount(3)
                .setOperation(3).build()
                .ad5ImageAdapter

        mQualificationAdapter =
            HmCImageShowManager.Builder(this)
                .setRecyclerView(mDataBind.rvFoodLicence)
                .setRowCount(3)
                .setOperation(3).build()
                .ad5ImageAdapter
    }

    /**
     * The view model is created on its first use in initView, not obtained from a provider.
     */
    private val collectMainViewModel by lazy { CollectMainViewModel() }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshStoreInfo(mEvent: EventMsg.RefreshStoreInfo) {
        collectMainViewModel.getStoreData(analyseStore, mStoreId)
    }

    /**
     * Holds the latest loaded store; the empty default lets initView bind something before any
     * result arrives.
     */
    var hmCCollectFoodDrugsStore: HmCCollectFoodDrugsStore = HmCCollectFoodDrugsStore()

    override fun useEventbus(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared analysis flag and store id so a later screen does not inherit them.
        BaseInfoUtils.analyseStore = false
        BaseInfoUtils.storeId = ""
    }
    companion object {
        var KEY_ID = "store_id"
        var KEY_ANALYSESTORE = "analyseStore"
        @JvmStatic
        fun start(activity: Activity, id: String) {
            val starter = Intent(activity, HmcNewOtherStoreDetailActivity::class.java)
            starter.putExtra(KEY_ID, id)
            activity.startActivity(starter)
        }

    }
}
