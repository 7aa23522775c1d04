/*
 * Shows the details of a single food or drug store, read from a store id, a type code and a flag
 * carried in the launching intent. When the flag is true, the store object passed in the intent is
 * rendered at once; otherwise the view model loads it and the observer set up in initData renders
 * each result through setStoreUI. setStoreUI fills the photo banner, the tag and scope lists, the
 * three licence image lists and the data binding. Scrolling the app bar fades in the toolbar and
 * switches the status bar, and an EventBus event reloads the store. BaseInfoUtils globals are read
 * on open and cleared in onDestroy.
 */
package com.belviro.collect_library.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SizeUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.dialog.CustomTipsDialog
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.adapter.HmCAd5FoodImageAdapter
import com.belviro.collect_library.adapter.HmCAd5ImageAdapter
import com.belviro.collect_library.base_info.utils.BaseInfoUtils
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.HmCAdImageVo
import com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore
import com.belviro.collect_library.comm.entity.HmMultiItemEntity
import com.belviro.collect_library.databinding.HmCActivityNewFoodDetailBinding
import com.belviro.collect_library.oa_system.utils.CommonUtils
import com.belviro.collect_library.utils.HmCImageShowFoodManager
import com.belviro.collect_library.utils.HmCImageShowManager
import com.belviro.collect_library.utils.HmCMyFloorView
import com.belviro.collect_library.utils.Utils
import com.belviro.collect_library.view.adapter.FoodBannerAdapter
import com.belviro.collect_library.view.adapter.HmFoodStoreTypeAdapter
import com.belviro.collect_library.view.entity.HmCFloorInfolVo
import com.belviro.collect_library.vm.CollectMainViewModel
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.utils.BannerUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewFoodDetailActivity : BaseDataBindActivity<HmCActivityNewFoodDetailBinding>() {
    private lateinit var mFloorView: HmCMyFloorView
    private lateinit var mViewPager: BannerViewPager<String>
    /**
     * One view model instance serves the initial load, the delete button and the EventBus refresh;
     * initData observes its LiveData.
     */
    private val collectMainViewModel by lazy {
        CollectMainViewModel()
    }

    //是否获取重研店铺详情
    private var analyseStore = false
    private var mStoreId: String = ""
    private val mBannerAdapter by lazy { FoodBannerAdapter(this) }
    private var mClaimStoreDialog: CustomTipsDialog? = null
    /**
     * Per the comments in setStoreUI, "7" means food and "8" means drug; it is passed to both tag
     * adapters and to the edit screen.
     */
    private var storeType: String = ""

    /**
     * Starts as an empty instance so the binding at initView has an object. It is replaced by the
     * intent data or by each loaded result, and it is what the edit screen receives and whose id
     * the delete uses.
     */
    var hmCCollectFoodDrugsStore: HmCCollectFoodDrugsStore = HmCCollectFoodDrugsStore()

    private var mStoreTypeAdapter: HmFoodStoreTypeAdapter? = null

    var mStoreTagAdapter: HmFoodStoreTypeAdapter? = null

    lateinit var mQualificationAdapter: HmCAd5ImageAdapter

    lateinit var mFoodJyxkAdapter: HmCAd5FoodImageAdapter

    lateinit var mBLAdapter: HmCAd5FoodImageAdapter

    lateinit var mCommenUtils:CommonUtils

    /**
     * True when the store came inside the intent, in which case no load is requested on open.
     */
    private var isHm: Boolean = false

    override fun getLayoutId() = R.layout.hm_c_activity_new_food_detail

    companion object {

        var KEY_ID = "store_id"
        var KEY_HM = "hm"
        var KEY_DATA = "data"
        var KEY_ANALYSESTORE = "analyseStore"
        var KEY_TYPE = "storeType"

        /**
         * Omits KEY_HM, so isHm reads false and the screen loads the store itself.
         */
        @JvmStatic
        fun start(activity: Activity, id: String,storeType:String) {
            val intent = Intent(activity, NewFoodDetailActivity::class.java)
            intent.putExtra(KEY_ID, id)
            intent.putExtra(KEY_TYPE,storeType)
            activity.startActivity(intent)
        }

        /**
         * isNews is stored under KEY_HM; true makes initView render the passed store, which is
         * read back with getSerializableExtra, instead of fetching it.
         */
        @JvmStatic
        fun start(activity: Activity,id: String,hmCCollectFoodDrugsStore: HmCCollectFoodDrugsStore, isNews: Boolean,storeType: String) {
            val intent = Intent(activity, NewFoodDetailActivity::class.java)
            intent.putExtra(KEY_ID, id)
            intent.putExtra(KEY_HM, isNews)
            intent.putExtra(KEY_TYPE,storeType)
            intent.putExtra(KEY_DATA,hmCCollectFoodDrugsStore)
            activity.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mCommenUtils = CommonUtils(this)
        // A missing extra becomes the text "null" through toString() on a null String.
        mStoreId = intent.getStringExtra(KEY_ID).toString()
        isHm = intent.getBooleanExtra(KEY_HM, false)
        mFloorView = findViewById(R.id.rvFoodtags)

        mDataBind.hmCCollectFoodDrugsStore = hmCCollectFoodDrugsStore
        CollectSdk.mCollectType= "foodDrug"

        // The global flag wins when set and hides the edit icon. Otherwise the value is true for
        // any role other than "manager"; for example, role "manager" with the flag off gives
        // false, which is then passed to getStoreData.
        analyseStore = if (BaseInfoUtils.analyseStore) {
            analyseStore = BaseInfoUtils.analyseStore
            mDataBind.ivEdit.visibility = View.INVISIBLE
            analyseStore
        } else {
            CollectSdk.mRole != "manager"
        }
        storeType = intent.getStringExtra(KEY_TYPE).toString()
        // The dialog, tag lists and banner must exist before setStoreUI at the isHm branch, which
        // writes to mViewPager and to the lateinit adapters.
        initDialog()
        setStatusBar(true)
        initToolBar()
        initTagRv()
        initImagePage()
        // Both icons are hidden here after the analyse branch, so the INVISIBLE state set above
        // ends as GONE.
        mDataBind.ivEdit.visibility=View.GONE
        mDataBind.ivDelete.visibility=View.GONE
        if(isHm){
            // The `as` cast throws if the extra is missing or is another type.
            hmCCollectFoodDrugsStore = intent.getSerializableExtra(KEY_DATA) as HmCCollectFoodDrugsStore
            setStoreUI(hmCCollectFoodDrugsStore)
        }
        if (!isHm) {//不是重研  必调接口
            // The result is not returned here; it arrives through the getStoreData observer
            // registered in initData.
            collectMainViewModel.getStoreData(analyseStore, mStoreId)
            mDataBind.ivDelete.visibility=View.GONE
        }
        onClick(View.OnClickListener {
            when (it.id) {
                R.id.ivBack -> finish()
                R.id.tvPhoneValue->{
                    // mCommenUtils.call takes a TextView, so any other view is ignored.
                    if (it !is TextView) return@OnClickListener
                    mCommenUtils.call(it)
                }
                R.id.tvStoreEmployeeValue->{

                }
                R.id.ivEdit -> {
                    // These globals are set before opening the edit screen; onDestroy later clears
                    // storeId.
                    CollectSdk.mOperation = 2
                    BaseInfoUtils.storeId = mStoreId
                    CollectFoodDruagActivity.start(this,storeType, hmCCollectFoodDrugsStore,isHm)
                }

                R.id.ivDelete -> {
                    mClaimStoreDialog?.show()
                }
            }
        }, mDataBind.ivBack, mDataBind.ivEdit,mDataBind.ivDelete,mDataBind.tvPhoneValue,mDataBind.tvStoreEmployeeValue)
    }

    /**
     * The indicator draws unselected slots normalWidth wide and the current slot checkedWidth
     * wide.
     */
    private fun initImagePage() {
        //最大宽度
        val checkedWidth = resources.getDimensionPixelOffset(R.dimen.dimen10)
        //最小宽度
        val normalWidth = resources.getDimensionPixelOffset(R.dimen.dimen4)
        mViewPager = findViewById(R.id.rvImgs)
        mViewPager.apply {
            adapter = mBannerAdapter
            setLifecycleRegistry(lifecycle)
            setIndicatorSlideMode(4)
            setIndicatorStyle(4)
            setIndicatorSliderGap(BannerUtils.dp2px(4f))
            setIndicatorSliderColor(resources.getColor(R.color.hm_c_EC0004), resources.getColor(R.color.hm_c_148eff))
            setIndicatorSliderWidth(normalWidth, checkedWidth)
            setOnPageClickListener(object : BannerViewPager.OnPageClickListener {
                override fun onPageClick(clickedView: View, position: Int) {
                    if (doubleClick(position)) {
                        return
                    }
                    // data holds the banner's current list: the raw comma-split frontPhoto strings
                    // from setStoreUI, so position indexes the same photo shown.
                    Utils.imageBig(this@apply.data, position, clickedView)
                    // After opening the full-size image, the status bar is re-applied with the
                    // toolbar as the title bar.
                    setStatusBar(true)
                }
            })
            // create() is called after all settings, so the adapter, indicator and click listener
            // are already configured when it runs.
            create()
        }
    }

    private fun initDialog() {
        mClaimStoreDialog = CustomTipsDialog.Builder(this)
            .setTitle("")
            .setMessage("确认删除")
            .setLeftText("取消")
            .setLeftClick(object : View.OnClickListener {
                // Cancel both dismisses the dialog and closes the screen.
                override fun onClick(v: View) {
                    mClaimStoreDialog?.dismissTip()
                    finish()
                }
            })
            .setRightText("确认")
            .setRightClick(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    mClaimStoreDialog?.dismissTip()
                    // `?.id.toString()` passes the text "null" when id is null; nothing in this
                    // class observes the deletion result.
                    collectMainViewModel.deleteCollectRecord(hmCCollectFoodDrugsStore?.id.toString())
                }
            })
            .createNoDismiss()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        //获取店铺详情数据
        collectMainViewModel.getStoreData.observe(this, Observer {
            hmCCollectFoodDrugsStore = it
            setStoreUI(it)
        })

        collectMainViewModel.mRnError.observe(this, Observer {
        })
    }

    /**
     * The two store-type lists use a wrapping row Flexbox layout. The three image lists are built
     * three per row, and their adapters are kept for setStoreUI; calling setStoreUI before this
     * would throw on the unset lateinit adapters.
     */
    private fun initTagRv() {
        mStoreTagAdapter = HmFoodStoreTypeAdapter(false)
        mStoreTagAdapter?.showStoreType = true
        mStoreTagAdapter?.storeType = storeType
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        mDataBind.rvFoodTypes.layoutManager = layoutManager
        mDataBind.rvFoodTypes.adapter = mStoreTagAdapter

        val mBusinessLicenceImageManager = HmCImageShowFoodManager.Builder(this)
            .setRecyclerView(mDataBind.mFoodLicenseRecyclerView)
            .setRowCount(3)
            .setOperation(3)
            .build()
        mBLAdapter = mBusinessLicenceImageManager.ad5ImageAdapter

        val mFoodJyxkAdapterManager = HmCImageShowFoodManager.Builder(this)
            .setRecyclerView(mDataBind.rvFoodJyxk)
            .setRowCount(3)
            .setOperation(3)
            .build()
        mFoodJyxkAdapter = mFoodJyxkAdapterManager.ad5ImageAdapter

        val mQualificationAdapterManager = HmCImageShowManager.Builder(this)
            .setRecyclerView(mDataBind.rvFoodLicence)
            .setRowCount(3)
            .setOperation(3)
            .build()
        mQualificationAdapter = mQualificationAdapterManager.ad5ImageAdapter

        mStoreTypeAdapter = HmFoodStoreTypeAdapter(false)
        mStoreTypeAdapter?.showStoreType = true
        mStoreTypeAdapter?.storeType = storeType
        val layoutManagerTwo = FlexboxLayoutManager(this)
        layoutManagerTwo.flexDirection = FlexDirection.ROW
        layoutManagerTwo.flexWrap = FlexWrap.WRAP
        mDataBind.rvFoodManagement.layoutManager = layoutManagerTwo
        mDataBind.rvFoodManagement.adapter = mStoreTypeAdapter
    }

    private fun initToolBar() {
        //最大偏移量
        val alphaMaxOffset = SizeUtils.dp2px(150f)
        //初始透明度为0
        mDataBind.toolBar.background.alpha = 0
        // verticalOffset runs from 0 at full expansion down to negative values while collapsing.
        mDataBind.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (verticalOffset > -alphaMaxOffset) {
                mDataBind.tvTitle.visibility = View.GONE
                mDataBind.ivBack.setImageResource(R.mipmap.icon_store_detail_back)
                mDataBind.ivEdit.setImageResource(R.mipmap.icon_store_detail_edit)
                // This uses integer math. If alphaMaxOffset is 450 px, an offset of -225 gives
                // 225*255/450 = 127, about half opacity; offset 0 gives fully transparent.
                mDataBind.toolBar.background.alpha = -verticalOffset * 255 / alphaMaxOffset
                setStatusBar(true)
            } else {
                mDataBind.tvTitle.visibility = View.VISIBLE
                mDataBind.toolBar.setBackgroundColor(resources.getColor(R.color.hm_c_white))
                mDataBind.ivBack.setImageResource(R.mipmap.icon_store_detail_back_black)
                mDataBind.ivEdit.setImageResource(R.mipmap.icon_store_detail_edit_black)
                setStatusBar(false)
            }
        })
    }

    private fun setStoreUI(result: HmCCollectFoodDrugsStore) {
        // Kotlin's split on an empty string yields one empty element, so a store with no front
        // photo still gets one banner page.
        val storeImageString = result.frontPhoto.split(",")
        val mStoreImageList = java.util.ArrayList<HmCAdImageVo>()
        for (item in storeImageString) {
            // Each photo is marked with upload state 1 and type IMAGE and kept on
            // result.storeImageList, while the banner itself receives the plain strings.
            val image = HmCAdImageVo("", item, false)
            image.setUploadState(1)
            image.setType("IMAGE")
            mStoreImageList.add(image)
        }
        val mFoodJyxkList = java.util.ArrayList<HmCAdImageVo>()
        // Each businessVos entry yields one licence image carrying its certificate date.
        for (bean in result.businessVos){
            val  image = HmCAdImageVo("", bean.businessCertificate,false,bean.businessCertificateDate)
            image.setUploadState(1)
            image.setType("IMAGE")
            mFoodJyxkList.add(image)
        }
        result.storeImageList = mStoreImageList
        mViewPager.refreshData(storeImageString)

        //设置标签
        if(result.storeTypeNames.size != 0){
            mStoreTagAdapter?.setNewData(result.storeTypeNames)
        }
        val mDatas = mutableListOf<HmMultiItemEntity>()
        if(result.labelNames.size != 0){
            result.labelNames.forEach { item ->
                val mFlowVo = HmCFloorInfolVo()
                // parentId 6, 7 and 8 pick green, orange and blue tag styles; any other value
                // leaves HmCFloorInfolVo's own defaults.
                when(result.parentId){
                    6->{mFlowVo.mFoodInfoDrawable = R.drawable.hm_c_food_tag_bg_lin_a6e9d7
                        mFlowVo.mFoodInfoColor = R.color.hm_c_00BB88
                    }
                    7->{mFlowVo.mFoodInfoDrawable = R.drawable.hm_c_food_tag_bg_lin_fed1af
                        mFlowVo.mFoodInfoColor = R.color.hm_c_FB872F
                    }
                    8->{mFlowVo.mFoodInfoDrawable = R.drawable.hm_c_food_tag_bg_lin_81cbff
                        mFlowVo.mFoodInfoColor = R.color.hm_c_0096ff
                    }
                }
                mFlowVo.mFoodInfoValue = item
                mDatas.add(mFlowVo)
            }
            mFloorView.setFloorData(mDatas, 15f, 30f)
        }

        //设置经营范围
        if (!result.operatorType.isNullOrEmpty()){
            val splitStoreManageTypes = result.operatorType.split(",")
            val mFoodManageTypeList = mutableListOf<String>()
            result.foodManagementTypeNames = java.util.ArrayList()
            // The name comes from the entry's position, not its value. With storeType "7" and
            // operatorType "3,1", index 0 reads 食品生产 and index 1 reads 食品经营. Any storeType other
            // than "7" or "8" adds nothing, so an empty list is set.
            for (index in splitStoreManageTypes.indices){
                when (storeType) {
                    "8" -> {//药品
                        mFoodManageTypeList.add("处方药")
                        mFoodManageTypeList.add("非处方药")// list[1]
                        result.foodManagementTypeNames.add(mFoodManageTypeList[index])
                    }
                    "7" -> {//食品
                        mFoodManageTypeList.add("食品生产")// list[0]
                        mFoodManageTypeList.add("食品经营")// list[1]
                        mFoodManageTypeList.add("食品流通")// list[2]
                        result.foodManagementTypeNames.add(mFoodManageTypeList[index])
                    }
                }
            }
            mStoreTypeAdapter?.setNewData(result.foodManagementTypeNames)
        }


        val mBLList = ArrayList<HmCAdImageVo>()
        // The business licence is shown as one image, labelled with operationPeriod.
        val image = HmCAdImageVo("", result.businessLicensePhoto, false,result.operationPeriod)
        mBLList.add(image)

        mBLAdapter.setNewData(mBLList)
        mFoodJyxkAdapter.setNewData(mFoodJyxkList)
        mQualificationAdapter.setNewData(result.qualificationPhotoList)

        // Rebinding the variable refreshes the text fields bound to the store in the layout.
        mDataBind.hmCCollectFoodDrugsStore = result
    }

    /**
     * 设置状态栏，checkTransparent 为 true 时透明，否则为白色
     */
    private fun setStatusBar(checkTransparent: Boolean) {
        if (checkTransparent) {
            // titleBar keeps the toolbar clear of the status bar in both modes, so switching modes
            // does not shift the layout.
            ImmersionBar.with(this).statusBarDarkFont(true)
                .titleBar(mDataBind.toolBar)
                .navigationBarColor(R.color.hm_c_white)
                .transparentStatusBar()
                .init()
        } else {
            ImmersionBar.with(this).statusBarDarkFont(true)
                .statusBarColor(R.color.hm_c_white)
                .titleBar(mDataBind.toolBar)
                .navigationBarColor(R.color.hm_c_white)
                .init()
        }
    }

    override fun useEventbus() = true

    //刷新店铺信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshStoreInfo(mEvent: EventMsg.RefreshStoreInfo) {
        // This reloads with the same flag and id even when the screen was opened with intent data,
        // and the result replaces that data through the initData observer.
        collectMainViewModel.getStoreData(analyseStore, mStoreId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This resets the shared flags so the next screen does not inherit analyse mode or the
        // store id set by the edit button.
        BaseInfoUtils.analyseStore = false
        BaseInfoUtils.storeId = ""
    }
}
