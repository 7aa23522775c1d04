/*
 * Runs an Android screen where the user types an enterprise subject name, sees matching subjects
 * in a pull-to-refresh list and either picks one or goes on to create or report one. Text changes,
 * refresh and load-more all route the query to one of three AddSubjectViewModel searches, chosen
 * from CollectSdk role and collect type, and the LiveData observers fill the adapter or clear it
 * on error. The region in areaLayer is shared state: the SDK default, a device location lookup or
 * the address pop can each overwrite it, and every search and result uses it. A choice is sent as
 * EventMsg.OnSubject on the event bus and the screen then finishes.
 */
package com.belviro.collect_library.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.ToastUtils
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.dialog.CustomTipsDialog
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.listener.StringResponseListener
import com.belviro.base_library.manager.EventBusManager
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.adapter.HmCSearchSubjectAdapter
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.HmCAddressVo
import com.belviro.collect_library.comm.entity.HmCSubjectVo
import com.belviro.collect_library.comm.entity.locate.AreaEntity
import com.belviro.collect_library.databinding.HmCActivitySearchSubjectBinding
import com.belviro.collect_library.locate.SelecectAddressPop
import com.belviro.collect_library.locate.SelectAddressViewModel
import com.belviro.collect_library.map.MapViewModel
import com.belviro.collect_library.utils.HmCKQBeanUtils
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import com.belviro.collect_library.vm.AddSubjectViewModel
import kotlinx.android.synthetic.main.hm_c_activity_search_subject.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hosts the search list, the region picker pop and the report dialog, and receives the picked
 * region through confirmAddress.
 */
class SearchSubjectActivity : BaseDataBindActivity<HmCActivitySearchSubjectBinding>(), SelecectAddressPop.ConFirmAddressInterface {

    /**
     * Region layer sent with every search and every posted subject; it can be replaced by the
     * location observer in initViewModel and by confirmAddress.
     */
    private var areaLayer: String=CollectSdk.kqLayer

    private lateinit var hmCSearchSubjectAdapter: HmCSearchSubjectAdapter
    private lateinit var emptyView: View
    private var mapViewModel: MapViewModel? = null
    /**
     * Built in initView with the location TextView and "onlyCity"; it is shown from the location
     * click and the name-search error observer, and hands its choice back through confirmAddress.
     */
    private lateinit var selecectAddressPop : SelecectAddressPop

    /**
     * Report mode: the submit button opens the confirm dialog instead of the add screen, the
     * binding check on item click is skipped, and every search receives the negated value.
     */
    private var mForReport: Boolean = false
    private var isBaseInfo: Boolean = false
    private var mType: String? = null
    
    /**
     * 判断是否蝴蝶用户
     */
    private var isButterfly: Boolean = CollectSdk.mRole == "collect" || CollectSdk.mRole == "store_monitor"
    /**
     * Root area handed to the pop each time it opens; its layer is the same value that the item
     * click rejects as an unusable area.
     */
    private lateinit var currentAreaEntity : AreaEntity
    private var mCollectType:String=""
    /**
     * Paging flag: text changes and pull-to-refresh set it true and load-more sets it false. Only
     * listByNameSearchAnalysis and searchSubject receive it; searchNameAnalysis has no paging
     * argument.
     */
    private var listFirst: Boolean = true

    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_search_subject
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Lifecycle and ViewModelStore are handed over right after construction, before either
        // place that shows the pop can run.
        selecectAddressPop = SelecectAddressPop(true,this, mDataBind.mTvLocation,"onlyCity")
        selecectAddressPop.lifecycle = lifecycle
        selecectAddressPop.viewModelStore = viewModelStore
        selecectAddressPop.setConFirmAddressInterface(this)

        currentAreaEntity = AreaEntity("bbbbbbbb", "中国", false)
        currentAreaEntity.fatherLayer = null

        // getStringExtra is nullable, so a missing extra becomes the text "null" here, not null;
        // the forReport start overload always sets "other".
        mCollectType = intent.getStringExtra(KEY_COLLECTTYPE).toString()
        mForReport = intent.getBooleanExtra(KEY_FORREPORT, false)
        isBaseInfo = intent.getBooleanExtra(KEY_ISBASEINFO, false)
        mType = intent.getStringExtra(KEY_TYPE)
        mDataBind.mTvLocation.text = CollectSdk.kqName
        mDataBind.mTvAddress.text = String.format(resources.getString(R.string.hm_c_subject_tip, CollectSdk.kqName))
        mDataBind.mSubmit.text = if (mForReport) "确定" else "新增企业主体"

