/*
 * Shows the detail page for one store. The id arrives through the intent extra that start sets.
 * initView sets up the fading toolbar, the two-column tag grid, three image grids and a horizontal
 * photo pager that snaps one page at a time. initData then asks CollectMainViewModel for the
 * record. Each emission of treeBushData runs setStoreUI, which fills every adapter and text row
 * and hides optional rows with no value. setStoreUI relies on the lateinit adapters already
 * existing. The loaded record is kept in detail so that a later tap on the staff row can pass its
 * employee list on.
 */
package com.belviro.collect_library.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.appbar.AppBarLayout
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.adapter.HmCAd5ImageAdapter
import com.belviro.collect_library.adapter.HmCStoreFullImageAdapter
import com.belviro.collect_library.adapter.HmCStoreTagFullAdapter
import com.belviro.collect_library.adapter.TagDecoration
import com.belviro.collect_library.comm.entity.HmCAdImageVo
import com.belviro.collect_library.comm.entity.HmCCollectCommStore
import com.belviro.collect_library.comm.entity.HmCStaffInVo
import com.belviro.collect_library.comm.entity.PhotoEntity
import com.belviro.collect_library.databinding.ActivityFoodDetailBinding
import com.belviro.collect_library.oa_system.utils.CommonUtils
import com.belviro.collect_library.staff_info.activity.StaffInfoActivity
import com.belviro.collect_library.utils.CommonAdapterHelper
import com.belviro.collect_library.utils.HmCImageShowManager
import com.belviro.collect_library.utils.PictureViewerUtilsSingleton
import com.belviro.collect_library.vm.CollectMainViewModel

class FoodDetailActivity : BaseDataBindActivity<ActivityFoodDetailBinding>() {
    companion object {

        /**
         * Extra key written by start and read in initView. It is a var, so both sides use whatever
         * value it holds when they run.
         */
        var KEY_ID = "store_id"

        @JvmStatic
        fun start(activity: Activity, id: String) {
            val intent = Intent(activity, FoodDetailActivity::class.java)
            intent.putExtra(KEY_ID, id)
            activity.startActivity(intent)
        }
    }

    lateinit var mCommenUtils: CommonUtils

    /**
     * Set in initView. initData reaches it only through safe calls, so no request is made while it
     * is null.
     */
    private var detailRepo: CollectMainViewModel? = null
    /**
     * Stays null until the first setStoreUI. Until then the staff click falls back to an empty
     * employee list.
     */
    private var detail: HmCCollectCommStore? = null

    /**
     * Drives rvBusinessLicenses from businessLicenseList. mBlAdapter below drives
     * rvBusinessLicense from businessLicenseImageList; the two names differ only in letter case.
     */
    lateinit var mBLAdapter: HmCAd5ImageAdapter
    private lateinit var mBlAdapter: HmCAd5ImageAdapter
    private lateinit var mQualificationAdapter: HmCAd5ImageAdapter
    lateinit var mImageAdapter: HmCStoreFullImageAdapter
    lateinit var mStoreTagAdapter: HmCStoreTagFullAdapter

    var whetherManager: Boolean = false
    private var areaLayer: String = ""
    var mStoreId = ""
    var mStoreType = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_food_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        mCommenUtils = CommonUtils(this)
        detailRepo = ViewModelProvider(this)[CollectMainViewModel::class.java]
        areaLayer = CollectSdk.kqLayer
        // If the extra is missing, toString on the null result gives the text "null", so mStoreId
        // itself is never null.
        mStoreId = intent.getStringExtra(KEY_ID).toString()
        initToolBar()
        initTagRv()
        initImagePage()

