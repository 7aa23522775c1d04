/*
 * Holds process-wide configuration and session state for the collect module and opens its screens.
 * The host calls initSDK first. It stores the Application in BaseApplication.context, registers a
 * process lifecycle observer, and initialises MeariHelper and ObjectBox. Every launch method
 * starts an activity from BaseApplication.context, so it depends on that call. Setters write
 * public mutable fields and return the object, so calls chain, and a later setter replaces the
 * value for every reader. sslSocketFactory and trustManager are lateinit and are not assigned
 * here, so they throw if read before the host sets them.
 */
package com.belviro.collect_library

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.gson.Gson
import com.belviro.base_library.BaseApplication
import com.belviro.base_library.engine.HmCGlideImageEngine
import com.belviro.base_library.engine.HmCImageEngine
import com.belviro.collect_library.base_info.view.PublicAreaSelectionActivity
import com.belviro.collect_library.comm.entity.HmCAdImageVo
import com.belviro.collect_library.comm.entity.HmCCollectBaseVo
import com.belviro.collect_library.comm.entity.SpecialTypeVo
import com.belviro.collect_library.comm.entity.oa.OAUser
import com.belviro.collect_library.db.ObjectBox
import com.belviro.collect_library.engine.MediaOpreation
import com.belviro.collect_library.engine.PrivacyClickLisenter
import com.belviro.collect_library.oa_system.view.ProjectMainNewActivity
import com.belviro.collect_library.utils.MeariHelper
import com.belviro.collect_library.view.CollectFoodDruagActivity
import com.belviro.collect_library.view.CollectMainActivity
import com.belviro.collect_library.view.SearchSubjectActivity
import com.belviro.collect_library.widget.JumpAdDetailCallBack
import com.belviro.collect_library.widget.ManagementloginSuccessCallBack
import com.belviro.collect_library.widget.MeariStatusCallBack
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Interceptor

object CollectSdk {
    /**
     * isOfficial is stored last. highBridgeLayer and hbLayer read it on every access, so changing
     * it later switches their suffix without re-running init.
     */
    fun initSDK( context: Application,isOfficial:Boolean) {
        BaseApplication.context = context
        ProcessLifecycleOwner.get().lifecycle.addObserver(MyProcessLifecycleObserver())
        MeariHelper.initMeariSdk(context)
        ObjectBox.init(context)
        this.isOfficial = isOfficial
    }

    const val ROLE_MANAGER = "manager"
    const val ROLE_COLLECT = "collect"
    const val ROLE_COMPANY = "company"
    const val ROLE_STORE_MONITOR = "store_monitor"

    const val defaultLayer = "bbbbbbbb"

    const val ENTRANCE_BF = "butterfly"
    const val ENTRANCE_IN = "intelligenceNetwork"
    //接口地址
    var netHost = "https://collect.example/"

    val imageEngine: HmCImageEngine = HmCGlideImageEngine()
    var fileProvider: String = ""

    var COLLECTTYPE_STORE = "2"
        private set   //食品药品-店铺遍历
    var ticket = ""
    var kqLayer = ""
        private set
    var kqName = ""
        private set

    //宣教样本来源，butterfly CollectSdk介入。intelligenceNetwork 智网家园介入
    var mEntrance = ENTRANCE_BF

    var mRole = "" //角色
    var mOperation = OPERATION_CREATE //创建
    const val OPERATION_CREATE = 1
    const val OPERATION_EDIT = 2
    var mCollectType = ""//采集代码类型
    var mJumpIdentity = "" //跳转所属功能：mine,task
    var recordId = ""
    var recordDetail: HmCCollectBaseVo? = null
    var cloudSign = ""
        private set
    var collectUser = ""
    /**
     * Stays 577 until setUserId is called; getUserId returns whatever was last set.
     */
    private var mUserId = 577
    private var mOaUser: OAUser? = null

    var notCheckHead = true
    var checkYuHua = true

    var interceptor: Interceptor? = null

