package com.belviro.collect_library.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.belviro.base_library.listener.StringResponseListener
import com.belviro.base_library.utils.RegexValidateUtil
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.adapter.HmCListAdapter
import com.belviro.collect_library.adapter.HmCStoreTagFullAdapter
import com.belviro.collect_library.adapter.TagDecoration
import com.belviro.collect_library.base_info.vm.BaseInfoModel
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.HmCAdImageVo
import com.belviro.collect_library.comm.entity.HmCCollectCommStore
import com.belviro.collect_library.comm.entity.HmCStaffInVo
import com.belviro.collect_library.comm.entity.HmCStoreTagAllVo
import com.belviro.collect_library.comm.entity.HmCUpFileVo
import com.belviro.collect_library.databinding.HmCCollectFoodsDrugsBinding
import com.belviro.collect_library.search.AdSearchCompanyActivity
import com.belviro.collect_library.staff_info.activity.AddStaffActivity
import com.belviro.collect_library.staff_info.activity.StaffInfoActivity
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import com.belviro.collect_library.utils.HmCImageShowManager
import com.belviro.collect_library.vm.CollectMainViewModel
import com.belviro.collect_library.widget.EditDialog
import com.belviro.collect_library.widget.HmCPopupDialog
import com.belviro.collect_library.widget.HmCValueText
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Gathers one food and drug store record into the single mutable foodDrug object. Store details,
 * labels, images, contacts and staff arrive from view-model observers, image-upload callbacks and
 * EventBus events. Each writer calls setEnable, which keeps foodDrug.enableSubmit in step with the
 * required fields and finished uploads. Submission is handed to the host CollectMainActivity, so
 * the fragment only works when attached to that activity.
 */
class FoodDrugFragment : BaseCollectFragment<HmCCollectFoodsDrugsBinding>(){
    /**
     * The last store loaded through storeDetailData. It is null after a search result without an
     * id. onSearchEcno(OnSubject) uses its id and contacts to decide whether subject data may
     * overwrite the contact fields.
     */
    private var mHmCCollectCommStore: HmCCollectCommStore? = null
    /**
     * The current label selection. initPop carries its subLabels into the picker only when the
     * picked type equals its type.
     */
    private var mStoreTagAllVo: HmCStoreTagAllVo? = null
    private lateinit var rvImgsManager: HmCImageShowManager
    private lateinit var rvLicenceImgsManager: HmCImageShowManager
    private lateinit var mBlImgsManager: HmCImageShowManager
    private lateinit var mJYXKImgsManager: HmCImageShowManager
    private lateinit var mStoreTagAdapter: HmCStoreTagFullAdapter
    private lateinit var mTagsDialog: HmCPopupDialog
    /**
     * Text from the edit dialog, kept until the right button copies it into foodDrug.name. Nothing
     * clears it, so it keeps its value between uses of the dialog.
     */
    var editNameStr: String? = null
    var mEditDialog: EditDialog? = null
    /**
     * The record bound to the layout and passed to submit. setCommon replaces this instance, so
     * the callbacks read the field at call time instead of holding an old object.
     */
    var foodDrug = HmCCollectCommStore()
    private var valueChangeLisenter: HmCValueText.OnValueChangeLisenter? = null

    /**
     * Built by a direct constructor call instead of ViewModelProvider, so this instance belongs
     * only to this fragment object.
     */
    val collectVm: CollectMainViewModel by lazy {
        CollectMainViewModel()
    }

