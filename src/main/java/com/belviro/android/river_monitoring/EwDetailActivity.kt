/*
 * Shows one early-warning record that arrives through the "data" extra: header text, a horizontal
 * photo pager and an image grid come from that record, and the server detail then sets the work
 * list and the report button. initView reads the extra before initPic and setData run, because
 * both read mEwmVo. mArParam is shared. setData, the image listener and the detail observer write
 * into it, and the report button passes it to WarningDisposalActivity. The detail is fetched in
 * initData, again in each onResume, and on every UpdateAlarmWork event, and each result rebinds
 * the work list.
 */
package com.belviro.android.river_monitoring

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration
import com.blankj.utilcode.util.ScreenUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.ActivityEwDetailBinding
import com.google.gson.Gson
import com.belviro.android.common.activity.NewApplication
import com.belviro.android.common.entity.EwMpVo
import com.belviro.android.common.util.Utils
import com.belviro.android.data.event.EBMsgEvent
import com.belviro.android.news.entity.StaffVo
import com.belviro.android.oa.adapterhelper.CommonAdapterHelper
import com.belviro.android.river_monitoring.param.ArParam
import com.belviro.android.storemonitor.adapter.DeviceAbnormolAdapter
import com.belviro.android.storemonitor.view.WarningDisposalActivity
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.activity.BaseDataBindActivity
import com.belviro.base_library.utils.HmCRxViewUtil
import com.belviro.collect_library.adapter.HmCStoreFullImageAdapter
import com.belviro.collect_library.comm.entity.HmCUpFileVo
import com.belviro.collect_library.utils.HmCImageShowManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** 预警详情
 */
class EwDetailActivity : BaseDataBindActivity<ActivityEwDetailBinding>() {
    private lateinit var mImageAdapter: HmCStoreFullImageAdapter
    private lateinit var mPicManager: HmCImageShowManager
    private var mEwmVo:EwMpVo.EwmVo = EwMpVo.EwmVo()
    /**
     * Never changed here, so initPic always takes the operation-3 branch and onItemAddClick never
     * sets isUploading; it is also bound to the layout as checkDetail.
     */
    private var mDetail = true
    /**
     * Used as both the grid row count and the layout's rowCount binding; mMaxItem caps the grid at
     * five items.
     */
    private val mRowCount = 5
    private val mMaxItem = 5
    private val mArParam = ArParam()

    override fun getLayoutId(): Int = R.layout.activity_ew_detail


    override fun initView(savedInstanceState: Bundle?) {
        // The cast throws if the extra is missing or of another type, so the activity must be
        // launched through start() or with an EwmVo under "data".
        mEwmVo = intent.getSerializableExtra("data") as EwMpVo.EwmVo

        mDataBind.abnormalReportPt = mArParam
        mDataBind.checkDetail = mDetail
        mDataBind.rowCount = mRowCount
        initPic()
        initAdapter()
        HmCRxViewUtil.aviodDoubleClick(mDataBind.ivBack) { finish() }
        //上报
        HmCRxViewUtil.aviodDoubleClick(mDataBind.mSubmit) {
            // Runs on each click, so it replaces any authorityAreaLayer the detail observer stored
            // with the launching record's value; a null id is sent as an empty string.
            mArParam.authorityAreaLayer = mEwmVo.authorityAreaLayer
            mArParam.id = mEwmVo.id ?:""
            WarningDisposalActivity.start(this,mArParam)
        }
        setData()
    }

    private fun setData() {
        mDataBind.mPointName.text = mEwmVo.collectionPointName
        mDataBind.mDeviceNameValue.text = mEwmVo.deviceName
        mDataBind.mAddressNameValue.text = mEwmVo.position
        mDataBind.mTimeValue.text = mEwmVo.addDate

        var urlPics = ""
        // Each URL is prepended, so the order is reversed: [a, b] gives "a," then "b,a,", and the
        // substring below trims the trailing comma to "b,a".
        mEwmVo.picUrls?.forEach {
            urlPics = "$it,$urlPics"
        }
        if(urlPics.isNotEmpty()) {
            val substring = urlPics.substring(0, urlPics.length-1)
            mArParam.proofUrl = substring
            mDataBind.mRecyclerView.visibility = View.VISIBLE
        }
        // These calls only ever make views VISIBLE, so when content and pictures are both empty
        // the layout's own initial visibility stays in effect.
        mDataBind.mContentValue.text = mEwmVo.content?:"--"
        if(mEwmVo.content?.isNotEmpty() ?:false){
            mDataBind.mContentValue.visibility = View.VISIBLE
        }

        if(mEwmVo.content?.isNotEmpty() ?:false || mEwmVo.picUrls?.isNotEmpty() ?:false){
            mDataBind.mContent.visibility = View.VISIBLE
        }

        mDataBind.mNotesValue.text = mEwmVo.notes?:"--"
        // A null or empty notes value hides the whole notes block; otherwise it is shown.
        if(mEwmVo.notes?.isEmpty() ?:true){
            mDataBind.mCl.visibility = View.GONE
        }else{ mDataBind.mCl.visibility = View.VISIBLE}

    }