        // Order matters: initRe creates the adapter that the observers in initViewModel write to,
        // and initViewModel creates mapViewModel before setLocation starts location; otherwise the
        // safe call would do nothing.
        initRe()
        initViewModel()
        initClick()
        setLocation()

        // The message starts as the raw hint with its %s unfilled; the submit click formats it
        // with the query before each show.
        mDialog = CustomTipsDialog.Builder(this)
            .setTitle("提示")
            .setMessage(mReportHint)
            .setLeftText("取消")
            .setLeftClick(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    mDialog?.dismiss()
                }
            })
            .setRightText("确定")
            .setRightClick(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    mDialog?.dismiss()
                    // Builds a subject from just the area layer and the untrimmed search text, so
                    // a report target need not come from the result list.
                    var hmCSubjectVo = HmCSubjectVo()
                    hmCSubjectVo.areaLayer = areaLayer
                    hmCSubjectVo.name = mEtSearch.text.toString()
                    EventBusManager.INSTNNCE.post(EventMsg.OnSubject(areaLayer,mDataBind.mTvLocation.text.toString(), hmCSubjectVo,mType))
                    finish()
                }
            })
            .createNoDismiss()
    }

    private fun initClick() {
        // Every edit restarts a first-page search with the raw text. The routing order matters:
        // the SDK-wide collect type "sources" wins even in report mode, then report mode, then
        // role. For example, role "manager" with type "adSpace" outside report mode calls
        // searchSubject, while role "company" falls through to searchNameAnalysis(data,
        // areaLayer). Routing reads CollectSdk.mCollectType, but the intent's mCollectType is what
        // gets passed on.
        HmCRxViewUtil.textChange(mDataBind.mEtSearch, object : StringResponseListener() {
            override fun onSuccess(data: String?) {
                super.onSuccess(data)
                if (data != null) {
                    listFirst=true
                    mDataBind.mIvClear.setVisibility(View.VISIBLE)
                    // Clearing the text only hides the clear icon; no search runs, so the earlier
                    // results stay on screen.
                    if (data=="") {
                        mDataBind.mIvClear.setVisibility(View.INVISIBLE)
                        return
                    }
                    if (CollectSdk.mCollectType == "sources") {
                        addSubjectViewModel?.listByNameSearchAnalysis(listFirst,mCollectType,areaLayer,data,!mForReport,isBaseInfo)
                    }else if (mForReport) {
                        addSubjectViewModel?.searchSubject(listFirst,mCollectType,areaLayer,data,!mForReport,isBaseInfo)
                    }else if (CollectSdk.mRole=="manager" && CollectSdk.mCollectType == "adSpace") { // 点位 场地场所搜索
                        addSubjectViewModel?.searchSubject(listFirst,mCollectType,areaLayer,data,!mForReport,isBaseInfo)
                    }else if (CollectSdk.mRole=="company" && CollectSdk.mCollectType=="adSpace") { // 广告 经纪公司搜索倚靠 searchNameAnalysis
                        addSubjectViewModel?.searchNameAnalysis(data,areaLayer)
                    }else {
                        addSubjectViewModel?.searchNameAnalysis(data,areaLayer)
                    }
                }
            }

        })
        onClick(object : View.OnClickListener{
            override fun onClick(v: View?) {
                when (v?.id) {
                    R.id.mTvCancel -> {
                        finish()
                    }
                    R.id.mIvClear -> {
                        mDataBind.mEtSearch.setText(null)
                    }
                    R.id.mTvLocation -> {
                        hideSoftInputView()
                        selecectAddressPop.show(currentAreaEntity)
                    }
                    R.id.mSubmit -> {
                        if(mForReport) {
                            // Only null or empty text is refused; a query of spaces passes and is
                            // put into the dialog text.
                            if(mEtSearch.text.isNullOrEmpty()) {
                                ToastUtils.showShort("请输入要搜索的企业")
                            }else{
                                mDialog?.let {
                                    it.setMessage(String.format(mReportHint,mEtSearch.text.toString()))
                                    it.show()
                                }
                            }
                        }else{
                            // Non-report submit opens the add screen with the trimmed query as its
                            // starting name and the current region label as kqName.
                            startActivity(Intent(this@SearchSubjectActivity,AddSubjectActivity::class.java)
                                    .also {
                                    it.putExtra("areaLayer", areaLayer)
                                    it.putExtra("collectType", mCollectType)
                                    it.putExtra("name", mDataBind.mEtSearch.text.toString().trim())
                                    it.putExtra("kqName",mDataBind.mTvLocation.text.toString())
                                    it.putExtra("baseInfo",isBaseInfo)
                                    it.putExtra("TYPE", mType)
                            }
                            )
                        }
                    }
                }
            }
        }, mDataBind.mIvClear, mDataBind.mTvCancel, mDataBind.mTvLocation, mDataBind.mSubmit)
    }

    private var addSubjectViewModel: AddSubjectViewModel? = null
    private var selectAddressViewModel: SelectAddressViewModel? = null
    private var isFirst:Boolean=false
    private fun initViewModel() {
        addSubjectViewModel = ViewModelProvider(this).get(
            AddSubjectViewModel::class.java
        )
        // searchNameAnalysis gives one subject, not a list, so it is wrapped in a list. A null
        // value gives an empty list, which shows the empty view and leaves load-more as it was.
        addSubjectViewModel?.searchNameData?.observe(this, object :Observer<HmCSubjectVo>{
            override fun onChanged(t: HmCSubjectVo?) {
                val list: MutableList<HmCSubjectVo> = ArrayList()
                smart_refresh.finishLoadMore(true)
                smart_refresh.finishRefresh(true)
                // the value is reset to null after a search error
                if (t != null) list.add(t)
                if (t != null) smart_refresh.setEnableLoadMore(true)
                hmCSearchSubjectAdapter.setNewData(list)
            }
        })
        // After clearing the list, an error code of 0 while no region layer is set opens the
        // region picker so the user can pick one before searching again.
        addSubjectViewModel?.searchNameError?.observe(this, object :Observer<ApiException>{
            override fun onChanged(t: ApiException?) {
                smart_refresh.finishLoadMore(false)
                smart_refresh.finishRefresh(false)
                smart_refresh.setEnableLoadMore(false)
                hmCSearchSubjectAdapter.data.clear()
                hmCSearchSubjectAdapter.notifyDataSetChanged()
                if (t?.errorCode==0&& areaLayer.isNullOrEmpty()) {
                    hideSoftInputView()
                    selecectAddressPop.show(currentAreaEntity)
                }
            }
        })
        addSubjectViewModel?.searchData?.observe(this, object :Observer<List<HmCSubjectVo>>{
            override fun onChanged(t: List<HmCSubjectVo>?) {
                smart_refresh.finishLoadMore(true)
                smart_refresh.finishRefresh(true)
                smart_refresh.setEnableLoadMore(true)
                hmCSearchSubjectAdapter.setNewData(t)
            }
        })
        // Setting searchNameData to null makes the single-result observer above run with null, so
        // a stale single result cannot come back; that observer then marks the refresh and
        // load-more as finished with success.
        addSubjectViewModel?.searchError?.observe(this, object :Observer<String>{
            override fun onChanged(t: String?) {
                smart_refresh.finishLoadMore(false)
                smart_refresh.finishRefresh(false)
                smart_refresh.setEnableLoadMore(false)
                hmCSearchSubjectAdapter.data.clear()
                hmCSearchSubjectAdapter.notifyDataSetChanged()
                addSubjectViewModel?.searchNameData?.value =null
            }
        })
        selectAddressViewModel = ViewModelProvider(this).get(SelectAddressViewModel::class.java)
        // Takes the located area's kqlayer reduced to level 3 by getUpLayerLyLevel; a null address
        // would throw at the non-null assertion.
        selectAddressViewModel?.getCurrentOnlyByPosition?.observe(this, object : Observer<HmCAddressVo>{
            override fun onChanged(t: HmCAddressVo?) {
                areaLayer = HmCKQBeanUtils.getUpLayerLyLevel(t!!.kqBean.kqlayer,3)
            }

        })
        mapViewModel = ViewModelProvider(this).get(MapViewModel::class.java)
        // Location picking is enabled by case: butterfly users always locate; report or "sources"
        // screens locate only when the SDK gave no layer; any other case keeps the SDK region and
        // disables the picker.
        if (isButterfly) {
            mDataBind.mTvLocation.isEnabled=true
            locate()
        }else if (mForReport) {
            mDataBind.mTvLocation.isEnabled=true
            if (areaLayer.isNullOrEmpty()) locate()
        }else if (CollectSdk.mCollectType == "sources") {
            mDataBind.mTvLocation.isEnabled=true
            if (areaLayer.isNullOrEmpty()) locate()
        }else{
            mDataBind.mTvLocation.isEnabled=false
        }
    }

    /**
     * Chain: setLocation starts location, mapData posts a fix, this observer shows the district
     * and requests the area for its coordinates, and the getCurrentOnlyByPosition observer then
     * updates areaLayer.
     */
    private fun locate() {
        mapViewModel?.mapData?.observe(this, object :Observer<AMapLocation>{
            override fun onChanged(t: AMapLocation?) {
                mDataBind.mTvLocation.text = t?.district
                mDataBind.mTvAddress.text = String.format(resources.getString(R.string.hm_c_subject_tip, t?.district))
                with(selectAddressViewModel){
                    if (t != null) {
                        this?.getCurrentOnlyByPosition(t.longitude,t.latitude)
                    }
                }
            }
        })
    }


    private fun searchNameSuccess() {

    }

    private fun initRe() {
        smart_refresh.setEnableRefresh(true) //是否启用下拉刷新功能
        smart_refresh.setEnableLoadMore(true) //是否启用上拉加载功能
        // Refresh and load-more trim the query, unlike the text watcher. An empty query only shows
        // a toast and ends the spinner at once, so it does not hang. Otherwise the routing is the
        // same as in the text watcher.
        smart_refresh.setOnRefreshListener { it ->
            listFirst = true
            val mKey = mEtSearch.text.toString().trim()
            if (mKey == "") {
                ToastUtils.showShort("请输入企业主体名称")
                smart_refresh.finishRefresh(true)
            } else {
                if (CollectSdk.mCollectType == "sources") {
                    addSubjectViewModel?.listByNameSearchAnalysis(listFirst,mCollectType,areaLayer,mKey,!mForReport,isBaseInfo)
                }else if (mForReport) {
                    addSubjectViewModel?.searchSubject(listFirst,mCollectType,areaLayer,mKey,!mForReport,isBaseInfo)
                }else if (CollectSdk.mRole=="manager" && CollectSdk.mCollectType == "adSpace") { // 点位 场地场所搜索
                    addSubjectViewModel?.searchSubject(listFirst,mCollectType,areaLayer,mKey,!mForReport,isBaseInfo)
                }else if (CollectSdk.mRole=="company" && CollectSdk.mCollectType=="adSpace") { // 广告 经纪公司搜索倚靠 searchNameAnalysis
                    addSubjectViewModel?.searchNameAnalysis(mKey,areaLayer)
                }else {
                    addSubjectViewModel?.searchNameAnalysis(mKey,areaLayer)
                }
            }
        }
        // Same routing as refresh, but with listFirst false so the paged searches ask for the next
        // page.
        smart_refresh.setOnLoadMoreListener { it ->
            listFirst = false
            val mKey = mEtSearch.text.toString().trim()
            if (mKey == "") {
                ToastUtils.showShort("请输入企业主体名称")
                smart_refresh.finishLoadMore(true)
            } else {
                if (CollectSdk.mCollectType == "sources") {
                    addSubjectViewModel?.listByNameSearchAnalysis(listFirst,mCollectType,areaLayer,mKey,!mForReport,isBaseInfo)
                }else if (mForReport) {
                    addSubjectViewModel?.searchSubject(listFirst,mCollectType,areaLayer,mKey,!mForReport,isBaseInfo)
                }else if (CollectSdk.mRole=="manager" && CollectSdk.mCollectType == "adSpace") { // 点位 场地场所搜索
                    addSubjectViewModel?.searchSubject(listFirst,mCollectType,areaLayer,mKey,!mForReport,isBaseInfo)
                }else if (CollectSdk.mRole=="company" && CollectSdk.mCollectType=="adSpace") { // 广告 经纪公司搜索倚靠 searchNameAnalysis
                    addSubjectViewModel?.searchNameAnalysis(mKey,areaLayer)
                }else {
                    addSubjectViewModel?.searchNameAnalysis(mKey,areaLayer)
                }
            }
        }

        // The empty view with its own image and text shows whenever a search yields no items or an
        // error clears the list.
        hmCSearchSubjectAdapter = HmCSearchSubjectAdapter()
        emptyView = View.inflate(this, R.layout.hm_c_empty_record_layout, null)
        emptyView.findViewById<ImageView>(R.id.iv_empty).setImageResource(R.mipmap.hm_c_empty_sj)
        emptyView.findViewById<TextView>(R.id.tv_empty_record).setText("无相关主体")
        mDataBind.recyclerView.layoutManager = LinearLayoutManager(this)
        mDataBind.recyclerView.adapter = hmCSearchSubjectAdapter
        hmCSearchSubjectAdapter.setEmptyView(emptyView)

        // The repeated-tap check is keyed by position, so a quick second tap on the same row is
        // ignored.
        hmCSearchSubjectAdapter.setOnItemClickListener { adapter, view, position ->
            if (HmCRxViewUtil.isDoubleClick(position)) {
                return@setOnItemClickListener
            }
            val bean = hmCSearchSubjectAdapter.data[position]
            // Binding check only outside report mode and for these three collect types: a row
            // whose connectUser is set to a different cloud sign is refused; blank or matching
            // passes.
            if (!mForReport && (mCollectType == "foodDrug" || mCollectType == "other" || mCollectType == "otherStores")) {     //其他类型时才做绑定
                if (!bean.connectUser.isNullOrBlank() && bean.connectUser != CollectSdk.cloudSign) {
                    ToastUtils.showShort("该企业已被其他云号关联")
                    return@setOnItemClickListener
                }
            }
            // A subject is posted only when areaLayer differs from the root entity's layer; the
            // bus event also reaches onSearchEcno.
            if ("bbbbbbbb" != areaLayer) {
                EventBusManager.INSTNNCE.post(EventMsg.OnSubject(areaLayer,mDataBind.mTvLocation.text.toString(), bean,mType))
                finish()
            } else {
                ToastUtils.showShort("地区不可用")
            }

        }
    }

    /**
     * Asks for fine-location permission, then starts map location, which feeds the mapData
     * observer registered by locate.
     */
    private fun setLocation() {
        HmCRxPermissionUtil.requestEach2(this,object :HmCRxPermissionUtil.OnRequestPermissionListener2{
            override fun onRequestPermission(granted: Boolean) {
                mapViewModel?.startMapLocation()
            }
        },Manifest.permission.ACCESS_FINE_LOCATION)

    }

    /**
     * Applies the picked region to areaLayer and both labels, then closes the pop. No search runs
     * here, so the list keeps results from the old region until the next edit or refresh.
     */
    override fun confirmAddress(areaEntity: AreaEntity) {
        areaLayer = areaEntity.layer
        mDataBind.mTvAddress.text = String.format(resources.getString(R.string.hm_c_subject_tip, areaEntity.name))
        mDataBind.mTvLocation.text = areaEntity.name
        selecectAddressPop.setClose()
        var mKey=mDataBind.mEtSearch.text.toString().trim()
    }

    /**
     * Returning true opts this activity in to event-bus delivery, which onSearchEcno needs.
     */
    override fun useEventbus(): Boolean {
        return true
    }

    /**
     * Any OnSubject posted on the main thread while this screen is registered closes it, whoever
     * the sender is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchEcno(onSubject: EventMsg.OnSubject) {
        finish()
    }

    companion object{
        const val KEY_FORREPORT = "forReport"
        const val KEY_COLLECTTYPE = "collectType"
        const val KEY_ISBASEINFO = "isBaseInfo"
        const val KEY_TYPE = "type"

        /**
         * Opens the normal search with a base-info flag; no type and no report mode. All three
         * overloads set FLAG_ACTIVITY_NEW_TASK, so a non-activity context can start the screen.
         */
        fun start(context: Context,collectType:String,isBaseInfo: Boolean) {
            val starter = Intent(context, SearchSubjectActivity::class.java)
            starter.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            starter.putExtra(KEY_COLLECTTYPE,collectType)
            starter.putExtra(KEY_ISBASEINFO,isBaseInfo)
            context.startActivity(starter)
        }

        /**
         * Opens the normal search with a type string, which is passed on in the posted OnSubject
         * and to the add screen.
         */
        fun start(context: Context,collectType:String,type: String) {
            val starter = Intent(context, SearchSubjectActivity::class.java)
            starter.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            starter.putExtra(KEY_COLLECTTYPE,collectType)
            starter.putExtra(KEY_TYPE,type)
            context.startActivity(starter)
        }
        /**
         * Opens the search with collect type fixed to "other" and the given report flag.
         */
        fun start(context: Context, forReport: Boolean) {
            val starter = Intent(context, SearchSubjectActivity::class.java)
            starter.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            starter.putExtra(KEY_COLLECTTYPE, "other")
            starter.putExtra(KEY_FORREPORT, forReport)
            context.startActivity(starter)
        }
    }

    /**
     * Built once in initView; only the submit click in report mode shows it.
     */
    private var mDialog: CustomTipsDialog? = null
    /**
     * Holds one %s that the submit click fills with the query.
     */
    private var mReportHint: String = "确定使用“%s”为举报对象吗？"
    /**
     * The dialog is dismissed before super.onDestroy so it is not left showing after the
     * activity's window is gone.
     */
    override fun onDestroy() {
        mDialog?.dismiss()
        super.onDestroy()
    }
}
