/*
 * Shows the detail page of one outdoor ad space: it reads the ad id from the launching intent,
 * asks CollectMainViewModel for that ad, and when detailAdData emits, fills a swipeable image
 * header, a single review media item and a column of text rows, hiding any row whose value is
 * empty. initView fixes the call order: initTitle reads the extras so mAdId is set before
 * initViewModel sends the request, and both adapters exist before the observer runs initUI, which
 * uses them. Scrolling the app bar fades the toolbar in, a custom snap helper keeps the page
 * counter in step with the pager, and phone rows dial through CommonUtils.
 */
package com.belviro.collect_library.view

import android.os.Bundle
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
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
import com.belviro.collect_library.comm.entity.HmCCollectAdOutdoor
import com.belviro.collect_library.comm.entity.PhotoEntity
import com.belviro.collect_library.databinding.HmCActivityAdSpaceDetailBinding
import com.belviro.collect_library.oa_system.utils.CommonUtils
import com.belviro.collect_library.utils.HmCAdState
import com.belviro.collect_library.utils.CommonAdapterHelper
import com.belviro.collect_library.utils.HmCImageShowManager
import com.belviro.collect_library.utils.PictureViewerUtilsSingleton
import com.belviro.collect_library.vm.CollectMainViewModel

/**
 * Every view is reached through mDataBind, and all data shown comes from mAdSpaceDetailVo once the
 * view model has delivered it.
 */
class AdSpaceDetailActivity : BaseDataBindActivity<HmCActivityAdSpaceDetailBinding>() {

    /**
     * Set in initImagePage; the snap helper and checkBigPic read its data, so both rely on
     * initImagePage having run.
     */
    lateinit var mImageAdapter: HmCStoreFullImageAdapter
    /**
     * Nullable but assigned in initRv before any data can arrive, which is why initUI dereferences
     * it with !!.
     */
    private var reviewImageAdapter: HmCAd5ImageAdapter? = null

    companion object {
        const val KEY_AD_SOURCE = "ad_source"
        const val KEY_AD_ID = "ad_id"
        const val KEY_AD_POS = "ad_pos"
        const val KEY_WHETHER_MANAGER = "whether_manager"

        @JvmStatic
        fun start(context: Context, position: Int, adId: String, sourceType: Int, whetherManager: Boolean) {
            val intent = Intent(context, AdSpaceDetailActivity::class.java)
            intent.putExtra(KEY_AD_ID, adId)
            intent.putExtra(KEY_AD_POS, position)
            intent.putExtra(KEY_AD_SOURCE, sourceType)
            intent.putExtra(KEY_WHETHER_MANAGER, whetherManager)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, adId: String) {
            val intent = Intent(context, AdSpaceDetailActivity::class.java)
            intent.putExtra(KEY_AD_ID, adId)
            context.startActivity(intent)
        }
    }

