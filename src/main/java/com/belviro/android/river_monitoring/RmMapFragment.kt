/*
 * Shows a monitoring area's collection points both as markers on an AMap map and as a paged list
 * in a bottom sheet, and lets the user filter them by category. The area comes from the fragment
 * arguments. The filter lives in mRmMapParam, which the top label row, the screen page (its choice
 * comes back through the RmScreeVo event) and the area dialog all change. Each change ends in
 * refreshData, which sends the map request and the first-page list request through
 * RequestViewModel. Their results come back through LiveData observers: one redraws the markers on
 * a worker thread, the other fills or extends the list. The map view receives every lifecycle call
 * the fragment gets, and EventBus events from other screens trigger a reload.
 */
package com.belviro.android.river_monitoring

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.blankj.utilcode.util.ToastUtils
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentRmMapBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.belviro.android.common.entity.RmIeVo
import com.belviro.android.common.entity.RmLabelVo
import com.belviro.android.common.entity.RmMapPVo
import com.belviro.android.common.entity.RmMapVo
import com.belviro.android.common.entity.RmScreeVo
import com.belviro.android.common.event.SuperviseAreaEvent
import com.belviro.android.hmt.activity.ShowLocationActivity
import com.belviro.android.news.view.MonitorInfoActivity
import com.belviro.android.river_monitoring.adapter.RmbAdapter
import com.belviro.android.river_monitoring.adapter.RmtAdapter
import com.belviro.android.river_monitoring.param.RmMapParam
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.HmCFrVo
import com.belviro.collect_library.oa_system.entity.MiRuiReAddEvent
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import com.belviro.collect_library.utils.HmCRxPermissionUtil
import com.belviro.collect_library.view.CollectFoodDruagActivity
import kotlin.concurrent.thread
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 地图样式
 */
class RmMapFragment : BaseDataBingFragment<FragmentRmMapBinding>() {

    /**
     * Compared with SuperviseAreaEvent.mType, so getSuperviseArea acts only on area changes that
     * were started from this fragment's title dialog.
     */
    private var mTagType = RmMapFragment::class.java.simpleName

    /**
     * Current area handed to SuperviseAreaDialogActivity; it is seeded from the arguments and
     * replaced whenever a matching SuperviseAreaEvent arrives.
     */
    private var mHmCFrVo = HmCFrVo()
    /**
     * The single query object shared by the map request, the list request and load-more. The
     * filters and the page counter are changed in place here and then sent again by refreshData.
     */
    private var mRmMapParam = RmMapParam()

    /**
     * Area and user data read from the arguments under KEY_DATA. It may be null if no arguments
     * were set, and every later use checks for that except the right-menu and search branches.
     */
    var mRmIeVo:RmIeVo? = null

    private val mRequestViewModel by lazy {
        ViewModelProvider(this).get(RequestViewModel::class.java)
    }
    private val mRmbAdapter: RmbAdapter by lazy {
        RmbAdapter()
    }

    private val mRmtAdapter: RmtAdapter by lazy {
        RmtAdapter()
    }

    override fun getLayoutId(): Int = R.layout.fragment_rm_map

    override fun useEventbus(): Boolean = true

    /**
     * Reads the arguments first, so that the area coordinates and areaLayer are in place before
     * initMap positions the camera and before the first request goes out from initViewModel.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mRmIeVo = arguments?.getSerializable(KEY_DATA) as RmIeVo?
        mRmIeVo?.let {
            mHmCFrVo.mKqName = it.kqName?:""
            mHmCFrVo.mKqLayer = it.areaLayer?:""
            mHmCFrVo.longitude = it.longitude
            mHmCFrVo.latitude = it.latitude
            mRmMapParam.areaLayer = it.areaLayer?:""
            mRmMapParam.userLat = it.myLatitude
            mRmMapParam.userLon = it.myLongitude
            mDataBind.mTitle.text = it.kqName
        }

        // The map view gets onCreate, with the saved state, before initMap reads its map. The
        // other lifecycle overrides below keep forwarding the rest of the calls.
        mDataBind.mMapView.onCreate(savedInstanceState)
        // The popup is built once here and only shown later from the right button.
        initPop()
        initMap()
        initBottom()
        initViewModel()
        // One listener serves all seven views passed after it and branches on the id of the view
        // that was clicked.
        onClick(View.OnClickListener {
            when (it.id) {
                mDataBind.mBack.id -> mActivity.finish()
                mDataBind.mTitle.id -> {
                    SuperviseAreaDialogActivity.start(requireContext(), mHmCFrVo, mTagType)
                }
                mDataBind.mRight.id -> {
                    // The right menu opens only for identityType 1 or a role containing
                    // "river_cj". With any other identityType, a missing role means no permission.
                    if (mRmIeVo!!.identityType != 1 && mRmIeVo!!.role?.contains("river_cj") != true) {
                        ToastUtils.showShort("暂无权限")
                        return@OnClickListener
                    }
                    // Drops the popup below the tapped view, shifted up by 40 pixels.
                    mRightPopupWindow?.showAsDropDown(it,0,-40)
                }
                mDataBind.llSearch.id -> RmSearchActivity.start(requireContext(),mRmIeVo!!)
                // Clears the device-link, category and polluter filters and unselects all top
                // labels and device-link choices, then reloads the map and the first page of the
                // list.
                mDataBind.llRefresh.id -> {
                    mRmMapParam.isRelatedDevice = null
                    mRmMapParam.collectTypeList = null
                    mRmMapParam.polluterTypeList = null
                    mRmtAdapter.data.filter {
                        it.selected
                    }.forEach {
                        it.selected = false
                    }
                    // Rebinds the same mRmtList, so the labels that were just unselected are
                    // redrawn.
                    mRmtAdapter.setNewData(mRmtList)

                    refreshData()
                    mRmScreeVo.screenList.filter {
                        it.selected
                    }.forEach {
                        it.selected = false
                    }
                }
                // Switching mLocationMove on makes setLocation choose the following location type
                // and lets the location listener in initMap move the camera to each new fix.
                mDataBind.llLocation.id -> {
                    mLocationMove = true
                    setLocation()
                }
                mDataBind.mBottomScreen.id -> {
                    RmScreenActivity.start(requireContext(),mRmScreeVo)
                }
            }
        }, mDataBind.mBack,mDataBind.mTitle,mDataBind.mRight,mDataBind.llSearch,mDataBind.llRefresh,mDataBind.llLocation,mDataBind.mBottomScreen)
    }

    /**
     * Called after every filter or area change. It forgets the enlarged marker, because
     * addMakerDetail clears the map, and restarts paging at page 1 before both requests go out.
     */
    private fun refreshData(){
        mMarker = null
        mMarkerId = null
        mRmMapParam.pageNum = 1
        mRequestViewModel.getRmMap(mRmMapParam)
        mRequestViewModel.getRmList(mRmMapParam)
    }

