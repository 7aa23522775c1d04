/*
 * Shows one collected record and lets a permitted user edit or delete it. The record is either a
 * vegetation record or an "other" food-and-drug store, chosen by the global collect type in
 * CollectSdk. initView sets up the label grid, the fading toolbar, the delete dialog and the photo
 * pager before it reads the record from the launch intent, because the render methods write into
 * those adapters. Rendering splits the comma-separated photo field into pager items and fills the
 * bound views. The rendered record is kept in a field that the edit button, the delete dialog and
 * the EventBus handlers read or replace. Deleting goes through CollectMainViewModel, whose result
 * LiveData, observed in initData, closes the screen and posts a delete event.
 */
package com.belviro.collect_library.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.appbar.AppBarLayout
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.dialog.CustomTipsDialog
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.adapter.HmCAd5ImageAdapter
import com.belviro.collect_library.adapter.HmCStoreFullImageAdapter
import com.belviro.collect_library.adapter.HmCStoreTagFullAdapter
import com.belviro.collect_library.adapter.TagDecoration
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.HmCAdImageVo
import com.belviro.collect_library.comm.entity.HmCCollectCommStore
import com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore
import com.belviro.collect_library.comm.entity.HmCVegetation
import com.belviro.collect_library.comm.entity.PhotoEntity
import com.belviro.collect_library.databinding.ActivityShopDetailBinding
import com.belviro.collect_library.oa_system.utils.CommonUtils
import com.belviro.collect_library.utils.CommonAdapterHelper
import com.belviro.collect_library.utils.HmCImageShowManager
import com.belviro.collect_library.utils.PictureViewerUtilsSingleton
import com.belviro.collect_library.view.adapter.SelectedVegLabelAdapter
import com.belviro.collect_library.vm.CollectMainViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShopDetailActivity : BaseDataBindActivity<ActivityShopDetailBinding>() {
    var whetherManager : Boolean = false

    private var detailRepo: CollectMainViewModel? = null
    var isHm: Boolean = false

    override fun getLayoutId() = R.layout.activity_shop_detail

    override fun initView(savedInstanceState: Bundle?) {
        mCommenUtils = CommonUtils(this)
        detailRepo = ViewModelProvider(this).get(CollectMainViewModel::class.java)
        // Defaults to false when the screen is opened through the id-only start overload, which
        // puts no KEY_HM extra; false hides both edit and delete below.
        isHm = intent.getBooleanExtra(KEY_HM, false)
        // These setup calls must run before the record is read further down, because setStoreUI
        // and setStoreUIVegetation push data into the adapters created here; mImageAdapter and
        // mBLAdapter are lateinit and would throw if still unset.
        initVegetationLabel()
        initToolBar()
        initDialog()
        initImagePage()
        onClick(View.OnClickListener { view ->
            when (view.id) {
                R.id.ivBack ->
                    finish()
                R.id.ivDelete->{
                    if(mClaimStoreDialog!=null){
                        mClaimStoreDialog?.show()
                    }
                }
                R.id.ivEdit->{
                    // The operation value is set on CollectSdk before the edit screen starts; the
                    // record passed is whichever of the two fields matches the current collect
                    // type.
                    CollectSdk.setOperation(2)
                    if(CollectSdk.mCollectType=="vegetation"){
                        CollectMainActivity.start(this@ShopDetailActivity, mHmCVegetation)
                    }else{
                        CollectMainActivity.start(this@ShopDetailActivity, detail)
                    }
                }
            }
        }, mDataBind.ivBack,mDataBind.ivEdit,mDataBind.ivDelete)
        // Which extra is read depends on CollectSdk.mCollectType, not on the extras present, so
        // the caller must have used the start overload for the current type; a missing extra makes
        // the non-null cast throw. For any other type neither branch runs and the empty default
        // records stay in place.
        if(CollectSdk.mCollectType== "other"){
            detail = intent.getSerializableExtra(KEY_STORE_OTHER_DATA) as HmCCollectFoodDrugsStore
            setStoreUI(detail)
        }
        if(CollectSdk.mCollectType== "vegetation"){
            mHmCVegetation = intent.getSerializableExtra(KEY_STORE_DATA) as HmCVegetation
            setStoreUIVegetation(mHmCVegetation)
        }
        // When isHm is true only the edit icon is forced visible and the delete icon keeps its
        // visibility from the layout; INVISIBLE, unlike GONE, keeps the hidden icons' space in the
        // toolbar.
        if (isHm){
            mDataBind.ivEdit.visibility=View.VISIBLE
        }else{
            mDataBind.ivDelete.visibility=View.INVISIBLE
            mDataBind.ivEdit.visibility=View.INVISIBLE
        }
        // If KEY_ID was not put, toString() on the null extra yields the text "null" rather than
        // an empty string.
        mStoreId = intent?.getStringExtra(KEY_ID).toString()
    }

    /**
     * Builds the delete confirmation once; only the delete icon shows it, and each button
     * dismisses the dialog itself before acting.
     */
    private fun initDialog() {
        mClaimStoreDialog = CustomTipsDialog.Builder(this).setTitle("")
            .setMessage("确认删除").setLeftText("取消").setLeftClick(View.OnClickListener {
                mClaimStoreDialog?.dismissTip()
            }).setRightText("确认").setRightClick(View.OnClickListener {
                mClaimStoreDialog?.dismissTip()
                // The id comes from the record of the current collect type; the outcome arrives
                // later through the delete observers registered in initData.
                if(CollectSdk.mCollectType== "other"){
                    detailRepo?.deleteCollectRecord(detail?.id.toString())
                }else{
                    detailRepo?.deleteCollectRecord(mHmCVegetation?.id.toString())
                }

            }).createNoDismiss()
    }

    lateinit var mCommenUtils: CommonUtils

    lateinit var mImageAdapter: HmCStoreFullImageAdapter
    lateinit var mStoreTagAdapter: HmCStoreTagFullAdapter
    lateinit var mBLAdapter: HmCAd5ImageAdapter
    private var mBlAdapter: HmCAd5ImageAdapter? = null
    private var mClaimStoreDialog: CustomTipsDialog? = null
    private fun initToolBar() {
        // Scroll distance over which the toolbar fades in: 150dp converted to pixels.
        val max = SizeUtils.dp2px(150f)
        mDataBind.toolBar.background.alpha = 0
        // AppBarLayout reports 0 when fully expanded and more negative values as it collapses.
        // Within the first max pixels the background alpha grows linearly in integer arithmetic,
        // e.g. max = 450 and offset = -225 give 255 * -225 / 450 = -127, negated to 127. Beyond
        // max the toolbar turns solid white and shows the title and dark icons.
        mDataBind.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, offset ->
            if (offset > -max) {
                mDataBind.tvTitle.visibility = View.GONE
                mDataBind.ivBack.setImageResource(R.mipmap.icon_store_detail_back)
                mDataBind.ivEdit.setImageResource(R.mipmap.icon_store_detail_edit)
                mDataBind.toolBar.background.alpha = (255 * offset / max) * -1
            } else {
                mDataBind.tvTitle.visibility = View.VISIBLE
                mDataBind.toolBar.setBackgroundColor(resources.getColor(R.color.hm_c_white))
                mDataBind.ivBack.setImageResource(R.mipmap.icon_store_detail_back_black)
                mDataBind.ivEdit.setImageResource(R.mipmap.icon_store_detail_edit_black)
            }
        })
    }

    private fun initImagePage() {
        mImageAdapter = HmCStoreFullImageAdapter(
            ScreenUtils.getScreenWidth(),
            resources.getDimensionPixelOffset(R.dimen.dimen375)
        )
        CommonAdapterHelper.Builder(this).setRecyclerView(
            mDataBind.rvImgs,
            LinearLayoutManager(
                this, LinearLayoutManager.HORIZONTAL, false
            )
        ).setAdapter(mImageAdapter).build()
        // The snap helper updates the counter when a fling picks a target page; the idle listener
        // below covers drags that settle without a fling by reading the view the helper snapped
        // to.
        val snapHelper = MyPagerSnapHelper()
        snapHelper.attachToRecyclerView(mDataBind.rvImgs)
        mDataBind.rvImgs.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val lm = recyclerView.layoutManager ?: return
                    val snapView = snapHelper.findSnapView(lm) ?: return
                    // Positions are 0-based, so the counter shows position + 1; it stays unchanged
                    // if there is no layout manager or snap view.
                    mDataBind.tvCurrentImgPos.text = (lm.getPosition(snapView) + 1).toString()
                }
            }
        })
        // Tapping a photo opens the full-screen viewer at that position.
        mImageAdapter.setOnItemClickListener { adapter, view, position ->
            checkBigPic(view, position)
        }

        //营业执照
        mBLAdapter = HmCImageShowManager.Builder(this).setRecyclerView(mDataBind.mLicenseRecyclerView).setRowCount(3)
            .setOperation(3).build().ad5ImageAdapter
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        detailRepo?.treeBushData?.observe(this, Observer {

        })
        detailRepo?.treeBushErrorData?.observe(this, Observer {

        })
        // On success (an error with errorCode 0 is a success without result) the screen closes
        // and the delete event is posted; on failure the screen stays open and a message is shown.
        detailRepo?.deleteCollectRecordData?.observe(this, Observer {
            finish()
            EventBusManager.INSTNNCE.post(EventMsg.onDeleteStore())
        })
        detailRepo?.deleteCollectRecordErrorData?.observe(this, Observer {
            if (it.errorCode == 0) {
                finish()
                EventBusManager.INSTNNCE.post(EventMsg.onDeleteStore())
            } else {
                ToastUtils.showShort("删除失败")
            }
        })
        detailRepo?.getStoreData?.observe(this, Observer {
            val commonData = HmCCollectCommStore()
            commonData.enterpriseId = it.enterpriseId
            commonData.enterpriseName = it.enterpriseName
            commonData.address = it.location
            commonData.detailsAddress = it.locationDetail
            commonData.detailAddress = it.locationDetail
            commonData.longitude = it.longitude
            commonData.dimension = it.latitude
            commonData.storeImage = it.frontPhoto
            commonData.name = it.storeName
            commonData.category = it.category

        })
    }

    /**
     * Holds the rendered "other" record. It starts as an empty instance so edit and delete never
     * see null, and setStoreUI replaces it.
     */
    private var detail = HmCCollectFoodDrugsStore()
    /**
     * Each comma-separated entry of frontPhoto becomes one pager item, e.g. "a.jpg,b.jpg" gives
     * two items and the counter reads 1 of 2. An empty field still splits into one empty entry, so
     * the total shows 1.
     */
    private fun setStoreUI(result: HmCCollectFoodDrugsStore) {
        //刷新图片数据
        val split = result.frontPhoto.split(",")
        val imageList = arrayListOf<HmCAdImageVo>()
        split.forEach {
            val imageVo = HmCAdImageVo("", it, false)
            imageVo.uploadState = 1
            imageVo.type = "IMAGE"
            imageList.add(imageVo)
        }
        // The parsed list is also stored on the record, so the record later passed to the edit
        // screen carries it.
        result.storeImageList = imageList
        mImageAdapter.setNewData(imageList)
        // The counter is reset to the first page because the adapter's data was just replaced.
        mDataBind.tvCurrentImgPos.text = "1"
        mDataBind.tvTotalImgSize.text = split.size.toString()
        mDataBind.tvStoreLocationValue.text = result.location
        mDataBind.tvDetailsAddressValue.text = result.locationDetail
        //刷新店名
        mDataBind.tvStoreNameValue.text = result.storeName
        // The binding flag follows the global type, not the record kind; the category and licence
        // rows are hidden for this record.
        mDataBind.mVegetation = (CollectSdk.mCollectType=="vegetation")
        mDataBind.lineUnderVegLabel.visibility = View.GONE
        mDataBind.tvStoreCategoryKey.visibility = View.GONE
        mDataBind.tvStoreCategoryValue.visibility = View.GONE
        mDataBind.mLicenseLayout.visibility = View.GONE
        mDataBind.tvStoreCompanyKey.text = "企业主体"
        // A null enterprise name is shown as "--".
        mDataBind.tvStoreCompanyValue.text = result.enterpriseName ?: "--"
        // Stored after the views are filled, for the edit and delete actions.
        detail = result
    }
    /**
     * Rendered vegetation record, empty until setStoreUIVegetation runs; edit and delete use it
     * when the type is not "other".
     */
    private var mHmCVegetation = HmCVegetation()
    /**
     * Splits collectionPhoto into pager items the same way setStoreUI does. It also fills contacts
     * and phone, then category, labels and licence images according to the global collect type.
     */
    private fun setStoreUIVegetation(result: HmCVegetation) {
        //刷新图片数据
        val split = result.collectionPhoto.split(",")
        val imageList = arrayListOf<HmCAdImageVo>()
        split.forEach {
            val imageVo = HmCAdImageVo("", it, false)
            imageVo.uploadState = 1
            imageVo.type = "IMAGE"
            imageList.add(imageVo)
        }
        result.imageList = imageList
        mImageAdapter.setNewData(imageList)
        mDataBind.tvCurrentImgPos.text = "1"
        mDataBind.tvTotalImgSize.text = split.size.toString()
        mDataBind.tvStoreLocationValue.text = result.address
        mDataBind.tvDetailsAddressValue.text = result.detailsAddress
        mDataBind.tvDetailsContactsValue.text = result.contactPerson
        mDataBind.tvDetailsPhoneValue.text = result.contactPhone
        //刷新店名
        mDataBind.tvStoreNameValue.text = result.name
        mDataBind.mVegetation = (CollectSdk.mCollectType=="vegetation")
        // Both flags start from the type; categories 2 and 3 below switch mVegetation back off,
        // while mPhone stays on.
        mDataBind.mPhone = (CollectSdk.mCollectType=="vegetation")
        when(CollectSdk.mCollectType){
            "other"->{
                mDataBind.lineUnderVegLabel.visibility = View.GONE
                mDataBind.tvStoreCategoryKey.visibility = View.GONE
                mDataBind.tvStoreCategoryValue.visibility = View.GONE
                mDataBind.mLicenseLayout.visibility = View.GONE
                mDataBind.tvStoreCompanyKey.text = "企业主体"
                mDataBind.tvStoreCompanyValue.text = result.enterpriseName
            }
            "vegetation"->{
                // Only categories 1 to 3 have a label; any other value, including an unset one,
                // shows "--".
                when(result.category){
                    1 -> {
                        mDataBind.tvStoreCategoryValue.text = "门店"
                    }
                    2 -> {
                        mDataBind.tvStoreCategoryValue.text = "物品"
                        mDataBind.setMVegetation(false)
                    }
                    3 -> {
                        mDataBind.tvStoreCategoryValue.text = "其他"
                        mDataBind.setMVegetation(false)
                    }
                    else -> {
                        mDataBind.tvStoreCategoryValue.text = "--"
                    }
                }
                mDataBind.lineUnderVegLabel.visibility = View.VISIBLE
                mDataBind.tvStoreCategoryKey.visibility = View.VISIBLE
                mDataBind.tvStoreCategoryValue.visibility = View.VISIBLE
                mDataBind.tvStoreUsccValue.text = result.enterpriseCode ?: "--"
                mDataBind.tvStoreEnterpriseValue.text = result.enterpriseName ?: "--"
                mDataBind.tvStoreCompanyKey.text = "描述"
                mDataBind.tvStoreCompanyValue.text = result.describe
                val labelNameList = HmCVegetation.getLabelNameList(result.labelNames)
                // The label section flag is false when the parsed list is null or empty.
                mDataBind.mHasVegLabel= !labelNameList.isNullOrEmpty()
                mVegLabelAapter.setNewData(labelNameList)
                mDataBind.mLicenseLayout.visibility = View.VISIBLE
                // The licence block is made visible regardless of content. mBusiness only reflects
                // whether businessLicence holds text, while the grid is filled from
                // businessLicenceList.
                mDataBind.mBusiness  = !(result.businessLicence.isNullOrEmpty())
                mBLAdapter.setNewData(result.businessLicenceList)
            }
        }
        // Stored after rendering so that edit and delete use the latest record, including one
        // delivered by the update event.
        mHmCVegetation = result
    }

    /**
     * Builds the viewer list from the pager's current items, copying both local and network URLs,
     * and opens it at the tapped position with the tapped view passed along.
     */
    private fun checkBigPic(view: View, position: Int) {
        val showData = arrayListOf<PhotoEntity>()
        mImageAdapter.data.forEach {
            val photoEntity = PhotoEntity.picInstance()
            photoEntity.url = it.localUrl
            photoEntity.netUrl = it.netUrl
            showData.add(photoEntity)
        }
        PictureViewerUtilsSingleton.INTANCE.showPv(
            this, position, showData, view
        )
    }

    /**
     * Lazy, so the same instance exists whether initVegetationLabel or setStoreUIVegetation
     * touches it first; the grid shows three labels per row.
     */
    private val mVegLabelAapter: SelectedVegLabelAdapter by lazy { SelectedVegLabelAdapter(false) }
    private fun initVegetationLabel() {
        mDataBind.rvVegLabels.layoutManager = GridLayoutManager(this, 3)
        mDataBind.rvVegLabels.adapter = mVegLabelAapter
        mDataBind.rvVegLabels.addItemDecoration(TagDecoration(false))
    }

    /**
     * Inner, so it can reach the image adapter and the binding.
     */
    inner class MyPagerSnapHelper : PagerSnapHelper() {
        override fun findTargetSnapPosition(
            layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int
        ): Int {
            var targetPos = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
            // super returns RecyclerView.NO_POSITION (-1) when it finds no target; the bounds
            // check keeps the counter from showing 0 or a page past the end. The position is
            // returned unchanged either way.
            if (targetPos > -1 && targetPos < mImageAdapter.data.size) {
                mDataBind.tvCurrentImgPos.text = (targetPos + 1).toString()
            }
            return targetPos
        }
    }

    override fun useEventbus(): Boolean = true

    /**
     * Both handlers run on the main thread because they write views. Each re-renders with the
     * record carried by the event and replaces the stored record, so a later edit or delete uses
     * it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateVegetationData(event: EventMsg.updateVegetationData) {
        setStoreUIVegetation(event.data)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateOtherData(event: EventMsg.updateOtherData) {
        setStoreUI(event.data)
    }

    companion object {
        /**
         * KEY_STORE_DATA and KEY_STORE_OTHER_DATA are the extras initView reads for the vegetation
         * and "other" types.
         */
        const val KEY_STORE_DATA = "data"
        const val KEY_STORE_OTHER_DATA = "other_data"
        var KEY_ID = "store_id"
        var KEY_DATA = "data"
        var KEY_HM = "hm"
        /**
         * Passes only the id; without KEY_HM the edit and delete icons are hidden.
         */
        @JvmStatic
        fun start(activity: Activity, id: String) {
            val intent = Intent(activity, ShopDetailActivity::class.java)
            intent.putExtra(KEY_ID, id)
            activity.startActivity(intent)
        }
        /**
         * Use this when CollectSdk.mCollectType is vegetation; initView reads the record back by
         * KEY_STORE_DATA.
         */
        @JvmStatic
        fun start(activity: Activity, mHmCVegetation: HmCVegetation,isHm:Boolean) {
            val intent = Intent(activity, ShopDetailActivity::class.java)
            intent.putExtra(KEY_STORE_DATA, mHmCVegetation)
            intent.putExtra(KEY_HM, isHm)
            activity.startActivity(intent)
        }
        /**
         * Use this when the type is "other"; the record goes under KEY_STORE_OTHER_DATA.
         */
        @JvmStatic
        fun start(activity: Activity, mHmCCollectFoodDrugsStore: HmCCollectFoodDrugsStore,isHm:Boolean) {
            val intent = Intent(activity, ShopDetailActivity::class.java)
            intent.putExtra(KEY_STORE_OTHER_DATA, mHmCCollectFoodDrugsStore)
            intent.putExtra(KEY_HM, isHm)
            activity.startActivity(intent)
        }
        @JvmStatic
        fun start(activity: Activity, data: HmCCollectCommStore, isHm: Boolean,id:String) {
            val intent = Intent(activity, ShopDetailActivity::class.java)
            intent.putExtra(KEY_DATA, data)
            intent.putExtra(KEY_ID, id)
            intent.putExtra(KEY_HM, isHm)
            activity.startActivity(intent)
        }
    }

    var mStoreId: String = ""
    var mStoreType: String = ""
    private var areaLayer = ""

}
