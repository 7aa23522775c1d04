package com.belviro.collect_library.view

import androidx.lifecycle.ViewModelProvider
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.dialog.CustomTipsDialog
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.adapter.HmCDataSourcesListAdapter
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

class CollectMainActivity : BaseDataBindActivity<HmCActivityCollectMainBinding>(),
    BaseCollectFragment.OnChildSubmitClickLisenter
{

    companion object {
        const val KEY_STORE_DATA = "data"
        const val KEY_STORE_OTHER_DATA = "other_data"
    }

    var isChangingType = false
    private var isClaim = false
    private var isVegetation = false
    // Reading a lateinit dialog before it is assigned throws UninitializedPropertyAccessException.
    lateinit var mChangeEditDialog: CustomTipsDialog



    var tvComplete: String = "完成"
    var successStr: String = "采集成功"

    private lateinit var mConfirmTsDialog: CustomTipsDialog

    lateinit var mSuccessBackDialog: CustomTipsDialog

    lateinit var mSuccessDialog: CustomTipsDialog

    // Nullable rather than lateinit, so callers must handle null before showing or dismissing it.
    private var mClaimStoreDialog: CustomTipsDialog? = null

    private var mCommonStoreDialog: CustomTipsDialog? = null

    private lateinit var mSaveEditDialog: CustomTipsDialog

    lateinit var mCancelDialog: CustomTipsDialog

    private lateinit var mCheckCodeSuperviseDialog: CustomTipsDialog

    private lateinit var mCheckCodeEnterpriseDialog: CustomTipsDialog

    private lateinit var mChangeTypeDialog: CustomTipsDialog

    private var mCheckEnterpriseType = 0



    val SELECT_LOCATION = 100

    private lateinit var  mCollectTypePop : HmCPopupDialog


    private var subjectIsSelect = false

    private var mLast = false

    private var mLongitude = 0.0
    private var mLatitude = 0.0
    private var mChildBody: HmCCollectBaseVo? = null
    // Declared nullable but starts as an empty HmCSubjectVo, not null.
    private var mEnterprise: HmCSubjectVo? = HmCSubjectVo()

    private var mPicManager: HmCImageShowManager? = null

    private var requestZero = 0

    private var selectAddressViewModel: SelectAddressViewModel? = null

    // Created on first access and scoped to this activity's ViewModelStore, so the same instance
    // is returned across configuration changes.
    private val collectMainViewModel by lazy { ViewModelProvider(this).get(CollectMainViewModel::class.java) }

    // The same map is returned on every access, so entries persist until removed.
    private val collectRequestParam by lazy { HashMap<String, Any>() }

    private val mBaseInfoModel by lazy { ViewModelProvider(this).get(BaseInfoModel::class.java) }


    var commonParam = CommonParam()

    var hmCCollectFoodDrugsStore = HmCCollectFoodDrugsStore()

    var mSpecialTypeVo = SpecialTypeVo()

    var mSpecialTypeVoSource = SpecialTypeVo()

    private var commonParamSource = CommonParam()

    // Built directly rather than through ViewModelProvider, so it is not kept in this activity's
    // ViewModelStore and each activity instance gets a new one.
    private val mapViewModel by lazy { SelectAddressViewModel() }

    private var isFirstLocate = true


    //上次action点
    private var lastTypePos = -1

    // Starts at -1, before any position is assigned.
    private var currentTypePos = -1



    var cTypeListAdapter: HmCListAdapter? = null




    private var requestOne = 1


    private var mDataSourcesDl: HmCPopupDialog? = null

    private val mDataSourcesAdapter by lazy { HmCDataSourcesListAdapter() }

    var manageType = -1

    // Copies CollectSdk.kqLayer once, when the activity is constructed; later changes to that
    // value are not reflected here.
    var mAreaLayer: String = CollectSdk.kqLayer

    private val mVegLabelAapter by lazy { HmCListAdapter() }

    private lateinit var mHmCVegetation: HmCVegetation

    private var mHmCFrVo = HmCFrVo()

    private var mRowCount = 3

    private var mMaxItem = 10

    private var mKqLayer =""
    private var mEnterpriseUscc =""

    private var mCheckSpecialTypeVo = SpecialTypeVo()


    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_collect_main
    }

}
