/*
 * Collects one store record, named brightStove, through a data-bound form. The record gets a store
 * name from a company search, a licence expiry date from a time picker, two grids of uploaded
 * images and a staff list. Each edit writes into brightStove and then calls setEnable, which sets
 * enableSubmit from the record's required fields. EventBus events deliver search results, staff
 * lists, loaded details and resets. The hosting CollectMainActivity receives the record on submit
 * and whenever a new record is bound. lazyInit must run first, because it creates the image
 * managers, the value-change listener and the detail observer.
 */
package com.belviro.collect_library.view

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.blankj.utilcode.util.ToastUtils
import com.belviro.base_library.listener.StringResponseListener
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.adapter.HmCAd5ImageAdapter
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.HmCAdImageVo
import com.belviro.collect_library.comm.entity.HmCCollectCommStore
import com.belviro.collect_library.comm.entity.HmCStaffInVo
import com.belviro.collect_library.comm.entity.HmCUpFileVo
import com.belviro.collect_library.databinding.HmCCollectKitchenBinding
import com.belviro.collect_library.search.AdSearchCompanyActivity
import com.belviro.collect_library.staff_info.activity.AddStaffActivity
import com.belviro.collect_library.staff_info.activity.StaffInfoActivity
import com.belviro.collect_library.utils.HmCImageShowManager
import com.belviro.collect_library.vm.CollectMainViewModel
import com.belviro.collect_library.widget.HmCValueText

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Deprecated("已弃用")
class BrightStoveFragment : BaseCollectFragment<HmCCollectKitchenBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.hm_c_collect_kitchen
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.tvFTitle.text = "-明厨亮灶-"
        mDataBind.tvComplete.text = getTvComplete()
        // The layout sends its click bindings to this fragment's onClick.
        mDataBind.userClickLisenter = this@BrightStoveFragment
    }

    override fun lazyInit() {
        super.lazyInit()
        initImgRv()
        valueChangeLisenter = (object : HmCValueText.OnValueChangeLisenter {
            override fun onValueChange(view: HmCValueText) {
                setEnable()
            }
        });
        // The listener is assigned on the HmCValueText class, not on one view, so any HmCValueText
        // change calls setEnable here. onDestroy removes it again.
        HmCValueText.mValueChangeLisenter = valueChangeLisenter
        // Results requested by getStoreDetail in onSearchEcno arrive through this observer. It is
        // tied to the fragment's lifecycle.
        collectVm.storeDetailData.observe(this, object : Observer<HmCCollectCommStore> {
            override fun onChanged(store: HmCCollectCommStore) {
                setStoreDetail(store)
            }
        })
    }

    /**
     * Copies only these fields into the existing brightStove object. The object bound as
     * brightStoveVo stays the same, and other fields such as enableSubmit are kept until setEnable
     * recomputes them.
     */
    private fun setStoreDetail(store: HmCCollectCommStore) {
        mDataBind.isUploading = false
        brightStove.id = store.id
        brightStove.name = store.name
        brightStove.storeImageList = store.storeImageList
        brightStove.businessLicenseList = store.businessLicenseList
        brightStove.businessLicenseDate = store.businessLicenseDate
        brightStove.employeeDtos = store.employeeDtos
        setEnable()
    }

    private fun setEnable() {
        // Every condition must hold: a name, an expiry date, and all images in both grids
        // uploaded. For example, name "A" with an empty date gives false whatever the images are.
        // The staff list is not checked.
        var enable = brightStove.name.isNotEmpty() && brightStove.businessLicenseDate.isNotEmpty()
        enable = HmCAdImageVo.isAllUploaded(brightStove.storeImageList) && enable
        enable = HmCAdImageVo.isAllUploaded(brightStove.businessLicenseList) && enable
        brightStove.enableSubmit = enable
    }

    /**
     * Built directly with its constructor on first access.
     */
    val collectVm: CollectMainViewModel by lazy {
        CollectMainViewModel()
    }

    /**
     * Edits change this object in place, but setCommon swaps in a different instance.
     */
    var brightStove = HmCCollectCommStore()

    private lateinit var rvAdImgsAdapter: HmCAd5ImageAdapter
    private lateinit var rvImgsManager: HmCImageShowManager


    /**
     * The two grids are given adapter positions 1 and 2, and onActivityResult compares against
     * those values. Only the store grid turns on one-by-one picking and cropping.
     */
    private fun initImgRv() {
        rvImgsManager =
            HmCImageShowManager.Builder(mActivity)
                .setFragment(this)
                .setRecyclerView(mDataBind.rvStoreImages )
                .setRowCount(3)
                .setMaxItem(3)
                .setOnceByOne(true)
                .setCrop(true)
                .setAdapterPos(1)
                .setSource(5)
                .setOperation(CollectSdk.mOperation)
                .build()
        rvAdImgsAdapter = rvImgsManager.ad5ImageAdapter
        rvImgsManager?.setLisenter(object : HmCImageShowManager.OnLisenter() {
            override fun onUpSuccess(fileVo: HmCUpFileVo) {
                // The list is rebuilt from every image in the adapter, not appended to, so it
                // always matches what the grid shows.
                brightStove.storeImageList = rvAdImgsAdapter.allImageVo
                setEnable()
            }

            override fun onDeleteClick() {
                brightStove.storeImageList = rvAdImgsAdapter.allImageVo
                setEnable()
            }

            override fun onItemAddClick(view: View?) {
                // Marks the form as uploading when the add tile is tapped. setStoreDetail and
                // setCommon reset this flag to false.
                mDataBind.isUploading = true
                clearEditFocus()
            }
        })
        rvLicenceImgsManager =
            HmCImageShowManager.Builder(mActivity)
                .setFragment(this)
                .setRecyclerView(mDataBind.rvStoreLicenceImages )
                .setRowCount(3)
                .setMaxItem(3)
                .setAdapterPos(2)
                .setSource(5)
                .setOperation(CollectSdk.mOperation)
                .build()
        rvLicenceImgsAdapter = rvLicenceImgsManager.ad5ImageAdapter
        rvLicenceImgsManager?.setLisenter(object : HmCImageShowManager.OnLisenter() {
            override fun onUpSuccess(fileVo: HmCUpFileVo) {
                brightStove.businessLicenseList = rvLicenceImgsAdapter.allImageVo
                setEnable()
            }

            override fun onDeleteClick() {
                brightStove.businessLicenseList = rvLicenceImgsAdapter.allImageVo
                setEnable()
            }

            override fun onItemAddClick(view: View?) {
                mDataBind.isUploading = true
                clearEditFocus()
            }
        })
    }

    @Subscribe(priority = 2, threadMode = ThreadMode.MAIN)
    fun onSearchEcno(event: EventMsg.OnSearchCompanyEvent) {
        // Only events whose title equals the literal passed to AdSearchCompanyActivity in onClick
        // are handled. Events with other titles are ignored here.
        when (event.title) {
            "明厨亮灶" -> {
                // A result without an id becomes a new store holding just the name, with no
                // request made. Otherwise the details are loaded with the "kitchen" type and
                // CollectSdk.kqLayer.
                if (event.mSearchCompanyVo.id.isNullOrEmpty()) {
                    val store = HmCCollectCommStore()
                    store.name = event.mSearchCompanyVo.storeName
                    setStoreDetail(store)
                } else {
                    collectVm.getStoreDetail(
                        "kitchen",
                        event.mSearchCompanyVo.id,
                        CollectSdk.kqLayer
                    )
                }
            }
        }
    }

    @Subscribe(priority = 2, threadMode = ThreadMode.MAIN)
    fun onSearchEcno(event: EventMsg.OnStaffListEvent) {
        // Replaces the whole staff list with the one from the event.
        brightStove.employeeDtos = event.list
        setEnable()
    }

    private lateinit var rvLicenceImgsAdapter: HmCAd5ImageAdapter
    private lateinit var rvLicenceImgsManager: HmCImageShowManager

    override fun useEventbus() = true

    override fun onClick(view: View) {
        // Repeated taps on the same view are dropped before any navigation happens.
        if (doubleClick(view.id)) return
        view.id.let {
            when (it) {
                mDataBind.vStoreName.id -> {
                    AdSearchCompanyActivity.start(mActivity, "明厨亮灶", true)
                }
                mDataBind.vExpireDate.id -> {
                    showTimePicker(object : StringResponseListener() {
                        override fun onSuccess(result: String?) {
                            brightStove.businessLicenseDate = result.toString()
                        }
                    })
                }
                mDataBind.vAddMember.id -> {
                    // Staff can only be edited after a store name is chosen. An id of 0 or less is
                    // passed as null, so id 0 gives null and id 12 gives "12".
                    if (brightStove.name.isEmpty()) {
                        ToastUtils.showShort("请先选择门店名称")
                        return
                    }
                    // With no staff yet, the add screen opens. Otherwise the info screen opens
                    // with the current list.
                    if (brightStove.employeeDtos.isNullOrEmpty()) {
                        AddStaffActivity.start(mActivity, HmCStaffInVo(if (brightStove.id>0)brightStove.id.toString() else null,brightStove.employeeDtos))
                    } else {
                        StaffInfoActivity.start(mActivity, HmCStaffInVo(if (brightStove.id>0)brightStove.id.toString() else null,brightStove.employeeDtos), true)
                    }
                }
                // The record goes to the host, which must be a CollectMainActivity or this cast
                // throws.
                mDataBind.tvComplete.id -> {
                    (mActivity as CollectMainActivity).onChildSubmit(
                        brightStove
                    )
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without data are skipped. The static HmCImageShowManager.adapterPos decides
        // which grid handles the result: 1 for store images, 2 for licence images.
        if (data == null) return
       if(HmCImageShowManager.adapterPos == 1){
           rvImgsManager.onActivityResult(requestCode,resultCode,data)
       }else if(HmCImageShowManager.adapterPos==2){
           rvLicenceImgsManager.onActivityResult(requestCode,resultCode,data)
       }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getDetail(detail: EventMsg.StoreDetail) {
        setCommon(detail.detail)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectReset(detail: EventMsg.OnCollectReset) {
        // Reset binds a new empty record, moves focus to the scroll container and clears any edit
        // focus.
        setCommon(HmCCollectCommStore())
        parentFocus(mDataBind.nestedSV)
        clearEditFocus()
    }

    private fun setCommon(data: HmCCollectCommStore) {
        // Replaces the record, rebinds it to the layout and tells the host. enableSubmit is taken
        // from the data as it comes, because setEnable is not called here.
        brightStove =data
        mDataBind.isUploading =false
        mDataBind.brightStoveVo = brightStove
        (mActivity as CollectMainActivity).onSetDetail(brightStove)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClearFocus(detail: EventMsg.OnClearFocus) {
        clearEditFocus()
    }

    private var valueChangeLisenter: HmCValueText.OnValueChangeLisenter? = null

    override fun onDestroy() {
        // The class-level listener is removed before super.onDestroy, so HmCValueText stops
        // calling setEnable on this fragment.
        HmCValueText.removeValueChangeLisenter(valueChangeLisenter)
        valueChangeLisenter = null
        super.onDestroy()
    }

}
