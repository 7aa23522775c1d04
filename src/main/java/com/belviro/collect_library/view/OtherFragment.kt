/*
 * Collects one store record of the "other" type: a name plus up to three uploaded images, with
 * otherCollect.enableSubmit set only when the name is non-empty and every image is uploaded. Store
 * data arrives from the fragment arguments, from a company-search event, or from the view model's
 * fetch. Each path writes into otherCollect, refreshes the image adapter and the binding, and then
 * re-runs setEnable. Image upload and delete callbacks rebuild storeImageList from the adapter.
 * rvAdImgsAdapter is only assigned in initImgRv, called from initView, so any later code that
 * touches it needs initView to have run first.
 */
package com.belviro.collect_library.view

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.blankj.utilcode.util.ToastUtils
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.adapter.HmCAd5ImageAdapter
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.HmCAdImageVo
import com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore
import com.belviro.collect_library.comm.entity.HmCUpFileVo
import com.belviro.collect_library.databinding.HmCCollectOtherBinding
import com.belviro.collect_library.search.AdSearchCompanyActivity
import com.belviro.collect_library.utils.HmCImageShowManager
import com.belviro.collect_library.vm.CollectMainViewModel
import com.belviro.collect_library.widget.HmCValueText

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OtherFragment : BaseCollectFragment<HmCCollectOtherBinding>() {

    private lateinit var rvImgsManager: HmCImageShowManager
    /**
     * Created on first access and held by this fragment; its getStoreData result is observed in
     * lazyInit.
     */
    val collectVm: CollectMainViewModel by lazy {
        CollectMainViewModel()
    }
    var editNameStr: String? = null
    var mEditDialog: com.belviro.collect_library.widget.EditDialog? = null
    /**
     * Working record that every path mutates and that the complete button hands to the activity
     * as-is.
     */
    var otherCollect = HmCCollectFoodDrugsStore()
    private lateinit var rvAdImgsAdapter: HmCAd5ImageAdapter
    private val valueChangeLisenter = object : HmCValueText.OnValueChangeLisenter {
        override fun onValueChange(view: HmCValueText) {
            setEnable()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.hm_c_collect_other
    }

    override fun useEventbus(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {

        initImgRv()

        arguments?.apply {

            // Operation 1 starts a blank record. Otherwise the arguments must hold a
            // HmCCollectFoodDrugsStore under KEY_STORE_DATA, or the cast throws. With no
            // arguments, the field's initial record stays.
            if (CollectSdk.mOperation == 1){
                otherCollect =    HmCCollectFoodDrugsStore()
            }else{
                otherCollect =    getSerializable(KEY_STORE_DATA) as HmCCollectFoodDrugsStore
            }


        }
        // Passes otherCollect to itself, so the field copies are no-ops; the call pushes the
        // images to the adapter, binds the record and computes enableSubmit.
        setStoreDetail(otherCollect)

        mDataBind.apply {
            tvFTitle.text = "-其他门店-"

            tvComplete.text = getTvComplete()

            userClickLisenter = this@OtherFragment
        }


    }

    override fun lazyInit() {
        super.lazyInit()

        // The ensure listener only buffers the typed text; the right button then copies it into
        // storeName.
        mEditDialog = com.belviro.collect_library.widget.EditDialog.Builder(mActivity)
            .setEditView(object : com.belviro.collect_library.widget.EditDialog.OnEditEnsureListener {
                override fun onEditEnsure(str: String) {
                    editNameStr = str

                }
            })
            //-------------------设置点击事件-------------
            .setLeft(null)
            .setRight(object : com.belviro.collect_library.widget.EditDialog.OnClickListener {
                override fun onClick(view: View) {
                    editNameStr?.apply {
                        otherCollect.storeName = this
                    }
                }
            })
            .creat()

        // Registers one shared listener on HmCValueText, so any value change re-checks
        // enableSubmit; onDestroy removes it.
        HmCValueText.
                mValueChangeLisenter = valueChangeLisenter

        // Fetch result for a search hit. Unlike setStoreDetail, the id is always copied here, and
        // this also clears the uploading flag.
        collectVm.getStoreData.observe(this, Observer {
            mDataBind.isUploading = false
            otherCollect.storeName = it.storeName
            otherCollect.id = it.id
            otherCollect.storeImageList = it.storeImageList
            rvAdImgsAdapter.setNewData(it.storeImageList)
            otherCollect.storeType = "1"

            mDataBind.otherVo = otherCollect

            setEnable()
        })


    }

    private fun setStoreDetail(it: HmCCollectFoodDrugsStore) {
        mDataBind.isUploading = false
        // The id is copied only for operation 1; otherwise otherCollect keeps its existing id.
        if (CollectSdk.mOperation == 1) otherCollect.id = it.id
        otherCollect.storeName = it.storeName
        otherCollect.storeImageList = it.storeImageList
        rvAdImgsAdapter.setNewData(it.storeImageList)
        otherCollect.storeType = "1"

        mDataBind.otherVo = otherCollect

        setEnable()
    }

    private fun setEnable() {
        // Example: storeName "A" with all images uploaded gives true; an empty name gives false
        // whatever the images are.
        var enableSubmit = otherCollect.storeName.length > 0
        enableSubmit = HmCAdImageVo.isAllUploaded(otherCollect.storeImageList) && enableSubmit

        otherCollect.enableSubmit = enableSubmit

    }


    private fun initImgRv() {
        // Three-column grid of at most three images, added one at a time with cropping.
        rvImgsManager = HmCImageShowManager.Builder(mActivity)
                .setFragment(this)
                .setRecyclerView(mDataBind.rvImages)
                .setRowCount(3)
                .setMaxItem(3)
                .setOnceByOne(true)
                .setCrop(true)
                .setSource(5)
                .setOperation(CollectSdk.mOperation)
                .build()

        rvAdImgsAdapter = rvImgsManager.ad5ImageAdapter

        rvImgsManager.setLisenter(object : HmCImageShowManager.OnLisenter() {

            override fun onUpSuccess(fileVo: HmCUpFileVo) {
                val adImageVos = rvAdImgsAdapter.allImageVo
                otherCollect.storeImageList = adImageVos

                setEnable()
            }

            override fun onDeleteClick() {
                val adImageVos = rvAdImgsAdapter.allImageVo
                otherCollect.storeImageList = adImageVos

                setEnable()
            }

            override fun onItemAddClick(view: View?) {
                // Stays true until setStoreDetail or the fetch observer resets it.
                mDataBind.isUploading = true
                clearEditFocus()

            }


        })



    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results without data are dropped and never reach the image manager.
        if (data == null) return

        rvImgsManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(view: View) {
        // Repeated taps on the same view are ignored.
        if (doubleClick(view.id)) {
            return
        }

        when (view.id) {
            mDataBind.vStoreName.id -> {
                // Monitor or company roles in operation 2 rename the store in place. Every other
                // case opens the search screen, which first needs a non-empty kqLayer from
                // location.
                if ((CollectSdk.mRole == "store_monitor" || CollectSdk.mRole == "company") && CollectSdk.mOperation == 2){
                    mEditDialog?.showWithName(otherCollect.storeName);//设置默认名字
                }else{
                    if (CollectSdk.kqLayer ==""){//定位
                        ToastUtils.showShort("正在定位,请稍后")
                        return
                    }
                    AdSearchCompanyActivity.start(mActivity, "0", "其他门店",true)
                }
            }

            mDataBind.tvComplete.id -> {
                (mActivity as CollectMainActivity).onChildSubmitOther(otherCollect)
            }


        }
    }

    /**
     * Handles only events titled "其他门店", the title passed to the search screen in onClick.
     */
    @Subscribe(priority = 2, threadMode = ThreadMode.MAIN)
    fun onSearchEcno(event: EventMsg.OnSearchCompanyEvent) {
        when (event.title) {
            "其他门店" -> {
                // An empty id marks an unlisted store, so only its name is applied. Otherwise the
                // full record, including images, is fetched and arrives through the getStoreData
                // observer.
                if (event.mSearchCompanyVo.id.isNullOrEmpty()){//为暂未收录
                    var food = HmCCollectFoodDrugsStore()
                    food.storeName = event.mSearchCompanyVo.storeName
                    setStoreDetail(food)
                }else{
                    //这个数据是包含图片信息
                    collectVm.getStoreData(true, event.mSearchCompanyVo.id)

                }
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectReset(detail: EventMsg.OnCollectReset) {
        parentFocus(mDataBind.nestedSV)
        clearEditFocus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClearFocus(detail: EventMsg.OnClearFocus) {
        clearEditFocus()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getDetail(detail: EventMsg.StoreDetail) {
    }

    /**
     * Removing the shared listener stops later value changes from calling setEnable on this
     * destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()

        mEditDialog?.dismiss()
        HmCValueText.removeValueChangeLisenter(valueChangeLisenter)
    }

    companion object {
        const val KEY_STORE_DATA = "data"
        const val KEY_EDIT = "edit"

        /**
         * Stores the record under KEY_STORE_DATA, which initView reads back when the operation is
         * not 1.
         */
        @JvmStatic
        fun newInstance(mHmCCollectFoodDrugsStore: HmCCollectFoodDrugsStore): OtherFragment {
            val mOtherFragment = OtherFragment()
            val bundle = Bundle()
            bundle.putSerializable(KEY_STORE_DATA, mHmCCollectFoodDrugsStore)
            mOtherFragment.arguments = bundle
            return mOtherFragment
        }

    }
}
