/*
 * Shows the details of one store. start launches the screen with a record id, and initView reads
 * that id, sets up the toolbar, the three single-image licence lists and the horizontal photo
 * pager, then asks CollectMainViewModel for the store. initData observes the result, copies it
 * into the data binding, fills the pager through setStoreUI, and picks which certificate sections
 * show from the SDK role and the store's operatorType. Swiping the pager updates a position
 * counter through MyPagerSnapHelper, and tapping a photo opens the picture viewer over all pager
 * images. initView must set up mImageAdapter and mRole before the observer fires, because the
 * observer uses both.
 */
package com.belviro.collect_library.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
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
import com.belviro.collect_library.comm.entity.HmCAdImageVo
import com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore
import com.belviro.collect_library.comm.entity.HmCCollectStore
import com.belviro.collect_library.comm.entity.PhotoEntity
import com.belviro.collect_library.databinding.HmCActivityShopDetailsBinding
import com.belviro.collect_library.oa_system.utils.CommonUtils
import com.belviro.collect_library.utils.CommonAdapterHelper
import com.belviro.collect_library.utils.HmCImageShowManager
import com.belviro.collect_library.utils.PictureViewerUtilsSingleton
import com.belviro.collect_library.vm.CollectMainViewModel

class HmCShopDetailsActivity : BaseDataBindActivity<HmCActivityShopDetailsBinding>() {

    companion object {

        private const val RECORD_ID = "record_id"

        private const val M_ROLE = "mRole"

        @JvmStatic
        fun start(activity: Context, projectId: Int) {
            val intent = Intent(activity, HmCShopDetailsActivity::class.java)
            intent.putExtra(RECORD_ID, projectId)
            activity.startActivity(intent)
        }
    }

    private var projectId: Int = 0
    private var detail: HmCCollectStore? = null

    /**
     * This is assigned in initView and belongs to this activity only.
     */
    lateinit var mCommenUtils: CommonUtils

