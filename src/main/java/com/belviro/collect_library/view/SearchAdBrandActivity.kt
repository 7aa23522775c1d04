/*
 * Lets the user search outdoor ad spaces near their current position and pick one. A location fix,
 * edits to the search text, the distance and grade popups, pull-to-refresh and load-more all write
 * into the one shared query object, mQueruAroundOutdoor, and then ask collectMainViewModel for
 * results. The results observer either replaces or appends the list, depending on the page number
 * that was last requested. Tapping a result posts an EventMsg.UpAdSpace event and closes the
 * screen, and the screen also closes whenever it receives such an event.
 */
package com.belviro.collect_library.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SpanUtils
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.listener.StringResponseListener
import com.belviro.base_library.manager.EventBusManager
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.AdSpaceVo
import com.belviro.collect_library.databinding.HmCActivitySerchAdBrandBinding
import com.belviro.collect_library.map.MapViewModel
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import com.belviro.collect_library.view.adapter.SearchAdPopAdapter
import com.belviro.collect_library.view.adapter.SearchAdRecordAdapter
import com.belviro.collect_library.view.entity.AdBrandSelectBean
import com.belviro.collect_library.view.entity.PopAdSearchVo
import com.belviro.collect_library.view.entity.QueruAroundOutdoor
import com.belviro.collect_library.vm.CollectMainViewModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Screen code is set up in initView (input, popups, list, click handlers, location permission),
 * and initData wires the LiveData observers that apply results and errors.
 */
class SearchAdBrandActivity :BaseDataBindActivity<HmCActivitySerchAdBrandBinding>(){

    private val collectMainViewModel: CollectMainViewModel by lazy { CollectMainViewModel() }
    var mHelper: HmCCommonAdapterHelper? = null

    /**
     * Holds the popup-open flags and the chosen filter labels; it is handed back to the binding as
     * mAdBrand after every change so the header reflects it.
     */
    private var mAdSelect = AdBrandSelectBean()

    private var mLocationPopView :View?=null
    private var mLocationPopupWindow : PopupWindow? = null
    private var mGradePopView :View?= null
    private var mGradePopupWindow : PopupWindow? = null

    /**
     * Single query object shared by every search path: filters, search text, paging and position
     * are mutated in place and then sent as a whole.
     */
    private var mQueruAroundOutdoor  =QueruAroundOutdoor()

    //location
    private val mSearChPopAdapter :SearchAdPopAdapter by lazy {  SearchAdPopAdapter()}
    // ad grade
    private val mSearChAdPopAdapter :SearchAdPopAdapter by lazy {  SearchAdPopAdapter()}

    private val mSearchAdRecordAdapter : SearchAdRecordAdapter by lazy {  SearchAdRecordAdapter() }

    private val mapViewModel: MapViewModel by lazy { MapViewModel() }


    override fun getLayoutId(): Int {
        return R.layout.hm_c_activity_serch_ad_brand
    }

