/*
 * Builds a camera's action menu as a popup window whose items open detail, video-parameter,
 * warning and device-add screens, pass selections to a callback, or delete the device. The
 * secondary constructor stores the activity in a soft reference, then creates the loading and
 * delete dialogs, subscribes to the view models' LiveData, and builds the popup, whose view is
 * inflated lazily. Callers set mDeviceId, and optionally sharedScheme and mRightCallBack, call
 * getDeviceDetail so the address and position items have data, then show the menu against an
 * anchor. Deletion goes through a confirm dialog, removes a P2P device first when one is set, then
 * asks for server removal; success finishes the activity and posts events.
 */
package com.belviro.collect_library.utils

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.belviro.base_library.dialog.LoadingDialogUtil
import com.belviro.base_library.http.ApiException
import com.belviro.base_library.manager.EventBusManager
import com.belviro.collect_library.CollectSdk
import com.belviro.collect_library.R
import com.belviro.collect_library.comm.EventMsg
import com.belviro.collect_library.comm.entity.CameraUrlDto
import com.belviro.collect_library.comm.entity.HmCDeviceAddParam
import com.belviro.collect_library.storemonitor.CameraRightClickCallBack
import com.belviro.collect_library.view.DeviceAddActivity
import com.belviro.collect_library.view.DeviceVideoParameterActivity
import com.belviro.collect_library.view.SetWarningActivity
import com.belviro.collect_library.view.SmCameraDetailActivity
import com.belviro.collect_library.vm.CommonRequestViewModel
import com.belviro.collect_library.vm.StoreTagViewModel
import com.belviro.collect_library.widget.EditOrDeleteDialog
import java.lang.ref.SoftReference

class CameraDetailPopHelper(var cameraType: String) : View.OnClickListener  {

    /**
     * Host activity held softly; nearly every UI call reads through it and most force-unwrap it,
     * so they assume the activity is still reachable.
     */
    private var mTopContext: SoftReference<AppCompatActivity>? = null

    var funcVm: CommonRequestViewModel? = null
    var storeVm: StoreTagViewModel? = null

    var mLoadingDilog: Dialog? = null

    /**
     * Used for fetching details, deleting and launching screens; getDeviceDetail refuses to
     * request while it is empty.
     */
    var mDeviceId: String = ""
    var sharedScheme: Boolean = false
    var mRightCallBack: CameraRightClickCallBack? = null

    var mDeleteDialog: EditOrDeleteDialog? = null

    /**
     * Set by the cameraUrlData observer; the address and position items do nothing while it is
     * null.
     */
    var mCameraDetail: CameraUrlDto? = null

    /**
     * When non-null, deletion first goes through ZJViewerHelper before the server removal, and the
     * address item is hidden.
     */
    private var mP2pId: String? = null


    private var mIsM12: Boolean = false

    private var mPoint: Boolean = false


    /**
     * mTopContext must be assigned before the init calls because each one dereferences it; initPop
     * reads popView, which triggers its lazy inflation.
     */
    constructor(context: AppCompatActivity, cameraType: String, p2pId: String? = null, isM12: Boolean, point: Boolean): this(cameraType) {
        mTopContext = SoftReference(context)

        mP2pId = p2pId
        mIsM12 = isM12
        mPoint = point

        initDialog()
        initVm()
        initPop()
    }

    private fun initVm() {
        // Providers are scoped to the activity, so these view model instances are shared with
        // anything else using the same activity as owner.
        funcVm = ViewModelProvider(mTopContext!!.get()!!)[CommonRequestViewModel::class.java]
        storeVm = ViewModelProvider(mTopContext!!.get()!!)[StoreTagViewModel::class.java]

        // Success posts an update event, then deleteSuccess hides loading, shows a toast, finishes
        // the host activity and posts a delete event.
        funcVm?.removeSuccess?.observe(mTopContext!!.get()!!, object : Observer<String> {
            override fun onChanged(value: String?) {
                EventBusManager.INSTNNCE.post(EventMsg.UpdateDeviceEvent(true))
                deleteSuccess()
            }

        })

        // A failed removal only hides the loading dialog; no message is shown here.
        funcVm?.removeError?.observe(mTopContext!!.get()!!, object :Observer<ApiException> {
            override fun onChanged(error: ApiException?) {
                hideLoadingDialog()
            }

        })

        storeVm?.cameraUrlData?.observe(mTopContext!!.get()!!, object : Observer<CameraUrlDto>{
            override fun onChanged(dto: CameraUrlDto?) {
                mCameraDetail = dto
            }

        })
    }