        onClick(object : View.OnClickListener {
            override fun onClick(v: View) {
                when (v.id) {
                    R.id.ivBack -> {
                        finish()
                    }
                    R.id.tvContactPhoneValue -> {
                        // The phone row is type-checked first because call takes a TextView.
                        if (v !is TextView) return
                        mCommenUtils.call(v)//电话
                    }
                    R.id.tvStoreEmployeeValue -> {
                        // The store id is passed only when its integer value is above zero,
                        // otherwise null. The employees come from the last loaded record, and the
                        // final argument is false.
                        StaffInfoActivity.start(
                                this@FoodDetailActivity,
                                HmCStaffInVo(
                                        if (mStoreId.toInt() <= 0) null else mStoreId,
                                        detail?.employeeDtos
                                                ?: ArrayList()), false
                        )

                    }
                }

            }
        }, mDataBind.ivBack, mDataBind.ivEdit, mDataBind.tvContactPhoneValue, mDataBind.tvStoreEmployeeValue)
    }


    private fun initToolBar() {
        // Scroll distance, in pixels, over which the toolbar background fades from transparent to
        // opaque.
        val alphaMaxOffset = SizeUtils.dp2px(150.0f)
        mDataBind.toolBar.background.alpha = 0
        //渐变显示
        mDataBind.appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(layout: AppBarLayout?, i: Int) {
                // The offset i is 0 when the bar is fully expanded and grows more negative as it
                // collapses. For example, if 150dp is 450px, then i = -225 gives alpha 225*255/450
                // = 127 in integer math. Multiplying before dividing keeps the alpha from
                // truncating to 0.
                if (i > -alphaMaxOffset) {
                    mDataBind.tvTitle.visibility = View.GONE
                    mDataBind.ivBack.setImageResource(R.mipmap.icon_store_detail_back)
                    mDataBind.ivEdit.setImageResource(R.mipmap.icon_store_detail_edit)
                    mDataBind.toolBar.background.alpha = (-i) * 255  / alphaMaxOffset
                } else {
                    mDataBind.tvTitle.visibility = View.VISIBLE
                    // Past the threshold the toolbar switches to solid white with dark icons and
                    // the title shown. The branch above sets alpha on whichever background
                    // drawable is current at that time.
                    mDataBind.toolBar.setBackgroundColor(resources.getColor(R.color.hm_c_white))
                    mDataBind.ivBack.setImageResource(R.mipmap.icon_store_detail_back_black)
                    mDataBind.ivEdit.setImageResource(R.mipmap.icon_store_detail_edit_black)
                }
            }
        })

    }

    private fun initImagePage() {
        // Built with the screen width and the pixel value of dimen375.
        mImageAdapter = HmCStoreFullImageAdapter(
                ScreenUtils.getScreenWidth(),
                resources.getDimensionPixelOffset(R.dimen.dimen375)
        )
        val mStoreImageLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        CommonAdapterHelper.Builder(this)
                .setRecyclerView(mDataBind.rvImgs, mStoreImageLayoutManager)
                .setAdapter(mImageAdapter)
                .build()
        // Besides snapping, this helper keeps the "current / total" counter in step with the
        // visible photo.
        MyPagerSnapHelper().attachToRecyclerView(mDataBind.rvImgs)
        mImageAdapter.setOnItemClickListener { _, view, position ->
            checkBigPic(view, position)
        }
    }


    //点击大图预览
    private fun checkBigPic(view: View, position: Int) {
        // Copies every pager item, in order, into the viewer list, so the tapped pager position is
        // also the viewer's start index. Both the local and the network URL are carried over.
        val proviewList = ArrayList<PhotoEntity>()
        for (item in mImageAdapter.data) {
            val newPhoto = PhotoEntity.picInstance()
            newPhoto.url = item.localUrl
            newPhoto.netUrl = item.netUrl
            proviewList.add(newPhoto)
        }
        val startIndex = position
        PictureViewerUtilsSingleton.INTANCE.showPv(this@FoodDetailActivity, startIndex, proviewList, view)
    }


    private fun initTagRv() {
        val isShowBottomMargin = true
        val mStoreTagLayoutManager = GridLayoutManager(this, 2)
        mStoreTagAdapter = HmCStoreTagFullAdapter(isShowBottomMargin)

        CommonAdapterHelper.Builder(this)
                .setRecyclerView(mDataBind.rvStoreTags, mStoreTagLayoutManager)
                .setAdapter(mStoreTagAdapter)
                .setHasFixedSize(true)
                .build()
        mDataBind.rvStoreTags.addItemDecoration(TagDecoration())

        // All three image grids are built the same way, three per row with operation 3. Only each
        // grid's adapter is kept, to be filled in setStoreUI.
        mBLAdapter =
                HmCImageShowManager.Builder(this@FoodDetailActivity).setRecyclerView(mDataBind.rvBusinessLicenses)
                        .setRowCount(3).setOperation(3).build().ad5ImageAdapter

        mBlAdapter =
                HmCImageShowManager.Builder(this@FoodDetailActivity).setRecyclerView(mDataBind.rvBusinessLicense)
                        .setRowCount(3).setOperation(3).build().ad5ImageAdapter
        mQualificationAdapter =
                HmCImageShowManager.Builder(this@FoodDetailActivity).setRecyclerView(mDataBind.rvQualificationPhoto).setRowCount(3)
                        .setOperation(3).build().ad5ImageAdapter
    }


    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Observed with the activity as lifecycle owner. Every emission replaces all shown data.
        detailRepo?.treeBushData?.observe(this, Observer {
            setStoreUI(it)
        })
        detailRepo?.treeBushErrorData?.observe(this, Observer {

        })
        // Results come back through treeBushData, not as a return value.
        detailRepo?.getDetailTreeBush(CollectSdk.mCollectType,mStoreId)

    }

    @SuppressLint("SetTextI18n")
    private fun setStoreUI(it: HmCCollectCommStore) {
        // storeImage is split on commas. For example, "a.jpg,b.jpg" gives two pages and a total of
        // "2". An empty storeImage still splits into one empty item, so the total shows 1.
        val picList = it.storeImage.split(",")
        val imageList = ArrayList<HmCAdImageVo>()

        for (item in picList) {
            val handleImageItemLocal = HmCAdImageVo("", item, false)
            // Each item is marked with upload state 1 and type IMAGE. The list is also stored back
            // on the record as storeImageList.
            handleImageItemLocal.uploadState = 1
            handleImageItemLocal.setType("IMAGE")
            imageList.add(handleImageItemLocal)

        }
        it.storeImageList = imageList
        mImageAdapter.setNewData(imageList)

        //当前位置
        mDataBind.tvCurrentImgPos.text = 1.toString()
        //总数
        mDataBind.tvTotalImgSize.text = picList.size.toString()
        //店铺地址
        mDataBind.tvStoreLocationValue.text = it.address + it.detailAddress
        //所属区域
        mDataBind.tvStoreRegionValue.text = it.kqName
        // Every sub label is marked selected before it reaches the adapter. Inside let, it refers
        // to the label list, not the store.
        val subLabels = it.labelList.subLabels
        subLabels?.let {
            for (item in it) {
                item.selected = true
            }
        }
        // When labelList or its type is null, the adapter keeps its current type.
        it.labelList?.type?.let { labelType -> mStoreTagAdapter.type = labelType }
        mStoreTagAdapter.imagePigment = it.imagePigment
        mStoreTagAdapter.setNewData(subLabels)

        // 绑定数据
        detail = it
        //店铺名称
        optionalUI(
                value = it.name,
                line = findViewById(R.id.line_under_store_name),
                findViewById(R.id.tv_store_name_key),
                findViewById(R.id.tv_store_name_value)
        )
        //营业执照有效期
        optionalUI(
                value = it.businessLicenseDate,
                line = mDataBind.lineUnderBlDate,
                mDataBind.tvStoreBlDateKey,
                mDataBind.tvStoreBlDateValue
        )
        //店铺法人
        mDataBind.tvStoreLegalPersonValue.text = it.storeContacts
        //联系电话
        mDataBind.tvContactPhoneValue.text = it.contactsPhone
        //所属公司
        optionalUI(
                value = it.enterpriseName,
                line = mDataBind.lineUnderCompany,
                mDataBind.tvStoreCompanyKey,
                mDataBind.tvStoreCompanyValue
        )
        //店铺员工
        val staffUIState = if (it.employeeDtos.isEmpty()) View.GONE else View.VISIBLE
        optionalUI(
                staffUIState,
                mDataBind.tvStoreEmployeeKey,
                mDataBind.tvStoreEmployeeValue,
                mDataBind.lineUnderEmployee

        )

        mBLAdapter.setNewData(it.businessLicenseList)
        mBlAdapter.setNewData(it.businessLicenseImageList)


        mQualificationAdapter.setNewData(it.qualificationPhotoList)

        //营业执照照片
        mDataBind.checkManage = it.businessLicenseList.isNotEmpty()

        mDataBind.qualificationFalg = it.qualificationPhotoList.isNotEmpty()


    }

    inner class MyPagerSnapHelper : PagerSnapHelper() {
        /**
         * The parent returns RecyclerView.NO_POSITION (-1) when there is no target. Only indices
         * inside the adapter's range update the counter, shown 1-based: snapping to index 2 shows
         * "3".
         */
        override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager?, velocityX: Int, velocityY: Int): Int {
            val findTargetSnapPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
            if (findTargetSnapPosition in 0..(mImageAdapter.data.size - 1)) {
                mDataBind.tvCurrentImgPos.text = (findTargetSnapPosition + 1).toString()
            }

            return findTargetSnapPosition;
        }
    }

    private fun optionalUI(
        value: String?,
        line: View,
        vararg ui: TextView
    ) {
        // A null or empty value hides the line and all the given text views. The last view still
        // receives the value as its text, so callers pass key then value, and at least one view is
        // required.
        val uiState = if (value == null || value.isEmpty()) {
             View.GONE
        } else {
             View.VISIBLE
        }
        for (i in ui) {
            i.visibility = uiState
        }
        line.visibility = uiState
        ui[ui.size - 1].text = value
    }

    private fun optionalUI(
        viewVisibility: Int,
        vararg ui: View
    ) {

        // Applies the same visibility to each view given, in order.
        for (i in ui) {
            i.visibility = viewVisibility
        }

    }

    private fun FoodoptionalUI(){

    }

}
