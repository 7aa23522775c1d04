/*
 * Drives a data-entry screen for a general store, keeping every field in one
 * HmCCollectFoodDrugsStore object that the data binding, four image-picker managers, two view
 * models and several EventBus handlers all read and replace. initView binds the object and role
 * flags, then lazyInit creates the image managers, starts loading data through updateData and
 * registers the observers that write results back into the object. Taps go through onClick, and
 * the complete button runs submit, which checks the fields in a fixed order and hands the object
 * to CollectMainActivity.onOtherSubmit. Whenever the object is replaced, the binding's copy must
 * be set again, or the screen keeps showing the old instance.
 */
package com.belviro.collect_library.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.listener.StringResponseListener
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.adapter.HmCAd5ImageAdapter
import com.belviro.collect_library.base_info.entity.SubjectBean
import com.belviro.collect_library.base_info.vm.BaseInfoModel
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.HmCAdImageVo
import com.belviro.collect_library.comm.entity.HmCCollectCommStore
import com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore
import com.belviro.collect_library.comm.entity.HmCIndustryChildBean
import com.belviro.collect_library.comm.entity.HmCUpFileVo
import com.belviro.collect_library.databinding.FragmentOtherStoresBinding
import com.belviro.collect_library.search.AdSearchCompanyActivity
import com.belviro.collect_library.search.industry.HmCSelectIndustryActivity
import com.belviro.collect_library.utils.HmCImageShowManager
import com.belviro.collect_library.vm.CollectMainViewModel
import com.belviro.collect_library.vm.StoreTagViewModel
import com.belviro.collect_library.widget.EditDialog
import com.belviro.collect_library.widget.HmCValueText
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OtherStoresFragment : BaseCollectFragment<FragmentOtherStoresBinding>() {

    /**
     * Created with its constructor rather than through ViewModelProvider like the two below, so it
     * lives only as long as this fragment object.
     */
    private val collectMainViewModel: CollectMainViewModel by lazy {
        CollectMainViewModel()
    }

    // 门店照
    private lateinit var rvImgsManager: HmCImageShowManager
    /**
     * Adapter of the store-photo manager, kept so the photo listeners can read allImageVo without
     * going back through the manager.
     */
    private lateinit var rvAdImgsAdapter: HmCAd5ImageAdapter

    // 营业执照
    private lateinit var rvLicenceImgsManager: HmCImageShowManager
    // 经营许可证
    private lateinit var rvLicenceCertificatesImgsManager: HmCImageShowManager
    // 资格证书
    private lateinit var rvQualificationPhotoImgsManager: HmCImageShowManager

    /**
     * Text last confirmed in the edit dialog; it is copied into storeName only when the dialog's
     * right button is pressed.
     */
    var editNameStr: String? = null
    /**
     * True for every role except "manager"; passed as the first argument to getStoreData.
     */
    private var analyseStore: Boolean = false

    // 行业tag
    private val mStoreTagViewModel: StoreTagViewModel by lazy {
        ViewModelProvider(this).get(
            StoreTagViewModel::class.java
        )
    }

    //企业
    private val mBaseInfoModel: BaseInfoModel by lazy { ViewModelProvider(this).get(BaseInfoModel::class.java) }

    /**
     * The form model. It is reassigned by the store-data observer, the company search handler and
     * the clear event, so code that holds an older reference keeps writing to the old object.
     */
    var hmCCollectFoodDrugsStore: HmCCollectFoodDrugsStore = HmCCollectFoodDrugsStore()

    /**
     * Built in lazyInit and null before it, so the name click uses a safe call.
     */
    var mEditDialog: EditDialog? = null

    /**
     * Kept so onDestroy can unregister this fragment's listener from the static slot on
     * HmCValueText.
     */
    private var valueChangeLisenter: HmCValueText.OnValueChangeLisenter? = null

    override fun getLayoutId(): Int  = R.layout.fragment_other_stores

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.tvFTitle.text = "-普通门店-"
        mDataBind.tvComplete.text = getTvComplete()

        mDataBind.userClickLisenter = this
        mDataBind.hmCCollectFoodDrugsStore = hmCCollectFoodDrugsStore
        mDataBind.isEnterprise = CollectSdk.mRole == "company"
        analyseStore = CollectSdk.mRole != "manager"

        // Store name and contact fields are both limited to 50 characters.
        mDataBind.vStoreName.mValueTextLength = 50
        mDataBind.mContacts.setTextLength(50)

        // Receives results of getCategory, which is called from the linked-enterprise observer and
        // from OnSubject when the enterprise has a tradeLayer.
        mStoreTagViewModel
            .mCategorySuccess
            .observe(this, object : Observer<HmCIndustryChildBean> {
                override fun onChanged(bean: HmCIndustryChildBean) {
                    // Example: path "A&B" and text "C" give "A-B", then "A-B-C", split into three
                    // parts; path1 becomes "A-B", so industryPath keeps the first two levels and
                    // industryTypePath keeps the full chain.
                    val path = bean.path.replace("&", "-")
                    val newPath = path.toString() + "-" + bean.text
                    val paths = newPath.split("-")
                    var path1 = if (paths.isNotEmpty()) "${paths[0]}-${paths[1]}" else ""
                    hmCCollectFoodDrugsStore.industryNum = bean.layer
                    hmCCollectFoodDrugsStore.industryPath = path1
                    hmCCollectFoodDrugsStore.industryTypePath = newPath
                    mDataBind.hmCCollectFoodDrugsStore?.storePath = path1
                }
            })
    }

    /**
     * With mOperation 1, only the "store_monitor" and "company" roles load the enterprise linked
     * to cloudSign, and other roles load nothing. Any other mOperation loads the store record for
     * projectId.
     */
    private fun updateData() {
        if (CollectSdk.mOperation == 1) {
            if (CollectSdk.mRole == "store_monitor" || CollectSdk.mRole == "company") {
                mBaseInfoModel.listByConnectUser(CollectSdk.cloudSign)
            }
        } else {
            collectMainViewModel.getStoreData(analyseStore, CollectSdk.projectId.toString())
        }
    }

    override fun onClick(view: View) {
        // doubleClick filters repeated taps on the same view id before any branch runs.
        if (doubleClick(view.id)) return

        when (view.id) {
            mDataBind.vStoreName.id -> {
                // A company editing an existing record (mOperation 2) may only rename the store
                // through the dialog, not pick another one through search.
                if (CollectSdk.mRole == "company" && CollectSdk.mOperation == 2) {
                    mDataBind.hmCCollectFoodDrugsStore?.storeName?.let {
                        mEditDialog?.showWithName(it)
                    }
                    return
                }
                // Search waits until CollectSdk.kqLayer has been filled.
                if (CollectSdk.kqLayer == "") {
                    ToastUtils.showShort("正在定位,请稍后")
                    return
                }
                if (CollectSdk.mRole == "company") {
                    hmCCollectFoodDrugsStore.operatorType = "1"
                }
                // The title "普通门店" is the value onSearchEcno matches, so the search result comes
                // back through that handler.
                AdSearchCompanyActivity.start(mActivity, "1", "普通门店", true)
            }
            mDataBind.vDate.id -> {
                // Picking a date requires at least one permit entry whose image has finished
                // uploading; the date is stored only on the first BusinessVosBean.
                val businessVos = hmCCollectFoodDrugsStore.businessVos
                if (businessVos!!.isEmpty()) {
                    ToastUtils.showShort("先上传经营许可证")
                    return
                }
                if (!HmCAdImageVo.isAllUploaded(rvLicenceCertificatesImgsManager.ad5ImageAdapter.data)) {
                    ToastUtils.showShort("经营许可证正在上传...")
                    return
                }
                // 选择时间
                showTimePicker(object :StringResponseListener(){
                    override fun onSuccess(result: String?) {
                        hmCCollectFoodDrugsStore.businessVos!![0].businessCertificateDate =
                            result.toString()
                        mDataBind.vDate.setText(result.toString())
                    }
                })
            }
            mDataBind.tvComplete.id -> {
               submit()
            }
            mDataBind.mIndustry.id -> {
                // Page value 3 matches the only page OnChangeIndustryEvent acts on.
                HmCSelectIndustryActivity.start(mActivity,hmCCollectFoodDrugsStore.industryNum,3)
            }
        }
    }

    /**
     * Checks run in order (name, type path, required front photo, then optional licence, permit
     * with its date and qualification photos), and the first failure shows a toast and stops the
     * submit.
     */
    private fun submit() {
        if (hmCCollectFoodDrugsStore.storeName.isNullOrEmpty()) {
            ToastUtils.showShort("请选择门店")
            return
        }

        if (hmCCollectFoodDrugsStore.industryTypePath.isNullOrEmpty()) {
            ToastUtils.showShort("请选择门店类型")
            return
        }

        // The front photo is the only required image. The other image groups are checked only when
        // their field is non-empty, and then only for finished uploads.
        if (hmCCollectFoodDrugsStore.frontPhoto!!.isNotEmpty()) {
            if (!HmCAdImageVo.isAllUploaded(rvImgsManager.ad5ImageAdapter.data)) {
                ToastUtils.showShort("门脸照正在上传...")
                return
            }
        } else {
            ToastUtils.showShort("请上传门脸照")
            return
        }

        if (hmCCollectFoodDrugsStore.businessLicensePhoto!!.isNotEmpty()) {
            if (!HmCAdImageVo.isAllUploaded(rvLicenceImgsManager.ad5ImageAdapter.data)) {
                ToastUtils.showShort("营业执照正在上传...")
                return
            }
        }

        if (hmCCollectFoodDrugsStore.businessVos!!.isNotEmpty()) {
            if (!HmCAdImageVo.isAllUploaded(rvLicenceCertificatesImgsManager.ad5ImageAdapter.data)) {
                ToastUtils.showShort("经营许可证正在上传...")
                return
            }

            // Only the first permit entry's date is checked, matching vDate, which writes index 0
            // only.
            if (hmCCollectFoodDrugsStore.businessVos!![0].businessCertificateDate
                    .isNullOrBlank()
            ) {
                ToastUtils.showShort("请选择日期")
                return
            }
        }

        if (hmCCollectFoodDrugsStore.qualificationPhoto!!.isNotEmpty()) {
            if (!HmCAdImageVo.isAllUploaded(rvQualificationPhotoImgsManager.ad5ImageAdapter.data)) {
                ToastUtils.showShort("资质证书正在上传...")
                return
            }
        }

        // Requires the host activity to be CollectMainActivity, or the cast throws.
        val activity = mActivity as CollectMainActivity
        // A company collecting the "otherStores" type always submits with operatorType "1"; both
        // the bound object and the field are set in case they differ.
        if (CollectSdk.mRole == "company" && "otherStores" == CollectSdk.mCollectType) {
            mDataBind.hmCCollectFoodDrugsStore?.operatorType = "1"
            hmCCollectFoodDrugsStore.operatorType = "1"
        }
        activity.onOtherSubmit(hmCCollectFoodDrugsStore)
    }

    /**
     * Order matters: the image managers must exist before any click, upload or activity result
     * touches them, and the edit dialog must exist before the store-name click uses it.
     */
    override fun lazyInit() {
        super.lazyInit()
        mEditDialog = EditDialog.Builder(mActivity).setEditView(object : EditDialog.OnEditEnsureListener{
            override fun onEditEnsure(str: String) {
                editNameStr = str
            }

        }).setLeft(null).setRight(object :EditDialog.OnClickListener{
            override fun onClick(view: View) {
                editNameStr?.let {
                    mDataBind.hmCCollectFoodDrugsStore?.storeName = it
                    hmCCollectFoodDrugsStore.storeName = it
                }
            }

        }).creat()

        initImgRv()

        // Both branches load data; the company plus "otherStores" case first marks the record with
        // operatorType "1".
        if (CollectSdk.mRole == "company" && "otherStores" == CollectSdk.mCollectType) {
            mDataBind.hmCCollectFoodDrugsStore?.operatorType ="1"
            hmCCollectFoodDrugsStore.operatorType ="1"
            updateData()
        } else {
            updateData()
        }

        // The listener slot is static on HmCValueText, so any value-text change in the app
        // recomputes this form's submit state until onDestroy removes it.
        HmCValueText.mValueChangeLisenter = (object : HmCValueText.OnValueChangeLisenter {
            override fun onValueChange(view: HmCValueText) {
                setEnable()
            }

        }).also { valueChangeLisenter = it }

        collectMainViewModel.getStoreData?.observe(this, Observer {
            // In add mode (mOperation 1), a loaded store belonging to a different enterprise
            // switches the global mode to 2 and copies only the name, leaving the rest of the
            // record unapplied.
            var  isEnterprise = it.enterpriseId !=  hmCCollectFoodDrugsStore.enterpriseId
            if (CollectSdk.mOperation == 1 && isEnterprise) {
                CollectSdk.mOperation = 2
                hmCCollectFoodDrugsStore.storeName = it.storeName
                mDataBind.hmCCollectFoodDrugsStore?.storeName = it.storeName
                return@Observer
            }

            // Example: "A&B&C" becomes "A-B-C" and shows as "A-B"; a one-level path "A" shows as
            // "A".
            val path = if (it.industryTypePath.isNullOrEmpty()) "" else {
                it.industryTypePath!!.replace("&", "-").split("-").run {
                    if (size > 1) {
                        "${this[0]}-${this[1]}"
                    } else {
                        it.industryTypePath!!.replace("&", "-")
                    }
                }
            }
            // Expects operatorType to be a non-null numeric string; null or non-numeric text
            // throws here.
            mDataBind.operatorType = it.operatorType!!.toInt()
            hmCCollectFoodDrugsStore = it
            // operatorType "0" strips the licence, permit, qualification, enterprise and location
            // fields, the same set that UpdateCertificates clears for manageType 0.
            if (it.operatorType =="0"){
                hmCCollectFoodDrugsStore.businessLicenseImageList = emptyList()
                hmCCollectFoodDrugsStore.businessLicensePhoto = ""
                hmCCollectFoodDrugsStore.businessLicenseList = emptyList()
                hmCCollectFoodDrugsStore.businessLicense = ""
                hmCCollectFoodDrugsStore.qualificationPhoto = ""
                hmCCollectFoodDrugsStore.businessVos = arrayListOf()

                hmCCollectFoodDrugsStore.enterpriseId = ""
                hmCCollectFoodDrugsStore.selectKqLayer = ""
                hmCCollectFoodDrugsStore.enterpriseUscc = ""
                hmCCollectFoodDrugsStore.enterpriseName = ""
                hmCCollectFoodDrugsStore.collectUserName = ""
                hmCCollectFoodDrugsStore.locationDetail = ""
                hmCCollectFoodDrugsStore.phone = ""
                hmCCollectFoodDrugsStore.location = ""
                hmCCollectFoodDrugsStore.longitude = 0.0
                hmCCollectFoodDrugsStore.locationDetail = ""

                mDataBind.hmCCollectFoodDrugsStore = hmCCollectFoodDrugsStore

                hmCCollectFoodDrugsStore.qualificationPhotoList = arrayListOf()
                hmCCollectFoodDrugsStore.qualificationPhoto = ""
            }
            // The binding is reset here after all field changes, and storePath is applied to the
            // new bound object.
            mDataBind.hmCCollectFoodDrugsStore = hmCCollectFoodDrugsStore
            mDataBind.hmCCollectFoodDrugsStore?.storePath = path
            (mActivity as CollectMainActivity).onEditPage(hmCCollectFoodDrugsStore, isEnterprise)
            setStoreDetail(it)
        })

        collectMainViewModel.otherStoreDetailerrorData?.observe(this, Observer<ApiException> {
        })

        // A null enterprise leaves the model untouched. Otherwise its fields are copied in, the
        // upload flag is cleared only when licence images exist, and a non-empty tradeLayer
        // triggers the category lookup that fills the industry fields.
        mBaseInfoModel.listByConnectUserSuccess.observe(
            this,
            Observer<SubjectBean> { subject ->
                subject.enterprise?.let {
                    hmCCollectFoodDrugsStore.enterpriseId = it.id
                    hmCCollectFoodDrugsStore.enterpriseUscc = it.unifiedCreditCode
                    hmCCollectFoodDrugsStore.phone = it.phone
                    hmCCollectFoodDrugsStore.contacts = it.legalPerson
                    hmCCollectFoodDrugsStore.businessLicensePhoto = it.businessImage
                    hmCCollectFoodDrugsStore.selectKqLayer = it.areaCode?:""
                    if (it.businessImageList.isNotEmpty()){
                        mDataBind.isUploading = false
                        hmCCollectFoodDrugsStore.businessLicenseImageList = it.businessImageList
                    }
                    hmCCollectFoodDrugsStore.enterpriseName = it.name
                    hmCCollectFoodDrugsStore.industryNum = it.tradeLayer

                    mDataBind.hmCCollectFoodDrugsStore = hmCCollectFoodDrugsStore
                    if (!it.tradeLayer.isNullOrEmpty()) {
                        mStoreTagViewModel.getCategory(it.tradeLayer)
                    }
                }
            })
    }

    /**
     * The name is written to both the field and the bound object, but the image lists are written
     * only to the bound object before the submit state is recomputed.
     */
    private fun setStoreDetail(it: HmCCollectFoodDrugsStore) {
        mDataBind.isUploading =false
        mDataBind.hmCCollectFoodDrugsStore?.storeName = it.storeName
        hmCCollectFoodDrugsStore.storeName = it.storeName
        mDataBind.hmCCollectFoodDrugsStore?.storeImageList = it.storeImageList
        mDataBind.hmCCollectFoodDrugsStore?.businessLicenseList = it.businessLicenseList
        setEnable()
    }

    /**
     * Each manager gets a distinct setAdapterPos value (1 to 4), which onActivityResult uses to
     * route picker results. Item limits are 3, 1, 1 and 40, and the operation mode is read once,
     * at build time.
     */
    private fun initImgRv() {
        // 门脸照
        rvImgsManager = HmCImageShowManager.Builder(mActivity)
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

        rvAdImgsAdapter = rvImgsManager.ad5ImageAdapter

        rvImgsManager.setLisenter(object : HmCImageShowManager.OnLisenter() {
            override fun onUpSuccess(fileVo: HmCUpFileVo) {
                // On upload or delete, storeImageList is rebuilt from the adapter, so it always
                // mirrors what the grid shows. The submit state is recomputed because it depends
                // on these photos.
                val imgs: List<HmCAdImageVo> = rvAdImgsAdapter.allImageVo
                hmCCollectFoodDrugsStore?.let {
                    hmCCollectFoodDrugsStore.storeImageList = imgs
                }
                setEnable()
                updateOhterBean()
            }

            override fun onDeleteClick() {
                val imgs: List<HmCAdImageVo> = rvAdImgsAdapter.allImageVo
                hmCCollectFoodDrugsStore?.let {
                    hmCCollectFoodDrugsStore.storeImageList = imgs
                }
                setEnable()
                updateOhterBean()
            }

            override fun onItemAddClick(view: View?) {
                mDataBind.isUploading = true
                clearEditFocus()
            }
        })

        // 营业执照
        rvLicenceImgsManager = HmCImageShowManager.Builder(mActivity)
                .setFragment(this)
                .setRecyclerView(mDataBind.rvLicence)
                .setRowCount(3)
                .setMaxItem(1)
                .setAdapterPos(2)
                .setSource(5)
                .setOperation(CollectSdk.mOperation)
                .build()

        var rvLicenceAdapter = rvLicenceImgsManager.ad5ImageAdapter

        rvLicenceImgsManager.setLisenter(object : HmCImageShowManager.OnLisenter() {
            // Licence images do not affect submit enablement, so only the list is refreshed and
            // broadcast.
            override fun onUpSuccess(fileVo: HmCUpFileVo) {
                val imgs: List<HmCAdImageVo> = rvLicenceAdapter.allImageVo
                hmCCollectFoodDrugsStore?.let {
                    hmCCollectFoodDrugsStore.businessLicenseImageList = imgs
                }
                updateOhterBean()
            }

            override fun onDeleteClick() {
                val imgs: List<HmCAdImageVo> = rvLicenceAdapter.allImageVo
                hmCCollectFoodDrugsStore?.let {
                    hmCCollectFoodDrugsStore.businessLicenseImageList = imgs
                }
                updateOhterBean()
            }

            override fun onItemAddClick(view: View?) {
                mDataBind.isUploading = true
                clearEditFocus()
            }
        })

        // 经营许可证
        rvLicenceCertificatesImgsManager = HmCImageShowManager.Builder(mActivity)
                .setFragment(this)
                .setRecyclerView(mDataBind.rvLicenceCertificates)
                .setRowCount(3)
                .setMaxItem(1)
                .setAdapterPos(3)
                .setSource(5)
                .setOperation(CollectSdk.mOperation)
                .build()

        var rvLicenceCertificatesAdapter =
                rvLicenceCertificatesImgsManager.ad5ImageAdapter

        rvLicenceCertificatesImgsManager.setLisenter(object : HmCImageShowManager.OnLisenter() {
            override fun onUpSuccess(fileVo: HmCUpFileVo) {

                val imgs: List<HmCAdImageVo> = rvLicenceCertificatesAdapter.allImageVo
                hmCCollectFoodDrugsStore?.let {
                    hmCCollectFoodDrugsStore.businessLicenseList = imgs
                }

                // Permit entries are rebuilt from the comma-separated businessLicense string, one
                // BusinessVosBean per item. Example: "u1,u2" gives two entries, and an empty
                // string gives one entry with an empty certificate. Dates picked before are lost,
                // so submit asks for the date again.
                val urls = hmCCollectFoodDrugsStore.businessLicense.split(",")
                if (hmCCollectFoodDrugsStore.businessVos!!.size != 0) {
                    hmCCollectFoodDrugsStore.businessVos!!.clear()
                }
                for (index in urls.indices) {
                    var businessVo = HmCCollectFoodDrugsStore.BusinessVosBean()
                    businessVo.businessCertificate = urls[index]
                    hmCCollectFoodDrugsStore.businessVos!!.add(businessVo)
                }
                updateOhterBean()
            }

            override fun onDeleteClick() {
                val imgs: List<HmCAdImageVo> = rvLicenceCertificatesAdapter.allImageVo
                hmCCollectFoodDrugsStore?.let {
                    hmCCollectFoodDrugsStore.businessLicenseList = imgs
                }
                // Deleting rebuilds the entries the same way as a successful upload.
                val urls = hmCCollectFoodDrugsStore.businessLicense.split(",")
                if (hmCCollectFoodDrugsStore.businessVos!!.size != 0) {
                    hmCCollectFoodDrugsStore.businessVos!!.clear()
                }

                for (index in urls.indices) {
                    var businessVo = HmCCollectFoodDrugsStore.BusinessVosBean()
                    businessVo.businessCertificate = urls[index]
                    hmCCollectFoodDrugsStore.businessVos!!.add(businessVo)
                }
                updateOhterBean()
            }

            override fun onItemAddClick(view: View?) {
                mDataBind.isUploading = true
                clearEditFocus()
            }
        })

        // 资格证书
        rvQualificationPhotoImgsManager = HmCImageShowManager.Builder(mActivity)
                .setFragment(this)
                .setRecyclerView(mDataBind.rvQualificationPhoto)
                .setRowCount(3)
                .setMaxItem(40)
                .setAdapterPos(4)
                .setSource(5)
                .setOperation(CollectSdk.mOperation)
                .build()

        var rvQualificationPhotoAdapter =
                rvQualificationPhotoImgsManager.ad5ImageAdapter

        rvQualificationPhotoImgsManager.setLisenter(object : HmCImageShowManager.OnLisenter() {
            override fun onUpSuccess(fileVo: HmCUpFileVo) {

                // Qualification photos only update their list and broadcast the model, with no
                // submit-state change.
                val imgs = rvQualificationPhotoAdapter.allImageVo
                hmCCollectFoodDrugsStore?.let {
                    hmCCollectFoodDrugsStore.qualificationPhotoList = imgs
                }
                updateOhterBean()
            }

            override fun onDeleteClick() {
                val imgs: List<HmCAdImageVo> = rvQualificationPhotoAdapter.allImageVo
                hmCCollectFoodDrugsStore?.let {
                    // The adapter list is cast to MutableList before being stored; the cast throws
                    // if it is not one.
                    hmCCollectFoodDrugsStore.qualificationPhotoList = imgs as MutableList<HmCAdImageVo>
                }
                updateOhterBean()
            }

            override fun onItemAddClick(view: View?) {
                mDataBind.isUploading = true
                clearEditFocus()
            }
        })
    }

    /**
     * Posts the whole current model so other EventBus subscribers receive the latest state after
     * each image change.
     */
    private fun updateOhterBean() {
        EventBusManager.INSTNNCE.post(EventMsg.OtherStoreDtoEvent(hmCCollectFoodDrugsStore))
    }

    /**
     * Submit is enabled only when storeName has at least one character and storeImageList is
     * non-empty. Example: name "A" with no photos gives false.
     */
    private fun setEnable() {

        //名称不为空且已有门店照片才可以提交
         val submit = hmCCollectFoodDrugsStore.let { subject ->
            subject.storeName?.let {
                it.length > 0
            } == true
                    && !subject.storeImageList.isNullOrEmpty()


        }

        // Written only on the bound object, which the layout reads.
        mDataBind.hmCCollectFoodDrugsStore?.enableSubmit = submit

    }

    override fun useEventbus(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results without an Intent are ignored before routing.
        if(data == null) return

        // Routes the result to the manager whose setAdapterPos value equals the static
        // HmCImageShowManager.adapterPos; any other value is dropped.
        when (HmCImageShowManager.adapterPos) {
            1 -> rvImgsManager?.onActivityResult(requestCode, resultCode, data)
            2 -> rvLicenceImgsManager?.onActivityResult(requestCode, resultCode, data)
            3 -> rvLicenceCertificatesImgsManager?.onActivityResult(requestCode, resultCode, data)
            4 -> rvQualificationPhotoImgsManager?.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Priority 2 runs this before lower-priority subscribers on the same event. A result without
     * an id is applied directly as store detail, and one with an id loads that store through
     * getStoreData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 2)
    fun onSearchEcno(event: EventMsg.OnSearchCompanyEvent) {
        when (event.title) {
            "普通门店" -> {
                val companyId = event.mSearchCompanyVo.id
                if (companyId.isNullOrEmpty()) {
                    setStoreDetail(event.mSearchCompanyVo)
                }else{
                    val enterpriseId = hmCCollectFoodDrugsStore.enterpriseId
                    // A fresh model keeps only the previous enterpriseId, so the store-data
                    // observer compares the loaded store's enterprise against it.
                    hmCCollectFoodDrugsStore = HmCCollectFoodDrugsStore()
                    hmCCollectFoodDrugsStore.enterpriseId = enterpriseId
                    collectMainViewModel.getStoreData(analyseStore, companyId)
                }
            }
        }
    }

    /**
     * Replaces the model with one whose lists and qualification photo are empty, clears the
     * displayed name and images through setStoreDetail, then rebinds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clearOtherStoreData(event: EventMsg.clearOtherStoreData){
        hmCCollectFoodDrugsStore = HmCCollectFoodDrugsStore()
        hmCCollectFoodDrugsStore.storeImageList = emptyList()
        hmCCollectFoodDrugsStore.businessLicenseImageList = emptyList()
        hmCCollectFoodDrugsStore.businessLicenseList = emptyList()
        hmCCollectFoodDrugsStore.businessVos = arrayListOf()
        hmCCollectFoodDrugsStore.qualificationPhotoList = arrayListOf()
        hmCCollectFoodDrugsStore.qualificationPhoto =""

        HmCCollectCommStore()
        setStoreDetail(hmCCollectFoodDrugsStore)
        mDataBind.hmCCollectFoodDrugsStore = hmCCollectFoodDrugsStore
    }

    /**
     * Example: "A&B&C" gives industry "A-B" for display and storePath "C", which is stored as
     * industryPath; a one-level path "A" sets both to "A". The category observer instead stores
     * the first two levels in industryPath.
     */
    private fun OnChangeIndustry(event: HmCIndustryChildBean?) {
        event?.let {
            val path = it.path.replace("&", "-")
            val paths = path.split("-")
            var industry= ""
            var storePath= ""

            if (paths.size > 1) {
                industry = paths[0] + "-" + paths[1]
                storePath = paths[paths.size - 1]
            }else{
                industry=path.toString()
                storePath=path.toString()
            }
            hmCCollectFoodDrugsStore.industryNum = it.layer
            hmCCollectFoodDrugsStore.industryPath = storePath
            hmCCollectFoodDrugsStore.industryTypePath = path
            mDataBind.hmCCollectFoodDrugsStore?.storePath = industry
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnChangeIndustryEvent(event: EventMsg.OnChangeEvent) {
        // Only page 3 belongs to this form; other pages are ignored.
        when (event.page) {
            3 -> OnChangeIndustry(event.industryChildBean)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnSubject(detail: EventMsg.OnSubject) {
        // Copies the selected subject's location, enterprise and contact data into the model.
        // Licence images are replaced only when the subject has some, and a non-empty tradeLayer
        // triggers the category lookup.
        val subject = detail.hmCSubjectVo

        hmCCollectFoodDrugsStore.location = subject.address ?: ""
        hmCCollectFoodDrugsStore.enterpriseId = subject.id
        hmCCollectFoodDrugsStore.longitude = subject.longitude
        hmCCollectFoodDrugsStore.latitude = subject.dimension
        if (subject.businessImageList.isNotEmpty()){
            hmCCollectFoodDrugsStore.businessLicenseImageList = subject.businessImageList
            // Assumes the binding already holds a model, or the non-null assertion throws.
            mDataBind.hmCCollectFoodDrugsStore!!.businessLicenseImageList = subject.businessImageList
        }
        // enterpriseId is set again with an empty-string fallback, so a null id ends up as "".
        hmCCollectFoodDrugsStore.enterpriseId = subject.id ?: ""
        hmCCollectFoodDrugsStore.selectKqLayer = subject.areaLayer ?: ""
        hmCCollectFoodDrugsStore.collectUserName = subject.connectUser ?: ""
        hmCCollectFoodDrugsStore.phone = subject.phone ?: ""
        hmCCollectFoodDrugsStore.contacts = subject.legalPerson ?: ""
        hmCCollectFoodDrugsStore.enterpriseName = subject.name ?: ""
        hmCCollectFoodDrugsStore.enterpriseUscc = subject.unifiedCreditCode ?: ""
        if (!subject.tradeLayer.isNullOrEmpty()) {
            mStoreTagViewModel.getCategory(subject.tradeLayer)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun UpdateCertificates(event: EventMsg.UpdateCertificates) {
        // manageType -1 leaves everything unchanged; 0 clears the certificate, enterprise and
        // location fields; any other value only updates the operator type.
        if (event.manageType == -1) return

        if (event.manageType == 0 ){

            mDataBind.isUploading = false
            hmCCollectFoodDrugsStore.businessLicenseImageList = emptyList()
            hmCCollectFoodDrugsStore.businessLicensePhoto = ""
            hmCCollectFoodDrugsStore.businessLicenseList = emptyList()
            hmCCollectFoodDrugsStore.businessLicense = ""
            hmCCollectFoodDrugsStore.qualificationPhoto = ""
            hmCCollectFoodDrugsStore.operatorType = ""+event.manageType

            hmCCollectFoodDrugsStore.businessVos = arrayListOf()
            hmCCollectFoodDrugsStore.enterpriseId = ""
            hmCCollectFoodDrugsStore.selectKqLayer = ""
            hmCCollectFoodDrugsStore.enterpriseUscc = ""
            hmCCollectFoodDrugsStore.enterpriseName = ""
            hmCCollectFoodDrugsStore.collectUserName = ""
            hmCCollectFoodDrugsStore.locationDetail = ""
            hmCCollectFoodDrugsStore.phone = ""
            hmCCollectFoodDrugsStore.location = ""
            hmCCollectFoodDrugsStore.longitude = 0.0
            hmCCollectFoodDrugsStore.locationDetail = ""

            mDataBind.hmCCollectFoodDrugsStore = hmCCollectFoodDrugsStore

            hmCCollectFoodDrugsStore.qualificationPhotoList = arrayListOf()
            hmCCollectFoodDrugsStore.qualificationPhoto = ""
        }



        // The binding gets the integer and the model its string form, for example 2 becomes "2".
        mDataBind.operatorType = event.manageType
        hmCCollectFoodDrugsStore.operatorType = ""+event.manageType
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog is dismissed, and the static listener is removed so HmCValueText stops
        // calling into this destroyed fragment.
        if (mEditDialog != null){
            mEditDialog!!.dismiss()
        }
        HmCValueText.removeValueChangeLisenter(valueChangeLisenter)
    }
}