    /**
     * The result arrives asynchronously through the cameraUrlData observer, so mCameraDetail stays
     * at its previous value, initially null, until it lands.
     */
    fun getDeviceDetail() {
        if(mDeviceId.isEmpty()){
            ToastUtils.showShort("设备异常")
            return
        }

        storeVm?.getCameraUrl(false, mDeviceId, CollectSdk.COLLECTTYPE_STORE,"")
    }

    private fun deleteSuccess() {
        hideLoadingDialog()
        ToastUtils.showShort("删除成功")
        mTopContext?.get()?.finish()
        EventBusManager.INSTNNCE.post(EventMsg.DeleteDeviceEvent())
    }

    /**
     * Keeps a single loading dialog and updates its text instead of creating another; it is shown
     * only if not already showing.
     */
    fun showLoadingPop(str: String?) {
        if (null == mLoadingDilog) {
            mLoadingDilog = LoadingDialogUtil.createLoadingDialog(mTopContext!!.get(), str)
        } else {
            LoadingDialogUtil.updateStr(mLoadingDilog!!, str)
        }
        if (!mLoadingDilog!!.isShowing) mLoadingDilog!!.show()
    }

    private fun hideLoadingDialog() {
        mLoadingDilog?.let {
            if (it.isShowing)
                it.dismiss()
        }
    }

    private fun initDialog() {
        // Created up front with empty text, so hideLoadingDialog has a dialog to act on from the
        // start.
        mLoadingDilog = LoadingDialogUtil.createLoadingDialog(mTopContext!!.get()!! as Context, "")

        // The left button gets no listener; the right button confirms deletion.
        mDeleteDialog = EditOrDeleteDialog.Builder(mTopContext!!.get()!! as Context)
            .setDeleteView()
            .setLeft(null)
            .setRight(object : EditOrDeleteDialog.OnClickListener {
                override fun onClick(view: View) {
                    if (mP2pId != null) {
                        deleteP2p()
                    } else {
                        showLoadingPop("")
                        funcVm?.removeCamera(mDeviceId)
                    }
                }

            }).creat()

    }

    private fun deleteP2p() {
        showLoadingPop("")
        // Server removal runs only after the P2P delete succeeds; on error, loading is hidden, a
        // failure toast is shown and removeCamera is not called.
        ZJViewerHelper.deleteDevice(mP2pId, object : IResultCallback{
            override fun onError(p0: Int) {
                hideLoadingDialog()
                ToastUtils.showShort("删除失败")
            }

            override fun onSuccess() {
                funcVm?.removeCamera(mDeviceId)
            }

        })
    }


    private var popup: PopupWindow? = null

