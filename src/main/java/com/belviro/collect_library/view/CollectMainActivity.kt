/*
 * Hosts the collection form: a shared header (subject, location, region and vegetation fields)
 * above one child fragment chosen from CollectSdk.mCollectType, while CollectSdk.mRole and
 * CollectSdk.mOperation (1 adds, 2 edits) decide which fields, checks and dialogs apply. Fragments
 * and other screens return data through the submit overrides, the public submit methods and
 * EventBus events, which build request objects for CollectMainViewModel. LiveData observers
 * registered in initView and initData route the results into collectSuccess or collectError, which
 * pick the closing dialog. On back, commonParam and mSpecialTypeVo are compared with their
 * snapshots commonParamSource and mSpecialTypeVoSource to decide whether to warn about unsaved
 * edits.
 */
package com.belviro.collect_library.view

import androidx.lifecycle.ViewModelProvider
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.dialog.CustomTipsDialog
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.adapter.HmCListAdapter
import com.belviro.collect_library.base_info.vm.BaseInfoModel
import com.belviro.collect_library.comm.entity.CommonParam
import com.belviro.collect_library.comm.entity.HmCCollectBaseVo
import com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore
import com.belviro.collect_library.comm.entity.HmCFrVo
import com.belviro.collect_library.comm.entity.HmCSubjectVo
import com.belviro.collect_library.comm.entity.HmCVegetation
import com.belviro.collect_library.comm.entity.SpecialTypeVo
import com.belviro.collect_library.databinding.HmCActivityCollectMainBinding
import com.belviro.collect_library.locate.SelectAddressViewModel
import com.belviro.collect_library.utils.HmCImageShowManager
import com.belviro.collect_library.vm.CollectMainViewModel
import com.belviro.collect_library.widget.HmCPopupDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.appbar.AppBarLayout
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.base_info.utils.BaseInfoUtils
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.HmCCollectAdOutdoor
import com.belviro.collect_library.comm.entity.HmCCollectCommStore
import com.belviro.collect_library.locate.SelectLocationActivity
import com.belviro.collect_library.view.entity.VegLabelVo
import org.greenrobot.eventbus.EventBus
import android.Manifest
import android.view.MotionEvent
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.belviro.base_library.http.ApiException
import com.belviro.collect_library.adapter.TagDecoration
import com.belviro.collect_library.comm.entity.HmCAdSimilarVo
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.HmCCollectType
import com.belviro.collect_library.comm.entity.BuryingPointParam
import com.belviro.collect_library.utils.BuryingPointUtil
import com.belviro.collect_library.utils.HmCCollectElderlyDbUtil
import androidx.lifecycle.Observer
import com.belviro.collect_library.comm.entity.HmCAddressVo
import com.belviro.collect_library.comm.entity.HmCCollectSpecDevice
import com.belviro.collect_library.utils.CollectSdkUtil
import com.belviro.collect_library.utils.HmCKQBeanUtils
import com.belviro.collect_library.widget.HmCValueText
import com.belviro.base_library.dialog.CustomTipsDialogUtils
import com.belviro.collect_library.CallBack
import com.belviro.collect_library.utils.HmCSerializableUtils
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.belviro.collect_library.comm.entity.HmCCommunityListItemVo
import com.blankj.utilcode.util.LogUtils
import com.belviro.base_library.fragment.BaseFragment
import com.belviro.collect_library.comm.entity.HmCUpFileVo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.belviro.collect_library.comm.entity.CollStoreEditBean
import com.belviro.collect_library.comm.entity.HmCAdImageVo
import android.content.Context
import com.belviro.collect_library.base_info.adapter.BaseInfoAdapter
import com.belviro.collect_library.comm.entity.CollectRequestParam
import com.belviro.collect_library.map.MapViewModel
import com.belviro.collect_library.view.adapter.SelectedVegLabelAdapter
import kotlin.jvm.JvmStatic

/**
 * Implements BaseCollectFragment.OnChildSubmitClickLisenter so the hosted fragment can hand its
 * filled body back. onChildSubmit and onChildSubmitOther are the submit overrides that turn that
 * body into a request.
 */
