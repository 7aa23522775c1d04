/*
 * Hosts one fragment in the fragmentC container and picks which one from the launching Intent's
 * extras, the SDK-wide collect type and the user's role. initView reads every extra into fields
 * first. An adType of 1 goes straight to AdSpaceFragment; any other value falls through to
 * changeCollect. The companion start helpers write extras under the same keys that initView and
 * changeCollect read. onKeyDown then checks the hosted fragment's type to decide whether the back
 * key opens that fragment's own back dialog.
 */
package com.belviro.collect_library.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.fragment.BaseFragment
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.entity.AdSpaceVo
import com.belviro.collect_library.comm.entity.AssociatedDevicesVo
import com.belviro.collect_library.comm.entity.HmCAdImageVo
import com.belviro.collect_library.comm.entity.HmCCollectAdOutdoor
import com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore
import com.belviro.collect_library.databinding.HmCActivityCollectFoodDruagBinding

/**
 * 添加 修改 查看 食药品监管 活动 其他采集版块也混杂在一起
 */
class CollectFoodDruagActivity : BaseDataBindActivity<HmCActivityCollectFoodDruagBinding?>() {
    /**
     * The one fragment placed in fragmentC; onKeyDown checks its type, and it stays null when
     * changeCollect matches a type that assigns nothing.
     */
    private var fragment: BaseFragment? = null
    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_collect_food_druag
    }

    var hmCCollectFoodDrugsStore: HmCCollectFoodDrugsStore = HmCCollectFoodDrugsStore()

    private var typeId = ""
    private var isEdit = false
    /**
     * All extras are read before choosing a fragment, because both the adType path and
     * changeCollect use them.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // KEY_STORE_DATA is shared: the store start overloads put an HmCCollectFoodDrugsStore
        // there, so the as? cast yields null in that case rather than throwing.
        mAdVo = intent.getSerializableExtra(KEY_STORE_DATA) as? AssociatedDevicesVo
        mAdSpaceVo = intent.getSerializableExtra(KEY_AS_PARAM) as AdSpaceVo?
        mHmCAdImageVo = intent.getSerializableExtra(KEY_IMAGE) as HmCAdImageVo?
        mHmCCollectAdOutdoor = intent.getSerializableExtra(KEY_AD_PARAM) as HmCCollectAdOutdoor?
        mAdType = intent.getIntExtra(KEY_AD_TYPE, -1)

        // Only startAddAs(context, 1) gets here, and it ignores CollectSdk.mCollectType;
        // startAddAs(context, 2) falls to changeCollect instead.
        if (mAdType == 1) {
            fragment = AdSpaceFragment.newInstance(mAdType, mAdSpaceVo)
            supportFragmentManager.beginTransaction().replace(
                R.id.fragmentC, fragment!!
            ).commit()
        } else {
            changeCollect(CollectSdk.mCollectType)
        }
    }

    private var mAdVo: AssociatedDevicesVo? = null
    /**
     * Maps a collect type to a fragment and commits it; an unlisted type returns early without
     * touching the container.
     */
    private fun changeCollect(collectType: String) {
        when (collectType) {
            "sources", "surface", "patrol", "ac", "es", "rc", "hat", "soil", "level", "quality", "weather", "correlation" -> {
                var areaLayer = intent.getStringExtra(KEY_STORE_AREALAYER)
                // A missing areaLayer extra becomes "" so the fragment always gets a non-null
                // string.
                areaLayer = if (areaLayer != null) areaLayer else ""
                // The type id is "" when the extra is absent, and mAdVo is null unless the last
                // start overload passed a device.
                fragment = MonitorSourcesfragment.newInstance(
                    getIntent().getStringExtra(
                        CollectFoodDruagActivity.KEY_TYPE_ID
                    ) ?: "", areaLayer, mAdVo
                )
            }

            "vegetation" -> {}
            "kitchen" -> {}
            "ts" -> {}
            "other" -> {}
            "otherStores" -> fragment = HmCNewOtherStoreFragment.newInstance()
            "foodDrug" ->
                if (CollectSdk.mRole == "company") {
                    // Company users always get the fixed "6,7,8" type list and an empty store.
                    fragment =
                        NewFoodDrugFragment.newInstance("6,7,8", HmCCollectFoodDrugsStore())
                } else if (CollectSdk.mRole == "manager") {
                    // Manager users take the type list from the intent instead of the fixed one.
                    val `object` = intent.getStringExtra(KEY_TYPE_ID)
                    fragment = NewFoodDrugFragment.newInstance(
                        `object`.toString(), HmCCollectFoodDrugsStore()
                    )
                } else if (CollectSdk.mRole == "collect" || CollectSdk.mRole == "store_monitor") {
                    // The passed store is used only when KEY_MANGER is true, which only the
                    // four-argument start sets; otherwise an empty store is used. Roles other than
                    // the four checked assign no fragment.
                    val manger = intent.getBooleanExtra(CollectFoodDruagActivity.KEY_MANGER, false)
                    var `object`: HmCCollectFoodDrugsStore = HmCCollectFoodDrugsStore()
                    if (manger) {
                        `object` =
                            intent.getSerializableExtra(CollectFoodDruagActivity.KEY_STORE_DATA) as HmCCollectFoodDrugsStore
                    }
                    fragment = NewFoodDrugFragment.newInstance("6,7,8", `object`)
                }

            "adContents" -> fragment =
                AdContentsFragment.newInstance(mHmCAdImageVo, mHmCCollectAdOutdoor)

            "adSpace" -> fragment =
                AdSpaceFragment.newInstance(mAdType, mAdSpaceVo)

            else -> return
        }
        // Only a fragment chosen above is committed; replace swaps out anything already in
        // fragmentC.
        if (fragment != null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragmentC, fragment!!).commit()
        }
    }
    private var mHmCAdImageVo: HmCAdImageVo? = null

    private var mHmCCollectAdOutdoor: HmCCollectAdOutdoor? = null
    private var mAdSpaceVo: AdSpaceVo? = null
    /**
     * -1 until initView reads KEY_AD_TYPE.
     */
    private var mAdType = -1
    /**
     * The back key with an ad-contents or ad-space fragment shows that fragment's mBackDialog and
     * returns true, so super never handles it, even when the dialog is null.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (fragment != null && keyCode == KeyEvent.KEYCODE_BACK) {
            if (fragment is AdContentsFragment) {
                val mAdContentsFragment = fragment as AdContentsFragment
                mAdContentsFragment.mBackDialog?.show()
                return true
            } else if (fragment is AdSpaceFragment) {
                val mAdSpaceFragment = fragment as AdSpaceFragment
                mAdSpaceFragment.mBackDialog?.show()
                return true
            }
        }
        // Other keys, and back with any other fragment or no fragment, get default handling.
        return super.onKeyDown(keyCode, event)
    }

    /**
     * These keys must match the ones read in initView and changeCollect; KEY_STORE_DATA carries
     * either a store or an AssociatedDevicesVo depending on the caller.
     */
    companion object {
        const val KEY_TYPE_ID = "type_id"
        const val KEY_STORE_DATA = "data"
        const val KEY_STORE_AREALAYER = "areaLayer"
        const val KEY_MANGER = "manger"
        const val KEY_AS_PARAM = "asParam"
        const val KEY_IMAGE = "image"
        const val KEY_AD_PARAM = "adParam"
        const val KEY_AD_TYPE = "adType"
        @JvmStatic
        fun start(activity: Context, typeId: String) {
            val intent = Intent(activity, CollectFoodDruagActivity::class.java)
            intent.putExtra(KEY_TYPE_ID, typeId)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun start(activity: Context) {
            val intent = Intent(activity, CollectFoodDruagActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity Context; no extras are
            // sent.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun start(activity: Context, typeId: String, hmCCollectFoodDrugsStore: HmCCollectFoodDrugsStore) {
            val intent = Intent(activity, CollectFoodDruagActivity::class.java)
            intent.putExtra(KEY_TYPE_ID, typeId)
            intent.putExtra(KEY_STORE_DATA, hmCCollectFoodDrugsStore)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun start(
            activity: Context,
            typeId: String,
            hmCCollectFoodDrugsStore: HmCCollectFoodDrugsStore,
            isManger: Boolean
        ) {
            val intent = Intent(activity, CollectFoodDruagActivity::class.java)
            intent.putExtra(KEY_TYPE_ID, typeId)
            intent.putExtra(KEY_STORE_DATA, hmCCollectFoodDrugsStore)
            intent.putExtra(KEY_MANGER, isManger)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun startAddAs(context: Context, adType: Int) {
            val intent = Intent(context, CollectFoodDruagActivity::class.java)
            intent.putExtra(KEY_AD_TYPE, adType)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startAddAs(
            context: Context,
            hmCAdImageVo: HmCAdImageVo
        ) {
            val intent = Intent(context, CollectFoodDruagActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(KEY_IMAGE, hmCAdImageVo)
            context.startActivity(intent)
        }

        @JvmStatic
        fun editAdContent(context: Context, hmCCollectAdOutdoor: HmCCollectAdOutdoor) {
            val intent = Intent(context, CollectFoodDruagActivity::class.java)
            intent.putExtra(KEY_AD_PARAM, hmCCollectAdOutdoor)
            context.startActivity(intent)
        }

        @JvmStatic
        fun editAdSpace(context: Context, adSpaceVo: AdSpaceVo) {
            val intent = Intent(context, CollectFoodDruagActivity::class.java)
            intent.putExtra(KEY_AS_PARAM, adSpaceVo)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(activity: Context, typeId: String, areaLayer: String) {
            val intent = Intent(activity, CollectFoodDruagActivity::class.java)
            intent.putExtra(KEY_TYPE_ID, typeId)
            intent.putExtra(KEY_STORE_AREALAYER, areaLayer)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun start(
            activity: Context,
            typeId: String,
            areaLayer: String,
            adVo: AssociatedDevicesVo? = null
        ) {
            val intent = Intent(activity, CollectFoodDruagActivity::class.java)
            intent.putExtra(KEY_TYPE_ID, typeId)
            intent.putExtra(KEY_STORE_AREALAYER, areaLayer)
            intent.putExtra(KEY_STORE_DATA, adVo)
            activity.startActivity(intent)
        }
    }
}