    lateinit var mImageAdapter: HmCStoreFullImageAdapter
    lateinit var mBLAdapter: HmCAd5ImageAdapter //营业执照
    lateinit var mBLAdapter1: HmCAd5ImageAdapter //营业执照证照
    lateinit var qualificationPhotoAdapter: HmCAd5ImageAdapter //营业执照资质照
    /**
     * Starts as an empty store so the layout has a bean to bind before loading; the observer
     * replaces it with the loaded store.
     */
    var mOtherStoreDtoBean = HmCCollectFoodDrugsStore()
    var whetherManager = false
    /**
     * This default is replaced in initView by CollectSdk.mRole.
     */
    private var mRole = "company"
    private var storePhotoList: MutableList<String> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_shop_details
    }

    private val detailRepo: CollectMainViewModel by lazy {
        ViewModelProvider(this)[CollectMainViewModel::class.java]
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra gives 0, and 0 is still sent to the request below as "0".
        projectId = intent.getIntExtra(RECORD_ID, 0)

        mDataBind.otherStoreDtoBean = mOtherStoreDtoBean
        mCommenUtils = CommonUtils(this)
        mRole = CollectSdk.mRole
        // Any role other than "manager" or "company" leaves the supervision view with its layout
        // default.
        when (mRole) {
            "manager" -> mDataBind.supervision.visibility = View.VISIBLE
            "company" -> mDataBind.supervision.visibility = View.GONE
        }
        // The answer arrives through the getStoreData observer that initData registers.
        detailRepo.getStoreData(true, projectId.toString())
        initToolBar()
        initTagRv()
        initImagePage()
        // One listener serves both views. A tap on the phone value passes the TextView itself to
        // CommonUtils.call.
        onClick({
            when (it.id) {
                R.id.iv_back -> finish()
                R.id.tv_store_phone_name_value -> {
                    if (it is TextView) {
                        mCommenUtils.call(it)
                    }
                }

            }

        }, mDataBind.ivBack, mDataBind.tvStorePhoneNameValue)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        detailRepo?.getStoreData?.observe(this) {
            // Each licence or qualification section is shown only when its image list has items,
            // and the operation period only when its text is not empty.
            mDataBind.showLicensePic = !it.businessLicenseImageList.isEmpty()
            mDataBind.showLicensePhoto = !it.businessLicenseList.isEmpty()
            mDataBind.showQualificationPhoto = !it.qualificationPhotoList.isEmpty()
            mDataBind.isOperationPeriod = it.operationPeriod.isNotEmpty()
            // The loaded store replaces the placeholder bean both in the binding and in the field,
            // so later reads of either see the same object.
            mDataBind.otherStoreDtoBean = it
            mOtherStoreDtoBean = it

            setStoreUI(it)

            storePhotoList = it.frontPhoto?.split(",") as MutableList<String>

            // This matches the mRole field of this class, which initView sets from
            // CollectSdk.mRole.
            when (mRole) {
                "manager" -> {
                    // For a manager, operatorType "1" shows both certificate blocks. "0" hides
                    // them, overwrites enterpriseName on the bound store with a fixed label and
                    // shows ivStoreCompany. Other values change nothing.
                    when (it.operatorType) {
                        "1" -> {
                            mDataBind.isShowCertificates = true
                            mDataBind.isShowCertificate = true
                        }

                        "0" -> {
                            mDataBind.isShowCertificates = false
                            mDataBind.isShowCertificate = false
                            mDataBind.otherStoreDtoBean!!.enterpriseName = "无证无照"
                            mDataBind.ivStoreCompany.visibility = View.VISIBLE
                        }
                    }

                }

                "company" -> {
                    // For a company, only operatorType "1" changes the flags. Any other value
                    // keeps the certificate flags at their existing binding values.
                    when (it.operatorType) {
                        "1" -> {
                            mDataBind.isShowCertificates = true
                            mDataBind.isShowCertificate = true
                        }
                    }
                }
            }
        }
        detailRepo?.getStoreErrorData?.observe(this) {

        }
    }

    private fun initToolBar() {
        // This is the scroll distance, in pixels, over which the toolbar fades in. At 3x density,
        // 150dp becomes 450px.
        val alphaMaxOffset = SizeUtils.dp2px(150F)

        mDataBind.toolBar.background.alpha = 0
        mDataBind.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, i ->
            if (i > -alphaMaxOffset) {
                mDataBind.tvTitle.visibility = View.GONE
                mDataBind.ivBack.setImageResource(R.mipmap.icon_store_detail_back)
                mDataBind.toolBar.background.alpha = (-1 * i * 255) / alphaMaxOffset
            } else {
                mDataBind.tvTitle.visibility = View.VISIBLE
                mDataBind.toolBar.setBackgroundColor(resources.getColor(R.color.hm_c_white))
                mDataBind.ivBack.setImageResource(R.mipmap.icon_store_detail_back_black)
            }
        })

    }

    private fun initTagRv() {
        // All three licence lists are built the same way: one item per row, at most one image, and
        // operation mode 3. The builder's adapter is kept so that the binding or the loaded data
        // can fill it.
        mBLAdapter1 =
            HmCImageShowManager.Builder(this).setRecyclerView(mDataBind.rvBusinessLicense)
                .setRowCount(1)
                .setMaxItem(1).setOperation(3).build().ad5ImageAdapter

        mBLAdapter =
            HmCImageShowManager.Builder(this)
                .setRecyclerView(mDataBind.rvBusinessLicenseCertificates)
                .setRowCount(1)
                .setMaxItem(1).setOperation(3).build().ad5ImageAdapter
        qualificationPhotoAdapter =
            HmCImageShowManager.Builder(this).setRecyclerView(mDataBind.rvQualificationPhoto)
                .setRowCount(1) //设置每行显示的个数
                .setMaxItem(1) //设置最大显示的图片数量
                .setOperation(3).build().ad5ImageAdapter
    }

    private fun initImagePage() {
        // Each page is as wide as the screen and as tall as dimen375, so one photo fills the pager
        // at a time.
        mImageAdapter = HmCStoreFullImageAdapter(
            ScreenUtils.getScreenWidth(),
            resources.getDimensionPixelOffset(R.dimen.dimen375)
        )
        CommonAdapterHelper.Builder(
            this
        ).setRecyclerView(
            mDataBind.rvImgs,
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        )
            .setAdapter(mImageAdapter).build()
        //绑定盒子获取当前位置
        MyPagerSnapHelper().attachToRecyclerView(mDataBind.rvImgs)

        mImageAdapter.setOnItemClickListener { adapter, view, position ->
            checkBigPic(view, position)
        }
    }

    private fun checkBigPic(view: View, position: Int) {
        val entityList = ArrayList<PhotoEntity>()
        // Every pager image is copied into the viewer list, local and network URLs both, so the
        // viewer can page through all photos, starting at the tapped position.
        mImageAdapter.data.forEach {
            val photo = PhotoEntity.picInstance()
            photo.url = it.localUrl
            photo.netUrl = it.netUrl
            entityList.add(photo)
        }

        PictureViewerUtilsSingleton.INTANCE.showPv(this, position, entityList, view)
    }

    /**
     * This is an inner class so it can read mImageAdapter and write to mDataBind. It returns the
     * parent's choice unchanged.
     */
    inner class MyPagerSnapHelper : PagerSnapHelper() {
        override fun findTargetSnapPosition(
            layoutManager: RecyclerView.LayoutManager,
            velocityX: Int,
            velocityY: Int
        ): Int {
            val pos = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
            // The position can be -1 (RecyclerView.NO_POSITION) when no snap target is found, so
            // the counter is only updated for an index inside the data. Position 0 shows "1".
            if (pos > -1 && pos < mImageAdapter.data.size) {
                mDataBind.tvCurrentImgPos.text = (pos + 1).toString()
            }
            return pos
        }
    }

    private fun setStoreUI(result: HmCCollectFoodDrugsStore) {
        val localImagePath = result.frontPhoto
        // The front photo field holds comma-separated paths, and each piece becomes one pager
        // item. For example, "a.jpg,b.jpg" gives two items and a total of "2". An empty string
        // still splits into one empty piece, so the total reads "1".
        val split = localImagePath.split(",")
        val list = mutableListOf<HmCAdImageVo>()
        split.run {
            forEach {
                val adImageVo =
                    HmCAdImageVo("", it, false)
                adImageVo.uploadState = 1
                adImageVo.type = "IMAGE"
                list.add(adImageVo)
            }
        }
        // The built list is stored back on the loaded store as well as handed to the adapter.
        result.storeImageList = list
        mImageAdapter.setNewData(list)
        // The counter resets to the first page because setNewData replaces all earlier items.
        mDataBind!!.tvCurrentImgPos.text = "1"
        mDataBind!!.tvTotalImgSize.text = split.size.toString()
    }
}