    private val mBaseInfoModel: BaseInfoModel by lazy {
        ViewModelProvider(this)[BaseInfoModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.hm_c_collect_foods_drugs
    }

    /**
     * Routes the layout's click handlers to onClick and limits the contact field to 50 characters.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.tvFTitle.text = "-食品药品-"
        mDataBind.tvComplete.text = getTvComplete()
        mDataBind.setUserClickLisenter(this)
        mDataBind.mContacts.setTextLength(50)
    }

    /**
     * Builds the popup, label grid, image managers and name dialog before the observers below are
     * registered, because those observers and the event handlers use these objects.
     */
    override fun lazyInit() {
        super.lazyInit()
        initPop()
        initTagRv()
        initImgRv()
        mEditDialog = EditDialog.Builder(mActivity as Context)
            .setEditView(object : EditDialog.OnEditEnsureListener {
                override fun onEditEnsure(str: String) {
                    editNameStr = str
                }
            })
            .setLeft(null)
            .setRight(object : EditDialog.OnClickListener {
                override fun onClick(view: View) {
                    editNameStr?.let {
                        foodDrug.name = it
                    }
                }
            })
            .creat()
        valueChangeLisenter = (object : HmCValueText.OnValueChangeLisenter {
            override fun onValueChange(view: HmCValueText) {
                setEnable()
            }
        })
        // The listener is stored in a static field of HmCValueText, so any value change it reports
        // re-runs setEnable here. onDestroy removes it again.
        HmCValueText.mValueChangeLisenter = valueChangeLisenter

        collectVm.storeDetailData.observe(this) {
            mHmCCollectCommStore = it
            setStoreDetail(it)
        }

        // Enterprise legal person, phone and business image fill only fields that are still empty,
        // so values already set by the user or by a store detail are kept.
        mBaseInfoModel.listByConnectUserSuccess.observe(this) {
            it.enterprise?.let { subject->
                if (!subject.legalPerson.isNullOrEmpty()) {
                    if (foodDrug.storeContacts.isNullOrEmpty()) {
                        foodDrug.storeContacts = subject.legalPerson
                    }
                }
                if (!subject.phone.isNullOrEmpty()) {
                    if (foodDrug.contactsPhone.isNullOrEmpty()) {
                        foodDrug.contactsPhone = subject.phone
                    }
                }
                if (!subject.businessImage.isNullOrEmpty()) {
                    if (foodDrug.businessLicenseImage.isNullOrEmpty()) {
                        foodDrug.businessLicenseImage = subject.businessImage
                    }
                }
                // Rebinding the variable pushes the prefilled fields to the layout.
                mDataBind.foodDrugVo = foodDrug
            }
        }
    }

    /**
     * Copies chosen fields from a loaded or searched store into foodDrug. The existing id, address
     * and other fields stay as they are, and storeType is always set to 0.
     */
    private fun setStoreDetail(detail: HmCCollectCommStore) {
        mDataBind.isUploading = false
        foodDrug.name = detail.name
        foodDrug.storeImageList = detail.storeImageList
        setStoreUI(detail.labelList)
        foodDrug.businessLicenseList = detail.businessLicenseList
        foodDrug.businessLicenseDate = detail.businessLicenseDate
        foodDrug.employeeDtos = detail.employeeDtos
        foodDrug.storeType = 0
        // The detail's license image is used only when foodDrug has none yet.
        if (!detail.businessLicenseImage.isNullOrEmpty()) {
            if (foodDrug.businessLicenseImage.isNullOrEmpty()) {
                foodDrug.businessLicenseImage = detail.businessLicenseImage
            }
        }
        //保存联系人与手机号
        if (!detail.contactsPhone.isNullOrEmpty()) {
            foodDrug.contactsPhone = detail.contactsPhone
            foodDrug.storeContacts = detail.storeContacts
        }
        // If either the phone or the contact is non-empty, both are copied together, so the pair
        // always comes from the same source. When both are empty, the current foodDrug values
        // stay.
        if (!detail.storeContacts.isNullOrEmpty()) {
            foodDrug.contactsPhone = detail.contactsPhone
            foodDrug.storeContacts = detail.storeContacts
        }
        setEnable()
    }

    /**
     * Returns true only when name, labelIds, detailAddress, businessLicenseImage and selectKqLayer
     * are all filled, both the license date and the license list are non-empty, and every image in
     * storeImageList and businessLicenseImageList has finished uploading. Example: all of these
     * are set but businessLicenseDate is "" gives false.
     */
    private fun setEnable() {
        val enableSubmit = if (foodDrug.name.isNotEmpty() && foodDrug.labelIds.isNotEmpty()
            && foodDrug.detailAddress.isNotEmpty()
            && !foodDrug.businessLicenseImage.isNullOrEmpty()
            && !foodDrug.selectKqLayer.isNullOrEmpty()
        ) {
            //都有值的情况下判断营业执照和经营许可证是否传进去
            if (foodDrug.businessLicenseDate.isNotEmpty() && foodDrug.businessLicenseList.isNotEmpty()) {
                //当前选择的照片是否都上传完毕
                if (HmCAdImageVo.isAllUploaded(
                        foodDrug.storeImageList
                    )
                ) {
                    if (HmCAdImageVo.isAllUploaded(
                            foodDrug.businessLicenseImageList
                        )
                    ) {
                        true
                    } else
                        false
                } else
                    false
            } else
                false
        } else
            false
        foodDrug.enableSubmit = enableSubmit
    }

    /**
     * Tapping the label area loads labels. The observer fills this list and shows the popup.
     * Picking a type closes the popup and opens HmCStoreTagActivity, and the chosen labels come
     * back through OnSelectTagEvent.
     */
    private fun initPop() {
        val tagsAdapter = HmCListAdapter()
        mTagsDialog = HmCPopupDialog(mActivity as Context, tagsAdapter)
        tagsAdapter.setOnItemClickListener { adapter, view, position ->
            mTagsDialog.dismiss()
            val vo = tagsAdapter.data[position]
            // On the first pick the selection is seeded with the picked type, so the non-null
            // assertions below hold. vo.code must parse as an Int, or toInt throws.
            if (mStoreTagAllVo == null) {
                mStoreTagAllVo = HmCStoreTagAllVo()
                mStoreTagAllVo?.subLabels = emptyList()
                mStoreTagAllVo?.type = vo.code.toInt()
                mStoreTagAllVo?.typeName = vo.name
            }
            val item = HmCStoreTagAllVo()
            item.type = vo.code.toInt()
            item.typeName = vo.name
            // Sub-labels carry over only for the same type. Example: the current type is 3 with
            // sub-labels. Picking code "3" keeps them, and picking code "5" sends an empty list.
            item.subLabels = if (mStoreTagAllVo!!.type != vo.code.toInt()) {
                emptyList()
            } else {
                mStoreTagAllVo!!.subLabels
            }
            HmCStoreTagActivity.start(
                mActivity as Activity, item, CollectSdk.mOperation
            )
        }
        // Each emission refills the list and shows the popup again, so every loadStoreListLabel
        // result opens it once.
        collectVm.storeListLabel.observe(this) {
            tagsAdapter.setNewData(it)
            mTagsDialog.show()
        }
    }

    private fun initTagRv() {
        // Labels are laid out two per row.
        val manager = GridLayoutManager(mActivity as Context, 2)
        mStoreTagAdapter = HmCStoreTagFullAdapter( true)
        HmCCommonAdapterHelper.Builder(mActivity as Context)
            .setRecyclerView(mDataBind.rvTags, manager)
            .setAdapter(mStoreTagAdapter)
            .setHasFixedSize(true)
            .build()
        mDataBind.rvTags.addItemDecoration(TagDecoration(false))
        // Forwards ACTION_UP to vTags, so tapping inside the label grid opens the picker just as
        // the surrounding area does. Returning false leaves the RecyclerView's own touch handling
        // intact.
        mDataBind.rvTags.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_UP) {
                    mDataBind.vTags.performClick()
                }
                return false
            }
        })
    }

    /**
     * Four image grids, each given a distinct adapterPos from 1 to 4, which onActivityResult uses
     * to route picker results. Each listener copies its adapter's allImageVo into the matching
     * foodDrug list after an upload or a delete, then re-checks submit. An add tap marks uploading
     * and clears edit focus.
     */
    private fun initImgRv() {
        // Store photos: at most 3, picked one at a time and cropped.
        rvImgsManager = HmCImageShowManager.Builder(mActivity as Activity)
            .setFragment(this)
            .setRecyclerView(mDataBind.rvImages)
            .setRowCount(3)
            .setMaxItem(3)
            .setOnceByOne(true)
            .setCrop(true)
            .setAdapterPos(1)
            .setSource(5)
            .setOperation(CollectSdk.mOperation)
            .build()
        // The adapter is captured once, but allImageVo is read when each callback fires, so it
        // reflects the grid at that moment.
        val rvAdImgsAdapter = rvImgsManager.ad5ImageAdapter
        rvImgsManager.setLisenter(object : HmCImageShowManager.OnLisenter() {
            override fun onUpSuccess(fileVo: HmCUpFileVo) {
                foodDrug.storeImageList = rvAdImgsAdapter.allImageVo
                setEnable()
            }

            override fun onDeleteClick() {
                foodDrug.storeImageList = rvAdImgsAdapter.allImageVo
                setEnable()
            }

            override fun onItemAddClick(view: View?) {
                mDataBind.isUploading = true
                clearEditFocus()
            }
        })

        // Qualification photos, up to 40, kept in qualificationPhotoList.
        rvLicenceImgsManager = HmCImageShowManager.Builder(mActivity as Activity)
            .setFragment(this)
            .setRecyclerView(mDataBind.rvLicence)
            .setRowCount(3)
            .setMaxItem(40)
            .setAdapterPos(2)
            .setSource(5)
            .setOperation(CollectSdk.mOperation)
            .build()
        val rvLicenceAdapter = rvLicenceImgsManager.ad5ImageAdapter
        rvLicenceImgsManager.setLisenter(object : HmCImageShowManager.OnLisenter() {
            override fun onUpSuccess(fileVo: HmCUpFileVo) {
                foodDrug.qualificationPhotoList = rvLicenceAdapter.allImageVo
                setEnable()
            }

            override fun onDeleteClick() {
                foodDrug.qualificationPhotoList = rvLicenceAdapter.allImageVo
                setEnable()
            }

            override fun onItemAddClick(view: View?) {
                mDataBind.isUploading = true
                clearEditFocus()
            }
        })

        // A single business license image, kept in businessLicenseImageList, which setEnable
        // requires to be fully uploaded.
        mBlImgsManager = HmCImageShowManager.Builder(mActivity as Activity)
            .setFragment(this)
            .setRecyclerView(mDataBind.mBlRecyclerView)
            .setRowCount(3)
            .setMaxItem(1)
            .setAdapterPos(3)
            .setSource(5)
            .setOperation(CollectSdk.mOperation)
            .build()
        val ad5ImageAdapter = mBlImgsManager.ad5ImageAdapter
        mBlImgsManager.setLisenter(object : HmCImageShowManager.OnLisenter() {
            override fun onUpSuccess(fileVo: HmCUpFileVo) {
                foodDrug.businessLicenseImageList = ad5ImageAdapter.allImageVo
                setEnable()
            }

            override fun onDeleteClick() {
                foodDrug.businessLicenseImageList = ad5ImageAdapter.allImageVo
                setEnable()
            }

            override fun onItemAddClick(view: View?) {
                mDataBind.isUploading = true
                clearEditFocus()
            }

        })

        // License images, up to 3, kept in businessLicenseList. setEnable and submit both tie this
        // list to businessLicenseDate.
        mJYXKImgsManager = HmCImageShowManager.Builder(mActivity as Activity)
            .setFragment(this)
            .setRecyclerView(mDataBind.rvJyxk)
            .setRowCount(3)
            .setMaxItem(3)
            .setAdapterPos(4)
            .setSource(5)
            .setOperation(CollectSdk.mOperation)
            .build()
        val jyxkAdapter = mJYXKImgsManager.ad5ImageAdapter
        mJYXKImgsManager.setLisenter(object : HmCImageShowManager.OnLisenter() {
            override fun onUpSuccess(fileVo: HmCUpFileVo) {
                foodDrug.businessLicenseList = jyxkAdapter.allImageVo
                setEnable()
            }

            override fun onDeleteClick() {
                foodDrug.businessLicenseList = jyxkAdapter.allImageVo
                setEnable()
                // Removing the last license image also clears its date, so no date remains without
                // an image. setEnable has already returned false for the empty list, so running it
                // before the clear does not change enableSubmit.
                if (foodDrug.businessLicenseList.isEmpty()) {
                    foodDrug.businessLicenseDate = ""
                }
            }

            override fun onItemAddClick(view: View?) {
                mDataBind.isUploading = true
                clearEditFocus()
            }

        })
    }

    override fun onClick(view: View) {
        // Repeated taps on the same view that doubleClick reports are dropped.
        if (doubleClick(view.id)) return
        when (view.id) {
            mDataBind.vDate.id -> {
                // The date picker opens only after at least one license image exists, matching the
                // date-and-list pairing in setEnable.
                if (foodDrug.businessLicenseList.isEmpty()) {
                    ToastUtils.showShort("先上传经营许可证")
                    return
                }
                showTimePicker(object : StringResponseListener() {
                    override fun onSuccess(result: String?) {
                        foodDrug.businessLicenseDate = result.toString()
                    }
                })
            }

            mDataBind.vTags.id -> {
                collectVm.loadStoreListLabel()
            }

            mDataBind.vStoreName.id -> {
                // store_monitor or company in operation 2 edits the name in place through the
                // dialog. Other cases open the company search, which needs kqLayer first; an empty
                // value means location is still pending. The search result returns as
                // OnSearchCompanyEvent with this same title.
                if ((CollectSdk.mRole == "store_monitor" || CollectSdk.mRole == "company") &&
                    CollectSdk.mOperation == 2) {
                    mEditDialog?.showWithName(foodDrug.name)
                } else {
                    if (CollectSdk.kqLayer == "") {
                        ToastUtils.showShort("正在定位,请稍后")
                        return
                    }
                    AdSearchCompanyActivity.start(mActivity as Context, "食品药品", true)
                }
            }

            mDataBind.vAddMember.id -> {
                if (foodDrug.name.isEmpty()) {
                    ToastUtils.showShort("请先选择门店名称")
                } else {
                    // An empty staff list opens AddStaffActivity, and a non-empty one opens
                    // StaffInfoActivity. A store id is passed only when it is greater than 0,
                    // otherwise null. The edited list returns through OnStaffListEvent.
                    if (foodDrug.employeeDtos.isNullOrEmpty()) {
                        AddStaffActivity.start(
                            mActivity as Context,
                            HmCStaffInVo(if (foodDrug.id > 0) foodDrug.id.toString() else null, foodDrug.employeeDtos)
                        )
                    } else {
                        StaffInfoActivity.start(
                            mActivity as Context,
                            HmCStaffInVo(if (foodDrug.id > 0) foodDrug.id.toString() else null, foodDrug.employeeDtos),true
                        )
                    }
                }
            }

            mDataBind.tvComplete.id -> {
                // If license images exist, they must all be uploaded and a date must be set. A
                // phone, when given, must pass checkMobileNumber, while an empty phone is
                // accepted. Only then is foodDrug handed to the activity.
                if (foodDrug.businessLicenseList.isNotEmpty()) {
                    if (!HmCAdImageVo.isAllUploaded(foodDrug.businessLicenseList)) {
                        ToastUtils.showShort("资质证书正在上传")
                        return
                    }
                    if (foodDrug.businessLicenseDate.isEmpty()) {
                        ToastUtils.showShort("请填写资质证书有效期")
                        return
                    }
                }
                if (!foodDrug.contactsPhone.isNullOrEmpty() && !RegexValidateUtil.checkMobileNumber(foodDrug.contactsPhone)) {
                    ToastUtils.showShort("请输入正确手机号")
                    return
                }
                (mActivity as CollectMainActivity).onChildSubmit(foodDrug)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without data are ignored. The rest are routed by the static
        // HmCImageShowManager.adapterPos to the manager built with that position.
        if (data == null) return
        when (HmCImageShowManager.adapterPos) {
            1 -> {
                rvImgsManager.onActivityResult(requestCode, resultCode, data)
            }
            2 -> {
                rvLicenceImgsManager.onActivityResult(requestCode, resultCode, data)
            }
            3 -> {
                mBlImgsManager.onActivityResult(requestCode, resultCode, data)
            }
            4 -> {
                mJYXKImgsManager.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectedTagEvent(event: EventMsg.OnSelectTagEvent) {
        // Label events tagged with a different operation value than the current
        // CollectSdk.mOperation are ignored.
        if (event.mOperate != CollectSdk.mOperation) return
        event.mStoreTagAllVo?.let {
            setStoreUI(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateHeadEvent(event: EventMsg.OnUpdateHeadEvent) {
        // Re-checks submit whenever the header is updated.
        setEnable()
    }

    /**
     * Stores the selection both as the picker's memory and as foodDrug.labelList, then re-checks
     * submit.
     */
    fun setStoreUI(stv: HmCStoreTagAllVo) {
        mStoreTagAllVo = stv
        foodDrug.labelList = stv
        setEnable()
    }

    /**
     * Priority 2 makes EventBus deliver this before lower-priority subscribers on the same thread
     * mode. A result without an id is a new store: the loaded store is forgotten and only its name
     * is set. A result with an id is fetched, and the detail arrives through storeDetailData.
     */
    @Subscribe(priority = 2, threadMode = ThreadMode.MAIN)
    fun onSearchEcno(event: EventMsg.OnSearchCompanyEvent) {
        when (event.title) {
            "食品药品" -> {
                if (event.mSearchCompanyVo.id.isNullOrEmpty()) {
                    mHmCCollectCommStore = null
                    setStoreDetail(HmCCollectCommStore().apply {
                        name = event.mSearchCompanyVo.storeName
                    })
                } else {
                    collectVm.getStoreDetail("foodDrug", event.mSearchCompanyVo.id, CollectSdk.kqLayer)
                }
            }
        }
    }


    @Subscribe(priority = 2, threadMode = ThreadMode.MAIN)
    fun onSearchEcno(event: EventMsg.OnStaffListEvent) {
        // The returned staff list replaces the current one as a whole.
        foodDrug.employeeDtos = event.list
        setEnable()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getDetail(detail: EventMsg.StoreDetail) {
        // Replaces the whole record. For operation 1 in the store_monitor or company roles,
        // enterprise info is then requested, and its observer fills only the contact fields that
        // are still empty.
        setCommon(detail.detail)
        if (CollectSdk.mOperation == 1 &&
            (CollectSdk.mRole == "store_monitor" || CollectSdk.mRole == "company")
        ) {
            mBaseInfoModel.listByConnectUser(CollectSdk.cloudSign)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectReset(detail: EventMsg.OnCollectReset) {
        // Reset swaps in a blank record, then returns focus to the scroll view and clears edit
        // focus.
        setCommon(HmCCollectCommStore())
        parentFocus(mDataBind.nestedSV)
        clearEditFocus()
    }

    private fun setCommon(data: HmCCollectCommStore) {
        // The new instance must be assigned before setStoreUI, so the labels land on it and not on
        // the old record.
        foodDrug = data
        mDataBind.isUploading = false
        mDataBind.foodDrugVo = foodDrug
        setStoreUI(data.labelList)
        (mActivity as CollectMainActivity).onSetDetail(foodDrug)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClearFocus(detail: EventMsg.OnClearFocus) {
        clearEditFocus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upData(event: EventMsg.UpFoodAndOther) {
        // Skipped for store_monitor in operation 2. Otherwise a record with a non-zero id loses
        // its id, name, license data, photos, labels and staff, while contacts and address stay. A
        // record whose id is already 0 is left unchanged.
        if (CollectSdk.mRole == "store_monitor") {
            if (CollectSdk.mOperation == 2) {
                return
            }
        }
        if (foodDrug.id != 0) {
            foodDrug.id = 0
            foodDrug.name = ""
            foodDrug.businessLicenseDate = ""
            foodDrug.businessLicenseList = emptyList()
            foodDrug.storeImageList = emptyList()
            setStoreUI(HmCStoreTagAllVo())
            foodDrug.employeeDtos = arrayListOf()
            mDataBind.foodDrugVo = foodDrug
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchEcno(event: EventMsg.OnSubject) {
        mDataBind.isUploading = false
        val subject = event.hmCSubjectVo
        val businessImageList = subject.businessImageList
        // A non-empty subject business image list replaces the current one, and an empty list
        // keeps it.
        if (businessImageList.isNotEmpty()) {
            foodDrug.businessLicenseImageList = businessImageList
        }
        // Subject phone and legal person overwrite the contacts when no store is loaded or the
        // loaded store has id 0. For a loaded store with an id, they apply only if that store had
        // neither a contact nor a phone. Example: the loaded store has id 12 and a phone, so the
        // subject contacts are ignored.
        mHmCCollectCommStore?.let {
            if (it.id == 0) {
                if (subject.phone.isNotEmpty()) {
                    foodDrug.contactsPhone = subject.phone
                }
                if (subject.legalPerson.isNotEmpty()) {
                    foodDrug.storeContacts = subject.legalPerson
                }
            } else {
                if (it.storeContacts.isNullOrEmpty()) {
                    if (it.contactsPhone.isNullOrEmpty()) {
                        if (subject.phone.isNotEmpty()) {
                            foodDrug.contactsPhone = subject.phone
                        }
                        if (subject.legalPerson.isNotEmpty()) {
                            foodDrug.storeContacts = subject.legalPerson
                        }
                    }
                }
            }
        } ?: kotlin.run {
            if (subject.phone.isNotEmpty()) {
                foodDrug.contactsPhone = subject.phone
            }
            if (subject.legalPerson.isNotEmpty()) {
                foodDrug.storeContacts = subject.legalPerson
            }
        }

        mDataBind.foodDrugVo = foodDrug
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes both dialogs and removes the static value listener, so HmCValueText no longer
        // calls into this fragment.
        mTagsDialog.dismiss()
        mEditDialog?.dismiss()
        HmCValueText.removeValueChangeLisenter(valueChangeLisenter)
    }

    override fun useEventbus(): Boolean {
        return true
    }
}