    var isOfficial = false
    /**
     * Computed on each read: with isOfficial true this gives defaultLayer followed by "dzbbbkdh",
     * otherwise defaultLayer followed by "dzbbbkde".
     */
    val highBridgeLayer get() = if(isOfficial)defaultLayer+"dzbbbkdh" else defaultLayer+"dzbbbkde" //复用独立用户的独立街道的自定义楼层（高桥）
    /**
     * Unlike the getter above, this one and dsStreetLayer are built once from defaultLayer and
     * ignore isOfficial.
     */
    var highBrideStreetLayer = defaultLayer+"dzbbbkbs"    //复用独立用户的独立街道的自定义街道（高桥）
    val hbLayer get() = if(isOfficial)defaultLayer+"dzbbbkdi" else defaultLayer+"dzbbbkdf" //复用独立用户的独立街道的自定义楼层"通和街道"
    var dsStreetLayer = defaultLayer+"dzbbbkdb"    //复用独立用户的独立街道的自定义街道（地铺街道）

    var mEditCallBack: EditCallBack? = null

    var mCallBack: CallBack? = null
    var mAdCallBack: JumpAdDetailCallBack? = null
    var mMeariCallBack:MeariStatusCallBack? = null
    var mUPClickLisenter: PrivacyClickLisenter? = null

    var mManagementloginSuccessCallBack: ManagementloginSuccessCallBack? = null //重新登录回调

    /**
     * A host that collects against a server of its own sets these: its requests replace the
     * built-in ones of the collect repository, and its handlers take their results. Null (the
     * default) keeps the built-in requests and handlers. baseLayer and baseZjwKey are handed to
     * the host's requests.
     */
    var urlBaseCollectRequest: UrlBaseCollectRequest? = null
    var urlBaseCollectEdit: UrlBaseCollectEdit? = null
    var baseLayer: String = ""
    var baseZjwKey: String = ""

    var mMediaOpreation: MediaOpreation? = null

    var projectId: Int = 0
        private set

    private var specialTypeVo: SpecialTypeVo? = null

    var whetherOpenDebug = false
    var mIP:String? = null  //根据IP定位

    /**
     * Reading either before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var sslSocketFactory: SSLSocketFactory
    lateinit var trustManager: X509TrustManager

    /**
     * A typical chain:
     * setTicketKey(t).setRole(ROLE_COLLECT).setCollectType("foodDrug").collectWithType() ends by
     * opening CollectFoodDruagActivity.
     */
    fun setTicketKey(ticket: String): CollectSdk {
        this.ticket = ticket
        return this
    }

    fun setKqLayer(kqLayer: String): CollectSdk {
        this.kqLayer = kqLayer
        return this
    }

    fun setKqName(kqName: String): CollectSdk {
        this.kqName = kqName
        return this
    }

    fun setProvider(fileProvider: String): CollectSdk {
        this.fileProvider = fileProvider
        return this
    }

    fun setCollectType(type: String): CollectSdk {
        mCollectType = type
        return this
    }

    /**
     * Clears both recordId and recordDetail, so a new create does not carry the target of an
     * earlier edit.
     */
    fun setOperation(opreate: Int): CollectSdk {
        mOperation = opreate
        recordId = ""
        recordDetail = null
        return this
    }

    /**
     * 编辑的记录的id
     */
    fun setOperation(opreate: Int, id: String): CollectSdk {
        // Only recordId is replaced. A recordDetail left by an earlier setOperation(op, detail)
        // stays in place, so after setOperation(OPERATION_EDIT, "42") both may be set.
        mOperation = opreate
        this.recordId = id
        return this
    }

    fun setOperation(opreate: Int, detail: HmCCollectBaseVo?): CollectSdk {
        mOperation = opreate
        // The detail is stored as given, null included, and recordId is left unchanged.
        this.recordDetail = detail
        return this
    }

    fun setRole(role: String): CollectSdk {
        mRole = role
        return this
    }

    fun setCallBack(callBack: CallBack): CollectSdk {
        mCallBack = callBack
        return this
    }

    fun setAdCallBack(callBack: JumpAdDetailCallBack): CollectSdk {
        mAdCallBack = callBack
        return this
    }

    fun setMeariCallBack(callBack:MeariStatusCallBack): CollectSdk {
        this.mMeariCallBack = callBack
        return this
    }

    /**
     * Named like the field it sets; it stores the callback and returns the object for chaining
     * like the other setters.
     */
    fun mManagementloginSuccessCallBack(callBack: ManagementloginSuccessCallBack): CollectSdk {
        mManagementloginSuccessCallBack = callBack
        return this
    }