    private fun initAdapter() {
        mDataBind.mContentRv.addItemDecoration(
            RecyclerViewItemDecoration.Builder(this)
                .color(resources.getColor(R.color.eeeeee))
                .thickness(1)
                .firstLineVisible(false)
                .lastLineVisible(false)
                .create())
        mDataBind.mContentRv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The anchor is given to the adapter before it is attached to the list.
        mDeviceAbnormolAdapter.anchor = mDataBind.appCompatTextView4
        mDataBind.mContentRv.adapter = mDeviceAbnormolAdapter
    }
    /**
     * Keeps the "current / total" counter in step with the photo pager as it snaps page by page.
     */
    inner class MyPagerSnapHelper : PagerSnapHelper() {
        override fun findTargetSnapPosition(
            layoutManager: RecyclerView.LayoutManager,
            velocityX: Int,
            velocityY: Int
        ): Int {
            val findTargetSnapPosition =
                super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
            // The range check skips -1 (no target) and positions past the data; snapping to index
            // 2 shows "3" because the counter is 1-based.
            if (findTargetSnapPosition > -1 && findTargetSnapPosition < mImageAdapter.data.size) {
                mDataBind.tvCurrentImgPos.text = (findTargetSnapPosition + 1).toString()
            }
            return findTargetSnapPosition
        }
    }
    private fun initPic() {
        // Each page is the full screen width and dimen375 tall.
        mImageAdapter = HmCStoreFullImageAdapter(
            ScreenUtils.getScreenWidth(), resources.getDimensionPixelOffset(
                R.dimen.dimen375
            )
        )
        val rvManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        CommonAdapterHelper.Builder(this)
            .setRecyclerView(mDataBind.rvImgs, rvManager)
            .setAdapter(mImageAdapter)
            .build()
        val myPagerSnapHelper = MyPagerSnapHelper()
        myPagerSnapHelper.attachToRecyclerView(mDataBind.rvImgs)
        val imgFileList = this.mEwmVo.pointList
        // The counter starts at "1" even when pointList is empty, which shows "1" over "0".
        mDataBind.tvCurrentImgPos.text = "1"
        mDataBind.tvTotalImgSize.text = "${imgFileList.size}"
        mImageAdapter.setNewData(imgFileList)
        mImageAdapter.setOnItemClickListener { adapter, view, position ->
            Utils.checkBig(mImageAdapter.data, position, view)
        }
        // The two builder chains differ only in setOperation, 3 in detail mode and 1 otherwise;
        // the !! throws if the chain yields null.
        if(mDetail){
            mPicManager = HmCImageShowManager.Builder(this)
                ?.setRecyclerView(mDataBind.mRecyclerView)
                ?.setRowCount(mRowCount)
                ?.setMaxItem(mMaxItem)
                ?.setOnceByOne(false)
                ?.setMediaTypeExclusive(false)
                ?.setOnlyOneVideo(false)
                ?.setCrop(false)
                ?.setUpVideo(true)
                ?.setAdapterPos(1)
                ?.setSource(3)
                ?.setOperation(3)
                ?.build()!!
        }else{
            mPicManager = HmCImageShowManager.Builder(this)
                ?.setRecyclerView(mDataBind.mRecyclerView)
                ?.setRowCount(mRowCount)
                ?.setMaxItem(mMaxItem)
                ?.setOnceByOne(false)
                ?.setMediaTypeExclusive(false)
                ?.setOnlyOneVideo(false)
                ?.setCrop(false)
                ?.setUpVideo(true)
                ?.setAdapterPos(1)
                ?.setSource(3)
                ?.setOperation(1)
                ?.build()!!
        }

       // Captured once and read by the listener, which copies the grid's current images into
       // mArParam.imageList after a delete and after each successful upload.
       val imageAdapter =  mPicManager.ad5ImageAdapter
        mPicManager.areaLayer = mArParam.areaLayer
        mPicManager.setLisenter(object : HmCImageShowManager.OnLisenter() {
            override fun onDeleteClick() {
                val mAllImgBean = imageAdapter.allImageVo
                mArParam.imageList = mAllImgBean
            }
            override fun onItemAddClick(v: View?) {
                if(!mDetail) mDataBind.isUploading = true
            }

            override fun onUpSuccess(upFileVo: HmCUpFileVo?) {
                val mAllImgBean = imageAdapter.allImageVo
                mArParam.imageList = mAllImgBean
            }

        })


    }