    private fun initPop() {
        popup = PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popup!!.setBackgroundDrawable(BitmapDrawable())
        popup!!.setAnimationStyle(R.style.hm_c_popwindow_anim_style_scale_top_bottom);

        // Restores full window alpha on dismiss, undoing the 0.8 dim applied in show.
        popup!!.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                HmCPopWindowUtils.backgroundAlpha(mTopContext!!, 1f)
            }
        })
    }

    /**
     * Inflated once, on first access from initPop; every item routes its click to this helper's
     * onClick.
     */
    val popView: View? by lazy {
        val view: View =
            LayoutInflater.from(mTopContext!!.get()!!).inflate(R.layout.hm_c_pop_meari_camera_detail_right_pop_menu, null)
        view.findViewById<View>(R.id.item_detail).setOnClickListener(this)
        view.findViewById<View>(R.id.item_pos_manager).setOnClickListener(this)
        view.findViewById<View>(R.id.item_address).setOnClickListener(this)
        view.findViewById<View>(R.id.item_firmware_update).setOnClickListener(this)
        view.findViewById<View>(R.id.item_video_parameter).setOnClickListener(this)
        view.findViewById<View>(R.id.item_delete).setOnClickListener(this)
        view.findViewById<View>(R.id.item_firmware_warning).setOnClickListener(this)

        // Only the "camera" type counts as a camera; the address item additionally needs no P2P
        // id.
        val isCamera: Boolean = cameraType == CAMERA

        val isShowAddress: Boolean = mP2pId == null && cameraType != "18" && isCamera

        // Position manager is shown only when the entrance is "butterfly"; mPoint below can still
        // hide it.
        view.findViewById<View>(R.id.item_pos_manager).visibility = if(CollectSdk.mEntrance == "butterfly") View.VISIBLE else View.GONE

        view.findViewById<View>(R.id.item_address).visibility = if(isShowAddress) View.VISIBLE else View.GONE

        // For "13" or "17" the warning item shows and firmware update hides; for any other
        // non-camera type except "18", firmware update shows instead.
        view.findViewById<View>(R.id.item_firmware_warning).visibility = if(cameraType == "13" || cameraType == "17") View.VISIBLE else View.GONE

        view.findViewById<View>(R.id.item_firmware_update).visibility = if(!isCamera && (cameraType != "18" && cameraType != "13" && cameraType != "17")) View.VISIBLE else View.GONE

        view.findViewById<View>(R.id.item_video_parameter).visibility = if(mIsM12) View.VISIBLE else View.GONE

        // Applied last so it overrides the visibility set above for detail and position items.
        if (mPoint) {
            view.findViewById<View>(R.id.item_detail).visibility = View.GONE
            view.findViewById<View>(R.id.item_pos_manager).visibility = View.GONE
        }

        view
    }

    val isShowing: Boolean
        get() = popup?.isShowing ?: false

    /**
     * Measuring with UNSPECIFIED yields the menu's natural size before layout. Example: menu 300
     * px wide, anchor 90x60 gives x offset -300+60 = -240 and y offset -40, so the menu's right
     * edge lands two-thirds across the anchor and its top one-third down.
     */
    fun show(anchor: View) {
        if (popup != null && mTopContext != null) {
            popView!!.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            popup!!.setFocusable(true)
            popup!!.setOutsideTouchable(true)
            popup!!.showAsDropDown(
                anchor,
                -popView!!.measuredWidth + anchor.width * 2/3,
                -anchor.height*2/3
            )
            // Dims the window until the dismiss listener restores alpha 1.
            HmCPopWindowUtils.backgroundAlpha(mTopContext as SoftReference<AppCompatActivity>, 0.8f)
        }
    }

    fun dismiss() {
        if (null == popup) {
            return
        }
        if (popup!!.isShowing) {
            popup!!.dismiss()
        }
    }

    /**
     * Closes the loading dialog, menu and delete dialog; call when the host is being torn down.
     */
    fun release() {
        hideLoadingDialog()
        dismiss()
        mDeleteDialog?.dismiss()
    }

    override fun onClick(v: View) {
        // The menu closes before the activity check, so it disappears even when the host is gone.
        dismiss()

        if (mTopContext?.get() == null) {
            return
        }

        when (v.id) {
            R.id.item_detail -> {
                SmCameraDetailActivity.start(mTopContext!!.get()!!, mDeviceId, sharedScheme, cameraType == "18")
            }

            // Copies the loaded detail into an add parameter with collectType "-1"; nothing
            // happens if the detail has not arrived yet.
            R.id.item_address -> {
                if (mCameraDetail != null){
                    val addParam = HmCDeviceAddParam()
                    addParam.gbCoding = mCameraDetail!!.gbCoding
                    addParam.cameraType = mCameraDetail!!.cameraType
                    addParam.relationId = mCameraDetail!!.serialNoOrDeviceNumber
                    addParam.serviceAddress = mCameraDetail!!.serviceAddress
                    addParam.collectType = "-1"
                    addParam.liveUrl = mCameraDetail!!.liveUrl
                    addParam.cameraTypeName = mCameraDetail!!.name
                    addParam.protocol = mCameraDetail!!.protocol
                    DeviceAddActivity.checkDeviceUrl(mTopContext!!.get()!!, addParam)
                }
            }

            R.id.item_pos_manager ->{
                if (mCameraDetail != null){
                    // Hands the loaded detail to the callback together with the clicked view.
                    mRightCallBack?.onRightClick(v, mCameraDetail)
                }
            }

            R.id.item_firmware_update -> {
                // Firmware update passes no detail, so the callback only has the view id to act
                // on.
                mRightCallBack?.onRightClick(v, null)
            }

            R.id.item_video_parameter -> DeviceVideoParameterActivity.start(mTopContext!!.get()!!, mDeviceId, sharedScheme)

            // Only opens the confirmation; deletion starts from the dialog's right button.
            R.id.item_delete -> mDeleteDialog?.show()

            R.id.item_firmware_warning -> {
                SetWarningActivity.start(mTopContext!!.get()!!, mDeviceId)
            }
        }
    }

    companion object{
        const val CAMERA = "camera"
        const val CAMERA_MEARI = "cameraMeari"
    }

}