    /**
     * Created in initView; the phone rows pass their TextView to its call method.
     */
    lateinit var mCommenUtils: CommonUtils
    private var detailRepo: CollectMainViewModel? = null
    private var mAdSpaceDetailVo: HmCCollectAdOutdoor? = null
    private var mSourceType: Int = -1
    private var mAdId: String = ""
    private var mAdPos: Int = -1
    /**
     * When true, initUI keeps the review hint block clHint hidden whatever the check state is.
     */
    var whetherManager: Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        initTitle()
        mCommenUtils = CommonUtils(this)
        detailRepo = ViewModelProvider(this)[CollectMainViewModel::class.java]
        initToolBar()
        initImagePage()
        initRv()
        initClick()
        initViewModel()
    }

    private fun initClick() {
        onClick(onClickListener, mDataBind.ivBack, mDataBind.tvManagerPhoneValue,
            mDataBind.tvAdvertiserPhone, mDataBind.tvOwnerPhone,
            mDataBind.tvReviewerPhone, mDataBind.ivHintRight)
    }

    private val onClickListener: View.OnClickListener = View.OnClickListener {
        when (it.id) {
            R.id.iv_back -> this.finish()
            //联系电话
            R.id.tv_manager_phone_value,
            R.id.tv_advertiser_phone,
            R.id.tv_owner_phone,
            R.id.tv_reviewer_phone -> {
                if (it is TextView) {
                    mCommenUtils.call(it)
                }
            }
            R.id.iv_hint_right -> {
                // Toggles the rejection text between 1 and 10 lines; the icon is picked after the
                // toggle, so a collapsed text shows the down arrow and an expanded one the up
                // arrow.
                mDataBind.tvRefuse.maxLines = if (mDataBind.tvRefuse.maxLines == 1) 10 else 1
                mDataBind.ivHintRight.setImageResource(if (mDataBind.tvRefuse.maxLines == 1) R.mipmap.icon_down_red else R.mipmap.icon_up_red)
            }

        }
    }

    private fun initImagePage() {
        // The adapter is given the screen width and the dimen375 height for its pages.
        mImageAdapter = HmCStoreFullImageAdapter(ScreenUtils.getScreenWidth(), resources.getDimensionPixelOffset(R.dimen.dimen375))
        val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        CommonAdapterHelper.Builder(this).setRecyclerView(mDataBind.rvImgs, layoutManager).setAdapter(mImageAdapter).build()
        // Snapping makes each swipe land on exactly one image, and the subclass updates the "n /
        // total" counter as it does.
        MyPagerSnapHelper().attachToRecyclerView(mDataBind.rvImgs)
        mImageAdapter.setOnItemClickListener { _, view, position ->
            checkBigPic(view, position)
        }
    }

    /**
     * Builds a viewer list from every adapter item, carrying both the local and the network URL,
     * and opens it at the tapped index with the tapped view.
     */
    private fun checkBigPic(view: View, index: Int) {
        val photoModels = mutableListOf<PhotoEntity>()
        for (d in mImageAdapter.data) {
            PhotoEntity.picInstance().run {
                url = d.localUrl
                netUrl = d.netUrl
                photoModels.add(this)
            }
        }
        PictureViewerUtilsSingleton.INTANCE.showPv(this, index, photoModels, view)
    }


    private fun initRv() {
        // The review list is set to three columns with at most one item; initUI later swaps its
        // layout manager depending on whether that item is a video.
        reviewImageAdapter = HmCImageShowManager.Builder(this).setRecyclerView(mDataBind.rvAdReviewImgs).setRowCount(3).setMaxItem(1).setOperation(3).build()
                .ad5ImageAdapter
        reviewImageAdapter!!.setHasOneVideoManager(true)
    }


    /**
     * 初始化ToolBar
     */
    private fun initToolBar() {

        //Header滑动距离
        val headerSwipeLength = SizeUtils.dp2px(150f)
        // The toolbar starts fully transparent over the image header and only becomes opaque
        // through the offset listener below.
        mDataBind.toolBar.background.alpha = 0
        mDataBind.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { p0, offset ->
            if (offset <= -headerSwipeLength) {
                mDataBind.tvTitle.visibility = View.VISIBLE
                mDataBind.toolBar.setBackgroundColor(resources.getColor(R.color.hm_c_white))
                mDataBind.ivBack.setImageResource(R.mipmap.icon_store_detail_back_black)
                mDataBind.ivEdit.setImageResource(R.mipmap.icon_store_detail_edit_black)
            } else {
                mDataBind.tvTitle.visibility = View.GONE
                mDataBind.ivBack.setImageResource(R.mipmap.icon_store_detail_back)
                // Maps the scroll into 0 to 255: with a threshold of 450px, an offset of -225
                // gives 225 * 255 / 450 = 127, about half opacity.
                mDataBind.toolBar.background.alpha = -offset * 255 / headerSwipeLength
                mDataBind.ivEdit.setImageResource(R.mipmap.icon_store_detail_edit)
            }
        })
    }

    private fun initViewModel() {
        // Each emission replaces mAdSpaceDetailVo and redraws the whole page through initUI.
        detailRepo?.detailAdData?.observe(this) {
            mAdSpaceDetailVo = it
            initUI()
        }
        detailRepo?.errorData?.observe(this) {
        }
        CollectSdk.mOperation = 2
        // The result arrives asynchronously through detailAdData, which was observed above.
        detailRepo?.getDetailAd("ad", mAdId, "")

    }

    private fun initTitle() {
        // Must run before initViewModel, which sends mAdId with the request.
        mAdId = intent.getStringExtra(KEY_AD_ID).toString()
        mAdPos = intent.getIntExtra(KEY_AD_POS, -1)
        whetherManager = intent.getBooleanExtra(KEY_WHETHER_MANAGER, false)
        mDataBind.tvTitle.text = "广告位详情"
    }


    private fun initUI() {
        // Nothing is drawn until the detail has loaded.
        val currentAd = mAdSpaceDetailVo ?: return

        //驳回原因
        mDataBind.clHint.visibility = if (!whetherManager) { if(currentAd.checkState==2){
            View.VISIBLE
        }else {
            if(currentAd.checkState==0)
                View.VISIBLE
            else View.GONE
        } }  else  View.GONE
        mDataBind.tvRefuse.text = currentAd.getRefuseReason(currentAd.checkState)

        //只有一行时隐藏下拉按钮
        mDataBind.tvRefuse.post {
            mDataBind.ivHintRight.visibility = if (mDataBind.tvRefuse.lineCount == 1) View.GONE else View.VISIBLE
            mDataBind.tvRefuse.maxLines = 1
            mDataBind.ivHintRight.setImageResource(R.mipmap.icon_down_red)
        }

        //图片
        val imgList = currentAd.imageList
        // The counter is reset to the first page, and the total comes from the new list; the snap
        // helper updates the current page from here on.
        mDataBind.tvCurrentImgPos.text = "1"
        mDataBind.tvTotalImgSize.text = imgList.size.toString()
        mImageAdapter.setNewData(imgList)

        var list = currentAd.bidImageList

        //审核图片
        if (!list.isNullOrEmpty()) {
            // Keeps only the first entry, for example four review images become one, and writes
            // the shortened list back into the ad.
            list = list.subList(0, 1)

            currentAd.bidImageList=list

            reviewImageAdapter!!.setNewData(list)
            // Comparing with true treats a null result as "not a video": a video gets a vertical
            // list, images get a three-column grid.
            if (HmCAd5ImageAdapter.isVideo(list) == true) {
                mDataBind.rvAdReviewImgs.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            } else {
                mDataBind.rvAdReviewImgs.layoutManager = GridLayoutManager(this, 3)
            }
        }
        //广告标题

        val adTitleVisable = if (currentAd.adTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The title row and its divider are hidden when adTitle is null or empty; the text is only
        // set when there is a value to show.
        mDataBind.run {
            tvAdTitleKey.visibility = adTitleVisable
            tvAdTitleValue.visibility = adTitleVisable
            lineUnderAdTitle.visibility = adTitleVisable
            if (!currentAd.adTitle.isNullOrEmpty()) {
                tvAdTitleValue.text = currentAd.adTitle
            }
        }

        //广告位分类
        val classifyVisable = if (currentAd.adCategoryName.isNullOrEmpty()) View.GONE else View.VISIBLE
        mDataBind.run {
            tvAdClassifyKey.visibility = classifyVisable
            tvAdClassifyValue.visibility = classifyVisable
            lineUnderAdClassify.visibility = classifyVisable
            if (!currentAd.adCategoryName.isNullOrEmpty()) {
                tvAdClassifyValue.text = currentAd.adCategoryName
            }
        }
        //位置
        var otherDetail = currentAd.detailAddress
        // A null detailAddress becomes empty so that concatenation does not append the text
        // "null".
        if (otherDetail == null) otherDetail = ""
        mDataBind.tvLocationValue.text = currentAd.address + otherDetail

        //地址
        mDataBind.tvAddressValue.text = getOutDoorAreaPath(currentAd.outDoorAreaPath ?: "")
        //广告类型
        mDataBind.tvTypeValue.text = currentAd.typeDesc
        //规格
        mDataBind.tvSpecValue.text = currentAd.size

        //等级

        if (currentAd.grade != 0) {
            mDataBind.tvGradeKey.visibility = View.VISIBLE
            mDataBind.tvGradeValue.visibility = View.VISIBLE
            mDataBind.tvGradeValue.text = HmCAdState.getAdGradeStr(currentAd.grade)
            mDataBind.lineUnderGrade.visibility = View.VISIBLE

        } else {
            mDataBind.tvGradeKey.visibility = View.GONE
            mDataBind.tvGradeValue.visibility = View.GONE
            mDataBind.lineUnderGrade.visibility = View.GONE

        }

        //管理方
        val manager = currentAd.enterpriseDto?.name
        optionalUI(manager, mDataBind.lineUnderManager, mDataBind.tvManagerKey, mDataBind.tvManagerValue)

        //管理方负责人
        val manaPerson = currentAd.enterpriseDto?.legalPerson
        optionalUI(manaPerson, mDataBind.lineUnderManagerPerson, mDataBind.tvManagerPersonKey, mDataBind.tvManagerPersonValue)

        //联系电话
        val phone = currentAd.operatorPhone
        optionalUI(phone, mDataBind.lineUnderContactPhone, mDataBind.tvManagerPhoneKey, mDataBind.tvManagerPhoneValue)

        //广告主
        val advertiserPerson = currentAd.bidder
        setOptionUI(advertiserPerson, mDataBind.tvAdvertiserPerson)
        // The advertiser heading and divider appear if either the name or the phone is non-empty,
        // while each value row hides itself when empty.
        val showAdTopAdvertiser = advertiserPerson.isNotEmpty() || currentAd.bidderPhone.isNotEmpty()
        setOptionUI(showAdTopAdvertiser, mDataBind.tvAdvertiserKey, mDataBind.lineUnderAdvertiser)

        //广告主电话
        currentAd.bidderPhone?.let {
            setOptionUI(currentAd.bidderPhone, mDataBind.tvAdvertiserPhone)
        }

        //产权方
        val showAdTopBusiness = currentAd.owner.isNotEmpty() || currentAd.ownerPhone.isNotEmpty()
        setOptionUI(showAdTopBusiness, mDataBind.tvOwnerKey, mDataBind.lineUnderOwner)
        setOptionUI(currentAd.ownerPhone, mDataBind.tvOwnerPhone)

    }

    /**
     * Returns the last dash-separated segment, so "A-B-C" gives "C" and an empty string gives an
     * empty string.
     */
    fun getOutDoorAreaPath(str: String): String {
        val split = str.split("-")
        if (split.isNotEmpty())
            return split.last()
        return ""
    }

    inner class MyPagerSnapHelper : PagerSnapHelper() {
        /**
         * The target is taken unchanged from PagerSnapHelper; the counter is updated only when it
         * falls inside the adapter data, shown one-based, so position 2 displays "3".
         */
        override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
            val pos = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
            if (pos > -1 && pos < mImageAdapter.data.size) {
                mDataBind.tvCurrentImgPos.text = (pos + 1).toString()
            }
            return pos
        }
    }

    /**
     * Sets the text and hides the view when the string is empty.
     */
    fun setOptionUI(str: String, view: TextView) {
        view.text = str
        view.visibility = if (TextUtils.isEmpty(str)) View.GONE else View.VISIBLE
    }

    /**
     * Shows or hides all given views together.
     */
    private fun setOptionUI (boolean: Boolean, vararg views: View) {
        views.forEach {
            it.visibility = if (boolean) View.VISIBLE else View.GONE
        }
    }

    /**
     * Expects the key view first and the value view second, because the text goes to views[1];
     * callers must pass at least two views. An empty or null value hides the views and the
     * divider.
     */
    private fun optionalUI(str: String?, line: View, vararg views: TextView) {
        val visable = if (str.isNullOrEmpty()) View.GONE else View.VISIBLE
        views.forEach {
            it.visibility = visable
        }
        line.visibility = visable
        views[1].text = str
    }


    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_ad_space_detail
    }

}