    fun setEditCallBack(editCallBack: EditCallBack): CollectSdk {
        this.mEditCallBack = editCallBack
        return this
    }

    fun setOpenDebug(show: Boolean): CollectSdk {
        whetherOpenDebug = show
        return this
    }

    fun setMediaOpreation(mediaOperation: MediaOpreation): CollectSdk {
        mMediaOpreation = mediaOperation
        return this
    }

    fun setPrivacyClickLisenter(clickLisenter: PrivacyClickLisenter): CollectSdk {
        mUPClickLisenter = clickLisenter
        return this
    }

    fun startOa2Project() {
        ProjectMainNewActivity.start(BaseApplication.context)
    }

    fun collectWithType() {
        // The four listed type strings open CollectFoodDruagActivity. Any other value goes to
        // CollectMainActivity, including the default empty mCollectType.
        when (mCollectType) {
            "foodDrug",
            "otherStores",
            "adContents",
            "adSpace" -> CollectFoodDruagActivity.start(BaseApplication.context)

            else -> CollectMainActivity.start(BaseApplication.context)
        }
    }
    //广告时段客户端采集记录添加
    fun collectAdTime(hmCAdImageVo: HmCAdImageVo) {
        // Uses startAddAs with the given image record instead of the plain start used by
        // collectSummary.
        CollectFoodDruagActivity.startAddAs(BaseApplication.context,hmCAdImageVo)
    }

    fun collectSummary() {
        CollectFoodDruagActivity.start(BaseApplication.context)
    }

    fun publicAreaSelection(mJumpIdentity: String) {
        PublicAreaSelectionActivity.start(BaseApplication.context, mJumpIdentity)
    }

    fun searchCloud() {
        // This uses the three-argument overload with a fixed label and false.
        // searchReportEnterprise below uses the two-argument overload with true.
        SearchSubjectActivity.start(BaseApplication.context, "cloud terminal",  false)
    }

    fun searchReportEnterprise() {
        SearchSubjectActivity.start(BaseApplication.context, true)
    }

    /**
     * 赋值specialTypeVo目的是clone之前的值避免引用修改导致编辑界面出现二者同步修改问题
     */
    fun setMSpecialTypeVo(mSpecialTypeVo: SpecialTypeVo?): CollectSdk {
        // A null argument leaves any earlier stored value in place rather than clearing it.
        if (mSpecialTypeVo != null) {
            val gson = Gson()
            // The Gson round trip builds a separate object, so later edits to the caller's
            // instance do not show up in the stored one. Fields that Gson skips, such as transient
            // ones, come back with default values.
            this.specialTypeVo = gson.fromJson(gson.toJson(mSpecialTypeVo), SpecialTypeVo::class.java)
        }
        return this
    }

    fun getMSpecialTypeVo(): SpecialTypeVo? {
        // Returns the stored copy itself, so changes made through the returned object alter the
        // held value.
        return specialTypeVo
    }

    fun setCloudSign(cloudSign: String): CollectSdk {
        this.cloudSign = cloudSign
        return this
    }

    fun setCollectUser(cloudSign: String): CollectSdk {
        // Despite the parameter name, this writes collectUser; cloudSign keeps its value.
        collectUser = cloudSign
        return this
    }

    fun setUserId(userId: Int): CollectSdk {
        mUserId = userId
        return this
    }

    fun getUserId(): Int {
        return mUserId
    }

    fun setEntrance(entrance: String): CollectSdk {
        mEntrance = entrance
        return this
    }

    fun getEntrance(): String {
        return mEntrance
    }

    fun setOaUser(oaUser: OAUser): CollectSdk {
        mOaUser = oaUser
        return this
    }

    fun getOaUser(): OAUser? {
        return mOaUser
    }

    fun getOaUserName():String{
        // Gives an empty string when no OA user has been set or its username is null.
        return getOaUser()?.username?:""
    }

    fun setProjectId(projectId: Int): CollectSdk {
        this.projectId = projectId
        return this
    }

    fun setIp(ip: String?): CollectSdk {
        // Passing null clears the stored address, and getIp then returns null.
        this.mIP = ip
        return this
    }
    
    fun getIp(): String?{
        return this.mIP
    }
    
}
