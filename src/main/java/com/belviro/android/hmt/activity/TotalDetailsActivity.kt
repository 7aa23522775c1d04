/*
 * Shows a store's detail screen built from a ClaimParamBean passed in the launching Intent under
 * KEY_ID. initView sets up the fading toolbar and the image banner, then reads the bean, loads its
 * photos into the banner and picks one of two layouts: a claim prompt, or a description with an
 * embedded ShoppingMallFragment. The claim button opens ClaimActivity tagged with this class's
 * name, and a ClaimEvent with that same tag, delivered on the main thread, closes the screen. The
 * banner must be created before setStoreUI refreshes it.
 */
package com.belviro.android.hmt.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SizeUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityTotalDetailsBinding
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.belviro.android.hmt.fragment.ShoppingMallFragment
import com.belviro.android.news.activity.ClaimActivity
import com.belviro.android.news.entity.ClaimCheckVo
import com.belviro.android.news.entity.ClaimEvent
import com.belviro.android.news.entity.ClaimParamBean
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.fragment.BaseFragment
import com.belviro.collect_library.comm.entity.HmCAdImageVo
import com.belviro.collect_library.utils.Utils
import com.belviro.collect_library.view.adapter.FoodBannerAdapter
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.utils.BannerUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TotalDetailsActivity : BaseDataBindActivity<ActivityTotalDetailsBinding>() {

    private val mBannerAdapter by lazy { FoodBannerAdapter(this) }
    /**
     * Assigned in initImagePage; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mViewPager: BannerViewPager<String>
    private lateinit var mClaimParamBean: ClaimParamBean
    private val mRequestViewModel: RequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar()
        // Must run before setStoreUI, because it assigns mViewPager.
        initImagePage()
        // The extra must be present and be a ClaimParamBean; otherwise the cast throws and the
        // screen fails to open.
        mClaimParamBean = intent.getSerializableExtra(KEY_ID) as ClaimParamBean
        mDataBind.address.text = mClaimParamBean.storeLocation
        setStoreUI(mClaimParamBean.collectionPhoto)
        // All three must hold for the claim layout, e.g. enable = true, category = 1,
        // collectUserName = "" shows the prompt, while category = 2 falls to the else branch.
        if (mClaimParamBean.enable && mClaimParamBean.category == 1 && mClaimParamBean.collectUserName.isNullOrEmpty()) {
            mDataBind.toClaim.visibility = View.VISIBLE
            mDataBind.showClaim = true
            mDataBind.showTip = true
            mDataBind.name.text = mClaimParamBean.enterpriseName
            mDataBind.describe.visibility =
                if (mClaimParamBean.description.isNullOrEmpty()) View.GONE else View.VISIBLE
        } else {
            mDataBind.toClaim.visibility = View.GONE
            mDataBind.showClaim = false
            mDataBind.showTip = false
            // storeType 0 or 1 forces category to 1 on the shared bean, so changeCollect can load
            // ShoppingMallFragment; 4 keeps the bean's own category; any other storeType loads no
            // fragment. changeCollect resets detailTv visibility from the description after the
            // hide below.
            when (mClaimParamBean.storeType) {
                0, 1 -> {
                    mDataBind.detailTv.visibility = View.GONE
                    mClaimParamBean.category = 1
                    changeCollect(mClaimParamBean)
                }

                4 -> changeCollect(mClaimParamBean)
            }
        }
        mDataBind.enterpriseName.text = mClaimParamBean.name

        // One listener serves all clickable views and dispatches on the view id.
        val onClickListener = View.OnClickListener { view ->
            when (view.id) {
                R.id.mDelete -> mDataBind.showTip = false
                R.id.ivBack -> finish()
                R.id.mAddress -> {
                    val intent = Intent(this, ShowLocationActivity::class.java)
                    intent.putExtra("lat", mClaimParamBean.latitude)
                    intent.putExtra("lon", mClaimParamBean.longitude)
                    intent.putExtra("title", mClaimParamBean.storeLocation)
                    startActivity(intent)
                }

                R.id.toClaim -> {
                    val mClaimCheckVo = ClaimCheckVo()
                    mClaimCheckVo.mId = mClaimParamBean.id
                    mClaimCheckVo.mBusinessLicense = mClaimParamBean.businessLicensePhoto
                    mClaimCheckVo.mEnterpriseUscc = mClaimParamBean.enterpriseUscc
                    mClaimCheckVo.mEnterpriseName = mClaimParamBean.enterpriseName
                    // The tag lets upData tell this screen's ClaimEvent apart from events raised
                    // by other callers of ClaimActivity.
                    mClaimCheckVo.mTag = TotalDetailsActivity::class.java.name
                    ClaimActivity.start(this@TotalDetailsActivity, mClaimCheckVo)
                }
            }
        }
        // Attaches the shared listener to the back button, claim button, address row and tip close
        // button.
        onClick(
            onClickListener,
            mDataBind.ivBack,
            mDataBind.toClaim,
            mDataBind.mAddress,
            mDataBind.mTip.mDelete
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
    }

    /**
     * Shows the description only when it is non-empty. With no collecting user it just sets
     * showClaim and stops. Categories 1 to 3 then put ShoppingMallFragment into fragmentC; any
     * other category hides the description and embeds nothing. replace swaps out any fragment
     * already in the container.
     */
    private fun changeCollect(mClaimParamBean: ClaimParamBean) {
        mDataBind.detailTv.text = mClaimParamBean.description ?: ""
        mDataBind.detailTv.visibility =
            if (mClaimParamBean.description.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (mClaimParamBean.collectUserName.isNullOrEmpty()) {
            mDataBind.showClaim = true
            return
        }

        // 未知类型没有对应的 Fragment，不再加载
        val fragment: BaseFragment = when (mClaimParamBean.category) {
            1, 2, 3 -> ShoppingMallFragment.newInstance(mClaimParamBean)
            else -> {
                mDataBind.detailTv.visibility = View.GONE
                return
            }
        }

        val mTransaction = supportFragmentManager.beginTransaction()
        mTransaction.replace(R.id.fragmentC, fragment).commit()
    }

    /**
     * 设置店面外景图片
     */
    private fun setStoreUI(result: String) {
        // "a.jpg,b.jpg" gives two pages; an empty string gives one empty entry, so the banner
        // still shows one page.
        val list: List<String> = result.split(",")
        val list2 = mutableListOf<HmCAdImageVo>()
        for (url in list) {
            val imageVo = HmCAdImageVo("", url, false)
            imageVo.uploadState = 1
            imageVo.type = "IMAGE"
            list2.add(imageVo)
        }
        // The banner takes the raw URL strings from the split.
        mViewPager.refreshData(list)
    }


    private fun initToolBar() {
        // The scroll distance over which the toolbar fades from transparent to opaque.
        val endOffset = SizeUtils.dp2px(150f)
        mDataBind.toolBar.background.alpha = 0
        mDataBind.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (verticalOffset > -endOffset) {
                mDataBind.tvTitle.visibility = View.GONE
                mDataBind.ivBack.setImageResource(R.mipmap.icon_store_detail_back)
                mDataBind.ivEdit.setImageResource(R.mipmap.icon_store_detail_edit)
                // Integer math. With endOffset = 450 px, an offset of -225 gives alpha 225 * 255 /
                // 450 = 127.
                mDataBind.toolBar.background.alpha = -verticalOffset * 255 / endOffset
            } else {
                // Past the fade range the toolbar turns solid white and the title and dark icons
                // appear.
                mDataBind.tvTitle.visibility = View.VISIBLE
                mDataBind.toolBar.setBackgroundColor(resources.getColor(R.color.hm_c_white))
                mDataBind.ivBack.setImageResource(R.mipmap.icon_store_detail_back_black)
                mDataBind.ivEdit.setImageResource(R.mipmap.icon_store_detail_edit_black)
            }
        })
    }

    private fun initImagePage() {
        // The selected indicator slider uses the wider width and the others the narrower one.
        val checkedWidth = resources.getDimensionPixelOffset(R.dimen.dimen10)
        val normalWidth = resources.getDimensionPixelOffset(R.dimen.dimen4)
        mViewPager = findViewById(R.id.rvImgs)
        mViewPager.apply {
            setAdapter(mBannerAdapter)
            // Ties the banner to this activity's lifecycle.
            setLifecycleRegistry(lifecycle)
            setIndicatorSlideMode(4)
            setIndicatorStyle(4)
            setIndicatorSliderGap(BannerUtils.dp2px(4f))
            setIndicatorSliderColor(
                resources.getColor(R.color.hm_c_EC0004),
                resources.getColor(R.color.hm_c_148eff)
            )
            setIndicatorSliderWidth(normalWidth, checkedWidth)
            setOnPageClickListener { clickedView, position ->
                if (doubleClick(position)) return@setOnPageClickListener
                // Opens the banner's current data at the tapped position, then reapplies the
                // status bar setup for the toolbar.
                Utils.imageBig(data, position, clickedView)
                imageBig(mDataBind.toolBar)
            }
            create()
        }
    }

    /**
     * Makes the status bar transparent with dark text and uses the given view as the title bar, so
     * the bar keeps its offset below the status bar.
     */
    fun imageBig(view: View) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(view)
            .navigationBarColor(R.color.hm_c_white)
            .transparentStatusBar()
            .init()
    }

    /**
     * Both variants use dark status bar text and a white navigation bar; true leaves the status
     * bar transparent, false paints it white.
     */
    private fun setStatusBar(checkTransparent: Boolean) {
        if (checkTransparent) {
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

    override fun getLayoutId(): Int {
        return R.layout.activity_total_details
    }

    /**
     * Opts this screen into EventBus delivery, which upData relies on.
     */
    override fun useEventbus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upData(event: ClaimEvent) {
        // Only a ClaimEvent tagged with this class's name closes the screen; events tagged by
        // other screens are ignored.
        if (event.tag != TotalDetailsActivity::class.java.name) {
            return
        }
        finish()
    }

    companion object {
        /**
         * start writes this key and initView reads it, so it must not change between the two.
         */
        var KEY_ID = "store_id"

        @JvmStatic
        fun start(activity: Context, mClaimParamBean: ClaimParamBean) {
            val intent = Intent(activity, TotalDetailsActivity::class.java)
            intent.putExtra(KEY_ID, mClaimParamBean)
            activity.startActivity(intent)
        }
    }
}