    /**
     * Bottom sheet behavior of mRlBottom; its callback swaps the sheet background to match the
     * sheet state.
     */
    private lateinit var mBehavior: BottomSheetBehavior<RelativeLayout>

    /**
     * When true, location updates move the camera and setLocation picks the following type.
     * addMakerDetail turns it back off before each redraw.
     */
    private var mLocationMove = false

    private fun initBottom() {
        mBehavior = BottomSheetBehavior.from(mDataBind.mRlBottom)
        mBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // Fully expanded, the sheet gets the plain white shape and hides its top line.
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        mDataBind.mRlBottom.background = resources.getDrawable(R.drawable.shape_white, resources.newTheme())
                        mDataBind.mBottomLine.visibility = View.GONE
                    }
                    // Collapsed or hidden, the sheet goes back to the rounded-top shape and shows
                    // the line again.
                    BottomSheetBehavior.STATE_HIDDEN,BottomSheetBehavior.STATE_COLLAPSED -> {
                        mDataBind.mRlBottom.background = resources.getDrawable(R.drawable.shape_top_white_corners_15, resources.newTheme())
                        mDataBind.mBottomLine.visibility = View.VISIBLE
                    }
                    else -> {
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        initRecyclerView()
    }

    /**
     * Seeds mRmScreeVo with fresh polluter, river and device-link lists before anything can open
     * the screen page, then wires the horizontal label row and the vertical result list.
     */
    private fun initRecyclerView(){
        setWrData()
        setHdData()
        setLabelData()

        // Appends eight labels to mRmtList, so it must run only once per fragment.
        initTopLabel()
        mDataBind.mTopRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL,false)
        mDataBind.mTopRecyclerView.adapter = mRmtAdapter
        mRmtAdapter.setNewData(mRmtList)
        // When doubleClick reports true for the position, the tap is dropped. Otherwise the label
        // is toggled and the filter is rebuilt.
        mRmtAdapter.setOnItemClickListener { adapter, view, position ->
            if (doubleClick(position)){
                return@setOnItemClickListener
            }
            val item = adapter.data[position] as RmLabelVo
            setTopLabel(position,item)
        }

