/*
 * Shows one wall-switch device, passed in as a serialized SMDeviceDetailDto, and lets the user
 * toggle each of its gangs. initView reads the argument, and initRec picks a grid width from the
 * device type and one of two adapters from the device version. It then fills both adapters through
 * setData and paints the screen with setDetailBg and setSwitchBg. A tap builds an OnOffRequest and
 * sends it through the activity-scoped RequestViewModel, whose results lazyInit observes. upLocal
 * writes the new state into the adapter row and the DTO and repaints, and setDetailBg must run
 * before setSwitchBg because setSwitchBg reads the openFlag that setDetailBg computes.
 */
package com.belviro.android.storemonitor.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.com.belviro.R
import com.example.com.belviro.databinding.FragmentSwitchBindingImpl
import com.belviro.android.common.util.EventBusUtils
import com.belviro.android.data.ChildDevicesBean
import com.belviro.android.data.SMDeviceDetailDto
import com.belviro.android.data.event.EBMsgEvent
import com.belviro.android.hmt.tool.SFProgrssDialog
import com.belviro.android.oa.utils.RxViewUtils
import com.belviro.android.storemonitor.adapter.SocketNewDetailAdapter
import com.belviro.android.storemonitor.adapter.SwitchKeyAdapter
import com.belviro.android.storemonitor.bean.OnOffRequest
import com.belviro.android.vm.RequestViewModel
import com.belviro.base_library.fragment.BaseDataBingFragment
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.utils.HmCCommonAdapterHelper
import kotlinx.android.synthetic.main.fragment_switch.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SwitchFragment : BaseDataBingFragment<FragmentSwitchBindingImpl>(){

    /**
     * Holds the helper built in initRec that attaches the chosen adapter and grid layout to its
     * RecyclerView; it stays null when the device type is not one of 401, 402 or 403.
     */
    var mHelper: HmCCommonAdapterHelper? = null
    /**
     * The device currently shown; initView sets it from the arguments and setData replaces it
     * whenever fresh device data arrives.
     */
    var smDeviceDetailDto:SMDeviceDetailDto? = null
    /**
     * Shown while an on/off request is in flight and hidden on success, on failure and in
     * onDestroyView.
     */
    var mSFProgrssDialog: SFProgrssDialog? = null

    companion object{
        @JvmStatic
        fun newInstance(smDeviceDetailDto: SMDeviceDetailDto):SwitchFragment{
            val switchFragment = SwitchFragment()
            val bundle = Bundle()
            bundle.putSerializable(KEY_DEVICE_DETAIL, smDeviceDetailDto)
            switchFragment.arguments = bundle
            return switchFragment
        }

        const val KEY_DEVICE_DETAIL = "device_detail"
    }

    override fun getLayoutId() = R.layout.fragment_switch

    override fun initView(savedInstanceState: Bundle?) {
        mSFProgrssDialog = SFProgrssDialog.createProgrssDialog(mActivity)
        mDataBind.userClickLisenter = this
        // Must be assigned before initRec, which reads it to choose the layout and adapter.
        smDeviceDetailDto = arguments?.getSerializable(KEY_DEVICE_DETAIL) as SMDeviceDetailDto
        initRec()
    }

    /**
     * Becomes true after the first successful toggle and never resets; onDestroy reads it to
     * decide whether to announce that the device changed.
     */
    var updataFalg = false

    private fun initRec() {
        smDeviceDetailDto?.let {
            // Example: deviceType 402 gives a two-column grid, so each gang of a two-gang switch
            // gets its own column.
            val spanCount = when (it.deviceType) {
                401 -> {//1路开关
                    1
                }
                402 -> {//2路开关
                    2
                }
                403 -> {//3路开关
                    3
                }
                else -> {
                    -1
                }
            }

            if (spanCount == -1) {
                // Unknown types leave both RecyclerViews without a helper and skip the first
                // setData and background painting.
                return
            }

            // Version 21 devices use the key-style adapter on ivRvKey, and every other version
            // uses the socket-style adapter on recyclerView; upLocal and setSwitchBg branch on the
            // same value.
            if (it.deviceVersion == 21) {
                val layoutManager = GridLayoutManager(mActivity, spanCount)
                mHelper = HmCCommonAdapterHelper.Builder(mActivity!!)
                    .setRecyclerView(view!!.findViewById(R.id.ivRvKey), layoutManager)
                    .setNoDataTextStr("")
                    .setAdapter(mSwitchKeyAdapter)
                    .build()
                // For key-style devices the item click only runs the double-click guard; the
                // actual toggle comes from the adapter's down callback below.
                mSwitchKeyAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
                    if (RxViewUtils.isFastDoubleClick(position, 500)) {
                        return@OnItemClickListener
                    }
                }

                mSwitchKeyAdapter.setListener(object : SwitchKeyAdapter.SwitchKeyAdapterListener {
                    override fun down(pos: Int) {
                        val item =
                            mSwitchKeyAdapter.data[pos] as ChildDevicesBean
                        mSFProgrssDialog?.showCustomProgrssDialog("")
                        val request =
                            OnOffRequest(pos, item, if (item.onOff == "0") "1" else "0")
                        // The dialog stays up until mUpdataOnOffRequestData or mUpdataOnOffFail
                        // emits, as observed in lazyInit.
                        mRequstVm.updataOnOffRequest(request)
                    }
                })


            } else {
                val layoutManager = GridLayoutManager(mActivity, spanCount)
                mHelper = HmCCommonAdapterHelper.Builder(mActivity!!)
                    .setRecyclerView(view!!.findViewById(R.id.recyclerView), layoutManager)
                    .setNoDataTextStr("")
                    .setAdapter(mSocketNewDetailAdapter)
                    .build()
                mSocketNewDetailAdapter.onItemClickListener =
                    BaseQuickAdapter.OnItemClickListener { _, _, position ->
                        if (RxViewUtils.isFastDoubleClick(position, 500)) {
                            return@OnItemClickListener
                        }

                        val item =
                            mSocketNewDetailAdapter.data[position] as ChildDevicesBean

                        mSFProgrssDialog?.showCustomProgrssDialog("")
                        val request =
                            OnOffRequest(position, item, if (item.onOff == "0") "1" else "0")
                        mRequstVm.updataOnOffRequest(request)
                    }
            }


            // setData fills the adapters, setDetailBg then derives openFlag from them, and
            // setSwitchBg uses that flag, so the three calls must stay in this order.
            setData(it)
            setDetailBg()
            setSwitchBg(it)
        }

    }

    override fun lazyInit() {
        // Refreshed device data only rebinds the layout and adapters; openFlag and the background
        // images are recalculated only in initRec and upLocal.
        mRequstVm.getDeviceSuccess.observe(this, Observer {
            it?.let { it1 ->
                setData(it1)
            }
        })

        // LiveData hands its current value to every new observer at once, and the ViewModel is
        // shared across the activity. Capturing that value first and skipping it by identity keeps
        // an earlier request's result from being applied again when the fragment starts observing.
        val staleOnOffRequest = mRequstVm.mUpdataOnOffRequestData.value
        mRequstVm.mUpdataOnOffRequestData.observe(this, Observer {
          if (it === staleOnOffRequest) return@Observer
          mSFProgrssDialog?.hideCustomProgressDialog()
          upLocal("修改成功",it)
        })

        mRequstVm.mUpdataOnOffFail.observe(this, Observer {
            mSFProgrssDialog?.hideCustomProgressDialog()
        })
    }

    /**
     * str is not read here. The method updates the tapped row in place, then the matching field of
     * the DTO, and finally repaints.
     */
    private fun upLocal(str:String, request: OnOffRequest) {
        mSFProgrssDialog?.hideCustomProgressDialog()
        updataFalg = true
        val item = request.item
        // The bound is checked against the socket adapter even for version 21 devices; setData
        // gives both adapters the same list, so the sizes agree.
        if (item != null && request.pos>-1 && request.pos<mSocketNewDetailAdapter.data.size && item is ChildDevicesBean){
            val childDevicesBean = item
            childDevicesBean.onOff = request.onOff?:""
            if (smDeviceDetailDto!!.deviceVersion != 21) {
                mSocketNewDetailAdapter.setData(request.pos,childDevicesBean)
            } else {
                mSwitchKeyAdapter.setData(request.pos,childDevicesBean)
            }

            if (smDeviceDetailDto == null) {
                return
            }

            // For multi-endpoint devices, request.pos indexes childDevices directly, because
            // setData gave the adapters that same list in the same order.
            if (smDeviceDetailDto!!.isMultiEndpointDevice){
                val chilDevice = smDeviceDetailDto!!.childDevices
                if (chilDevice.isNullOrEmpty()){
                    return
                }
                val chilDeviceItem = chilDevice[request.pos]
                chilDeviceItem.onOff = request.onOff?:""
            }else{
                // Single-endpoint devices appear as one synthetic row, so their state is written
                // back to the DTO's own onOff.
                smDeviceDetailDto!!.onOff = request.onOff?:""
            }
            // setDetailBg recomputes openFlag from the updated rows before setSwitchBg picks the
            // matching background.
            setDetailBg()
            smDeviceDetailDto?.let { setSwitchBg(it) }

        }
    }

    /**
     * True only when the device is online and at least one row has onOff "1"; setSwitchBg uses it
     * to choose between the open and closed images.
     */
    var openFlag = false
    fun setDetailBg() {
        //设备不在线统一成断电图片
        if (smDeviceDetailDto == null) {
            openFlag = false
            return
        }

        // online 0 is treated as offline here, while setSwitchBg treats any nonzero value as
        // online.
        if (smDeviceDetailDto!!.online==0) {
            openFlag = false
            EventBusUtils.getInstance().post(EBMsgEvent.OnSwitch(R.mipmap.icon_socket_home_off_line))
            return
        }


        // One lit gang is enough: with rows "0" and "1" the loop stops at the second row and
        // reports the device as on.
        mSocketNewDetailAdapter.data.forEach {
            if (it.onOff=="1"){
                openFlag = true
                EventBusUtils.getInstance().post(EBMsgEvent.OnSwitch(R.mipmap.icon_socket_home_on_line))
                return
            }
        }

        openFlag = false
        // An online device with every gang off posts the same image as the offline branch.
        EventBusUtils.getInstance().post(EBMsgEvent.OnSwitch(R.mipmap.icon_socket_home_off_line))
    }

    override fun onClick(view: View) {
        if (doubleClick(view.id)) return
        when (view.id) {

        }
    }

    private val mSocketNewDetailAdapter: SocketNewDetailAdapter by lazy {
        SocketNewDetailAdapter()
    }

    private val mSwitchKeyAdapter: SwitchKeyAdapter by lazy {
        SwitchKeyAdapter()
    }

    /**
     * Scoped to the hosting activity rather than this fragment, so its LiveData values outlive the
     * fragment and are shared with the activity's other screens.
     */
    val mRequstVm: RequestViewModel by lazy {
        ViewModelProvider(mActivity as ViewModelStoreOwner).get(RequestViewModel::class.java)
    }

    /**
     * A reusable one-item list for single-endpoint devices; it is cleared before each refill, so
     * repeated setData calls never add a second row.
     */
    val childDevices = mutableListOf<ChildDevicesBean>()
    fun setData(smDeviceDetailDto: SMDeviceDetailDto) {
        mDataBind.deviceVo = smDeviceDetailDto

        this.smDeviceDetailDto = smDeviceDetailDto
        // Both adapters receive state and data whichever one is attached, which keeps their
        // contents aligned for upLocal's index checks.
        mSocketNewDetailAdapter.setState(smDeviceDetailDto.online == 1, smDeviceDetailDto.deviceVersion)
        mSwitchKeyAdapter.setState(smDeviceDetailDto.online == 1, smDeviceDetailDto.colourType, smDeviceDetailDto.deviceType)

        if (smDeviceDetailDto.isMultiEndpointDevice){
            mSocketNewDetailAdapter.setNewData(smDeviceDetailDto.childDevices)
            mSwitchKeyAdapter.setNewData(smDeviceDetailDto.childDevices)
        }else{
            childDevices.clear()
            val childDevicesBean = ChildDevicesBean()
            // Only id, onOff and name are copied into the synthetic row; other ChildDevicesBean
            // fields keep their defaults.
            childDevicesBean.id = smDeviceDetailDto.id
            childDevicesBean.onOff = smDeviceDetailDto.onOff
            childDevicesBean.name = smDeviceDetailDto.name
            childDevices.add(childDevicesBean)
            mSocketNewDetailAdapter.setNewData(childDevices)
            mSwitchKeyAdapter.setNewData(childDevices)
        }


    }

    fun setSwitchBg(smDeviceDetailDto: SMDeviceDetailDto){
        // Stays -1 for any deviceVersion not listed below, in which case the background of
        // ivLayout is left unchanged.
        var resId = -1
        val set = ConstraintSet()
        when (smDeviceDetailDto.deviceVersion) {
            // A missing version is drawn like version 11 (a one-gang face with the tip views
            // shown) but without the extra bottom margin.
            null -> {
                ivTipBg.visibility = View.VISIBLE
                ivTip.visibility = View.VISIBLE

                set.clone(ivHeel)
                set.setDimensionRatio(ivLayout.id,"h,1:1")
                set.applyTo(ivHeel)

                resId =
                    if (smDeviceDetailDto.online!=0){
                        if (openFlag) R.mipmap.icon_switch_one_bg else R.mipmap.icon_switch_one_close_bg
                    }else{
                        R.mipmap.icon_switch_one_bg_off_line
                    }
            }

            21->{

                set.clone(ivHeel)
                set.setDimensionRatio(ivLayout.id,"h,1:1")
                set.applyTo(ivHeel)

                // setPadding works in raw pixels: the key grid gets 16 px of bottom padding when
                // online and 18 px when offline, and one-gang devices (type 401) get no padding
                // change.
                var pl = 16
                if (smDeviceDetailDto.online==0){
                    pl = 18
                }


                // A null colourType and colourType 1 both give white keys, 2 gives gray and any
                // other value gives golden. Example: colourType 2, online and openFlag false gives
                // icon_switch_key_gray_close.
                when (smDeviceDetailDto.colourType) {
                    null->{
                        if (smDeviceDetailDto.online!=0){
                            resId = if (openFlag) R.mipmap.icon_switch_key_white else R.mipmap.icon_switch_key_white_close
                        }else{
                            resId = R.mipmap.icon_switch_key_white_off_line
                        }
                    }
                    1->{
                        if (smDeviceDetailDto.online!=0){
                            resId = if (openFlag) R.mipmap.icon_switch_key_white else R.mipmap.icon_switch_key_white_close
                        }else{
                            resId = R.mipmap.icon_switch_key_white_off_line
                        }
                    }
                    2->{
                        if (smDeviceDetailDto.online!=0){
                            resId = if (openFlag) R.mipmap.icon_switch_key_gray else R.mipmap.icon_switch_key_gray_close
                        }else{
                            resId = R.mipmap.icon_switch_key_gray_off_line
                        }
                    }
                    else -> {
                        if (smDeviceDetailDto.online==0){
                            resId = R.mipmap.icon_switch_key_golden_off_line
                        }else{
                            if (openFlag){
                                resId = R.mipmap.icon_switch_key_golden
                            }else{
                                resId = R.mipmap.icon_switch_key_golden_close
                            }
                        }
                    }
                }

                if (smDeviceDetailDto.deviceType!=401){
                    view!!.findViewById<RecyclerView>(R.id.ivRvKey)
                        .setPadding(14,10,14,pl)
                }

            }

            11 -> {
                ivTipBg.visibility = View.VISIBLE
                ivTip.visibility = View.VISIBLE

                set.clone(ivHeel)
                set.setDimensionRatio(ivLayout.id,"h,1:1")
                set.applyTo(ivHeel)

                setMargin(view!!.findViewById<RecyclerView>(R.id.recyclerView), 60)

                resId =
                    if (smDeviceDetailDto.online!=0){
                        if (openFlag) R.mipmap.icon_switch_one_bg else R.mipmap.icon_switch_one_close_bg
                    }else{
                        R.mipmap.icon_switch_one_bg_off_line
                    }
            }

            12 -> {
                set.clone(ivHeel)
                // Version 12 is the only case with a taller 1:1.15 face; the others use a square.
                set.setDimensionRatio(ivLayout.id,"h,1:1.15")
                set.applyTo(ivHeel)

                val recyclerView = view!!.findViewById<RecyclerView>(R.id.recyclerView)

                setMargin(recyclerView, 60)

                when (smDeviceDetailDto.colourType) {
                    null->{
                        if (smDeviceDetailDto.online==0){
                            resId = R.mipmap.icon_switch_two_off_line
                        }else{
                            if (openFlag){
                                resId = R.mipmap.icon_switch_two_bg
                            }else{
                                resId = R.mipmap.icon_switch_two_close_bg
                            }
                        }

                    }
                    1->{
                        if (smDeviceDetailDto.online==0){
                            resId = R.mipmap.icon_switch_two_off_line
                        }else{
                            if (openFlag){
                                resId = R.mipmap.icon_switch_two_bg
                            }else{
                                resId = R.mipmap.icon_switch_two_close_bg
                            }
                        }
                    }
                    2->{
                        if (smDeviceDetailDto.online==0){
                            resId = R.mipmap.icon_switch_two_golden_bg_off_line
                        }else{
                            if (openFlag){
                                resId = R.mipmap.icon_switch_two_golden_bg
                            }else{
                                resId = R.mipmap.icon_switch_two_golden_close_bg
                            }
                        }
                    }
                    else -> {
                        // Preset to the closed image so that an online device with openFlag false
                        // keeps it, because the branch below only changes it when offline or open.
                        resId = R.mipmap.icon_switch_two_close_bg


                        if (smDeviceDetailDto.online==0){
                            resId = R.mipmap.icon_switch_two_off_line
                        }else{
                            if (openFlag){
                                resId = R.mipmap.icon_switch_two_bg
                            }
                        }

                    }
                }
            }

            13 -> {
                set.clone(ivHeel)
                set.setDimensionRatio(ivLayout.id,"h,1:1")
                set.applyTo(ivHeel)

                if (smDeviceDetailDto.online==0){
                    resId = R.mipmap.icon_switch_three_bg_off_line
                }else{
                    resId = if (openFlag){
                        R.mipmap.icon_switch_three_bg
                    } else {
                        R.mipmap.icon_switch_three_close_bg
                    }
                }

            }
        }

        if (resId==-1){
            return
        }

        ivLayout.setBackgroundResource(resId)
    }

    /**
     * The other three margins are kept and only the bottom one is replaced, in pixels. The view's
     * layout params must be MarginLayoutParams, and assigning them back makes the change take
     * effect.
     */
    fun setMargin(view: View, bottomMargin:Int){
        val p = view.layoutParams as ViewGroup.MarginLayoutParams
        p.setMargins(p.leftMargin, p.topMargin, p.rightMargin, bottomMargin)
        view.layoutParams = p
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Hides a dialog that may still be showing if the view goes away while a request is
        // pending.
        mSFProgrssDialog?.hideCustomProgressDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The two events go out only if at least one toggle succeeded while this fragment existed.
        if (updataFalg){
            EventBusUtils.getInstance().post(EBMsgEvent.OnOffSuccessEvent())
            EventBusUtils.getInstance().post(EventMsg.AddOrDeleteOrEditDeviceEvent())
        }
    }

    override fun useEventbus(): Boolean {
        return true
    }

    /**
     * Does nothing with the event. It gives the object a subscriber method, which greenrobot
     * EventBus requires of any object registered with it, and useEventbus opts the fragment in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnStoreEvent(event: EventMsg.OnStoreEvent) {
    }
}