    override fun initView(savedInstanceState: Bundle?) {

        initInput()
        initPop()
        initAdapter()
        //点击事件
        val onClickListener = View.OnClickListener {
            when (it.id) {
                R.id.mTvCancel -> {
                    finish()
                }
                R.id.mTvLocation -> {
                    // The flag is toggled here, but each popup's dismiss listener sets it back to
                    // false, so it is true only while the popup is shown.
                    mAdSelect.checkLocation = !mAdSelect.checkLocation
                    mLocationPopupWindow?.run {
                        showAsDropDown(mDataBind.mSelect)
                    }
                    mDataBind.mAdBrand = mAdSelect
                    // The header turns white while a popup is open; the dismiss listeners in
                    // initPop restore the grey hm_c_f0f0f0 background.
                    mDataBind.mSelect.background =  ColorDrawable(ContextCompat.getColor(this, R.color.white))
                }

                R.id.mTvAdLv -> {
                    mAdSelect.checkAdLv = !mAdSelect.checkAdLv
                    mGradePopupWindow?.run {
                        showAsDropDown(mDataBind.mSelect)
                    }
                    mDataBind.mAdBrand = mAdSelect
                    mDataBind.mSelect.background =  ColorDrawable(ContextCompat.getColor(this, R.color.white))
                }
                R.id.mAddAd -> {
                    CollectFoodDruagActivity.startAddAs(this,1)
                }
                R.id.mIvClear -> {
                    mDataBind.mEtSearch.setText("")
                }

            }
        }

        onClick(
            onClickListener,
            mDataBind.mTvCancel,
            mDataBind.mTvLocation,
            mDataBind.mTvAdLv,
            mDataBind.mAddAd,
            mDataBind.mIvClear
        )


        // The callback starts location without reading the result flag b, so the first search
        // waits on mapData rather than on the permission outcome.
        HmCRxPermissionUtil.requestEach2(this, object : HmCRxPermissionUtil.OnRequestPermissionListener2 {
            override fun onRequestPermission(b: Boolean) {
                 mapViewModel.startMapLocation()
            }
        }, "android.permission.ACCESS_FINE_LOCATION")

    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        collectMainViewModel.getAroundOutdoorData.observe(this, Observer {
            hideLoadingPop()
            val smartLayout  = mDataBind.mRefreshLayout
            smartLayout.finishLoadMore(true)
            smartLayout.finishRefresh(true)

            // The page number is read when the response arrives, so page 1 (refresh, new filter,
            // new text) replaces the list and any later page is appended.
            if(mQueruAroundOutdoor.pageNumber ==1){
                mSearchAdRecordAdapter.setNewData(it.list)
            }else{
                mSearchAdRecordAdapter.addData(it.list)
            }
            // Load-more stays on only while a full page comes back, e.g. with pageSize 20, a
            // 20-item page keeps it enabled and a 7-item page turns it off.
            smartLayout.setEnableLoadMore(it.list.size  >= mQueruAroundOutdoor.pageSize)

            // The count covers every page loaded so far, since it reads the adapter's whole data
            // list rather than the latest response.
            mDataBind.mTvEnd.text ="搜索到 ${mSearchAdRecordAdapter.data.size} 条结果"
        })
        collectMainViewModel.getAroundOutdoorErrorData.observe(this, Observer {
            hideLoadingPop()
            mDataBind.mRefreshLayout.finishLoadMore(false)
            mDataBind.mRefreshLayout.finishRefresh(false)
            // Rolls back the page that failed, e.g. a failed load of page 3 returns pageNumber to
            // 2 so the next load-more asks for page 3 again; page 1 is never decremented.
            if (mQueruAroundOutdoor.pageNumber > 1) {
                mQueruAroundOutdoor.pageNumber = mQueruAroundOutdoor.pageNumber - 1
            }
        })
        //定位成功后回调
        mapViewModel.mapData.observe(this, Observer {
            // Each location fix overwrites the position and sends the query directly, not through
            // loadData, so areaLayer is the empty string here instead of being picked by role.
            mQueruAroundOutdoor.lat = it.latitude
            mQueruAroundOutdoor.lon= it.longitude
            mQueruAroundOutdoor.areaLayer =""

            showLoadingPop("")
            collectMainViewModel.getAroundOutdoor( mQueruAroundOutdoor)
        })

    }

    private fun initAdapter() {
        mHelper = HmCCommonAdapterHelper.Builder(this).setRecyclerView(
            mDataBind.mVRecyclerView,
            LinearLayoutManager(
                this,
                RecyclerView.VERTICAL,
                false
            )
        ).setAdapter(mSearchAdRecordAdapter).setNoDataView(R.layout.hm_c_empty_record_layout).build()

        // Safe to dereference because mHelper was assigned by build() on the line above; the empty
        // view is customised with a search icon and message.
        val emptyView  = mHelper!!.emptyDataView
        val mTvRecord = emptyView.findViewById<TextView>(R.id.tv_empty_record)
        val mImageView = emptyView.findViewById<ImageView>(R.id.iv_empty)
        mImageView.setImageResource(R.mipmap.hm_c_ic_search_ad)
        mTvRecord.text ="找不到广告位"

        mDataBind.mRefreshLayout.setOnRefreshListener {
            mQueruAroundOutdoor.pageNumber = 1
            loadData()
        }
        mDataBind.mRefreshLayout.setOnLoadMoreListener {
            mQueruAroundOutdoor.pageNumber =mQueruAroundOutdoor.pageNumber+1
            loadData()
        }
        mSearchAdRecordAdapter.setOnItemClickListener { adapter, view, position ->
            if(HmCRxViewUtil.isFastDoubleClick(position,500)){
                return@setOnItemClickListener
            }
           // The activity also subscribes to UpAdSpace in onUpAdSpace, so the posted event
           // finishes it as well as the explicit finish call.
           EventBusManager.INSTNNCE.post(EventMsg.UpAdSpace(mSearchAdRecordAdapter.data[position] as AdSpaceVo))
           finish()
        }

    }