    override fun onResume() {
        super.onResume()
        queryData()
    }
    /**
     * runBlocking waits for its launched child, so the calling thread, the main thread from
     * onResume or the event handler, is blocked for about 100 ms before the request is sent.
     */
    fun queryData(){
        runBlocking {
            launch{
                delay(100)
                mRequestViewModel.getEwDetail(
                    mEwmVo.id?:"",
                    NewApplication.instance.loginUserName,
                    mEwmVo.authorityAreaLayer?:""
                )
            }
        }
    }


    /**
     * Delivered on the main thread; the loading popup shown here is hidden by either the success
     * or the error observer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun UpdateAlarmWork(mEvent: EBMsgEvent.UpdateAlarmWork) {
        showLoadingPop("")
        queryData()
    }

    override fun useEventbus(): Boolean = true

    /**
     * Sends the first detail request and registers the observers that handle every later response
     * as well.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        showLoadingPop("")
        mRequestViewModel.getEwDetail(
            mEwmVo.id?:"",
            NewApplication.instance.loginUserName,
            mEwmVo.authorityAreaLayer?:""
        )

        mRequestViewModel.mEwDetailSuccess.observe(this) { vo ->
            hideLoadingPop()

            mDataBind.mAreaValue.text = vo.areaLayerName ?: ""
            mArParam.authorityAreaLayer = vo.authorityAreaLayer
                // The report area is shown only when the user has authority and status is not 2;
                // for example, isAuthority true with status 2 ends as GONE.
                mDataBind.submitLayout.visibility = if (vo.isAuthority)  View.VISIBLE else  View.GONE
                if (vo.status == 2){
                    mDataBind.submitLayout.visibility = View.GONE
                }
            // The bottom work-list section is shown only when the list has items.
            mDataBind.caseDetailsConLayoutBottom.setVisibility(if (vo.alarmWorkDTOList.size!= 0) View.VISIBLE else View.GONE)
            //解析人员信息 gson将字符串转换成StaffVo数组
            if (vo.alarmWorkDTOList.size != 0){
                if (vo.alarmWorkDTOList != null ){
                vo.alarmWorkDTOList?.forEach { bean ->
                    if (bean.selectPeople?.isNotEmpty() == true) {
                        // selectPeople holds a JSON array string; Gson turns it into StaffVo
                        // objects that are appended to the bean's staffVoArrayList for the adapter
                        // to show.
                        val mVo: Array<StaffVo> = Gson().fromJson(bean.selectPeople, Array<StaffVo>::class.java)
                        bean.staffVoArrayList.addAll(mVo)
                    }
                }

                }

            }


            // Replaces the adapter's rows with the latest response on every success.
            mDeviceAbnormolAdapter.setNewData( vo.alarmWorkDTOList?:null)
        }
        mRequestViewModel.mEwDetailError.observe(this) {
            hideLoadingPop()
        }

    }
    /**
     * Created on first use in initAdapter, then reused by each detail response.
     */
    private val mDeviceAbnormolAdapter: DeviceAbnormolAdapter by lazy { DeviceAbnormolAdapter() }

    /**
     * Scoped to this activity through ViewModelProvider, so the observers above receive its
     * LiveData only while the activity's lifecycle is active.
     */
    private val mRequestViewModel: RequestViewModel by lazy { ViewModelProvider(this).get(RequestViewModel::class.java) }

    companion object{
        /**
         * Matches the literal key used by start and initView.
         */
        const val KEY_DATA = "data"

        /**
         * Puts the record as a serializable extra under the same key initView reads it from.
         */
        fun start(context: Context, ewmVo: EwMpVo.EwmVo) {
            val starter = Intent(context, EwDetailActivity::class.java)
            starter.putExtra("data", ewmVo)
            context.startActivity(starter)
        }
    }

}