class CollectMainActivity : BaseDataBindActivity<HmCActivityCollectMainBinding>(),
    BaseCollectFragment.OnChildSubmitClickLisenter
{

    // The two keys match the literal extra names the start overloads use. changeCollectTypeFm
    // reads them back with getSerializableExtra, and only when CollectSdk.mOperation is not 1.
    companion object {
        const val KEY_STORE_DATA = "data"
        const val KEY_STORE_OTHER_DATA = "other_data"

        /**
         * 启动采集主页面
         */
        @JvmStatic
        fun start(activity: Context){
            // Opens the form with no record attached. The type, role and operation are all read
            // from CollectSdk, so those fields are set before this call.
            val intent = Intent(
                activity,
                CollectMainActivity::class.java
            )

            // FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity Context, such as the
            // application context, which Android rejects for startActivity without this flag.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun start(activity: Context , mHmCVegetation: HmCVegetation){
            // Edit entry for a vegetation record. The object travels under the "data" key and is
            // read only by the vegetation branch of changeCollectTypeFm when mOperation is not 1.
            val intent = Intent(
                activity,
                CollectMainActivity::class.java
            )
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("data" , mHmCVegetation)

            activity.startActivity(intent)
        }


        @JvmStatic
        fun start(activity: Context , mHmCCollectFoodDrugsStore: HmCCollectFoodDrugsStore){
            // Edit entry for the "other" type, using the "other_data" key. When adding,
            // changeCollectTypeFm ignores the extra and starts from an empty
            // HmCCollectFoodDrugsStore.
            val intent = Intent(
                activity,
                CollectMainActivity::class.java
            )
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("other_data" , mHmCCollectFoodDrugsStore)

            activity.startActivity(intent)
        }
    }

    // Becomes true once changeCollectType runs. While it is set, setDetailCommon copies the
    // current header values into a freshly loaded detail, changeCollectTypeFm re-runs
    // changeTypeStr, and the ts detail observer keeps the address already typed.
    var isChangingType = false
    private var isClaim = false
    // True only between submitVegetation and the position lookup it starts. The
    // getCurrentOnlyByPosition observer submits the vegetation only while this flag is set, and
    // reLocate clears it so an ordinary relocation does not submit.
    private var isVegetation = false
    // Kept so onDestroy can remove this same instance from the static HmCValueText slot that
    // initData fills.
    private var mValueChangeLisenter: HmCValueText.OnValueChangeLisenter? = null
    // Shown by checkChange in edit mode when the form differs from its snapshot. Its right button
    // finishes the activity without saving.
    lateinit var mChangeEditDialog: CustomTipsDialog



    var tvComplete: String = "完成"
    // Success message chosen by changeTypeStr from the role and type. It is pushed into
    // mSuccessDialog and mSuccessBackDialog, which were built earlier with the default text.
    var successStr: String = "采集成功"

    // Shown by collectSuccess when a ts edit comes back before the user has confirmed. Confirming
    // sets checkYes and sends the same device again.
    private lateinit var mConfirmTsDialog: CustomTipsDialog

    // Single-button success dialog. Every branch of its button finishes the activity, and some
    // role and type pairs also fire CollectSdk.mCallBack first.
    lateinit var mSuccessBackDialog: CustomTipsDialog

    // Two-button success dialog. The left button leaves the screen, and the right button clears
    // the form through reset so another record can be added.
    lateinit var mSuccessDialog: CustomTipsDialog

    // Claim dialog for vegetation. collectSuccess shows it instead of mSuccessDialog when the
    // hot-label lookup reported the record as claimed.
    private var mClaimStoreDialog: CustomTipsDialog? = null

    // Shown by the mCeError observer for error code -2, with the server message replacing its
    // default text.
    private var mCommonStoreDialog: CustomTipsDialog? = null

    // Draft prompt shown by checkChange in add mode for roles other than collect (and
    // store_monitor outside ts). It either deletes or saves the local draft through
    // HmCCollectElderlyDbUtil before finishing.
    private lateinit var mSaveEditDialog: CustomTipsDialog

    // Discard prompt shown by checkChange in add mode for collect (and store_monitor outside ts).
    // Its right button finishes the activity without touching drafts.
    lateinit var mCancelDialog: CustomTipsDialog

    // Shown by tsSubmit when a manager edits a device connected to a different user. It only
    // informs the user and never submits.
    private lateinit var mCheckCodeSuperviseDialog: CustomTipsDialog

    // Shown by collectError for a failed ts edit that was not yet confirmed. Confirming resubmits
    // mCheckSpecialTypeVo with checkYes set.
    private lateinit var mCheckCodeEnterpriseDialog: CustomTipsDialog

    // Asked before switching collect type when the form has unsaved changes. Its right button
    // performs the switch.
    private lateinit var mChangeTypeDialog: CustomTipsDialog

    // Passed to checkEnterpriseById, which is only ever called with 0 here.
    private var mCheckEnterpriseType = 0



    // Request code for SelectLocationActivity, matched in onActivityResult.
    val SELECT_LOCATION = 100

    // Collect-type picker built in initPop over cTypeListAdapter.
    private lateinit var  mCollectTypePop : HmCPopupDialog


    // Set by onEditPage. For manager otherStores adds it selects mSuccessBackDialog over
    // mSuccessDialog, and it also controls which callback path that dialog takes.
    private var subjectIsSelect = false

    // Whether the current region is the lowest level, as reported by the region lookups with
    // islast "YES". It is mirrored into mHmCFrVo.mLast for the region dialog.
    private var mLast = false

    // Last known coordinates, taken from the map fix, the picked location, an edited store or a ts
    // detail. tsSubmit, onOtherSubmit and checkChange read them instead of the header text.
    private var mLongitude = 0.0
    private var mLatitude = 0.0
    // Body from the latest onChildSubmit. collectSuccess casts it to HmCCollectCommStore or
    // HmCCollectAdOutdoor for the operation log, so it must match the submitted type.
    private var mChildBody: HmCCollectBaseVo? = null
    // Starts as null until the connected enterprise is loaded.
    private var mEnterprise: HmCSubjectVo? = null

    // Image grid for vegetation photos, set up in initVegetationPic. onActivityResult forwards
    // results to it only for the vegetation type.
    private lateinit var mPicManager: HmCImageShowManager

    /** Whether the hot labels of the vegetation just saved were taken (claimed) by the server. */
    private var claim = false

    // Compared with manageType in onOtherSubmit; 0 means the store has no enterprise subject.
    private var requestZero = 0

    // Created in initData. Its reverse position lookup feeds area layers and, for vegetation, the
    // final submit.
    private var selectAddressViewModel: SelectAddressViewModel? = null

    private val collectMainViewModel by lazy { ViewModelProvider(this).get(CollectMainViewModel::class.java) }

    // Bound to the layout. Its typeCode decides every submit branch and is set from
    // CollectSdk.mCollectType by initRole or from the picker by changeCollectType.
    val collectRequestParam: CollectRequestParam by lazy {
        CollectRequestParam()
    }

    // Supplies the connected enterprise for locked roles and OCR text from uploaded photos.
    private val mBaseInfoModel by lazy { ViewModelProvider(this).get(BaseInfoModel::class.java) }


    // Header data bound to the layout. Detail loads replace it with subclasses such as
    // HmCCollectAdOutdoor or HmCCollectCommStore, which is why the code checks its type with "is"
    // before casting.
    var commonParam = CommonParam()

    // Store body for the "other" and "otherStores" flows. The header, EventBus events and the
    // submit methods all write into it, and several of them replace the object entirely.
    var hmCCollectFoodDrugsStore = HmCCollectFoodDrugsStore()

    // Live ts device data, replaced by SpecDeviceDetailToMain events and onsetTsDetail.
    // checkChange folds the current location into it before comparing.
    var mSpecialTypeVo = SpecialTypeVo()

    // Snapshot of the ts device, copied through Gson in onsetTsDetail. setEnterprise and
    // setFirstAddress also write to it so prefilled values do not count as edits.
    var mSpecialTypeVoSource = SpecialTypeVo()

    // Snapshot of commonParam. checkChange and the type picker compare the two with ==, so the
    // equality CommonParam defines decides whether the form counts as changed.
    private var commonParamSource = CommonParam()

    private val mapViewModel: MapViewModel by lazy {
        ViewModelProvider(this).get(MapViewModel::class.java)
    }

    private var isFirstLocate = true


    //上次action点
    private var lastTypePos = -1

    // Index of the latest pick in the type popup; -1 means no pick yet. lastTypePos records the
    // index actually applied so the picker can ignore re-picks.
    private var currentTypePos = -1



    // Adapter for the type popup, filled by the typeList observer. changeCollectType reads its
    // item at currentTypePos.
    var cTypeListAdapter: HmCListAdapter? = null




    private var requestOne = 1


    // Popup that lists the data-source categories. It is shown through BaseInfoUtils and dismissed
    // when an item is chosen.
    private var mDataSourcesDl: HmCPopupDialog? = null

    private val mDataSourcesAdapter: BaseInfoAdapter by lazy {
        BaseInfoAdapter()
    }

    // -1 means unset, 0 means no enterprise subject, 1 means an enterprise subject. It is sent as
    // operatorType "0" or "1" and checked against requestZero in onOtherSubmit.
    var manageType = -1

    // Area layer last derived from a position lookup, starting from the SDK layer. The lookup
    // observer posts UpFoodAndOther only when this changes, and ts snapshots copy it as
    // useAddrAreaId.
    var mAreaLayer: String = CollectSdk.kqLayer

    private val mVegLabelAapter: SelectedVegLabelAdapter by lazy {
        SelectedVegLabelAdapter(true)
    }

    // Set by resetVegetation at the start of initView, before any other use. Edit mode replaces it
    // with the object from the intent.
    private lateinit var mHmCVegetation: HmCVegetation

    // Region dialog state. An empty mLastLayer means it still mirrors the server result, so the
    // region click seeds mKqLayer and mKqName from the header.
    private var mHmCFrVo = HmCFrVo()

    // Columns of the photo grid, shared by mPicManager and the header binding.
    private var mRowCount = 3

    // Largest number of items the photo grid accepts.
    private var mMaxItem = 10

    // Layer passed to collect and stored on submit: the selected region layer for store_monitor,
    // otherwise CollectSdk.kqLayer.
    private var mKqLayer =""
    // Unified credit code of the chosen subject. It comes from setEnterprise for "other" or from
    // onSearchEcno, and is copied into the store on "other" submits.
    private var mEnterpriseUscc =""

    // Last device passed to tsSubmit. Its checkYes flag tells collectSuccess and collectError
    // whether the user already confirmed a ts edit.
    private var mCheckSpecialTypeVo = SpecialTypeVo()


    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_collect_main
    }
    // Runs the setup in order: bindings, empty vegetation, photo and label views, enterprise load,
    // dialogs, popups, observers and finally initRole. initRole must stay after initDialog because
    // changeTypeStr writes into the success dialogs, which are lateinit.
    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.collectRequestParam = collectRequestParam
        mDataBind.commonParam = commonParam
        mDataBind.showWifi = true
        resetVegetation()
        initVegetationPic()//获得图片上传的view
        initVegetationLabel()//获取蔬菜标签上传的view视图信息
        getEnterpirse()
        initDialog()
        initPop()
        // The app bar may be dragged only while the vegetation upload list VVegPicUpload.mUrlsPic
        // is null or empty.
        setAppBarDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                val data = VVegPicUpload.mUrlsPic.value
                return data == null || data.isEmpty()
            }
        })
        // Only new otherStores records get a default subject kind here: company starts with an
        // enterprise (1), and manager starts with none (0) when manageType is still unset. The
        // result is written to operatorType as a string.
        if (CollectSdk.mCollectType == "otherStores" && CollectSdk.mOperation == 1) {
            if (CollectSdk.mRole == "company" && "otherStores" == CollectSdk.mCollectType) {
                mDataBind.mHeader.evidenceY.isChecked = true
                manageType = 1
            } else if (CollectSdk.mRole == "manager" && "otherStores" == CollectSdk.mCollectType) {
                if (manageType == -1) {
                    mDataBind.mHeader.evidenceN.isChecked = true
                    manageType = 0
                }
            }
            hmCCollectFoodDrugsStore.operatorType = manageType.toString()
        }
        // set attribute of enterprise
        mDataBind.mHeader.mRadioGroup.setOnCheckedChangeListener { radioGroup, i ->
            if (i == R.id.evidenceN) {
                // Choosing no enterprise clears the store's enterprise name, id, location and
                // credit code and hides the subject row. Choosing an enterprise only shows the
                // row.
                manageType = 0
                hmCCollectFoodDrugsStore.enterpriseName = ""
                hmCCollectFoodDrugsStore.enterpriseId = ""
                hmCCollectFoodDrugsStore.location = ""
                hmCCollectFoodDrugsStore.enterpriseUscc = ""
                mDataBind.mHeader.economicObjectOption.visibility = View.GONE
            } else if (i == R.id.evidenceY) {
                mDataBind.mHeader.economicObjectOption.visibility = View.VISIBLE
                manageType = 1
            }
            hmCCollectFoodDrugsStore.operatorType = manageType.toString()
            // Posted as sticky so a subscriber that registers later still receives the latest
            // manageType.
            EventBus.getDefault().postSticky(EventMsg.UpdateCertificates(manageType))
        }
        // One listener serves every header and toolbar click. OnClearFocus is posted first so any
        // field being edited loses focus before the action runs.
        val listener = object : View.OnClickListener {
            override fun onClick(view: View) {
                EventBusManager.INSTNNCE.post(EventMsg.OnClearFocus())
                when (view.id) {
                    R.id.mAppCompatIvBack  -> {
                        // The back arrow runs the same unsaved-change check as the system back
                        // button.
                        checkChange()
                    }
                    R.id.tvRecordList -> {
                        // The record list needs a collect type, because TotalRecordActivity lists
                        // records of the current one.
                        if (CollectSdk.mCollectType.isNullOrEmpty()) {
                            ToastUtils.showShort("请选择采集类型")
                        } else
                            TotalRecordActivity.start(this@CollectMainActivity)
                    }

                    R.id.economicObjectValue -> {//经济户主体
                        // A store_monitor editing a record can never change the subject.
                        if (CollectSdk.mOperation == 2 && CollectSdk.mRole == "store_monitor")
                            return
                        // A manager editing a record cannot change a subject that is already
                        // bound. Each type keeps its binding elsewhere: collectUser on a common
                        // store, collectUserName on the other-store body,
                        // enterpriseDto.connectUser on an ad, connectUser on a ts device.
                        if (CollectSdk.mRole == "manager" && CollectSdk.mOperation == 2) {
                            if (commonParam is HmCCollectCommStore) {//普通管家绑定店铺
                                if (!(commonParam as HmCCollectCommStore).collectUser.isNullOrEmpty()) {
                                    ToastUtils.showShort("当前店铺已被该主体绑定，不可修改。")
                                    return
                                }
                            }
                            if (CollectSdk.mCollectType == "otherStores" && CollectSdk.mRole == "manager" && hmCCollectFoodDrugsStore is HmCCollectFoodDrugsStore) {//其它盘货点
                                if (!hmCCollectFoodDrugsStore.collectUserName.isNullOrEmpty()) {
                                    ToastUtils.showShort("当前店铺已被该主体绑定，不可修改。")
                                    return
                                }
                            }
                            if (commonParam is HmCCollectAdOutdoor) {//户外广告位
                                val obj = commonParam as HmCCollectAdOutdoor
                                if (obj.enterpriseDto != null && !obj.enterpriseDto.connectUser.isNullOrEmpty()) {
                                    ToastUtils.showShort("当前广告位已被该主体绑定，不可修改。")
                                    return
                                }
                            }
                            if (CollectSdk.mCollectType == "ts") {
                                if (!mSpecialTypeVo.connectUser.isNullOrEmpty()) {
                                    ToastUtils.showShort("当前设备已被该主体绑定，不可修改。")
                                    return
                                }
                            }
                        }
                        // store_monitor and company are locked to their connected enterprise. Once
                        // mEnterprise has loaded, adding cannot override it, and editing never
                        // can.
                        if (CollectSdk.mRole == "store_monitor" || CollectSdk.mRole == "company") {
                            if (CollectSdk.mOperation == 1) {//采集新增
                                if (mEnterprise != null) {
                                    return
                                }
                            } else if (CollectSdk.mOperation == 2) {//采集编辑
                                return
                            }
                        }
                        // An empty typeCode means no type is chosen yet, so the search would have
                        // nothing to filter by.
                        if (collectRequestParam.typeCode == "") {
                            ToastUtils.showShort("请先选择采集类型")
                            return
                        }
                        // The chosen subject is handled by onSearchEcno, which subscribes to
                        // EventMsg.OnSubject.
                        startActivity(Intent(this@CollectMainActivity, SearchSubjectActivity::class.java).apply {
                            putExtra("collectType", collectRequestParam.typeCode)
                        })
                    }
                    R.id.collectTypeValue -> {
                    }
                    R.id.locationValue -> {
                        // The picked address and coordinates come back in onActivityResult under
                        // request code SELECT_LOCATION.
                        SelectLocationActivity.start(this@CollectMainActivity, SelectLocationActivity.TYPE_SELECT_LOCATION, SELECT_LOCATION)
                    }
                    R.id.tvReLocate -> {
                        // A manual relocation. The fix arrives in the mapData observer and
                        // overwrites both the live address and its snapshot.
                        isFirstLocate = false
                        reLocate()
                    }
                    R.id.mTvWifiDelete -> {
                        // Hides the Wi-Fi notice until reset sets showWifi back to true.
                        mDataBind.showWifi = false
                    }
                    R.id.mAppCompatIvRight -> {
                        // The scan button is only visible for ts, as set by setDetailAddressHint.
                        HmCDefinedScanActivity.start(this@CollectMainActivity)
                    }
                    R.id.mTvComplete -> {
                        // Called with no arguments, so the detail address, enterprise code,
                        // enterprise name and licence fields of the vegetation all become empty
                        // strings.
                        submitVegetation()
                    }
                    R.id.mRegionName -> {
                        val kqName = mDataBind.mHeader.mRegionName.text
                        // An empty region name means the region lookup has not answered yet, so
                        // the dialog would have no starting level.
                        if (kqName.isEmpty()) {
                            ToastUtils.showShort("正在获取数据")
                            return
                        }
                        // While mLastLayer is empty, the dialog state still matches the server's
                        // region, so the current layer and name are copied in before opening.
                        if (mHmCFrVo.mLastLayer == "") {
                            mHmCFrVo.mKqLayer = commonParam.selectKqLayer!!
                            mHmCFrVo.mKqName = kqName
                        }
                        RegionDialogActivity.start(this@CollectMainActivity, mHmCFrVo)
                    }
                    R.id.vVegTypes, R.id.mVegLabelRight -> {
                        // Passes the current selection so the picker opens with it. The new list
                        // returns through onSelectVegLabel.
                        VegLabelActivity.start(this@CollectMainActivity, mVegLabelAapter.data as ArrayList<VegLabelVo>)//选择标签
                    }
                    R.id.dataSources->{
                        // Item clicks in this dialog are handled by the mDataSourcesAdapter
                        // listener set up in initPop.
                        BaseInfoUtils.getInstance()?.showDialog(mDataSourcesDl,mDataSourcesAdapter, BaseInfoUtils.mContentCategoryList,this@CollectMainActivity)
                    }
                }
            }
        }
        // Attaches the shared listener to every view listed here; a view missing from this list
        // gets no click handling.
        onClick(listener, mDataBind.mTopLayout.mAppCompatIvBack, mDataBind.mTopLayout.tvRecordList, mDataBind.mHeader.economicObjectValue, mDataBind.mHeader.collectTypeValue, mDataBind.mHeader.locationValue, mDataBind.mHeader.tvReLocate, mDataBind.mWifi.mTvWifiDelete, mDataBind.mTopLayout.mAppCompatIvRight, mDataBind.mTvComplete, mDataBind.mHeader.mRegionName, mDataBind.mHeader.vVegTypes,mDataBind.mHeader.dataSources,mDataBind.mHeader.mVegLabelRight)

        // Only a connected result is kept. Otherwise mEnterprise stays null and the subject field
        // stays open.
        mBaseInfoModel.listByConnectUserSuccess.observe(this) { it ->
            if (it.connected) {
                mEnterprise = it.enterprise
                setEnterprise()
            }
        }
        // The first OCR line becomes the vegetation name in both the object and the field, and an
        // empty result changes nothing. The request comes from onUpSuccess in initVegetationPic.
        mBaseInfoModel.mOcrBaseOcrSuccess.observe(this) {
            if (it.size != 0) {
                mHmCVegetation.name = it[0].text ?: ""
                mDataBind.mHeader.mVgeName.setText(it[0].text ?: "")
            }
        }
        // Failures from the enterprise-related calls are shown as a toast.
        collectMainViewModel?.epError?.observe(this) {
            ToastUtils.showShort(it.message)
        }

        // A location fix updates the coordinates, asks for the region (only for foodDrug, ts and
        // ad), fills the address into both commonParam and its snapshot so it does not count as an
        // edit, then starts the reverse lookup handled in initData.
        mapViewModel.mapData?.observe(this) {
            mLatitude = it.latitude
            mLongitude = it.longitude
            setFoodRegion(mLongitude, mLatitude, null)
            setFirstAddress(it.address, it.longitude, it.latitude)
            selectAddressViewModel?.getCurrentOnlyByPosition(it.longitude, it.latitude)
        }
        // A region-name result replaces the current region, resets the dialog state so it starts
        // from this region, and shows the name.
        collectMainViewModel.mRnSuccess.observe(this) { it ->
            mLast = it.islast == "YES"
            mHmCFrVo.mLastLayer = ""
            mHmCFrVo.mLast = mLast
            mHmCFrVo.mSelectPosition = -1
            commonParam.selectKqLayer = it.kqlayer
            commonParam.kqName = it.kqname
            mDataBind.mHeader.mRegionName.setText(it.kqname)
        }
        collectMainViewModel.mRnError.observe(this) {
            ToastUtils.showShort(it.message)
        }
        // A region-chain result uses the last entry of mTopList as the current region; for
        // example, with three levels the third one is used.
        collectMainViewModel.mRcSuccess.observe(this) { it ->
            mHmCFrVo = it
            val mHmCRegionVo = it.mTopList[it.mTopList.size - 1]
            commonParam.selectKqLayer = mHmCRegionVo.kqlayer
            commonParam.kqName = mHmCRegionVo.kqname
            mDataBind.mHeader.mRegionName.setText(mHmCRegionVo.kqname)
            mLast = mHmCRegionVo.islast == "YES"
            mHmCFrVo.mLast = mLast
            mHmCFrVo.mLastLayer = ""
        }
        // Feeds the type popup; the list is only requested in add mode.
        collectMainViewModel.typeList.observe(this) {
            cTypeListAdapter?.setNewData(it)
        }
        collectMainViewModel.connectCount.observe(this) {
            collectRequestParam.collectedCount = it.count
        }
        // Store monitors ask for their own type list, so the argument is true only for that role.
        if (CollectSdk.mOperation == 1) {
            collectMainViewModel.getCollectTypeList(CollectSdk.mRole == "store_monitor")
        }

        //采集蔬菜成功
        collectMainViewModel.collectData.observe(this) {
            // Clearing isVegetation stops a later position result from submitting again. The
            // success dialog waits for the hot-label answer, which decides the claim dialog.
            isVegetation = false
            collectMainViewModel.getHotLabels(mHmCVegetation.enterpriseCode ?: "")//提交成功后根据店铺id 获取标签
        }
        // Ad submits have no follow-up call, so success is handled straight away.
        collectMainViewModel.collectAdData.observe(this) {
            hideLoadingPop()
            collectSuccess()
        }
        // Both the general and the ad error streams go through collectError, which treats code 0
        // as success.
        collectMainViewModel.errorApiData.observe(this) {
            collectError(it)
        }
        collectMainViewModel.errorAdData.observe(this) {
            collectError(it)
        }
        // The boolean result decides between the claim dialog and the plain success dialog.
        collectMainViewModel.getHotLabelsData.observe(this) {
            claim = it
            collectSuccess()
            hideLoadingPop()
        }

        // Error code 0 counts as claimed and any other code as not claimed. Either way the collect
        // itself already succeeded, so collectSuccess still runs.
        collectMainViewModel.getHotLabelsErrorData.observe(this) {
            if (it.errorCode == 0) {
                claim = true
                hideLoadingPop()
                collectSuccess()
            } else {
                claim = false
                hideLoadingPop()
                collectSuccess()
            }
        }
        // Results of collectFoodDrugs, which the other-store, "other" and onOtherSubmit paths use.
        collectMainViewModel.mCollectFoodDrugsData.observe(this) {
            collectSuccess()
            hideLoadingPop()

        }
        collectMainViewModel.mCollectFoodDrugsError.observe(this) {
            hideLoadingPop()
        }
        // An edit result. collectSuccess calls finish, which does not stop this block, so the
        // updated record is still posted to subscribers afterwards. For "other", the trimmed
        // detail address is attached first.
        collectMainViewModel.modifyCollectRecordsData.observe(this){ it->
            collectSuccess()
            if (CollectSdk.mCollectType== "other"){
                hmCCollectFoodDrugsStore.locationDetail= mDataBind.mHeader.detailAddressValue.text.toString().trim()
                EventBusManager.INSTNNCE.post(EventMsg.updateOtherData(hmCCollectFoodDrugsStore))
            }
            if (CollectSdk.mCollectType== "vegetation"){
                EventBusManager.INSTNNCE.post(EventMsg.updateVegetationData(mHmCVegetation))
            }
            hideLoadingPop()
        }
        // Code 0 is handled like success, except that the detail address is not copied. Other
        // codes are not handled here.
        collectMainViewModel.modifyCollectRecordsErrorData.observe(this){ it->
            if (it.errorCode==0){
                collectSuccess()
                if (CollectSdk.mCollectType== "other"){
                    EventBusManager.INSTNNCE.post(EventMsg.updateOtherData(hmCCollectFoodDrugsStore))
                }
                if (CollectSdk.mCollectType== "vegetation"){
                    EventBusManager.INSTNNCE.post(EventMsg.updateVegetationData(mHmCVegetation))
                }
                hideLoadingPop()
            }
        }
        // Fixes the type from CollectSdk and loads its fragment; this relies on initDialog having
        // run.
        initRole()
    }


    /**
     * 初始化已经选择的标签列表
     */
    private fun initVegetationLabel() {
        // Three-column grid of chosen labels, spaced by TagDecoration.
        mDataBind.mHeader.rvVegTypes.layoutManager = GridLayoutManager(this, 3)
        mDataBind.mHeader.rvVegTypes.adapter = mVegLabelAapter
        mDataBind.mHeader.rvVegTypes.addItemDecoration(TagDecoration(false))
        // The item child view removes a label, and updateVegLabel then rebuilds labelNames so the
        // saved string matches the grid.
        mVegLabelAapter.setOnItemChildClickListener { adapter, view, position ->
            mVegLabelAapter.deleteLabel(position)
            updateVegLabel()
        }

        // Releasing a touch on the grid opens the label picker through vVegTypes. Returning false
        // leaves the event to the RecyclerView, so item child clicks still work.
        mDataBind.mHeader.rvVegTypes.setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_UP) {
                mDataBind.mHeader.vVegTypes.performClick()//触发vVegTypes的点击
            }
            false
        }
    }


    // Joins the label names with commas and no trailing comma; for example, names a, b and c give
    // "a,b,c", and an empty list gives "".
    private fun getVegLabels(): String {
        var vegLabels = ""
        mVegLabelAapter.data.forEachIndexed { index, vegLabelVo ->
            vegLabels = vegLabels + vegLabelVo.name
            if (index < mVegLabelAapter.data.size - 1) {
                vegLabels = "$vegLabels,"
            }
        }
        return vegLabels
    }


    /**
     * 根据情况决定是否将采集员所属的企业信息给对应模块的信息赋值
     */
    private fun setEnterprise() {
        // Applies only when adding as store_monitor or company and once the enterprise has loaded.
        // Writing the same values into commonParamSource keeps the prefilled subject from counting
        // as an unsaved edit.
        if (unChangeEnterprise() && mEnterprise != null) {
            mEnterprise?.let { enterprise ->
                commonParam.enterpriseId = enterprise.id ?: ""
                commonParam.enterpriseName = enterprise.name ?: ""
                commonParam.gcloudAreaLayer = enterprise.areaLayer ?: ""
                commonParamSource.enterpriseId = enterprise.id ?: ""
                commonParamSource.enterpriseName = enterprise.name ?: ""
                commonParamSource.gcloudAreaLayer = enterprise.areaLayer ?: ""
                // Ads keep the subject as an enterpriseDto, and onChildSubmit reads its id to
                // validate, so a fresh HmCSubjectVo is built here.
                if (commonParam is HmCCollectAdOutdoor) {
                    val hmCSubjectVo = HmCSubjectVo()
                    hmCSubjectVo.name = enterprise.name ?: ""
                    hmCSubjectVo.id = enterprise.id ?: ""
                    hmCSubjectVo.phone = enterprise.phone ?: ""
                    hmCSubjectVo.unifiedCreditCode = enterprise.unifiedCreditCode ?: ""
                   ( commonParam as HmCCollectAdOutdoor).enterpriseDto = hmCSubjectVo

                }
                // For ts, the device's using organisation is filled in both the live and the
                // snapshot copy, and TsEnterprise tells the fragment the credit code and address.
                if (CollectSdk.mCollectType == "ts") {
                    mSpecialTypeVo.equipmentUse.useOrgId = enterprise.id ?: ""
                    mSpecialTypeVo.equipmentUse.useOrgName = enterprise.name ?: ""
                    mSpecialTypeVo.equipmentUse.useOrgUsci = enterprise.unifiedCreditCode ?: ""
                    mSpecialTypeVo.equipmentUse.useOrgAddr = enterprise.address ?: ""
                    mSpecialTypeVoSource.equipmentUse.useOrgId = enterprise.id ?: ""
                    mSpecialTypeVoSource.equipmentUse.useOrgName = enterprise.name ?: ""
                    mSpecialTypeVoSource.equipmentUse.useOrgUsci = enterprise.unifiedCreditCode ?: ""
                    mSpecialTypeVoSource.equipmentUse.useOrgAddr = enterprise.address ?: ""
                    EventBusManager.INSTNNCE.post(EventMsg.TsEnterprise(enterprise.unifiedCreditCode, enterprise.address))

                }
                // For otherStores, the store gets the enterprise identity, the current coordinates
                // and the enterprise address as its location.
                if (CollectSdk.mCollectType == "otherStores") {
                    hmCCollectFoodDrugsStore.enterpriseId = enterprise.id ?: ""
                    hmCCollectFoodDrugsStore.enterpriseUscc = enterprise.unifiedCreditCode ?: ""
                    hmCCollectFoodDrugsStore.longitude = mLongitude
                    hmCCollectFoodDrugsStore.latitude = mLatitude
                    hmCCollectFoodDrugsStore.location = enterprise.address ?: ""
                    hmCCollectFoodDrugsStore.businessLicensePhoto = enterprise.businessImage ?: ""

                }
               // For "other", only the credit code is kept; onChildSubmit copies it into the store
               // body.
               if( CollectSdk.mCollectType == "other"){
                   mEnterpriseUscc = enterprise.unifiedCreditCode

               }
            }
        }
    }


    // Hides the loading popup first, because every path below ends the request.
    private fun collectError(error: ApiException) {
        hideLoadingPop()
        // Error code 0 counts as a successful save. A vegetation save still needs the hot-label
        // lookup before the success dialog can be chosen.
        if (error.errorCode == 0) {
            if (CollectSdk.mCollectType == "vegetation") {
                isVegetation = false
                collectMainViewModel.getHotLabels(mHmCVegetation.enterpriseCode ?: "")
            } else {
                collectSuccess()
            }
            return
        }
        // An unconfirmed ts edit that fails asks whether to submit the existing device anyway;
        // other ts failures show the server message.
        if (CollectSdk.mCollectType == "ts") {
            if (CollectSdk.mOperation == 2 && !mCheckSpecialTypeVo.checkYes) {
                mCheckCodeEnterpriseDialog.show()
                return
            }
            ToastUtils.showShort(error.errorMessage)
        }

        // For manager and collect, resInfo may hold a JSON array of similar ads. A non-empty array
        // is posted as OnAdSimilar, and an empty or missing one ends here.
        val resInfo = error.resInfo
        if (CollectSdk.mRole == "manager" || CollectSdk.mRole == "collect") {
            if (resInfo.isNullOrEmpty()) return
            val adOutdoorEntitys: Array<HmCAdSimilarVo>? =
                Gson().fromJson(resInfo, Array<HmCAdSimilarVo>::class.java)
            if (adOutdoorEntitys.isNullOrEmpty()) return
            val adOutdoorEntityList = adOutdoorEntitys.toMutableList()
            if (adOutdoorEntityList.isEmpty()) return
            EventBusManager.INSTNNCE.post(EventMsg.OnAdSimilar(adOutdoorEntityList))
        }
    }


    /**
     * 重新定位
     */
    private fun reLocate() {
        // Clears isVegetation so this fix cannot trigger a vegetation submit. The hint shows while
        // locating, and the fix arrives in the mapData observer.
        isVegetation = false
        mDataBind.mHeader.locationValue.setHint("定位中...")
        HmCRxPermissionUtil.requestEach2(this@CollectMainActivity, object : HmCRxPermissionUtil.OnRequestPermissionListener2 {
            override fun onRequestPermission(granted: Boolean) {
                mapViewModel.startMapLocation()
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION)
    }



    // changeTypeStr must come first, because it sets canChange and successStr before the fragment
    // is created. The type name and code are then taken from CollectSdk.mCollectType.
    private fun initRole() {
        changeTypeStr()   //要放在前面，后面有参数依赖这个
        //角色固定了，那么采集类型也是固定的
        collectRequestParam.typeName = HmCCollectType.getCollectTitle(CollectSdk.mCollectType)
        collectRequestParam.typeCode = CollectSdk.mCollectType
        changeCollectTypeFm(CollectSdk.mCollectType, null)
    }


    // 根据角色设置标题、是否可切换类型以及提交成功的提示语
    private fun changeTypeStr() {
        // Example: role collect while editing (mOperation 2) gives canChange false, and a role
        // outside the four listed leaves the title empty while keeping the previous successStr.
        var title = "备案"
        when (CollectSdk.mRole) {
            "manager" -> {
                collectRequestParam.canChange = false
                if (CollectSdk.mCollectType == "ts") {
                    successStr = "添加设备成功"
                } else if (CollectSdk.mCollectType == "otherStores") {
                    successStr = "采集成功"
                } else {
                    successStr = "采检成功"
                }
                title = "采检"
            }
            "collect" -> {
                collectRequestParam.canChange = CollectSdk.mOperation == 1
                if (CollectSdk.mCollectType == "ts") {
                    successStr = "添加设备成功"
                    title = "采检"
                } else {
                    successStr = "采集成功"
                    title = "采集"
                }
            }
            "company" -> {
                collectRequestParam.canChange = false
                if (CollectSdk.mCollectType == "ts") {
                    successStr = "添加设备成功"
                    title = "采检"
                } else if (CollectSdk.mCollectType == "foodDrug") {
                    successStr = "备案已提交审核"
                } else if (CollectSdk.mCollectType == "otherStores") {
                    successStr = "采集成功"
                } else {
                    successStr = "备案已提交审核"
                    title = "广告备案"
                }
            }
            "store_monitor" -> {
                collectRequestParam.canChange = CollectSdk.mOperation == 1
                successStr = "采集成功"
                title = "门店采集"
            }
            else -> title = ""
        }
        mDataBind.mTopLayout.mAppCompatTvTitle.text = title
        // Both success dialogs were built with the default successStr in initDialog, so their
        // message is replaced here.
        mSuccessDialog.setMessage(successStr)
        mSuccessBackDialog.setMessage(successStr)
    }


    // Runs after any successful save: it may stop for ts confirmation, logs the operation for
    // company and manager, then either finishes (edit) or deletes the draft and shows the dialog
    // matching role and type (add).
    private fun collectSuccess() {
        //第一步判断是不是有特种设备在前
        if (CollectSdk.mOperation == 2 && CollectSdk.mCollectType == "ts" && !mCheckSpecialTypeVo.checkYes) {
            // The first success of an unconfirmed ts edit only asks for confirmation. Confirming
            // sets checkYes, so the resubmitted save passes this check.
            mConfirmTsDialog.show()
            return;
        }

        // For company and manager, an mOperation other than 1 or 2, or a typeCode outside
        // foodDrug, otherStores, ts and ad, returns here, so none of the steps below run for them.
        if (CollectSdk.mRole == "company" || CollectSdk.mRole == "manager") {
            val param = BuryingPointParam()
            when (CollectSdk.mOperation) {
                1 ->
                    param.operType = "添加"
                2 ->
                    param.operType = "编辑"
                else -> return
            }
            // foodDrug and ad read names from mChildBody, so that body must be of the matching
            // class.
            when (collectRequestParam.typeCode) {
                "foodDrug" -> {
                    //食品药品
                    val store: HmCCollectCommStore = this.mChildBody as HmCCollectCommStore
                    param.operModule = "食品药品"
                    param.operContent = "【食品药品】 " + store.name
                }
                "otherStores" -> {
                    param.operModule = "普通门店"
                    param.operContent = "【普通门店】 " + this.hmCCollectFoodDrugsStore.storeName
                }
                "ts" -> {
                    param.operModule = "特种设备"
                    param.operContent = "【特种设备】 " + mCheckSpecialTypeVo.categoryStr + "+" + mCheckSpecialTypeVo.code
                }
                "ad" -> {
                    val adOutdoor: HmCCollectAdOutdoor =
                        (this.mChildBody as HmCCollectAdOutdoor)
                    param.operModule = "广告监测"
                    param.operContent = "【广告监测】" + adOutdoor.adTitle
                }
                else -> return;
            }
            // Sends the operation log entry built above.
            BuryingPointUtil.operationObject(param)
        }
        //编辑成功
        if (CollectSdk.mOperation == 2){
            // An edit ends the screen after notifying both callbacks; store-type edits also pass
            // the store name to mEditCallBack.
            ToastUtils.showShort("修改成功")
            CollectSdk.mCallBack?.onCollectSuccess()
            if (CollectSdk.mCollectType == "foodDrug" || CollectSdk.mCollectType == "kitchen"
                || CollectSdk.mCollectType == "other"){
                CollectSdk.mEditCallBack?.onCollectSuccess(this.hmCCollectFoodDrugsStore.storeName)
            }
            finish()
        }else if (CollectSdk.mOperation == 1){
            //第三步删除缓存
            if (collectRequestParam.typeCode == "ts"){
                // ts drafts are stored separately from the others, so they are deleted with their
                // own call.
                HmCCollectElderlyDbUtil.deleteTs()
            }else{
                HmCCollectElderlyDbUtil.delete(collectRequestParam.typeCode)
            }

            // 数据收集成功后，返回到管理采检列表，需要判断是从哪里跳转的
            if (CollectSdk.mRole == "manager" && CollectSdk.mCollectType == "otherStores" && !subjectIsSelect) { // 经营主体选择，不让其跳转页面
                // A manager adding an other-store without a preselected subject may keep adding,
                // so the two-button dialog is used.
                mSuccessDialog.show() // 管理采检 -> 普通门店
                return
            } else if (CollectSdk.mRole == "company" && CollectSdk.mCollectType == "otherStores" && CollectSdk.mOperation == 1) { // 企业备案列表、普通门店采集
                // These add paths return to the caller, so the closing dialog is used; the early
                // returns skip the CollectSdk.mCallBack call at the end, which the dialog's button
                // fires instead.
                mSuccessBackDialog.show()
                return
            } else if (CollectSdk.mRole == "manager" && CollectSdk.mCollectType == "otherStores"
                && CollectSdk.mOperation == 1 && subjectIsSelect
            ) {
                mSuccessBackDialog.show()
                return
            } else if ((CollectSdk.mRole == "store_monitor" || CollectSdk.mRole == "company")
                && CollectSdk.mCollectType == "foodDrug") { // 门店采集中的食品药品备案
                mSuccessBackDialog.show()
            } else if (CollectSdk.mRole == "collect" && CollectSdk.mCollectType == "vegetation"
                || CollectSdk.mRole == "store_monitor" && CollectSdk.mCollectType == "vegetation"
            ) { // 市场采集 -> 种植植物页面
                // When claim is set but mClaimStoreDialog is null, no dialog is shown.
                if (claim) mClaimStoreDialog?.show() // 门店采集 -> 种植植物页面
                else mSuccessDialog.show()
            } else {
                mSuccessDialog.show()
            }

            // 回调统计列表
            CollectSdk.mCallBack?.onCollectSuccess()
        }
    }



    // Builds the collect-type popup and the item handlers for both popups.
    private fun initPop() {
        cTypeListAdapter = HmCListAdapter(HmCListAdapter.ITEM)
        mCollectTypePop = HmCPopupDialog(this@CollectMainActivity,cTypeListAdapter)
        cTypeListAdapter?.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                mCollectTypePop.dismiss()
                // The first pick applies at once, since there is nothing to lose yet.
                if (this@CollectMainActivity.currentTypePos == -1){
                    this@CollectMainActivity.currentTypePos = position
                    changeCollectType()
                }else{
                    this@CollectMainActivity.currentTypePos = position
                    // Re-picking the type already applied does nothing.
                    if (currentTypePos == lastTypePos){
                        return
                    }else{
                        CollectSdk.notCheckHead = true
                        // A different type replaces the fragment directly while the form is
                        // unchanged; otherwise mChangeTypeDialog asks first, and its right button
                        // calls changeCollectType.
                        if (commonParam ==  commonParamSource){
                            this@CollectMainActivity.currentTypePos = position
                            changeCollectType()
                        }else{
                            mChangeTypeDialog.show()
                        }
                    }
                }
            }
        }

        mDataSourcesAdapter?.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                // Repeated taps on the same position within 500 ms are ignored.
                if (HmCRxViewUtil.isFastDoubleClick(position, 500)) return
                // Category is the position plus one, so the first entry is 1; changeCollectTypeFm
                // maps 1, 2 and 3 back to their display names.
                mHmCVegetation.category = position + 1
                mHmCVegetation.showCategory = mDataSourcesAdapter!!.data.get(position) as String
                mDataSourcesAdapter?.selectPostion = position
                EventBusManager.INSTNNCE.post(EventMsg.setCategory(position + 1))
                if (mDataSourcesDl != null) {
                    mDataSourcesDl?.dismiss()
                }
            }
        }
    }



    // Registers the observers for position lookups, detail loads and enterprise checks, and starts
    // the first location for collect and store_monitor.
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        selectAddressViewModel = ViewModelProvider(this).get(SelectAddressViewModel::class.java)
        selectAddressViewModel?.getCurrentOnlyByPosition?.observe(this, object : Observer<HmCAddressVo?> {
            override fun onChanged(vo: HmCAddressVo?) {
                // The lookup result is assumed to be present; a null value throws here.
                val kqBean = vo!!.kqBean
                // The lowest region layer of the fix is reduced by
                // HmCKQBeanUtils.getUpLayerLyLevel with level 3.
                val kqLayer = HmCKQBeanUtils.getUpLayerLyLevel(kqBean.kqlayer, 3)
                if (CollectSdk.mRole == "collect" && "ad" != CollectSdk.mCollectType) {
                    CollectSdk.setKqLayer(kqLayer)
                }
                if (CollectSdk.mRole == "collect" && "vegetation" == CollectSdk.mCollectType) {
                    mHmCVegetation.kqLayer = kqLayer
                }
                // Only a lookup started by submitVegetation continues into the vegetation save.
                if (isVegetation) {
                    submitVegetaionGetPosition(
                        vo.kqBean.latitude,
                        vo.kqBean.longitude,
                        vo.kqBean.kqlayer
                    )
                }
                // Subscribers are told only when the area layer actually changes.
                if (mAreaLayer == kqLayer) return
                mAreaLayer = kqLayer!!
                EventBusManager.INSTNNCE.post(EventMsg.UpFoodAndOther())
            }
        })
        // Loaded ts detail: a deleted record stops here; otherwise the check dates move from
        // tsCheck onto the item, and the header and fragment are filled.
        collectMainViewModel.detailTsData.observe(this, object : Observer<HmCCollectSpecDevice> {
            override fun onChanged(item: HmCCollectSpecDevice) {
                if (ifDelete(item.status)) {
                    ToastUtils.showShort("该数据已被删除")
                    return
                }
                setDetailCommon(item)
                item.checkDate = item.tsCheck.checkDate
                item.nextCheckDate = item.tsCheck.nextCheckDate
                item.checkNumber = item.tsCheck.checkNumber
                // While switching type, the address typed so far is kept instead of the record's
                // map address.
                if (!isChangingType) {
                    commonParam.addressCut = CollectSdkUtil.getCutArea(item.mapAddress)
                    commonParam.detailAddress = item.useDetailAddress
                }
                mDataBind.mHeader.locationValue.text = item.mapAddress
                mDataBind.mHeader.detailAddressValue.text = item.useDetailAddress
                onSetDetail(item)
                EventBusManager.INSTNNCE.post(EventMsg.SpecDeviceDetail(item))
            }
        })
        // Loaded ad detail. When adding, the region is looked up only if the record has a
        // longitude; when editing, it always is.
        collectMainViewModel.detailAdData.observe(this, object : Observer<HmCCollectAdOutdoor> {
            override fun onChanged(item: HmCCollectAdOutdoor) {
                if (ifDelete(item.status)) {
                    ToastUtils.showShort("该数据已被删除")
                    return
                }
                item.areaPath?.let {
                    mDataBind.mHeader.mRegionName.text = it
                }
                setDetailCommon(item)
                // A longitude of 0.0 is read as "no position stored".
                if (CollectSdk.mOperation == 1) {
                    if (item.longitude != 0.0) {
                        setFoodRegion(item.longitude, item.dimension, item.areaCode)
                    }
                } else {
                    setFoodRegion(item.longitude, item.dimension, item.areaCode)
                }
                onSetDetail(item)
                EventBusManager.INSTNNCE.post(EventMsg.AdOutdoorDetail(item))
            }

        })
        // Loaded store detail for kitchen and foodDrug. Adding uses the record's own coordinates;
        // editing uses kqLongitude and kqDimension, and skips the lookup when kqLongitude is null.
        collectMainViewModel.detailStoreData.observe(this, object : Observer<HmCCollectCommStore> {
            override fun onChanged(item: HmCCollectCommStore) {

                if (ifDelete(item.status)) {
                    ToastUtils.showShort("该数据已被删除")
                    return
                }

                item.kqName?.let {
                    mDataBind.mHeader.mRegionName.text = it
                }
                setDetailCommon(item)
                if (CollectSdk.mOperation == 1) {
                    if (item.longitude != 0.0) {
                        setFoodRegion(
                            item.longitude,
                            item.dimension,
                            item.selectKqLayer
                        )
                    }
                } else {
                    item.kqLongitude?.let {
                        setFoodRegion(
                            it.toDouble(),
                            item.kqDimension!!,
                            item.selectKqLayer
                        )
                    }
                }

                onSetDetail(item)
                EventBusManager.INSTNNCE.post(EventMsg.StoreDetail(item))
            }
        })
        // Loaded other-store data, copied field by field into an HmCCollectCommStore so the shared
        // detail path can handle it.
        collectMainViewModel.getStoreData.observe(this,
            object : Observer<HmCCollectFoodDrugsStore?> {
                override fun onChanged(getStoreInfoVo: HmCCollectFoodDrugsStore?) {
                    val item = HmCCollectCommStore()
                    item.enterpriseId = getStoreInfoVo!!.enterpriseId
                    item.enterpriseName = getStoreInfoVo.enterpriseName
                    item.address = getStoreInfoVo.location
                    item.detailAddress = getStoreInfoVo.locationDetail
                    item.longitude = getStoreInfoVo.longitude
                    item.dimension = getStoreInfoVo.latitude
                    item.storeImage = getStoreInfoVo.frontPhoto
                    item.name = getStoreInfoVo.storeName
                    item.status = getStoreInfoVo.deleteStatus ?: ""

                    // An empty or null id becomes 0; any other id goes through toInt, which throws
                    // NumberFormatException if it is not numeric.
                    item.id = if (getStoreInfoVo.id.isNullOrEmpty())
                        0
                    else
                        getStoreInfoVo.id.toInt()
                    setDetailCommon(item)
                    onSetDetail(item)
                    EventBusManager.INSTNNCE.post(EventMsg.StoreDetail(item))
                }
            })
        collectMainViewModel.getStoreErrorData.observe(this, object : Observer<String?> {
            override fun onChanged(msg: String?) {
                hideLoadingPop()
            }
        })
        // collect and store_monitor locate at once when adding. When editing they return here, so
        // the value-change listener and the enterprise-check observers below are not registered
        // for them.
        if (CollectSdk.mRole == "collect" || CollectSdk.mRole == "store_monitor") {
            if (CollectSdk.mOperation == 2) {
                return
            }
            isFirstLocate = true
            reLocate()
        }
        // Any change in an HmCValueText field asks the header to refresh and re-checks whether the
        // vegetation form is complete.
        mValueChangeLisenter = (object : HmCValueText.OnValueChangeLisenter {
            override fun onValueChange(view: HmCValueText) {
                val vo = EventMsg.OnUpdateHeadEvent()
                EventBusManager.INSTNNCE.post(vo)
                setVegetationEnabled()
            }
        })
        // The listener slot is static on HmCValueText, so onDestroy removes this instance.
        HmCValueText.mValueChangeLisenter = mValueChangeLisenter
        collectMainViewModel?.mCeSuccess?.observe(this, Observer { })

        collectMainViewModel?.mCeError?.observe(this, object : Observer<ApiException> {
            override fun onChanged(apiException: ApiException) {
                // -2 shows the message in the common store dialog, 0 shows nothing
                when (apiException.errorCode) {
                    -2 -> {
                        mCommonStoreDialog?.setMessage(apiException.errorMessage)
                        mCommonStoreDialog?.show()
                    }
                    0 -> {
                    }
                    else -> ToastUtils.showShort(apiException.errorMessage)
                }
            }
        })
    }

    // Loads the record being edited. Without an SDK area layer nothing is requested, and ts and
    // unknown types load nothing here.
    private fun getDetail() {
        if (CollectSdk.kqLayer.isNullOrEmpty()) return
        when (CollectSdk.mCollectType) {
            "ts" -> {

            }
            "ad" -> {
                collectMainViewModel.getDetailAd(
                    CollectSdk.mCollectType,
                    CollectSdk.recordId,
                    CollectSdk.kqLayer
                )
            }
            "kitchen", "foodDrug" -> {
                collectMainViewModel.getDetailStore(
                    CollectSdk.mCollectType,
                    CollectSdk.recordId,
                    CollectSdk.kqLayer
                )
            }
            "other" -> {
                // "other" needs a record id; without one the form stays empty.
                if (CollectSdk.recordId.isNullOrEmpty()) {
                    return
                }
                collectMainViewModel.getStoreData(true, CollectSdk.recordId)
            }
            else -> {
                return
            }
        }
    }


    // Only the locked roles in add mode load their connected enterprise; the result arrives in the
    // listByConnectUserSuccess observer.
    private fun getEnterpirse() {
        if (unChangeEnterprise()) {
            mBaseInfoModel.listByConnectUser(CollectSdk.cloudSign)
        }
    }


    // True only when adding as store_monitor or company, the two roles whose subject comes from
    // their own connected enterprise.
    private fun unChangeEnterprise(): Boolean {
        return CollectSdk.mOperation == 1 && (CollectSdk.mRole == "store_monitor" || CollectSdk.mRole == "company")
    }


    // When switching type during an add, the subject and address already in the header are carried
    // into the loaded detail. The detail then becomes commonParam, the enterprise is reapplied,
    // and the SDK layer fills an empty area layer.
    private fun setDetailCommon(item: HmCCollectBaseVo) {
        if (isChangingType && CollectSdk.mOperation == 1) {
            item.enterpriseId = commonParam.enterpriseId
            item.enterpriseName = commonParam.enterpriseName
            item.gcloudAreaLayer = commonParam.gcloudAreaLayer
            item.address = commonParam.address
            item.addressCut = commonParam.addressCut
            item.dimension = commonParam.dimension
            item.longitude = commonParam.longitude
            item.detailAddress = commonParam.detailAddress
        }

        commonParam = item
        setEnterprise()
        mDataBind.commonParam = commonParam
        if (commonParam.gcloudAreaLayer.isEmpty()) {
            commonParam.gcloudAreaLayer = CollectSdk.kqLayer
        }
        setAddress(item.address, item.longitude, item.dimension)
    }


    // Builds every dialog; this must run before changeTypeStr, onDestroy or any result observer
    // touches the lateinit dialogs.
    private fun initDialog() {
        val dialogSaveOptions: Array<String> = resources.getStringArray(R.array.hm_c_dialog_save)
        val dialogChangeTypeOptions: Array<String> = resources.getStringArray(R.array.hm_c_dialog_change)
        val dialogCancelOptions: Array<String> = resources.getStringArray(R.array.hm_c_dialog_discard)
        val dialogCancelCollectOptions: Array<String> = resources.getStringArray(R.array.hm_c_dialog_cancel_collect)

        //设备已存在，确认提交
        mCheckCodeEnterpriseDialog = CustomTipsDialog.Builder(this@CollectMainActivity)
                .setTitle("")
                .setMessage("该设备已存在，确认提交吗？")
                .setLeftText("取消")
                .setLeftClick{mCheckCodeEnterpriseDialog.dismissTip()}
                .setRightText("确定")
                .setRightClick{
                    // Confirming clears the duplicate-device warning by setting checkYes and
                    // resending the same device.
                    mCheckCodeEnterpriseDialog.dismissTip()
                    mCheckSpecialTypeVo.checkYes = true
                    showLoadingPop("数据提交中，请稍后...")
                    collectMainViewModel.collectTs(mCheckSpecialTypeVo)
                }
                .createNoDismiss()
        //确认提交
        mConfirmTsDialog = CustomTipsDialog.Builder(this@CollectMainActivity)
                .setTitle("")
                .setMessage("确定提交吗？")
                .setLeftText("取消")
                .setLeftClick{mConfirmTsDialog.dismissTip()}
                .setRightText("确定")
                .setRightClick{
                    // Same resubmit as the duplicate dialog; collectSuccess shows this one for ts
                    // edits.
                    mConfirmTsDialog.dismissTip()
                    mCheckSpecialTypeVo.checkYes = true
                    showLoadingPop("数据提交中，请稍后...")
                    collectMainViewModel.collectTs(mCheckSpecialTypeVo)
                }
                .createNoDismiss()
        //设备已存在，通知企业修改
        mCheckCodeSuperviseDialog = CustomTipsDialog.Builder(this@CollectMainActivity)
                .setTitle("")
                .setMessage("该设备已存在，请通知企业自行修改！")
                .setSubmitText("知道了")
                .setSubmitClick{mCheckCodeSuperviseDialog.dismissTip()}
                .createNoDismiss()
        //通用店铺提示
        mCommonStoreDialog = CustomTipsDialog
                .Builder(this@CollectMainActivity)
                .setTitle("提示")
                .setMessage("该企业已存在采集数据，将覆盖原数据，是否继续提交？")
                .setLeftClick{mCommonStoreDialog!!.dismissTip()}
                .setRightText("确定")
                .setRightClick{mCommonStoreDialog!!.dismissTip()}
                .creat()
        //通用店铺认领
        mClaimStoreDialog = CustomTipsDialog
                .Builder(this@CollectMainActivity)
                .setTitle("")
                .setMessage(
                        """采集完成，企业认领成功
是否继续采集"""
                )
                .setLeftText("取消")
                .setLeftClick{
                    // Leaving after a claimed vegetation save finishes the screen.
                    mClaimStoreDialog?.dismissTip()
                    finish()
                }.setRightText("继续采集")
                .setRightClick{
                    // Continuing empties the fragments through setEmpty and resets the form for
                    // the next record.
                    mClaimStoreDialog?.dismissTip()
                    EventBusManager.INSTNNCE.post(EventMsg.setEmpty())
                    reset()
                }.createNoDismiss()

        //成功提示
        mSuccessDialog = CustomTipsDialog.Builder(this@CollectMainActivity).setTitle("").setMessage(successStr).setLeftText("返回").setLeftClick{
            // 由管理版
            if ("manager" == CollectSdk.mRole && "otherStores" == CollectSdk.mCollectType) {
                // For a manager adding other-stores, the list callback fires before leaving.
                val callBack: CallBack? = CollectSdk.mCallBack
                if (callBack != null) {
                    callBack.onCollectSuccess()
                }
            }
            if (mSuccessDialog != null) {
                mSuccessDialog.dismiss()
            }
            finish()
        }.setRightClick{
            if (mSuccessDialog != null) {
                mSuccessDialog.dismiss()
            }
            //他店新增采集，清空表头
            if (1 == CollectSdk.mOperation && "otherStores" == CollectSdk.mCollectType) {
                // For a new other-store, the header text, the subject and the no-enterprise choice
                // are cleared, and the fragment is told to clear its data.
                mDataBind.mHeader.detailAddressValue.setText("")
                mDataBind.mHeader.economicObjectValue.setText("")
                mDataBind.mHeader.evidenceN.isChecked = true
                EventBusManager.INSTNNCE.post(EventMsg.clearOtherStoreData())
            }
            reset()
        }.setRightText("继续添加").createNoDismiss()

        //成功关闭
        mSuccessBackDialog = CustomTipsDialog.Builder(this@CollectMainActivity).setTitle("").setMessage(successStr).setSubmitText("确定").setSubmitClick{

            //公司采集他店，回调采集成功
            if ("company" == CollectSdk.mRole && "otherStores" == CollectSdk.mCollectType && 1 == CollectSdk.mOperation) {
                // company other-store adds and manager other-store adds with a preselected subject
                // notify the callback; every branch then finishes.
                val callBack: CallBack? = CollectSdk.mCallBack
                if (callBack != null) {
                    callBack.onCollectSuccess()
                }
                if (mSuccessBackDialog != null) {
                    mSuccessBackDialog.dismiss()
                }
                finish()
            } else if ("manager" == CollectSdk.mRole && "otherStores" == CollectSdk.mCollectType && 1 == CollectSdk.mOperation && subjectIsSelect) {
                val callBack: CallBack? = CollectSdk.mCallBack
                if (callBack != null) {
                    callBack.onCollectSuccess()
                }
                if (mSuccessBackDialog != null) {
                    mSuccessBackDialog.dismiss()
                }
                finish()
            } else {
                if (mSuccessBackDialog != null) {
                    mSuccessBackDialog.dismiss()
                }
                finish()
            }
        }.createNoDismiss()

        //编辑模式退出提交
        mSaveEditDialog = CustomTipsDialogUtils.createDialog(this@CollectMainActivity, dialogSaveOptions, object : CustomTipsDialogUtils.DialogQuestionCallBack {
            // Discards the draft for the current type (ts separately) and leaves.
            override fun leftClick() {
                if (mSaveEditDialog != null) {
                    mSaveEditDialog.dismiss()
                }
                if (collectRequestParam.typeCode == "ts") {
                    HmCCollectElderlyDbUtil.deleteTs()
                } else {
                    HmCCollectElderlyDbUtil.delete(collectRequestParam.typeCode)
                }
                finish()
            }

            // Saves the draft for the current type: ts stores mSpecialTypeVo, others store
            // commonParam.
            override fun rightClick() {
                if (mSaveEditDialog != null) {
                    mSaveEditDialog.dismiss()
                }

                when (collectRequestParam.typeCode) {
                    "ts" -> HmCCollectElderlyDbUtil.saveOrUpdateTs(mSpecialTypeVo)
                    else -> HmCCollectElderlyDbUtil.saveOrUpdate(collectRequestParam.typeCode, commonParam)
                }
                finish()
            }
        })
        //修改界面退出提交
        mChangeEditDialog = CustomTipsDialogUtils.createDialog(
                this@CollectMainActivity, dialogCancelOptions,
                object : CustomTipsDialogUtils.DialogQuestionCallBack {
                    override fun leftClick() {
                        if (mChangeEditDialog != null) {
                            mChangeEditDialog.dismiss()
                        }
                    }

                    // Leaves the edit without saving.
                    override fun rightClick() {
                        if (mChangeEditDialog != null) {
                            mChangeEditDialog.dismiss()
                        }
                        finish()
                    }
                })
        //取消采集
        mCancelDialog = CustomTipsDialogUtils.createDialog(
                this@CollectMainActivity,
                dialogCancelCollectOptions,
                object : CustomTipsDialogUtils.DialogQuestionCallBack {
                    override fun leftClick() {
                        if (mCancelDialog != null) {
                            mCancelDialog.dismiss()
                        }
                    }

                    override fun rightClick() {
                        if (mCancelDialog != null) {
                            mCancelDialog.dismiss()
                        }
                        finish()
                    }
                })
        //切换采集方式提示
        mChangeTypeDialog = CustomTipsDialogUtils.createDialog(
                this@CollectMainActivity,
                dialogChangeTypeOptions,
                object : CustomTipsDialogUtils.DialogQuestionCallBack {
                    override fun leftClick() {
                        if (mChangeTypeDialog != null) {
                            mChangeTypeDialog.dismiss()
                        }
                    }

                    override fun rightClick() {
                        if (mChangeTypeDialog != null) {
                            mChangeTypeDialog.dismiss()
                        }
                        // Performs the pending type switch with the currentTypePos already stored
                        // by the popup.
                        changeCollectType()
                    }
                })
        // Shares mDataSourcesAdapter, whose click handler dismisses this popup.
        mDataSourcesDl = HmCPopupDialog(this@CollectMainActivity, mDataSourcesAdapter)
    }


    // Clears the form for another record: a new CommonParam with the SDK layer, a fresh snapshot,
    // a new location, reset events to fragments, the enterprise reapplied, scrolled to the top and
    // the vegetation cleared.
    private fun reset() {
        if (CollectSdk.mCollectType == "foodDrug") {
            mDataBind.mHeader.mRegionName.setText("")
        }
        commonParam = CommonParam()
        mDataBind.commonParam = commonParam
        commonParam.gcloudAreaLayer = CollectSdk.kqLayer
        // The snapshot is taken before setEnterprise and the location arrive, and both of those
        // write into the snapshot too, so the reset form still compares equal to it.
        commonParamSource = HmCSerializableUtils.copyWithGson(commonParam) as CommonParam
        //重置wifi
        mDataBind.showWifi = true
        isFirstLocate = true
        reLocate()
        EventBusManager.INSTNNCE.post(EventMsg.OnCollectReset())
        EventBusManager.INSTNNCE.post(EventMsg.setEmpty())
        setEnterprise()
        scrollToTop()
        resetVegetation()
    }



    // A zero offset fully expands the app bar; this only applies when its behaviour is an
    // AppBarLayout.Behavior.
    fun scrollToTop() {
        val params = (mDataBind.appBar.layoutParams as CoordinatorLayout.LayoutParams)
        val behavior = params.behavior
        if (behavior is AppBarLayout.Behavior) {
            behavior.topAndBottomOffset = 0
        }
    }


    private fun setAppBarDragCallback(dragCallback: AppBarLayout.Behavior.DragCallback) {
        // Runs on the app bar's message queue, after initView returns, and sets the callback only
        // if the behaviour is an AppBarLayout.Behavior.
        mDataBind.appBar.post {
            val params = (mDataBind.appBar.layoutParams as CoordinatorLayout.LayoutParams)
            val projectScoreHeader = params.behavior
            if (projectScoreHeader != null && projectScoreHeader is AppBarLayout.Behavior) {
                projectScoreHeader.setDragCallback(dragCallback)
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without data are ignored, including those meant for the photo grid.
        if (data == null) return
        if (CollectSdk.mCollectType == "vegetation") {
            mPicManager.onActivityResult(requestCode, resultCode, data)
        }
        //位置选择回传
        if (requestCode == SELECT_LOCATION) {
            // A cancelled location pick leaves the form unchanged.
            if (resultCode != RESULT_OK) {
                return
            }
            // Missing coordinates read as 0.0. The address is forced non-null, the lookups are
            // redone, and the region is requested again.
            val detailAddress = data.getStringExtra("address")
            val latitude = data.getDoubleExtra("latitude", 0.0)
            val longitude = data.getDoubleExtra("longitude", 0.0)
            mLatitude = latitude
            mLongitude = longitude
            selectAddressViewModel?.getCurrentOnlyByPosition(mLongitude, mLatitude)
            setAddress(detailAddress!!, mLongitude, mLatitude)
            setFoodRegion(mLongitude, mLatitude, null)
        }
    }


    // Only foodDrug, ts and ad records carry a region field, so other types skip the lookup; the
    // result arrives in mRnSuccess or mRcSuccess.
    private fun setFoodRegion(longitude: Double, latitude: Double, kqLayerArr: String?) {
        // 餐饮 重点单位 广告 需要加区域字段
        if (CollectSdk.mCollectType == "foodDrug" || CollectSdk.mCollectType == "ts" || CollectSdk.mCollectType == "ad") {
            collectMainViewModel.getRegionalCollection(longitude, latitude, kqLayerArr)
        }
    }


    // Used for the automatic location fix: it writes the same address into the live data and every
    // snapshot so the fix alone never counts as an unsaved change.
    private fun setFirstAddress(address: String,longitude: Double,latitude: Double) {
        val addressCut = CollectSdkUtil.getCutArea(address)
        commonParam.address = address
        commonParam.addressCut = addressCut
        // Spec-device records keep their own coordinates and take only the address.
        if (commonParam !is HmCCollectSpecDevice) {
            commonParam.longitude = longitude
            commonParam.dimension = latitude
        }

        commonParamSource.address = address
        commonParamSource.addressCut = addressCut
        if (commonParamSource !is HmCCollectSpecDevice) {
            commonParamSource.longitude = longitude
            commonParamSource.dimension = latitude
        }

        hmCCollectFoodDrugsStore.location = address
        hmCCollectFoodDrugsStore.latitude = latitude
        hmCCollectFoodDrugsStore.longitude = longitude

        // The ts snapshot stores coordinates as strings, matching what checkChange writes into
        // mSpecialTypeVo before comparing.
        mSpecialTypeVoSource.equipmentUse.useAddrLatitude = "$latitude"
        mSpecialTypeVoSource.equipmentUse.useAddrLongitude = "$longitude"
        mSpecialTypeVoSource.equipmentUse.useAddr = addressCut
        mSpecialTypeVoSource.equipmentUse.useAddrAreaId = mAreaLayer
    }


    // Used for a user-chosen or loaded address. Unlike setFirstAddress it leaves the snapshots
    // alone, so a picked location does count as a change.
    private fun setAddress(address: String,longitude: Double,latitude: Double) {
        val addressCut = CollectSdkUtil.getCutArea(address)
        commonParam.address = address
        commonParam.addressCut = addressCut
        if (commonParam !is HmCCollectSpecDevice) {
            commonParam.longitude = longitude
            commonParam.dimension = latitude
        }
        hmCCollectFoodDrugsStore.location = address
        hmCCollectFoodDrugsStore.latitude = latitude
        hmCCollectFoodDrugsStore.longitude = longitude
    }


    // Applies the picked type: it records it as applied, copies its name and code into the request
    // and CollectSdk, and forces add mode before swapping the fragment.
    fun changeCollectType() {
        isChangingType = true
        lastTypePos = currentTypePos
        val collectType = cTypeListAdapter?.data?.get(currentTypePos) as HmCCommunityListItemVo
        collectRequestParam.typeName = collectType.name
        collectRequestParam.typeCode = collectType.code
        CollectSdk.mCollectType = collectType.code
        // Switching types always starts a new record, so the operation becomes 1.
        CollectSdk.setOperation(1)
        changeCollectTypeFm(collectType.code, null)
    }


    // foodDrug and otherStores require a street-level address, vegetation uses its own wording,
    // and the other types mark the field optional.
    private fun setDetailAddressHint() {
        val defaultHint = if (CollectSdk.mCollectType == "foodDrug" || CollectSdk.mCollectType == "otherStores") "请填写街道+社区+门牌号" else "选填"
        val hint = if (CollectSdk.mCollectType == "vegetation") "请输入街道+社区+门牌号" else defaultHint
        mDataBind.mHeader.detailAddressValue.hint = hint
        mDataBind.mTopLayout.mAppCompatIvRight?.let {
            // 扫码按钮只在 ts 类型下显示
            if (CollectSdk.mCollectType == "ts") {
                it.visibility = View.VISIBLE
                it.setImageResource(R.mipmap.hm_c_ic_blue_scan)
            } else {
                it.visibility = View.GONE
            }
        }
    }


    // Managers choose the subject kind for other-stores, while company always has an enterprise.
    // Adding with no address yet starts a location.
    private fun changeParentState() {
        if (CollectSdk.mRole == "manager" && "otherStores" == CollectSdk.mCollectType) {
            mDataBind.mHeader.layoutParent.visibility = View.VISIBLE
            checkType()
        } else if (CollectSdk.mRole == "company" && "otherStores" == CollectSdk.mCollectType) {
            mDataBind.mHeader.layoutParent.visibility = View.GONE
            mDataBind.mHeader.setCheckManageType(true)
            mDataBind.mHeader.setCheckVegetation(false)
        }
        if (CollectSdk.mOperation == 1 && commonParam.address.isEmpty()) {
            isFirstLocate = true
            reLocate()
        }
    }


    // Mirrors manageType into the header flags; -1 leaves them as they are.
    private fun checkType() {
        when (manageType) {
            0 -> {
                mDataBind.mHeader.setCheckManageType(false)
            }
            1 -> {

                mDataBind.mHeader.setCheckManageType(true)
                mDataBind.mHeader.setCheckVegetation(false)
            }

        }

    }


    // The record list shows only in add mode, for collect or for a manager with a type set.
    private fun changeRecordVisible() {
        if (CollectSdk.mRole == "collect" || (CollectSdk.mRole == "manager" && CollectSdk.mCollectType.length > 0)) {
            if (CollectSdk.mOperation == 2) {
                mDataBind.mTopLayout.tvRecordList.visibility = View.GONE

            } else {
                mDataBind.mTopLayout.tvRecordList.visibility = View.VISIBLE
            }
        } else {
            mDataBind.mTopLayout.tvRecordList.visibility = View.GONE
        }
    }

    // Resets the header flags, then picks the fragment for the type, with its extra header setup;
    // unknown types return before anything is replaced.
    private fun changeCollectTypeFm(collectType: String, detail: HmCCollectBaseVo?) {
        setDetailAddressHint()
        //真实显示数据上报和记录数
        changeRecordVisible()
        mDataBind.mHeader.detailAddressValue.mValueTextLength = 100
        mDataBind.mHeader.setCheckManageType(true)
        mDataBind.mHeader.setSpecDevice(false)
        mDataBind.mHeader.setCheckVegetation(false)
        mDataBind.mHeader.setCheckFood(false)
        mDataBind.mFl.visibility = View.GONE

        mDataBind.mHeader.tvEconomicObjectOption.text = "企业主体"

        // Stays null only for foodDrug, which moves to its own activity.
        val fragment: BaseFragment?
        when(collectType) {
            "foodDrug" -> {
                if (
                    (CollectSdk.mRole == "collect" || CollectSdk.mRole == "store_monitor")
                    && CollectSdk.mOperation == 1
                ) {
                    setFoodRegion(mLongitude,mLatitude,null)
                }
                mDataBind.mHeader.setCheckFood(true)

                // foodDrug opens CollectFoodDruagActivity and finishes this one, so no fragment or
                // detail load follows.
                CollectFoodDruagActivity.start(this)
                finish()
                fragment = null
            }
            "kitchen" -> {
                fragment = BrightStoveFragment()
            }
            "ad" -> {
                mDataBind.mHeader.tvEconomicObjectOption.text = "广告主名称"
                fragment = AdOutDoorFragment()
                mDataBind.mHeader.setCheckFood(true)
            }
            "ts" -> {
                mDataBind.mHeader.setSpecDevice(true)
                mDataBind.mHeader.tvEconomicObjectOption.text = "使用单位名称"
                fragment = SpecDeviceNewFragment()
                mDataBind.mHeader.setCheckFood(true)
            }
            "other" -> {
                if (CollectSdk.mOperation != 1) {
                    // When editing, the record comes from the "other_data" extra, and its subject
                    // and address fill the header.
                    hmCCollectFoodDrugsStore = intent.getSerializableExtra("other_data") as HmCCollectFoodDrugsStore
                } else {
                    hmCCollectFoodDrugsStore = HmCCollectFoodDrugsStore()
                }
                commonParam.enterpriseName =hmCCollectFoodDrugsStore.enterpriseName
                commonParam.detailAddress =hmCCollectFoodDrugsStore.locationDetail
                commonParam.addressCut =hmCCollectFoodDrugsStore.location
                mDataBind.mHeader.setCommonParam(commonParam)
                reLocate()
                fragment = OtherFragment.newInstance(hmCCollectFoodDrugsStore)
            }
            "otherStores" -> {
                changeParentState()
                fragment = OtherStoresFragment()
            }
            "vegetation" -> {
                mDataBind.mHeader.setCheckVegetation(true)
                mDataBind.mHeader.detailAddressValue.setTextLength(100)
                // When editing, the vegetation comes from the "data" extra, its category gets a
                // display name, its address fills the header or a location starts, and its labels
                // fill the grid.
                if (CollectSdk.mOperation != 1) {
                    val data = intent.getSerializableExtra("data") as HmCVegetation
                    mHmCVegetation = data
                    // Only categories 1, 2 and 3 get a display name; other values keep whatever
                    // showCategory holds.
                    mHmCVegetation.category?.let {
                        if (it == 1) {
                            mHmCVegetation.showCategory = "门店"
                        } else if (it == 2) {
                            mHmCVegetation.showCategory = "物品"
                        } else if (it == 3) {
                            mHmCVegetation.showCategory = "其他"
                        }
                    }
                    if (!mHmCVegetation.address.isNullOrEmpty()) {
                        commonParam.addressCut = mHmCVegetation.address
                        mDataBind.mHeader.setCommonParam(commonParam)

                    } else {
                        reLocate()
                    }

                    LogUtils.e("mHmCVegetation.labelNames")
                    if (!mHmCVegetation.labelNames.isNullOrEmpty()) {
                        mVegLabelAapter.setNewData(HmCVegetation.getLabelNameList(mHmCVegetation.labelNames))
                        updateVegLabel()

                    }
                    mDataBind.mHeader.setHmVegetation(mHmCVegetation)
                } else {
                    mHmCVegetation = HmCVegetation()
                    resetVegetation()
                }

                fragment = VegetationFragment.newInstance(mHmCVegetation)
            }
            else -> return
        }
        // initRole already ran changeTypeStr; only a switch needs the texts redone for the new
        // type.
        if (isChangingType) {
            changeTypeStr()
        }

        // foodDrug opens its own activity and has no fragment to show
        if (fragment == null) {
            return
        }

        // replace swaps out the previous type's fragment in fragmentC.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentC, fragment)
            .commit()

        // The detail is fetched after the fragment is committed, so the detail events have a
        // receiver.
        getDetail()
    }


    // Starts an empty vegetation record: it rebinds the header, disables the complete button and
    // clears the labels, which also empties labelNames.
    private fun resetVegetation() {
        mHmCVegetation = HmCVegetation()
        mDataBind.mHeader.setHmVegetation(mHmCVegetation)
        mDataBind.mHeader.setMRowCount(mRowCount)
        mDataBind.mHeader.setMUpload(false)
        mDataBind.mTvComplete.setEnabled(false)
        mVegLabelAapter.setNewData(null)
        updateVegLabel()
    }


    // Configures the vegetation photo grid: up to mMaxItem items over mRowCount columns, with
    // videos allowed and no cropping.
    private fun initVegetationPic() {
        mPicManager = HmCImageShowManager.Builder(this)
            .setRecyclerView(mDataBind.mHeader.mVgeRecyclerView)
            .setRowCount(mRowCount)
            .setMaxItem(mMaxItem)
            .setOnceByOne(false)
            .setMediaTypeExclusive(false)
            .setOnlyOneVideo(false)
            .setCrop(false)
            .setUpVideo(true)
            .setAdapterPos(1).setSource(11).
            setOperation(1)
            .build()
        val ad5ImageAdapter = mPicManager.ad5ImageAdapter
        mPicManager.areaLayer = CollectSdk.kqLayer
        mPicManager.setLisenter(object : HmCImageShowManager.OnLisenter() {
            //拍照
            override fun onItemAddClick(adapter: View?) {
                // Marks the header as uploading once the user starts adding a photo.
                mDataBind.mHeader.setMUpload(true)
            }
            override fun onDeleteClick() {
                // After a delete or an upload, the vegetation's image list is rebuilt from the
                // adapter and completeness is re-checked.
                mHmCVegetation.imageList = ad5ImageAdapter.allImageVo
                setVegetationEnabled()
            }

            override fun onUpSuccess(upFileVo: HmCUpFileVo?) {
                mHmCVegetation.imageList = ad5ImageAdapter.allImageVo
                setVegetationEnabled()
                // Each uploaded file's full path is sent to OCR, whose first line fills the name.
                upFileVo?.fullPath?.let {
                    mBaseInfoModel.getOcrBaseOcr(it)
                }
            }
        })
    }


    // Vegetation counts as complete only with a name, a photo, an address and a non-zero category;
    // for example, category 0 reports false. The result is posted as UpDateVegetation.
    fun setVegetationEnabled() {
        var isFinish = true
        if (CollectSdk.mCollectType == "vegetation") {
            if (!(mDataBind.mHeader.mVgeName.getText().length > 0 && mHmCVegetation.collectionPhoto.length > 0 && commonParam.addressCut.length > 0 && mHmCVegetation.category != 0)) isFinish = false
        }
        if (CollectSdk.mCollectType == "vegetation") {
            EventBusManager.INSTNNCE.post(EventMsg.UpDateVegetation(isFinish))
        }
    }


    //mainActivity清除了edittext的焦点
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClearFocus(detail: EventMsg.OnHeaderClearFocus) {
        // Clears focus here when the header asks, as the fragments do for their own fields.
        clearEditFocus()
    }

    /**
     * Takes the focus from the header's edit field, as the fragments do for theirs, and hides the
     * soft keyboard.
     */
    override fun clearEditFocus() {
        val view = window.decorView.findFocus()
        if (view is android.widget.EditText) {
            view.clearFocus()
        }
        hideSoftInputView()
    }


    /**
     * 更新特殊类型数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upDataTsData(event: EventMsg.SpecDeviceDetailToMain) {
        // The fragment's latest device data replaces mSpecialTypeVo, which checkChange later
        // compares with its snapshot.
        mSpecialTypeVo = event.specialTypeVo
    }


    /**
     * 其他采集信息提交 接口
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OtherStoreDtoEvent(event: EventMsg.OtherStoreDtoEvent) {
        // The fragment's store body replaces the current one, with the trimmed detail address from
        // the header.
        hmCCollectFoodDrugsStore = event.hmCCollectFoodDrugsStore
        hmCCollectFoodDrugsStore.locationDetail = mDataBind.mHeader.detailAddressValue.text.trim().toString()
    }


    // Priority 1 means EventBus delivers OnSubject here before lower-priority subscribers on the
    // same thread mode.
    @Subscribe(priority =1,threadMode = ThreadMode.MAIN)
    fun onSearchEcno(event: EventMsg.OnSubject){
        var hmCSubjectVo = event.hmCSubjectVo;
        if(commonParam is HmCCollectAdOutdoor){
            (commonParam as HmCCollectAdOutdoor).enterpriseDto = hmCSubjectVo
        }
        commonParam.enterpriseName = hmCSubjectVo.name;
        commonParam.enterpriseId = hmCSubjectVo.id;
        // The subject's layer becomes the area layer, and the subject is also copied into the
        // store body along with its credit code.
        commonParam.gcloudAreaLayer = event.kqLayer;

        //对于食品药品信息提交
        hmCCollectFoodDrugsStore.enterpriseName = hmCSubjectVo.name;
        hmCCollectFoodDrugsStore.enterpriseId = hmCSubjectVo.id;
        mEnterpriseUscc = hmCSubjectVo.unifiedCreditCode;

        //采集员广告采集时，以所选经济主体的区域层级作为sdk的kqLayer
        if(CollectSdk.mRole == "collect" && CollectSdk.mCollectType == "ad"){
            // When a collector collects an ad, the chosen subject's area layer becomes the SDK
            // layer.
            CollectSdk.setKqLayer(hmCSubjectVo.areaLayer);
        }
    }


    /**
     * 选择区域后，更新区域名称及所选层级
     * @param mEvent FrDialogVo
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upDataFrDialog(mEvent: EventMsg.FrDialogVo) {
        // The dialog's last chosen layer becomes the selected region layer, and the header shows
        // its name.
        mHmCFrVo = mEvent.mHmCFrVo
        mDataBind.mHeader.mRegionName.text = mHmCFrVo.mKqName
        commonParam.selectKqLayer = mHmCFrVo.mLastLayer
        commonParam.kqName = mHmCFrVo.mKqName
    }


    /**
     * 其他采集信息提交 接口
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upDataOther(mEvent: EventMsg.OtherSuccess) {
        // Posts RefreshStoreInfo before collectSuccess, which may finish the screen.
        runOnUiThread {
            hideLoadingPop()
            EventBusManager.INSTNNCE.post(EventMsg.RefreshStoreInfo())
            collectSuccess()
        }
    }


    /**
     * 错误反馈
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upDataOther(mEvent: EventMsg.OtherError) {
        // A failed other-store save only removes the loading popup.
        runOnUiThread {
            hideLoadingPop()
        }

    }


    /**
     * 菜篮子选择标签，刷新标签列表
     * @param mEvent OnSelectVegLabel
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectVegLabel(mEvent: EventMsg.OnSelectVegLabel) {
        // The picker's selection replaces the grid, and labelNames is rebuilt from it.
        runOnUiThread {
            mVegLabelAapter.setNewData(mEvent.selectLabels)
            updateVegLabel()
        }
    }


    // Keeps labelNames and the mHasVegLabel binding in step with the adapter.
    private fun updateVegLabel() {
        mHmCVegetation.labelNames = getVegLabels()
        mDataBind.mHasVegLabel = mHmCVegetation.hasLabel()
    }



    // Checks run in order (deleted record, subject, type, address) and each one stops with a toast
    // before any loading is shown. Ads then become a CollectAdParam; "other" becomes a store body;
    // a manager's new foodDrug first checks the enterprise; everything else goes through collect.
    override fun onChildSubmit(childBody: HmCCollectBaseVo) {
        mChildBody = childBody

        // Only edits can hit a deleted record, because ifDelete is false in add mode.
        if(ifDelete(commonParam.status)) {
            ToastUtils.showShort("该数据已被删除")
            return
        }

        // Ads keep the subject in enterpriseDto, so its id is checked instead of enterpriseId.
        if (collectRequestParam.typeCode == "ad") {
            var mAdParam = commonParam as HmCCollectAdOutdoor
            var mEnterpriseID = mAdParam.enterpriseDto.id;
            if (mEnterpriseID.isNullOrEmpty()) {
                ToastUtils.showShort("请选择经济主体");
                return;
            }
        } else {
            //非广告类型
            var enterpriseId = commonParam.enterpriseId;
            if (enterpriseId.isNullOrEmpty()) {
                ToastUtils.showShort("请选择经济主体");
                return;
            }
        }

        var typeCode = collectRequestParam.typeCode;
        if (typeCode.isNullOrEmpty()) {
            ToastUtils.showShort("请选择采集类型");
            return;
        }

        var address = commonParam.address;
        if (address.isNullOrEmpty()) {
            ToastUtils.showShort("请选择采集位置");
            return;
        }

        // From here every path either sends a request or, for the foodDrug check, hides the popup
        // again.
        showLoadingPop("数据提交中，请稍后...");

        //广告采集
        if (collectRequestParam.typeCode == "ad") {
            var mHmCCollectBaseVo = childBody  as HmCCollectAdOutdoor;

            //最后提交的广告参数
            var mAdParam = com.belviro.collect_library.comm.entity.CollectAdParam();

            // company and store_monitor submit ads with type 0, and other roles with type 1.
            if (CollectSdk.mRole == "company" || CollectSdk.mRole == "store_monitor") {
                mAdParam.type = 0;
            } else {
                mAdParam.type = 1;
            }
            mAdParam.areaLayer = CollectSdk.kqLayer;
            mAdParam.userName = CollectSdk.cloudSign;
            mAdParam.normal = mHmCCollectBaseVo.normal;
            mAdParam.areaCode = mHmCCollectBaseVo.areaCode;

            var mAdDetailBean = com.belviro.collect_library.comm.entity.CollectAdParam.AdDetailJson();

            mAdDetailBean.adCategoryCode = mHmCCollectBaseVo.adCategoryCode
            mAdDetailBean.categoryName =  mHmCCollectBaseVo.adCategoryName
            mAdDetailBean.adTitle = mHmCCollectBaseVo.adTitle;
            mAdDetailBean.ifIllegal = mHmCCollectBaseVo.ifIllegal;
            mAdDetailBean.susIllegalContentDesc = mHmCCollectBaseVo.susIllegalContentDesc;
            mAdDetailBean.address = mHmCCollectBaseVo.address;
            mAdDetailBean.images = mHmCCollectBaseVo.images
            mAdDetailBean.bidImages = mHmCCollectBaseVo.bidImages
            // Falls back from the body's outdoor area code to the selected region layer, then to
            // "".
            mAdDetailBean.outDoorAreaCode = mHmCCollectBaseVo.outDoorAreaCode ?: commonParam.selectKqLayer ?: "";
            mAdDetailBean.bidder = mHmCCollectBaseVo.bidder;
            // The bidder enterprise id is forced non-null here.
            mAdDetailBean.bidderEnpId = mHmCCollectBaseVo.bidderEnpId!!;
            mAdDetailBean.bidderPhone = mHmCCollectBaseVo.bidderPhone;
            // Json所需参数
            mAdDetailBean.detailAddress = mHmCCollectBaseVo.detailAddress;
            mAdDetailBean.grade = mHmCCollectBaseVo.grade;
            mAdDetailBean.id = mHmCCollectBaseVo.adId;
            mAdDetailBean.latitude = mHmCCollectBaseVo.dimension;
            mAdDetailBean.longitude = mHmCCollectBaseVo.longitude;
            mAdDetailBean.mediaId = mHmCCollectBaseVo.type; // id
            mAdDetailBean.mediaDesc = mHmCCollectBaseVo.typeDesc; // 媒介
            mAdDetailBean.owner = mHmCCollectBaseVo.owner
            mAdDetailBean.ownerEnpId = mHmCCollectBaseVo.ownerEnpId ?: ""

            mAdDetailBean.ownerPhone = mHmCCollectBaseVo.ownerPhone
            mAdDetailBean.operatorPhone = mHmCCollectBaseVo.operatorPhone ?: ""

            // Combines the two sizes into one string; for example, length "3" and width "2" give
            // "3(长)X2(宽)".
            mAdDetailBean.size = mHmCCollectBaseVo.sizeLength + "(长)X" + mHmCCollectBaseVo.sizeWidth + "(宽)";
            var mHmCSubjectVo = mHmCCollectBaseVo.enterpriseDto
            if(mHmCSubjectVo != null)  {
                mAdDetailBean.operator = mHmCSubjectVo.name ?: ""
                mAdDetailBean.unifiedCreditCode = mHmCSubjectVo.unifiedCreditCode ?: ""
                // An edit keeps the stored operator and analysis ids; an add sends no operator id
                // and uses the chosen subject's id for analysis.
                if (CollectSdk.mOperation == 2) {  //修改
                    mAdDetailBean.operatorEnpId = mHmCCollectBaseVo.operatorEnpId
                    mAdDetailBean.enterAnalyseId = mHmCCollectBaseVo.enterAnalyseId
                } else {
                    mAdDetailBean.operatorEnpId = null
                    mAdDetailBean.enterAnalyseId = mHmCSubjectVo.id
                }
            }


            // The selected region layer replaces the areaCode taken from the body.
            mAdParam.areaCode = commonParam.selectKqLayer ?: ""
            // With CollectSdk.checkYuHua set, highBridgeLayer and hbLayer are swapped for
            // highBrideStreetLayer and dsStreetLayer; the same swap appears for foodDrug and ts.
            if(collectRequestParam.typeCode == "ad" && CollectSdk.checkYuHua){
                if(mAdParam.areaCode== CollectSdk.highBridgeLayer){
                    mAdParam.areaCode=CollectSdk.highBrideStreetLayer
                }
                if(mAdParam.areaCode== CollectSdk.hbLayer){
                    mAdParam.areaCode=CollectSdk.dsStreetLayer
                }
            }


            mAdDetailBean.secondSubmit = mHmCCollectBaseVo.secondSubmit
            mAdParam.json = mAdDetailBean;
            // The detail is sent both as an object and as a JSON string.
            var jsonString = Gson().toJson(mAdDetailBean);
            mAdParam.jsonString = jsonString;

            LogUtils.e(mAdParam.toString())

            //提交广告数据
            collectMainViewModel.collectAd(mAdParam)
        }
        else {
            if(collectRequestParam.typeCode == "foodDrug" && CollectSdk.checkYuHua){
                if(commonParam.selectKqLayer== CollectSdk.highBridgeLayer){
                    commonParam.selectKqLayer=CollectSdk.highBrideStreetLayer
                }
                if(commonParam.selectKqLayer== CollectSdk.hbLayer){
                    commonParam.selectKqLayer=CollectSdk.dsStreetLayer
                }
            }

            // The body goes out as JSON, and commonParam is sent as a Gson round-trip copy, so
            // later header edits do not change the queued request.
            var mBody = Gson().toJson(childBody)
            val gson = Gson()
            gson.serializeNulls()
            collectRequestParam.commonParam = gson.fromJson(
                gson.toJson(commonParam), CommonParam::class.java)
            collectRequestParam.body = mBody

            // store_monitor submits under its selected region; other roles use the SDK layer.
            mKqLayer = if (CollectSdk.mRole == "store_monitor") {
                commonParam.selectKqLayer ?: ""
            } else {
                CollectSdk.kqLayer
            }
            // "other" records go through collectFoodDrugs with storeType "0", built from the
            // copied header and the fragment's name and images, and return before the generic
            // collect.
            if (collectRequestParam.typeCode == "other") {
                var mHmCCollectOther = mChildBody as HmCCollectCommStore
                hmCCollectFoodDrugsStore = HmCCollectFoodDrugsStore();
                hmCCollectFoodDrugsStore.storeType = "0";
                hmCCollectFoodDrugsStore.latitude = collectRequestParam.commonParam.dimension;
                hmCCollectFoodDrugsStore.longitude = collectRequestParam.commonParam.longitude;
                hmCCollectFoodDrugsStore.location = collectRequestParam.commonParam.address;
                hmCCollectFoodDrugsStore.locationDetail = collectRequestParam.commonParam.detailAddress;
                hmCCollectFoodDrugsStore.storeName = mHmCCollectOther.name;
                hmCCollectFoodDrugsStore.storeImageList = mHmCCollectOther.storeImageList;
                hmCCollectFoodDrugsStore.enterpriseId = collectRequestParam.commonParam.enterpriseId;
                hmCCollectFoodDrugsStore.enterpriseName = collectRequestParam.commonParam.enterpriseName;
                hmCCollectFoodDrugsStore.superviseUserName = CollectSdk.cloudSign;
                hmCCollectFoodDrugsStore.enterpriseUscc = mEnterpriseUscc;
                // An edit carries the record id and editFlag true; an add sends editFlag false.
                if (CollectSdk.mOperation == 2) {
                    hmCCollectFoodDrugsStore.id = "${mHmCCollectOther.id}";
                    hmCCollectFoodDrugsStore.editFlag = true;
                }else{
                    hmCCollectFoodDrugsStore.editFlag = false;
                }
                collectMainViewModel.collectFoodDrugs(hmCCollectFoodDrugsStore)
                return;
            }

            //管理端新增食品药品采集时，先查询所选企业
            if (collectRequestParam.typeCode == "foodDrug") {
                // A manager adding foodDrug waits for checkEnterpriseById; its result arrives in
                // the mCeSuccess or mCeError observer.
                if (CollectSdk.mOperation == 1 && CollectSdk.mRole == "manager") {
                    hideLoadingPop();
                    mCheckEnterpriseType = 0;
                    collectMainViewModel.checkEnterpriseById(commonParam.enterpriseId, mCheckEnterpriseType)
                    return
                }
            }
            collectMainViewModel.collect(mKqLayer, collectRequestParam)
        }

    }


    // Used for "other" only: an edit sends a CollStoreEditBean through modifyCollectRecords, and
    // an add updates the store body and sends it through collectFoodDrugs.
    override fun onChildSubmitOther(childBody: HmCCollectFoodDrugsStore) {
        showLoadingPop("数据提交中，请稍后...")
        val body = Gson().toJson(childBody)
        val gson = Gson()
        gson.serializeNulls()
        collectRequestParam.commonParam = gson.fromJson(gson.toJson(commonParam), CommonParam::class.java)
        collectRequestParam.body = body
        mKqLayer =
            if (CollectSdk.mRole == "store_monitor") commonParam.selectKqLayer ?: "" else CollectSdk.kqLayer
        if (collectRequestParam.typeCode == "other") {
            // The edit bean takes the id, layer, enterprise and location from the stored record,
            // with storeType "1" and the trimmed detail address from the header.
            if (CollectSdk.mOperation == 2) {
                val bean = CollStoreEditBean()
                bean.storeName = childBody.storeName
                bean.frontPhoto = childBody.frontPhoto
                bean.id = hmCCollectFoodDrugsStore!!.id
                bean.storeType = "1"
                bean.kqLayer = hmCCollectFoodDrugsStore!!.selectKqLayer
                bean.localEnterpriseId = hmCCollectFoodDrugsStore!!.enterpriseId
                bean.enterpriseUscc = hmCCollectFoodDrugsStore!!.enterpriseUscc
                bean.name = childBody.storeName
                bean.location = hmCCollectFoodDrugsStore!!.location
                bean.longitude = hmCCollectFoodDrugsStore!!.longitude
                bean.latitude = hmCCollectFoodDrugsStore!!.latitude
                bean.superviseUserName = hmCCollectFoodDrugsStore!!.superviseUserName
                bean.areaLayer = hmCCollectFoodDrugsStore!!.selectKqLayer
                bean.storeLocation = hmCCollectFoodDrugsStore!!.location
                bean.storeLocationDetail = mDataBind.mHeader.detailAddressValue.text.toString().trim()
                bean.locationDetail = mDataBind.mHeader.detailAddressValue.text.toString().trim()
                if (CollectSdk.mOperation == 2) {
                    bean.updateFlag = 1
                }
                collectMainViewModel.modifyCollectRecords(bean)
            } else {
                // An add keeps the stored values unless the header holds non-empty ones;
                // coordinates of 0.0 and empty strings do not overwrite.
                hmCCollectFoodDrugsStore!!.storeType = "0"
                hmCCollectFoodDrugsStore!!.id = childBody.id
                hmCCollectFoodDrugsStore!!.storeName = childBody.storeName
                hmCCollectFoodDrugsStore!!.frontPhoto = childBody.frontPhoto
                if (collectRequestParam.commonParam.dimension != 0.0) hmCCollectFoodDrugsStore!!.latitude =
                    collectRequestParam.commonParam.dimension
                if (collectRequestParam.commonParam.longitude != 0.0) hmCCollectFoodDrugsStore!!.longitude =
                    collectRequestParam.commonParam.longitude
                if (collectRequestParam.commonParam.address.length > 0) hmCCollectFoodDrugsStore!!.location =
                    collectRequestParam.commonParam.address
                hmCCollectFoodDrugsStore!!.locationDetail = mDataBind.mHeader.detailAddressValue.text.toString().trim()
                if (collectRequestParam.commonParam.enterpriseId.length > 0) hmCCollectFoodDrugsStore!!.enterpriseId =
                    collectRequestParam.commonParam.enterpriseId
                if (collectRequestParam.commonParam.enterpriseName.length > 0) hmCCollectFoodDrugsStore!!.enterpriseName =
                    collectRequestParam.commonParam.enterpriseName
                hmCCollectFoodDrugsStore!!.superviseUserName = CollectSdk.cloudSign
                hmCCollectFoodDrugsStore!!.enterpriseUscc = mEnterpriseUscc
                if (CollectSdk.mOperation == 2) {
                    hmCCollectFoodDrugsStore!!.editFlag = true
                } else {
                    hmCCollectFoodDrugsStore!!.editFlag = false
                }

                collectMainViewModel.collectFoodDrugs(hmCCollectFoodDrugsStore)
            }
        }
    }



    // Fills the header from a loaded other-store record. A preselected subject locks the subject
    // field for managers, and operatorType "0", "1" or anything else sets the subject kind and its
    // rows.
    fun onEditPage(mOtherStoreDtoBean: HmCCollectFoodDrugsStore, subjectIsSelect: Boolean) {
        mLatitude = mOtherStoreDtoBean.latitude
        mLongitude = mOtherStoreDtoBean.longitude
        if (subjectIsSelect && CollectSdk.mRole == "manager") {
            mDataBind.mHeader.economicObjectValue.isEnabled = false
        }
        this.subjectIsSelect = subjectIsSelect
        commonParam.enterpriseId = if (mOtherStoreDtoBean.enterpriseId != null) mOtherStoreDtoBean.enterpriseId else ""
        commonParam.enterpriseName =
            if (mOtherStoreDtoBean.enterpriseName != null) mOtherStoreDtoBean.enterpriseName else ""
        commonParam.addressCut = if (mOtherStoreDtoBean.location != null) mOtherStoreDtoBean.location else ""
        commonParam.detailAddress = if (mOtherStoreDtoBean.locationDetail != null) mOtherStoreDtoBean.locationDetail else ""
        // "0" clears the subject from commonParam, "1" shows the subject row, and any other value
        // is shown like "0".
        when (mOtherStoreDtoBean.operatorType) {
            "0" -> {
                mDataBind.mHeader.checkManageType = false
                mDataBind.mHeader.evidenceN.isChecked = true
                mDataBind.mHeader.economicObjectOption.visibility = View.GONE
                if (CollectSdk.mRole == "manager" && "otherStores" == CollectSdk.mCollectType) {
                    mDataBind.mHeader.layoutParent.visibility = View.VISIBLE
                }
                commonParam.enterpriseName = ""
                commonParam.enterpriseId = ""
                commonParam.gcloudAreaLayer = ""
                hmCCollectFoodDrugsStore.enterpriseId = ""
                hmCCollectFoodDrugsStore.location = ""
                hmCCollectFoodDrugsStore = mOtherStoreDtoBean
            }

            "1" -> {
                mDataBind.mHeader.checkManageType = true
                mDataBind.mHeader.checkVegetation = false
                mDataBind.mHeader.evidenceY.isChecked = true
                mDataBind.mHeader.economicObjectOption.visibility = View.VISIBLE
                mDataBind.mHeader.layoutParent.visibility = View.GONE
                hmCCollectFoodDrugsStore.selectKqLayer = mOtherStoreDtoBean.selectKqLayer
                hmCCollectFoodDrugsStore.enterpriseId = mOtherStoreDtoBean.enterpriseId
                hmCCollectFoodDrugsStore.longitude = mOtherStoreDtoBean.longitude
                hmCCollectFoodDrugsStore.latitude = mOtherStoreDtoBean.latitude
                hmCCollectFoodDrugsStore.locationDetail = mOtherStoreDtoBean.locationDetail
                hmCCollectFoodDrugsStore.location = mOtherStoreDtoBean.location
                hmCCollectFoodDrugsStore = mOtherStoreDtoBean
            }

            else -> {
                mDataBind.mHeader.checkManageType = false
                mDataBind.mHeader.evidenceN.isChecked = true
                mDataBind.mHeader.economicObjectOption.visibility = View.GONE
                if (CollectSdk.mRole == "manager" && "otherStores" == CollectSdk.mCollectType) {
                    mDataBind.mHeader.layoutParent.visibility = View.VISIBLE
                }
                hmCCollectFoodDrugsStore = mOtherStoreDtoBean
            }
        }
    }


    // Validates and sends an other-store body: it takes operatorType from manageType when set,
    // requires a subject for "1", fills in enterprise and location, and submits with storeType
    // "1".
    fun onOtherSubmit(hmCCollectStore: HmCCollectFoodDrugsStore) {
        if (manageType != -1) {
            hmCCollectStore.operatorType = manageType.toString()
        }

        // The check uses the header's subject text, so a subject is required whenever operatorType
        // ends up "1".
        if (hmCCollectStore.operatorType == "1" && mDataBind.mHeader.economicObjectValue.text.isNullOrEmpty()) {
            ToastUtils.showShort("请选择企业主体")
            return
        }
        // company, or no-enterprise mode, takes the enterprise fields from the current store body
        // rather than from the fragment's body.
        if (CollectSdk.mRole == "company" || manageType == requestZero) {
            hmCCollectStore.enterpriseId = hmCCollectFoodDrugsStore.enterpriseId
            hmCCollectStore.location = hmCCollectFoodDrugsStore.location
            hmCCollectStore.enterpriseUscc = hmCCollectFoodDrugsStore.enterpriseUscc
            hmCCollectStore.enterpriseName = hmCCollectFoodDrugsStore.enterpriseName
            hmCCollectStore.enterpriseId = hmCCollectFoodDrugsStore.enterpriseId
        }
        // Both the detail address and the located address are required, each checked separately
        // with its own message.
        val locationDetail = mDataBind.mHeader.detailAddressValue.text
        val location = mDataBind.mHeader.locationValue.text
        if (locationDetail.isEmpty()) {
            ToastUtils.showShort("请输入详细地址")
            return
        }
        if (location.isEmpty()) {
            ToastUtils.showShort("请选择采集位置")
            return
        }
        hmCCollectStore.locationDetail = locationDetail
        hmCCollectStore.latitude = mLatitude
        hmCCollectStore.longitude = mLongitude
        hmCCollectStore.location = location
        hmCCollectStore.locationDetail = mDataBind.mHeader.detailAddressValue.text.toString().trim()
        hmCCollectFoodDrugsStore = hmCCollectStore
        showLoadingPop("数据提交中")
        // The supervising user is the SDK's cloudSign, set on the same object that is sent.
        hmCCollectFoodDrugsStore!!.storeType = "1"
        hmCCollectFoodDrugsStore!!.superviseUserName = CollectSdk.cloudSign
        collectMainViewModel.collectFoodDrugs(hmCCollectStore)
    }


    // Always false in add mode; in edit mode commonParam.checkStatus decides from the record's
    // status.
    fun ifDelete(status: String): Boolean {
        return CollectSdk.mOperation == 2 && commonParam.checkStatus(
            status
        )
    }


    // Validates a device and fills its using-address fields from the header and current
    // coordinates before sending it with collectTs.
    fun tsSubmit(specialTypeVo: SpecialTypeVo) {

        val userOrgId = specialTypeVo.equipmentUse.useOrgId

        if (userOrgId.isNullOrEmpty()) {
            ToastUtils.showShort("请选择使用单位")
            return
        }
        val mAddressValue = mDataBind.mHeader.locationValue.text

        if (mAddressValue.isEmpty()) {
            ToastUtils.showShort("请选择采集位置")
            return
        }

        // The selected region layer and region name go into useAddrKqlayer and useDetailAddr.
        specialTypeVo.equipmentUse.useAddrKqlayer = commonParam.selectKqLayer ?: ""
        specialTypeVo.equipmentUse.useDetailAddr = commonParam.kqName ?: ""
        // Map the bridge layers onto their street layers for "ts" records
        if (collectRequestParam.typeCode == "ts" && CollectSdk.checkYuHua) {
            if (specialTypeVo.equipmentUse.useAddrKqlayer == CollectSdk.highBridgeLayer) {
                specialTypeVo.equipmentUse.useAddrKqlayer = CollectSdk.highBrideStreetLayer
            }
            if (specialTypeVo.equipmentUse.useAddrKqlayer == CollectSdk.hbLayer) {
                specialTypeVo.equipmentUse.useAddrKqlayer = CollectSdk.dsStreetLayer
            }
        }

        // When the owner is the same as the user, the owner name and code are copied from the
        // using organisation.
        if (specialTypeVo.equipmentUse.isPropertySameUseOrg == 1) {
            specialTypeVo.equipmentUse.propertyRightOrgName = specialTypeVo.equipmentUse.useOrgName
            specialTypeVo.equipmentUse.propertyRightOrgUsci = specialTypeVo.equipmentUse.useOrgUsci
        }

        specialTypeVo.equipmentUse.useAddrAreaId = CollectSdk.kqLayer

        // Coordinates go out as strings of mLatitude and mLongitude, for example 30.5 becomes
        // "30.5".
        specialTypeVo.equipmentUse.useAddrLatitude = mLatitude.toString()
        specialTypeVo.equipmentUse.useAddrLongitude = mLongitude.toString()
        specialTypeVo.equipmentUse.useAddr = mAddressValue

        specialTypeVo.equipmentUse.detailAddress = mDataBind.mHeader.detailAddressValue.text

        // Kept so the confirmation dialogs can resend exactly this device.
        mCheckSpecialTypeVo = specialTypeVo

        // A manager editing a device connected to a different user is only told to contact the
        // enterprise; nothing is sent.
        if (CollectSdk.mOperation == 2 && CollectSdk.mRole == "manager") {
            if (!mCheckSpecialTypeVo.tsConnectUser.isNullOrEmpty()) {
                if (mCheckSpecialTypeVo.tsConnectUser != CollectSdk.cloudSign) {
                    mCheckCodeSuperviseDialog.show()
                    return
                }
            }
        }

        showLoadingPop("数据提交中，请稍后...")
        collectMainViewModel.collectTs(specialTypeVo)
    }

    // Defaults give empty strings, which is what the complete button relies on. The save only
    // starts after the position lookup returns in initData.
    fun submitVegetation(
        detailAddress: String? = null,
        mSCode: String? = null,
        mSName: String? = null,
        businessLicence: String? = null
    ) {
        // Blocks while any selected photo is still uploading.
        if (mHmCVegetation.collectionPhoto.isNotEmpty()) {
            val allUploaded = HmCAdImageVo.isAllUploaded(mPicManager.ad5ImageAdapter.data)
            if (!allUploaded) {
                ToastUtils.showShort("文件正在上传...")
                return
            }
        }
        // Set before the label check, so submitVegetaionGetPosition runs on the next lookup
        // result.
        isVegetation = true
        mHmCVegetation.detailsAddress = detailAddress ?: ""
        mHmCVegetation.enterpriseCode = mSCode ?: ""
        mHmCVegetation.enterpriseName = mSName ?: ""
        mHmCVegetation.businessLicence = businessLicence ?: ""

        // A stored coordinate of 0.0 is treated as missing, and the header coordinates are used
        // instead.
        val longitude =
            if (mHmCVegetation.longitude == 0.0) commonParam.longitude else mHmCVegetation.longitude
        val dimension =
            if (mHmCVegetation.latitude == 0.0) commonParam.dimension else mHmCVegetation.latitude
        if (mHmCVegetation.labelNames?.isNotEmpty() != true) {
            ToastUtils.showShort("请选择标签")
            return
        }

        // The observer in initData calls submitVegetaionGetPosition with the looked-up area layer.
        selectAddressViewModel?.getCurrentOnlyByPosition(
            longitude, dimension
        )
    }


    // Finishes a vegetation save with the looked-up position and layer: adding sends the object
    // itself, and editing copies it into a CollStoreEditBean.
    fun submitVegetaionGetPosition(latitude: Double, longitude: Double, kqLayer: String) {
        mHmCVegetation.address = commonParam.addressCut
        mHmCVegetation.latitude = latitude
        mHmCVegetation.longitude = longitude
        mHmCVegetation.kqLayer = kqLayer
        showLoadingPop("")

        if (CollectSdk.mOperation == 1) {
            collectMainViewModel.collectVegetation(mHmCVegetation)
        } else {
            var bean = CollStoreEditBean()
            bean.id = mHmCVegetation.id
            bean.kqLayer = mHmCVegetation.kqLayer
            bean.superviseUserName = mHmCVegetation.superviseUserName
            bean.enterpriseUscc = mHmCVegetation.enterpriseCode
            bean.enterpriseName = mHmCVegetation.enterpriseName
            bean.name = mHmCVegetation.name
            bean.frontPhoto = mHmCVegetation.collectionPhoto
            bean.businessLicensePhoto = mHmCVegetation.businessLicence
            bean.location = mHmCVegetation.address
            bean.longitude = mHmCVegetation.longitude
            bean.latitude = mHmCVegetation.latitude
            bean.storeContacts = mHmCVegetation.contactPerson
            bean.contactsPhone = mHmCVegetation.contactPhone
            bean.areaLayer = mHmCVegetation.kqLayer
            bean.description = mHmCVegetation.describe
            bean.kqLayer = mHmCVegetation.kqLayer
            bean.storeLocation = mHmCVegetation.address
            bean.storeLocationDetail = mHmCVegetation.detailsAddress
            bean.locationDetail = mHmCVegetation.detailsAddress
            bean.labelNames = mHmCVegetation.labelNames
            // The edit bean carries category as text, for example 2 becomes "2", with storeType
            // "4" for vegetation.
            bean.category = mHmCVegetation.category.toString()
            bean.storeType = "4"

            if (CollectSdk.mOperation == 2) {
                bean.updateFlag = 1
            }

            collectMainViewModel.modifyCollectRecords(
                bean
            )
        }
    }

    // The loaded detail becomes commonParam, and a Gson copy becomes the snapshot, so nothing
    // counts as changed right after a load.
    override fun onSetDetail(detail: HmCCollectBaseVo) {
        commonParam = detail
        commonParam.selectKqLayer = detail.selectKqLayer
        commonParam.kqName = detail.kqName
        mDataBind.commonParam = commonParam
        // A new record without an address starts a location after the snapshot is taken;
        // setFirstAddress then updates both copies.
        commonParamSource = HmCSerializableUtils.copyWithGson(commonParam) as CommonParam
        if (CollectSdk.mOperation == 1) {
            if (commonParam.address.isEmpty()) {
                isFirstLocate = true
                reLocate()
            }
        }
    }


    // Fills the header from a device and snapshots both the device and commonParam. Coordinate
    // strings that are empty or not numbers become 0.0; for example, "" gives 0.0, which starts a
    // location.
    fun onsetTsDetail(specialTypeVo: SpecialTypeVo){
        mSpecialTypeVo = specialTypeVo
        mSpecialTypeVoSource = HmCSerializableUtils.copyWithGson(mSpecialTypeVo) as SpecialTypeVo
        mLatitude = mSpecialTypeVo.equipmentUse.useAddrLatitude.toDoubleOrNull() ?: 0.0
        mLongitude = mSpecialTypeVo.equipmentUse.useAddrLongitude.toDoubleOrNull() ?: 0.0
        commonParam.enterpriseId = mSpecialTypeVo.equipmentUse.useOrgId
        commonParam.enterpriseName = mSpecialTypeVo.equipmentUse.useOrgName
        commonParam.addressCut = mSpecialTypeVo.equipmentUse.useAddr
        commonParam.detailAddress = mSpecialTypeVo.equipmentUse.detailAddress
        // A null region name or layer becomes "".
        commonParam.kqName = mSpecialTypeVo.equipmentUse.useDetailAddr?:""
        commonParam.selectKqLayer = mSpecialTypeVo.equipmentUse.useAddrKqlayer?:""
        mDataBind.mHeader.mRegionName.setText(mSpecialTypeVo.equipmentUse.useDetailAddr?:"")
        mDataBind.commonParam = commonParam
        commonParam.kqName?.let { mDataBind.mHeader.mRegionName.setText(it) }
        if (CollectSdk.mOperation == 1) {
            // 编辑模式下只有已有经度时才设置区域
            if (commonParam.longitude != 0.0) {
                setFoodRegion(commonParam.longitude, commonParam.dimension,  commonParam.selectKqLayer)
            }
        } else {
            setFoodRegion(commonParam.longitude, commonParam.dimension,  commonParam.selectKqLayer)
        }
        // The snapshot is taken after all header fields are filled so loading alone is not an
        // edit.
        commonParamSource = HmCSerializableUtils.copyWithGson(commonParam) as CommonParam
        // 如果没有定位信息，进行一次前端的定位
        if ((mSpecialTypeVo.equipmentUse.useAddrLatitude.toDoubleOrNull() ?: 0.0) == 0.0) {
            // A device with no stored latitude gets a location fix.
            isFirstLocate = true
            reLocate()
        }
    }


    // Dismisses every dialog and popup so none stays attached to a destroyed window, and removes
    // the static value listener.
    override fun onDestroy() {
        super.onDestroy()
        mSuccessDialog.dismiss()
        mSuccessBackDialog.dismiss()
        mChangeEditDialog.dismiss()
        mCancelDialog.dismiss()
        mSaveEditDialog.dismiss()
        mChangeTypeDialog.dismiss()
        mClaimStoreDialog?.dismiss()
        mCollectTypePop.dismiss()
        mDataSourcesDl?.dismiss()
        HmCValueText.removeValueChangeLisenter(mValueChangeLisenter)
    }


    // Replaces the default back behaviour with the unsaved-change check.
    override fun onBackPressed() {
        checkChange()
    }


    fun checkChange(){
        // For ts, the current coordinates, address and area layer are folded into mSpecialTypeVo
        // before comparing it with its snapshot.
        if (collectRequestParam.typeCode == "ts") {
            if (mSpecialTypeVo == null || mSpecialTypeVoSource == null) {
               //退出Activity
                back()
            }
            // 地址信息更新
            mSpecialTypeVo.equipmentUse.useAddrLatitude = mLatitude.toString()
            mSpecialTypeVo.equipmentUse.useAddrLongitude = mLongitude.toString()
            mSpecialTypeVo.equipmentUse.useAddr = commonParam.addressCut
            mSpecialTypeVo.equipmentUse.detailAddress = commonParam.detailAddress
            mSpecialTypeVo.equipmentUse.useAddrAreaId = mAreaLayer
            // An unchanged device leaves straight away; otherwise add mode asks collect to discard
            // and other roles to save a draft, while edit mode asks to discard.
            if (mSpecialTypeVo == mSpecialTypeVoSource) {
                // 没有变化过
                back()
            } else {
                var isEdit = CollectSdk.mOperation == 1
                if (isEdit) {
                    if (CollectSdk.mRole == "collect"){
                        // 采集员
                        mCancelDialog.show()
                    }else{
                        mSaveEditDialog.show()
                    }
                } else {
                    mChangeEditDialog.show()
                }
            }
        }else{
            if (commonParam == null || commonParamSource == null) {
                // data is null
                back()
            }
            // Cleared on leaving; initPop sets it when the user switches type.
            CollectSdk.notCheckHead = false
            // An unchanged form leaves; otherwise add mode asks collect and store_monitor to
            // discard and other roles to save a draft, while edit mode asks to discard.
            if (commonParam == commonParamSource) {
                // 没有变化过
                back()
            } else {
                var isEdit = CollectSdk.mOperation == 1
                if (isEdit) {
                    if (CollectSdk.mRole == "collect" || CollectSdk.mRole == "store_monitor"){
                        // 采集员和店铺监管员才弹提示框
                        mCancelDialog.show()
                    }else{
                        mSaveEditDialog.show()
                    }
                } else {
                    mChangeEditDialog.show()
                }
            }
        }
    }


    // Every exit path ends with this finish.
    private fun back(){
        this.finish()
    }




    override fun useEventbus(): Boolean {
        return true
    }

}