    /**
     * Both popups are built once here, before any click can show them, which is what lets
     * dismissPop use non-null assertions.
     */
    private fun initPop() {
        //筛选
        mLocationPopupWindow = PopupWindow(getLocationPopView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mLocationPopupWindow?.apply {
            isOutsideTouchable = true
            isFocusable = true
            setBackgroundDrawable(ColorDrawable())
            // Closing the popup by any route (outside tap, the mView overlay, an item choice)
            // clears the open flag and restores the grey header.
            setOnDismissListener {
                mAdSelect.checkLocation = false
                mDataBind.mAdBrand = mAdSelect
                mDataBind.mSelect.background=  ColorDrawable(ContextCompat.getColor(this@SearchAdBrandActivity, R.color.hm_c_f0f0f0))
            }
        }
        mGradePopupWindow = PopupWindow(getAdLvPopView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mGradePopupWindow?.apply {
            isOutsideTouchable = true
            isFocusable = true
            setBackgroundDrawable(ColorDrawable())
            setOnDismissListener {
                mAdSelect.checkAdLv = false
                mDataBind.mAdBrand = mAdSelect
                mDataBind.mSelect.background=  ColorDrawable(ContextCompat.getColor(this@SearchAdBrandActivity, R.color.hm_c_f0f0f0))
            }
        }
    }

    /**
     * Distance options; the first entry clears the filter and the others carry type values 300,
     * 500, 1000 and 2000 into distance.
     */
    private fun getLocationPopView(): View {

        val list   = mutableListOf<PopAdSearchVo>()
        list.add(PopAdSearchVo("默认距离",0))
        list.add(PopAdSearchVo("300米",300))
        list.add(PopAdSearchVo("500米",500))
        list.add(PopAdSearchVo("1000米",1000))
        list.add(PopAdSearchVo("2000米",2000))
        mSearChPopAdapter.setNewData(list)

        // Inflated without a parent because the PopupWindow hosts it; the mView area closes the
        // open popup when tapped.
        mLocationPopView = LayoutInflater.from(this).inflate(R.layout.hm_c_pop_ad_serach_layout, null)
        val mView =  mLocationPopView!!.findViewById<View>(R.id.mView)
        val  mRecyclerView = mLocationPopView!!.findViewById<RecyclerView>(R.id.mRecyclerView)

        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mSearChPopAdapter
        mView.setOnClickListener { dismissPop() }
        mSearChPopAdapter.apply {
            setOnItemClickListener { adapter, view, position ->
                if (doubleClick(position)){
                    return@setOnItemClickListener
                }
                val popAdSearchVo = mSearChPopAdapter.data[position] as PopAdSearchVo
                mSearChPopAdapter.setSelectPosition(position)

                // Position 0 sends no distance at all rather than its type 0, e.g. choosing the
                // third entry sets distance to 500.
                if(position == 0){
                    mQueruAroundOutdoor.distance =null
                } else {
                    mQueruAroundOutdoor.distance = popAdSearchVo.type
                }
                mAdSelect.locationDesc = popAdSearchVo.name
                mDataBind.mAdBrand = mAdSelect
                // A filter change restarts paging at page 1 so the results observer replaces the
                // list instead of appending.
                mQueruAroundOutdoor.pageNumber = 1
                showLoadingPop("")

               loadData()
                dismissPop()

            }
        }
         return mLocationPopView!!
    }
     /**
      * Only the role value "manager" sends CollectSdk.kqLayer as the area layer; every other role
      * sends null. The loading popup is shown by the popup callers, not here, so refresh and text
      * changes load without it.
      */
     private fun loadData(){
       if (CollectSdk.mRole =="manager"){
           mQueruAroundOutdoor.areaLayer = CollectSdk.kqLayer
       }else{
           mQueruAroundOutdoor.areaLayer =null
       }

        collectMainViewModel.getAroundOutdoor( mQueruAroundOutdoor)

    }

    /**
     * Grade options are listed as 3, 2, 1 after the default; the default entry at position 0
     * clears grade instead of sending 0.
     */
    private fun getAdLvPopView(): View {
        val list   = mutableListOf<PopAdSearchVo>()
        list.add(PopAdSearchVo("默认排序",0))
        list.add(PopAdSearchVo("大型广告",3))
        list.add(PopAdSearchVo("中型广告",2))
        list.add(PopAdSearchVo("小型广告",1))

        mSearChAdPopAdapter.setNewData(list)
        mGradePopView = LayoutInflater.from(this).inflate(R.layout.hm_c_pop_ad_serach_layout, null)
        val mView =  mGradePopView!!.findViewById<View>(R.id.mView)
        val  mRecyclerView = mGradePopView!!.findViewById<RecyclerView>(R.id.mRecyclerView)

        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mSearChAdPopAdapter
        mView.setOnClickListener { dismissPop() }
        mSearChAdPopAdapter.apply {
            setOnItemClickListener { adapter, view, position ->
                if (doubleClick(position)){
                    return@setOnItemClickListener
                }
                val popAdSearchVo = mSearChAdPopAdapter.data[position] as PopAdSearchVo
                mSearChAdPopAdapter.setSelectPosition(position)

                mAdSelect.adLvDesc = popAdSearchVo.name
                mDataBind.mAdBrand = mAdSelect

                // E.g. choosing the second entry sets grade to 3, while the first sets it to null.
                if(position == 0){
                    mQueruAroundOutdoor.grade =null
                } else {
                    mQueruAroundOutdoor.grade = popAdSearchVo.type
                }

                mQueruAroundOutdoor.pageNumber = 1
                showLoadingPop("")
                loadData()
                dismissPop()
            }
        }
        return mGradePopView!!
    }

    /**
     * Each text change resets to page 1 and searches again; empty text drops the name filter and
     * shows the recommendation tip instead of the filter bar.
     */
    private fun initInput() {
        HmCRxViewUtil.textChange(mDataBind.mEtSearch, object : StringResponseListener() {
            override fun onSuccess(result: String) {
                // Empty text shows the tip and hides the filter bar; the clear icon becomes
                // INVISIBLE, keeping its space in the layout, rather than GONE.
                mDataBind.mTipTv.visibility =if (TextUtils.isEmpty(result)) View.VISIBLE else View.GONE
                mDataBind.mIvClear.visibility = if (TextUtils.isEmpty(result)) View.INVISIBLE else View.VISIBLE
                mDataBind.mSelect.visibility = if (TextUtils.isEmpty(result)) View.GONE else View.VISIBLE

                mQueruAroundOutdoor.pageNumber = 1
                if (result.isEmpty()) {
                    setRecordEntry()

                    mQueruAroundOutdoor.addressOrEnterpriseName = null

                    loadData()
                } else {
                    if (result.length > 0) {
                        // Puts the cursor at the end of the text after each change.
                        mDataBind.mEtSearch.setSelection(result.length)
                    }
                    mQueruAroundOutdoor.addressOrEnterpriseName = result

                    loadData()
                }

            }

        })
    }

    /**
     * Closes whichever popup is showing, which fires its dismiss listener and resets that popup's
     * flag and the header colour.
     */
    private fun dismissPop() {
        if (mLocationPopupWindow!!.isShowing()) {
            mLocationPopupWindow!!.dismiss()
        }
        if (mGradePopupWindow!!.isShowing) {
            mGradePopupWindow!!.dismiss()
        }
    }
    /**
     * Builds the tip from three spans, with the middle phrase at 15 and bold and the others at 12,
     * all in hm_c_222222.
     */
    private fun setRecordEntry(){
        SpanUtils.with(mDataBind.mTipTv)
            .append("以下结果为").setFontSize(12, true).setForegroundColor(this.resources.getColor(R.color.hm_c_222222))
            .append("您所在位置").setForegroundColor(this.resources.getColor(R.color.hm_c_222222)).setFontSize(15, true).setBold()
            .append("推荐的广告信息").setFontSize(12, true).setForegroundColor(this.resources.getColor(R.color.hm_c_222222))
            .create()
    }

    companion object {
        @JvmStatic
        fun start(activity: Context) {
            val starter = Intent(activity, SearchAdBrandActivity::class.java)
            activity.startActivity(starter)
        }
    }


    /**
     * Returning true opts this activity into event delivery, which is what lets onUpAdSpace
     * receive posted UpAdSpace events.
     */
    override fun useEventbus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpAdSpace(mEvent: EventMsg.UpAdSpace){
        finish()
    }

}