        mAdapterHelper = HmCCommonAdapterHelper.Builder(requireContext())
            .setRecyclerView(mDataBind.mBottomRecyclerView, LinearLayoutManager(requireContext(), RecyclerView.VERTICAL,false))
            .setAdapter(mRmbAdapter)
            .setNoDataView(R.layout.empty_rv_layout_center)
            .build()
        // Sets the text shown by the helper's empty view when noData is called.
        mAdapterHelper!!.emptyDataView.findViewById<TextView>(R.id.tv_empty_record).text = "暂无数据"
        // Keeps load-more from firing while the first page does not fill the list.
        mRmbAdapter.disableLoadMoreIfNotFullPage(mDataBind.mBottomRecyclerView)
        // Load-more asks for mRmMapParam.pageNum, which the list observer has already advanced
        // after the previous full page.
        mRmbAdapter.setOnLoadMoreListener({
            mRequestViewModel.getRmList(mRmMapParam)
        }, mDataBind.mBottomRecyclerView)
        // Opens the detail page for the tapped row with the area's superAdmin, areaLayer and role
        // plus the row's id and collectType. Nothing happens while mRmIeVo is null.
        mRmbAdapter.setOnItemClickListener { adapter, view, position ->
            if (doubleClick(position)){
                return@setOnItemClickListener
            }
            val item = adapter.data[position] as RmMapVo
            mRmIeVo?.let {
                MonitorInfoActivity.start(mActivity,it.superAdmin,it.areaLayer?:"",item.id.toString(),item.collectType,it.role?:"")
            }
        }
        // Row buttons: device association, adding a terminal, and navigation to the row's
        // location.
        mRmbAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (doubleClick(position)){
                return@setOnItemChildClickListener
            }
            val item = mRmbAdapter.data[position] as RmMapVo
            when (view.id) {
                R.id.mMonitor ->{
                    mRmIeVo?.let {
                        AssociatedDeviceActivity.start(mActivity,it.areaLayer,item.id?:"",item.collectUserName)
                    }
                }
                R.id.mAddDevice ->{
                    mRmIeVo?.let {
                        TerminalListActivity.start(mActivity,it.areaLayer,item.id?:"")
                    }
                }
                // Navigation passes the row's lat, lon and collectPosition as extras; the lat and
                // lon are null when the row has no location.
                R.id.mNavigation -> {
                    val intent = Intent(activity, ShowLocationActivity::class.java)
                    intent.putExtra("lat", item.location?.lat)
                    intent.putExtra("lon", item.location?.lon)
                    intent.putExtra("title", item.collectPosition)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * The top filter row. The first label's id "1" is checked for the polluter section. The second
     * label carries the composite id "2,3,4,5", standing for the four river categories in
     * setHdData. The rest carry one category id each. adapterType separates the first label (1)
     * from the others (2).
     */
    private fun initTopLabel(){
        var vo = RmLabelVo()
        vo.labelName = "污染源监测"
        vo.id = "1"
        vo.partentId = -2
        vo.adapterType = 1
        mRmtList.add(vo)

        vo = RmLabelVo()
        vo.labelName = "河道监控"
        vo.id = "2,3,4,5"
        vo.partentId = -2
        vo.adapterType = 2
        mRmtList.add(vo)

        vo = RmLabelVo()
        vo.labelName = "气象监测"
        vo.id = "7"
        vo.partentId = -2
        vo.adapterType = 2
        mRmtList.add(vo)

        vo = RmLabelVo()
        vo.labelName = "土壤检测"
        vo.id = "8"
        vo.partentId = -2
        vo.adapterType = 2
        mRmtList.add(vo)

        vo = RmLabelVo()
        vo.labelName = "垃圾分类"
        vo.id = "9"
        vo.partentId = -2
        vo.adapterType = 2
        mRmtList.add(vo)

        vo = RmLabelVo()
        vo.labelName = "高空抛物"
        vo.id = "10"
        vo.partentId = -2
        vo.adapterType = 2
        mRmtList.add(vo)

        vo = RmLabelVo()
        vo.labelName = "门禁"
        vo.id = "11"
        vo.partentId = -2
        vo.adapterType = 2
        mRmtList.add(vo)

        vo = RmLabelVo()
        vo.labelName = "大小应急"
        vo.id = "12"
        vo.partentId = -2
        vo.adapterType = 2
        mRmtList.add(vo)
    }

    /**
     * Toggles one top label and rebuilds collectTypeList from every selected label, showing or
     * resetting the polluter section (showTop) and the river section (showMiddle) to match.
     */
    private fun setTopLabel(position:Int,item:RmLabelVo){
        // Both flags start false and are set again only by the labels that are still selected.
        mRmScreeVo.showTop = false
        mRmScreeVo.showMiddle = false

        // The label object is changed in place and then handed back to the adapter so its row
        // redraws.
        item.selected = !item.selected
        mRmtAdapter.setData(position,item)

        // ids of the selected labels, each new one put in front
        var trim = ""
        // Walks the labels in adapter order and puts each id in front. With the first two labels
        // selected, trim goes from "1," to "2,3,4,5,1,".
        mRmtAdapter.data.filter {
            it.selected
        }.forEach {
            if (it.id == "1"){
                mRmScreeVo.showTop = true
            }
            if (it.id == "2" || it.id == "3" || it.id == "4" || it.id == "5" || it.id == "2,3,4,5"){
                mRmScreeVo.showMiddle = true
            }
            trim = "${it.id},$trim"
        }
        // Nothing selected: every category filter is dropped, fresh unselected polluter and river
        // lists go into mRmScreeVo, and both side panels are hidden.
        if (trim.isEmpty()){
            mRmMapParam.polluterTypeList= null
            mRmScreeVo.showTop = false
            mRmScreeVo.showMiddle = false
            setWrData()
            setHdData()
            mRmMapParam.collectTypeList= null
            mDataBind.mLeft.visibility = View.GONE
            mDataBind.mLeft2.visibility = View.GONE
        }else{
            // Drops the trailing comma, so "2,3,4,5,1," becomes "2,3,4,5,1".
            mRmMapParam.collectTypeList= trim.substring(0,trim.length - 1)
            // mLeft shows only when the polluter label is the sole selection. With a list such as
            // "2,3,4,5,1" it hides.
            when (mRmMapParam.collectTypeList) {
                "1" -> {
                    mDataBind.mLeft.visibility = View.VISIBLE
                }
                else -> {
                    mDataBind.mLeft.visibility = View.GONE
                }
            }
            // mLeft2 shows only when collectTypeList is exactly one of the river ids or the
            // composite river id.
            when (mRmMapParam.collectTypeList) {
                "2","3","4","5","2,3,4,5" -> {
                    mDataBind.mLeft2.visibility = View.VISIBLE
                }
                else -> {
                    mDataBind.mLeft2.visibility = View.GONE
                }
            }

            // Without the river label, the river sub-choices are replaced by fresh unselected
            // items so stale picks are not sent again.
            if (!mRmScreeVo.showMiddle){
                setHdData()
            }

            // Without the polluter label, the polluter type filter is cleared and its choices are
            // reset in the same way.
            if (!mRmScreeVo.showTop){
                mRmMapParam.polluterTypeList= null
                setWrData()
            }
        }
        // The map and list reload even when the label change cleared every filter.
        refreshData()
    }

    /**
     * State shared with RmScreenActivity: three choice lists plus the showTop and showMiddle
     * flags. getLabelData replaces it with the object that comes back.
     */
    private var mRmScreeVo = RmScreeVo()

    /**
     * Builds new unselected river choices and stores them as mMiddleList, dropping any earlier
     * selection. The returned list is not used by the callers shown here.
     */
    private fun setHdData(): List<RmLabelVo> {
        val hd = mutableListOf<RmLabelVo>()

        // The adapterType 1 entry is the section head. Selecting it makes getLabelData send all
        // four river ids.
        var vo = RmLabelVo()
        vo.labelName = "河道监控"
        vo.id = "0"
        vo.partentId = -3
        vo.adapterType = 1
        hd.add(vo)

        vo = RmLabelVo()
        vo.labelName = "河面监控"
        vo.id = "2"
        vo.partentId = -3
        vo.adapterType = 2
        hd.add(vo)

        vo = RmLabelVo()
        vo.labelName = "水质监测"
        vo.id = "3"
        vo.partentId = -3
        vo.adapterType = 2
        hd.add(vo)

        vo = RmLabelVo()
        vo.labelName = "水位监测"
        vo.id = "4"
        vo.partentId = -3
        vo.adapterType = 2
        hd.add(vo)

        vo = RmLabelVo()
        vo.labelName = "河道巡查监测"
        vo.id = "5"
        vo.partentId = -3
        vo.adapterType = 2
        hd.add(vo)

        // Every call stores a new list, so the screen page opens with nothing selected in this
        // section.
        mRmScreeVo.mMiddleList = hd

        return hd
    }

    /**
     * Builds new unselected polluter choices and stores them as mTopList, discarding any earlier
     * selection.
     */
    private fun setWrData(): List<RmLabelVo> {
        val wr = mutableListOf<RmLabelVo>()

        // Selecting this section head makes getLabelData clear polluterTypeList instead of listing
        // types.
        var vo = RmLabelVo()
        vo.labelName = "污染源类型"
        vo.id = "0"
        vo.partentId = -2
        vo.adapterType = 1
        wr.add(vo)

        vo = RmLabelVo()
        vo.labelName = "畜禽养殖"
        vo.id = "1"
        vo.partentId = -2
        vo.adapterType = 2
        wr.add(vo)

        vo = RmLabelVo()
        vo.labelName = "水电站"
        vo.id = "2"
        vo.partentId = -2
        vo.adapterType = 2
        wr.add(vo)

        vo = RmLabelVo()
        vo.labelName = "矿山"
        vo.id = "3"
        vo.partentId = -2
        vo.adapterType = 2
        wr.add(vo)

        vo = RmLabelVo()
        vo.labelName = "选矿厂"
        vo.id = "4"
        vo.partentId = -2
        vo.adapterType = 2
        wr.add(vo)

        vo = RmLabelVo()
        vo.labelName = "工矿企业"
        vo.id = "5"
        vo.partentId = -2
        vo.adapterType = 2
        wr.add(vo)

        vo = RmLabelVo()
        vo.labelName = "生活污水处理设施"
        vo.id = "6"
        vo.partentId = -2
        vo.adapterType = 2
        wr.add(vo)

        vo = RmLabelVo()
        vo.labelName = "扬尘点"
        vo.id = "7"
        vo.partentId = -2
        vo.adapterType = 2
        wr.add(vo)

        mRmScreeVo.mTopList = wr

        return wr
    }

    /**
     * Device-link choices tagged with partentId -1. In getLabelData, id "1" sets isRelatedDevice
     * to true, id "2" sets it to false, and the head leaves it null.
     */
    private fun setLabelData(){
        val label = mutableListOf<RmLabelVo>()

        var vo = RmLabelVo()
        vo.labelName = "设备关联状态"
        vo.id = "0"
        vo.partentId = -1
        vo.adapterType = 1
        label.add(vo)

        vo = RmLabelVo()
        vo.labelName = "已关联设备"
        vo.id = "1"
        vo.partentId = -1
        vo.adapterType = 2
        label.add(vo)

        vo = RmLabelVo()
        vo.labelName = "未关联设备"
        vo.id = "2"
        vo.partentId = -1
        vo.adapterType = 2
        label.add(vo)

        mRmScreeVo.screenList = label
    }

    /**
     * Backing list of the top label row. Selection is kept on these objects, so refresh and
     * getLabelData read it through the adapter.
     */
    private val mRmtList:MutableList<RmLabelVo> = mutableListOf()

    private lateinit var myLocationStyle:MyLocationStyle
    private lateinit var mUiSettings:UiSettings
    internal lateinit var mAMap:AMap
    /**
     * Id of the enlarged marker; refreshData resets it to null.
     */
    var mMarkerId:String? = null
    /**
     * The marker drawn with the big icon. The next marker click shrinks it back, and refreshData
     * forgets it because the map is cleared.
     */
    var mMarker:Marker? = null

    var mMarkerIcon = 0
    var mMarkerBigIcon = 0

    /**
     * Sets up the map once: the my-location look, disabled zoom buttons, location button, rotation
     * and tilt, the first camera position and a location request, then the location and marker
     * listeners.
     */
    private fun initMap(){
        mAMap = mDataBind.mMapView.map
        mUiSettings = mAMap.uiSettings
        myLocationStyle = MyLocationStyle()
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0))// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0))// 设置圆形的填充颜色
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_current_address)) //设置点点的图
        myLocationStyle.showMyLocation(true) //显示我的位置
        mUiSettings.isZoomControlsEnabled = false//关闭缩放按钮
        mUiSettings.isMyLocationButtonEnabled = false //禁制定位按钮显示定位
        mUiSettings.isRotateGesturesEnabled = false //禁制旋转地图
        mUiSettings.isTiltGesturesEnabled = false //禁制以外俯视地图

        // Starts on the area's own coordinates at zoom 12. Without mRmIeVo the camera stays where
        // the map puts it.
        mRmIeVo?.let {
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom( LatLng(it.latitude, it.longitude),12.0f))
        }

        // mLocationMove is still false here, so this enables the my-location layer without
        // following the user.
        setLocation()

        //监听位置信息
        mAMap.setOnMyLocationChangeListener {
            // Location fixes move the camera only after the user has tapped the location button. A
            // redraw in addMakerDetail stops it again.
            if (mLocationMove){
                val latitude = it.latitude
                val lontitude = it.longitude
                mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom( LatLng(latitude, lontitude),12.0f))
            }
        }

        // Swaps which marker is drawn large. Every path returns true, which consumes the click for
        // the map.
        mAMap.addOnMarkerClickListener(object : AMap.OnMarkerClickListener{
            override fun onMarkerClick(marker: Marker): Boolean {
                // While the filter is exactly the polluter category or a river category, taps do
                // not enlarge markers.
                when (mRmMapParam.collectTypeList) {
                    "1","2","3","4","5","2,3,4,5" -> {
                        return true
                    }
                    else -> {
                    }
                }
                // Markers carry their RmMapVo through setObject in addMakerDetail. Other objects
                // are ignored.
                val any = marker.`object`
                if (any is RmMapVo){
                    // The previous marker gets its normal icon back. Because of the filter check
                    // above, getTypeIcon returns the generic icon here: collectType 3 under filter
                    // "7" gives ic_b.
                    mMarker?.let {
                        val markerTag = it.`object`
                        if (markerTag is RmMapVo){
                            it.setIcon(BitmapDescriptorFactory.fromResource(getTypeIcon(markerTag.polluterType, markerTag.collectType)))
                        }
                    }

                    // Remembers the tapped marker so the next tap can shrink it.
                    mMarker = marker
                    mMarkerId = any.id
                    mMarkerBigIcon = getMarkerBigIcon(any.collectType)
                    marker.setIcon(BitmapDescriptorFactory.fromResource(mMarkerBigIcon))
                }
                return true
            }
        })
    }

    /**
     * Asks for coarse and fine location. If they are granted, it picks the my-location type from
     * mLocationMove and turns on the my-location layer. If they are denied, the map is left
     * unchanged.
     */
    private fun setLocation(){
        HmCRxPermissionUtil.request(requireActivity(),object :HmCRxPermissionUtil.OnRequestPermissionListener2{
            override fun onRequestPermission(granted: Boolean) {
                if (granted) {
                    if (mLocationMove){
                        myLocationStyle.myLocationType(6)
                    }else{
                        myLocationStyle.myLocationType(0)
                    }
                    mAMap.setMyLocationStyle(myLocationStyle)
                    mAMap.isMyLocationEnabled = true
                }
            }
        },Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private var mRightPopupWindow: PopupWindow? = null
    private var mRightPopView: View? = null

    /**
     * A focusable popup that is touchable outside and has a background drawable, so a tap outside
     * closes it.
     */
    private fun initPop(){
        mRightPopupWindow = PopupWindow(getRightPop(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mRightPopupWindow?.apply {
            isOutsideTouchable = true
            isFocusable = true
            setBackgroundDrawable(ColorDrawable())
        }
    }

    /**
     * Inflates the right menu once and wires every entry. Each collection entry sets the
     * CollectSdk collect type, role "collect" and operation 1, then opens the collection page for
     * the area.
     */
    private fun getRightPop(): View {
        val inflater = LayoutInflater.from(requireContext())
        mRightPopView = inflater.inflate(R.layout.pop_monitor_layout, null)
        val mLayoutRight = mRightPopView?.findViewById<ConstraintLayout>(R.id.mTop)
        val mLayout = mRightPopView?.findViewById<ConstraintLayout>(R.id.mContent)
        val mIvRd = mRightPopView?.findViewById<ImageView>(R.id.mIvRd)
        //河道检测 展开、收缩
        mRightPopView?.findViewById<TextView>(R.id.mRiverDetection)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Folds or unfolds the river group and swaps the arrow image to match.
                if (mLayout?.visibility == View.VISIBLE) {
                    mLayout?.visibility = View.GONE
                    mIvRd?.setBackgroundResource(R.mipmap.ic_shrink)
                } else {
                    mLayout?.visibility = View.VISIBLE
                    mIvRd?.setBackgroundResource(R.mipmap.ic_unfold)
                }
            }
        })
        mRightPopView?.findViewById<TextView>(R.id.mMm)?.setOnClickListener {
            // The CollectSdk settings are made before the page starts. The page opens only when
            // both mRmIeVo and its areaLayer are non-null.
            CollectSdk.setCollectType("weather")
            CollectSdk.setRole("collect")
            CollectSdk.setOperation(1)
            mRmIeVo?.let {
                it.areaLayer?.let { it1 ->
                    CollectFoodDruagActivity.start(mActivity, "", it1)
                }
            }
            // Every entry closes the menu, even when no page was opened.
            mRightPopupWindow?.dismiss()
        }
        mRightPopView?.findViewById<TextView>(R.id.mSt)?.setOnClickListener {
            CollectSdk.setCollectType("soil")
            CollectSdk.setRole("collect")
            CollectSdk.setOperation(1)
            mRmIeVo?.let {
                it.areaLayer?.let { it1 ->
                    CollectFoodDruagActivity.start(mActivity, "", it1)
                }
            }
            mRightPopupWindow?.dismiss()
        }
        mRightPopView?.findViewById<TextView>(R.id.mShare)?.setOnClickListener {
            // Opens the terminal list for the area with no row id; a missing areaLayer is passed
            // as an empty string.
            TerminalListActivity.start(requireContext(), mRmIeVo?.areaLayer?:"",null)
            mRightPopupWindow?.dismiss()
        }
        mRightPopView?.findViewById<TextView>(R.id.mPollutionSources)?.setOnClickListener {
            CollectSdk.setCollectType("sources")
            CollectSdk.setRole("collect")
            CollectSdk.setOperation(1)
            mRmIeVo?.let {
                it.areaLayer?.let { it1 ->
                    CollectFoodDruagActivity.start(mActivity, "", it1)
                }
            }
            mRightPopupWindow?.dismiss()
        }
        mRightPopView?.findViewById<TextView>(R.id.mRiverSurface)?.setOnClickListener {
            CollectSdk.setCollectType("surface")
            CollectSdk.setRole("collect")
            CollectSdk.setOperation(1)
            mRmIeVo?.let {
                it.areaLayer?.let { it1 ->
                    CollectFoodDruagActivity.start(mActivity, "", it1)
                }
            }
            mRightPopupWindow?.dismiss()
        }
        mRightPopView?.findViewById<TextView>(R.id.mWaterQuality)?.setOnClickListener {
            CollectSdk.setCollectType("quality")
            CollectSdk.setRole("collect")
            CollectSdk.setOperation(1)
            mRmIeVo?.let {
                it.areaLayer?.let { it1 ->
                    CollectFoodDruagActivity.start(mActivity, "", it1)
                }
            }
            mRightPopupWindow?.dismiss()
        }
        mRightPopView?.findViewById<TextView>(R.id.mWaterLevel)?.setOnClickListener {
            CollectSdk.setCollectType("level")
            CollectSdk.setRole("collect")
            CollectSdk.setOperation(1)
            mRmIeVo?.let {
                it.areaLayer?.let { it1 ->
                    CollectFoodDruagActivity.start(mActivity, "", it1)
                }
            }
            mRightPopupWindow?.dismiss()
        }
        mRightPopView?.findViewById<TextView>(R.id.mRiverPatrol)?.setOnClickListener {
            CollectSdk.setCollectType("patrol")
            CollectSdk.setRole("collect")
            CollectSdk.setOperation(1)
            mRmIeVo?.let {
                it.areaLayer?.let { it1 ->
                    CollectFoodDruagActivity.start(mActivity, "", it1)
                }
            }
            mRightPopupWindow?.dismiss()
        }

        mRightPopView?.findViewById<TextView>(R.id.mGarbage)?.setOnClickListener {
            CollectSdk.setCollectType("rc")
            CollectSdk.setRole("collect")
            CollectSdk.setOperation(1)
            mRmIeVo?.let {
                it.areaLayer?.let { it1 ->
                    CollectFoodDruagActivity.start(mActivity, "", it1)
                }
            }
            mRightPopupWindow?.dismiss()
        }

        mRightPopView?.findViewById<TextView>(R.id.mParabolic)?.setOnClickListener {
            CollectSdk.setCollectType("hat")
            CollectSdk.setRole("collect")
            CollectSdk.setOperation(1)
            mRmIeVo?.let {
                it.areaLayer?.let { it1 ->
                    CollectFoodDruagActivity.start(mActivity, "", it1)
                }
            }
            mRightPopupWindow?.dismiss()
        }

        mRightPopView?.findViewById<TextView>(R.id.mAc)?.setOnClickListener {
            CollectSdk.setCollectType("ac")
            CollectSdk.setRole("collect")
            CollectSdk.setOperation(1)
            mRmIeVo?.let {
                it.areaLayer?.let { it1 ->
                    CollectFoodDruagActivity.start(mActivity, "", it1)
                }
            }
            mRightPopupWindow?.dismiss()
        }

        mRightPopView?.findViewById<TextView>(R.id.mEs)?.setOnClickListener {
            CollectSdk.setCollectType("es")
            CollectSdk.setRole("collect")
            CollectSdk.setOperation(1)
            mRmIeVo?.let {
                it.areaLayer?.let { it1 ->
                    CollectFoodDruagActivity.start(mActivity, "", it1)
                }
            }
            mRightPopupWindow?.dismiss()
        }
        // The view was assigned just above, so the non-null assertion holds.
        return mRightPopView!!
    }

    override fun lazyInit() {}

    /**
     * Starts the first load, then observes the map result and the list success and error.
     */
    private fun initViewModel() {
        refreshData()
        // Each map result replaces every marker through addMakerDetail.
        mRequestViewModel.mGetRmMapSuccess.observe(this, Observer {
            addMakerDetail(it)
        })

        mRequestViewModel.mGetRmListSuccess.observe(this, Observer {
            // The counter shows the server's realTotal, not the number of rows loaded so far.
            mDataBind.mBottomNumber.text = "${it.realTotal}"
            val data = it.list
            // Page 1 replaces the list or shows the empty view. Later pages are appended.
            if (mRmMapParam.pageNum == 1) {
                if (data.isEmpty()) {
                    mAdapterHelper?.noData()
                }else{
                    mRmbAdapter.setNewData(data)
                }
            } else {
                mRmbAdapter.addData(data)
            }
            when {
                // Paging rule: a page holding exactly pageSize rows advances pageNum (1 to 2) so
                // the next load-more asks for page 2. An empty or shorter page ends paging.
                data.isEmpty() -> {
                    mRmbAdapter.loadMoreEnd()
                }
                data.size == mRmMapParam.pageSize -> {
                    mRmMapParam.pageNum += 1
                    mRmbAdapter.loadMoreComplete()
                }
                else -> {
                    mRmbAdapter.loadMoreEnd()
                }
            }
        })

        // A failed first page shows the empty view. Any failure stops further load-more.
        mRequestViewModel.mGetRmListError.observe(this, Observer {
            if (mRmMapParam.pageNum == 1) {
               mAdapterHelper?.noData()
            }
            mRmbAdapter.loadMoreEnd()
        })
    }

    /**
     * Collects every placed marker position during a redraw; the camera step in addMakerDetail
     * does not read it.
     */
    internal lateinit var boundsBuilder:LatLngBounds.Builder
    /**
     * Guards map clearing, the load counter and each marker step, so a redraw cannot add markers
     * after a newer one has cleared the map.
     */
    private val mMapLock = Any()
    /**
     * Counts redraws. A worker stops as soon as its own id is no longer the latest.
     */
    private var mMapLoadId = 0
    /**
     * Redraws the markers for one map result. The map is cleared on the calling thread, then
     * markers are added on a new thread and the camera is moved back on the UI thread.
     */
    private fun addMakerDetail(vo: RmMapPVo) {
        // Does nothing once the fragment has no activity or the activity is finishing.
        activity?.let { fragmentActivity ->
            if (fragmentActivity.isFinishing) return
            val otherList = vo.list
            // The clear and the increment happen under one lock. A worker from an earlier result
            // then sees the new id at its next item and quits.
            val loadId = synchronized(mMapLock) {
                mAMap.clear()
                ++mMapLoadId
            }
            // A redraw stops camera-follow and resets the location type to non-following.
            mLocationMove = false
            setLocation()
            // Started fresh for every result, so positions from earlier results are not included.
            boundsBuilder = LatLngBounds.Builder()
            val mList = mutableListOf<RmMapVo>()
            thread {
                // The lock is held for one item at a time, which lets a newer addMakerDetail clear
                // the map between items.
                for (i in otherList.indices) synchronized(mMapLock) {
                    // A newer result has started, so this worker stops and skips its camera step.
                    if (loadId != mMapLoadId) return@thread
                    val markerOption = MarkerOptions()
                    val otherMapVo = otherList[i]
                    var mIconRId = getTypeIcon(otherMapVo.polluterType,otherMapVo.collectType)
                    // parentId 100 replaces the type icon for both single and grouped markers.
                    if (otherMapVo.parentId == 100){
                        mIconRId = R.mipmap.ic_screen_open
                    }

                    // clusterType "1" is a single point with its type icon. "2" is a grouped point
                    // drawn with setDuoJu from the icon and clusterCount. "3" places each child on
                    // its own. Any other value adds nothing.
                    if (otherMapVo.clusterType == "1"){
                        markerOption.position(LatLng(otherMapVo.latitude, otherMapVo.longitude))
                            .title(otherList[i].id).icon(BitmapDescriptorFactory.fromResource(mIconRId))
                        val marker = mAMap.addMarker(markerOption)
                        // Attaches the row so the marker click listener can read its types and id.
                        marker.setObject(otherList[i])

                        mList += otherList[i]
                        boundsBuilder.include(LatLng(otherList[i].latitude, otherList[i].longitude))
                    } else if (otherMapVo.clusterType == "2"){
                        val bitmap = setDuoJu(fragmentActivity, mIconRId, otherMapVo.clusterCount)
                        markerOption.position(LatLng(otherMapVo.latitude, otherMapVo.longitude))
                            .title(otherMapVo.id).icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                        val marker = mAMap.addMarker(markerOption)
                        marker.setObject(otherList[i])

                        mList += otherList[i]
                        boundsBuilder.include(LatLng(otherList[i].latitude, otherList[i].longitude))
                    } else if (otherMapVo.clusterType == "3"){
                        if (otherMapVo.children != null){
                            // Each child gets an icon from its own polluterType and collectType
                            // and is counted in mList and boundsBuilder.
                            for (j in otherMapVo.children!!.indices){
                                val polluterType = otherMapVo.children!![j].polluterType
                                val markerOption1 = MarkerOptions()
                                markerOption1.position(LatLng(otherMapVo.children!![j].latitude, otherMapVo.children!![j].longitude))
                                    .title(otherMapVo.children!![j].id).icon(BitmapDescriptorFactory.fromResource(getTypeIcon(polluterType,otherMapVo.children!![j].collectType)))
                                val marker = mAMap.addMarker(markerOption1)
                                marker.setObject(otherMapVo.children!![j])

                                mList += otherMapVo.children!![j]
                                boundsBuilder.include(LatLng(otherMapVo.children!![j].latitude, otherMapVo.children!![j].longitude))
                            }
                        }
                    }
                }

                lateinit var first:RmMapVo
                // If nothing was placed, the camera goes to the result's own coordinates.
                // Otherwise it centres on the first placed item at zoom 12.
                if (mList.isNotEmpty()){
                    first = mList.first()
                }else{
                    fragmentActivity.runOnUiThread {
                        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom( LatLng(vo.latitude, vo.longitude),12.0f))
                    }
                    return@thread
                }

                // Camera moves are posted to the UI thread because this code runs on the worker
                // thread.
                fragmentActivity.runOnUiThread {
                    mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom( LatLng(first.latitude,first.longitude),12.0f))
                }
            }
        }
    }

    /**
     * Picks a marker icon from the row's collectType and, for some types, from the current
     * collectTypeList. If no case matches, including a null or 6, the result is 0.
     */
    fun getTypeIcon(type: Int?, collectType: Int?): Int {
        var mIconRId = 0
        when (collectType) {
            1 -> {
                // Polluter points get a per-type icon only when the filter is exactly "1".
                // polluterType 3 then gives ic_a_3, and a polluterType outside 1 to 7 gives 0.
                // Under any other filter the generic ic_a is used.
                mIconRId = when (mRmMapParam.collectTypeList) {
                    "1" -> when (type) {
                        1 -> R.mipmap.ic_a_1
                        2 -> R.mipmap.ic_a_2
                        3 -> R.mipmap.ic_a_3
                        4 -> R.mipmap.ic_a_4
                        5 -> R.mipmap.ic_a_5
                        6 -> R.mipmap.ic_a_6
                        7 -> R.mipmap.ic_a_7

                        else -> 0
                    }
                    else -> R.mipmap.ic_a
                }
            }
            2 -> {
                // River types 2 to 5 get their own icons only while the filter is a river id or
                // the composite river id. Under filter "2,3,4,5", collectType 4 gives ic_b_3;
                // under a null filter it gives ic_b.
                mIconRId = when (mRmMapParam.collectTypeList) {
                    "2" -> R.mipmap.ic_b_1
                    "3" -> R.mipmap.ic_b_1
                    "4" -> R.mipmap.ic_b_1
                    "5" -> R.mipmap.ic_b_1
                    "2,3,4,5" -> R.mipmap.ic_b_1
                    else -> R.mipmap.ic_b
                }
            }
            3 -> {
                mIconRId = when (mRmMapParam.collectTypeList) {
                    "2" -> R.mipmap.ic_b_2
                    "3" -> R.mipmap.ic_b_2
                    "4" -> R.mipmap.ic_b_2
                    "5" -> R.mipmap.ic_b_2
                    "2,3,4,5" -> R.mipmap.ic_b_2
                    else -> R.mipmap.ic_b
                }
            }
            4 -> {
                mIconRId = when (mRmMapParam.collectTypeList) {
                    "2" -> R.mipmap.ic_b_3
                    "3" -> R.mipmap.ic_b_3
                    "4" -> R.mipmap.ic_b_3
                    "5" -> R.mipmap.ic_b_3
                    "2,3,4,5" -> R.mipmap.ic_b_3
                    else -> R.mipmap.ic_b
                }
            }
            5 -> {
                mIconRId = when (mRmMapParam.collectTypeList) {
                    "2" -> R.mipmap.ic_b_4
                    "3" -> R.mipmap.ic_b_4
                    "4" -> R.mipmap.ic_b_4
                    "5" -> R.mipmap.ic_b_4
                    "2,3,4,5" -> R.mipmap.ic_b_4
                    else -> R.mipmap.ic_b
                }
            }
            // Types 7 to 12 have one icon each, whatever the filter.
            7 -> mIconRId = R.mipmap.ic_c
            8 -> mIconRId = R.mipmap.ic_d
            9 -> mIconRId = R.mipmap.ic_e
            10 -> mIconRId = R.mipmap.ic_f
            11 -> mIconRId = R.mipmap.ic_g
            12 -> mIconRId = R.mipmap.ic_h
        }
        return mIconRId
    }

    /**
     * Large icon for the tapped marker by collectType. The four river types share one icon, and
     * unknown types give 0.
     */
    private fun getMarkerBigIcon(type:Int):Int{
        return when(type){
            1 ->R.mipmap.ic_rm_one_big
            2,3,4,5 ->R.mipmap.ic_rm_two_big
            7 ->R.mipmap.ic_rm_three_big
            8 ->R.mipmap.ic_rm_four_big
            9 ->R.mipmap.ic_rm_five_big
            10 ->R.mipmap.ic_rm_six_big
            11 ->R.mipmap.ic_rm_seven_big
            12 ->R.mipmap.ic_rm_eight_big
            else ->0
        }
    }

    /**
     * Receives the choices from the screen page and turns them into isRelatedDevice,
     * polluterTypeList, hdList and collectTypeList, then reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getLabelData(mEvent: RmScreeVo) {
        // The returned object replaces the local one, along with its flags and lists.
        mRmScreeVo = mEvent
        val screenList = mEvent.screenList
        mRmMapParam.isRelatedDevice = null
        // Only selected device-link items are read, in list order. Selecting the head leaves the
        // value null, and when both links are selected the later one, id "2", wins and gives
        // false.
        for (vo in screenList.filter { it.selected && it.partentId == -1}){
            if (vo.adapterType == 1){
                break
            }
            mRmMapParam.isRelatedDevice = vo.id == "1"
        }

        // Polluter types are sent only while the polluter label is selected.
        if (mRmScreeVo.showTop){
            val mTopList = mEvent.mTopList
            mRmMapParam.polluterTypeList = ""
            // The list is built back to front, as in setTopLabel. Picking ids 2 and 5 gives "5,2,"
            // and then "5,2". Picking the head clears the filter.
            for(vo in mTopList.filter { it.selected && it.partentId == -2}){
                if (vo.adapterType == 1){
                    mRmMapParam.polluterTypeList = null
                    break
                }
                mRmMapParam.polluterTypeList = "${vo.id},${mRmMapParam.polluterTypeList}"
            }
            // With nothing picked, the value stays an empty string and no comma is trimmed.
            if (mRmMapParam.polluterTypeList.isNullOrEmpty()){

            }else{
                mRmMapParam.polluterTypeList = mRmMapParam.polluterTypeList?.substring(0,mRmMapParam.polluterTypeList!!.length - 1)
            }
        } else{
            // The polluter section is off, so its choices are reset and the filter is cleared.
            setWrData()
            mRmMapParam.polluterTypeList = null
        }

        // River sub-choices are used only while the river label is selected.
        if (mRmScreeVo.showMiddle){
            val mMiddleList = mEvent.mMiddleList
            mRmMapParam.hdList = ""
            for(vo in mMiddleList.filter { it.selected && it.partentId == -3}){
                if (vo.adapterType == 1){
                    // The head stands for all four river ids. The trailing comma matches the other
                    // branch so that the trim below works for both.
                    mRmMapParam.hdList = "2,3,4,5,"
                    break
                }
                mRmMapParam.hdList = "${vo.id},${mRmMapParam.hdList}"
            }
            if (mRmMapParam.hdList.isNullOrEmpty()){

            }else{
                mRmMapParam.hdList = mRmMapParam.hdList?.substring(0,mRmMapParam.hdList!!.length - 1)
                // collectTypeList is rebuilt from the selected top labels, with the river label
                // replaced by the chosen sub-ids. With labels 0 and 1 selected and hdList "4,3",
                // the result is "4,3,1".
                mRmMapParam.collectTypeList = ""
                val data = mRmtAdapter.data
                val size = data.size
                for(i in 0 until size){
                    val vo = data[i]
                    if (vo.selected){
                        // Index 1 is the river label added second in initTopLabel, so this test
                        // depends on that order.
                        if (i == 1){
                            mRmMapParam.collectTypeList = mRmMapParam.hdList +"," + mRmMapParam.collectTypeList
                        }else{
                            mRmMapParam.collectTypeList = vo.id +"," + mRmMapParam.collectTypeList
                        }
                    }
                }
                // If hdList came out empty, this rebuild is skipped and collectTypeList keeps its
                // previous value.
                mRmMapParam.collectTypeList = mRmMapParam.collectTypeList?.substring(0,mRmMapParam.collectTypeList!!.length - 1)
            }
        } else{
            // Without the river label, the river choices are reset and collectTypeList is rebuilt
            // from the top labels alone. If none are selected, it keeps its previous value.
            setHdData()

            // ids of the selected labels, each new one put in front
            var trim = ""
            mRmtAdapter.data.filter {
                it.selected
            }.forEach {
                trim = "${it.id},$trim"
            }
            if (trim.isNotEmpty()){
                mRmMapParam.collectTypeList= trim.substring(0,trim.length - 1)
            }
        }
        refreshData()
    }

    /**
     * 监测区域切换
     * @param mEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getSuperviseArea(mEvent: SuperviseAreaEvent) {
        // Events started by other screens carry a different tag and are ignored.
        if (mTagType != mEvent.mType) return
        mHmCFrVo = mEvent.mHmCFrVo
        mDataBind.mTitle.text = mHmCFrVo.mKqName
        // The new area goes into the query as areaCode; areaLayer keeps the value taken from the
        // arguments.
        mRmMapParam.areaCode = mHmCFrVo.mLastLayer
        refreshData()

    }

    private var mAdapterHelper:HmCCommonAdapterHelper? = null

    /**
     * MapView needs these lifecycle calls forwarded, because it has no lifecycle of its own here.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDataBind.mMapView.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        mDataBind.mMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mDataBind.mMapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mDataBind.mMapView.onSaveInstanceState(outState)
    }

    /**
     * These subscribers reload the map and the list when the posted events show that the
     * monitoring or collection data changed elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMonitor(mEvent: EventMsg.onMonitor) {
        refreshData()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMonitor(mEvent: EventMsg.RcAdEvent) {
        refreshData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upRe(mEvent: MiRuiReAddEvent) {
        refreshData()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMonitor(mEvent: EventMsg.RefreshStoreInfo) {
        refreshData()

    }

    /**
     * KEY_DATA is the argument key that initView reads.
     */
    companion object{
        const val KEY_DATA = "data"

        /**
         * Puts the RmIeVo into the arguments so it is available again when the fragment is
         * recreated.
         */
        fun newInstance(rmIeVo: RmIeVo): RmMapFragment {
            val args = Bundle()
            args.putSerializable(KEY_DATA,rmIeVo)
            val fragment = RmMapFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
